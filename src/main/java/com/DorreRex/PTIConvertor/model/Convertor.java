package com.DorreRex.PTIConvertor.model;

import java.util.ArrayList;

public abstract class Convertor {

	public Float originalValue;

	abstract public ArrayList<Conversion> getConversions();

	abstract public void performConversion();

	/**
	 * Results are reset in place, so anyone holding a Conversion sees the 0f. A multiple-value
	 * convertor has no list, so there is nothing to reset.
	 */
	public void zeroOutConversionResults()
	{
		if (this.getConversions() == null)
			return;
		for(Conversion conversion : this.getConversions()){
			conversion.convertedValue = 0f;
		}
	}

}
