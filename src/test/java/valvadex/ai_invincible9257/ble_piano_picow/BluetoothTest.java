/*
 * Tests the Bluetooth side of Screen1 against the simulated radio that Host drives. The tests
 * cover scanning at start, the device list behind the Connect picker, connecting, the status
 * label's text and colour, and the bytes each key writes. @Before starts a fresh Screen1 for each
 * test, so scans, found devices and connections do not carry over. The Host helpers idle the main
 * looper, so posted work has run before each assert.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.widget.Adapter;
import android.widget.TextView;

import com.google.appinventor.components.runtime.Button;

import kawa.lib.misc;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BluetoothTest {
    private Screen1 screen;

    @Before
    public void start() throws Exception {
        screen = Host.start();
    }

    private TextView status() {
        return (TextView) screen.bluetoothStatusLabel.getView();
    }

    @Test
    public void scansAtStart() {
        assertEquals(1, shadowOf(Host.adapter().getBluetoothLeScanner()).getScanCallbacks().size());
    }

    @Test
    public void listsTheNamedDevicesFound() {
        // Three scan results arrive, one of them without a name. The list drops the nameless
        // device, so two entries remain, each shown as address, a space, then name.
        Host.found(Host.PIANO, "Piano");
        Host.found("AA:BB:CC:DD:EE:02", null);
        Host.found("AA:BB:CC:DD:EE:03", "Pico W");
        AlertDialog list = Host.tapConnect(screen);
        assertEquals("My piano", shadowOf(list).getTitle().toString());
        Adapter items = shadowOf(list).getAdapter();
        assertEquals(2, items.getCount());
        assertEquals("AA:BB:CC:DD:EE:01 Piano", items.getItem(0));
        assertEquals("AA:BB:CC:DD:EE:03 Pico W", items.getItem(1));
    }

    @Test
    public void pickingADeviceConnectsToIt() {
        BluetoothDevice piano = Host.found(Host.PIANO, "Piano");
        // Item 0 is the piano, the only device found. Picking it stores its address in the global
        // g$device_mac and opens one GATT connection, and the status shows grey 0xFF999999 until
        // the connection reports.
        shadowOf(Host.tapConnect(screen)).clickOnItem(0);
        Host.idle();
        assertEquals("connecting...", status().getText().toString());
        assertEquals(0xFF999999, status().getCurrentTextColor());
        assertEquals(Host.PIANO, screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol("g$device_mac")));
        assertEquals(1, shadowOf(piano).getBluetoothGatts().size());
    }

    @Test
    public void pickingAnotherDeviceClosesTheFirstConnection() {
        BluetoothGatt first = Host.connectedPiano(screen, true);
        Host.found("AA:BB:CC:DD:EE:03", "Pico W");
        // After the connected piano, the list holds the piano then the Pico W, so item 1 is the
        // new device; picking it must close the first GATT.
        shadowOf(Host.tapConnect(screen)).clickOnItem(1);
        Host.idle();
        assertTrue(shadowOf(first).isClosed());
        screen.ButtonC.getView().performClick();
        // A key tap while the new device is still connecting must not raise an error alert: the
        // latest alert still carries the picker's title.
        assertEquals("My piano", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void pickingFromAnEmptyListDoesNothing() {
        // With nothing found the picker has zero items; since nothing is clicked, the status keeps
        // its start-up text.
        assertEquals(0, shadowOf(Host.tapConnect(screen)).getAdapter().getCount());
        assertEquals("disconnected", status().getText().toString());
    }

    @Test
    public void statusFollowsTheConnection() {
        Host.connectedPiano(screen, true);
        assertEquals("connected", status().getText().toString());
        // Colours are full ARGB: green 0xFF009900 while connected, and red 0xFFCC0000 after the
        // shadow device reports the disconnect through Host.connection.
        assertEquals(0xFF009900, status().getCurrentTextColor());
        Host.connection(Host.adapter().getRemoteDevice(Host.PIANO), BluetoothProfile.STATE_DISCONNECTED);
        assertEquals("disconnected", status().getText().toString());
        assertEquals(0xFFCC0000, status().getCurrentTextColor());
    }

    @Test
    public void keysSendTheirNotesWhileConnected() {
        screen.ButtonC.getView().performClick();
        // Before any connection, a key tap opens no dialog at all, not even an error.
        assertNull(ShadowAlertDialog.getLatestDialog());
        BluetoothGatt gatt = Host.connectedPiano(screen, true);
        Button[] keys = {screen.ButtonC, screen.ButtonD, screen.ButtonE, screen.ButtonF, screen.ButtonG,
                screen.ButtonA, screen.ButtonB, screen.ButtonHC};
        String[] notes = {"C4", "D4", "E4", "F4", "G4", "A4", "B4", "C5"};
        for (int i = 0; i < keys.length; i++) {
            keys[i].getView().performClick();
            // Each key writes NOTE_, its note name and a trailing * as UTF-8; e.g. ButtonC gives
            // the 8 bytes of NOTE_C4*.
            assertArrayEquals(("NOTE_" + notes[i] + "*").getBytes(StandardCharsets.UTF_8),
                    shadowOf(gatt).getLatestWrittenBytes());
        }
        Host.connection(Host.adapter().getRemoteDevice(Host.PIANO), BluetoothProfile.STATE_DISCONNECTED);
        screen.ButtonD.getView().performClick();
        // After the disconnect ButtonD writes nothing new, so the last bytes are still ButtonHC's
        // NOTE_C5*.
        assertArrayEquals("NOTE_C5*".getBytes(StandardCharsets.UTF_8), shadowOf(gatt).getLatestWrittenBytes());
    }
}
