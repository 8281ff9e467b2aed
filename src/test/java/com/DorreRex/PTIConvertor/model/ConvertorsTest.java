/*
 * Plain JUnit tests of the single-value convertors that ConvertorFactory hands out by category
 * name. convert looks one up, sets originalValue, runs performConversion and returns
 * getConversions, so each check sees the whole list in order. The tests cover each category's
 * results for an input of 10, the absolute-zero floors of Temperature, the boxed types of Power's
 * results, the exception thrown before a value is set, and zeroOutConversionResults.
 */
package com.DorreRex.PTIConvertor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class ConvertorsTest {

	private static ArrayList<Conversion> convert(String category, float value) {
		Convertor convertor = ConvertorFactory.getConvertorForCategory(category);
		// originalValue is set directly. When it is left unset, performConversion throws, as the
		// last test shows.
		convertor.originalValue = value;
		convertor.performConversion();
		return convertor.getConversions();
	}

	@Test
	public void eachCategoryAppliesItsFactorsInListOrder() {
		// LinkedHashMap keeps the categories in insertion order. Each array lists the results for
		// an input of 10 in getConversions order, for example Temperature's 50 = 10 × 9/5 + 32.
		Map<String, double[]> expected = new LinkedHashMap<String, double[]>();
		expected.put("Area", new double[] {0.929, 107.642626});
		expected.put("Energy", new double[] {10.6, 9.433963, 36, 2.777778, 1060, 0.09433962});
		expected.put("Force", new double[] {2.247191, 44.5});
		expected.put("Weights & Measures", new double[] {3.9370078, 25.4, 3.048, 32.8084, 4.5351474, 22.05,
				283.496, 0.35273884, 20000, 0.005, 0.0045351474, 22050});
		expected.put("Power", new double[] {13.410219, 7.457, 13.333333, 7.5});
		expected.put("Pressure", new double[] {1.4513789, 68.9, 0.0990099, 1010, 339, 0.29498523, 1000, 0.1});
		expected.put("Speed", new double[] {6.2137276, 16.0934, 18.52, 5.405405, 11.5077945, 8.6897624, 1.05,
				95.23809});
		expected.put("Temperature", new double[] {50, -263.15, -12.222222, 283.15, 260.92778, -441.67});
		expected.put("Volume", new double[] {284, 0.3521127, 1600, 1280, 45.4609, 2.1996924, 37.85412, 2.6417,
				8.327, 12.01});
		for (Map.Entry<String, double[]> entry : expected.entrySet()) {
			ArrayList<Conversion> conversions = convert(entry.getKey(), 10f);
			assertEquals(entry.getKey(), entry.getValue().length, conversions.size());
			for (int i = 0; i < conversions.size(); i++) {
				double want = entry.getValue()[i];
				// The tolerance is relative, 1e-5 of the expected value, which allows for Float
				// results.
				assertEquals(entry.getKey() + " " + conversions.get(i).nameText, want,
						conversions.get(i).convertedValue.doubleValue(), Math.abs(want) * 1e-5);
			}
		}
		assertNull(ConvertorFactory.getConvertorForCategory("Ship Date"));
	}

	@Test
	public void temperatureResultsNeverGoBelowAbsoluteZero() {
		// Each result is raised to the absolute zero of its target scale. The first row, C - F,
		// would give -868 and stops at -459.67. The fourth, which turns 10 into 283.15 above,
		// would give -226.85 and stops at 0.
		ArrayList<Conversion> conversions = convert("Temperature", -500f);
		double[] floors = {-459.67, -273.15, -273.15, 0, 0, -459.67};
		for (int i = 0; i < floors.length; i++) {
			assertEquals(conversions.get(i).nameText, floors[i], conversions.get(i).convertedValue.doubleValue(), 1e-4);
		}
	}

	@Test
	public void powerHorsepowerHoursAreDoubles() {
		Power power = new Power();
		power.originalValue = 3f;
		power.performConversion();
		// assertEquals on objects uses equals, and a Double never equals a Float, so these check
		// the boxed type as well as the value: 3 × 4/3 = 4.0 and 3 × 0.75 = 2.25.
		assertEquals(Double.valueOf(4.0), power.kwhrToHphr.convertedValue);
		assertEquals(Double.valueOf(2.25), power.hphrToKwhr.convertedValue);
		assertTrue(power.kwToHp.convertedValue instanceof Float);
	}

	@Test
	public void convertingWithoutAValueThrowsAndZeroingResetsResults() {
		for (String category : new String[] {"Area", "Energy", "Force", "Weights & Measures", "Power", "Pressure",
				"Speed", "Temperature", "Volume"}) {
			Convertor convertor = ConvertorFactory.getConvertorForCategory(category);
			try {
				convertor.performConversion();
				fail(category);
			} catch (InvalidParameterException expected) {
			}
			convertor.originalValue = 10f;
			convertor.performConversion();
			convertor.zeroOutConversionResults();
			for (Conversion conversion : convertor.getConversions()) {
				// 0f boxes to Float, so every result must be reset to a Float zero, including the
				// ones Power produced as Doubles.
				assertEquals(0f, conversion.convertedValue);
			}
		}
		// A multiple-value convertor has no list of conversions, so there is nothing to zero.
		ConvertorFactory.getConvertorForCategory("Transformer").zeroOutConversionResults();
	}
}
