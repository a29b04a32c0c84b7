package com.squareup.ui.market.components

import com.squareup.sdk.mobilepayments.builder.R

/**
 * The loading state of a button.
 */
sealed class ButtonLoadingState(
  val contentDescriptionResId: Int?,
) {
  /** A loading state. */
  class Loading(
    contentDescriptionResId: Int =
      R.string.market_button_loading_indicator_content_description_loading
  ) : ButtonLoadingState(contentDescriptionResId) {
    /**
     * Reports "Loading" regardless of the content description, so two instances print the same.
     */
    override fun toString(): String = "Loading"
  }

  /** A not-loading state. */
  data object None : ButtonLoadingState(null)
}
