/*
 * Draws a LoadingIndicator styled by the button style's activityIndicatorStyle inside an
 * AnimatedVisibilityScope, adding a test tag by alpha.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.ui.market.core.theme.styles.MarketButtonStyle

// The test tag is only applied while the indicator is fully visible.
@Composable
internal fun AnimatedVisibilityScope.MarketButtonLoadingIndicatorContent(style: MarketButtonStyle, loadingIndicatorAlpha: Float) {
  // The alpha must equal exactly 1f, so at 0.99 partway through a fade the plain Modifier is used
  // and the tag is absent.
  return LoadingIndicator(
    style = style.activityIndicatorStyle,
    modifier = Modifier.then(
      if (loadingIndicatorAlpha == 1f) Modifier.testTag("button_loading_indicator_modifier_test_tag") else Modifier
    )
  )
}
