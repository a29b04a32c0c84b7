package com.squareup.checkoutflow.receipt.receiptsmsmarketing

/**
 * Output of [ReceiptSmsMarketingWorkflow]: how the buyer left the SMS marketing offer.
 */
sealed class ReceiptSmsMarketingResult {
  object SmsMarketingAccepted : ReceiptSmsMarketingResult()

  object SmsMarketingDeclined : ReceiptSmsMarketingResult()

  object SmsMarketingAlreadyAccepted : ReceiptSmsMarketingResult()

  /** No offer could be shown (none was loaded, or the buyer left the input). */
  object NoSmsMarketing : ReceiptSmsMarketingResult()

  object ExitedManually : ReceiptSmsMarketingResult()

  object BuyerLanguageClicked : ReceiptSmsMarketingResult()

  object UpdateCustomerClicked : ReceiptSmsMarketingResult()

  object AddCardClicked : ReceiptSmsMarketingResult()
}
