/*
 * Shows the static contact screen from its layout resource, with no state or input handling of its
 * own.
 */
package com.DorreRex.PTIConvertor.activity;

import android.app.Activity;
import android.os.Bundle;

import com.DorreRex.PTIConvertor.R;

public class ContactUsActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact_us);
	}

}
