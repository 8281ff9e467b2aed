/*
 * Holds the lengths of three cable segments and works out the reactive power each one produces,
 * plus a reactor suggestion, the annual demand savings and the payback time. All figures derive
 * from the segment vectors, ichAmps and vll, so those must be filled before any kVAr method runs.
 * One shared instance is handed out by getSingleton; resetSingleton swaps in a fresh one. Callers
 * that kept the old reference keep seeing the old data.
 */
package com.DorreRex.PTIConvertor.model;

import java.util.Locale;
import java.util.Vector;

public class Reactors {

	/**
	 * Created lazily by getSingleton and replaced by resetSingleton.
	 */
	private static Reactors reactorsSingleton;
	public Float demand;
	public Float ichAmps;
	public Float reactorCost;
	public Float cableCap;
	public Float vll;
	public Vector<Float> segment1;
	public Vector<Float> segment2;
	public Vector<Float> segment3;

	public Float getCableCap() {
		return cableCap;
	}

	public void setCableCap(Float cableCap) {
		this.cableCap = cableCap;
	}

	public Float getDemand() {
		return demand;
	}

	public void setDemand(Float demand) {
		this.demand = demand;
	}

	public Float getIchAmps() {
		return ichAmps;
	}

	public void setIchAmps(Float ichAmps) {
		this.ichAmps = ichAmps;
	}

	public Float getReactorCost() {
		return reactorCost;
	}

	public void setReactorCost(Float reactorCost) {
		this.reactorCost = reactorCost;
	}

	public Vector<Float> getSegment1() {
		return segment1;
	}

	public void setSegment1(Vector<Float> segment1) {
		this.segment1 = segment1;
	}

	public Vector<Float> getSegment2() {
		return segment2;
	}

	public void setSegment2(Vector<Float> segment2) {
		this.segment2 = segment2;
	}

	public Vector<Float> getSegment3() {
		return segment3;
	}

	public void setSegment3(Vector<Float> segment3) {
		this.segment3 = segment3;
	}
	public Float getVll() {
		return vll;
	}

	public void setVll(Float vll) {
		this.vll = vll;
	}

	
	
	public static Reactors getSingleton() {
		if (reactorsSingleton == null) {
			reactorsSingleton = new Reactors();
		}
		return reactorsSingleton;
	}

	public static void resetSingleton() {
		reactorsSingleton = null;
		reactorsSingleton = new Reactors();
	}

	public Reactors() {
		// Only ichAmps gets a default. vll, demand and reactorCost start null, so the methods that
		// unbox them throw NullPointerException until they are set.
		setIchAmps(new Float(0.165f));
		segment1 = new Vector<Float>();
		segment2 = new Vector<Float>();
		segment3 = new Vector<Float>();
	}
	
	
	
	
	/**
	 * Empty segments add 0, so an empty model gives 0.
	 */
	public Float totalLength() {
		return totalSegment1()+totalSegment2()+totalSegment3();
	}
	
	/**
	 * Each addition unboxes and reboxes, so a null element in the vector throws
	 * NullPointerException.
	 */
	public Float totalSegment1() {
		Float sum = new Float(0);
		for (Float value : getSegment1()) {
			sum+=value;
		}
		return sum;
	}
	
	public Float totalSegment2() {
		Float sum = new Float(0);
		for (Float value : getSegment2()) {
			sum+=value;
		}
		return sum;
	}
	
	public Float totalSegment3() {
		Float sum = new Float(0);
		for (Float value : getSegment3()) {
			sum+=value;
		}
		return sum;
	}
	
	/**
	 * Example: a total of 2000 with ichAmps 0.165 and vll 13800 gives 2000*0.165/1000*13800/1000 =
	 * 4.554.
	 */
	public Float kVArSegment1() {
		return totalSegment1()*getIchAmps()/1000*getVll()/1000;
	}
	
	public Float kVArSegment2() {
		return totalSegment2()*getIchAmps()/1000*getVll()/1000;
	}
	
	public Float kVArSegment3() {
		return totalSegment3()*getIchAmps()/1000*getVll()/1000;
	}
	
	/**
	 * The total is always split three ways, even when some segments are empty.
	 */
	public Float averagekVArSize() {
		return totalkVAr()/3;
	}
	
	public Float totalkVAr() {
		return kVArSegment1()+kVArSegment2()+kVArSegment3();
	}
	
	public String suggestion() {
		// Locale.ENGLISH keeps the decimal point as '.', and %f prints six decimals.
		return String.format(Locale.ENGLISH,"Suggestion: Place 1 x %f kVAr Shunt Reactor at either the start, middle, or end of each segment, or place 1 x %f kVAr at the start of entire system",averagekVArSize(),totalkVAr());
	}
	
	public Float demandAnnualSavings() {
		// The 12 scales a monthly demand rate to a year, e.g. 4.554 kVAr at a demand of 10 gives
		// 546.48.
		return totalkVAr()*getDemand()*12;
	}
	
	public Float payBackInYears() {
		// Zero savings gives Infinity, or NaN if the cost is also zero, because this is float
		// division.
		return getReactorCost()/demandAnnualSavings();
	}
}
