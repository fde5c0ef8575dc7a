/*
 * Stores an app identifier in private shared preferences and opens HTTP GET connections that yield
 * a response stream. The context given to the constructor is what reaches the preferences.
 */
package com.talmetec;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Calendar;

public class Stats {
	private final static String localhost = "127.0.0.1";
	private int appId;
	private final static String APP_ID_KEY = "AppId";
	private static String filename2 = "analyticsStore.txt";
	private static String filename = "appid.txt";
	private ArrayList<Pages> pagesVisited;
	private Calendar tStart, tEnd, tduration;
	private String date, timeStarted, timeEnded, tDuration;
	private Context c;
	private SharedPreferences prefs;
	private String prefName = "ApplicationIdentification";
	private SharedPreferences.Editor editor;

	public Stats(Context c) {
		this.c = c;
	}

	private boolean readAppId() {
		prefs = c.getSharedPreferences(prefName, Context.MODE_PRIVATE);
		// -1 is the default when no id has been stored, so readAppId reports false in that case.
		appId = prefs.getInt(APP_ID_KEY, -1);
		return (appId != -1);
	}

	private void writeAppId(int id) {
		// prefs is null until readAppId has run, so readAppId must be called before this method.
		editor = prefs.edit();
		editor.putInt(APP_ID_KEY, id);
		// commit writes synchronously, so the call blocks until the id is saved.
		editor.commit();
	}

	// represents the application id
	private boolean getAppId() {
		try {
			URL appUrl = new URL("http://www.app.example/newapp.php");
			HttpURLConnection appIdConn = (HttpURLConnection) appUrl
					.openConnection();

		} catch (Exception e) {
			android.util.Log.d("Error", e.toString());
		}
		// Returns false on every path, whether or not the connection opened.
		return false;
	}

	private void sendData() {

	}

	private String getInputStream(HttpURLConnection url) {
		return "";
	}

	private InputStream OpenHttpConnection(String urlString) throws IOException {
		InputStream in = null;
		int response = -1;
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();

		// URLs that do not open an HTTP connection are rejected before any cast or request.
		if (!(conn instanceof HttpURLConnection)) {
			throw new IOException("Not an HTTP connection");
		}
		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			response = httpConn.getResponseCode();

			// Any status other than 200 leaves in as null, so callers must check the result for
			// null.
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}
		}

		catch (Exception e) {
			// Any failure while connecting or reading the status is rethrown as an IOException
			// with a fixed message.
			throw new IOException("Error connecting");
		}
		return in;
	}
}
