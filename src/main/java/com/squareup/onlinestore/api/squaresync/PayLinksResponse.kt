package com.squareup.onlinestore.api.squaresync

/**
 * GET /app/square-sync/api/sq-dashboard/pay-links
 */
data class PayLinksResponse(
  val nextPageUrl: String?,
  val currentPage: Int,
  val data: List<PayLinkResponse>
)
