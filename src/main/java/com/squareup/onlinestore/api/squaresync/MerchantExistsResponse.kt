/*
 * Response holding two flags for a merchant: exists and eligible.
 */
package com.squareup.onlinestore.api.squaresync

data class MerchantExistsResponse(val exists: Boolean, val eligible: Boolean)
