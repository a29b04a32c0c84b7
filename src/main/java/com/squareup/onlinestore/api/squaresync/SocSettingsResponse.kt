package com.squareup.onlinestore.api.squaresync

/**
 * Response object for SOC settings
 * GET /app/square-sync/api/sq-dashboard/soc-settings
 */
data class SocSettingsResponse(
    val checkoutTitle: String?
)
