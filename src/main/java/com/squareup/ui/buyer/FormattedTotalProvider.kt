package com.squareup.ui.buyer

import com.squareup.ui.resources.TextModel

/**
 * Provides formatted total amounts. Buyer* functions will format the amount in the appropriate
 * language for the buyer via [BuyerLocaleOverride].
 */
interface FormattedTotalProvider {
  /**
   * Nullable results mean nothing to show, and implementations may return null.
   */
  fun getFormattedAmountDueAutoGratuityAndTip(): TextModel<CharSequence>?
  fun getBuyerFormattedAmountDueAutoGratuityAndTip(): TextModel<CharSequence>?
  fun getFormattedTotalAmount(): TextModel<CharSequence>?
  fun getBuyerFormattedTotalAmount(): TextModel<CharSequence>?
}
