/*
 * Converts one force value both ways between the N and LBFT units named in its labels, multiplying
 * by 4.45 one way and by its reciprocal 0.2247191 the other. performConversion needs originalValue
 * set first: an input of 100 stores about 22.47 in nToLbsft and 445 in lbsftToN.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Force extends Convertor{

	public Conversion nToLbsft, lbsftToN;

	public void initConversions()
	{
		nToLbsft = new Conversion("N - LBFT");
		lbsftToN = new Conversion("LBFT - N");
	}

	public Force()
	{
		this.initConversions();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		Conversion conversions[] = {nToLbsft, lbsftToN};
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");



		nToLbsft.convertedValue = new Float(0.2247191f * originalValue.floatValue());
		lbsftToN.convertedValue = new Float(4.45f * originalValue.floatValue());
	}

}
