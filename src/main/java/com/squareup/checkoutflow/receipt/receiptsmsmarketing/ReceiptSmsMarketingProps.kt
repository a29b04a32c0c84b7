package com.squareup.checkoutflow.receipt.receiptsmsmarketing

import com.squareup.checkoutflow.receipt.ReceiptProps.SmsMarketingConfig.SmsMarketingEnabled
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import java.util.Locale

/**
 * Input of [ReceiptSmsMarketingWorkflow], taken from the receipt workflow once the buyer chose a
 * receipt.
 */
data class ReceiptSmsMarketingProps(
  val showUpdateCustomer: Boolean,
  val hasCustomer: Boolean,
  val showAddCard: Boolean,
  val showBuyerLanguageButton: Boolean,
  val receiptSelection: ReceiptSelection,
  val acceptLanguage: String,
  val smsMarketingEnabled: SmsMarketingEnabled,
  val buyerLocale: Locale
)
