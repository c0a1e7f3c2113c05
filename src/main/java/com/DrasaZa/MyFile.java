package com.DrasaZa;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * The folder that the editor saves photos into and the album reads.
 */
public class MyFile {
	public static File mFolder;

	public static void ini(Context pContext) {
		// ini must run before capture or MyPhoto use mFolder, which is null until then.
		mFolder = pContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		mFolder.mkdirs();
	}
}
