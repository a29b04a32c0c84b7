/*
 * Records a tap on the number-of-meals stepper under a fixed event name; receipt_id may be null.
 */
package com.squareup.metron.events.receipts

import com.squareup.metron.events.Metric
import com.squareup.owners.Team

data class TapNumberOfMealsStepper(
  val product_variant: String,
  val receipt_id: String?,
) : Metric(Team.INTERNATIONAL) {
  override val name = "Receipt Customization Flow: Click Number of Meals Stepper"
}
