// Stand-in for the Startapp ad SDK, written for this project: it shows no ad.
package com.startapp.android.publish;

public interface AdDisplayListener {
	void adHidden(Ad pAd);

	void adDisplayed(Ad pAd);

	void adClicked(Ad pAd);

	void adNotDisplayed(Ad pAd);
}
