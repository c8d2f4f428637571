/*
 * Mutable holder for one discussion entry: text fields plus a List of ImageInfo and a List of
 * ReplyInfo, all reached through plain getters and setters.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

public class DiscussionInfo {
	/**
	 * Counts such as collects and visits are Strings, so they must be parsed before any arithmetic
	 * or numeric sorting.
	 */
	private String collects;
	private String content;
	private String createTime;

	/**
	 * customerId is text here, unlike the long customerId in Change and DecorateTask, so matching
	 * across these classes needs a conversion.
	 */
	private String customerId;
	private String id;
	/**
	 * Both lists are null until set and are shared by reference with whoever set them.
	 */
	private List<ImageInfo> images;
	private List<ReplyInfo> replys;
	private String title;
	private String visits;

	public String getCollects() {
		return collects;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCustomerId() {
		return customerId;
	}

	public String getId() {
		return id;
	}

	public List<ImageInfo> getImages() {
		return images;
	}

	public List<ReplyInfo> getReplys() {
		return replys;
	}

	public String getTitle() {
		return title;
	}

	public String getVisits() {
		return visits;
	}

	public void setCollects(String collects) {
		this.collects = collects;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImages(List<ImageInfo> images) {
		this.images = images;
	}

	public void setReplys(List<ReplyInfo> replys) {
		this.replys = replys;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVisits(String visits) {
		this.visits = visits;
	}
}
