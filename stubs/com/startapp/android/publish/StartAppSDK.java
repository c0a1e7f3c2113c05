// Stand-in for the Startapp ad SDK, written for this project: it shows no ad.
package com.startapp.android.publish;

import android.app.Activity;

public class StartAppSDK {
	public static void init(final Activity pActivity, final String pDeveloperId, final String pAppId,
			final boolean pReturnAds) {
	}
}
