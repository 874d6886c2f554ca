// Stand-in for Kawa's gnu.kawa.reflect.Invoke (see README, stubs/): make, a new instance of a
// named class, and the reflective method call that the other stand-ins share.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke {
    /** (make class-name arg ...): the public constructor that takes the arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                // A parameter of a primitive type never matches here, since isInstance is false
                // for every primitive class; Kawa's make converts arguments such as numbers to fit
                // the constructor.
                if (types.length == args.length - 1 && accepts(types, args, 1)) {
                    Object[] constructorArgs = new Object[types.length];
                    System.arraycopy(args, 1, constructorArgs, 0, types.length);
                    try {
                        return constructor.newInstance(constructorArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new NoSuchMethodException("no constructor of " + type.getName() + " takes these arguments");
        }
    };

    /** Calls the public method of target with this name that takes args, numbers converted. */
    public static Object invoke(Object target, String name, Object[] args) throws Throwable {
        // The first public method with this name and argument count is called, whatever its
        // parameter types, unlike Kawa, which picks among overloads by type.
        for (Method method : target.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.getName().equals(name) && types.length == args.length) {
                Object[] converted = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    converted[i] = convert(args[i], types[i]);
                }
                try {
                    Object result = method.invoke(target, converted);
                    // Reflection may box a boolean afresh; Scheme's false is the one Boolean.FALSE.
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(target.getClass().getName() + "." + name + " with " + args.length
                + " arguments");
    }

    private static boolean accepts(Class<?>[] types, Object[] args, int offset) {
        for (int i = 0; i < types.length; i++) {
            if (!types[i].isInstance(args[offset + i])) {
                return false;
            }
        }
        return true;
    }

    private static Object convert(Object value, Class<?> type) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (type == int.class) {
                return number.intValue();
            } else if (type == float.class) {
                return number.floatValue();
            } else if (type == double.class) {
                return number.doubleValue();
            }
        }
        return value instanceof CharSequence && type == String.class ? value.toString() : value;
    }
}
