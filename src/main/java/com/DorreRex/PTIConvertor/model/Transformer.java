/*
 * Holds a transformer's ratings and computes percentage losses, reactance, winding volts and amps,
 * efficiency and regulation from them. Each setter range-checks its value and throws
 * InvalidParameterException, leaving the old value, when it is out of range. Passing null clears
 * the value, except for the two tap setters, which store 0. isCalculationReady should run before
 * the calculators: it confirms every rating, the phase and both winding configurations are set,
 * then fills any null tap with 0. The amp methods unbox the taps and divide by a factor built from
 * them.
 */
package com.DorreRex.PTIConvertor.model;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public class Transformer extends MultipleValueConvertor{

	
	private Float kva;
	private Float hvVoltsLL;
	private Float lvVoltsLL;
	private Float minTapHVPercentage;
	private Float minTapLVPercentage;
	private Float coreLossWatts;
	private Float loadLossWatts;
	private Float impedancePercentage;

	public static final Integer PHASE_1 = 1;
	public static final Integer PHASE_3 = 2;
	public static final Integer D_CONFIGURATION = PHASE_1;
	public static final Integer Y_CONFIGURATION = PHASE_3;
	
	
	/**
	 * A value of -1 means not yet chosen; isCalculationReady treats it like a null rating.
	 */
	public Integer phase;
	public Integer hvDeltaOrY;
	public Integer lvDeltaOrY;

	public Transformer() {
		super();
		originalValues = new ArrayList<Number>();
		phase = -1;
		hvDeltaOrY = -1;
		lvDeltaOrY = -1;
	}

	/**
	 * Accepts 1 to 900000 inclusive.
	 */
	public void setKva(Float kva) {
		if (kva != null) {
			if (kva < 1) {
				throw new InvalidParameterException();
			}else if (kva > 900000) {
				throw new InvalidParameterException();
			}
			this.kva = kva;
		}else{
			this.kva = null;
		}
		
	}

	public Float kva() {
		return this.kva;
	}

	public void setHvVoltsLL(Float voltage) {
		if (voltage != null) {
			if (voltage < 1) {
				throw new InvalidParameterException();
			}else if (voltage > 900000) {
				throw new InvalidParameterException();
			}
			this.hvVoltsLL = voltage;
		}else{
			this.hvVoltsLL = null;
		}
	}

	public Float hvVoltsLL() {
		return this.hvVoltsLL;
	}
	
	public void setLvVoltsLL(Float voltage) {
		if (voltage != null) {
			if (voltage < 1) {
				throw new InvalidParameterException();
			}else if (voltage > 900000) {
				throw new InvalidParameterException();
			}
			this.lvVoltsLL = voltage;
		}else{
			this.lvVoltsLL = null;
		}
	}
	
	/**
	 * Accepts 0 to 30 percent. Null stores 0 instead of clearing, so the tap factor 1 - tap/100
	 * then stays 1.
	 */
	public void setMinTapHVPercentage(Float minTap) {
		if (minTap != null) {
			if (minTap < 0) {
				throw new InvalidParameterException();
			}else if (minTap > 30) {
				throw new InvalidParameterException();
			}
			this.minTapHVPercentage = minTap;
		}else{
			this.minTapHVPercentage = new Float(0);
		}
	}
	
	public Float minTapHVPercentage() {
		return this.minTapHVPercentage;
	}
	
	public void setMinTapLVPercentage(Float minTap) {
		if (minTap != null) {
			if (minTap < 0) {
				throw new InvalidParameterException();
			}else if (minTap > 30) {
				throw new InvalidParameterException();
			}
			this.minTapLVPercentage = minTap;
		}else{
			this.minTapLVPercentage = new Float(0);
		}
	}
	
	public Float minTapLVPercentage() {
		return this.minTapLVPercentage;
	}
	
	public Float lvVoltsLL() {
		return this.lvVoltsLL;
	}

	public void setCoreLossWatts(Float watts) {
		if (watts != null) {
			// Zero is rejected along with negatives, because the loss must be strictly positive.
			if (watts <= 0) {
				throw new InvalidParameterException();
			}
			this.coreLossWatts = watts;
		}else{
			this.coreLossWatts = null;
		}
	}

	public Float coreLossWatts() {
		return this.coreLossWatts;
	}

	public void setLoadLossWatts(Float watts) {
		if (watts != null) {
			if (watts <= 0) {
				throw new InvalidParameterException();
			}
			this.loadLossWatts = watts;
		}else{
			this.loadLossWatts = null;
		}
	}

	public Float loadLossWatts() {
		return this.loadLossWatts;
	}

	public void setImpedancePercentage(Float percentage) {
		if (percentage != null) {
			if (percentage <= 0) {
				throw new InvalidParameterException();
			}
			this.impedancePercentage = percentage;
		}else{
			this.impedancePercentage = null;
		}
	}

	public Float impedancePercentage() {
		return this.impedancePercentage;
	}

	/**
	 * Each check is ANDed onto ready, so every field is inspected. Impedance must also be
	 * non-zero, not just non-null.
	 */
	public Boolean isCalculationReady() {
		Boolean ready = true;

		ready = kva() != null && ready;
		ready = phase.intValue() != -1 && ready;
		ready = hvVoltsLL() != null && ready;
		ready = lvVoltsLL() != null && ready;
		ready = hvDeltaOrY.intValue() != -1 && ready;
		ready = lvDeltaOrY.intValue() != -1 && ready;
		ready = coreLossWatts() != null && ready;
		ready = loadLossWatts() != null && ready;
		ready = impedancePercentage() != null && !impedancePercentage().equals(new Float(0)) && ready;
		if (ready) {
			setMinTapToNotnull();
		}
		return ready;
	}

	/**
	 * The taps are still null only when their setters were never called, since those setters turn
	 * null into 0.
	 */
	public void setMinTapToNotnull() {
		if (minTapHVPercentage() == null) {
			setMinTapHVPercentage(new Float(0));
		}
		if (minTapLVPercentage() == null) {
			setMinTapLVPercentage(new Float(0));
		}
	}

	public Float getDecimalForKey(Integer key) {
		Float aValue = null;
		// Keys with no case here, such as 1, 4 and 5, fall to default and return null.
		switch (key) {
		case 0:
			aValue = kva();
			break;
		case 2:
			aValue = hvVoltsLL();
			break;
		case 3:
			aValue = lvVoltsLL();
			break;
		case 6:
			aValue = minTapHVPercentage();
			break;
		case 7:
			aValue = minTapLVPercentage();
			break;
		case 8:
			aValue = coreLossWatts();
			break;
		case 9:
			aValue = loadLossWatts();
			break;
		case 10:
			aValue = impedancePercentage();
			break;
		default:
			break;
		}
		return aValue;
	}

	public void performConversion() {
		calculateCoreLoss();
		calculateLoadLoss();
		calculateReactancePercentage();
	}

	public Float calculateCoreLoss() {
		// Core loss as a percent of rating, e.g. 1000 W on 500 kVA gives 100000/500000 = 0.2.
		return new Float((coreLossWatts() * 100) / (kva() * 1000));
	}

	public Float calculateLoadLoss() {
		return new Float((loadLossWatts() * 100) / (kva() * 1000));
	}
	
	public Float calculateReactancePercentage() {
		Float zSquared = new Float(Math.pow(impedancePercentage(),2));
		Float rLossSquared = new Float(Math.pow(calculateLoadLoss(), 2));
		// Example: an impedance of 5 with a load loss of 1.2 gives sqrt(25 - 1.44) ≈ 4.854. A load
		// loss above the impedance gives NaN.
		return new Float(Math.pow(zSquared-rLossSquared, 0.5));
	}
	
	public Float loadLossPercentageForLoadFactor(Float loadFactor) {
		// The loadFactor squared here is divided by one loadFactor below, so the result scales
		// linearly. Example: 6000 W, 1000 kVA and a factor of 0.5 give 150000/500000 = 0.3. A
		// factor of 0 gives NaN.
		Float lossRate = new Float(Math.pow(loadFactor,2)) * (loadLossWatts()*new Float(100));
		Float maxTransferredPower = kva()*(loadFactor*new Float(1000));
		return lossRate/maxTransferredPower;
	}
	
	public Float coreLossPercentageForLoadFactor(Float loadFactor) {
		// Example: 1000 W on 1000 kVA at a factor of 0.5 gives 100000/500000 = 0.2. A factor of 0
		// gives Infinity.
		Float lossRate = coreLossWatts() * new Float(100);
		Float maxTransferredPower = kva() * (loadFactor * new Float(1000));
		return lossRate/maxTransferredPower;
	}
	
	public Float totalLossPercentageForLoadFactor(Float loadFactor) {
		
		Float loadLossPercentage = loadLossPercentageForLoadFactor(loadFactor);
		Float coreLossPercentage = coreLossPercentageForLoadFactor(loadFactor);
		
		Float decimalLoadLossPercentage = loadLossPercentage/new Float(100);
		// Each percentage is turned back into watts against the full rating and then divided by
		// that same rating. The result equals the sum of the two percentages apart from rounding,
		// e.g. 0.3 + 0.2 = 0.5.
		Float watsLoadLossPerMax = (kva() * new Float(1000)) * decimalLoadLossPercentage;
		
		Float decimalCoreLossPercentage = coreLossPercentage/new Float(100);
		Float watsCoreLossPerMax = (kva() * new Float(1000)) * decimalCoreLossPercentage;
		
		Float totalLossInWatts = watsLoadLossPerMax + watsCoreLossPerMax;
		Float watsMaxKVA = kva() * new Float(1000);
		
		Float totalLossPercentage = (totalLossInWatts/watsMaxKVA) * new Float(100);
		
		return totalLossPercentage;
	}
	
	public Float angleRadiansForPF(Float powerFactor) {
		// Math.acos returns NaN for a power factor outside -1 to 1.
		double angle = Math.acos(powerFactor);
		return new Float(angle);
	}
	
	public Float sigmaVoltsForHighVoltage() {
		Float retValue = null;
		// Delta gives the line voltage and Y gives it divided by √3, e.g. 480 becomes about 277.1.
		// Any other code returns null.
		if (hvDeltaOrY == D_CONFIGURATION) {
			retValue = hvVoltsLL();
		}else if (hvDeltaOrY == Y_CONFIGURATION) {
			Float root3 = new Float(Math.sqrt(3));
			retValue = hvVoltsLL()/root3;
		}
		return retValue;
	}
	
	public Float sigmaVoltsForLowVoltage() {
		Float retValue = null;
		if (lvDeltaOrY == D_CONFIGURATION) {
			retValue = lvVoltsLL();
		}else if (lvDeltaOrY == Y_CONFIGURATION) {
			Float root3 = new Float(Math.sqrt(3));
			retValue = lvVoltsLL()/root3;
		}
		return retValue;
	}
	
	public Float lineAmpsForHighVoltage() {
		// Example: a 5 percent tap gives 0.95. Three phase at 1000 kVA and 13800 V then gives
		// 1000/1.7321/13800/0.95*1000 ≈ 44.04 amps. A phase other than 1 or 2 returns null.
		Float hvTap = new Float(1) - (minTapHVPercentage()/new Float(100));
		Float retValue = null;
		if (phase == PHASE_1) {
			retValue = (kva()/hvVoltsLL())/hvTap * new Float(1000);
		}else if (phase == PHASE_3){
			retValue = ((kva()/new Float(1.7321))/hvVoltsLL())/hvTap * new Float(1000);
		}
		return retValue;
	}
	
	public Float lineAmpsForLowVoltage() {
		Float lvTap = new Float(1) - (minTapLVPercentage()/new Float(100));
		Float retValue = null;
		if (phase == PHASE_1) {
			retValue = (kva()/lvVoltsLL())/lvTap * new Float(1000);
		}else if (phase == PHASE_3){
			retValue = ((kva()/new Float(1.7321))/lvVoltsLL())/lvTap * new Float(1000);
		}
		return retValue;
	}
	
	public Float sigmaAmpsForHighVoltage() {
		Float hvTap = new Float(1) - (minTapHVPercentage()/new Float(100));
		Float retValue = null;
		if (phase == PHASE_1) {
			retValue = (kva()/hvVoltsLL())/hvTap * new Float(1000);
		}else if (phase == PHASE_3){
			// One third of the kVA over the winding voltage. For delta this is line amps/√3, e.g.
			// 1000 kVA at 480 V with no tap gives 333.33/480*1000 ≈ 694.4. For Y it matches the
			// line amps. An unset winding code makes the sigma volts null and throws
			// NullPointerException.
			retValue = ((kva()/new Float(3))/sigmaVoltsForHighVoltage())/hvTap * new Float(1000);
		}
		return retValue;
	}
	
	public Float sigmaAmpsForLowVoltage() {
		Float lvTap = new Float(1) - (minTapLVPercentage()/new Float(100));
		Float retValue = null;
		if (phase == PHASE_1) {
			retValue = (kva()/lvVoltsLL())/lvTap * new Float(1000);
		}else if (phase == PHASE_3){
			retValue = ((kva()/new Float(3))/sigmaVoltsForLowVoltage())/lvTap * new Float(1000);
		}
		return retValue;
	}

	public Float efficiencyVsLoadForPF(Float powerFactor,Float loadFactor) {
		
		Float Wll = loadLossPercentageForLoadFactor(loadFactor);
		Float Wc = coreLossPercentageForLoadFactor(loadFactor);
		
		Float dividend = Wll + Wc;
		Float divisor = powerFactor*new Float(100) + (Wll+Wc);
		Float result = dividend/divisor;
		// Example: a power factor of 0.9 with losses of 0.3 and 0.2 gives 0.5/90.5 ≈ 0.0055, so
		// about 99.45 percent.
		Float returnValue = (new Float(1) - result)*new Float(100);
		return returnValue;
	}

	public Float percentageRegulationForPF(Float powerFactor) {
		Float degree = angleRadiansForPF(powerFactor);
		Float cosineOfDegree = new Float(Math.cos(degree));
		Float sineOfDegree = new Float(Math.sin(degree));
		Float adjustedLossCos = calculateLoadLoss()*cosineOfDegree;
		Float adjustedReactanceSin = calculateReactancePercentage()*sineOfDegree;
		// Regulation is R·cos + X·sin + (X·cos − R·sin)²/200. At a power factor of 1 with R 1.2
		// and X 4.854 this gives 1.2 + 23.56/200 ≈ 1.318.
		Float differenceOfAdjustedResistanceSin = calculateReactancePercentage()*cosineOfDegree - calculateLoadLoss()*sineOfDegree;
		Float squareQuotient = new Float(Math.pow(differenceOfAdjustedResistanceSin, 2))/new Float(200);
		Float returnValue = (adjustedLossCos + adjustedReactanceSin)+squareQuotient;
		return returnValue;
	}
}
