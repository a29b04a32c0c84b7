/*
 * One row of the order list as Gson parses it. It has the same identifier, number, date and total
 * keys as OrderdetailModel, but the buyer's names sit flat on the row instead of in a Buyer
 * object, and there are no items. Only getters exist, a missing key leaves null, and OrderTotal is
 * a boxed Double.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the event's order list.
 */
public class OrdersResponceModel {
    @SerializedName("OrderIdentifier")
    @Expose
    private String orderIdentifier;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("OrderTotal")
    @Expose
    private Double orderTotal;
    @SerializedName("BuyerFirstName")
    @Expose
    private String buyerFirstName;
    @SerializedName("BuyerLastName")
    @Expose
    private String buyerLastName;

    public String getOrderIdentifier() {
        return orderIdentifier;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public Double getOrderTotal() {
        return orderTotal;
    }

    public String getBuyerFirstName() {
        return buyerFirstName;
    }

    public String getBuyerLastName() {
        return buyerLastName;
    }
}
