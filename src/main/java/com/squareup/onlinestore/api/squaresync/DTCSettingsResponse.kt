/*
 * Carries DTC settings returned in a response, without a merchant id.
 */
package com.squareup.onlinestore.api.squaresync

data class DTCSettingsResponse(
    val chargeUsTaxes: Boolean,
    val flatShippingFee: Long,
    val locationId: String,
    val validations: DTCSettingsValidations
)
