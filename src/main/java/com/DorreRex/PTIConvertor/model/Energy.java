/*
 * Converts one energy value in six directions, both ways between BTU and KJ, KWH and MJ, and THERM
 * and MJ. The constructor creates the six holders, and getConversions returns them in declared
 * order. performConversion multiplies the input by a fixed factor for each holder, and each
 * reverse factor is the reciprocal of its forward one, for example 3.6 and 0.2777778. An input of
 * 10 gives 10.6 in btuToKj, 36 in kwhToMj and 1060 in thermToMj.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Energy  extends Convertor{

	public Conversion btuToKj, kjToBtu, kwhToMj, mjToKwh, thermToMj, mjToTherm;

	public void initConversion()
	{
		btuToKj = new Conversion("BTU - KJ");
		kjToBtu = new Conversion("KJ - BTU");
		kwhToMj = new Conversion("KWH - MJ");
		mjToKwh = new Conversion("MJ - KWH");
		thermToMj = new Conversion("THERM - MJ");
		mjToTherm = new Conversion("MJ - THERM");
	}

	public Energy()
	{
		this.initConversion();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		Conversion conversions[] = {btuToKj, kjToBtu, kwhToMj, mjToKwh, thermToMj, mjToTherm};
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		// The exception is thrown before any holder is written, so results from an earlier run
		// stay as they were.
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");

		btuToKj.convertedValue = new Float(1.06f * originalValue.floatValue());
		kjToBtu.convertedValue = new Float(0.9433963f * originalValue.floatValue());
		kwhToMj.convertedValue = new Float(3.6f * originalValue.floatValue());
		mjToKwh.convertedValue = new Float(0.2777778f * originalValue.floatValue());
		thermToMj.convertedValue = new Float(106f * originalValue.floatValue());
		mjToTherm.convertedValue = new Float(0.009433962f * originalValue.floatValue());

	}

}
