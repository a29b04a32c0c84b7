/*
 * Records a tap on the show-all-items toggle, with its to_status value and a receipt_id that may
 * be null.
 */
package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapShowAllItemsToggle(
  val product_variant: String,
  val to_status: String,
  val receipt_id: String?,
) : Metric(Team.INTERNATIONAL) {
  override val name = "Receipt Customization Flow: Click Show All Items Toggle"
}
