/*
 * Stores and reads one device address under a single preferences key; a read before any save
 * returns null.
 */
package ble.com.calica.kepler17.util;

import android.content.SharedPreferences;

public class PrefUtil {

	private static final String DEVICE_ADDRESS = "device_address";

	public static void saveDeviceAddres(SharedPreferences pref, String address) {
		pref.edit().putString(DEVICE_ADDRESS, address).apply();
	}

	public static String getDeviceAddres(SharedPreferences pref) {
		return pref.getString(DEVICE_ADDRESS, null);
	}
}
