/*
 * Mutable holder for one image record with ten String fields and plain getters and setters. The
 * fields are the same as ten of AcceptanceImageInfo's sixteen, but the two classes share no type,
 * so converting between them means copying field by field.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class ImageInfo {
	private String createTime;
	private String extension;
	private String fileName;
	private String gridUrl;
	private String id;
	private String imgUrl;
	/**
	 * relevanceId is an opaque String; nothing here checks what it refers to.
	 */
	private String relevanceId;
	private String showUrl;
	private String thumbUrl;
	private String type;

	public String getCreateTime() {
		return createTime;
	}

	public String getExtension() {
		return extension;
	}

	public String getFileName() {
		return fileName;
	}

	public String getGridUrl() {
		return gridUrl;
	}

	public String getId() {
		return id;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getRelevanceId() {
		return relevanceId;
	}

	public String getShowUrl() {
		return showUrl;
	}

	public String getThumbUrl() {
		return thumbUrl;
	}

	public String getType() {
		return type;
	}

	/**
	 * Setters accept null and overwrite the old value without checks.
	 */
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setGridUrl(String gridUrl) {
		this.gridUrl = gridUrl;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setRelevanceId(String relevanceId) {
		this.relevanceId = relevanceId;
	}

	public void setShowUrl(String showUrl) {
		this.showUrl = showUrl;
	}

	public void setThumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	public void setType(String type) {
		this.type = type;
	}
}
