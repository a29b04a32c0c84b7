package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.animation.bezierPoints
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketLineHeight
import com.squareup.ui.market.core.text.font.MarketFontSize
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlIconStyle
import com.squareup.ui.market.core.theme.styles.MarketSegmentedControlStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp
import com.squareup.ui.model.resources.msp

/**
 * Builds the segmented control style entirely from stylesheet tokens, except for the fixed 2 mdp
 * gap between options. Each call returns a new style object, so token changes in the stylesheet
 * take effect on the next call.
 */
internal fun mapSegmentedControlStyle(
  stylesheet: MarketStylesheet,
): MarketSegmentedControlStyle {
  // The label colour set mixes unselected and selected tokens in one MarketStateColors: the first
  // four states read the unselected label tokens, and the four selected states read the selected
  // label tokens. Keep both halves in step when adding a state. The icon container uses the small
  // icon button minimum height for both width and height, so icons sit in a square box. The
  // animation easing token goes through getBezierPoints to get its control points.
  return MarketSegmentedControlStyle(
    labelUnselectedColors = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueDisabledStateColor),
      pressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValuePressedStateColor),
      hover = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueHoverStateColor),
      selected = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueNormalStateColor),
      selectedDisabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueDisabledStateColor),
      selectedPressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValuePressedStateColor),
      selectedHover = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueHoverStateColor),
    ),
    labelTextStyle = stylesheet.typographies.semibold30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.segmentedControlOptionLabelSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.segmentedControlOptionLabelLeading.msp),
    ),
    backgroundRadius = stylesheet.dimenTokens.segmentedControlBackgroundRadius.mdp,
    backgroundPadding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.segmentedControlPaddingHorizontal.mdp,
      vertical = stylesheet.dimenTokens.segmentedControlPaddingVertical.mdp,
    ),
    backgroundColors = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlBackgroundNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlBackgroundDisabledStateColor),
    ),
    iconStyle = MarketSegmentedControlIconStyle(
      containerWidth = stylesheet.dimenTokens.iconButtonSmallSizeMinimumHeight.mdp,
      containerHeight = stylesheet.dimenTokens.iconButtonSmallSizeMinimumHeight.mdp,
    ),
    selectionMarkerRadius = stylesheet.dimenTokens.segmentedControlOptionBackgroundRadius.mdp,
    selectionMarkerPadding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.segmentedControlOptionPaddingHorizontal.mdp,
      vertical = stylesheet.dimenTokens.segmentedControlOptionPaddingVertical.mdp,
    ),
    selectionMarkerColors = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueDisabledStateColor),
      pressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValuePressedStateColor),
      hover = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueHoverStateColor),
      selected = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueNormalStateColor),
      selectedDisabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueDisabledStateColor),
      selectedPressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValuePressedStateColor),
      selectedHover = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueHoverStateColor),
    ),
    backgroundGap = 2.mdp,
    animationDuration = stylesheet.animationTokens.segmentedControlAnimationDuration,
    animationEasing = stylesheet.animationTokens.segmentedControlAnimationEasing.bezierPoints,
  )
}
