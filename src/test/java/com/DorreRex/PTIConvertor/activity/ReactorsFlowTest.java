/*
 * Walks the reactors flow from the menu tap through two input screens to the results and back to
 * the menu. Each hop takes the intent the previous screen started and builds the next activity
 * from it, so whatever the screens pass forward travels as it does in the app. Along the way it
 * checks when each Next button enables, that an unparseable voltage keeps the second screen from
 * advancing, the figures on the results screen, and that the ad banner opens a view intent.
 */
package com.DorreRex.PTIConvertor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactorsFlowTest {

	/**
	 * Throws a NullPointerException if the previous screen started nothing. Otherwise it builds
	 * the expected activity from that same intent, so its extras arrive as they would in the app.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/**
	 * Rows share field ids, so the field is looked up inside the given row to get the right one.
	 */
	private static void type(Activity activity, int rowId, int fieldId, String text) {
		((EditText) activity.findViewById(rowId).findViewById(fieldId)).setText(text);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void menuThroughThreeScreensToTheResultsAndBack() throws Exception {
		Intent tap = MainMenuTest.tapMenuCell(2);
		assertEquals(ReactorsFirstInputActivity.class.getName(), tap.getComponent().getClassName());
		ReactorsFirstInputActivity first = Robolectric.buildActivity(ReactorsFirstInputActivity.class, tap).setup().get();
		first.findViewById(R.id.adview_on_convertor).performClick();
		Intent vendorPage = shadowOf(first).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vendorPage.getAction());
		assertEquals("http://converter-vendor.example/", vendorPage.getDataString());
		Button firstNext = first.findViewById(R.id.reactors_next_button);
		assertFalse(firstNext.isEnabled());
		type(first, R.id.reactors_row_0, R.id.reactor_segment_editText_1, "0");
		// A zero length does not count toward enabling Next.
		assertFalse(firstNext.isEnabled());
		type(first, R.id.reactors_row_0, R.id.reactor_segment_editText_1, "600");
		type(first, R.id.reactors_row_4, R.id.reactor_segment_editText_1, "400");
		type(first, R.id.reactors_row_3, R.id.reactor_segment_editText_2, "500");
		type(first, R.id.reactors_row_9, R.id.reactor_segment_editText_3, "250");
		type(first, R.id.reactors_row_5, R.id.reactor_segment_editText_2, ".");
		// 600 + 400 + 500 + 250 = 1750, and the lone "." adds nothing.
		assertEquals("1750.00", text(first, R.id.reactors_total_length_textview));
		assertTrue(firstNext.isEnabled());
		firstNext.performClick();

		ReactorsSecondInputActivity second = next(first, ReactorsSecondInputActivity.class);
		// The second screen prints the carried total as 1750.0, not in the two-decimal form of the
		// other screens. 0.165 is the ICH amps value it starts with.
		assertEquals("1750.0", text(second, R.id.reactors_total_length_textview));
		assertEquals("0.165", text(second, R.id.reactors_ich_amps_edittext));
		Button secondNext = second.findViewById(R.id.reactors_next_button);
		((EditText) second.findViewById(R.id.reactors_vll_edittext)).setText(".");
		((EditText) second.findViewById(R.id.reactors_cable_cap_edittext)).setText("0.1");
		((EditText) second.findViewById(R.id.reactors_demand_edittext)).setText("10");
		assertFalse(secondNext.isEnabled());
		((EditText) second.findViewById(R.id.reactors_reactor_cost_edittext)).setText("5000");
		// Next enables even though the voltage field holds only ".", but the click then starts
		// nothing until a parseable voltage is entered.
		assertTrue(secondNext.isEnabled());
		secondNext.performClick();
		assertNull(shadowOf(second).getNextStartedActivity());
		((EditText) second.findViewById(R.id.reactors_vll_edittext)).setText("13800");
		secondNext.performClick();

		// Segments of 1000, 500 and 250 ft at 0.165 A per 1000 ft and 13800 V.
		ReactorsResultActivity result = next(second, ReactorsResultActivity.class);
		// Per 1000 ft the charge is 0.165 × 13.8 = 2.277 kVAr, so the segments give 2.277, 1.1385
		// and 0.569. The total of 3.985 shows as 3.98, and the average over three segments is
		// 1.328. Savings are 3.985 × 10 × 12 = 478.17 and payback is 5000 / 478.17 = 10.46.
		assertEquals("1750.00", text(result, R.id.reactors_total_length_textview));
		assertEquals("1.33", text(result, R.id.reactors_average_kvar_textview));
		assertEquals("3.98", text(result, R.id.reactors_total_kvar_textview));
		assertTrue(text(result, R.id.reactors_suggestion_textview).startsWith("Suggestion: Place 1 x 1.3282"));
		assertEquals("478.170", text(result, R.id.reactors_annual_demand_savings_textview));
		assertEquals("10.46", text(result, R.id.reactors_payback_textview));

		result.findViewById(R.id.reactors_done_button).performClick();
		Intent done = shadowOf(result).getNextStartedActivity();
		assertEquals(PTIConvertorActivity.class.getName(), done.getComponent().getClassName());
		// CLEAR_TOP closes the flow's screens stacked above the menu instead of adding another
		// menu on top.
		assertTrue((done.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
