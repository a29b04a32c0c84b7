/*
 * Read-only settings for offline payments: an on switch, amount limits, and outage-detection
 * thresholds and duration.
 */
package com.squareup.sdk.mobilepayments.payment.offline

internal interface OfflineFeatures {

  val enabled: Boolean

  val paymentAmountLimit: Long

  val totalStoredAmountLimit: Long

  val forceFailedPaymentServerHealthCheck: Boolean

  val outageDurationMillis: Long

  val serverErrorThresholdForOutage: Int

  val networkErrorThresholdForOutage: Int
}
