/*
 * Runs one unit-conversion category picked on the main menu. The CATEGORY string from the
 * launching intent selects a Convertor from ConvertorFactory, and that convertor's Conversion list
 * backs the ListView. Each edit of the input field stores a float in convertor.originalValue, runs
 * performConversion and asks the adapter to redraw, so the rows re-read their converted values. An
 * ad banner slides in on creation, and its timer stops in onPause and restarts in onResume.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.DorreRex.PTIConvertor.R;
import com.DorreRex.PTIConvertor.model.Conversion;
import com.DorreRex.PTIConvertor.model.Convertor;
import com.DorreRex.PTIConvertor.model.ConvertorFactory;
import com.DorreRex.PTIConvertor.view.AdView;

import java.text.NumberFormat;
import java.util.ArrayList;

public class ConvertorActivity extends ListActivity{

	ConversionListAdaptor conversionListAdaptor;
	Convertor convertor;
	String categoryString;
	AdView adView;
	/**
	 * Shared by every row: exactly four decimals, no grouping separators and the default locale's
	 * decimal mark, so 1234.5 shows as 1234.5000 rather than 1,234.5.
	 */
	NumberFormat nf;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_convertor_listview);
		nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(4);
		nf.setMinimumFractionDigits(4);
		nf.setGroupingUsed(false);
		// Category setup runs first because the text watcher installed next reads convertor and
		// conversionListAdaptor on every edit.
		setupForCategory();
        setupForInputText();
        setupForAdView();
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
	
	private void runTranslateAnimations(View adView) {
		Animation animation_slideup = AnimationUtils.loadAnimation(
				ConvertorActivity.this, R.anim.bottom_translate_in_anim);
		animation_slideup.reset();
		adView.clearAnimation();
		adView.startAnimation(animation_slideup);
	}
	
	/**
	 * Stops the ad rotation while the screen is hidden, and onResume starts it again.
	 */
	public void onPause() {
		super.onPause();
		adView.stopTimer();
	}
	
	public void onResume() {
		super.onResume();
		adView.startTimer();
	}
	
	private void setupForInputText() {
		final EditText original_value_edittext = (EditText)findViewById(R.id.convertor_original_value_edittext);
		
		original_value_edittext.setOnEditorActionListener(new EditText.OnEditorActionListener() { //IME_ACTION_DONE
			
			public boolean onEditorAction(TextView v, int actionId,
					KeyEvent event) {
				
				// Only the Done action is consumed: it hides the keyboard and returns true. Any
				// other action returns false, so the system's default handling still runs.
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
					System.out.println("Done button clicked");
					return true;
				}
				
				return false;
			}
		});
		
		original_value_edittext.addTextChangedListener(new TextWatcher() {
			
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
			
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}
			
			public void afterTextChanged(Editable s) {
				// An empty field clears the results instead of being parsed, since
				// Float.parseFloat throws on an empty string.
				if (original_value_edittext.getText().length() == 0) {
					convertor.zeroOutConversionResults();
				} else {
					try
					{
						convertor.originalValue = Float.parseFloat(original_value_edittext.getText().toString());
					}
					catch (NumberFormatException nfe)
					{
						// Partial input such as "-" or "." fails to parse and counts as 0, so the
						// list still refreshes instead of keeping stale results.
						convertor.originalValue = 0f;
					}
					
					convertor.performConversion();
				}
				// Runs in both branches so that getView re-reads convertedValue from the
				// Conversion items in the list.
				conversionListAdaptor.notifyDataSetChanged();
			}
		});
	}

	private void setupForCategory() {
		Bundle extras = getIntent().getExtras(); 
		// Without extras, categoryString stays null and is passed as is to the nav bar and to the
		// factory.
		if (extras != null) {
			categoryString = extras.getString("CATEGORY");
		}
		TextView navBarTextView = (TextView)findViewById(R.id.convertor_nav_bar);
		navBarTextView.setText(categoryString);
		convertor = ConvertorFactory.getConvertorForCategory(categoryString);
		ArrayList<Conversion> conversionArrayList = convertor.getConversions();
				
		conversionListAdaptor = new ConversionListAdaptor(this, 
				R.layout.activity_convertor_listview_item, 
				conversionArrayList);
		
		// Results are cleared before the adapter is attached, so the first draw of the list shows
		// cleared values.
		convertor.zeroOutConversionResults();
		
		this.setListAdapter(conversionListAdaptor);
	}
	

	/**
	 * Binds each Conversion to a row, with nameText on the left and convertedValue formatted by nf
	 * on the right. It keeps the same list it gives the superclass, so positions index both alike.
	 */
	class ConversionListAdaptor extends ArrayAdapter<Conversion> {
		 
        private ArrayList<Conversion> items;
 
        public ConversionListAdaptor(Context context, int textViewResourceId, ArrayList<Conversion> _items) {
                super(context, textViewResourceId, _items);
                this.items = _items;
        }
 
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            System.out.println("Update Listview");
            
        	View v = convertView;
        	// Reuses the row view the list passes in when there is one, and otherwise inflates a
        	// new row with no parent.
        	if (v == null) {
                LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = vi.inflate(R.layout.activity_convertor_listview_item, null);
            }
        	
        	String nameText = items.get(position).nameText;
        	if (nameText != null) {
        		TextView textView = (TextView) v.findViewById(R.id.row_convertor_lefttext);
        		
        		if (textView != null) {
        			textView.setText(nameText);
        		}
        	}
        	
        	Number result = items.get(position).convertedValue;
        	// For example, a convertedValue of 12.3 is shown as 12.3000.
        	String resultString = nf.format(result);
        	if (resultString != null) {
        		TextView textView = (TextView) v.findViewById(R.id.row_convertor_righttext);
        		
        		if (textView != null) {
        			textView.setText(resultString);
        		}
        	}
        	
        	return v;
        }
	}
	
}
