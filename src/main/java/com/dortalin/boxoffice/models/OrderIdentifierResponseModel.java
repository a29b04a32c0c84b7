/*
 * Holds one order record decoded by Gson from JSON keyed by the @SerializedName values, with
 * nested Buyer and OrderItem types for the purchaser and the line items. The fields are plain
 * storage: Gson writes them through reflection, and the accessors pass values in and out
 * unchanged. Boxed types mean that a missing key reads back as null. The field set equals
 * MyCartItemModel's minus ResponseMessage, yet the nested classes are distinct types, so moving
 * data between the two models means copying field by field.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * With no declared constructor, Gson uses the implicit no-argument one, so the field initializers
 * below run before any JSON value is applied.
 */
public class OrderIdentifierResponseModel {


    @SerializedName("OrderIdentifier")
    @Expose
    private String orderIdentifier;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("MasterTicketQrImageUrl")
    @Expose
    private String masterTicketQrImageUrl;

    /**
     * Null, not an empty list, when the OrderItems key is absent, so callers must guard before
     * iterating. When present, Gson fills a new list in the order of the JSON array.
     */
    @SerializedName("OrderItems")
    @Expose
    private List<OrderItem> orderItems = null;


    /**
     * These totals are stored as received. Nothing in the class sums line items or fees to confirm
     * OrderSubTotal or OrderTotal.
     */
    @SerializedName("OrderServiceFeeTotal")
    @Expose
    private Double orderServiceFeeTotal;
    @SerializedName("OrderTaxFeeTotal")
    @Expose
    private Double orderTaxFeeTotal;
    @SerializedName("OrderShippingFeeTotal")
    @Expose
    private Double orderShippingFeeTotal;
    @SerializedName("OrderTotal")
    @Expose
    private Double orderTotal;
    @SerializedName("OrderSubTotal")
    @Expose
    private Double orderSubTotal;
    /**
     * Null when the JSON has no Buyer object, since Gson only creates a Buyer for a JSON object
     * value.
     */
    @SerializedName("Buyer")
    @Expose
    private Buyer buyer;

    /**
     * Left as text from the JSON; any date conversion happens outside this class.
     */
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    /**
     * As an Object field, it receives whatever Gson makes of the JSON value: String for a string,
     * Double for a number, a Map for an object, a List for an array. Callers must check the type
     * before casting.
     */
    @SerializedName("PaymentType")
    @Expose
    private Object paymentType;
    /**
     * Integer status code taken as is, with no translation in this class.
     */
    @SerializedName("OrderStatusId")
    @Expose
    private Integer orderStatusId;
    /**
     * The payment-permission flags may be null when their keys are missing. Comparing with
     * Boolean.TRUE.equals treats null as false, whereas direct unboxing throws
     * NullPointerException.
     */
    @SerializedName("BoxOfficeAllowComp")
    @Expose
    private Boolean boxOfficeAllowComp;
    @SerializedName("BoxOfficeAllowCash")
    @Expose
    private Boolean boxOfficeAllowCash;
    @SerializedName("BoxOfficeAllowCheckPayment")
    @Expose
    private Boolean boxOfficeAllowCheckPayment;

    public String getOrderIdentifier() {
        return orderIdentifier;
    }

    public void setOrderIdentifier(String orderIdentifier) {
        this.orderIdentifier = orderIdentifier;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getMasterTicketQrImageUrl() {
        return masterTicketQrImageUrl;
    }

    public void setMasterTicketQrImageUrl(String masterTicketQrImageUrl) {
        this.masterTicketQrImageUrl = masterTicketQrImageUrl;
    }

    /**
     * Hands out the stored list itself, so any change made through it alters this model.
     */
    public List<OrderItem> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItem> orderItems) {
        this.orderItems = orderItems;
    }

    public Double getOrderServiceFeeTotal() {
        return orderServiceFeeTotal;
    }

    public void setOrderServiceFeeTotal(Double orderServiceFeeTotal) {
        this.orderServiceFeeTotal = orderServiceFeeTotal;
    }

    public Double getOrderTaxFeeTotal() {
        return orderTaxFeeTotal;
    }

    public void setOrderTaxFeeTotal(Double orderTaxFeeTotal) {
        this.orderTaxFeeTotal = orderTaxFeeTotal;
    }

    public Double getOrderShippingFeeTotal() {
        return orderShippingFeeTotal;
    }

