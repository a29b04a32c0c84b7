package com.squareup.onlinestore.api.squaresync

/**
 * Request object for saving SOC settings
 * POST    /app/square-sync/api/sq-dashboard/soc-settings
 */
data class SocSettingsReqBody(
    val squareMerchantId: String,
    val checkoutTitle: String
)
