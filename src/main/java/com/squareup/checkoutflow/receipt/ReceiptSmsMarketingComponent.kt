/*
 * Lets the SMS marketing tasks receive their injected receiptService.
 */
package com.squareup.checkoutflow.receipt

interface ReceiptSmsMarketingComponent {
  fun inject(task: ReceiptSmsMarketingAcceptTask)
  fun inject(task: ReceiptSmsMarketingDeclineTask)
}
