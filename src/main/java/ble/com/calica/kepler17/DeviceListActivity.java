/*
 * Lists bonded Bluetooth devices in one list and devices found by a Bluetooth LE scan in another,
 * adding each scanned device once as scan callbacks arrive. The scan starts in onCreate and is
 * stopped only in jumpToDashbord, which then opens MainActivity.
 */
package ble.com.calica.kepler17;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import ble.com.calica.kepler17.Adapter.DeviceAdapter;
import ble.com.calica.kepler17.Adapter.b_DeviceListAdapter;

import java.util.ArrayList;

public class DeviceListActivity extends GlobalActivity implements BluetoothAdapter.LeScanCallback {

	BluetoothAdapter mBluetoothAdapter;
	/**
	 * Backing list shared with deviceAdapter; it is changed only on the UI thread, so the adapter
	 * never sees it change between its reads.
	 */
	ArrayList<BluetoothDevice> scannedList = new ArrayList<BluetoothDevice>();
	DeviceAdapter deviceAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_device_list);
		mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

		ListView lv_paired = findViewById(R.id.lv_paired);
		lv_paired.setAdapter(new b_DeviceListAdapter(this, new ArrayList<BluetoothDevice>(
				mBluetoothAdapter.getBondedDevices()), new ArrayList<Integer>(), false));

		deviceAdapter = new DeviceAdapter(this, scannedList, new ArrayList<Integer>());
		ListView lv_scan = findViewById(R.id.lv_scan);
		lv_scan.setAdapter(deviceAdapter);
		mBluetoothAdapter.startLeScan(this);
	}

	@Override
	public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// BluetoothDevice equality is by address, so repeated advertisements from one
				// device, even with a different RSSI, add no second row.
				if (!scannedList.contains(device)) {
					scannedList.add(device);
					deviceAdapter.notifyDataSetChanged();
				}
			}
		});
	}

	public void jumpToDashbord() {
		mBluetoothAdapter.stopLeScan(this);
		startActivity(new Intent(this, MainActivity.class));
	}
}
