package com.squareup.sdk.mobilepayments.refund.engine

import com.squareup.sdk.mobilepayments.refund.RefundParameters
import java.util.Locale

/**
 * @property[apiParams] The refund parameters to process.
 * @property[buyerLocale] The locale used to drive localization of user-facing text
 * displayed on-device.
 */
data class RefundEngineProperties(
  val apiParams: List<RefundParameters>,
  val buyerLocale: Locale
)
