/*
 * Shows a portrait menu of ten topic titles, places the list at offsets scaled from the screen
 * size, and opens a content screen for the tapped title. onCreate measures the screen in
 * setPositions before instantiate uses those sizes for the list position, padding and two tap
 * rectangles. Touches on the layout are tested against those rectangles, and a hit on either one
 * closes the activity with no transition animation.
 */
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

public class TheMenu extends Activity implements View.OnTouchListener,
		 AdapterView.OnItemClickListener {
	private LinearLayout menuLayout;
	private ListView menuitems;
	private NMItem[] listitems;
	private NewAdapter adapter;
	private int paddingLeft, paddingRight, paddingTop, paddingBottom;
	private float menuX, menuY;
	private int screenWidth, screenHeight;
	private Point screenSize;
	private String[] todisplay = new String[2];
	private static final String CATEGORY_KEY = "Category";
	private static final String CATEGORY_ID_KEY = "CategoryId";
	private TouchArea backButton, exitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);
		// The title feature must be requested before setContentView adds content, or Android
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		setContentView(R.layout.menu);
		// setPositions must run first, because instantiate reads screenWidth, screenHeight, menuX
		// and menuY.
		setPositions();
		instantiate();
	}

	private void instantiate() {
		menuitems = findViewById(R.id.menuList);
		menuLayout = findViewById(R.id.llmenu);
		// Touch areas of the back and exit buttons drawn in the layout background,
		// as fractions of the screen size
		backButton = new TouchArea();
		exitButton = new TouchArea();
		// For example, on a 720x1280 screen the back area spans x 52.2 to 187.2 and y 52 to 203.
		backButton.startX = 0.0725F * screenWidth;
		backButton.startY = 0.040625F * screenHeight;
		backButton.endX =  0.26F * screenWidth;
		backButton.endY = 0.15859374F * screenHeight;
		exitButton.startX = 0.735F * screenWidth;
		exitButton.startY = 0.0390625F * screenHeight;
		exitButton.endX = 0.925F * screenWidth;
		exitButton.endY = 0.15859374F * screenHeight;
		listitems = new NMItem[] 
				  {new NMItem("Early Life"),
				new NMItem("Revolutionary Activity"),
				new NMItem("Imprisonment"), 
				new NMItem("End of Apartheid"),
				new NMItem("Presidency of South Africa"), 
				new NMItem("Retirement"),
				new NMItem("Death and Funeral"),
				new NMItem("Political Ideology"),
				new NMItem("Personal Life"),
				new NMItem("Influence and Legacy") };
		adapter = new NewAdapter(TheMenu.this,
				R.layout.list_item_row, listitems);
		menuitems.setAdapter(adapter);
		paddingLeft = menuLayout.getPaddingLeft();
		// The right padding is set to the list's left offset, so the list sits between equal side
		// margins; a 720-pixel width gives menuX 55.8, which is truncated to 55.
		paddingRight = (int) menuX;
		paddingTop = menuLayout.getPaddingTop();
		paddingBottom = menuLayout.getPaddingBottom();
		Log.i("Nelson Mandela app", "Right padding is "+ paddingRight);
		menuLayout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
		menuitems.setX(menuX);
		menuitems.setY(menuY);
		menuitems.setOnItemClickListener(TheMenu.this);
		menuLayout.setOnTouchListener(this);
	}

	@SuppressLint("NewApi")
	private void setPositions() {
		screenSize = new Point();
		if (Build.VERSION.SDK_INT > 12) {
			getWindowManager().getDefaultDisplay().getSize(
					screenSize);
			screenWidth = screenSize.x;
			screenHeight = screenSize.y;
		} else if (Build.VERSION.SDK_INT < 13) {
			screenHeight = getWindowManager().getDefaultDisplay()
					.getHeight();
			screenWidth = getWindowManager().getDefaultDisplay()
					.getWidth();
		}
		 // The list is offset by fixed fractions of the screen, which match the fractions used for
		 // the tap areas, so the layout scales with any screen size.
		 menuX = 0.0775F * screenWidth;
		 menuY = 0.16796875F * screenHeight;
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
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(0, 0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean toconsume = false;
		float touchX = event.getX();
		float touchY = event.getY();
		int action = event.getAction();
		// Only the first touch-down is handled; returning true for it keeps the rest of the
		// gesture coming to this listener, while every other event returns false.
		if (action == MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_POINTER_DOWN) {
			if (touchX >= backButton.startX && touchX <= backButton.endX) {
				if (touchY >= backButton.startY && touchY <= backButton.endY) {
					log("Back button clicked");
					finish();
					overridePendingTransition(0, 0);
				}
			} else if (touchX >= exitButton.startX && touchX <= exitButton.endX) {
				if (touchY >= exitButton.startY && touchY <= exitButton.endY) {
					log("Exit Button clicked");
					finish();
					overridePendingTransition(0, 0);
				}
			}
			toconsume = true;
		}
		return toconsume;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Bundle bundle = new Bundle();
		// The position indexes listitems directly, so the adapter must show the items in array
		// order.
		String cat = listitems[position].item;
		bundle.putString(CATEGORY_KEY, cat);
		bundle.putInt(CATEGORY_ID_KEY, position);
		// The target screen is started by its action string and receives both the title and its
		// index.
		Intent startContent = new Intent("com.melverio.mandela2.Content");
		startContent.putExtras(bundle);
		startActivity(startContent);
	}

	/**
	 * A rectangle in the layout's touch coordinates, with inclusive bounds on both axes.
	 */
	private class TouchArea {
		public float startX;
		public float startY;
		public float endX;
		public float endY;
	}

	/**
	 * Writes the message at info level under a fixed tag.
	 */
	public static void log(String tolog) {
		Log.i("Nelson Mandela App", tolog);
	}
}
