// Stand-in for the Startapp ad SDK, written for this project: it shows no ad.
package com.startapp.android.publish.banner;

import android.content.Context;
import android.view.View;

/** An empty view in the banner's place. */
public class Banner extends View {
	public Banner(final Context pContext) {
		super(pContext);
	}
}
