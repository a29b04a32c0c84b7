/*
 * Builds the stepper's style from the stylesheet's dimension and color tokens in a single pass.
 * mapStepperStyle reads both token sets and assembles a content box with separate normal, disabled
 * and focused background rectangles, a centered tabular input label, and two icon buttons on
 * either side. The two buttons are configured the same way except for their icon sizes. The
 * leading button's size comes from the decrement tokens and the trailing button's from the
 * increment tokens. No state is kept, and each call builds new style objects from the stylesheet
 * it is given.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketScale
import com.squareup.ui.market.core.dimension.MarketSize
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketIconButtonStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperContentStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperIconStyle
import com.squareup.ui.market.core.theme.styles.MarketStepperStyle
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Apart from minWidth, which is fixed at 140 mdp whatever the theme, and the buttons' zero content
 * spacing, every dimension is read from tokens. The three background rectangles share
 * stepperBorderRadius. The disabled rectangle takes its border width from the normal-state border
 * size token, so normal and disabled borders always have equal width while the focused border
 * width can differ.
 */
internal fun mapStepperStyle(
  stylesheet: MarketStylesheet,
): MarketStepperStyle {
  // Holds the unconverted dimension tokens; each one is passed through mdp where it is used.
  val tokens = stylesheet.dimenTokens
  // Color tokens are wrapped in MarketColor where they are used; only buttonIconColor below is
  // built ahead of the return.
  val colorTokens = stylesheet.colorTokens
  // Built once and passed as iconColor to both the leading and trailing buttons, so the decrement
  // and increment icons always share their normal, disabled and pressed colors; no hovered color
  // is set for them.
  val buttonIconColor = MarketStateColors(
      normal = MarketColor(colorTokens.stepperButtonNormalStateIconColor),
      disabled = MarketColor(colorTokens.stepperButtonDisabledStateIconColor),
      pressed = MarketColor(colorTokens.stepperButtonPressedStateIconColor),
  )
  // The content padding applies stepperPaddingSize to all four sides, while inputTextPadding sets
  // only start and end, using the same stepperHorizontalSpacing token that is also passed as
  // horizontalSpacing. Both button backgrounds repeat the same normal, disabled and pressed colors
  // and border radius, and their widthToHeight comes from stepperButtonWidthMultiplier through
  // MarketScale.fromScalingFactor. The focused border lists normal, errorFocused and disabled
  // colors, whereas the normal and disabled rectangles set only a normal color for background and
  // border.
  return MarketStepperStyle(
      stepperContentStyle = MarketStepperContentStyle(
          normalBackgroundStyle = RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperNormalStateBackgroundColor)
              ),
              borderColor = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperNormalStateNormalValidityColor)
              ),
              borderWidth = tokens.stepperNormalStateBorderSize.mdp,
              borderRadius = tokens.stepperBorderRadius.mdp
          ),
          disabledBackgroundStyle = RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperDisabledStateBackgroundColor)
              ),
              borderColor = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperDisabledStateBorderColor)
              ),
              borderWidth = tokens.stepperNormalStateBorderSize.mdp,
              borderRadius = tokens.stepperBorderRadius.mdp
          ),
          focusedBackgroundStyle = RectangleStyle(
              color = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperFocusStateBackgroundColor)
              ),
              borderColor = MarketStateColors(
                  normal = MarketColor(colorTokens.stepperFocusStateNormalValidityColor),
                  errorFocused = MarketColor(colorTokens.stepperFocusStateInvalidValidityColor),
                  disabled = MarketColor(colorTokens.stepperDisabledStateBorderColor),
              ),
              borderWidth = tokens.stepperFocusStateBorderSize.mdp,
              borderRadius = tokens.stepperBorderRadius.mdp
          ),
          padding = FourDimenModel.relative(
              tokens.stepperPaddingSize.mdp,
              tokens.stepperPaddingSize.mdp,
              tokens.stepperPaddingSize.mdp,
              tokens.stepperPaddingSize.mdp,
          ),
      ),
      horizontalSpacing = tokens.stepperHorizontalSpacing.mdp,
      inputStyle = MarketLabelStyle(
          textStyle = stylesheet.typographies.tabularParagraph30,
          textColor = MarketStateColors(
              normal = MarketColor(colorTokens.stepperQuantityInputFieldValueTextNormalStateColor),
              disabled = MarketColor(colorTokens.stepperQuantityInputFieldValueTextDisabledStateColor),
          ),
          textAlignment = MarketTextAlignment.Center,
      ),
      inputTextPadding = FourDimenModel.relative(
          start = tokens.stepperHorizontalSpacing.mdp,
          end = tokens.stepperHorizontalSpacing.mdp,
      ),
      minWidth = 140.mdp,
      leadingButtonIconStyle = MarketStepperIconStyle(
          iconSize = MarketSize(
              tokens.stepperButtonDecrementWidth.mdp,
              tokens.stepperButtonDecrementHeight.mdp,
          ),
          iconButtonStyle = MarketIconButtonStyle(
              iconColor = buttonIconColor,
              background = RectangleStyle(
                  color = MarketStateColors(
                      normal = MarketColor(colorTokens.stepperButtonNormalStateBackgroundColor),
                      disabled = MarketColor(colorTokens.stepperButtonDisabledStateBackgroundColor),
                      pressed = MarketColor(colorTokens.stepperButtonPressedStateBackgroundColor),
                  ),
                  borderRadius = tokens.stepperButtonBorderRadius.mdp,
              ),
              minHeight = tokens.stepperButtonMinimumHeight.mdp,
              widthToHeight = MarketScale.fromScalingFactor(tokens.stepperButtonWidthMultiplier),
              padding = tokens.stepperButtonPaddingSize.mdp,
              contentSpacing = 0.mdp
          ),
          iconButtonMinimumSize = MarketSize(
              tokens.iconButtonMinimumWidth.mdp,
              tokens.iconButtonMinimumHeight.mdp
          ),
      ),
      trailingButtonIconStyle = MarketStepperIconStyle(
          iconSize = MarketSize(
              tokens.stepperButtonIncrementWidth.mdp,
              tokens.stepperButtonIncrementHeight.mdp,
          ),
          iconButtonStyle = MarketIconButtonStyle(
              iconColor = buttonIconColor,
              background = RectangleStyle(
                  color = MarketStateColors(
                      normal = MarketColor(colorTokens.stepperButtonNormalStateBackgroundColor),
                      disabled = MarketColor(colorTokens.stepperButtonDisabledStateBackgroundColor),
                      pressed = MarketColor(colorTokens.stepperButtonPressedStateBackgroundColor),
                  ),
                  borderRadius = tokens.stepperButtonBorderRadius.mdp,
              ),
              minHeight = tokens.stepperButtonMinimumHeight.mdp,
              widthToHeight = MarketScale.fromScalingFactor(tokens.stepperButtonWidthMultiplier),
              padding = tokens.stepperButtonPaddingSize.mdp,
              contentSpacing = 0.mdp
          ),
          iconButtonMinimumSize = MarketSize(
              tokens.iconButtonMinimumWidth.mdp,
              tokens.iconButtonMinimumHeight.mdp
          )
      ),
  )
}
