/*
 * Gson data holder for an add-to-cart reply, carrying the order identifier and order number as
 * strings. Each field is read from its capitalized JSON key, which @SerializedName maps onto the
 * lower-case Java name.
 */
package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCartResponseModel {

    @SerializedName("OrderIdentifier")
    @Expose
    private String orderIdentifier;
    @SerializedName("OrderNumber")
    @Expose
    private String orderNumber;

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

}
