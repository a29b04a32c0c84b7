/*
 * Turns the segmented control tokens of a MarketStylesheet into a MarketSegmentedControlStyle
 * covering label and background colors, label typography, container and segment geometry, icon
 * size and the selection animation. Values come from the stylesheet's colorTokens, dimenTokens,
 * typographies and animationTokens. Text sizes pass through msp, while radii and paddings pass
 * through mdp. The single function reads no other state, so callers can invoke it in any order.
 */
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
 * Builds the segmented control style entirely from stylesheet tokens; the selected segment has no
 * elevation. Each call returns a new style object, so token changes in the stylesheet
 * take effect on the next call.
 */
internal fun mapSegmentedControlStyle(
  stylesheet: MarketStylesheet,
): MarketSegmentedControlStyle {
  // Label and segment background colors each fill eight states. Tokens named Unselected feed
  // normal (the first positional argument), disabled, pressed and hovered. Tokens named Selected
  // feed the matching checked, disabledChecked, pressedChecked and hoveredChecked slots, so a
  // selected segment reads from the checked family in every interaction state. The container
  // background sets only normal and disabled. The label keeps semibold30's other attributes and
  // replaces just its font size and line height with the option label size and leading tokens.
  // Icons use iconButtonSmallSizeMinimumHeight for both width and height, so they are square. The
  // easing is the bezierPoints of the easing token, and the duration passes through unchanged.
  return MarketSegmentedControlStyle(
    segmentColors = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueDisabledStateColor),
      pressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValuePressedStateColor),
      hovered = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelUnselectedValueHoverStateColor),
      checked = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueNormalStateColor),
      disabledChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueDisabledStateColor),
      pressedChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValuePressedStateColor),
      hoveredChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionLabelSelectedValueHoverStateColor),
    ),
    textStyle = stylesheet.typographies.semibold30.copy(
      fontSize = MarketFontSize(stylesheet.dimenTokens.segmentedControlOptionLabelSize.msp),
      lineHeight = MarketLineHeight(stylesheet.dimenTokens.segmentedControlOptionLabelLeading.msp),
    ),
    containerRadius = stylesheet.dimenTokens.segmentedControlBackgroundRadius.mdp,
    containerPadding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.segmentedControlPaddingHorizontal.mdp,
      vertical = stylesheet.dimenTokens.segmentedControlPaddingVertical.mdp,
    ),
    containerBackgroundColor = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlBackgroundNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlBackgroundDisabledStateColor),
    ),
    iconStyle = MarketSegmentedControlIconStyle(
      width = stylesheet.dimenTokens.iconButtonSmallSizeMinimumHeight.mdp,
      height = stylesheet.dimenTokens.iconButtonSmallSizeMinimumHeight.mdp,
    ),
    segmentRadius = stylesheet.dimenTokens.segmentedControlOptionBackgroundRadius.mdp,
    segmentPadding = FourDimenModel.of(
      horizontal = stylesheet.dimenTokens.segmentedControlOptionPaddingHorizontal.mdp,
      vertical = stylesheet.dimenTokens.segmentedControlOptionPaddingVertical.mdp,
    ),
    segmentBackgroundColor = MarketStateColors(
      MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueNormalStateColor),
      disabled = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueDisabledStateColor),
      pressed = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValuePressedStateColor),
      hovered = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundUnselectedValueHoverStateColor),
      checked = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueNormalStateColor),
      disabledChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueDisabledStateColor),
      pressedChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValuePressedStateColor),
      hoveredChecked = MarketColor(stylesheet.colorTokens.segmentedControlOptionBackgroundSelectedValueHoverStateColor),
    ),
    // The Market tokens give the selected segment no elevation.
    selectedSegmentElevation = 0.mdp,
    selectionAnimationDuration = stylesheet.animationTokens.segmentedControlAnimationDuration,
    selectionAnimationBezierPoints = stylesheet.animationTokens.segmentedControlAnimationEasing.bezierPoints,
  )
}
