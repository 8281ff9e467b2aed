/*
 * Second reactors step. It shows the total length from the singleton and collects five figures,
 * with the ich amps field prefilled from the singleton. A shared watcher enables Next only while
 * every field holds text. The click handler then parses all five fields into the singleton and
 * opens the result screen.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Reactors;

public class ReactorsSecondInputActivity extends Activity{

	TextView totalLengthTextView;
	
	EditText vllEditText;
	EditText ichAmpsEditText;
	EditText cableCapEditText;
	EditText demandEditText;
	EditText reactorCostEditText;
	
	Button nextButton;
	
	Reactors reactors;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reactors_second_input);
        reactors = Reactors.getSingleton();
        
        totalLengthTextView = (TextView) findViewById(R.id.reactors_total_length_textview);
        // String.valueOf prints the float in its shortest form, so 12.5 shows as 12.5, not as the
        // 12.5000 of the first screen.
        totalLengthTextView.setText(String.valueOf(reactors.totalLength()));
        
        vllEditText = (EditText) findViewById(R.id.reactors_vll_edittext);
        ichAmpsEditText = (EditText) findViewById(R.id.reactors_ich_amps_edittext);
        cableCapEditText = (EditText) findViewById(R.id.reactors_cable_cap_edittext);
        demandEditText = (EditText) findViewById(R.id.reactors_demand_edittext);
        reactorCostEditText = (EditText) findViewById(R.id.reactors_reactor_cost_edittext);
        nextButton = (Button) findViewById(R.id.reactors_next_button);
        
        vllEditText.addTextChangedListener(editTextTextWatcher);
        ichAmpsEditText.addTextChangedListener(editTextTextWatcher);
        cableCapEditText.addTextChangedListener(editTextTextWatcher);
        demandEditText.addTextChangedListener(editTextTextWatcher);
        reactorCostEditText.addTextChangedListener(editTextTextWatcher);
        
        // This runs after the watchers are attached, so it fires afterTextChanged. With the other
        // four fields still empty, Next starts disabled.
        ichAmpsEditText.setText(String.valueOf(reactors.getIchAmps()));
        
        nextButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Next is enabled only when all five fields are non-empty. Each field is parsed
				// here, in this order; text that is not a number, such as ".", keeps this screen.
				try {
					reactors.setVll(Float.valueOf(vllEditText.getText().toString()));
					reactors.setIchAmps(Float.valueOf(ichAmpsEditText.getText().toString()));
					reactors.setCableCap(Float.valueOf(cableCapEditText.getText().toString()));
					reactors.setDemand(Float.valueOf(demandEditText.getText().toString()));
					reactors.setReactorCost(Float.valueOf(reactorCostEditText.getText().toString()));
				} catch (NumberFormatException nfe) {
					// Setters that ran before the failing field keep their values. For example, a
					// bad demand leaves the new vll, ich amps and cable cap in the singleton.
					return;
				}
				
				Intent intent = new Intent(ReactorsSecondInputActivity.this, ReactorsResultActivity.class);
				startActivity(intent);
			}
		});
    }
    
    private TextWatcher editTextTextWatcher = new TextWatcher() {

		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
		
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}
		
		public void afterTextChanged(Editable s) {
			if (isAllFieldFilled()) {
				nextButton.setEnabled(true);
				nextButton.setTextColor(Color.WHITE);
			} else {
				nextButton.setEnabled(false);
				nextButton.setTextColor(Color.DKGRAY);
			}
		}
	};
	
	/**
	 * Checks only that each field holds text, not that it parses, and returns false at the first
	 * empty field in form order.
	 */
	public boolean isAllFieldFilled() {
		if (vllEditText.getText().length() == 0)
			return false;
		if (ichAmpsEditText.getText().length() == 0)
			return false;
		if (cableCapEditText.getText().length() == 0)
			return false;
		if (demandEditText.getText().length() == 0)
			return false;
		if (reactorCostEditText.getText().length() == 0)
			return false;
		
		return true;
	}
}
