/*
 * Lists the kinds of pay link; Gson maps each constant to its exact wire string.
 */
package com.squareup.onlinestore.api.squaresync

import shadow.com.google.gson.annotations.SerializedName

/**
 * Type of payment link
 */
enum class PayLinkType {
  @SerializedName("PAYMENT") PAYMENT,
  @SerializedName("DONATION") DONATION;
}
