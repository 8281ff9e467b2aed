/*
 * Converts one inherited originalValue between Celsius, Fahrenheit and Kelvin in all six
 * directions. Each result goes into a labelled Conversion field. After computing all six,
 * performConversion raises any result below absolute zero in its target scale up to that floor.
 * getConversions exposes the six in the fixed order written there, which differs from the
 * declaration order.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Arrays;

public class Temperature extends Convertor {
	
	public Conversion celciusToFarenheit;
	public Conversion farenheitToCelcius;
	public Conversion celsiusToKelvin;
	public Conversion kelvinToCelsius;
	public Conversion farenheitToKelvin;
	public Conversion kelvinToFarenheit;
	
	public void initConversions() {
		celciusToFarenheit = new Conversion("C - F");
		farenheitToCelcius = new Conversion("F - C");
		celsiusToKelvin = new Conversion("C - K");
		kelvinToCelsius = new Conversion("K - C");
		farenheitToKelvin = new Conversion("F - K");
		kelvinToFarenheit = new Conversion("K - F");
	}

	public Temperature() {
		super();
		initConversions();
	}
	
	public ArrayList<Conversion> getConversions() {
		Conversion[] conversions = {celciusToFarenheit,kelvinToCelsius,farenheitToCelcius,celsiusToKelvin,farenheitToKelvin,kelvinToFarenheit};
		return new ArrayList<>(Arrays.asList(conversions));
	}
		
	public void performConversion() {
		
		// Throws before any result is touched, so earlier values survive a null input.
		if (originalValue == null) {
			throw new InvalidParameterException(
					"You cannot run performConversion when originalValue is nil. There is nothing to convert!");
		}

		farenheitToCelcius.convertedValue = new Float(((originalValue - 32) * 5) / 9);
		celciusToFarenheit.convertedValue = new Float(((originalValue * 9) / 5) + 32);
		celsiusToKelvin.convertedValue = new Float(originalValue + 273.15f);
		kelvinToCelsius.convertedValue = new Float(originalValue - 273.15f);
		farenheitToKelvin.convertedValue = new Float((((originalValue - 32) * 5) / 9) + 273.15f);
		// Unlike the others this line works in double because of the 273.15 and 1.8 literals, then
		// narrows to Float.
		kelvinToFarenheit.convertedValue = new Float(((originalValue - 273.15) * 1.8) + 32);
		
		// Clamping has to come last, after every convertedValue is set, because it reads them all.
		restrictConversionsToBoundaryValues();
	}
	
	/**
	 * Example: an input of -500 makes C - F equal -868, which is raised to -459.67.
	 */
	public void restrictConversionsToBoundaryValues() {
		ensureisLargerThan(farenheitToCelcius, -273.15f);
		ensureisLargerThan(celciusToFarenheit, -459.67f);
		ensureisLargerThan(celsiusToKelvin, 0);
		ensureisLargerThan(kelvinToCelsius, -273.15f);
		ensureisLargerThan(farenheitToKelvin, 0);
		ensureisLargerThan(kelvinToFarenheit, -459.67f);
	}
	
	public void ensureisLargerThan(Conversion aConversion, float minBoundry) {
		// The comparison is strict, so a value exactly at the floor is kept as it is.
		if (aConversion.convertedValue.floatValue() < minBoundry) {
			aConversion.convertedValue = minBoundry;
		}
	}
	
}
