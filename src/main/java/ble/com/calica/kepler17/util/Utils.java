/*
 * Returns the platform sans-serif typeface in its normal style.
 */
package ble.com.calica.kepler17.util;

import android.graphics.Typeface;

public class Utils {

	public static Typeface getsansregular() {
		return Typeface.create("sans-serif", Typeface.NORMAL);
	}
}
