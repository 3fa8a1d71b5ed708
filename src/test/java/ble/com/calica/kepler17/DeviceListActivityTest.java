/*
 * Robolectric tests that drive DeviceListActivity through a shadow Bluetooth adapter: one fills
 * the bonded list, the other feeds scan callbacks directly. Both end in assertConnects, which
 * clicks a row's connect button, follows the started intent into a freshly built MainActivity and
 * checks that the dashboard shows that row's address. Together they cover the path from a list
 * row, through the saved address, to the dashboard.
 */
package ble.com.calica.kepler17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;

@RunWith(RobolectricTestRunner.class)
public class DeviceListActivityTest {

	/**
	 * Shadow of the same default adapter the activity fetches, so bonded devices set here are seen
	 * by onCreate, and the scan callback registered there can be read back.
	 */
	ShadowBluetoothAdapter bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter());

	static BluetoothDevice device(String address, String name) {
		BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
		shadowOf(device).setName(name);
		return device;
	}

	/** Checks a row's text, presses its connect and checks that the dashboard shows its address. */
	static void assertConnects(DeviceListActivity activity, ListView list, int position, String text) {
		View row = list.getAdapter().getView(position, null, list);
		assertSame(activity, row.getContext());
		assertEquals(text, ((TextView) row.findViewById(R.id.txt_devicename)).getText().toString());
		row.findViewById(R.id.btn_con).performClick();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		// Row text is the name, a newline, then the address, so the second part is the address
		// expected on the dashboard; a device with no name shows "null" first.
		assertEquals(text.split("\n")[1],
				((TextView) main.findViewById(R.id.txt_address)).getText().toString());
	}

	@Test
	public void pairedRowOpensDashboardWithItsAddress() {
		bluetooth.setBondedDevices(Collections.singleton(device("00:11:22:33:44:55", "Kepler")));
		DeviceListActivity activity = Robolectric.setupActivity(DeviceListActivity.class);
		Robolectric.setupActivity(DeviceListActivity.class);

		assertConnects(activity, activity.findViewById(R.id.lv_paired), 0,
				"Kepler\n00:11:22:33:44:55");
	}

	@Test
	public void scannedDeviceIsListedOnceAndConnectStopsTheScan() {
		DeviceListActivity activity = Robolectric.setupActivity(DeviceListActivity.class);
		BluetoothAdapter.LeScanCallback scan = bluetooth.getSingleLeScanCallback();
		scan.onLeScan(device("00:11:22:33:44:55", "Kepler"), -60, new byte[0]);
		scan.onLeScan(ShadowBluetoothDevice.newInstance("CC:DD:EE:FF:00:11"), -70, new byte[0]);
		// Same address as the first callback but a different RSSI, so the list must stay at two
		// rows.
		scan.onLeScan(device("00:11:22:33:44:55", "Kepler"), -55, new byte[0]);
		ListView scanned = activity.findViewById(R.id.lv_scan);

		assertEquals(2, scanned.getAdapter().getCount());
		assertConnects(activity, scanned, 1, "null\nCC:DD:EE:FF:00:11");
		// Connect must have unregistered the activity's callback through stopLeScan.
		assertTrue(bluetooth.getLeScanCallbacks().isEmpty());
	}
}
