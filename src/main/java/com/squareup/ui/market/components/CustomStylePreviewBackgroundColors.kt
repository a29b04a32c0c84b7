/*
 * Gives a choice button's background colors for each state as a builder function. Entries go from
 * the selected-and-disabled pair, to each single state, to an entry with no state.
 */
package com.squareup.ui.market.components

import android.graphics.Color
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

// A negated state attribute matches when that state is absent
internal object CustomStylePreviewBackgroundColors : (MarketStateColors.Builder) -> Unit {
  override fun invoke(builder: MarketStateColors.Builder) {
    builder.apply {
      add(MarketColor(Color.LTGRAY), android.R.attr.state_selected, -android.R.attr.state_enabled)
      add(MarketColor(Color.WHITE), -android.R.attr.state_enabled)
      add(MarketColor(Color.WHITE), android.R.attr.state_selected)
      // With no state attributes, this entry sets no state condition.
      add(MarketColor(Color.MAGENTA))
    }
  }
}
