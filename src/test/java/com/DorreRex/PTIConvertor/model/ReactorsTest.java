/*
 * Tests the Reactors model's kVAr, savings and payback arithmetic. Reactors is a shared singleton,
 * so reactorsWithSegment1 resets it before filling segment 1 and setting 13800 V, which keeps
 * lengths from carrying over between tests.
 */
package com.DorreRex.PTIConvertor.model;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Test;

public class ReactorsTest {

	private static Reactors reactorsWithSegment1(Float... lengths) {
		Reactors.resetSingleton();
		Reactors reactors = Reactors.getSingleton();
		reactors.segment1 = new Vector<Float>(Arrays.asList(lengths));
		reactors.setVll(13800f);
		return reactors;
	}

	@Test
	public void segmentKVArAndTheAverageOverAllThreeSegments() {
		Reactors reactors = reactorsWithSegment1(600f, 400f);
		reactors.segment3.add(2000f);
		// 1000 ft gives 2.277 kVAr and 2000 ft gives twice that, so kVAr scales with length.
		assertEquals(2.277f, reactors.kVArSegment1(), 1e-4f);
		assertEquals(0f, reactors.kVArSegment2(), 0f);
		assertEquals(4.554f, reactors.kVArSegment3(), 1e-4f);
		assertEquals(6.831f, reactors.totalkVAr(), 1e-4f);
		// Divides by three even though segment 2 is empty.
		assertEquals(2.277f, reactors.averagekVArSize(), 1e-4f);
	}

	@Test
	public void savingsAndPayback() {
		Reactors reactors = reactorsWithSegment1(1000f);
		reactors.setDemand(10f);
		reactors.setReactorCost(1000f);
		// 273.24 = 2.277 × 10 × 12, and 1000 / 273.24 = 3.6598.
		assertEquals(273.24f, reactors.demandAnnualSavings(), 1e-3f);
		assertEquals(3.6598f, reactors.payBackInYears(), 1e-4f);

		reactors.setDemand(0f);
		// Zero demand makes the savings zero, and float division then gives infinity instead of
		// throwing.
		assertEquals(Float.POSITIVE_INFINITY, reactors.payBackInYears(), 0f);
	}
}
