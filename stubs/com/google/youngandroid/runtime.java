// Stand-in for App Inventor's YAIL runtime module, com.google.youngandroid.runtime (see README,
// stubs/): the current form, its environments, properties and methods of components by name with
// the arguments coerced to the blocks' types, the primitives that Screen1 calls, and runtime
// errors. This is a built app, not the live-testing companion.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Arguments are coerced only for the type names text, number, boolean and list, and every other
 * type name passes the value unchanged, unlike App Inventor's runtime, which also converts values
 * for types such as component, dictionary and InstantInTime.
 */
public class runtime extends ModuleBody implements Runnable {
    private static final runtime $instance = new runtime();
    private static final Object NOT_COERCED = new Object();

    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;

    public static final ModuleMethod string$Mnsplit = new ModuleMethod($instance, 1, "string-split", 8194);
    public static final ModuleMethod string$Mnsplit$Mnat$Mnspaces =
            new ModuleMethod($instance, 2, "string-split-at-spaces", 4097);
    public static final ModuleMethod string$Mncontains = new ModuleMethod($instance, 3, "string-contains", 8194);
    public static final ModuleMethod yail$Mnnot = new ModuleMethod($instance, 4, "yail-not", 4097);
    public static final ModuleMethod yail$Mnlist$Mnget$Mnitem =
            new ModuleMethod($instance, 5, "yail-list-get-item", 8194);

    /** The module's definitions are made when the class is loaded. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object propertyName, Object value, Object type)
            throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCED) {
            return signalRuntimeError("The property " + propertyName + " takes a " + type + ", not "
                    + getDisplayRepresentation(value), "Problem with property setter");
        }
        return Invoke.invoke(lookupComponent(component), propertyName.toString(), new Object[] {coerced});
    }

    public static Object getProperty$1(Object component, Object propertyName) throws Throwable {
        return Invoke.invoke(lookupComponent(component), propertyName.toString(), new Object[0]);
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types);
        if (coerced == null) {
            return signalRuntimeError("The method " + methodName + " of " + componentName
                    + " cannot take the arguments " + args, "Bad arguments to " + methodName);
        }
        return Invoke.invoke(lookupComponent(componentName), methodName.toString(), coerced);
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object codeBlocksName)
            throws Throwable {
        Object[] coerced = coerceArgs(args, types);
        if (coerced == null) {
            return signalRuntimeError("The operation " + codeBlocksName + " cannot take the arguments " + args,
                    "Bad arguments to " + codeBlocksName);
        }
        return ((Procedure) procedure).applyN(coerced);
    }

    /** The items of list for which predicate gives anything but false. */
    public static Object yailListFilter(Object predicate, Object list) throws Throwable {
        List<Object> kept = new ArrayList<>();
        for (Object item : (LList) list) {
            if (((Procedure) predicate).apply1(item) != Boolean.FALSE) {
                kept.add(item);
            }
        }
        return LList.makeList(kept.toArray(), 0);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = environment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    /** Makes a component in its container at once, as the live-testing companion does. */
    public static Object addComponentWithinRepl(Object containerName, Object componentType, Object componentName,
            Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
        addToCurrentFormEnvironment((Symbol) componentName, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    /**
     * Gives the value's toString here, unlike App Inventor's runtime, which formats numbers and
     * lists for display, so the error messages built from it show values in Java's or Kawa's own
     * form.
     */
    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        switch (method.selector) {
            case 2: return LList.makeList(arg.toString().trim().split("\\s+"), 0);
            case 4: return arg == Boolean.FALSE;
            default: return super.apply1(method, arg);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 1: return LList.makeList(arg1.toString().split(Pattern.quote(arg2.toString()), -1), 0);
            case 3: return arg1.toString().contains(arg2.toString());
            case 5: return listGetItem((LList) arg1, ((Number) arg2).intValue());
            default: return super.apply2(method, arg1, arg2);
        }
    }

    /** Item index of list, counted from 1. */
    private static Object listGetItem(LList list, int index) {
        List<Object> items = new ArrayList<>();
        list.forEach(items::add);
        if (index < 1 || index > items.size()) {
            return signalRuntimeError("Select list item: there is no item " + index + " in a list of "
                    + items.size(), "Invalid list operation");
        }
        return items.get(index - 1);
    }

    private static Environment environment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    private static Object lookupComponent(Object component) throws Throwable {
        return component instanceof Symbol ? environment("form$Mnenvironment").get((Symbol) component) : component;
    }

    /** The arguments coerced to the types, or null when one can't be. */
    private static Object[] coerceArgs(Object args, Object types) {
        List<Object> coerced = new ArrayList<>();
        Iterator<Object> type = ((LList) types).iterator();
        for (Object arg : (LList) args) {
            Object value = coerce(arg, type.next());
            if (value == NOT_COERCED) {
                return null;
            }
            coerced.add(value);
        }
        return coerced.toArray();
    }

    /** value as text, number, boolean or list; any type takes it as it is. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? value.toString() : NOT_COERCED;
            case "number":
                if (value instanceof CharSequence) {
                    try {
                        return new BigDecimal(value.toString().trim());
                    } catch (NumberFormatException e) {
                        return NOT_COERCED;
                    }
                }
                return value instanceof Number ? value : NOT_COERCED;
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCED;
            case "list":
                return value instanceof LList ? value : NOT_COERCED;
            default:
                return value;
        }
    }
}
