package com.DorreRex.PTIConvertor.model;

import java.util.ArrayList;

//Some conversions don't deal with two values. An example of this would be a transformer, it would only deal with numerous values.
public abstract class MultipleValueConvertor extends Convertor {

	ArrayList<Number> originalValues;
	
	@Override
	abstract public void performConversion(); //Should be implemented by subclass of this class, because only they know what calculations need to be done

	/**
	 * Final, so no subclass can supply a list. Callers get null and must not iterate the result.
	 */
	@Override
	final public ArrayList<Conversion> getConversions()
	{
		return null; //multiple-value convertors have no list of single conversions
	}
}
