package com.squareup.ui.market.modal

import com.squareup.ui.model.resources.FourDimenModel

/** See [findModalPaddings]. */
interface MarketModalPaddings {
  /**
   * Paddings that our children should try to conform to.
   */
  val modalPaddings: FourDimenModel
}
