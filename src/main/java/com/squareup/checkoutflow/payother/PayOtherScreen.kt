/*
 * Rendering data for the pay-other screen. The layout runner shows the amount, the name and the
 * text resources. It calls onBackSelected on back and onChargeSelected with the note on record.
 */
package com.squareup.checkoutflow.payother

import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.V2Screen

data class PayOtherScreen(
  val amountDue: Money,
  val tenderTypeDisplayName: String,
  val disclaimerTextId: Int,
  val helperTextId: Int,
  val onBackSelected: (Unit) -> Unit,
  val onChargeSelected: (String) -> Unit
) : V2Screen
