/*
 * Builds the header style from a stylesheet by reading its color, typography, animation and
 * dimension tokens. Sub text and paragraph text both use the header sub text color token. Only the
 * layout's top and bottom padding vary with the stylesheet's horizontal size class.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketHeaderLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.model.resources.mdp

/**
 * The result depends only on the stylesheet passed in. Two values do not come from it: the sub
 * text caps flag, fixed to false, and the last layout dimension, given as a literal.
 */
internal fun mapHeaderStyle(stylesheet: MarketStylesheet) = MarketHeaderStyle(
  textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.headerMainTextTextColor)),
  subTextColor = MarketStateColors(MarketColor(stylesheet.colorTokens.headerSubTextTextColor)),
  paragraphTextColor = MarketStateColors(MarketColor(stylesheet.colorTokens.headerSubTextTextColor)),
  subTextAllCaps = false,
  textStyle = stylesheet.typographies.heading30,
  paragraphTextStyle = stylesheet.typographies.paragraph20,
  topTextStyle = stylesheet.typographies.heading20,
  topTextFadeDuration = stylesheet.animationTokens.headerMainTextTransitionDuration,
  subTextStyle = stylesheet.typographies.paragraph30,
  dividerColor = MarketColor(stylesheet.colorTokens.headerDividerColor),
  backgroundColor = stylesheet.colors.surface10,
  dividerHeight = stylesheet.dimenTokens.headerDividerSize.mdp,
  buttonGroupStyle = stylesheet.buttonGroupStyle,
  layout = MarketHeaderLayoutStyle(
    // Top and bottom padding depend on the horizontal size class.
    when (stylesheet.sizeClass.horizontal) {
      // The when is used as a value, so it must cover every size class. A new size class needs a
      // branch here and in the bottom padding block below.
      MarketHorizontalSizeClass.COMPACT ->
        stylesheet.dimenTokens.headerTopPaddingCompactSizeClassSize.mdp
      // REGULAR takes the token named for the normal size class.
      MarketHorizontalSizeClass.REGULAR ->
        stylesheet.dimenTokens.headerTopPaddingNormalSizeClassSize.mdp
      MarketHorizontalSizeClass.WIDE ->
        stylesheet.dimenTokens.headerTopPaddingWideSizeClassSize.mdp
    },
    when (stylesheet.sizeClass.horizontal) {
      // Mirrors the top padding selection, using the bottom padding tokens for each size class.
      MarketHorizontalSizeClass.COMPACT ->
        stylesheet.dimenTokens.headerBottomPaddingCompactSizeClassSize.mdp
      MarketHorizontalSizeClass.REGULAR ->
        stylesheet.dimenTokens.headerBottomPaddingNormalSizeClassSize.mdp
      MarketHorizontalSizeClass.WIDE ->
        stylesheet.dimenTokens.headerBottomPaddingWideSizeClassSize.mdp
    },
    stylesheet.dimenTokens.headerMainTextNormalPhaseSpacingTopSize.mdp,
    stylesheet.dimenTokens.headerNavIconButtonSpacingBottomSize.mdp,
    stylesheet.dimenTokens.headerSubTextSpacingBottomSize.mdp,
    stylesheet.dimenTokens.headerMainTextHorizontalSpacing.mdp,
    stylesheet.dimenTokens.headerMainTextHorizontalSpacing.mdp,
    stylesheet.dimenTokens.coreMetricsSpacing200.mdp,
    stylesheet.dimenTokens.headerMainTextMinimumWidth.mdp,
    48.mdp,
  ),
)
