/*
 * Composes a MarketSegmentedControl, first argument 0, limited to one line per label with
 * TextOverflow.Clip.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

internal object MarketSegmentedControlLambda25 {
  @Composable
  operator fun invoke() {
    MarketSegmentedControl(
      0,
      maxLines = 1,
      overflow = TextOverflow.Clip,
    ) {
      text("One") {}
      text("Two") {}
      // Only this label is long enough to reach the one-line limit and be cut off.
      text("Three but with a really long label that should trigger our text overflow logic") {}
    }
  }
}
