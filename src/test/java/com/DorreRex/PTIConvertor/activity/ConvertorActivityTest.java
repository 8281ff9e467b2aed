/*
 * Drives the general convertor screen under Robolectric, opened with the same intent the main menu
 * sends for its Temperature cell, so menu routing and conversion are tested together. One test
 * types into the value field and reads every row's right-hand text, idling the main looper first
 * so the list has been refreshed. The other checks the ad banner: its text comes from a string
 * array, renews on a timer driven by the looper's fake clock, stops renewing after pause, and a
 * click starts a view intent.
 */
package com.DorreRex.PTIConvertor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.view.AdView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The 800dp height gives the list room to lay out all six Temperature rows, which matters because
 * rightTexts reads only rows that exist as child views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class ConvertorActivityTest {

	/** Opens ConvertorActivity with the intent that a tap on the menu's Temperature cell sends. */
	private ActivityController<ConvertorActivity> openTemperatureFromMenu() throws Exception {
		// Position 10 in MainMenuTest.CATEGORIES is Temperature, and setup() takes the activity
		// through create, start and resume so its views are laid out.
		return Robolectric.buildActivity(ConvertorActivity.class, MainMenuTest.tapMenuCell(10)).setup();
	}

	private static String[] rightTexts(ConvertorActivity activity) {
		// Idling runs the work that the text change posted to the main thread, so the rows read
		// below already show the new results.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = activity.getListView();
		String[] texts = new String[list.getChildCount()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = ((TextView) list.getChildAt(i).findViewById(R.id.row_convertor_righttext)).getText().toString();
		}
		return texts;
	}

	@Test
	public void typedValueConvertsEveryRowAndClearingZeroesThem() throws Exception {
		ConvertorActivity activity = openTemperatureFromMenu().get();
		assertEquals("Temperature", ((TextView) activity.findViewById(R.id.convertor_nav_bar)).getText().toString());
		TextView firstName = activity.getListView().getChildAt(0).findViewById(R.id.row_convertor_lefttext);
		assertEquals("C - F", firstName.getText().toString());
		String[] zeroes = {"0.0000", "0.0000", "0.0000", "0.0000", "0.0000", "0.0000"};
		assertEquals(Arrays.asList(zeroes), Arrays.asList(rightTexts(activity)));

		EditText input = activity.findViewById(R.id.convertor_original_value_edittext);
		input.setText("100");
		// Each value follows from 100: 212 = 100 × 9/5 + 32, -173.15 = 100 − 273.15, 37.7778 =
		// (100 − 32) × 5/9, 373.15 = 100 + 273.15, 310.9278 = 37.7778 + 273.15 and -279.67 = 100 ×
		// 9/5 − 459.67.
		assertEquals(Arrays.asList("212.0000", "-173.1500", "37.7778", "373.1500", "310.9278", "-279.6700"),
				Arrays.asList(rightTexts(activity)));

		input.setText("");
		assertEquals(Arrays.asList(zeroes), Arrays.asList(rightTexts(activity)));

		// Text that does not parse converts as 0.
		input.setText("-");
		// With the value taken as 0, the first row gives 0 × 9/5 + 32 = 32.
		assertEquals("32.0000", rightTexts(activity)[0]);
	}

	@Test
	public void adBannerShowsAnAdRenewsUntilPauseAndOpensTheVendorPage() throws Exception {
		ActivityController<ConvertorActivity> controller = openTemperatureFromMenu();
		ConvertorActivity activity = controller.get();
		AdView adView = activity.findViewById(R.id.adview_on_convertor);
		TextView adText = adView.findViewById(R.id.ad_bottomtext);
		String[] ads = activity.getResources().getStringArray(R.array.ad_string_array);
		assertTrue(Arrays.asList(ads).contains(adText.getText().toString()));

		// Clearing the text first means the check after the 15-second advance passes only if the
		// timer wrote a new ad.
		adText.setText("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertTrue(Arrays.asList(ads).contains(adText.getText().toString()));

		// After pause the update already posted runs once more, and none follows it.
		controller.pause();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		adText.setText("");
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals("", adText.getText().toString());

		// Resumed, paused and resumed again within one period, the ad renews once a period.
		controller.resume().pause().resume();
		// Idling here lets anything resume ran at once finish before the watcher is attached, so
		// the count covers only timed renewals.
		shadowOf(Looper.getMainLooper()).idle();
		final int[] updates = {0};
		adText.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
			public void afterTextChanged(Editable s) {
				updates[0]++;
			}
		});
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		// Each setText fires afterTextChanged, even when the same ad is picked again. Two changes
		// in 40 seconds fit one running timer, and a second timer left from the earlier resume
		// would add to this count.
		assertEquals(2, updates[0]);

		adView.performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("http://converter-vendor.example/"), view.getData());
	}
}
