/*
 * Mutable holder pairing a city id and name with its list of CountyInfo entries through plain
 * getters and setters.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * 城市信息
 *
 */
public class CityInfo {
	private String id;
	private String name;
	private List<CountyInfo> counties;
	
	public List<CountyInfo> getCounties() {
		return counties;
	}
	public String getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	/**
	 * Stores the caller's list itself, not a copy.
	 */
	public void setCounties(List<CountyInfo> counties) {
		this.counties = counties;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	
}
