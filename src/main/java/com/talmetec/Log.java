/*
 * Writes debug messages to the Android log under one fixed tag.
 */
package com.talmetec;

public class Log 
{
	private static String TAG = "N. MANDELA APP";
	public static void d(String tolog)
	{
		android.util.Log.d(TAG, tolog);
	}
}
