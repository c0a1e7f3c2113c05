// Stand-in for the Startapp ad SDK, written for this project: it shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/** Ready once loadAd() has run; a shown ad is displayed and hidden at once. */
public class StartAppAd extends Ad {
	private boolean mLoaded;

	public StartAppAd(final Context pContext) {
	}

	public static void showSplash(final Activity pActivity, final Bundle pSavedInstanceState) {
	}

	public void loadAd() {
		mLoaded = true;
	}

	public boolean isReady() {
		return mLoaded;
	}

	public boolean showAd() {
		return mLoaded;
	}

	public boolean showAd(final AdDisplayListener pAdDisplayListener) {
		pAdDisplayListener.adDisplayed(this);
		pAdDisplayListener.adHidden(this);
		return true;
	}

	public void onPause() {
	}

	public void onResume() {
	}
}
