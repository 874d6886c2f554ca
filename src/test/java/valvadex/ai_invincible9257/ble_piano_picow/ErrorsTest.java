/*
 * Tests how Screen1 routes events and reports failures. Handlers are swapped in by binding a Kawa
 * Procedure under the handler's name in the form environment, and the form uses that binding when
 * the event is dispatched. record() binds a Procedure that only logs its arguments into calls, so
 * a test can read which handler ran and with what.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.mapping.Procedure;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
    private Screen1 screen;
    /** The arguments of each call of a handler that record() binds. */
    private final List<List<Object>> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        screen = Host.start();
    }

    private void record(String handlerName) {
        screen.addToFormEnvironment(misc.string$To$Symbol(handlerName), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                calls.add(Arrays.asList(args));
                return null;
            }
        });
    }

    /**
     * Fails the test unless the newest alert has this title, and returns that alert for further
     * checks.
     */
    private AlertDialog alert(String title) {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(alert).getTitle().toString());
        return alert;
    }

    @Test
    public void aKeyOnADeviceWithoutThePianoServiceShowsTheErrorAndEndsTheApp() {
        // The device is connected without the piano service, so the key's note write fails. The
        // error alert must name the missing service UUID, and its neutral button must finish the
        // activity once the looper runs.
        Host.connectedPiano(screen, false);
        screen.ButtonE.getView().performClick();
        AlertDialog alert = alert("BluetoothLE");
        assertTrue(shadowOf(alert).getMessage().toString().contains(Host.SERVICE.toString()));
        alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anyOtherThrowableIsARuntimeError() {
        // Binding under ButtonC$Click replaces the real handler. The exception's message then
        // becomes the alert's message under the title Runtime Error.
        screen.addToFormEnvironment(misc.string$To$Symbol("ButtonC$Click"), new Procedure() {
            @Override
            public Object applyN(Object[] args) {
                throw new IllegalStateException("no note");
            }
        });
        screen.ButtonC.getView().performClick();
        assertEquals("no note", shadowOf(alert("Runtime Error")).getMessage().toString());
    }

    @Test
    public void onlyTheComponentBoundUnderTheNameIsHandled() {
        record("ButtonC$Click");
        // The name ButtonC is bound to ButtonC, so a dispatch from ButtonD under that name returns
        // false and calls nothing. The matching dispatch calls the handler exactly once.
        assertFalse(screen.dispatchEvent(screen.ButtonD, "ButtonC", "Click", new Object[0]));
        assertTrue(calls.isEmpty());
        assertTrue(screen.dispatchEvent(screen.ButtonC, "ButtonC", "Click", new Object[0]));
        assertEquals(1, calls.size());
    }

    @Test
    public void aNameWithNoBindingIsUnregistered() {
        // Ghost is registered but unbound when the first Click is dispatched. Binding it to
        // ButtonC and giving it a handler afterwards still leaves calls empty, so that unmatched
        // dispatch must have dropped the registration.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        EventDispatcher.dispatchEvent(screen.ButtonC, "Click");
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.ButtonC);
        record("Ghost$Click");
        EventDispatcher.dispatchEvent(screen.ButtonC, "Click");
        assertTrue(calls.isEmpty());
    }

    @Test
    public void theGenericHandlerRunsAfterwardsWithNotAlreadyHandled() {
        // The generic handler receives the component and a notAlreadyHandled flag. The flag is
        // FALSE for ButtonC, whose own handler ran, and TRUE for a Button that has no name in the
        // form.
        record("any$Button$Click");
        Button unnamed = new Button(screen);
        EventDispatcher.dispatchEvent(screen.ButtonC, "Click");
        EventDispatcher.dispatchEvent(unnamed, "Click");
        assertEquals(Arrays.asList(screen.ButtonC, Boolean.FALSE), calls.get(0));
        assertEquals(Arrays.asList(unnamed, Boolean.TRUE), calls.get(1));
    }
}
