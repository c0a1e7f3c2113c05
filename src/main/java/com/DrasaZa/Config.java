/*
 * Static text shared by the app: DEVELOPER, NAME_PHOTO_SAVE and keyStartapp.
 */
package com.DrasaZa;

public class Config {
	public static String DEVELOPER = "YOUR_DEVELOPER_NAME";
	public static String NAME_PHOTO_SAVE = "PhotoFrame_";
	public static String keyStartapp = "YOUR_STARTAPP_APP_ID";
}
