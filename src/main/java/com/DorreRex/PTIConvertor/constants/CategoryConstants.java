/*
 * Holds one fixed display label for each converter category as a public string constant. Using
 * these fields keeps the exact text, such as the ampersand in the measures label, in one place.
 */
package com.DorreRex.PTIConvertor.constants;

public class CategoryConstants {
	public final static String MEASURE = "Weights & Measures";
	public final static String AREA = "Area";
	public final static String SPEED = "Speed";
	public final static String PRESSURE = "Pressure";
	public final static String FORCE = "Force";
	public final static String POWER = "Power";
	public final static String TEMPERATURE = "Temperature";
	public final static String ENERGY = "Energy";
	public final static String VOLUME = "Volume";
	public final static String SHIPDATE = "Ship Date";
	public final static String REACTORS = "Reactors";
	public final static String TRANSFORMER = "Transformer";
}
