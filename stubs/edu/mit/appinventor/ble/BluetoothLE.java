// Stand-in for the BluetoothLE extension, edu.mit.appinventor.ble.BluetoothLE (see README,
// stubs/), on Android's android.bluetooth API: scans, lists the devices found, connects over GATT
// and writes text to a characteristic. Its events are raised on the main thread.
package edu.mit.appinventor.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;
import java.util.UUID;

public class BluetoothLE implements Component {
    private final Form form;
    /** The devices found, by address: their names, null for a device without one. */
    private final Map<String, String> devices = new LinkedHashMap<>();
    private BluetoothGatt gatt;
    private boolean connected;

    public BluetoothLE(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    /** Each scan result adds its device to DeviceList and raises DeviceFound. */
    public void StartScanning() {
        adapter().getBluetoothLeScanner().startScan(new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                devices.put(device.getAddress(), device.getName());
                raise("DeviceFound");
            }
        });
    }

    /** One entry a device found, "address name", joined with ","; no name gives "null". */
    public String DeviceList() {
        StringJoiner list = new StringJoiner(",");
        devices.forEach((address, name) -> list.add(address + " " + name));
        return list.toString();
    }

    /**
     * Connects to the device, in place of the one before, which is closed; Connected and
     * Disconnected follow the connection's state.
     */
    public void ConnectWithAddress(String address) {
        if (gatt != null) {
            gatt.close();
        }
        connected = false;
        gatt = adapter().getRemoteDevice(address).connectGatt(form, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt changed, int status, int newState) {
                connected = newState == BluetoothProfile.STATE_CONNECTED;
                if (connected) {
                    changed.discoverServices();
                }
                raise(connected ? "Connected" : "Disconnected");
            }
        });
    }

    public boolean IsDeviceConnected() {
        return connected;
    }

    /** Writes the text's bytes, UTF-16 or UTF-8, to that characteristic of the connected device. */
    public void WriteStrings(String serviceUuid, String characteristicUuid, boolean utf16, Object values) {
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic =
                service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        if (characteristic == null) {
            throw new YailRuntimeError("The connected device has no characteristic " + characteristicUuid
                    + " in service " + serviceUuid, "BluetoothLE");
        }
        byte[] bytes = String.valueOf(values).getBytes(utf16 ? StandardCharsets.UTF_16LE : StandardCharsets.UTF_8);
        gatt.writeCharacteristic(characteristic, bytes, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    private BluetoothAdapter adapter() {
        return form.getSystemService(BluetoothManager.class).getAdapter();
    }

    private void raise(String eventName) {
        form.runOnUiThread(() -> EventDispatcher.dispatchEvent(this, eventName));
    }
}
