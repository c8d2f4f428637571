/*
 * Describes one product in a BaseNewModel response: id, name, title, brief and detail text, prices
 * and quantities, a rating, image URLs and a list of ProductAttribute. Apart from the float grade,
 * every scalar value is a String, so a comparison such as price against originalPrice needs
 * parsing first. The list fields stay null until their setters run, and the setters store the
 * given list reference without checking it.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.ProductAttribute;

import java.util.List;

public class ProductDetailModel extends BaseNewModel {


	/**
	 * Kept as text like originalPrice; this class does no parsing or range check on it.
	 */
	private String  price	;
	private String	invQuantity	;//'库存数量',
	private String id;
	private String title;
	private String originalPrice	;//'商品原价',
	/**
	 * Stays null, not empty, when never set.
	 */
	private List<String> showImgUrls	;
	private String detail	;// '商品详情',
	private String name;
	private String saleQuantity	;//'销售数量',
	/**
	 * This is the only numeric field. It reads 0.0 when never set, which cannot be told apart from
	 * a real zero rating.
	 */
	private float grade	;//'评级',
	private String brief;
	private List<ProductAttribute> attributes	;
	public String getBrief() {
		return brief;
	}
	public String getDetail() {
		return detail;
	}
	public float getGrade() {
		return grade;
	}
	public String getId() {
		return id;
	}
	public String getInvQuantity() {
		return invQuantity;
	}
	public String getName() {
		return name;
	}
	public String getOriginalPrice() {
		return originalPrice;
	}
	public String getPrice() {
		return price;
	}
	public String getSaleQuantity() {
		return saleQuantity;
	}
	public List<String> getShowImgUrls() {
		return showImgUrls;
	}
	
	public String getTitle() {
		return title;
	}
	public void setBrief(String brief) {
		this.brief = brief;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public void setGrade(float grade) {
		this.grade = grade;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setInvQuantity(String invQuantity) {
		this.invQuantity = invQuantity;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public void setSaleQuantity(String saleQuantity) {
		this.saleQuantity = saleQuantity;
	}
	public void setShowImgUrls(List<String> showImgUrls) {
		this.showImgUrls = showImgUrls;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	/**
	 * These accessors for attributes come after the others but work the same way, storing and
	 * returning the same list reference.
	 */
	public List<ProductAttribute> getAttributes() {
		return attributes;
	}
	public void setAttributes(List<ProductAttribute> attributes) {
		this.attributes = attributes;
	}
	

}
