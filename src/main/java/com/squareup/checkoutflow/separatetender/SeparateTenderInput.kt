package com.squareup.checkoutflow.separatetender

import com.squareup.protos.common.Money

/**
 * Input for separate tender screens.
 *
 * @property amountRemaining The amount of the bill that hasn't been paid for yet.
 * @property maxSplits The maximum number of splits the amount can be divided into.
 * @property amountEntered The value entered onscreen thus far.
 * @property billAmount The total amount of the bill.
 * @property maxSplitAmount The amount a single tender in the even split cannot exceed.
 * @property completedTenders the tenders that have been completed so far.
 */
data class SeparateTenderInput(
  val amountRemaining: Money,
  val maxSplits: Long,
  val amountEntered: Money,
  val billAmount: Money,
  val maxSplitAmount: Money,
  val completedTenders: List<SeparateTenderCompletedTenderData>,
)
