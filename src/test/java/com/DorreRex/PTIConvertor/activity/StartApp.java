/*
 * Prints the launcher screen's view tree depth-first from the content root, one line per text,
 * image or adapter view. It asserts nothing, so it fails only if the launch itself fails.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric as a launcher would, then prints what its first screen shows.
 * Run by the README's start command; the test suite leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity activity = MainMenuTest.startFromLauncher();
		System.out.println("Started " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
		print(activity.findViewById(android.R.id.content), "");
	}

	/**
	 * Branch order matters: EditText and Button print as TextViews with any hint, and ImageButton
	 * prints as an ImageView. AdapterView is caught before the plain ViewGroup case so its items
	 * come from the adapter. Plain groups print no line and keep the indent, and any other view
	 * prints nothing.
	 */
	private static void print(View view, String indent) {
		String name = view.getClass().getSimpleName();
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			String hint = textView.getHint() == null ? "" : " [" + textView.getHint() + "]";
			System.out.println(indent + name + ": " + textView.getText() + hint);
		} else if (view instanceof ImageView) {
			System.out.println(indent + name + ": " + view.getContentDescription());
		} else if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			System.out.println(indent + name + " of " + list.getAdapter().getCount());
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				// A null convertView inflates every item, including ones off screen, and each is
				// printed two spaces deeper.
				print(list.getAdapter().getView(i, null, list), indent + "  ");
			}
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
