/*
 * Mutable holder for one evaluation entry: text fields plus a List of image strings, with plain
 * getters and setters.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

public class EvaluationInfo {
	private String content;
	private String evaluateTime;
	/**
	 * grade is a String, so any numeric use needs parsing; nothing here limits its range.
	 */
	private String grade;
	private String id;
	/**
	 * Images are plain strings rather than ImageInfo objects, and the list is kept by reference
	 * and is null until set.
	 */
	private List<String> images;
	private String memberName;
	public String getContent() {
		return content;
	}
	public String getEvaluateTime() {
		return evaluateTime;
	}
	public String getGrade() {
		return grade;
	}
	public String getId() {
		return id;
	}
	public List<String> getImages() {
		return images;
	}
	public String getMemberName() {
		return memberName;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setEvaluateTime(String evaluateTime) {
		this.evaluateTime = evaluateTime;
	}
	public void setGrade(String grade) {
		this.grade = grade;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setImages(List<String> images) {
		this.images = images;
	}
	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}
	
}
