/*
 * Carries the fields sent to create or update a pay link, and rejects any instance that has both a
 * generated-name flag and an explicit name.
 */
package com.squareup.onlinestore.api.squaresync

/**
 * POST    /app/square-sync/api/sq-dashboard/pay-links
 * PUT     /app/square-sync/api/sq-dashboard/pay-links/{payLinkId}
 */
data class PayLinkReqBody(
    val name: String?,
    val amountCurrency: String,
    val amountMoney: Long?,
    val enabled: Boolean,
    val squareMerchantId: String,
    val hasBuyerControlledPrice: Boolean,
    val linkType: PayLinkType,
    val hasGeneratedName: Boolean
) {
  init {
    // invalid state check
    if (hasGeneratedName && name != null) {
      // error() throws IllegalStateException: name = null with hasGeneratedName = true passes, but
      // name = "Tip" with true throws.
      error("invalid state: name is not null while hasGeneratedName is true")
    }
  }
}
