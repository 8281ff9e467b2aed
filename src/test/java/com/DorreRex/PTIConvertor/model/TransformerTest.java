/*
 * Unit tests of Transformer's range-checked setters, its readiness check and its amp calculations.
 * assertRejected expects a setter to throw InvalidParameterException. ready builds a transformer
 * with every value except the taps, plus the given phase and winding codes. The amp tests call
 * isCalculationReady first because, as the readiness test shows, a passing check is what fills
 * unset taps with 0.
 */
package com.DorreRex.PTIConvertor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.security.InvalidParameterException;

import org.junit.Test;

public class TransformerTest {

	private static void assertRejected(Runnable setter) {
		try {
			setter.run();
			fail("value accepted");
		} catch (InvalidParameterException expected) {
		}
	}

	private static Transformer ready(Integer phase, Integer hv, Integer lv) {
		Transformer transformer = new Transformer();
		transformer.setKva(500f);
		transformer.setHvVoltsLL(4160f);
		transformer.setLvVoltsLL(480f);
		transformer.setCoreLossWatts(1500f);
		transformer.setLoadLossWatts(6000f);
		transformer.setImpedancePercentage(5f);
		transformer.phase = phase;
		transformer.hvDeltaOrY = hv;
		transformer.lvDeltaOrY = lv;
		return transformer;
	}

	@Test
	public void settersKeepTheirRangesAndLeaveTheOldValueOnRejection() {
		Transformer transformer = new Transformer();
		transformer.setKva(1f);
		transformer.setKva(900000f);
		// kVA accepts 1 to 900000 inclusive. A rejected value leaves 900000 in place, while null
		// clears it.
		assertRejected(() -> transformer.setKva(0.5f));
		assertRejected(() -> transformer.setKva(900001f));
		assertEquals(Float.valueOf(900000f), transformer.kva());
		transformer.setKva(null);
		assertNull(transformer.kva());

		assertRejected(() -> transformer.setHvVoltsLL(0f));
		assertRejected(() -> transformer.setLvVoltsLL(900001f));
		// The HV minimum tap accepts 30 but not 30.5, and a null LV tap is stored as 0, not null.
		transformer.setMinTapHVPercentage(30f);
		assertRejected(() -> transformer.setMinTapHVPercentage(30.5f));
		assertRejected(() -> transformer.setMinTapLVPercentage(-1f));
		transformer.setMinTapLVPercentage(null);
		assertEquals(Float.valueOf(0f), transformer.minTapLVPercentage());
		assertRejected(() -> transformer.setCoreLossWatts(0f));
		assertRejected(() -> transformer.setLoadLossWatts(0f));
		assertRejected(() -> transformer.setImpedancePercentage(0f));
	}

	@Test
	public void readinessNeedsEveryInputAndThenFillsTheTaps() {
		// -1 is neither winding configuration, so the transformer is not ready.
		Transformer transformer = ready(Transformer.PHASE_3, -1, Transformer.Y_CONFIGURATION);
		assertFalse(transformer.isCalculationReady());
		transformer.hvDeltaOrY = Transformer.D_CONFIGURATION;
		transformer.setImpedancePercentage(null);
		assertFalse(transformer.isCalculationReady());
		// A failed check leaves the HV tap unset, and the passing check below fills both taps with
		// 0.
		assertNull(transformer.minTapHVPercentage());
		transformer.setImpedancePercentage(5f);
		assertTrue(transformer.isCalculationReady());
		assertEquals(Float.valueOf(0f), transformer.minTapHVPercentage());
		assertEquals(Float.valueOf(0f), transformer.minTapLVPercentage());
	}

	@Test
	public void ampsFollowThePhaseTheWindingAndTheTap() {
		Transformer single = ready(Transformer.PHASE_1, Transformer.D_CONFIGURATION, Transformer.Y_CONFIGURATION);
		single.isCalculationReady();
		// Single phase: 500000 / 480 = 1041.67 amps on both the line and the winding.
		assertEquals(1041.67f, single.lineAmpsForLowVoltage(), 0.01f);
		assertEquals(1041.67f, single.sigmaAmpsForLowVoltage(), 0.01f);

		Transformer three = ready(Transformer.PHASE_3, Transformer.D_CONFIGURATION, Transformer.Y_CONFIGURATION);
		three.setMinTapHVPercentage(5f);
		three.isCalculationReady();
		// The 5% tap lowers the HV voltage: 500000 / (√3 × 4160 × 0.95) = 73.04, and 73.04 / √3 =
		// 42.17 for the delta winding.
		assertEquals(73.04f, three.lineAmpsForHighVoltage(), 0.01f);
		// Delta: phase amps are line amps over root 3; Y: about the line amps.
		assertEquals(42.17f, three.sigmaAmpsForHighVoltage(), 0.01f);
		// 500000 / (√3 × 480) = 601.39.
		assertEquals(601.39f, three.lineAmpsForLowVoltage(), 0.01f);
		assertEquals(601.41f, three.sigmaAmpsForLowVoltage(), 0.01f);

		three.phase = -1;
		// An unknown phase gives null instead of an exception.
		assertNull(three.lineAmpsForHighVoltage());
	}
}
