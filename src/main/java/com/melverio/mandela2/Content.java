package com.melverio.mandela2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Shows a topic and its body text. Every position is a fraction of the screen size, and the home
 * and exit "buttons" are touch rectangles checked in onTouch, not views.
 */
public class Content extends Activity implements OnTouchListener {
	private RelativeLayout rl;
	private TextView topic;
	private TextView mainContent;
	private ScrollView sv;
	private static final String TO_DISPLAY_KEY = "ToDisplay";
	private static final String CATEGORY_KEY = "Category";
	private static final String CATEGORY_ID_KEY = "CategoryId";
	private static final String categoryFile = "content.txt";
	private String[] todisplay = new String[2];// 0 index is topic, 1 index is
												// content
	private Point p;
	private TouchArea homeButton, exitButton;
	private int w, h, bottomPadding, leftPadding;// w = width h = height
	private boolean fromDidYouKnow = false;
	private float x, y, x2, y2;// x and y are start points for the textview
								// containing the topic
								// x2 and y2 are start points for the textview
								// containing the mainContent

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.content);
		// Must run before instantiate and the padding below, because both read w and h.
		setPositions();// sets the positions and dimensions of the view
						// components
		instantiate();// instantiates the textView, scrollView, layout and sets
						// onTouchListener
		leftPadding = (int) (w * (1 / 24.0F));
		bottomPadding = leftPadding;
		Log.d("Progress", "The Left padding : " + leftPadding);
		// Needs the views from instantiate and bottomPadding from the line above.
		removePadding();

		// text to display on the text view
		// 0 index is topic, 1 index is content
		mainContent.setWidth(Math.round((w - (x2 + x2))));
		Bundle b = getIntent().getExtras();// get bundles sent to the activity;

		// determine what's has been sent to be displayed on the view
		if (b != null) {
			// a string array comes from the did you know screen, a category
			// is read from the asset file
			if (b.containsKey(TO_DISPLAY_KEY)) {
				fromDidYouKnow = true;
				Log.d("Progress", "Has Bundles or Extras");
				// Replaces the whole array, so the sender must supply at least two elements or the
				// log line below fails.
				todisplay = b.getStringArray(TO_DISPLAY_KEY);
				Log.d("Progress", todisplay[0] + " : " + todisplay[1]);

			} else if (b.containsKey(CATEGORY_KEY)) {
				// getInt returns 0 when CategoryId is absent, so the first section is shown. A
				// read failure shows "!" as the body.
				todisplay[1] = readCategoriesFile(b.getInt(CATEGORY_ID_KEY));
				Log.d("Progress", "Key 2 contained");
				todisplay[0] = b.getString(CATEGORY_KEY);
			}
		} else// there is no bundle
			Log.d("Progress", "No Extras");

		// place the content on the views
		topic.setText(todisplay[0]);
		// With no extras, or neither key present, both entries are still null here.
		mainContent.setText(todisplay[1]);

		// set positions for topic and main content
		topic.setX(x);
		topic.setY(y);
		topic.setTextSize(20);
		sv.setX(x2);
		sv.setY(y2);// resizing for the scroll view
		// The body sits inside the scroll view so long text scrolls instead of running off screen.
		sv.addView(mainContent);// add main content to the scrollview

		rl.addView(topic);
		rl.addView(sv);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Runs once layout has happened, so getHeight gives real sizes; it also runs on focus
		// loss.
		float endSv = (sv.getY() + sv.getHeight());// endSv is point where the
													// scroll view ends
		float endRl = (rl.getY() + rl.getHeight() - rl.getPaddingBottom());// endRl
																			// is
																			// point
																			// where
																			// the
																			// relative
																			// layout
																			// ends
		if (endSv > endRl) {
			// Shrinks the scroll view so its bottom meets the layout's bottom padding, e.g. endSv
			// 900 and endRl 860 cut 40 px. Once it fits, later calls change nothing.
			float newHeight = sv.getHeight() - (endSv - endRl);// make the
																// scrollview
																// shrink to fit
																// inside the
																// relative
																// layout that it
																// needs to be
																// displayed on
			sv.setLayoutParams(new RelativeLayout.LayoutParams(
					sv.getWidth(), (int) newHeight));// assign the scroll view
														// the new height

		}

	}

	// instantiation
	private void instantiate() {
		topic = new TextView(this);
		mainContent = new TextView(this);
		sv = new ScrollView(this);
		rl = findViewById(R.id.rlcontent);
		homeButton = new TouchArea();
		exitButton = new TouchArea();
		// buttons coordinates based on ratios of the width and height of the
		// screen
		// home button
		homeButton.startX = w * 0.68f;
		homeButton.startY = h * (1.0f / 64.0f);
		homeButton.endX = w * 0.7725f;
		homeButton.endY = h * (23.0f / 320.0f);
		// exit button
		exitButton.startX = w * 0.85125f;
		exitButton.startY = h * (7.0f / 320.0f);
		exitButton.endX = w * 0.9325f;
		exitButton.endY = h * (23.0f / 320.0f);

		rl.setOnTouchListener(this);

	}

	// remove padding
	private void removePadding() {
		sv.setPadding(0, 0, 0, 0);
		topic.setPadding(0, 0, 0, 0);
		mainContent.setPadding(0, 0, 0, 0);
		rl.setPadding(0, 0, 0, bottomPadding);
	}

	@SuppressLint("NewApi")
	private void setPositions() {
		p = new Point();
		// The two branches cover every SDK level, so w and h are always set. getSize only exists
		// from API 13.
		if (Build.VERSION.SDK_INT > 12) {
			this.getWindowManager().getDefaultDisplay().getSize(p);
			w = p.x;
			h = p.y;
		} else if (Build.VERSION.SDK_INT < 13) {
			h = this.getWindowManager().getDefaultDisplay().getHeight();
			w = this.getWindowManager().getDefaultDisplay().getWidth();
		}
		// for scroll view sizes
		x = w * 0.31375f;
		y = h * (43.0f / 320.0f);
		x2 = w * 0.0775f;
		y2 = h * (87.5f / 320.0f);
		Log.d("Progress", "Dimensions :" + x + ", " + y + ", " + x2 + ", " + y2
				+ " EndWidth : " + w + ", Height : " + h);
	}

	// receive the thing thats been sent from the thread
	private void receiveSent() {
		todisplay = this.getIntent().getExtras().getStringArray(TO_DISPLAY_KEY);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float touchy = event.getY();
		float touchx = event.getX();
		Log.d("Alert : Event", "Touch screen touched");
		boolean handle = false;
		// Only the initial press is considered. Any press is consumed, even one outside both
		// buttons.
		if (event.getAction() == MotionEvent.ACTION_DOWN
				&& event.getAction() != MotionEvent.ACTION_POINTER_DOWN) {

			if (touchx >= homeButton.startX && touchx <= homeButton.endX
					&& touchy >= homeButton.startY
					&& touchy <= homeButton.endY) {
				homeButtonClicked();
			} else if (touchx >= exitButton.startX
					&& touchx <= exitButton.endX
					&& touchy >= exitButton.startY
					&& touchy <= exitButton.endY) {
				exitButtonClicked();
			}
			handle = true;

		}
		return handle;
	}

	// closes this screen, opening the menu when shown from the splash screen
	private void homeButtonClicked() {
		// Reopens the menu only when arriving from the splash screen. Otherwise finishing returns
		// to the previous activity.
		this.finish();
		this.overridePendingTransition(0, 0);
		if (fromDidYouKnow)// if we got here from the did you know screen
			startActivity(new Intent(this, TheMenu.class));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		this.overridePendingTransition(0, 0);
	}

	// returns the activity that was being used previously to the activity
	private void exitButtonClicked() {
		this.finish();
		this.overridePendingTransition(0, 0);
	}

	/**
	 * A screen-pixel rectangle; onTouch treats all four edges as inside.
	 */
	private class TouchArea {
		public float startX, endX, startY, endY;
	}

	private String readCategoriesFile(int id) {// returns the section starting
												// at the id-th '#' header line,
												// header included, or "!" when
												// it can't be read
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				getAssets().open(categoryFile)))) {
			StringBuffer out = new StringBuffer();
			// Ids count '#' header lines from 0, and lines before the first header are ignored.
			// For id 1 the result runs from the second header up to the line before the third.
			boolean found = false;// specifies whether the id was found
			String line;
			String eol = System.getProperty("line.separator");// to produce a
																// new line
			int totalIds = 0;
			while ((line = in.readLine()) != null) {
				// A line starting with "!" anywhere before the section ends aborts with "!".
				if (line.startsWith("!"))
					return "!";
				if (line.startsWith("#")) {
					if (totalIds == id) {
						if (!found) {
							found = true;
							out.append(line + eol);
							totalIds += 1;
						}
					} else if (found && (totalIds == (id + 1)))
						return out.toString();
					else
						totalIds += 1;
				} else if (found)
					out.append(line + eol);
			}
			// The last section runs to the end of the file; "!" when id is never matched.
			return found ? out.toString() : "!";

		} catch (Exception e) {
			Log.d("Progress : Error", e.toString());
			return "!";
		}
	}

}
