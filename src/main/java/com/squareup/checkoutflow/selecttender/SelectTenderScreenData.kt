/*
 * Holds what the select-tender screen shows: the amount due, whether split tender is offered, and
 * callbacks run on back and split-tender presses.
 */
package com.squareup.checkoutflow.selecttender

import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.Screen

data class SelectTenderScreenData(
  val amountDue: Money,
  val splitTenderEnabled: Boolean,
  val onBackPressed: (Unit) -> Unit,
  val onSplitTenderPressed: (Unit) -> Unit
) {
  companion object {
    val KEY = Screen.Key<SelectTenderScreenData, Unit>(SelectTenderScreenData)
  }
}
