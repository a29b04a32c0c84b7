/*
 * Holds composable lambdas that each render a MarketTextLinkGroup styled by
 * previewTextLinkGroupStyle(), with links whose click handlers are empty. The lambdas differ only
 * in the direction argument, the size modifier and the number of links. They share no state, so
 * they can be invoked in any order.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.squareup.ui.market.components.MarketTextLinkGroup.ArrangementOverflow
import com.squareup.ui.market.components.MarketTextLinkGroup.HorizontalAlignment

/**
 * @suppress
 */
object `ComposableSingletons$MarketTextLinkGroupKt` {
  /**
   * @suppress
   */
  internal val lambda_2: @Composable () -> Unit = {
    MarketTextLinkGroup(style = previewTextLinkGroupStyle(),
        direction = ArrangementOverflow.Stack(horizontalAlignment = HorizontalAlignment.Start)) {
          // Stack is given Start alignment here, while lambda_4 passes End.
          link("Dismiss") { }
          link("Action") { }
        }
  }

  /**
   * No size modifier is applied, so the only bounds on the four links come from wherever this
   * lambda is placed.
   */
  internal val lambda_3: @Composable () -> Unit = {
    MarketTextLinkGroup(style = previewTextLinkGroupStyle(),
        direction = ArrangementOverflow.Wrap(spacing = 32.dp)) {
          link("Primary") { }
          link("Secondary") { }
          link("Other") { }
          link("Another") { }
        }
  }

  // Stacked, right-aligned links within a 200dp maximum width
  internal val lambda_4: @Composable () -> Unit = {
    MarketTextLinkGroup(modifier = Modifier.sizeIn(maxWidth = 200.dp),
        style = previewTextLinkGroupStyle(),
        direction = ArrangementOverflow.Stack(horizontalAlignment = HorizontalAlignment.End)) {
          link("Dismiss") { }
          link("Action") { }
          link("Action 2") { }
          link("Action 3") { }
        }
  }

  /**
   * No direction is passed, so the group uses MarketTextLinkGroup's default direction inside a
   * 40dp by 80dp maximum.
   */
  internal val lambda_5: @Composable () -> Unit = {
    MarketTextLinkGroup(modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp),
        style = previewTextLinkGroupStyle()) {
          link("Dismiss") { }
        }
  }

  /**
   * These are the same bounds as lambda_5, but with two links instead of one.
   */
  internal val lambda_6: @Composable () -> Unit = {
    MarketTextLinkGroup(modifier = Modifier.sizeIn(maxWidth = 40.dp, maxHeight = 80.dp),
        style = previewTextLinkGroupStyle()) {
          link("Dismiss") { }
          link("Action") { }
        }
  }

  // Minimum width and height of 300dp
  internal val lambda_7: @Composable () -> Unit = {
    MarketTextLinkGroup(modifier = Modifier.sizeIn(minWidth = 300.dp, minHeight = 300.dp),
        style = previewTextLinkGroupStyle()) {
          // sizeIn sets only minimums here, so the group takes at least 300dp on each axis even if
          // its links need less.
          link("Dismiss") { }
          link("Action") { }
        }
  }

  /**
   * @suppress
   */
  internal val lambda_1: @Composable () -> Unit = {
    MarketTextLinkGroup(style = previewTextLinkGroupStyle()) {
      // This is the baseline case: no modifier, the default direction and two links.
      link("Dismiss") { }
      link("Action") { }
    }
  }
}
