package com.squareup.checkoutflow.separatetender

import com.squareup.protos.common.Money

/**
 * Results from separate tender screens.
 */
sealed class SeparateTenderResult {

  /**
   * Every result carries this list, so whichever way the screen exits, the caller learns which
   * completed tenders were cancelled along the way. The list can be empty when nothing was
   * cancelled. ConfirmCanceledSingleSplitTender also names the one tender just cancelled,
   * separately from this list.
   */
  abstract val cancelledTenders: List<SeparateTenderCompletedTenderData>

  /**
   * User tapped cancel on full tender split screen.
   */
  data class CancelSplitTender(
    override val cancelledTenders: List<SeparateTenderCompletedTenderData>,
  ) : SeparateTenderResult()

  /**
   * User entered a custom split.
   *
   * @property amount The amount entered on screen.
   */
  data class CustomSplitEntered(
    override val cancelledTenders: List<SeparateTenderCompletedTenderData>,
    val amount: Money,
  ) : SeparateTenderResult()

  /**
   * User selected an even split.
   *
   * @property numberOfSplits The specific number of split tenders the amount will evenly
   *    divide into.
   */
  data class EvenSplitSelected(
    override val cancelledTenders: List<SeparateTenderCompletedTenderData>,
    val numberOfSplits: Long,
  ) : SeparateTenderResult()

  /**
   * User cancelled a single split tender.
   *
   * @property cancelledTender The tender that was canceled.
   */
  data class ConfirmCanceledSingleSplitTender(
    override val cancelledTenders: List<SeparateTenderCompletedTenderData>,
    val cancelledTender: SeparateTenderCompletedTenderData,
  ) : SeparateTenderResult()
}
