/*
 * Shows the ship date that a ShipDate model derives from an order date and a number of weeks
 * entered by the user. onCreate finds the views, seeds the shared model with today's date and zero
 * weeks, and displays a first result. After that, the date picker listener and the weeks text
 * watcher each push their new value into the same model and call updateShipDate, which reruns
 * performConversion and writes the formatted result. The ad view's timer is stopped in onPause and
 * started again in onResume.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.ShipDate;
import com.DorreRex.PTIConvertor.view.AdView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ShipDateConvertorActivity extends Activity {
	
	AdView adView;
	
	static final int DATE_DIALOG_ID = 0;
	/**
	 * Pattern used for both the order-date button label and the ship date: abbreviated month name,
	 * two-digit day, a comma with no space, then a four-digit year. The month name follows the
	 * device's default locale.
	 */
	static final String DATE_FORMAT = "MMM dd,yyyy";
	SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
	
	Button orderDateButton;
	EditText weeksAROEditText;
	TextView shipDateTextView;
	ShipDate convertor;
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_shipdate_convertor);
		 
		 orderDateButton = (Button) findViewById(R.id.shipdate_orderdate_button);
		 weeksAROEditText = (EditText) findViewById(R.id.shipdate_weeks_edittext);
		 shipDateTextView = (TextView) findViewById(R.id.shipdate_textview);
		 
		 convertor = new ShipDate();
		 // The model gets an order date and a weeks value before the first performConversion runs,
		 // so the first result shown is today plus zero weeks.
		 updateOrderDate(Calendar.getInstance());
		 updateWeeksARO(0);
		 updateShipDate();
		 
		 orderDateButton.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // showDialog with this id reaches onCreateDialog below, which builds the picker.
                 showDialog(DATE_DIALOG_ID);
             }
         });
		 
		 weeksAROEditText.addTextChangedListener(new TextWatcher(){
			@Override
			public void afterTextChanged(Editable s) {
				// An empty field means zero weeks. Without this check the empty string would throw
				// from parseInt, fall into the catch below and be capped to 200.
				if (weeksAROEditText.getText().length()==0) {
					convertor.setWeeksARO(0);
				} else {
					int inputValue;
					try {
						inputValue = Integer.parseInt(s.toString());
					} catch (NumberFormatException nfe) {
						// Too many digits for an int, so the value is over the cap too.
						inputValue = Integer.MAX_VALUE;
					}
					// Values above 200 are capped. For input 250 the model gets 200 and the field
					// is rewritten to "200", which fires this watcher again. On that pass 200 is
					// not above the cap, so the else branch runs and the recursion stops;
					// updateShipDate runs once in the nested pass and once here.
					if (inputValue > 200) {
						updateWeeksARO(200);
						weeksAROEditText.setText("200");
					} else {
						convertor.setWeeksARO(inputValue);
					}
				}
				updateShipDate();
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
						int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
						int count) {
			}
		 });
		 
		 setupForAdView();
	 }
	 
	private void setupForAdView() {
		adView = (AdView) findViewById(R.id.adview_on_convertor);
		runTranslateAnimations(adView);
		adView.startTimer();
	}
	private void runTranslateAnimations(View targetView) {
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottom_translate_in_anim);
		//Allows anim to be run
		anim.reset();
		//Cancels any previous anim on the view
		targetView.clearAnimation();
		targetView.startAnimation(anim);
	}
	@Override
	public void onPause() {
		super.onPause();
		adView.stopTimer();
	}
	@Override
	public void onResume() {
		super.onResume();
		adView.startTimer();
	}
		 	 
	 
	 private DatePickerDialog.OnDateSetListener mDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth) {
        	Calendar chosenCal = Calendar.getInstance();
        	// The picker's monthOfYear is zero-based like Calendar's, so it passes straight
        	// through. Only the date fields are set, so the time of day stays the current one.
        	chosenCal.set(year, monthOfYear, dayOfMonth);
        	updateOrderDate(chosenCal);
        	updateShipDate();
        }
    };
     
    @Override
    protected Dialog onCreateDialog(int id) {
       switch (id) {
       case DATE_DIALOG_ID:
    	   //returns a calendar object using default local and Time Zone
           Calendar c = Calendar.getInstance();
           //starts the picker dialog at the converter's current orderDate
           c.setTime(convertor.orderDate());
           // The picker opens on the model's current order date; Calendar.MONTH is zero-based,
           // matching what DatePickerDialog expects.
           return new DatePickerDialog
               (this, mDateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
       }
       // Any id other than DATE_DIALOG_ID yields no dialog.
       return null;
    }
    
    /**
     * The label is formatted from the value read back from the model, so the button shows what the
     * model stored.
     */
    private void updateOrderDate(Calendar chosenCal) {
    	// Convert to unambiguous date
        Date unambiguousDate = new Date(chosenCal.getTimeInMillis());
        convertor.setOrderDate(unambiguousDate);
        orderDateButton.setText(sdf.format(convertor.orderDate()));
    }
    
    private void updateWeeksARO(Integer inputWeeksARO) {
    	 convertor.setWeeksARO(inputWeeksARO);
    }
    
    /**
     * Recomputes from the model's current date and weeks; the formatted result is also printed to
     * standard output before it is shown.
     */
    private void updateShipDate() {
    	 convertor.performConversion();
    	 System.out.println(sdf.format(convertor.shipDate()));
    	 shipDateTextView.setText(sdf.format(convertor.shipDate()));
    }
		 
}
