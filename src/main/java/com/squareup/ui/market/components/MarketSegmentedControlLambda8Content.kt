/*
 * Adds five text segments to the given MarketSegmentScope, "One" through "Five", in call order.
 * Each segment gets its own separate singleton click object, and every one of those objects has an
 * invoke that does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda8Content : (MarketSegmentScope) -> Unit {
  override fun invoke(marketSegmentedControl: MarketSegmentScope) {
    marketSegmentedControl.text("One", onClick = MarketSegmentedControlLambda8OneClick)
    marketSegmentedControl.text("Two", onClick = MarketSegmentedControlLambda8TwoClick)
    marketSegmentedControl.text("Three", onClick = MarketSegmentedControlLambda8ThreeClick)
    marketSegmentedControl.text("Four", onClick = MarketSegmentedControlLambda8FourClick)
    marketSegmentedControl.text("Five", onClick = MarketSegmentedControlLambda8FiveClick)
  }
}
