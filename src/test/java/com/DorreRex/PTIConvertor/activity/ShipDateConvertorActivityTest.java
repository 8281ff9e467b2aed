/*
 * Checks that the ship-date screen shows the order date plus the entered number of weeks, both in
 * the "MMM dd,yyyy" pattern. pickOrderDate goes through the real DatePickerDialog: a click opens
 * it, the date is set, OK is pressed, and the looper is idled so the resulting update has run. The
 * test covers the default of today, recalculation when either input changes, the 200-week cap and
 * an empty field.
 */
package com.DorreRex.PTIConvertor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShipDateConvertorActivityTest {

	private static void pickOrderDate(Button orderDateButton, int year, int month, int day) {
		orderDateButton.performClick();
		// getLatestDialog returns the picker the click just showed. Months are zero-based as in
		// Calendar, so 0 is January.
		DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
		dialog.updateDate(year, month, day);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shipDateFollowsTheOrderDateAndTheWeeks() throws Exception {
		ShipDateConvertorActivity activity = Robolectric.buildActivity(ShipDateConvertorActivity.class,
				MainMenuTest.tapMenuCell(1)).setup().get();
		Button orderDate = activity.findViewById(R.id.shipdate_orderdate_button);
		EditText weeks = activity.findViewById(R.id.shipdate_weeks_edittext);
		TextView shipDate = activity.findViewById(R.id.shipdate_textview);

		String today = new SimpleDateFormat("MMM dd,yyyy").format(new Date());
		assertEquals(today, orderDate.getText().toString());
		assertEquals(today, shipDate.getText().toString());

		pickOrderDate(orderDate, 2026, 0, 15);
		assertEquals("Jan 15,2026", orderDate.getText().toString());
		assertEquals("Jan 15,2026", shipDate.getText().toString());

		weeks.setText("3");
		// 3 weeks are 21 days, and Jan 15 + 21 days is Feb 05.
		assertEquals("Feb 05,2026", shipDate.getText().toString());

		pickOrderDate(orderDate, 2026, 1, 1);
		assertEquals("Feb 01,2026", orderDate.getText().toString());
		assertEquals("Feb 22,2026", shipDate.getText().toString());

		weeks.setText("300");
		// 300 is replaced with the 200-week maximum. Feb 01,2026 plus 1400 days, a span that takes
		// in Feb 29 2028, is Dec 02,2029.
		assertEquals("200", weeks.getText().toString());
		assertEquals("Dec 02,2029", shipDate.getText().toString());
		weeks.setText("12345678901");
		// A number too large for an int ends up as the same 200.
		assertEquals("200", weeks.getText().toString());

		weeks.setText("");
		// An empty field counts as zero weeks.
		assertEquals("Feb 01,2026", shipDate.getText().toString());
	}
}
