/*
 * Base activity that, when created, starts a Splunk MINT session for the application and stores
 * itself in the public activity field.
 */
package ble.com.calica.kepler17;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.splunk.mint.Mint;

public class GlobalActivity extends AppCompatActivity {

	public String dynamicrssi;
	public GlobalActivity activity;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Mint.initAndStartSession(this.getApplication(), "YOUR_MINT_API_KEY");
		activity=this;
	}
}
