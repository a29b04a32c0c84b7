/*
 * Builds a two-button group, Secondary then Primary, with no-op clicks, shared by the empty-state
 * previews.
 */
package com.squareup.ui.market.components

internal val PreviewEmptyStateButtons: MarketButtonGroupScope.() -> Unit = {
  button(
    text = "Button",
    onClick = { },
    variant = MarketButtonGroup.ButtonVariant.Secondary
  )
  button(
    text = "Button",
    onClick = { },
    variant = MarketButtonGroup.ButtonVariant.Primary
  )
}
