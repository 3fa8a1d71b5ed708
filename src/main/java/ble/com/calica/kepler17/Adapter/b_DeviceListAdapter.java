/*
 * Lists the Bluetooth devices from pairedList as rows showing name and address. Unlike
 * DeviceAdapter, it inflates a fresh row on every getView call and ignores convertView. A row's
 * connect button writes that device's address to the "user" preferences through PrefUtil. It then
 * starts MainActivity from the Activity passed to the constructor.
 */
package ble.com.calica.kepler17.Adapter;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import ble.com.calica.kepler17.MainActivity;
import ble.com.calica.kepler17.R;
import ble.com.calica.kepler17.util.PrefUtil;

import java.util.ArrayList;

public class b_DeviceListAdapter extends BaseAdapter {

	private LayoutInflater inflater = null;
	ArrayList<BluetoothDevice> result;
	Activity context;
	ArrayList<Integer> checkbox;
	private final SharedPreferences common_mypref;
	private final boolean b_check;
	/**
	 * Groups a row's views; a new instance is made per getView call and never stored on the row,
	 * so it lives only within that call.
	 */
	public class Holder {
		TextView tv;
		Button btn_con;
		CheckBox chbk;
		LinearLayout ly_main;

	}

	public b_DeviceListAdapter(Activity mainScreen,
			ArrayList<BluetoothDevice> pairedList, ArrayList<Integer> checkboxlist,
			boolean check) {

		checkbox = checkboxlist;
		result = pairedList;
		context = mainScreen;
		inflater = LayoutInflater.from(context);
		b_check = check;
		common_mypref = context.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return result.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position index rather than the BluetoothDevice at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		Holder holder = new Holder();

		View rowView = null;

		try {
			// Inflated with a null parent on every call, so each call allocates a new row instead
			// of reusing convertView.
			rowView = inflater.inflate(R.layout.b_devicelistitem, null);

		} catch (Exception e) {
			e.printStackTrace();
		}

		holder.tv = rowView.findViewById(R.id.txt_devicename);

		holder.btn_con = rowView.findViewById(R.id.btn_con);

		// Name and address are read from result by position, shown on two lines.
		holder.tv.setText(result.get(position).getName() + "\n"
				+ result.get(position).getAddress());
		holder.btn_con.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The listener captures the final position and reads result when clicked, so it
				// uses whatever device sits at that index at click time.
				PrefUtil.saveDeviceAddres(common_mypref, result.get(position).getAddress());
				Intent intent = new Intent(context, MainActivity.class);
				context.startActivity(intent);
			}
		});

		return rowView;
	}
}
