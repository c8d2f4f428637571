/*
 * Holds one payment record as a mutable bean: its own id and three further long ids, a title and
 * content, an amount and two int flags. Each accessor reads or writes one field directly, with no
 * checks or conversion.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class Payment {
    private long id;
    private long taskId;
    private long orderId;
    private long customerId;
    private String content;
    private String title;
    /**
     * Plain ints with no range check; an unset flag reads as 0, the Java default for int fields.
     */
    private int paymentFlag;
    /**
     * Stored as a double, so decimal sums are not exact: adding 0.1 and 0.2 gives
     * 0.30000000000000004 rather than 0.3.
     */
    private double amount;
    private int notifyFlag;

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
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

    public int getPaymentFlag() {
        return paymentFlag;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setPaymentFlag(int paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
