/*
 * Custom LinearLayout that inflates ad_view, loads a string array from resources and shows a
 * random entry in its text view. startTimer shows one at once and, by reposting the same task
 * through a Handler, swaps it every 15000 ms until stopTimer clears the flag.
 */
package com.DorreRex.PTIConvertor.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;

import java.util.Random;
import java.util.TimerTask;

public class AdView extends LinearLayout {

	private final int period = 15000;
	private Handler mHandler;
	private String[] adStringArray;
	Boolean enableUpdating;
	TextView adContentTextView;
	private final UpdateAdTimerTask timer = new UpdateAdTimerTask();

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.ad_view, this);
		adContentTextView = (TextView) this.findViewById(R.id.ad_bottomtext);

		adStringArray = this.getResources().getStringArray(R.array.ad_string_array);

		mHandler = new Handler();
	}

	public void startTimer() {
		enableUpdating = true;
		// Posting runs the first update at once; the task then reposts itself every period ms.
		// Removing the pending post first keeps a single chain when the timer restarts.
		mHandler.removeCallbacks(timer);
		mHandler.post(timer);
	}

	/**
	 * The pending post is not removed, so the task runs once more, sets one more string, then sees
	 * the flag off and stops reposting.
	 */
	public void stopTimer() {
		enableUpdating = false;
	}

	class UpdateAdTimerTask extends TimerTask {
		@Override
		public void run() {
			String aString = getRandomString();
			adContentTextView.setText(aString);

			if (enableUpdating) {
				mHandler.postDelayed(this, period);
			}

		}
	}

	String getRandomString() {
		int rand = Math.abs(new Random().nextInt());
		// The array must be non-empty, since its length is the modulo divisor.
		return adStringArray[rand % adStringArray.length];

	}

}
