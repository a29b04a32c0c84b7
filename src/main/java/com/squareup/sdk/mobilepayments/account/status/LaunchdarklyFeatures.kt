/*
 * Wraps the single reader_sdk_load_flags boolean in an immutable value object.
 */
package com.squareup.sdk.mobilepayments.account.status

data class LaunchdarklyFeatures(
    val reader_sdk_load_flags: Boolean
)
