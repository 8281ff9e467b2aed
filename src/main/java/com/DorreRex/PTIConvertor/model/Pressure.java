/*
 * Converts one pressure value in eight directions across four label pairs: KPA and PSI, KPA and
 * ATM, INHG and MBAR, and MBAR and PASCAL. The constructor creates the eight holders, and
 * getConversions returns them in array order, with millToPascal ahead of pascalToMill.
 * performConversion throws if originalValue is null and otherwise scales the input once for each
 * holder. Each reverse factor is close to the reciprocal of its forward one, for example 101 and
 * 0.00990099.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Pressure extends Convertor{

	public Conversion kpaToPsi, psiToKpa, kPAToATM, atmTokPA, inHgToMill, millToInHg, pascalToMill, millToPascal;

	public void initConversions()
	{
		kpaToPsi = new Conversion("KPA - PSI");
		psiToKpa = new Conversion("PSI - KPA");
		kPAToATM = new Conversion("KPA - ATM");
		atmTokPA = new Conversion("ATM - KPA");
		inHgToMill = new Conversion("INHG - MBAR");
		millToInHg = new Conversion("MBAR - INHG");
		millToPascal = new Conversion("MBAR - PASCAL");
		pascalToMill = new Conversion("PASCAL - MBAR");
	}

	public Pressure()
	{
		this.initConversions();
	}

	@Override
	public ArrayList<Conversion> getConversions()
	{
		Conversion conversions[] = {kpaToPsi, psiToKpa, kPAToATM, atmTokPA, inHgToMill, millToInHg,millToPascal, pascalToMill };
		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion()
	{
		if(this.originalValue == null)
			throw new InvalidParameterException("You cannot run performConversion when originalValue is nil. There is nothing to convert!");

		kpaToPsi.convertedValue = new Float(0.14513789f * originalValue.floatValue());
		psiToKpa.convertedValue = new Float(6.89f * originalValue.floatValue());
		atmTokPA.convertedValue = new Float(101f * originalValue.floatValue());
		kPAToATM.convertedValue = new Float(0.00990099f * originalValue.floatValue());
		inHgToMill.convertedValue = new Float(33.9f * originalValue.floatValue());
		millToInHg.convertedValue = new Float(0.029498523f * originalValue.floatValue());
		// An input of 5 gives 500 in millToPascal and about 0.05 in pascalToMill.
		millToPascal.convertedValue = new Float(100f * originalValue.floatValue());
		pascalToMill.convertedValue = new Float( .01f * originalValue.floatValue());
	}

}
