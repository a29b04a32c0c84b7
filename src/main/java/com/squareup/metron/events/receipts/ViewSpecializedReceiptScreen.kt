/*
 * Records viewing a receipt customization screen.
 */
package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class ViewSpecializedReceiptScreen(
  val product_variant: String,
  val screen_title: String,
  val receipt_id: String?,
) : Metric(Team.INTERNATIONAL) {
  /**
   * With screen_title "Summary", the name becomes "Receipt Customization Flow: View Summary
   * Screen".
   */
  override val name = "Receipt Customization Flow: View $screen_title Screen"
}
