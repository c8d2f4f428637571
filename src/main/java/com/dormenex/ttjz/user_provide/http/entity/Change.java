/*
 * Mutable holder for one change record, with ids and counts as primitive long and int and texts as
 * String, each reached through a plain getter and setter.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class Change {

	/**
	 * Primitive fields start at 0 rather than null, so an unset id, orderId or taskId cannot be
	 * told apart from a real value of 0.
	 */
	private long id;
	/**
	 * amount and buildDay are int, holding at most 2,147,483,647; the setters accept any int,
	 * negatives included, with no range check.
	 */
	private int amount;
	private int buildDay;
	private String cause;
	private String createTime;
	private long customerId;
	/**
	 * notifyFlag is an int rather than a boolean, so any int value can be stored; nothing here
	 * limits it to 0 or 1.
	 */
	private int notifyFlag;
	private long orderId;
	private String proposal;
	private int status;
	private long taskId;
	private String title;

	public int getAmount() {
		return amount;
	}

	public int getBuildDay() {
		return buildDay;
	}

	public String getCause() {
		return cause;
	}

	public String getCreateTime() {
		return createTime;
	}

	public long getCustomerId() {
		return customerId;
	}

	public long getId() {
		return id;
	}

	public int getNotifyFlag() {
		return notifyFlag;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getProposal() {
		return proposal;
	}

	public int getStatus() {
		return status;
	}

	public long getTaskId() {
		return taskId;
	}

	public String getTitle() {
		return title;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setBuildDay(int buildDay) {
		this.buildDay = buildDay;
	}

	public void setCause(String cause) {
		this.cause = cause;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setNotifyFlag(int notifyFlag) {
		this.notifyFlag = notifyFlag;
	}

	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}

	public void setProposal(String proposal) {
		this.proposal = proposal;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
