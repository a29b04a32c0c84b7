/*
 * Request body whose two fields serialize under the snake_case keys from SerializedName, not their
 * Kotlin property names.
 */
package com.squareup.onlinestore.api.squaresync

import shadow.com.google.gson.annotations.SerializedName

data class MerchantExistsReqBody(
  @SerializedName("square_merchant_id") val merchantToken: String,
  @SerializedName("square_token") val pasetoToken: String
)
