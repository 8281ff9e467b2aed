/*
 * Converts one value both ways between KW and HP and between kWHr and HPHr. performConversion
 * needs originalValue set and scales it by a fixed factor for each holder: an input of 3 gives
 * about 2.237 in hpToKw and about 4.023 in kwToHp.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Power  extends Convertor{

	public Conversion kwToHp, hpToKw, kwhrToHphr, hphrToKwhr;

	public void initConversions()
	{
		kwToHp = new Conversion("KW - HP");
		hpToKw = new Conversion("HP - KW");
		kwhrToHphr = new Conversion("kWHr - HPHr");
		hphrToKwhr = new Conversion("HPHr - kWHr");
	}

	public Power()
	{
		this.initConversions();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		Conversion conversions[] = {kwToHp, hpToKw, kwhrToHphr, hphrToKwhr};
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");

		hpToKw.convertedValue = .7457f * originalValue.floatValue();
		kwToHp.convertedValue = 1.3410219f * originalValue.floatValue();
		// Dividing by the double literal .75 makes this result a Double rather than a Float;
		// convertedValue is a Number, so both types fit. An input of 3 gives 4.0.
		kwhrToHphr.convertedValue = originalValue.floatValue() / .75;
		hphrToKwhr.convertedValue = originalValue.floatValue() * .75;
	}

}
