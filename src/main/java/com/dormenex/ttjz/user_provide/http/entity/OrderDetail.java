/*
 * Mutable, serializable holder for one order's full record: totals, contact and address text, a
 * List of OrderLine entries, and boolean flags that mostly come paired with a time string,
 * covering cancel, confirm, delivery, pay, refund application and refund. It only stores values,
 * and no setter updates any other field, so whoever fills the object must keep each flag
 * consistent with its time.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.io.Serializable;
import java.util.List;

public class OrderDetail implements Serializable {

	/**
	 * Fixed version number for Java serialization; changing it makes objects serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 7413596223133899748L;

	/**
	 * amount and quantity are Strings, so they must be parsed before arithmetic; for example "10"
	 * + "5" concatenates to "105" rather than giving 15.
	 */
	private String amount;
	private boolean cancelFlag;
	private String cancelTime;
	private String cityName;
	private String code;
	private boolean confirmFlag;
	private String confirmTime;
	private String countyName;
	private boolean deliveryFlag;
	private String deliveryTime;
	/**
	 * evaluateFlag has no matching time field, unlike the other flags.
	 */
	private boolean evaluateFlag;
	private String id;
	/**
	 * Serializing this object also writes the lines list, so it succeeds only if the list and
	 * every element in it are serializable; the list is stored by reference and is null until set.
	 */
	private List<OrderLine> lines;
	private String linkman;
	private String location;
	private boolean payFlag;
	private String payTime;
	/**
	 * Contact and address parts are free text; no format check is done on phone or location.
	 */
	private String phone;
	private String provinceName;
	private String quantity;
	private boolean refundApplyFlag;
	private String refundApplyReason;
	private String refundApplyTime;
	private boolean refundFlag;
	private String refundTime;
	/**
	 * state and stateName are set independently; nothing here derives the name from the state or
	 * keeps the two in step.
	 */
	private String state;
	private String stateName;

	public String getAmount() {
		return amount;
	}

	public String getCancelTime() {
		return cancelTime;
	}

	public String getCityName() {
		return cityName;
	}

	public String getCode() {
		return code;
	}

	public String getConfirmTime() {
		return confirmTime;
	}

	public String getCountyName() {
		return countyName;
	}

	public String getDeliveryTime() {
		return deliveryTime;
	}

	public String getId() {
		return id;
	}

	public List<OrderLine> getLines() {
		return lines;
	}

	public String getLinkman() {
		return linkman;
	}

	public String getLocation() {
		return location;
	}

	public String getPayTime() {
		return payTime;
	}

	public String getPhone() {
		return phone;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getQuantity() {
		return quantity;
	}

	public String getRefundApplyReason() {
		return refundApplyReason;
	}

	public String getRefundApplyTime() {
		return refundApplyTime;
	}

	public String getRefundTime() {
		return refundTime;
	}

	public String getState() {
		return state;
	}

	public String getStateName() {
		return stateName;
	}

	/**
	 * Flags default to false, so an unset flag reads the same as a false one.
	 */
	public boolean isCancelFlag() {
		return cancelFlag;
	}

	public boolean isConfirmFlag() {
		return confirmFlag;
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

	public boolean isRefundApplyFlag() {
		return refundApplyFlag;
	}

	public boolean isRefundFlag() {
		return refundFlag;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCancelFlag(boolean cancelFlag) {
		this.cancelFlag = cancelFlag;
	}

	public void setCancelTime(String cancelTime) {
		this.cancelTime = cancelTime;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setConfirmFlag(boolean confirmFlag) {
		this.confirmFlag = confirmFlag;
	}

	public void setConfirmTime(String confirmTime) {
		this.confirmTime = confirmTime;
	}

	public void setCountyName(String countyName) {
		this.countyName = countyName;
	}

	public void setDeliveryFlag(boolean deliveryFlag) {
		this.deliveryFlag = deliveryFlag;
	}

	public void setDeliveryTime(String deliveryTime) {
		this.deliveryTime = deliveryTime;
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

	public void setLinkman(String linkman) {
		this.linkman = linkman;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPayFlag(boolean payFlag) {
		this.payFlag = payFlag;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setRefundApplyFlag(boolean refundApplyFlag) {
		this.refundApplyFlag = refundApplyFlag;
	}

	public void setRefundApplyReason(String refundApplyReason) {
		this.refundApplyReason = refundApplyReason;
	}

	public void setRefundApplyTime(String refundApplyTime) {
		this.refundApplyTime = refundApplyTime;
	}

	/**
	 * Setting refundFlag does not touch refundApplyFlag or any time field.
	 */
	public void setRefundFlag(boolean refundFlag) {
		this.refundFlag = refundFlag;
	}

	public void setRefundTime(String refundTime) {
		this.refundTime = refundTime;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}
}
