/*
 * Mutable holder for one image record: sixteen text fields, each with a plain getter and setter
 * and no other logic. Every value is kept as a String exactly as set, including numeric-looking
 * ones such as width, height, priority and visits, so callers must parse and check them
 * themselves.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class AcceptanceImageInfo {

	    private String relevanceId;
	    private String imageAlt;
	    private String thumbUrl;
	    private String title;
	    /**
	     * Width and height are text, not ints; compare them numerically only after parsing, since
	     * "90" sorts after "100" as a string.
	     */
	    private String width;
	    private String gridUrl;
	    private String type;
	    private String priority;
	    private String extension;
	    private String imgUrl;
	    /**
	     * The time stays as unparsed text; no format is enforced here.
	     */
	    private String createTime;
	    private String showUrl;
	    private String id;
	    private String fileName;
	    private String height;
	    private String visits;

		/**
		 * Each getter returns null for a field that was never set, since no constructor or default
		 * assigns a value.
		 */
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

		public String getHeight() {
			return height;
		}

		public String getId() {
			return id;
		}

		public String getImageAlt() {
			return imageAlt;
		}

		public String getImgUrl() {
			return imgUrl;
		}

		public String getPriority() {
			return priority;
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

		public String getTitle() {
			return title;
		}

		public String getType() {
			return type;
		}

		public String getVisits() {
			return visits;
		}

		public String getWidth() {
			return width;
		}

		/**
		 * Setters store the given reference as is, with no null, empty or format check, so a later
		 * call simply overwrites the earlier value.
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

		public void setHeight(String height) {
			this.height = height;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setImageAlt(String imageAlt) {
			this.imageAlt = imageAlt;
		}

		public void setImgUrl(String imgUrl) {
			this.imgUrl = imgUrl;
		}

		public void setPriority(String priority) {
			this.priority = priority;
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

		public void setTitle(String title) {
			this.title = title;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setVisits(String visits) {
			this.visits = visits;
		}

		public void setWidth(String width) {
			this.width = width;
		}
		
}
