// Stand-in for Kawa's gnu.kawa.reflect.SlotGet (see README, stubs/): (field object name).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    /** The value of the public field of args[0] named args[1]. */
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws ReflectiveOperationException {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
