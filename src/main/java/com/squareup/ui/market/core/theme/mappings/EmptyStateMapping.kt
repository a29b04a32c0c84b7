/*
 * Turns empty-state design tokens into a single MarketEmptyStateStyle. Each value is read from the
 * stylesheet into a local, and then all of them are passed to the constructor at the end. Text
 * styles start from shared typographies and override only size and leading. Box and spacing values
 * come from dimension tokens. The icon and image sizes are fixed numbers.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.EmptyStateDefaults
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketEmptyStateStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp
import kotlin.math.ceil

internal fun mapEmptyStateStyle(stylesheet: MarketStylesheet): MarketEmptyStateStyle {
  // Copies heading20 so that its other settings are kept. Only the font size and line height are
  // replaced by the empty-state tokens.
  val heading = stylesheet.typographies.heading20.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.emptyStateHeadingTextSize.msp),
      lineHeight = MarketLineHeight(
          stylesheet.dimenTokens.emptyStateHeadingTextLeading.msp
      )
  )
  val headerColor = MarketColor(stylesheet.colorTokens.emptyStateHeadingColor)
  // Copies paragraph30 the same way as the heading, overriding only size and leading.
  val paragraph = stylesheet.typographies.paragraph30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.emptyStateParagraphTextSize.msp),
      lineHeight = MarketLineHeight(
          stylesheet.dimenTokens.emptyStateParagraphTextLeading.msp
      )
  )
  val paragraphColor = MarketColor(stylesheet.colorTokens.emptyStateParagraphTextColor)
  // The text width cap is a component default, not a stylesheet token, so it stays the same across
  // themes.
  val textMaxWidth = EmptyStateDefaults.maxTextWidth
  // The icon tint reads the heading color token, so the icon always matches the primary text
  // color.
  val iconTintColor = MarketColor(stylesheet.colorTokens.emptyStateHeadingColor)
  // The icon and image sizes are fixed at 80 by 80 and built with msp, while the spacing and
  // padding below use mdp.
  val iconSize = MarketSize(80.msp, 80.msp)
  val placeholderSize = MarketSize(80.msp, 80.msp)
  // The fill and border each wrap one color in MarketStateColors, so they look the same in every
  // state. For example, a border width token of 1.5 becomes ceil 2.0, then 2, then 2.mdp.
  val vertBackgroundStyle = RectangleStyle(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.emptyStateBackgroundColor)),
      borderColor = MarketStateColors(MarketColor(stylesheet.colorTokens.emptyStateBorderColor)),
      // Border width is rounded up to a whole dp value
      borderWidth = ceil(stylesheet.dimenTokens.emptyStateBorderWidth).toInt().mdp,
      borderRadius = stylesheet.dimenTokens.emptyStateBorderRadius.mdp
  )
  // Start and end both read the horizontal padding token, so the padding is symmetric whichever
  // side start falls on.
  val contentPadding = FourDimenModel.relative(
      start = stylesheet.dimenTokens.emptyStateHorizontalPadding.mdp,
      top = stylesheet.dimenTokens.emptyStateVerticalPadding.mdp,
      end = stylesheet.dimenTokens.emptyStateHorizontalPadding.mdp,
      bottom = stylesheet.dimenTokens.emptyStateVerticalPadding.mdp
  )
  val paragraphSpacing = stylesheet.dimenTokens.emptyStateParagraphVerticalSpacing.mdp
  val buttonGroupSpacing =
    stylesheet.dimenTokens.emptyStateButtonGroupVerticalSpacing.mdp

  return MarketEmptyStateStyle(
      primaryTextStyle = heading,
      primaryTextColor = headerColor,
      secondaryTextStyle = paragraph,
      secondaryTextColor = paragraphColor,
      iconColor = iconTintColor,
      iconSize = iconSize,
      imageSize = placeholderSize,
      maxWidthForText = textMaxWidth,
      background = vertBackgroundStyle,
      padding = contentPadding,
      verticalSpacingBetweenPrimaryAndSecondaryText = paragraphSpacing,
      verticalSpacingBetweenTextAndButtons = buttonGroupSpacing
  )
}
