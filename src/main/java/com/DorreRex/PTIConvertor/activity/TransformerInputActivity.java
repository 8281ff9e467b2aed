/*
 * Collects transformer ratings from eight numeric fields and three pairs of radio buttons into one
 * Transformer model, then opens TransformerResultActivity with those values. Text watchers parse
 * on every edit and store the number, or null when parsing fails. The focus listener reparses when
 * a field loses focus, and the radio listener sets the phase and both delta-or-Y choices. Every
 * path ends in checkIsCalculationReady, which enables or greys the calculate button. Entries are
 * saved to shared preferences in onDestroy and restored at the end of onCreate, after all
 * listeners are attached.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Transformer;
import com.DorreRex.PTIConvertor.view.AdView;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public class TransformerInputActivity extends Activity implements View.OnFocusChangeListener{

	/**
	 * Keys in this file are "string_row_N" for text rows and "integer_row_N" for radio rows 2, 5
	 * and 6, where N matches the row number in the field names.
	 */
	public static final String PREFS_NAME = "TransformerPrefsFile";
	
	//Editable
	EditText row_1_editText, row_3_editText, row_4_editText, row_7_editText, row_8_editText, row_9_editText, row_10_editText, row_11_editText;
	/**
	 * Parallel to textWatchersArrayList: the EditText at index i gets the watcher at the same
	 * index, so both lists must keep the same order and length.
	 */
	ArrayList<EditText> editTextArrayList;
	ArrayList<TextWatcher> textWatchersArrayList;
	//Radio Buttons
	RadioButton radio_button_1, radio_button_2, radio_button_3, radio_button_4, radio_button_5, radio_button_6;
	ArrayList<RadioButton> radioButtonArrayList;
	//Others
	Button calculateButton;
	/**
	 * The single model that the watchers, the focus listener and the radio listener write to, and
	 * that the calculate listener reads from.
	 */
	Transformer convertor;
	AdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_transformer_convertor_input);

		convertor = new Transformer();
		setupForAdView();
		setupForEditTexts();
		setupRadioButtons();
		setupCalculateButtons();
		
		// This has to come after setupCalculateButtons and the listener setup. The restored
		// setText calls and clicks run the watchers and radio listener, which call
		// checkIsCalculationReady and touch calculateButton.
		restoreSavedValues();
	}

	private void restoreSavedValues() {
		SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		
		// If a key is absent the text defaults to "", and that setText still fires the watcher,
		// which leaves the model value null. The integer default -1 checks a radio button only if
		// it equals a Transformer constant, and clicks it so that the choice reaches the model.
		String row1_text = prefs.getString("string_row_1", "");
		Integer row2_int = prefs.getInt("integer_row_2", -1);
		String row3_text = prefs.getString("string_row_3", "");
		String row4_text = prefs.getString("string_row_4", "");
		Integer row5_int = prefs.getInt("integer_row_5", -1);
		Integer row6_int = prefs.getInt("integer_row_6", -1);
		String row7_text = prefs.getString("string_row_7", "");
		String row8_text = prefs.getString("string_row_8", "");
		String row9_text = prefs.getString("string_row_9", "");
		String row10_text = prefs.getString("string_row_10", "");
		String row11_text = prefs.getString("string_row_11", "");
		
		row_1_editText.setText(row1_text);
		row_3_editText.setText(row3_text);
		row_4_editText.setText(row4_text);
		row_7_editText.setText(row7_text);
		row_8_editText.setText(row8_text);
		row_9_editText.setText(row9_text);
		row_10_editText.setText(row10_text);
		row_11_editText.setText(row11_text);
		
		if (row2_int.equals(Transformer.PHASE_1)) {
			radio_button_1.performClick();
		} else if (row2_int.equals(Transformer.PHASE_3)) {
			radio_button_2.performClick();
		}
		
		if (row5_int.equals(Transformer.D_CONFIGURATION)) {
			radio_button_3.performClick();
		} else if (row5_int.equals(Transformer.Y_CONFIGURATION)) {
			radio_button_4.performClick();
		}			
		
		if (row6_int.equals(Transformer.D_CONFIGURATION)) {
			radio_button_5.performClick();
		} else if (row6_int.equals(Transformer.Y_CONFIGURATION)) {
			radio_button_6.performClick();
		}				
	}
	
	@Override 
	protected void onDestroy() {
		super.onDestroy();

		// We need an Editor object to make preference changes.
		SharedPreferences settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		// Text is saved as typed, not as parsed. Unparseable text therefore comes back on restore,
		// and the watchers turn it into a null model value again.
		SharedPreferences.Editor editor = settings.edit();

		editor.putString("string_row_1", row_1_editText.getText().toString());
		
		editor.putString("string_row_3", row_3_editText.getText().toString());
		editor.putString("string_row_4", row_4_editText.getText().toString());
		
		editor.putString("string_row_7", row_7_editText.getText().toString());
		editor.putString("string_row_8", row_8_editText.getText().toString());
		editor.putString("string_row_9", row_9_editText.getText().toString());
		editor.putString("string_row_10", row_10_editText.getText().toString());
		editor.putString("string_row_11", row_11_editText.getText().toString());

		// If neither button of a pair is checked, no key is written for that row, so any earlier
		// stored value for it stays in the file.
		if (radio_button_1.isChecked()) {
			editor.putInt("integer_row_2", Transformer.PHASE_1);
		} 
		if (radio_button_2.isChecked()) {
			editor.putInt("integer_row_2", Transformer.PHASE_3);
		}
		
		if (radio_button_3.isChecked()) {
			editor.putInt("integer_row_5", Transformer.D_CONFIGURATION);
		} 
		if (radio_button_4.isChecked()) {
			editor.putInt("integer_row_5", Transformer.Y_CONFIGURATION);
		}
		
		if (radio_button_5.isChecked()) {
			editor.putInt("integer_row_6", Transformer.D_CONFIGURATION);
		} 
		if (radio_button_6.isChecked()) {
			editor.putInt("integer_row_6", Transformer.Y_CONFIGURATION);
		}
		// commit writes the changes synchronously before returning.
		editor.commit();
	}
	
	private void setupRadioButtons() {
		radio_button_1 = (RadioButton) findViewById(R.id.transformer_radioButton1);
		radio_button_2 = (RadioButton) findViewById(R.id.transformer_radioButton2);
		radio_button_3 = (RadioButton) findViewById(R.id.transformer_radioButton3);
		radio_button_4 = (RadioButton) findViewById(R.id.transformer_radioButton4);
		radio_button_5 = (RadioButton) findViewById(R.id.transformer_radioButton5);
		radio_button_6 = (RadioButton) findViewById(R.id.transformer_radioButton6);
		radioButtonArrayList = new ArrayList<RadioButton>();
		radioButtonArrayList.add(radio_button_1);
		radioButtonArrayList.add(radio_button_2);
		radioButtonArrayList.add(radio_button_3);
		radioButtonArrayList.add(radio_button_4);
		radioButtonArrayList.add(radio_button_5);
		radioButtonArrayList.add(radio_button_6);
		//Setup all the radioButtons in the array to call the listener
		for (RadioButton radioButton : radioButtonArrayList) {
			// The listener fields are initialised when the activity object is constructed, before
			// onCreate, so radio_button_listener is already set here.
			radioButton.setOnClickListener(radio_button_listener);
		}
	}
	private void setupCalculateButtons() {
		calculateButton = (Button) findViewById(R.id.transformer_calculate_button);
		calculateButton.setOnClickListener(calculate_button_listener);
	}
	
	private void setupForEditTexts() {
		row_1_editText = (EditText) findViewById(R.id.transformer_editText01);
		row_3_editText = (EditText) findViewById(R.id.transformer_editText03);
		row_4_editText = (EditText) findViewById(R.id.transformer_editText04);
		row_7_editText = (EditText) findViewById(R.id.transformer_editText07);
		row_8_editText = (EditText) findViewById(R.id.transformer_editText08);
		row_9_editText = (EditText) findViewById(R.id.transformer_editText09);
		row_10_editText = (EditText) findViewById(R.id.transformer_editText10);
		row_11_editText = (EditText) findViewById(R.id.transformer_editText11);
		editTextArrayList = new ArrayList<EditText>();
		editTextArrayList.add(row_1_editText);
		editTextArrayList.add(row_3_editText);
		editTextArrayList.add(row_4_editText);
		editTextArrayList.add(row_7_editText);
		editTextArrayList.add(row_8_editText);
		editTextArrayList.add(row_9_editText);
		editTextArrayList.add(row_10_editText);
		editTextArrayList.add(row_11_editText);
		textWatchersArrayList = new ArrayList<TextWatcher>();
		textWatchersArrayList.add(edittext_1_textwatcher);
		textWatchersArrayList.add(edittext_3_textwatcher);
		textWatchersArrayList.add(edittext_4_textwatcher);
		textWatchersArrayList.add(edittext_7_textwatcher);
		textWatchersArrayList.add(edittext_8_textwatcher);
		textWatchersArrayList.add(edittext_9_textwatcher);
		textWatchersArrayList.add(edittext_10_textwatcher);
		textWatchersArrayList.add(edittext_11_textwatcher);
		// Adding the watchers during setup does not fire them, because no text changes until
		// restoreSavedValues runs.
		for (int i=0; i<editTextArrayList.size(); i++) {
			editTextArrayList.get(i).setOnFocusChangeListener(this);
			editTextArrayList.get(i).addTextChangedListener(textWatchersArrayList.get(i));
		}
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
		    // On focus loss the field is parsed again, for example "12.5" gives 12.5. A
		    // NumberFormatException is ignored, leaving whatever the watcher stored. An
		    // InvalidParameterException from a setter clears the text, and the watcher then sees
		    // an empty string and sets the model value to null.
		    try {
		    	//Set specific convertor objects to the Float value of the EditText at this given moment when hasFocus is false
		    	if (v == row_1_editText) {
		    		convertor.setKva(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_3_editText) {
		    		convertor.setHvVoltsLL(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_4_editText) {
		    		convertor.setLvVoltsLL(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_7_editText) {
		    		convertor.setMinTapHVPercentage(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_8_editText) {
		    		convertor.setMinTapLVPercentage(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_9_editText) {
		    		convertor.setCoreLossWatts(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_10_editText) {
		    		convertor.setLoadLossWatts(Float.valueOf(((EditText)v).getText().toString()));
		    	} else if (v == row_11_editText) {
		    		convertor.setImpedancePercentage(Float.valueOf(((EditText)v).getText().toString()));
		    	}
		    }
		    catch(InvalidParameterException ife) {
		        ((EditText)v).setText("");
		    }
		    catch(NumberFormatException nfe) {
		    	
		    }
		}		    
		// Runs on both focus gain and focus loss, so the button state is refreshed either way.
		checkIsCalculationReady();
	}
		
	private void checkIsCalculationReady() {
		// The model alone decides readiness; disabling and greying together keep the button's look
		// in step with whether it can be pressed.
		if (convertor.isCalculationReady()) {
			calculateButton.setEnabled(true);
			calculateButton.setTextColor(Color.WHITE);
		} else {
			calculateButton.setEnabled(false);
			calculateButton.setTextColor(Color.GRAY);
		}
	}
	 
	 /**
	  * Each extra is stored under a string key, and the receiving activity has to use the same key
	  * to read it back.
	  */
	 private View.OnClickListener calculate_button_listener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Makes a new Intent from this Activity, giving it the class of the activity
			// that will be opened (TransformerResultActivity)
			Intent intent = new Intent(TransformerInputActivity.this, TransformerResultActivity.class);
			//Intent objects can be bundled with data
			//Intent objects can carry any primitive data, strings, and arrays of primitive data. 
			//Each value is stored under its original variable name so it can be passed between activities.
			intent.putExtra("kva", convertor.kva());
			// Phase and the two delta-or-Y choices are read as public fields, while the numeric
			// values come through accessor methods.
			intent.putExtra("phase", convertor.phase);
			intent.putExtra("hvVoltsLL", convertor.hvVoltsLL());
			intent.putExtra("lvVoltsLL", convertor.lvVoltsLL());
			intent.putExtra("hvDeltaOrY", convertor.hvDeltaOrY);
			intent.putExtra("lvDeltaOrY", convertor.lvDeltaOrY);
			intent.putExtra("minTapHVPercentage", convertor.minTapHVPercentage());
			intent.putExtra("minTapLVPercentage", convertor.minTapLVPercentage());
			intent.putExtra("coreLossWatts", convertor.coreLossWatts());
			intent.putExtra("loadLossWatts", convertor.loadLossWatts());
			intent.putExtra("impedancePercentage", convertor.impedancePercentage());

			//Once the Intent has been configured, we can start it by passing it to the startActivity() method
			startActivity(intent);
		}
	 };
	 
	private View.OnClickListener radio_button_listener = new View.OnClickListener() {
		// Each branch stores a Transformer constant, and onDestroy saves those same constants, so
		// restoreSavedValues can match them.
		@Override
		public void onClick(View v) {
			//relies on the View v being passed through; the various views of each button within the array has been initialized.
			if (v == radio_button_1)
				convertor.phase = Transformer.PHASE_1;
			else if (v == radio_button_2)
				convertor.phase = Transformer.PHASE_3;
			else if (v == radio_button_3)
				convertor.hvDeltaOrY = Transformer.D_CONFIGURATION;
			else if (v == radio_button_4)
				convertor.hvDeltaOrY = Transformer.Y_CONFIGURATION;
			else if (v == radio_button_5)
				convertor.lvDeltaOrY = Transformer.D_CONFIGURATION;
			else if (v == radio_button_6)
				convertor.lvDeltaOrY = Transformer.Y_CONFIGURATION;
			//Specifically set each converter object attribute (hvDeltaOrY, lvDeltaOrY, and phase) to the corresponding "magic value".
			checkIsCalculationReady();
		}
	};
	 
	// Each TextWatcher updates its convertor value whenever the text of its EditText changes
	private TextWatcher edittext_1_textwatcher = new TextWatcher() {
		// Runs on every edit, so the model always tracks the current text. For example, "12."
		// parses to 12.0, while "." or "" throws NumberFormatException and stores null. The
		// finally block refreshes the calculate button on success and on failure.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setKva(Float.valueOf(row_1_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setKva(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setKva(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_3_textwatcher = new TextWatcher() {
		// Same pattern as the row 1 watcher, feeding setHvVoltsLL and storing null on any parse or
		// parameter failure.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setHvVoltsLL(Float.valueOf(row_3_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setHvVoltsLL(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setHvVoltsLL(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_4_textwatcher = new TextWatcher() {
		// Same pattern, feeding setLvVoltsLL from row 4.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setLvVoltsLL(Float.valueOf(row_4_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setLvVoltsLL(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setLvVoltsLL(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_7_textwatcher = new TextWatcher() {
		// Same pattern, feeding setMinTapHVPercentage from row 7.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setMinTapHVPercentage(Float.valueOf(row_7_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setMinTapHVPercentage(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setMinTapHVPercentage(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_8_textwatcher = new TextWatcher() {
		// Same pattern, feeding setMinTapLVPercentage from row 8.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setMinTapLVPercentage(Float.valueOf(row_8_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setMinTapLVPercentage(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setMinTapLVPercentage(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_9_textwatcher = new TextWatcher() {
		// Same pattern, feeding setCoreLossWatts from row 9.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setCoreLossWatts(Float.valueOf(row_9_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setCoreLossWatts(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setCoreLossWatts(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_10_textwatcher = new TextWatcher() {
		// Same pattern, feeding setLoadLossWatts from row 10.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setLoadLossWatts(Float.valueOf(row_10_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setLoadLossWatts(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setLoadLossWatts(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	private TextWatcher edittext_11_textwatcher = new TextWatcher() {
		// Same pattern, feeding setImpedancePercentage from row 11; like the others, it refreshes
		// the button in finally.
		@Override
		public void afterTextChanged(Editable s) {
		    try {
		    	convertor.setImpedancePercentage(Float.valueOf(row_11_editText.getText().toString()));
		   }
		    catch(InvalidParameterException ife) {
		    	convertor.setImpedancePercentage(null);
		    }
		    catch(NumberFormatException nfe) {
		    	convertor.setImpedancePercentage(null);
		    }
		    finally {
		    	checkIsCalculationReady();
		    }
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}
		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}
	};
	
	/**
	 * Slides the ad view in from the bottom and starts its timer when the activity is created.
	 */
	private void setupForAdView() {
		adView = (AdView) findViewById(R.id.adview_on_transformer);
		runTranslateAnimations(adView);
		adView.startTimer();
	}
	private void runTranslateAnimations(View targetView) {
		// The animation is loaded fresh on each call, so it starts from its beginning each time.
		Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottom_translate_in_anim);
		//Allows anim to be run
		anim.reset();
		//Cancels any previous anim on the view
		targetView.clearAnimation();
		targetView.startAnimation(anim);
	}
}
