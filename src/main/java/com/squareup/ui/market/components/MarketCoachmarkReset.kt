/*
 * Plain, non-composable callback that resets the MarketCoachmarkState passed to it.
 */
package com.squareup.ui.market.components

internal val marketCoachmarkReset: (MarketCoachmarkState) -> Unit = {
  it.reset()
}
