// Stand-in for Kawa's kawa.standard.throw_name (see README, stubs/): Scheme's throw of a Java
// exception.
package kawa.standard;

import gnu.mapping.Procedure;

public class throw_name {
    /** (throw exception): throws the exception given. */
    public static final Procedure throwName = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            throw (Throwable) args[0];
        }
    };
}
