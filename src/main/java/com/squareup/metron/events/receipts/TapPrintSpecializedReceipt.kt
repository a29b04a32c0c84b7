/*
 * Records printing a specialized receipt, along with its status and the previous screen.
 */
package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapPrintSpecializedReceipt(
  val product_variant: String,
  val status: String,
  val previous_screen: String,
  val receipt_id: String?,
  val receiptTypeAnalyticsName: String,
) : Metric(Team.INTERNATIONAL) {
  /**
   * The name changes with receiptTypeAnalyticsName, so each receipt type yields its own print
   * event.
   */
  override val name = "Receipt Customization Flow: Print $receiptTypeAnalyticsName"
}
