/*
 * Defines analytics events for payment UI actions. BuyerLocaleSelected reports the chosen locale
 * string under a fixed event name.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

sealed class PaymentUiActionEvent(value: String) : MobilePaymentsSdkEs1Event(value) {

  data class BuyerLocaleSelected(
    val newLocale: String
  ) : PaymentUiActionEvent(BUYER_LOCALE_SELECTED)
  
  companion object {
    private const val BUYER_LOCALE_SELECTED = "Buyer locale selected"
  }
}
