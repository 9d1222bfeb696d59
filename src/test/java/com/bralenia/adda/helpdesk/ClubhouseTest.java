/*
 * Drives the clubhouse door flow end to end: the signed-in resident reaches Facilities, a scanned
 * door is slid open over a simulated GATT connection, and the fake server's log and occupancy are
 * checked. The order matters: Bluetooth LE support, permissions and the adapter are set up before
 * the app starts, scan results are delivered only once the app has registered scan callbacks, and
 * the door's service is added only after the slide has opened a GATT connection. The test then
 * waits for the open and in-count calls before reading the written command and the server state.
 */
package com.bralenia.adda.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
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
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralenia.adda.CustomWidgets.SlideToActView;
import com.bralenia.adda.R;
import com.bralenia.adda.facilityBooking.FacilitiesActivity;
import com.bralenia.adda.helpers.PreferenceHelper;
import com.bralenia.adda.launcher.SplashScreenActivity;
import com.bralenia.adda.ui.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

/** Job 8: the clubhouse door over Bluetooth (Robolectric's adapter and GATT stand for the device) and its occupancy. */
public class ClubhouseTest extends HelpdeskBase {

    @Test
    public void doorOpensOverBluetoothAndTheOpeningIsLoggedAndCounted() {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth LE support and these permissions are granted before any screen starts, so the
        // app's own feature and permission checks pass when it begins scanning.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();

        MainActivity main = next(launch(SplashScreenActivity.class));
        // The sign-in's permission sync stores the adda's doors; More, Facilities opens on them.
        waitFor(() -> PreferenceHelper.getInstance().getString("clubhouse_devices").contains("ADDA-DOOR-71"));
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_more_menu);
        waitFor(() -> shows(main, "Facilities"));
        tap(main, "Facilities");
        FacilitiesActivity f = started(FacilitiesActivity.class);
        // the count is set on the card; it shows once the card leaves its scanning state
        waitFor(() -> f.findViewById(R.id.occupancy_tv) != null && ((TextView) f.findViewById(R.id.occupancy_tv)).getText().toString().contains("3/20"));
        assertTrue(shows(f, "Clubhouse Main Door"));

        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        // A result delivered before the app has started scanning would reach no callback, so this
        // waits until at least one is registered.
        waitFor(() -> !shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        // Each registered callback gets the same result for the device: RSSI -60, no scan record
        // and a timestamp of 0.
        for (ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks())
            scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(device, null, -60, 0));
        idle();
        ViewGroup cards = f.findViewById(R.id.clubhouse_cards_ll);
        // The slider is taken from the second card in the list.
        SlideToActView slide = cards.getChildAt(1).findViewById(R.id.switch_connect);
        // Calling the listener with a completion of 1f acts as a finished slide without sending
        // any touch events.
        slide.getOnSlideToActAnimationEventListener().onSlideCompleteAnimationStarted(slide, 1f);

        // The slide is expected to have opened a GATT connection to the scanned device; get(0)
        // fails if it has not.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(uuid("fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic count = new BluetoothGattCharacteristic(uuid("fff1"),
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        // 3 is stored as an unsigned 16-bit value at offset 0, so the characteristic holds the
        // bytes 03 00 (little-endian).
        count.setValue(3, BluetoothGattCharacteristic.FORMAT_UINT16, 0);
        service.addCharacteristic(count);
        BluetoothGattCharacteristic open = new BluetoothGattCharacteristic(uuid("fff4"),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(open);
        // The service has to be discoverable before the connection change, because service
        // discovery after connecting only finds what was added here.
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);

        waitFor(() -> server.callsTo("clubhouse_open").size() == 1 && server.callsTo("clubhouse_set_incount").size() == 1);
        // The door command carries the count of 3 read from the fff1 characteristic.
        assertEquals("OPEN:3", new String(open.getValue()));
        JsonObject log = server.state().list("clubhouse_log").get(0).getAsJsonObject();
        assertEquals("71", log.get("clubhouse_id").getAsString());
        // After the opening, the server's in_count for clubhouse 71 is 4, one more than the 3
        // shown on the card.
        assertEquals(4, server.state().find("clubhouses", "id", "71").get("in_count").getAsInt());
    }

    /**
     * Expands a 16-bit id into the Bluetooth base UUID; for example, "fff0" becomes
     * 0000fff0-0000-1000-8000-00805f9b34fb.
     */
    static UUID uuid(String shortId) {
        return UUID.fromString("0000" + shortId + "-0000-1000-8000-00805f9b34fb");
    }
}
