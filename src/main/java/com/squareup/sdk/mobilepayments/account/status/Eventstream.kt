/*
 * Carries the single android_use_sqlite boolean setting as an immutable value.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Eventstream(
    val android_use_sqlite: Boolean
)
