/*
 * Builds the style for the text and action button that sit next to a field. The three message
 * styles are all copies of the PARAGRAPH_20 label style with different colors. The action button
 * is looked up in the stylesheet's button style table and gets its text style replaced. Spacing is
 * fixed rather than token driven.
 */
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
 * Builds the field accessories style; error, helper and info text all start from PARAGRAPH_20 and
 * differ only in color.
 */
internal fun mapFieldAccessoriesStyle(
  stylesheet: MarketStylesheet
): MarketFieldAccessoriesStyle {
  // The error style alone uses the field error message token. The helper and info styles both use
  // coreText20, so they come out identical.
  return MarketFieldAccessoriesStyle(
      errorStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          textColor = MarketStateColors(
              MarketColor(stylesheet.colorTokens.fieldErrorMessageTextColor)
          )
      ),
      helperStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      infoStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      actionButtonStyle = stylesheet.buttonStyles[ButtonStyleInputs(
          size = Button.Size.MEDIUM,
          rank = Button.Rank.TERTIARY,
          variant = Button.Variant.NORMAL
      )].copy(
          textStyle = stylesheet.typographies.semibold20.copy(
              fontSize = MarketFontSize(stylesheet.dimenTokens.fieldActionTextSize.msp)
          )
      ),
      layout = MarketFieldAccessoriesStyle.Layout(
          verticalSpacing = 3.mdp,
          horizontalSpacing = 8.mdp,
          iconVerticalSpacing = 2.mdp
      )
  )
}
