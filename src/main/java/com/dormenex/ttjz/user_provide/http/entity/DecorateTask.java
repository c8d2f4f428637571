/*
 * Mutable holder for one task record that combines money, time, status and flag fields with a
 * nested List of Task entries; it only stores values and computes nothing from them. Money fields
 * such as amount, budget, cost and payAmount are Strings, so any arithmetic between them needs
 * parsing first.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

/**
 * 装修任务
 */
public class DecorateTask {
	
	/**
	 * Kept as an int, not a boolean, so it can hold any int value and reads 0 when never set.
	 */
	private int acceptanceStatu;// 是否有验收
	private String amount; // 工程款预计
	private String budget; // 装修预算
	private String content;// 描述
	private String cost;// 实际工程款
	private String createTime; // 创建时间
	private long customerId; // 用户编号
	/**
	 * Boolean fields default to false and are read through is-prefixed getters rather than get
	 * ones.
	 */
	private boolean delay;
	/**
	 * Null until set; getDiarys returns the stored list itself, so changes made through it alter
	 * this object.
	 */
	private List<Task> diarys; // 装修日志
	private boolean finish; // 是否已完成
	private int icon; // 图标
	/**
	 * id and orderId are primitive long, so an unset value reads as 0.
	 */
	private long id;
	private String modifyTime;
	private long orderId;
	/**
	 * Nothing ties pay to payAmount; setting one leaves the other unchanged.
	 */
	private boolean pay; // 订单是否支付
	private String payAmount; // 已付款
	private String startTime; // 开工时间
	/**
	 * Like every int field here, status reads 0 when never set.
	 */
	private int status; // 任务状态
	private String title; // 标题
	
	public int getAcceptanceStatu() {
		return acceptanceStatu;
	}
	public String getAmount() {
		return amount;
	}
	public String getBudget() {
		return budget;
	}
	public String getContent() {
		return content;
	}
	public String getCost() {
		return cost;
	}
	public String getCreateTime() {
		return createTime;
	}
	public long getCustomerId() {
		return customerId;
	}
	public List<Task> getDiarys() {
		return diarys;
	}
	public int getIcon() {
		return icon;
	}
	public long getId() {
		return id;
	}
	public String getModifyTime() {
		return modifyTime;
	}
	public long getOrderId() {
		return orderId;
	}
	public String getPayAmount() {
		return payAmount;
	}
	public String getStartTime() {
		return startTime;
	}
	public int getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	public boolean isDelay() {
		return delay;
	}
	public boolean isFinish() {
		return finish;
	}
	public boolean isPay() {
		return pay;
	}
	public void setAcceptanceStatu(int acceptanceStatu) {
		this.acceptanceStatu = acceptanceStatu;
	}
	public void setAmount(String amount) {
		this.amount = amount;
	}
	public void setBudget(String budget) {
		this.budget = budget;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setCost(String cost) {
		this.cost = cost;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setCustomerId(long customerId) {
		this.customerId = customerId;
	}
	public void setDelay(boolean delay) {
		this.delay = delay;
	}
	public void setDiarys(List<Task> diarys) {
		this.diarys = diarys;
	}
	public void setFinish(boolean finish) {
		this.finish = finish;
	}
	public void setIcon(int icon) {
		this.icon = icon;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setModifyTime(String modifyTime) {
		this.modifyTime = modifyTime;
	}
	public void setOrderId(long orderId) {
		this.orderId = orderId;
	}
	public void setPay(boolean pay) {
		this.pay = pay;
	}
	public void setPayAmount(String payAmount) {
		this.payAmount = payAmount;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
}
