/*
 * Builds a choice button style from the stylesheet in the current Market context, asking for the
 * small size variant.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.components.properties.ChoiceButton
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.theme.marketStylesheet

/**
 * Runs fresh on each call, so it uses whatever stylesheet the context gives at that time.
 */
private val SmallPreviewStyle: @Composable () -> MarketChoiceButtonStyle = {
  val stylesheet = MarketContext.marketStylesheet()
  stylesheet.choiceButtonStyle(ChoiceButton.Size.SMALL)
}
