package com.DrasaZa.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import com.DrasaZa.R;

/**
 * The app's name and version, closed by its button.
 */
public class DialogAbout extends AlertDialog {

	public DialogAbout(Context pContext) {
		super(pContext);
		setTitle(R.string.app_name);
		try {
			// versionName fills the version string's placeholder.
			setMessage(pContext.getString(R.string.version, pContext.getPackageManager()
					.getPackageInfo(pContext.getPackageName(), 0).versionName));
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package is always installed.
		}
		// The cast picks the listener overload. With a null listener the button only dismisses the
		// dialog.
		setButton(BUTTON_POSITIVE, pContext.getString(android.R.string.ok), (OnClickListener) null);
	}
}
