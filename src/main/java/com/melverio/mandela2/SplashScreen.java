package com.melverio.mandela2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.Window;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shows the splash for at least three seconds while a worker thread picks a random "did you know"
 * entry, then hands it to Content.
 */
public class SplashScreen extends Activity {

	private Thread thread;
	private int randChosen = 0;
	private String[] topass = new String[2];// 0 index is topic , 1 index is
											// what to display
	private static final int duration = 3000;
	private long taken, left,startTime,endTime;
	private Intent i;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		/* setting the path of the Activity; prevents 'landscaping' */
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		/* declaring the layouts of the content of the activity */
		setContentView(R.layout.splash);
		// Timing starts here, so reading the asset counts toward the three seconds.
		startTime = System.nanoTime();
		new Thread(new Runnable() {
			@Override
			public void run() {
				/* uses sleep system to determine the duration of the splash */

				topass[1] = openKnows();// randomly picked 'did you know' text
				topass[0] = "Did You Know?";
				Log.d("Completion", "Thread has finished. To dis : " + topass[1]);
				Bundle b = new Bundle();
				b.putStringArray("ToDisplay", topass);// sends a string array
														// which has topic and
														// content
				i = new Intent(SplashScreen.this, Content.class);
				i.putExtras(b);
				endTime = System.nanoTime();
				// e.g. a 1200 ms load leaves 1800 ms of sleep; a load of 3000 ms or more moves on
				// at once.
				taken = (endTime - startTime)/1000000;// elapsed milliseconds
				if (taken >= duration)
					nextActivity();
				else if (taken < duration) {
					left = duration - taken;
					try {
						Thread.sleep(left);
						// If the sleep is interrupted, nextActivity is skipped and the splash
						// stays open.
						nextActivity();

					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}

			}
		}).start();
	}

	private void nextActivity() {
		// Finishing and starting activities must happen on the UI thread, not the worker.
		this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				finish();
				SplashScreen.this.overridePendingTransition(0, 0);
				startActivity(i);
			}

		});

	}

	/* inflating the options menu */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.splash_screen, menu);
		return true;
	}

	// retrieves the did you know stuff

	private String openKnows() {
		AssetManager assets = this.getAssets();
		// Holds at most twenty entries.
		String[] hotSpots = new String[20];
		String line;
		int counter = 0;
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				assets.open("hotspots.txt")))) {
			String eol = System.getProperty("line.separator");
			StringBuffer asset = new StringBuffer();

			while ((line = in.readLine()) != null) {
				// Each '#' line starts a new entry with the '#' removed. Lines before the first
				// header join the first entry.
				if (line.startsWith("#")) {
					if (counter != 0) {
						hotSpots[counter - 1] = asset.toString();
						asset = new StringBuffer();

					}
					line = line.replace("#", "");
					asset.append(line + eol);
					counter += 1;
				} else
					asset.append(line + eol);
			}
			hotSpots[counter - 1] = asset.toString();// assign the remaining
														// string to be placed
														// into the array;
		} catch (Exception e) {
			Log.d("Error : open knows", e.toString());
		}

		counter -= 1;
		Log.d("Progress", "Counter : " + counter);
		// Rounding gives the first and last entries half the odds of the rest; with three entries,
		// index 0 covers [0, 0.5) and index 1 covers [0.5, 1.5).
		int random = (int) Math.round(Math.random() * counter);
		return (hotSpots[random]);
	}
}
