/*
 * Holds one required boolean flag, check_eventstream_queue_integrity.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Pos(
    val check_eventstream_queue_integrity: Boolean
)
