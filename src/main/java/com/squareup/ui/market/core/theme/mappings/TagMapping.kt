/*
 * Builds the tag component's style from a stylesheet's dimension and color tokens. The text style
 * starts from the paragraph10 typography and swaps in the tag's own text size and leading. Label,
 * leading icon, trailing remove indicator and background each get a MarketStateColors with one
 * color token per state: normal, pressed, focused, hovered and disabled. Text dimensions are
 * wrapped with msp and layout dimensions with mdp. The container radius comes from TagDefaults,
 * not the stylesheet, so theme tokens cannot change it.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.TagDefaults
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTagStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Each call builds a new style by reading tokens directly, with no caching. The trailing icon's
 * height and width come from separate remove-indicator tokens, so it need not be square. Two
 * paddings are built, one from the basic-format tokens and one from the with-icon-format tokens.
 * Both are given as start and end through FourDimenModel.relative, even though the tokens are
 * named left and right.
 */
fun mapTagStyle(stylesheet: MarketStylesheet) = MarketTagStyle(
  textStyle = stylesheet.typographies.paragraph10.copy(
    fontSize = MarketFontSize(stylesheet.dimenTokens.tagTextSize.msp),
    lineHeight = MarketLineHeight(stylesheet.dimenTokens.tagTextLeading.msp)
  ),
  textColors = MarketStateColors(
    normal = MarketColor(stylesheet.colorTokens.tagNormalStateLabelColor),
    pressed = MarketColor(stylesheet.colorTokens.tagPressedStateLabelColor),
    focused = MarketColor(stylesheet.colorTokens.tagFocusStateLabelColor),
    hovered = MarketColor(stylesheet.colorTokens.tagHoverStateLabelColor),
    disabled = MarketColor(stylesheet.colorTokens.tagDisabledStateLabelColor)
  ),
  leadingIconColors = MarketStateColors(
    normal = MarketColor(stylesheet.colorTokens.tagNormalStateIconColor),
    pressed = MarketColor(stylesheet.colorTokens.tagPressedStateIconColor),
    focused = MarketColor(stylesheet.colorTokens.tagFocusStateIconColor),
    hovered = MarketColor(stylesheet.colorTokens.tagHoverStateIconColor),
    disabled = MarketColor(stylesheet.colorTokens.tagDisabledStateIconColor)
  ),
  trailingIconColors = MarketStateColors(
    normal = MarketColor(stylesheet.colorTokens.tagNormalStateRemoveIndicatorColor),
    pressed = MarketColor(stylesheet.colorTokens.tagPressedStateRemoveIndicatorColor),
    focused = MarketColor(stylesheet.colorTokens.tagFocusStateRemoveIndicatorColor),
    hovered = MarketColor(stylesheet.colorTokens.tagHoverStateRemoveIndicatorColor),
    disabled = MarketColor(stylesheet.colorTokens.tagDisabledStateRemoveIndicatorColor)
  ),
  trailingIconHeight = stylesheet.dimenTokens.tagRemoveIndicatorIconHeight.mdp,
  trailingIconWidth = stylesheet.dimenTokens.tagRemoveIndicatorIconWidth.mdp,
  backgroundColors = MarketStateColors(
    normal = MarketColor(stylesheet.colorTokens.tagNormalStateBackgroundColor),
    pressed = MarketColor(stylesheet.colorTokens.tagPressedStateBackgroundColor),
    focused = MarketColor(stylesheet.colorTokens.tagFocusStateBackgroundColor),
    hovered = MarketColor(stylesheet.colorTokens.tagHoverStateBackgroundColor),
    disabled = MarketColor(stylesheet.colorTokens.tagDisabledStateBackgroundColor)
  ),
  containerRadius = TagDefaults.containerRadius,
  horizontalSpacing = stylesheet.dimenTokens.tagHorizontalSpacing.mdp,
  paddingWithoutLeadingIcon = FourDimenModel.relative(
    start = stylesheet.dimenTokens.tagBasicFormatLeftPadding.mdp,
    top = stylesheet.dimenTokens.tagBasicFormatTopPadding.mdp,
    end = stylesheet.dimenTokens.tagBasicFormatRightPadding.mdp,
    bottom = stylesheet.dimenTokens.tagBasicFormatBottomPadding.mdp
  ),
  paddingWithLeadingIcon = FourDimenModel.relative(
    start = stylesheet.dimenTokens.tagWithIconFormatLeftPadding.mdp,
    top = stylesheet.dimenTokens.tagWithIconFormatTopPadding.mdp,
    end = stylesheet.dimenTokens.tagWithIconFormatRightPadding.mdp,
    bottom = stylesheet.dimenTokens.tagWithIconFormatBottomPadding.mdp
  )
)
