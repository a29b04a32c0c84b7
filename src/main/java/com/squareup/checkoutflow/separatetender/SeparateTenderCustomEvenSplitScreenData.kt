/*
 * Screen state for picking a custom even split: remaining amount, split cap, and cancel and
 * split-count callbacks.
 */
package com.squareup.checkoutflow.separatetender

import com.squareup.protos.common.Money
import shadow.com.squareup.workflow.legacy.V2Screen

data class SeparateTenderCustomEvenSplitScreenData(
  val billAmountRemaining: Money,
  val maxSplits: Long,
  val onCancelSelected: () -> Unit,
  val onEvenSplitSelected: (Long) -> Unit
) : V2Screen
