/*
 * Previews the empty state with short primary and secondary texts and two buttons, using the
 * default maxLines and overflow values.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/** The empty state preview with secondary text and buttons */
@Preview
@Composable private fun SecondaryTextEmptyStatePreview() {
  // Both buttons use empty onClick lambdas, so tapping them in an interactive preview changes
  // nothing.
  PreviewMarketEmptyState(
    primaryText = "Empty state",
    secondaryText = "This is the secondary text.",
    buttons = {
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Secondary)
      button(text = "Button", onClick = {}, variant = MarketButtonGroup.ButtonVariant.Primary)
    }
  )
}
