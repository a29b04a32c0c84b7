/*
 * Returns the stylesheet's choice button style with no size argument, so the stylesheet's default
 * sizing applies.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Has the same body as the minimum size preview style.
 */
private val MaxSizePreviewStyle: @Composable () -> MarketChoiceButtonStyle = {
  val stylesheet = MarketContext.marketStylesheet()
  stylesheet.choiceButtonStyle()
}
