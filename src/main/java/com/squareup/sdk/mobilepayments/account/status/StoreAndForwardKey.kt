/*
 * Holds a key id, an expiration and a raw certificate, all as strings.
 */
package com.squareup.sdk.mobilepayments.account.status

data class StoreAndForwardKey(
    val bletchley_key_id: String,
    val expiration: String,
    val raw_certificate: String
)
