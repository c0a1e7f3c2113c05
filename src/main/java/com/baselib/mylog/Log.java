/*
 * Passes a tag and message unchanged to Android's error-level log.
 */
package com.baselib.mylog;

public class Log {
	public static void e(String pTag, String pMessage) {
		android.util.Log.e(pTag, pMessage);
	}
}
