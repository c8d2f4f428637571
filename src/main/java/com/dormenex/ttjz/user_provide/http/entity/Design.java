/*
 * Mutable holder for one design record: an id, a status, text fields and a List of TaskImages,
 * with plain getters and setters.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * 设计任务
 */
public class Design {
	private long id;
	private String idea;
	/**
	 * The list is stored and returned by reference, not copied, and is null until setImages is
	 * called.
	 */
	private List<TaskImages> images;
	/**
	 * status is a primitive int and defaults to 0.
	 */
	private int status;
	private String style;
	private String title;
	public long getId() {
		return id;
	}
	public String getIdea() {
		return idea;
	}
	public List<TaskImages> getImages() {
		return images;
	}
	public int getStatus() {
		return status;
	}
	public String getStyle() {
		return style;
	}
	public String getTitle() {
		return title;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setIdea(String idea) {
		this.idea = idea;
	}
	public void setImages(List<TaskImages> images) {
		this.images = images;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
