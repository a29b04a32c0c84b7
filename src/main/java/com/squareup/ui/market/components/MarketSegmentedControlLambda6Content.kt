/*
 * Adds two text segments to the given MarketSegmentScope, "One" then "Two" in call order, each
 * paired with its own click object whose invoke does nothing.
 */
package com.squareup.ui.market.components

internal object MarketSegmentedControlLambda6Content : (MarketSegmentScope) -> Unit {
  override fun invoke(marketSegmentedControl: MarketSegmentScope) {
    marketSegmentedControl.text("One", onClick = MarketSegmentedControlLambda6OneClick)
    marketSegmentedControl.text("Two", onClick = MarketSegmentedControlLambda6TwoClick)
  }
}
