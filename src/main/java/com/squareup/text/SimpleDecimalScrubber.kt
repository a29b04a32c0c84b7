package com.squareup.text

import com.squareup.money.WholeUnitAmountScrubber
import com.squareup.money.WholeUnitAmountScrubber.ZeroState
import com.squareup.quantity.BigDecimalFormatter
import java.math.BigDecimal

/**
 * A [WholeUnitAmountScrubber] whose amounts are formatted by [bigDecimalFormatter], using its
 * rounding scale as the number of decimal places.
 */
class SimpleDecimalScrubber(
  zeroState: ZeroState,
  private val bigDecimalFormatter: BigDecimalFormatter
) : WholeUnitAmountScrubber(
    WholeUnitAmountScrubber.maxValueFor(bigDecimalFormatter.roundingScale),
    zeroState
) {

  /**
   * The amount is held in minor units, so the rounding scale sets how many places it is shifted
   * left.
   */
  override fun formatAmount(proposedAmount: Long): String {
    val bigProposal = BigDecimal.valueOf(proposedAmount)
        .movePointLeft(bigDecimalFormatter.roundingScale)
    return bigDecimalFormatter.format(bigProposal)
  }
}
