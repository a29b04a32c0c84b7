/*
 * Holds one flag saying whether handled errors should be reported.
 */
package com.squareup.sdk.mobilepayments.account.status

data class CrashReporting(
    val should_report_handled_errors: Boolean
)
