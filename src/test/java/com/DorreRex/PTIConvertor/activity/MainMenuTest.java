/*
 * Checks the launcher menu and supplies the helpers other screen tests use to arrive the way a
 * user does. startFromLauncher resolves the MAIN/LAUNCHER activity through the package manager
 * instead of naming it, so the manifest entry is tested too. tapMenuCell builds on it and returns
 * the intent the shadow recorded for the tap. The tests check the twelve grid labels in order,
 * which cells go to dedicated screens and which go to ConvertorActivity with a CATEGORY extra, and
 * the logo's press feedback and contact screen.
 */
package com.DorreRex.PTIConvertor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	/**
	 * Listed in grid order. Other tests tap by index into it, such as 0 for Transformer, 2 for
	 * Reactors and 10 for Temperature.
	 */
	static final String[] CATEGORIES = {"Transformer", "Ship Date", "Reactors", "Force", "Power", "Area",
			"Pressure", "Volume", "Energy", "Weights & Measures", "Temperature", "Speed"};

	/** Starts the activity that the manifest names for MAIN/LAUNCHER, as a launcher would. */
	static Activity startFromLauncher() throws Exception {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// If no activity in the package answers the intent, resolveActivity returns null and the
		// next line throws a NullPointerException.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
		Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		return Robolectric.buildActivity(activityClass, launcher).setup().get();
	}

	/** Taps a cell of the menu started from the launcher and returns the intent that the tap sends. */
	static Intent tapMenuCell(int position) throws Exception {
		Activity menu = startFromLauncher();
		((GridView) menu.findViewById(R.id.gridview_mainmenu)).performItemClick(null, position, position);
		// Returns and removes the latest started intent, or null if the tap started nothing. The
		// tap passes no row view and uses the position as the item id.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void launcherShowsTheTwelveCategoriesAndEachKindOfTapRoutes() throws Exception {
		Activity menu = startFromLauncher();
		assertEquals(PTIConvertorActivity.class, menu.getClass());
		GridView grid = menu.findViewById(R.id.gridview_mainmenu);
		assertEquals(CATEGORIES.length, grid.getAdapter().getCount());
		for (int i = 0; i < CATEGORIES.length; i++) {
			// A null convertView makes the adapter inflate a fresh cell for each position, so
			// every label is checked whether or not its cell is on screen.
			TextView cell = grid.getAdapter().getView(i, null, grid).findViewById(R.id.item_mainmenu_lefttext);
			assertEquals(CATEGORIES[i], cell.getText().toString());
		}

		Class<?>[] dedicated = {TransformerInputActivity.class, ShipDateConvertorActivity.class,
				ReactorsFirstInputActivity.class};
		for (int i = 0; i < dedicated.length; i++) {
			grid.performItemClick(null, i, i);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(dedicated[i].getName(), started.getComponent().getClassName());
			assertNull(started.getStringExtra("CATEGORY"));
		}
		// Position 9 is Weights & Measures, which is served by the shared ConvertorActivity and
		// passed as its CATEGORY extra.
		grid.performItemClick(null, 9, 9);
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ConvertorActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Weights & Measures", started.getStringExtra("CATEGORY"));
	}

	@Test
	public void logoDimsWhilePressedAndOpensTheContactScreen() throws Exception {
		Activity menu = startFromLauncher();
		ImageButton logo = menu.findViewById(R.id.logo_button_mainmenu);
		long now = SystemClock.uptimeMillis();
		logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		// The dimming shows as a color filter that is set on press and removed on release.
		assertNotNull(logo.getColorFilter());
		logo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
		assertNull(logo.getColorFilter());

		// A View posts the click from ACTION_UP to the main thread instead of running it in the
		// touch handler, so the looper must idle before the started intent exists.
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(menu).getNextStartedActivity();
		assertEquals(ContactUsActivity.class.getName(), started.getComponent().getClassName());
		Activity contact = Robolectric.buildActivity(ContactUsActivity.class, started).setup().get();
		ArrayList<View> found = new ArrayList<View>();
		contact.getWindow().getDecorView().findViewsWithText(found, contact.getString(R.string.contact_us_email),
				View.FIND_VIEWS_WITH_TEXT);
		// FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
		// exactly one view may show the contact address.
		assertEquals(1, found.size());
	}
}
