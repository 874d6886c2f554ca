// Stand-in for Kawa's kawa.standard.require (see README, stubs/): finds a module to run.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance of the module class named. */
    public static Object find(String className) throws ReflectiveOperationException {
        return ModuleInfo.find(className);
    }
}
