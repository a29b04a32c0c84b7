package com.dortalin.boxoffice.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a full refund: a message, the refund status and the refunded amount.
 */
public class RefundAmountModel {
    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("Amount")
    @Expose
    private String amount;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }
}
