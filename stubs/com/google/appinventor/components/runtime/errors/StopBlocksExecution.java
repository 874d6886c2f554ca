// Stand-in for App Inventor's StopBlocksExecution (see README, stubs/): stops the running blocks.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
