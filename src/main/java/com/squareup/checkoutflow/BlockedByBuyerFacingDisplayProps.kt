/*
 * Holds the amount, dialog texts and instance string that BlockedByBuyerFacingDisplayWorkflow
 * turns into its dialog.
 */
package com.squareup.checkoutflow

import com.squareup.protos.common.Money
import com.squareup.ui.resources.TextModel

data class BlockedByBuyerFacingDisplayProps(
  val chargeAmount: Money,
  val titleText: TextModel<CharSequence>,
  val bodyText: TextModel<CharSequence>,
  val instance: String
)
