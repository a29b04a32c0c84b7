package com.squareup.ui.market.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda13Scope : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {

  /**
   * Adds three text segments in order, each with a no-op click handler.
   */
  override operator fun invoke(receiver: MarketSegmentScope) {
    receiver.text(
        text = "One",
        onClick = MarketSegmentedControlLambda13OneClick
    )
    receiver.text(
        text = "Two",
        onClick = MarketSegmentedControlLambda13TwoClick
    )
    receiver.text(
        text = "Three",
        onClick = MarketSegmentedControlLambda13ThreeClick
    )
  }
}
