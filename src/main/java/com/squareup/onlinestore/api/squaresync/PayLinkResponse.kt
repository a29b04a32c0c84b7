package com.squareup.onlinestore.api.squaresync

/**
 * GET /app/square-sync/api/sq-dashboard/pay-links
 * POST /app/square-sync/api/sq-dashboard/pay-links
 * PUT /app/square-sync/api/sq-dashboard/pay-links/{payLinkId}
 */
data class PayLinkResponse(
  val id: String,
  val name: String,
  val amountCurrency: String,
  val amountMoney: Long?,
  val hasBuyerControlledPrice: Boolean,
  val enabled: Boolean,
  val linkType: PayLinkType,
  val hasGeneratedName: Boolean
)
