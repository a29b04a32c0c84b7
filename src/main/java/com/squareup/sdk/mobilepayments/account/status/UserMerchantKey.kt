/*
 * Immutable key record: a master key id, a Long timestamp and a key string.
 */
package com.squareup.sdk.mobilepayments.account.status

data class UserMerchantKey(val master_key_id: Int, val timestamp: Long, val key: String)
