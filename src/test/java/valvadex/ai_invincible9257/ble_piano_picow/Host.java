/*
 * Test helpers that drive Screen1 through Robolectric's shadows. They start the launcher activity,
 * feed scan results, tap the Connect picker, raise a GATT connection with or without the piano's
 * service, and flush the main looper. They build on one another in call order: connectedPiano runs
 * found, tapConnect and connection. Each of found, tapConnect and connection ends with idle, so
 * callers see settled state.
 */
package valvadex.ai_invincible9257.ble_piano_picow;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.UUID;

/** What the tests play of the host: Android, the radio and the piano device, on Robolectric. */
final class Host {
    static final String PIANO = "AA:BB:CC:DD:EE:01";
    /**
     * The piano's service and note characteristic. Screen1Test finds the same service text in the
     * global g$piano_service_uuid, and ErrorsTest looks for it in the error message.
     */
    static final UUID SERVICE = UUID.fromString("952cc3a7-1801-4c07-b141-e1e3964f54b5");
    static final UUID NOTE = UUID.fromString("ea30277b-d7a5-4eeb-af70-6179c45d7ee6");

    /** Screen1 started as Android starts it: the launcher intent of the package. */
    static Screen1 start() throws ClassNotFoundException {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("valvadex.ai_invincible9257.ble_piano_picow");
        // asSubclass throws ClassCastException if the launcher activity is not a Screen1, so the
        // tests fail at start instead of on a later cast.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Screen1.class), launch).setup().get();
    }

    static BluetoothAdapter adapter() {
        return RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    /** The running scans find a device with this name (null: none). */
    static BluetoothDevice found(String address, String name) {
        BluetoothDevice device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        for (ScanCallback scan : shadowOf(adapter().getBluetoothLeScanner()).getScanCallbacks()) {
            // Each registered scan callback gets the result, with RSSI -60 and timestamp 0. With
            // no scan running nothing is delivered, and the form never sees the device.
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0L));
        }
        idle();
        return device;
    }

    /** Taps "Connect": the list that shows. */
    static AlertDialog tapConnect(Screen1 screen) {
        screen.bluetoothListPicker.getView().performClick();
        idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The piano nearby, picked from the list, its connection up; the piano's service or none. */
    static BluetoothGatt connectedPiano(Screen1 screen, boolean withPianoService) {
        BluetoothDevice piano = found(PIANO, "Piano");
        // Item 0 is the piano only when it is the first named device the scans reported, as in the
        // tests that call this before finding other devices.
        shadowOf(tapConnect(screen)).clickOnItem(0);
        idle();
        // Takes the first GATT the pick opened; this throws if the form opened none.
        BluetoothGatt gatt = shadowOf(piano).getBluetoothGatts().get(0);
        if (withPianoService) {
            BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
            service.addCharacteristic(new BluetoothGattCharacteristic(NOTE,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            shadowOf(gatt).addDiscoverableService(service);
        }
        // The service is added to the shadow GATT before the connection is reported.
        connection(piano, BluetoothProfile.STATE_CONNECTED);
        return gatt;
    }

    static void connection(BluetoothDevice device, int state) {
        // Reports the state change with GATT_SUCCESS for the device, then idles so the form's
        // reaction has run.
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, state);
        idle();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so posted callbacks have taken effect before
        // the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
