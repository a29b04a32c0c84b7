/*
 * Builds dialog content styling by composing other mappers: label styles for the header and body,
 * a radial activity indicator at its default size, a button group style, and a scaffold of
 * spacings.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.RadialActivityIndicatorDefaults
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.RadialActivityIndicatorInputs
import com.squareup.ui.market.core.theme.styles.MarketDialogContentScaffoldStyle
import com.squareup.ui.market.core.theme.styles.MarketDialogContentStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType

/**
 * Both line limits are Int.MAX_VALUE, so header and body text are not cut off by a line count.
 */
internal fun mapDialogContentStyle(stylesheet: MarketStylesheet): MarketDialogContentStyle {
  return MarketDialogContentStyle(
      headerMaxLines = Int.MAX_VALUE,
      bodyMaxLines = Int.MAX_VALUE,
      headerLabelStyle = mapLabelStyle(stylesheet, MarketLabelType.HEADING_30),
      bodyLabelStyle = mapLabelStyle(stylesheet, MarketLabelType.PARAGRAPH_30),
      loadingIndicatorStyle = mapRadialActivityIndicatorStyle(
          stylesheet,
          RadialActivityIndicatorInputs(RadialActivityIndicatorDefaults.size)
      ),
      buttonGroupStyle = mapButtonGroupStyle(stylesheet),
      scaffoldStyle = mapDialogContentScaffoldStyle(stylesheet),
  )
}

/**
 * Content is padded by spacing200, while header-to-body and body-to-footer gaps both use the
 * larger spacing400.
 */
internal fun mapDialogContentScaffoldStyle(stylesheet: MarketStylesheet): MarketDialogContentScaffoldStyle {
  return MarketDialogContentScaffoldStyle(
      contentPadding = stylesheet.spacings.spacing200,
      headerBodySpacing = stylesheet.spacings.spacing400,
      bodyFooterSpacing = stylesheet.spacings.spacing400,
  )
}
