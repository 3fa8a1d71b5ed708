/*
 * Shows each Bluetooth device in the given list as a row with its name and address. Rows are
 * recycled through convertView, with only the text and click listener reset for each position. A
 * row's connect button stores that device's address in the "user" shared preferences through
 * PrefUtil. It then asks the hosting DeviceListActivity to jump to its dashboard.
 */
package ble.com.calica.kepler17.Adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import ble.com.calica.kepler17.DeviceListActivity;
import ble.com.calica.kepler17.R;
import ble.com.calica.kepler17.util.PrefUtil;
import ble.com.calica.kepler17.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class DeviceAdapter extends BaseAdapter {

	Context context;
	List<BluetoothDevice> devices;
	LayoutInflater inflater;
	ArrayList<Integer> arrayListnew;
	Typeface sansregular;
	private final SharedPreferences common_mypref;

	public DeviceAdapter(Context context, List<BluetoothDevice> devices,
			ArrayList<Integer> arrayList) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.devices = devices;
		this.arrayListnew = arrayList;
		sansregular = Utils.getsansregular();
		// The "user" preferences file is where the chosen address is written; b_DeviceListAdapter
		// opens the same file.
		common_mypref = context.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return devices.size();
	}

	@Override
	public Object getItem(int position) {
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids move when the device list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflates only when no recycled row is supplied; a reused row keeps its old views, whose
		// text and listener are overwritten below.
		if (convertView == null)
			convertView = inflater.inflate(R.layout.b_devicelistitem, null);

		final BluetoothDevice device = devices.get(position);
		final TextView tvname = convertView
				.findViewById(R.id.txt_devicename);
		tvname.setTypeface(sansregular);

		final Button btn_con = convertView
				.findViewById(R.id.btn_con);
		// Name and address go on two lines; a device with no name shows the text "null" through
		// string concatenation.
		tvname.setText(device.getName() + "\n" + device.getAddress());
		btn_con.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The address is saved before the jump. The adapter's context must be a
				// DeviceListActivity, or the click throws ClassCastException.
				PrefUtil.saveDeviceAddres(common_mypref, device.getAddress());
				((DeviceListActivity) context).jumpToDashbord();
			}
		});

		return convertView;

	}
	
}
