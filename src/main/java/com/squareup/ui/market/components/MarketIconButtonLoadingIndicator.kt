/*
 * Supplies the content for an animated-visibility block as a composable function object, drawing a
 * loading indicator in the icon button style's activity indicator style.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle

private class MarketIconButtonLoadingIndicator(
  private val style: MarketIconButtonStyle,
  private val loadingIndicatorAlpha: Float
) : @Composable (AnimatedVisibilityScope.() -> Unit) {
  @Composable override fun invoke(scope: AnimatedVisibilityScope) {
    // The alpha comparison is exact, so an alpha of 0.99f still leaves the indicator untagged.
    LoadingIndicator(
      style.activityIndicatorStyle,
      modifier = Modifier
        .thenIf(
          // Only tag the indicator once it is fully visible
          loadingIndicatorAlpha == 1.0f
        ) { testTag("icon_button_loading_indicator_modifier_test_tag") }
    )
  }
}
