package com.squareup.sdk.mobilepayments.account.status

/**
 * @param android_use_sqlite
 * whether to use SQLite on Android.
 */
data class Cdp(
    val android_use_sqlite: Boolean
)
