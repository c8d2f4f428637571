/*
 * Gathers one task record: its id, order id and customer id, title, content, diary type, and times
 * as strings. It also keeps three int markers for read, notify and status, and nested data in one
 * Payment, one Change, and lists of TaskImages, Quote and Design objects. It further carries
 * orderTitle, orderSn, customerName and taskTitle; Java lets the accessors use the last two even
 * though they are declared at the end of the class. Each accessor reads or writes one field
 * directly.
 */
package com.dormenex.ttjz.user_provide.http.entity;

import java.util.List;

public class Task {

    private long id;
    private long orderId;
    private long customerId;
    private String content;
    private String title;
    private String diaryType;
    private String createTime;
    private String modifyTime;
    /**
     * Holds a single Payment object, which stays null until setPayment is called.
     */
    private Payment payment;
    private Change change;
    /**
     * The lists are kept by reference and never initialized here, so they read as null until set.
     * The list passed to a setter is the same object the getter later returns.
     */
    private List<TaskImages> images;
    private List<Quote> quotes;
    private List<Design> designs;
    /**
     * These int markers carry no range checks and default to 0 when unset.
     */
    private int readFlag;
    private int notifyFlag;
    private int status;
    /**
     * taskId sits beside id, and both are longs. Each has its own accessor pair, and nothing here
     * keeps the two equal.
     */
    private long taskId;

    /**
     * Order title and serial number are copied onto the task as plain strings, apart from the long
     * orderId.
     */
    private String orderTitle;
    private String orderSn;

    public Change getChange() {
        return change;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public List<Design> getDesigns() {
        return designs;
    }

    public String getDiaryType() {
        return diaryType;
    }

    public long getId() {
        return id;
    }

    public List<TaskImages> getImages() {
        return images;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public int getNotifyFlag() {
        return notifyFlag;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTitle() {
        return orderTitle;
    }

    public Payment getPayment() {
        return payment;
    }

    public List<Quote> getQuotes() {
        return quotes;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public int getStatus() {
        return status;
    }

    public long getTaskId() {
        return taskId;
    }

    /**
     * Returns taskTitle, a field separate from title; the two are set independently.
     */
    public String getTaskTitle() {
        return taskTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setChange(Change change) {
        this.change = change;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDesigns(List<Design> designs) {
        this.designs = designs;
    }

    public void setDiaryType(String diaryType) {
        this.diaryType = diaryType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImages(List<TaskImages> images) {
        this.images = images;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNotifyFlag(int notifyFlag) {
        this.notifyFlag = notifyFlag;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTitle(String orderTitle) {
        this.orderTitle = orderTitle;
    }

    public void setPayment(Payment payment) {
        this.payment = payment;
    }

    public void setQuotes(List<Quote> quotes) {
        this.quotes = quotes;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Declared after the methods; the order of fields in the class body does not change behaviour.
     */
    private String customerName;
    private String taskTitle;
}
