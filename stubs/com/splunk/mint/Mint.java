// Stand-in for the Mint crash-reporting service, which no registry here serves: it logs the
// session start and sends nothing.
package com.splunk.mint;

import android.app.Application;
import android.util.Log;

public class Mint {

	public static void initAndStartSession(Application application, String apiKey) {
		Log.i(application.getPackageName(), "Mint session started");
	}
}
