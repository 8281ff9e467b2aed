/*
 * ImageButton that darkens itself with a grey, partly transparent color filter while a finger is
 * down; every constructor installs the same touch listener, so buttons inflated from layout or
 * built in code behave alike.
 */
package com.DorreRex.PTIConvertor.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

public class TintableImageButton extends ImageButton {

	public TintableImageButton(Context context) {
		super(context);
		setTintable();
	}

	public TintableImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTintable();
	}

	public TintableImageButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTintable();
	}

    private void setTintable() {

        // Setting another touch listener on this button later replaces this one and drops the
        // tint.
        this.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Dims the image while pressed. Releasing, or a cancelled touch, clears the
                        // filter.
                        setColorFilter(Color.argb(150, 55, 55, 55));
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        clearColorFilter();
                        break;
                }
                // Returning false leaves the event unconsumed, so the button's normal press and
                // click handling still runs.
                return false;
            }
        });
    }

}
