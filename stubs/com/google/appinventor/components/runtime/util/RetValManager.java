// Stand-in for App Inventor's RetValManager (see README, stubs/): reports to the live-testing
// companion, which a built app does not have, so the report goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
