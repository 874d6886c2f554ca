// Stand-in for Kawa's gnu.kawa.reflect.SlotSet (see README, stubs/): (set-field! object name value).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet {
    /** Sets the public field of args[0] named args[1] to args[2]. */
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
            return null;
        }
    };
}
