/*
 * Holds one order decoded by Gson from a JSON object whose keys are the @SerializedName values,
 * with the order totals, the buyer and the line items kept in nested types. Gson fills the fields
 * directly by reflection, and the getters and setters only read or replace them, with no checks,
 * copies or derived values. Every scalar field is a boxed type, so any key missing from the JSON
 * leaves its field null, and callers must test for null before unboxing. The fields match
 * OrderIdentifierResponseModel one for one, plus ResponseMessage, but the nested Buyer and
 * OrderItem classes here are separate types from those in that class.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument
 * constructor and runs the field initializers before it applies the JSON values.
 */
public class MyCartItemModel {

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
     * The explicit null is the same as the default, so without an OrderItems key the list stays
     * null rather than empty. Any loop over getOrderItems needs a null guard. When the key is
     * present, Gson builds a new list of OrderItem in JSON array order.
     */
    @SerializedName("OrderItems")
    @Expose
    private List<OrderItem> orderItems = null;
    /**
     * The five money totals are kept exactly as sent. Nothing here recomputes them or checks that
     * the subtotal plus the service, tax and shipping fees equals OrderTotal.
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
     * Stays null when the Buyer key is absent or JSON null, because Gson then creates no Buyer
     * object.
     */
    @SerializedName("Buyer")
    @Expose
    private Buyer buyer;
    /**
     * Kept as the raw JSON string; this class does no date parsing or time zone handling.
     */
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: a string becomes a
     * String, a number a Double, an object a Map, an array a List, and null leaves the field null.
     * Callers need an instanceof check before casting.
     */
    @SerializedName("PaymentType")
    @Expose
    private Object paymentType;
    /**
     * Copied from the JSON as an integer code, with no mapping to named states in this class.
     */
    @SerializedName("OrderStatusId")
    @Expose
    private Integer orderStatusId;
    /**
     * The only field this model has beyond OrderIdentifierResponseModel. It is read like the
     * others and is null when absent.
     */
    @SerializedName("ResponseMessage")
    @Expose
    private String responseMessage;
    /**
     * The three box-office flags are Boolean, so a missing key gives null, not false.
     * Boolean.TRUE.equals(getBoxOfficeAllowCash()) treats null as not allowed, while an unboxing
     * test such as if (getBoxOfficeAllowCash()) throws NullPointerException on null.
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

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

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
     * Returns the model's own list, not a copy, so adding or removing items through it changes
     * this object for every holder.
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
     * Every buyer field is typed Object rather than String, so decoding accepts any JSON type for
     * these keys and the getters return whatever Gson built. Test with instanceof String before
     * treating a value as text.
     */
    public static class Buyer {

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
     * Static, so Gson can create each line item without an enclosing MyCartItemModel instance.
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
         * Quantity and the prices arrive as separate values, and nothing here multiplies them. A
         * caller computing 3 times a LineItemUnitPrice of 10.0 gets 30.0, and no check ties that
         * to LineItemTotalPrice.
         */
        @SerializedName("Quantity")
        @Expose
        private Integer quantity;
        /**
         * Held unchanged beside LineItemUnitPrice; deciding whether to show either value is left
         * to callers.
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
         * The per-unit and total service fees are stored independently, with no arithmetic linking
         * them in this class.
         */
        @SerializedName("LineItemTotalServiceFee")
        @Expose
        private Double lineItemTotalServiceFee;
        @SerializedName("LineItemTotalPrice")
        @Expose
        private Double lineItemTotalPrice;
        /**
         * Kept as sent next to LineItemTotalPrice; this class computes no difference between the
         * two.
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
