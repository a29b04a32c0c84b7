/*
 * A shared lambda that advances a coachmark state, discarding moveToNext's Boolean result.
 */
package com.squareup.ui.market.components

private object MarketCoachmarkSeriesAdvance5 : (MarketCoachmarkState) -> Unit {
  override fun invoke(state: MarketCoachmarkState) {
    state.moveToNext()
  }
}
