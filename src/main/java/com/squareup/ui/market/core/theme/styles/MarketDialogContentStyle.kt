/*
 * Bundles a dialog's content styling: line limits and label styles for the header and body, the
 * loading indicator and button group styles, and the scaffold style that holds the spacing.
 */
package com.squareup.ui.market.core.theme.styles

data class MarketDialogContentStyle(
  val headerMaxLines: Int,
  val bodyMaxLines: Int,
  val headerLabelStyle: MarketLabelStyle,
  val bodyLabelStyle: MarketLabelStyle,
  val loadingIndicatorStyle: MarketRadialActivityIndicatorStyle,
  val buttonGroupStyle: MarketButtonGroupStyle,
  val scaffoldStyle: MarketDialogContentScaffoldStyle
)
