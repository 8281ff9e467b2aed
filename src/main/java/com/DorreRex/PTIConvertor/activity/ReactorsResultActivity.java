/*
 * Final reactors screen. It reads the Reactors singleton filled by the two input screens and shows
 * total length, average and total kVAr, a suggestion, annual demand savings and payback, all
 * computed by Reactors once in onCreate. Done returns to the main menu with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Reactors;

import java.util.Locale;

public class ReactorsResultActivity extends Activity {

	Button doneButton;
	private Reactors reactors;

	private TextView totalLength;
    private TextView averagekVArSize;
    private TextView totalKVAr;
    private TextView suggestion;
    private TextView annualSaving;
    private TextView payback;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reactors_result);
		this.reactors = Reactors.getSingleton();

		this.totalLength = (TextView) findViewById(R.id.reactors_total_length_textview);
        this.averagekVArSize = (TextView) findViewById(R.id.reactors_average_kvar_textview);
        this.totalKVAr = (TextView) findViewById(R.id.reactors_total_kvar_textview);
        this.suggestion = (TextView) findViewById(R.id.reactors_suggestion_textview);
        this.annualSaving = (TextView) findViewById(R.id.reactors_annual_demand_savings_textview);
        this.payback = (TextView) findViewById(R.id.reactors_payback_textview);
		this.doneButton = (Button) findViewById(R.id.reactors_done_button);
		// Locale.ENGLISH fixes the decimal mark as a period. %g shows six significant digits and
		// %.2f shows two decimals, so 3.14159 becomes 3.14.
		this.totalLength.setText(String.format(Locale.ENGLISH, "%g", this.reactors.totalLength()));
        this.averagekVArSize.setText(String.format(Locale.ENGLISH, "%.2f", this.reactors.averagekVArSize()));
        this.totalKVAr.setText(String.format(Locale.ENGLISH, "%.2f", this.reactors.totalkVAr()));
        this.suggestion.setText(this.reactors.suggestion());
        this.annualSaving.setText(String.format(Locale.ENGLISH, "%g", this.reactors.demandAnnualSavings()));
        this.payback.setText(String.format(Locale.ENGLISH, "%.2f", this.reactors.payBackInYears()));
        
		this.doneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ReactorsResultActivity.this, PTIConvertorActivity.class);
				// The main menu started this flow, so CLEAR_TOP brings that existing menu forward
				// and closes the reactor screens above it, instead of stacking a new menu on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
	}
	
}
