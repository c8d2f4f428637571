/*
 * Mutable holder for one order summary. Its ten fields, including the OrderLine list and three
 * flags, are a subset of OrderDetail's fields, but the two classes share no type, so a summary
 * cannot be passed where a detail is expected.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * 订单列表
 *
 */
public class OrderListInfo {
	private String amount;
	private String code;
	/**
	 * Boolean flags default to false when never set.
	 */
	private boolean deliveryFlag;
	private boolean evaluateFlag;
	private String id;
	/**
	 * The lines list is kept by reference, not copied, and is null until set.
	 */
	private List<OrderLine> lines;
	private boolean payFlag;
	private String quantity;
	/**
	 * state and stateName are independent Strings.
	 */
	private String state;
	private String stateName;
	public String getAmount() {
		return amount;
	}
	public String getCode() {
		return code;
	}
	public String getId() {
		return id;
	}
	public List<OrderLine> getLines() {
		return lines;
	}
	public String getQuantity() {
		return quantity;
	}
	public String getState() {
		return state;
	}
	public String getStateName() {
		return stateName;
	}
	public boolean isDeliveryFlag() {
		return deliveryFlag;
	}
	public boolean isEvaluateFlag() {
		return evaluateFlag;
	}
	public boolean isPayFlag() {
		return payFlag;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setDeliveryFlag(boolean deliveryFlag) {
		this.deliveryFlag = deliveryFlag;
	}
	public void setEvaluateFlag(boolean evaluateFlag) {
		this.evaluateFlag = evaluateFlag;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setLines(List<OrderLine> lines) {
		this.lines = lines;
	}
	public void setPayFlag(boolean payFlag) {
		this.payFlag = payFlag;
	}
	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}
	public void setState(String state) {
		this.state = state;
	}
	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
	
}
