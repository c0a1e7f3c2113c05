package startapp.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import java.util.Random;

public class UtilLib {
	static Random mRandom = new Random();

	/** A random index from pMin to pMax, both included. */
	public static int getRandomIndex(int pMin, int pMax) {
		// The bound is the range's size. For 2..5, nextInt(4) gives 0..3, and adding 2 gives 2..5.
		// If pMax is below pMin the bound is not positive and nextInt throws.
		return pMin + mRandom.nextInt(pMax - pMin + 1);
	}

	public static boolean haveNetworkConnection(Context pContext) {
		ConnectivityManager mConnectivityManager = (ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
		// No active network gives null and so false; a known network that is not connected also
		// gives false.
		return mNetworkInfo != null && mNetworkInfo.isConnected();
	}

	// Store page of one app
	public static void showDetailApp(Context pContext, String pPackage) {
		openStore(pContext, "market://details?id=" + pPackage);
	}

	// Store list of one developer's apps
	public static void nextMyListAppOnGooglePlay(Context pContext, String pDeveloper) {
		openStore(pContext, "market://search?q=pub:" + pDeveloper);
	}

	static void openStore(Context pContext, String pUri) {
		pContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pUri)));
	}
}
