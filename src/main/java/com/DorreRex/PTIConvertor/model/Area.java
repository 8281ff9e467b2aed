/*
 * Converts one area value both ways between square feet and square metres. performConversion needs
 * originalValue set first and fills both holders: an input of 10 gives 107.64 in sqMToSqFt and
 * 0.929 in sqFtToSqM.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Area  extends Convertor{

	public Conversion sqFtToSqM, sqMToSqFt;

	public void initConversions()
	{
		sqFtToSqM = new Conversion("SQ FT - SQ M");
		sqMToSqFt = new Conversion("SQ M - SQ FT");
	}

	public Area()
	{
		this.initConversions();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		Conversion conversions[] = {sqFtToSqM, sqMToSqFt};
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");

		// The double constant makes this product a double, which new Float then narrows to float
		// precision.
		sqMToSqFt.convertedValue = new Float(originalValue.floatValue() * 10.764262648008613);
        
		sqFtToSqM.convertedValue = new Float(originalValue.floatValue() * 0.0929);
		
 
	}

}
