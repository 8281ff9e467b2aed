/*
 * Adds a whole number of weeks to an order date to get a ship date. orderDate and weeksARO must
 * both be set before performConversion, or unboxing a null throws NullPointerException.
 */
package com.DorreRex.PTIConvertor.model;

import java.util.Date;

public class ShipDate extends MultipleValueConvertor {
	
	private Date orderDate;
	private Date shipDate;
	private Integer weeksARO;
	
	public void performConversion() {
		shipDate = new Date(orderDate.getTime()+millisecondsInNumberOfWeeks(weeksARO));
	}
	
	public Date orderDate() {
		return orderDate;
	}
	
	public void setOrderDate(Date date) {
		orderDate = date;
	}
	
	public Date shipDate() {
		return shipDate;
	}
	
	public Integer weeksARO() {
		return weeksARO;
	}
	
	
	public void setWeeksARO(Integer numberOfWeeks) {
		weeksARO = numberOfWeeks;
	}
	
	public static long millisecondsInNumberOfWeeks(Integer numberOfWeeks) {
		// longValue comes first so the product is computed in long; 2 weeks gives 1,209,600,000
		// ms.
		return numberOfWeeks.longValue()* 7 * 24 * 60 * 60 * 1000; 
	}

	
}