    public void setOrderShippingFeeTotal(Double orderShippingFeeTotal) {
        this.orderShippingFeeTotal = orderShippingFeeTotal;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(Double orderTotal) {
        this.orderTotal = orderTotal;
    }

    public Double getOrderSubTotal() {
        return orderSubTotal;
    }

    public void setOrderSubTotal(Double orderSubTotal) {
        this.orderSubTotal = orderSubTotal;
    }

    public Buyer getBuyer() {
        return buyer;
    }

    public void setBuyer(Buyer buyer) {
        this.buyer = buyer;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Object getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Object paymentType) {
        this.paymentType = paymentType;
    }

    public Integer getOrderStatusId() {
        return orderStatusId;
    }

    public void setOrderStatusId(Integer orderStatusId) {
        this.orderStatusId = orderStatusId;
    }

    public Boolean getBoxOfficeAllowComp() {
        return boxOfficeAllowComp;
    }

    public void setBoxOfficeAllowComp(Boolean boxOfficeAllowComp) {
        this.boxOfficeAllowComp = boxOfficeAllowComp;
    }

    public Boolean getBoxOfficeAllowCash() {
        return boxOfficeAllowCash;
    }

    public void setBoxOfficeAllowCash(Boolean boxOfficeAllowCash) {
        this.boxOfficeAllowCash = boxOfficeAllowCash;
    }

    public Boolean getBoxOfficeAllowCheckPayment() {
        return boxOfficeAllowCheckPayment;
    }

    public void setBoxOfficeAllowCheckPayment(Boolean boxOfficeAllowCheckPayment) {
        this.boxOfficeAllowCheckPayment = boxOfficeAllowCheckPayment;
    }


    /**
     * Static nested class, so Gson can instantiate it without an outer instance. It has the same
     * fields as MyCartItemModel.Buyer but is not assignable to that type.
     */
    public static class Buyer {

        /**
         * All five buyer values are typed Object, so any JSON type is accepted. A caller expecting
         * text should confirm instanceof String first; null is returned when a key is absent.
         */
        @SerializedName("FirstName")
        @Expose
        private Object firstName;
        @SerializedName("LastName")
        @Expose
        private Object lastName;
        @SerializedName("PostalCode")
        @Expose
        private Object postalCode;
        @SerializedName("Phone")
        @Expose
        private Object phone;
        @SerializedName("Email")
        @Expose
        private Object email;

        public Object getFirstName() {
            return firstName;
        }

        public void setFirstName(Object firstName) {
            this.firstName = firstName;
        }

        public Object getLastName() {
            return lastName;
        }

        public void setLastName(Object lastName) {
            this.lastName = lastName;
        }

        public Object getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(Object postalCode) {
            this.postalCode = postalCode;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

    }

    /**
     * Static so that Gson can create each element of the OrderItems list on its own.
     */
    public static class OrderItem {

        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("SectionId")
        @Expose
        private Integer sectionId;
        @SerializedName("SectionTitle")
        @Expose
        private String sectionTitle;
        @SerializedName("EventTitle")
        @Expose
        private String eventTitle;
        @SerializedName("EventImageUrl")
        @Expose
        private String eventImageUrl;
        /**
         * Quantity is stored separately from the prices. No code here derives a line total such as
         * 2 times 15.0 giving 30.0 or compares it with LineItemTotalPrice.
         */
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;
        /**
         * Kept alongside the current unit price without any comparison or discount calculation.
         */
        @SerializedName("ItemOldUnitPrice")
        @Expose
        private Double itemOldUnitPrice;
        @SerializedName("LineItemUnitPrice")
        @Expose
        private Double lineItemUnitPrice;

        @SerializedName("LineItemServiceFee")
        @Expose
        private Double lineItemServiceFee;
        /**
         * Stored independently of LineItemServiceFee, with no multiplication by Quantity performed
         * here.
         */
        @SerializedName("LineItemTotalServiceFee")
        @Expose
        private Double lineItemTotalServiceFee;
        @SerializedName("LineItemTotalPrice")
        @Expose
        private Double lineItemTotalPrice;


        /**
         * Held next to LineItemTotalPrice exactly as sent; this class computes no promo-code
         * difference from them.
         */
        @SerializedName("LineItemTotalPriceBeforePromocode")
        @Expose
        private Double lineItemTotalPriceBeforePromocode;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getSectionId() {
            return sectionId;
        }

        public void setSectionId(Integer sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public String getEventTitle() {
            return eventTitle;
        }

        public void setEventTitle(String eventTitle) {
            this.eventTitle = eventTitle;
        }

        public String getEventImageUrl() {
            return eventImageUrl;
        }

        public void setEventImageUrl(String eventImageUrl) {
            this.eventImageUrl = eventImageUrl;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }

        public Double getItemOldUnitPrice() {
            return itemOldUnitPrice;
        }

        public void setItemOldUnitPrice(Double itemOldUnitPrice) {
            this.itemOldUnitPrice = itemOldUnitPrice;
        }

        public Double getLineItemUnitPrice() {
            return lineItemUnitPrice;
        }

        public void setLineItemUnitPrice(Double lineItemUnitPrice) {
            this.lineItemUnitPrice = lineItemUnitPrice;
        }

        public Double getLineItemServiceFee() {
            return lineItemServiceFee;
        }

        public void setLineItemServiceFee(Double lineItemServiceFee) {
            this.lineItemServiceFee = lineItemServiceFee;
        }

        public Double getLineItemTotalServiceFee() {
            return lineItemTotalServiceFee;
        }

        public void setLineItemTotalServiceFee(Double lineItemTotalServiceFee) {
            this.lineItemTotalServiceFee = lineItemTotalServiceFee;
        }

        public Double getLineItemTotalPrice() {
            return lineItemTotalPrice;
        }

        public void setLineItemTotalPrice(Double lineItemTotalPrice) {
            this.lineItemTotalPrice = lineItemTotalPrice;
        }

        public Double getLineItemTotalPriceBeforePromocode() {
            return lineItemTotalPriceBeforePromocode;
        }

        public void setLineItemTotalPriceBeforePromocode(Double lineItemTotalPriceBeforePromocode) {
            this.lineItemTotalPriceBeforePromocode = lineItemTotalPriceBeforePromocode;
        }


    }
}
