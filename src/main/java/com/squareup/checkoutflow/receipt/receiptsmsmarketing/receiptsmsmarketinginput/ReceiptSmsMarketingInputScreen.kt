package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketinginput

import java.util.Locale
import shadow.com.squareup.workflow.legacy.V2Screen

/**
 * Allows buyer to provide a phone number to receive later marketing messages
 */
internal data class ReceiptSmsMarketingInputScreen(
  val businessName: String,
  val terms: String,
  val buyerLocale: Locale,
  val onSendClicked: (String) -> Unit,
  val onBackPressed: () -> Unit,
  val onExitInputClicked: () -> Unit
) : V2Screen
