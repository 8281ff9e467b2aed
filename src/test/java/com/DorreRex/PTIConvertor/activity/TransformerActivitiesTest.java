/*
 * Drives the transformer input screen reached from menu cell 0. fill types ENTRIES into FIELDS by
 * index and clicks three radio buttons. The first test follows the Calculate button's intent into
 * the result activity and reads its formatted figures. The second destroys a filled-in activity,
 * opens a new one, finds every entry and choice restored, and shows a rejected kVA being cleared
 * once focus leaves its field.
 */
package com.DorreRex.PTIConvertor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TransformerActivitiesTest {

	/**
	 * Parallel to ENTRIES by index. The empty fifth entry leaves that field blank, and the
	 * reopening test expects it back blank.
	 */
	private static final int[] FIELDS = {R.id.transformer_editText01, R.id.transformer_editText03,
			R.id.transformer_editText04, R.id.transformer_editText07, R.id.transformer_editText08,
			R.id.transformer_editText09, R.id.transformer_editText10, R.id.transformer_editText11};
	/** 500 kVA, 4160 V to 480 V, 5% HV tap, 1500 W core and 6000 W load loss, 5% impedance. */
	private static final String[] ENTRIES = {"500", "4160", "480", "5", "", "1500", "6000", "5"};

	private static ActivityController<TransformerInputActivity> openFromMenu() throws Exception {
		// Position 0 in MainMenuTest.CATEGORIES is Transformer.
		return Robolectric.buildActivity(TransformerInputActivity.class, MainMenuTest.tapMenuCell(0)).setup();
	}

	/** Types the entries and chooses three phase, HV delta and LV Y. */
	private static void fill(Activity input) {
		for (int i = 0; i < FIELDS.length; i++) {
			((EditText) input.findViewById(FIELDS[i])).setText(ENTRIES[i]);
		}
		input.findViewById(R.id.transformer_radioButton2).performClick();
		input.findViewById(R.id.transformer_radioButton3).performClick();
		input.findViewById(R.id.transformer_radioButton6).performClick();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void calculateOpensTheResultsOfTheEnteredTransformer() throws Exception {
		TransformerInputActivity input = openFromMenu().get();
		fill(input);
		assertTrue(input.findViewById(R.id.transformer_calculate_button).isEnabled());
		input.findViewById(R.id.transformer_calculate_button).performClick();
		Intent intent = shadowOf(input).getNextStartedActivity();
		assertEquals(TransformerResultActivity.class.getName(), intent.getComponent().getClassName());
		Activity result = Robolectric.buildActivity(TransformerResultActivity.class, intent).setup().get();

		// Losses at load 1.0: 1.2% + 0.3%; at 0.5: 0.6% + 0.6%; at 1.1: 1.32% + 0.27%.
		assertEquals("98.52", text(result, R.id.transformer_result_textview_2_1));
		assertEquals("97.66", text(result, R.id.transformer_result_textview_4_6));
		assertEquals("97.41", text(result, R.id.transformer_result_textview_1_5));
		assertEquals("1.32", text(result, R.id.transformer_result_textview_6_1));
		// The amp cells agree with TransformerTest: 73 = 500000 / (√3 × 4160 × 0.95) with the 5%
		// tap, 42 = 73.04 / √3, and 601 = 500000 / (√3 × 480).
		assertEquals("42", text(result, R.id.transformer_result_textview_side1_1));
		assertEquals("601", text(result, R.id.transformer_result_textview_side1_2));
		assertEquals("73", text(result, R.id.transformer_result_textview_side2_1));
		assertEquals("601", text(result, R.id.transformer_result_textview_side2_2));
	}

	@Test
	public void entriesComeBackAfterReopeningAndARejectedValueIsClearedOnLeavingItsField() throws Exception {
		ActivityController<TransformerInputActivity> first = openFromMenu();
		fill(first.get());
		// The new activity gets no saved instance state, so the entries found in it must have been
		// kept outside the destroyed activity.
		first.pause().stop().destroy();

		TransformerInputActivity input = openFromMenu().get();
		for (int i = 0; i < FIELDS.length; i++) {
			assertEquals(ENTRIES[i], text(input, FIELDS[i]));
		}
		assertTrue(((RadioButton) input.findViewById(R.id.transformer_radioButton2)).isChecked());
		assertTrue(((RadioButton) input.findViewById(R.id.transformer_radioButton3)).isChecked());
		assertTrue(((RadioButton) input.findViewById(R.id.transformer_radioButton6)).isChecked());
		assertTrue(input.findViewById(R.id.transformer_calculate_button).isEnabled());

		EditText kva = input.findViewById(R.id.transformer_editText01);
		// Focus goes to the field first so that the later move to another field is a real focus
		// loss, which is what triggers the clearing.
		kva.requestFocus();
		// 0 kVA is below the 1 kVA minimum that Transformer accepts.
		kva.setText("0");
		input.findViewById(R.id.transformer_editText03).requestFocus();
		assertEquals("", kva.getText().toString());
		// With kVA cleared an input is missing, so Calculate turns off.
		assertFalse(input.findViewById(R.id.transformer_calculate_button).isEnabled());
	}
}
