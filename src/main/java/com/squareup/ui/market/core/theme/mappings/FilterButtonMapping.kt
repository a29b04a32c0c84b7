/*
 * Builds the three filter button styles: the button with a label and feedback text, the icon-only
 * button, and the additional filters button with an icon and a count. Each public mapper reduces
 * the size to a small-or-not flag and picks the small or medium token for every size-dependent
 * value. It then hands text, color, background and layout work to four private helpers on
 * MarketStylesheet. Because all three mappers call the same color and background helpers, every
 * variant shares one set of state colors, border and corner radius, while text tokens, paddings
 * and trailing padding vary.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.properties.FilterButton
import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.disabled
import com.squareup.ui.market.core.graphics.hovered
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.graphics.pressed
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.FilterButtonLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketAdditionalFiltersButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonFeedbackStyle
import com.squareup.ui.market.core.theme.styles.MarketFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketIconOnlyFilterButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketTextStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Maps the filter button tokens of [stylesheet] to the [MarketFilterButtonStyle] of [size]: the
 * label and its feedback text (the selection shown beside the label) take the size's text tokens
 * and the state colors; the layout takes the size's label paddings and minimum height.
 */
fun mapFilterButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size
): MarketFilterButtonStyle = with(stylesheet.dimenTokens) {
  // Every size other than SMALL takes the medium tokens for text size, leading and paddings. The
  // feedback text gets no background of its own and zero padding on all four sides.
  val small = size == FilterButton.Size.SMALL
  MarketFilterButtonStyle(
    labelTextStyle = stylesheet.filterButtonTextStyle(
      textSize = if (small) filterButtonSmallSizeLabelTextSize else filterButtonMediumSizeLabelTextSize,
      textLeading = if (small) filterButtonSmallSizeLabelTextLeading else filterButtonMediumSizeLabelTextLeading
    ),
    labelTextStateColors = stylesheet.filterButtonLabelColors(),
    feedbackStyle = MarketFilterButtonFeedbackStyle(
      textStyle = stylesheet.filterButtonTextStyle(
        textSize = if (small) filterButtonSmallSizeFeedbackTextSize else filterButtonMediumSizeFeedbackTextSize,
        textLeading = if (small) filterButtonSmallSizeFeedbackTextLeading else filterButtonMediumSizeFeedbackTextLeading
      ),
      textStateColors = stylesheet.filterButtonFeedbackColors(),
      background = null,
      padding = FourDimenModel.of(0.mdp)
    ),
    background = stylesheet.filterButtonBackground(),
    layoutStyle = stylesheet.filterButtonLayoutStyle(
      size = size,
      horizontalPadding = if (small) filterButtonSmallSizeLabelHorizontalPadding else filterButtonMediumSizeLabelHorizontalPadding,
      verticalPadding = if (small) filterButtonSmallSizeLabelVerticalPadding else filterButtonMediumSizeLabelVerticalPadding,
      endPadding = null,
      horizontalSpacing = filterButtonLabelContentSpacing
    )
  )
}

/**
 * Maps the filter button tokens of [stylesheet] to the [MarketIconOnlyFilterButtonStyle] of [size]:
 * the icon takes the label colors, the layout the size's icon paddings.
 */
fun mapIconOnlyFilterButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size
): MarketIconOnlyFilterButtonStyle = with(stylesheet.dimenTokens) {
  // Icon-only buttons use the icon paddings and the icon content spacing tokens rather than the
  // label ones. They have no text style, so only the icon colors vary by state.
  val small = size == FilterButton.Size.SMALL
  MarketIconOnlyFilterButtonStyle(
    iconStateColors = stylesheet.filterButtonLabelColors(),
    background = stylesheet.filterButtonBackground(),
    layoutStyle = stylesheet.filterButtonLayoutStyle(
      size = size,
      horizontalPadding = if (small) filterButtonSmallSizeIconHorizontalPadding else filterButtonMediumSizeIconHorizontalPadding,
      verticalPadding = if (small) filterButtonSmallSizeIconVerticalPadding else filterButtonMediumSizeIconVerticalPadding,
      endPadding = null,
      horizontalSpacing = filterButtonIconContentSpacing
    )
  )
}

/**
 * Maps the filter button tokens of [stylesheet] to the [MarketAdditionalFiltersButtonStyle] of
 * [size]: an icon followed by the count of additional filters, in the feedback text tokens and
 * colors; the layout takes the icon paddings, with the icon-feedback trailing padding at the end.
 */
