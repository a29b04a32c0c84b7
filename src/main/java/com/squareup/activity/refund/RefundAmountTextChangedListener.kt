package com.squareup.activity.refund

import android.text.Editable
import com.squareup.money.PriceLocaleHelper
import com.squareup.text.EmptyTextWatcher

/**
 * Whenever the refund amount text is changed and we get a valid Money object, we set the refund
 * amount.
 */
internal class RefundAmountTextChangedListener(
  private val localeHelper: PriceLocaleHelper,
  private val handler: RefundItemizationCoordinator.RefundItemizationEventHandler
) : EmptyTextWatcher() {
  /**
   * Text that does not parse to money is ignored, so the handler only ever sees valid amounts.
   */
  override fun afterTextChanged(editable: Editable) {
    localeHelper.extractMoney(editable.toString())?.let {
      handler.onRefundAmountChanged(it)
    }
  }
}
