package com.squareup.activity.refund

import com.squareup.protos.common.Money
import com.squareup.text.Formatter
import javax.inject.Inject

/**
 * The restock step of an itemized refund: what its callers use, the factory the refund scope
 * provides and the events its screen sends.
 */
class RestockOnItemizedRefundCoordinator {
  interface EventHandler {
    fun onItemSelectionForRestockChanged(restockIndices: List<Int>)
    fun onSkipRestockPressed()
    fun onNextPressedOnRestockOnItemizedRefundScreen()
  }

  class Factory @Inject constructor(
    val moneyFormatter: Formatter<Money>
  )
}
