/*
 * Plain holder for one class offering: two ints, peopleNum and price, and four strings, changed
 * only through setters; unset ints read 0 and unset strings null.
 */
package com.melnonix.malustudent.signup.bean;

public class ClassBean {
	/**
	 *  {
	 "peopleNum": 0,
	 "carModel": "",
	 "classModel": "",
	 "week": "",
	 "goBy": "",
	 "price": 0
	}
	 */
	private String carModel;
	private String classModel;
	private int peopleNum;
	private String week;
	private String goBy;
	/**
	 * price is a whole int, so a fractional amount such as 99.5 cannot be stored and must be
	 * rounded before setPrice.
	 */
	private int price;

	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	public String getClassModel() {
		return classModel;
	}

	public void setClassModel(String classModel) {
		this.classModel = classModel;
	}

	public int getPeopleNum() {
		return peopleNum;
	}

	public void setPeopleNum(int peopleNum) {
		this.peopleNum = peopleNum;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	public String getGoBy() {
		return goBy;
	}

	public void setGoBy(String goBy) {
		this.goBy = goBy;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
