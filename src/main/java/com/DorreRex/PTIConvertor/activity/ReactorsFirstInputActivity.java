/*
 * First step of the reactors calculation. Ten layout rows, each with three segment-length fields,
 * feed the shared Reactors singleton. Every edit in any of the thirty fields rebuilds the three
 * segment lists, shows the total length, and enables Next only while that total is above a tiny
 * threshold. The next two screens read the same singleton, so what is entered here carries through
 * to the result. The ad banner's timer follows onPause and onResume.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Reactors;
import com.DorreRex.PTIConvertor.view.AdView;

import java.text.NumberFormat;
import java.util.Vector;

public class ReactorsFirstInputActivity extends Activity{

	Vector<EditText> segment1EditTexts;
	Vector<EditText> segment2EditTexts;
	Vector<EditText> segment3EditTexts;
	
	TextView totalLengthTextView;
	
	Button nextButton;
	
	Reactors reactors;
	AdView adView;
	NumberFormat nf;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactors_first_input);
        nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(4);
        nf.setMinimumFractionDigits(4);
        nf.setGroupingUsed(false);
		// The reset comes before getSingleton, and the later screens call getSingleton without
		// resetting. So they share the instance fetched here, and each visit to this screen starts
		// from a reset.
		Reactors.resetSingleton();
		reactors = Reactors.getSingleton();
		// The vectors must exist before setupForSegments adds each row's fields to them.
		segment1EditTexts = new Vector<EditText>();
		segment2EditTexts = new Vector<EditText>();
		segment3EditTexts = new Vector<EditText>();
		setupForAdView();
        setupForSegments();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    	adView.stopTimer();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	adView.startTimer();
    }
    
    private void setupForAdView() {
		adView = (AdView) findViewById(R.id.adview_on_convertor);
        adView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW);
		        intent.setData(Uri.parse("http://converter-vendor.example/"));
		        startActivity(intent);
			}
		});
        runTranslateAnimations(adView);
        adView.startTimer();
	}
    
    private void setupForSegments() {
    	totalLengthTextView = (TextView) findViewById(R.id.reactors_total_length_textview);
    	nextButton = (Button) findViewById(R.id.reactors_next_button);
    	nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ReactorsFirstInputActivity.this, ReactorsSecondInputActivity.class);
				startActivity(intent);
			}
		});
    	
    	// Each row is found by name, from reactors_row_0 to reactors_row_9, through getIdentifier.
    	// Every row repeats the same three field ids, so each lookup is scoped to its row view.
    	// The bound of 10 must match the row count in the layout and the loop in
    	// totalShouldChange.
    	for (int i = 0; i < 10; i++) {
    		String reactorsRowResourceName = String.format("reactors_row_%d", i);
    		int reactorsRowResourceId = getResources().getIdentifier(reactorsRowResourceName, "id", getPackageName());

    		EditText editText1 = (EditText) findViewById(reactorsRowResourceId).findViewById(R.id.reactor_segment_editText_1);
    		EditText editText2 = (EditText) findViewById(reactorsRowResourceId).findViewById(R.id.reactor_segment_editText_2);
    		EditText editText3 = (EditText) findViewById(reactorsRowResourceId).findViewById(R.id.reactor_segment_editText_3);
    		this.segment1EditTexts.add(editText1);
    		this.segment2EditTexts.add(editText2);
    		this.segment3EditTexts.add(editText3);
    		
    		// One watcher serves all thirty fields, because any change triggers a full
    		// recalculation.
    		editText1.addTextChangedListener(this.editTextTextWatcher);
    		editText2.addTextChangedListener(this.editTextTextWatcher);
    		editText3.addTextChangedListener(this.editTextTextWatcher);
    	}
    }
    
    private void runTranslateAnimations(View view) {
		Animation animation_slideup = AnimationUtils.loadAnimation(
				ReactorsFirstInputActivity.this, R.anim.bottom_translate_in_anim);
		animation_slideup.reset();
		view.clearAnimation();
		view.startAnimation(animation_slideup);
	}
    
    private TextWatcher editTextTextWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		public void afterTextChanged(Editable s) {
			totalShouldChange();
		}
	};
    
    private void totalShouldChange() {
    	// Rebuilt from scratch on every edit. Blank fields, and text that is not yet a number such
    	// as ".", are skipped, so each vector holds only filled values, not row positions. For
    	// example, filling rows 0 and 3 of segment 1 gives seg1 a size of 2.
    	Vector<Float> seg1 = new Vector<Float>();
    	Vector<Float> seg2 = new Vector<Float>();
    	Vector<Float> seg3 = new Vector<Float>();
    	
    	for (int i = 0; i < 10; i++) {
    		EditText editText1 = this.segment1EditTexts.get(i);
    		EditText editText2 = this.segment2EditTexts.get(i);
    		EditText editText3 = this.segment3EditTexts.get(i);
    		
    		if (editText1.getText().length() > 0) {
    			try {
    				seg1.add(Float.valueOf(this.segment1EditTexts.get(i).getText().toString()));
    			} catch (NumberFormatException nfe) {
    			}
    		}
    		if (editText2.getText().length() > 0) {
    			try {
    				seg2.add(Float.valueOf(this.segment2EditTexts.get(i).getText().toString()));
    			} catch (NumberFormatException nfe) {
    			}
    		}
    		if (editText3.getText().length() > 0) {
    			try {
    				seg3.add(Float.valueOf(this.segment3EditTexts.get(i).getText().toString()));
    			} catch (NumberFormatException nfe) {
    			}
    		}
    	}
    	
    	// The new lists replace the singleton's lists outright, so a value cleared from a field
    	// also leaves the total.
    	this.reactors.segment1 = seg1;
    	this.reactors.segment2 = seg2;
    	this.reactors.segment3 = seg3;
    	
    	// %g gives six significant digits in the default locale, so a total of 12.5 shows as
    	// 12.5000.
    	this.totalLengthTextView.setText(String.format("%g", this.reactors.totalLength()));
    	
    	// A total of 0 leaves Next disabled and dark grey, while a total of 0.5 enables it in
    	// white.
    	if (this.reactors.totalLength() > 0.0000000001f) {
    		this.nextButton.setEnabled(true);
    		this.nextButton.setTextColor(Color.WHITE);
    	} else {
    		this.nextButton.setEnabled(false);
    		this.nextButton.setTextColor(Color.DKGRAY);
    	}
    	
    }
}