fun mapAdditionalFiltersButtonStyle(
  stylesheet: MarketStylesheet,
  size: FilterButton.Size
): MarketAdditionalFiltersButtonStyle = with(stylesheet.dimenTokens) {
  // The count uses the feedback text tokens and colors, while the icon uses the label colors. This
  // is the only one of the three layouts with a non-null endPadding, so its end padding is the
  // icon-feedback trailing token rather than the icon horizontal padding.
  val small = size == FilterButton.Size.SMALL
  MarketAdditionalFiltersButtonStyle(
    countTextStyle = stylesheet.filterButtonTextStyle(
      textSize = if (small) filterButtonSmallSizeFeedbackTextSize else filterButtonMediumSizeFeedbackTextSize,
      textLeading = if (small) filterButtonSmallSizeFeedbackTextLeading else filterButtonMediumSizeFeedbackTextLeading
    ),
    countTextStateColors = stylesheet.filterButtonFeedbackColors(),
    iconStateColors = stylesheet.filterButtonLabelColors(),
    background = stylesheet.filterButtonBackground(),
    layoutStyle = stylesheet.filterButtonLayoutStyle(
      size = size,
      horizontalPadding = if (small) filterButtonSmallSizeIconHorizontalPadding else filterButtonMediumSizeIconHorizontalPadding,
      verticalPadding = if (small) filterButtonSmallSizeIconVerticalPadding else filterButtonMediumSizeIconVerticalPadding,
      endPadding = filterButtonIconFeedbackTrailingPadding,
      horizontalSpacing = filterButtonIconContentSpacing
    )
  )
}

/**
 * Starts from the medium 20 style and replaces only font size and line height, so weight and other
 * text attributes follow medium20. Reading typographies here builds the lazy Typography on first
 * use.
 */
private fun MarketStylesheet.filterButtonTextStyle(textSize: Int, textLeading: Int): MarketTextStyle =
  typographies.medium20.copy(
    fontSize = MarketFontSize(textSize.msp),
    lineHeight = MarketLineHeight(textLeading.msp)
  )

/**
 * These label colors are shared by the filter button label, the icon-only icon and the additional
 * filters icon, so changing these four tokens changes all three.
 */
private fun MarketStylesheet.filterButtonLabelColors(): MarketStateColors = MarketStateColors {
  disabled(MarketColor(colorTokens.filterButtonDisabledStateLabelColor))
  pressed(MarketColor(colorTokens.filterButtonPressedStateLabelColor))
  hovered(MarketColor(colorTokens.filterButtonHoverStateLabelColor))
  normal(MarketColor(colorTokens.filterButtonNormalStateLabelColor))
}

/**
 * Used for the feedback text of the filter button and for the count of the additional filters
 * button.
 */
private fun MarketStylesheet.filterButtonFeedbackColors(): MarketStateColors = MarketStateColors {
  disabled(MarketColor(colorTokens.filterButtonDisabledStateFeedbackColor))
  pressed(MarketColor(colorTokens.filterButtonPressedStateFeedbackColor))
  hovered(MarketColor(colorTokens.filterButtonHoverStateFeedbackColor))
  normal(MarketColor(colorTokens.filterButtonNormalStateFeedbackColor))
}

/**
 * Fill and border each get their own four state colors. Border width and corner radius are single
 * tokens, the same for every size.
 */
private fun MarketStylesheet.filterButtonBackground(): RectangleStyle = RectangleStyle(
  color = MarketStateColors {
    disabled(MarketColor(colorTokens.filterButtonDisabledStateBackgroundColor))
    pressed(MarketColor(colorTokens.filterButtonPressedStateBackgroundColor))
    hovered(MarketColor(colorTokens.filterButtonHoverStateBackgroundColor))
    normal(MarketColor(colorTokens.filterButtonNormalStateBackgroundColor))
  },
  borderColor = MarketStateColors {
    disabled(MarketColor(colorTokens.filterButtonDisabledStateBorderColor))
    pressed(MarketColor(colorTokens.filterButtonPressedStateBorderColor))
    hovered(MarketColor(colorTokens.filterButtonHoverStateBorderColor))
    normal(MarketColor(colorTokens.filterButtonNormalStateBorderColor))
  },
  borderWidth = dimenTokens.filterButtonBorderSize.mdp,
  borderRadius = dimenTokens.filterButtonBorderRadius.mdp
)

/**
 * Minimum height and the minimum width-to-height multiplier are picked by size here rather than by
 * the caller. Top and bottom padding are equal, and a null endPadding falls back to
 * horizontalPadding. For example, horizontalPadding 12 with endPadding null gives 12 at both start
 * and end, while endPadding 8 gives 12 at the start and 8 at the end. Text is centered in every
 * variant.
 */
private fun MarketStylesheet.filterButtonLayoutStyle(
  size: FilterButton.Size,
  horizontalPadding: Int,
  verticalPadding: Int,
  endPadding: Int?,
  horizontalSpacing: Int
): FilterButtonLayoutStyle = with(dimenTokens) {
  val small = size == FilterButton.Size.SMALL
  FilterButtonLayoutStyle(
    minHeight = (if (small) filterButtonSmallSizeMinimumHeight else filterButtonMediumSizeMinimumHeight).mdp,
    minWidthToHeight = MarketScale.fromScalingFactor(
      if (small) filterButtonSmallSizeMinimumWidthMultiplier else filterButtonMediumSizeMinimumWidthMultiplier
    ),
    padding = FourDimenModel.relative(
      start = horizontalPadding.mdp,
      top = verticalPadding.mdp,
      end = (endPadding ?: horizontalPadding).mdp,
      bottom = verticalPadding.mdp
    ),
    horizontalSpacing = horizontalSpacing.mdp,
    horizontalTextAlignment = MarketTextAlignment.Center
  )
}
