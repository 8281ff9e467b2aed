/*
 * Pairs a display label with the result of one directional conversion.
 */
package com.DorreRex.PTIConvertor.model;

public class Conversion {

	public String nameText;
	public Number convertedValue;

	public Conversion(String name)
	{
		this.nameText = name;
	}

}
