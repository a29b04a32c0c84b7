/*
 * Adds the text segments One, Two and Three to the given scope, in that order; each segment's
 * callback is an empty object, so it does nothing.
 */
package com.squareup.ui.market.components

internal object ComposableSingletonsMarketSegmentedControlKt7_1 : (MarketSegmentScope)->Unit {
  override fun invoke(scope: MarketSegmentScope) {
    scope.text("One") { ComposableSingletonsMarketSegmentedControlKt7_1_1.invoke() }
    scope.text("Two") { ComposableSingletonsMarketSegmentedControlKt7_1_2.invoke() }
    scope.text("Three") { ComposableSingletonsMarketSegmentedControlKt7_1_3.invoke() }
  }
}
