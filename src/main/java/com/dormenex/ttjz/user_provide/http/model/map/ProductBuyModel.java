/*
 * Describes one product purchase in a BaseNewModel response: product id, image URL, title and
 * price, a quantity and amount, and an AddressInfo for delivery. Every figure is stored as a
 * String, and the class only stores and returns values, so any arithmetic on price, quantity or
 * amount needs parsing by the caller.
 */
package com.dormenex.ttjz.user_provide.http.model.map;

import com.dormenex.ttjz.user_provide.http.entity.AddressInfo;

import java.io.Serializable;

/**
 * BaseNewModel already makes this class Serializable, and it declares its own serialVersionUID
 * below.
 */
public class ProductBuyModel extends BaseNewModel implements Serializable{

	/**
	 * Changing this value stops previously serialized ProductBuyModel instances from
	 * deserializing.
	 */
	private static final long serialVersionUID = -530806571450901180L;
	
	private String productId;
	
	private String productGridImgUrl;
	
	private String productTitle;
	
	/**
	 * Price, quantity and amount are kept as text; nothing here checks that amount matches price
	 * times quantity.
	 */
	private String productPrice;
	
	private String quantity;
	
	private String amount;
	
	private AddressInfo address;

	/**
	 * Static accessor that returns the serialVersionUID constant; it does not depend on any
	 * instance.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public AddressInfo getAddress() {
		return address;
	}

	public String getAmount() {
		return amount;
	}

	public String getProductGridImgUrl() {
		return productGridImgUrl;
	}

	public String getProductId() {
		return productId;
	}

	public String getProductPrice() {
		return productPrice;
	}

	public String getProductTitle() {
		return productTitle;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setAddress(AddressInfo address) {
		this.address = address;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setProductGridImgUrl(String productGridImgUrl) {
		this.productGridImgUrl = productGridImgUrl;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}

	public void setProductTitle(String productTitle) {
		this.productTitle = productTitle;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	

	
}
