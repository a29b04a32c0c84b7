package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketChoiceButtonStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.mdp

/**
 * The first two arguments to copy are positional, so they bind to its first two parameters in
 * declaration order. Reordering those parameters would silently swap the typographies.
 */
private val CustomStylePreviewStyle: @Composable () -> MarketChoiceButtonStyle = {
  val stylesheet = MarketContext.marketStylesheet()

  stylesheet.choiceButtonStyle().copy(
      stylesheet.typographies.display10,
      stylesheet.typographies.semibold20,

      // Specify text color for the different states of the choice button
      textStateColors = MarketStateColors(CustomStylePreviewTextColors),

      // Specify background color for the different state of the choice button
      background = RectangleStyle(
          MarketStateColors(CustomStylePreviewBackgroundColors),
          MarketStateColors(MarketColor.BLACK),
          3.mdp,
          0.mdp
      )
  )
}
