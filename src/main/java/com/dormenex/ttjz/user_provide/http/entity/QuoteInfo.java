/*
 * Carries one quote line as a flat mutable bean: ids linking it to a quote, order, task, space and
 * product; counts and amounts as longs; and text such as name, brand, specifications, position and
 * description. Each accessor reads or writes one field directly, with no validation or conversion,
 * and each numeric field holds 0 until it is set.
 */
package com.dormenex.ttjz.user_provide.http.entity;

public class QuoteInfo {
    private long quoteId;
    /**
     * Acreage is a long, so a fractional value such as 12.5 must be truncated or scaled by the
     * caller before setAcreage accepts it.
     */
    private long acreage;
    /**
     * The accessors getQouteAmount and setQouteAmount match this field's spelling exactly.
     * Renaming the field or one accessor without the others breaks property mapping that works by
     * name.
     */
    private long qouteAmount;
    /**
     * Times are kept as whatever strings are supplied, with no parsing, so their format depends
     * entirely on the caller.
     */
    private String createTime;
    private long id;
    /**
     * Amount is kept separately from qouteAmount. Nothing in this class derives either value from
     * the other or from quantity.
     */
    private long amount;
    private String spaceName;
    private long orderId;
    private String productSn;
    private String name;
    private String specifications;
    /**
     * Quantity is a long and starts at 0, so an unset quantity cannot be told apart from an
     * explicit zero.
     */
    private long quantity;
    private String modifyTime;
    private String descr;
    private long productId;
    private String taskName;
    /**
     * A task is identified both by taskId and by the taskName text, and nothing here keeps the two
     * consistent.
     */
    private long taskId;
    /**
     * spaceId and spaceName are likewise independent fields with no link enforced between them.
     */
    private long spaceId;
    private String position;
    private String brand;

    public long getAcreage() {
        return acreage;
    }

    public long getAmount() {
        return amount;
    }

    public String getBrand() {
        return brand;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescr() {
        return descr;
    }

    public long getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPosition() {
        return position;
    }

    public long getProductId() {
        return productId;
    }

    public String getProductSn() {
        return productSn;
    }

    public long getQouteAmount() {
        return qouteAmount;
    }

    public long getQuantity() {
        return quantity;
    }

    public long getQuoteId() {
        return quoteId;
    }

    public long getSpaceId() {
        return spaceId;
    }

    public String getSpaceName() {
        return spaceName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public long getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setAcreage(long acreage) {
        this.acreage = acreage;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public void setQouteAmount(long qouteAmount) {
        this.qouteAmount = qouteAmount;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public void setQuoteId(long quoteId) {
        this.quoteId = quoteId;
    }

    public void setSpaceId(long spaceId) {
        this.spaceId = spaceId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
}
