/*
 * Records entering the receipt customization flow for one receipt type; the event name embeds that
 * type's analytics name, so each type gets a distinct name.
 */
package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapCreateSpecializedReceipt(
  val product_variant: String,
  val receipt_id: String?,
  val receiptTypeAnalyticsName: String,
) : Metric(Team.INTERNATIONAL) {
  override val name = "Receipt Customization Flow:  Enter $receiptTypeAnalyticsName"
}
