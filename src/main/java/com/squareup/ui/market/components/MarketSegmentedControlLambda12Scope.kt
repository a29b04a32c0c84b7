/*
 * Adds two icon segments, One and then Two, to a MarketSegmentScope. Their painters come from the
 * OneIcon and TwoIcon objects, and each click handler is an empty object passed directly.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda12Scope : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {

  override operator fun invoke(receiver: MarketSegmentScope) {
    receiver.icon(
        text = "One",
        icon = MarketSegmentedControlLambda12OneIcon,
        onClick = MarketSegmentedControlLambda12OneClick
    )
    receiver.icon(
        text = "Two",
        icon = MarketSegmentedControlLambda12TwoIcon,
        onClick = MarketSegmentedControlLambda12TwoClick
    )
  }
}
