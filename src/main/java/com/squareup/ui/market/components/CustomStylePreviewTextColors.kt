/*
 * Gives a choice button's text colors for each state as a builder function. It lists the
 * selected-and-disabled pair first, then each single state, then an entry with no condition.
 */
package com.squareup.ui.market.components

import android.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

// A negated state attribute matches when that state is absent
internal object CustomStylePreviewTextColors : (MarketStateColors.Builder) -> Unit {
  override fun invoke(builder: MarketStateColors.Builder) {
    builder.apply {
      add(MarketColor(Color.GRAY), android.R.attr.state_selected, -android.R.attr.state_enabled)
      add(MarketColor(Color.LTGRAY), -android.R.attr.state_enabled)
      add(MarketColor(Color.GREEN), android.R.attr.state_selected)
      // With no state attribute, this color carries no state requirement.
      add(MarketColor(Color.RED))
    }
  }
}
