/*
 * Carries DTC settings sent in a request, together with the squareMerchantId they belong to.
 */
package com.squareup.onlinestore.api.squaresync

data class DTCSettingsRequestBody(
    val chargeUsTaxes: Boolean,
    val flatShippingFee: Long,
    val locationId: String,
    val validations: DTCSettingsValidations,
    val squareMerchantId: String
)
