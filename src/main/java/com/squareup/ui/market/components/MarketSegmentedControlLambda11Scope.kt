/*
 * Fills a MarketSegmentScope with three text segments, labelled One, Two and Three in that order.
 * Each segment gets a bound invoke reference to its own empty click object, so clicking any
 * segment runs no code.
 */
package com.squareup.ui.market.components

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object MarketSegmentedControlLambda11Scope : Lambda<Unit>(1),
    Function1<MarketSegmentScope, Unit> {

  override operator fun invoke(receiver: MarketSegmentScope) {
    receiver.text(
        label = "One",
        onClick = MarketSegmentedControlLambda11OneClick::invoke
    )
    receiver.text(
        label = "Two",
        onClick = MarketSegmentedControlLambda11TwoClick::invoke
    )
    receiver.text(
        label = "Three",
        onClick = MarketSegmentedControlLambda11ThreeClick::invoke
    )
  }
}
