/*
 * Runs each of Screen1's Scheme procedures by selector number and argument count, sending it to a
 * Screen1 instance method or a static lambda. apply0 covers the lambdas, $define, Initialize and
 * the event handlers of the eight key buttons, the list picker and the Bluetooth component.
 * apply1, apply2 and apply4 cover the form's runtime hooks, such as environment lookup, component
 * and event registration, dispatch and error reporting. A Java method that returns nothing gives
 * Values.empty, so every case still hands the caller a value.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/**
 * The frame of form Screen1. Each ModuleMethod that Screen1's constructor makes carries a
 * selector; the frame runs the Screen1 method or lambda that the selector stands for, on $main.
 * A selector called with a number of arguments it does not take is passed to ModuleBody, which
 * refuses it.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that instance cases call. An instance case reached while this is null throws
     * NullPointerException; the static lambda cases never read it.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        // Selector 65 is absent here because its lambda takes one argument and is handled in
        // apply1.
        switch (method.selector) {
            case 18: return Screen1.lambda2();
            case 19:
                // $define is void, so Values.empty is returned as the procedure's result.
                $main.$define();
                return Values.empty;
            case 22: return Screen1.lambda4();
            case 23: return Screen1.lambda6();
            case 24: return Screen1.lambda7();
            case 25: return Screen1.lambda8();
            case 26: return Screen1.lambda9();
            case 27: return $main.Screen1$Initialize();
            case 28: return Screen1.lambda10();
            case 29: return Screen1.lambda11();
            case 30: return Screen1.lambda12();
            case 31: return Screen1.lambda13();
            case 32: return $main.ButtonC$Click();
            case 33: return Screen1.lambda14();
            case 34: return Screen1.lambda15();
            case 35: return $main.ButtonD$Click();
            case 36: return Screen1.lambda16();
            case 37: return Screen1.lambda17();
            case 38: return $main.ButtonE$Click();
            case 39: return Screen1.lambda18();
            case 40: return Screen1.lambda19();
            case 41: return $main.ButtonF$Click();
            case 42: return Screen1.lambda20();
            case 43: return Screen1.lambda21();
            case 44: return $main.ButtonG$Click();
            case 45: return Screen1.lambda22();
            case 46: return Screen1.lambda23();
            case 47: return $main.ButtonA$Click();
            case 48: return Screen1.lambda24();
            case 49: return Screen1.lambda25();
            case 50: return $main.ButtonB$Click();
            case 51: return Screen1.lambda26();
            case 52: return Screen1.lambda27();
            case 53: return $main.ButtonHC$Click();
            case 54: return Screen1.lambda28();
            case 55: return Screen1.lambda29();
            case 56: return Screen1.lambda30();
            case 57: return Screen1.lambda31();
            case 58: return Screen1.lambda32();
            case 59: return Screen1.lambda33();
            case 60: return Screen1.lambda34();
            case 61: return Screen1.lambda35();
            case 62: return Screen1.lambda36();
            case 63: return Screen1.lambda37();
            case 64: return $main.bluetoothListPicker$AfterPicking();
            case 66: return $main.BluetoothLE1$DeviceFound();
            case 67: return $main.BluetoothLE1$Connected();
            case 68: return $main.BluetoothLE1$Disconnected();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return $main.getSimpleName(arg1);
            case 2:
                // A null Bundle passes the cast; any other type throws ClassCastException before
                // onCreate runs.
                $main.onCreate((Bundle) arg1);
                return Values.empty;
            case 3:
                $main.androidLogForm(arg1);
                return Values.empty;
            // Selector 5 is also in apply2, so one procedure accepts an optional default.
            // Screen1Test shows this one-argument form gives Boolean.FALSE for an unbound name,
            // while the two-argument form returns the caller's default.
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1);
            case 7: return $main.isBoundInFormEnvironment((Symbol) arg1);
            case 12:
                $main.addToFormDoAfterCreation(arg1);
                return Values.empty;
            case 13:
                $main.sendError(arg1);
                return Values.empty;
            case 14:
                $main.processException(arg1);
                return Values.empty;
            case 20: return Screen1.lambda3(arg1);
            case 21: return Screen1.lambda5(arg1);
            case 65: return Screen1.lambda38(arg1);
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 4:
                // A plain String name fails the Symbol cast with ClassCastException, so callers
                // must intern names first, as the tests do with misc.string$To$Symbol.
                $main.addToFormEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 5: return $main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 8:
                $main.addToGlobalVarEnvironment((Symbol) arg1, arg2);
                return Values.empty;
            case 9:
                $main.addToEvents(arg1, arg2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(arg1, arg2);
                return Values.empty;
            case 17: return $main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 10:
                $main.addToComponents(arg1, arg2, arg3, arg4);
                return Values.empty;
            case 15:
                // Returns dispatchEvent's boolean. ErrorsTest shows it is false when the component
                // differs from the one bound under the given name, and true when the handler ran.
                return $main.dispatchEvent((Component) arg1, (String) arg2, (String) arg3, (Object[]) arg4);
            case 16:
                // Only the Boolean.FALSE object itself becomes false. Any other value, null
                // included, counts as true, following Scheme's rule that only #f is false.
                $main.dispatchGenericEvent((Component) arg1, (String) arg2, arg3 != Boolean.FALSE, (Object[]) arg4);
                return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }
}
