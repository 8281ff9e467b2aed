/*
 * Holds ten volume conversions and fills each one's converted value from the originalValue
 * inherited from Convertor. The constructor creates the Conversion objects, performConversion
 * multiplies originalValue by one fixed factor per entry, and getConversions returns those same
 * objects, so a kept list shows new results after each performConversion.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Volume extends Convertor {

	public Conversion ozToMl;
	public Conversion mlToOz;
	public Conversion impGalToOz;
	public Conversion usGalToOz;
	public Conversion impGalToLitres;
	public Conversion litresToImpGal;
	public Conversion usGalToLitres;
	public Conversion litresToUSGal;
	public Conversion usGalToImpGal;
	public Conversion impGalToUSGal;

	public void initConversions() {
		// Only ozToMl is checked because all ten are created together; a repeat call keeps the
		// existing objects.
		if (this.ozToMl == null) {
			this.ozToMl = new Conversion("OZ - ML");
			this.mlToOz = new Conversion("ML - OZ");
			this.impGalToOz = new Conversion("IMP.GAL - OZ");
			this.usGalToOz = new Conversion("US GAL - OZ");
			this.impGalToLitres = new Conversion("IMP.GAL - LITRE");
			this.litresToImpGal = new Conversion("LITRE - IMP.GAL");
			this.usGalToLitres = new Conversion("US GAL - LITER");
			this.litresToUSGal = new Conversion("LITER - US GAL");
			this.usGalToImpGal = new Conversion("US GAL - IMP.GAL");
			this.impGalToUSGal = new Conversion("IMP.GAL - US GAL");
		}

	}

	public Volume() {
		initConversions();

	}

	@Override
	public ArrayList<Conversion> getConversions() {
		// Index order is the order callers see; each call builds a new list over the same objects.
		Conversion[] conversions = new Conversion[10];
		conversions[0] = ozToMl;
		conversions[1] = mlToOz;
		conversions[2] = impGalToOz;
		conversions[3] = usGalToOz;
		conversions[4] = impGalToLitres;
		conversions[5] = litresToImpGal;
		conversions[6] = usGalToLitres;
		conversions[7] = litresToUSGal;
		conversions[8] = usGalToImpGal;
		conversions[9] = impGalToUSGal;

		return new ArrayList<Conversion>(Arrays.asList(conversions));
	}

	@Override
	public void performConversion() {
		// Null is refused before any entry is written, so earlier results remain.
		if (this.originalValue == null)
			throw new InvalidParameterException(
					"You cannot run performConversion when originalValue is nil. There is nothing to convert!");
		// For originalValue 2, ozToMl gets 56.8 and mlToOz about 0.0704.
		this.ozToMl.convertedValue = new Float(this.originalValue * 28.4f);
		this.mlToOz.convertedValue = new Float(this.originalValue * 0.03521127f);
		this.impGalToOz.convertedValue = new Float(this.originalValue * 160);
		this.usGalToOz.convertedValue = new Float(this.originalValue * 128.0f);
		this.impGalToLitres.convertedValue = new Float(this.originalValue * 4.54609f);
		this.litresToImpGal.convertedValue = new Float(this.originalValue * (1 / 4.54609f));
		// These four factors are double literals, so the product is double and new Float narrows
		// it to float.
		this.usGalToLitres.convertedValue = new Float(this.originalValue * 3.785412);
		this.litresToUSGal.convertedValue = new Float(this.originalValue * 0.26417);
		this.usGalToImpGal.convertedValue = new Float(this.originalValue * 0.8327);
		this.impGalToUSGal.convertedValue = new Float(this.originalValue * 1.201);
	}

}
