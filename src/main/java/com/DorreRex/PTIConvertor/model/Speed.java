/*
 * Converts one inherited originalValue into eight speed and rotation units at once. Each target is
 * a labelled Conversion built in initConversions. performConversion writes each result into that
 * Conversion's convertedValue. getConversions returns them in a fresh list in a fixed order.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Speed extends Convertor {
	public Conversion kphToMph;
	public Conversion mphToKph;
	public Conversion knotsToKph;
	public Conversion kphToKnots;
	public Conversion knotsToMph;
	public Conversion mphToKnots;
	public Conversion rpmToRads;
	public Conversion radsToRpm;
	
	public Speed(){
		super();
		initConversions();
	}
	
	public void initConversions() {
		kphToMph = new Conversion("KPH - MPH");
		mphToKph = new Conversion("MPH -KPH");
		knotsToKph = new Conversion("KNOT - KPH");
		kphToKnots = new Conversion("KPH - KNOT");
		knotsToMph = new Conversion("KNOT - MPH");
		mphToKnots = new Conversion("MPH - KNOT");
		rpmToRads = new Conversion("RPM - RADS");
		radsToRpm = new Conversion("RADS - RPM");
	}
	
	public ArrayList<Conversion> getConversions() {
		Conversion[] conversions = {kphToMph,mphToKph,knotsToKph,kphToKnots,knotsToMph,mphToKnots,rpmToRads,radsToRpm};
		// A new list each call, so callers can reorder or trim it without touching the fields.
		return new ArrayList<>(Arrays.asList(conversions));
	}
	
	public void performConversion() {
		
		// The check comes before any write, so a null input leaves the previous results in place.
		if (originalValue == null) {
			throw new InvalidParameterException(
					"You cannot run performConversion when originalValue is nil. There is nothing to convert!");
		}
		
		// Example: 100 KPH gives about 62.137 MPH.
		kphToMph.convertedValue = new Float(originalValue * .62137276f);
		mphToKph.convertedValue = new Float(originalValue * 1.60934f);
		knotsToKph.convertedValue = new Float(originalValue * 1.852f);
		kphToKnots.convertedValue = new Float(originalValue * .5405405f);
		// These factors are double literals, so the product is computed in double and narrowed by
		// new Float(double).
		mphToKnots.convertedValue = new Float(originalValue * .86897624);
		knotsToMph.convertedValue = new Float(originalValue * 1.15077945);
		rpmToRads.convertedValue = new Float(originalValue * .105);
		radsToRpm.convertedValue = new Float(originalValue * 9.523809f);
	}

}
