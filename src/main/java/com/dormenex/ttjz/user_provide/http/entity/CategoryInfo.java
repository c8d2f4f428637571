/*
 * Mutable holder for one category record with nine text fields and an Integer status, exposed
 * through plain getters and setters with no validation.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class CategoryInfo {
	private String catCode;
	private String catIcon;
	private String catLab;
	private String catName;
	private String catValue;
	private String descr;
	private String id;
	/**
	 * parentId is just a String; nothing here links it to another CategoryInfo or checks that it
	 * matches an existing id.
	 */
	private String parentId;
	private String priority;
	/**
	 * status is a boxed Integer, so it is null until set; unboxing it, as in comparing it with ==
	 * against an int, then throws NullPointerException.
	 */
	private Integer status;
	public String getCatCode() {
		return catCode;
	}
	public String getCatIcon() {
		return catIcon;
	}
	public String getCatLab() {
		return catLab;
	}
	public String getCatName() {
		return catName;
	}
	public String getCatValue() {
		return catValue;
	}
	public String getDescr() {
		return descr;
	}
	public String getId() {
		return id;
	}
	public String getParentId() {
		return parentId;
	}
	public String getPriority() {
		return priority;
	}
	public Integer getStatus() {
		return status;
	}
	public void setCatCode(String catCode) {
		this.catCode = catCode;
	}
	public void setCatIcon(String catIcon) {
		this.catIcon = catIcon;
	}
	public void setCatLab(String catLab) {
		this.catLab = catLab;
	}
	public void setCatName(String catName) {
		this.catName = catName;
	}
	public void setCatValue(String catValue) {
		this.catValue = catValue;
	}
	public void setDescr(String descr) {
		this.descr = descr;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public void setPriority(String priority) {
		this.priority = priority;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	
}
