/*
 * Shows the device address that PrefUtil reads from the private "user" preferences file; PrefUtil
 * yields null when no address has been saved there.
 */
package ble.com.calica.kepler17;

import android.os.Bundle;
import android.widget.TextView;

import ble.com.calica.kepler17.util.PrefUtil;

public class MainActivity extends GlobalActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		TextView txt_address = findViewById(R.id.txt_address);
		txt_address.setText(PrefUtil.getDeviceAddres(getSharedPreferences("user", MODE_PRIVATE)));
	}
}
