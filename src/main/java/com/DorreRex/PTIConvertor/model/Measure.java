/*
 * Converts one length or weight value in twelve directions, covering six unit pairs each both
 * ways. The constructor creates the twelve labelled holders, and performConversion, which throws
 * if originalValue is null, fills every holder in one pass. For the pound, ounce, ton and tonne
 * pairs it multiplies one way and divides by the same factor the other way. An input of 10 gives
 * 22.05 in kgToLbs and about 4.535 in lbsToKg.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Measure  extends Convertor{

	public Conversion cmToIn, inToCm, ftToM, mToFt, lbsToKg, kgToLbs, gramsToOz, ozToGrams, tonToLbs, lbsToTon, tonneToLbs, lbsToTonne;

	public void initConversions()
	{
		cmToIn = new Conversion("CM - INS");
		inToCm = new Conversion("INS - CM");
		ftToM = new Conversion("FT - M");
		mToFt = new Conversion("M - FT");
		lbsToKg = new Conversion("LBS - KG");
		kgToLbs = new Conversion("KG - LBS");
		ozToGrams = new Conversion("OZ - GRAMS");
		gramsToOz = new Conversion("GRAMS - OZ");
		tonToLbs = new Conversion("TON - LBS");
		lbsToTon = new Conversion("LBS - TON");
		tonneToLbs = new Conversion("TONNE - LBS");
		lbsToTonne = new Conversion("LBS - TONNE");

	}

	public Measure()
	{
		this.initConversions();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		// Callers receive the list in this order, which differs from the declaration order for two
		// pairs: ozToGrams comes before gramsToOz, and lbsToTonne before tonneToLbs.
		Conversion conversions[] = {cmToIn, inToCm,ftToM, mToFt, lbsToKg, kgToLbs, ozToGrams, gramsToOz, tonToLbs, lbsToTon, lbsToTonne, tonneToLbs };
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");


		inToCm.convertedValue = new Float(2.54f * originalValue.floatValue());
		cmToIn.convertedValue = new Float(0.39370078f * originalValue.floatValue());
		ftToM.convertedValue = new Float(0.3048f * originalValue.floatValue());
		mToFt.convertedValue = new Float(3.28084f * originalValue.floatValue());
		lbsToKg.convertedValue = new Float(originalValue.floatValue()/2.205f);
		kgToLbs.convertedValue = new Float(2.205f * originalValue.floatValue());
		ozToGrams.convertedValue = new Float(28.3496f * originalValue.floatValue());
		gramsToOz.convertedValue = new Float(originalValue.floatValue()/28.3496f);
		tonToLbs.convertedValue = new Float(2000f * originalValue.floatValue());
		lbsToTon.convertedValue = new Float(originalValue.floatValue()/2000f);
		// 2205 is 1000 times the 2.205 kilogram factor used above, so tonne results agree with
		// kilogram results.
		tonneToLbs.convertedValue = new Float(2205f * originalValue.floatValue());
		lbsToTonne.convertedValue = new Float(originalValue.floatValue()/2205f);
	}

}
