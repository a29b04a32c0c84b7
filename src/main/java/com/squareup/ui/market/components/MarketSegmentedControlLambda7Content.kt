/*
 * Adds three text segments to the given MarketSegmentScope in call order, "One", "Two", then
 * "Three", each paired with its own separate click object whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda7Content : (MarketSegmentScope) -> Unit {
  override fun invoke(marketSegmentedControl: MarketSegmentScope) {
    marketSegmentedControl.text("One", onClick = MarketSegmentedControlLambda7OneClick)
    marketSegmentedControl.text("Two", onClick = MarketSegmentedControlLambda7TwoClick)
    marketSegmentedControl.text("Three", onClick = MarketSegmentedControlLambda7ThreeClick)
  }
}
