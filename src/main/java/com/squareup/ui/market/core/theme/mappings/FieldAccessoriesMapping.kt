package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.Button
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.ButtonStyleInputs
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketFieldAccessoriesStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Builds the field accessories style; error, prompt and label text all start from PARAGRAPH_20 and
 * differ only in color.
 */
internal fun mapFieldAccessoriesStyle(
  stylesheet: MarketStylesheet
): MarketFieldAccessoriesStyle {
  return MarketFieldAccessoriesStyle(
      errorStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          stateColors = MarketStateColors(
              MarketColor(stylesheet.colorTokens.fieldErrorMessageTextColor)
          )
      ),
      promptStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          stateColors = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      labelStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          stateColors = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      actionStyle = stylesheet.buttonStyles[ButtonStyleInputs(
          size = Button.Size.MEDIUM,
          rank = Button.Rank.TERTIARY,
          variant = Button.Variant.NORMAL
      )].copy(
          text = stylesheet.typographies.semibold20.copy(
              fontSize = MarketFontSize(stylesheet.dimenTokens.fieldActionTextSize.msp)
          )
      ),
      layoutStyle = MarketFieldAccessoriesStyle.LayoutStyle(
          spaceBetweenSearchAndToolbarActions = 9.mdp,
          spaceBetweenPromptAndAction = 8.mdp,
          spaceBetweenAccessories = 3.mdp,
          spaceBetweenPromptAndActionCentered = 2.mdp,
          spaceBetweenPromptAndActionRelative = 15.mdp
      )
  )
}
