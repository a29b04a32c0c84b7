/*
 * Request body whose only value is the squareMerchantId.
 */
package com.squareup.onlinestore.api.squaresync

data class EnableEcomAvailableRequestBody(val squareMerchantId: String)
