/*
 * Models the spinner screen's state, which is only the buyer action bar rendering that the layout
 * runner applies on each update.
 */
package com.squareup.checkoutflow.receipt.receiptsmsmarketing.receiptsmsmarketingspinner

import com.squareup.ui.buyer.actionbar.BuyerNohoActionBar
import shadow.com.squareup.workflow.legacy.V2Screen

data class ReceiptSmsMarketingSpinnerScreen(
  val actionBarRendering: BuyerNohoActionBar.BuyerNohoActionBarRendering,
) : V2Screen
