/*
 * Supplies fixed dimension values for the Market dimension tokens interface, mostly as integer
 * literals plus a few float multipliers. Values are set once, in declaration order, when an
 * instance is built. Two paddings copy the medium-size padding, and the filter button radius
 * copies smallBorderRadius at that moment. Four radius and spacing tokens are declared var, so a
 * caller may reassign them on one instance after construction, while every other token keeps its
 * initial value.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// Noho dimension tokens.
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize = 8

  override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight = 48

  override val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth = 24

  override val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight = 24

  override val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier = 0.375f

  override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize = 12

  override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize = 8

  override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight = 56

  override val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth = 24

  override val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight = 24

  override val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier = 0.375f

  override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize = 16

  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth = 1
  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight = 80

  override val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize = 16

  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth = 1
  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight = 48

  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize = 12

  /**
   * Copies the medium-size padding, so this also resolves to 12; that source is declared earlier
   * in the class and already holds its value when this line runs.
   */
  override val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize =
    emptyStateButtonGroupOverflowButtonMediumSizePaddingSize

  override val emptyStateButtonGroupOverflowButtonMinimumWidth = 1
  override val emptyStateButtonGroupOverflowButtonMinimumHeight = 1

  /**
   * Same copy as the compact padding, so the default overflow padding resolves to 12 rather than
   * the 16 used by the normal and large sizes.
   */
  override val emptyStateButtonGroupOverflowButtonPaddingSize =
    emptyStateButtonGroupOverflowButtonMediumSizePaddingSize

  override val emptyStateButtonGroupOverflowButtonFocusRingBufferSize = 2

  override val emptyStateButtonGroupOverflowButtonFocusRingBorderSize = 2

  /**
   * Declared var, unlike its neighbors, so it can be changed on an instance after construction.
   */
  override var emptyStateButtonGroupOverflowButtonBorderRadius = 8

  /**
   * The ratio 46 over 24, about 1.9167, is written as a float expression so the two operands stay
   * visible.
   */
  override val emptyStateButtonGroupOverflowButtonSizeMultiplier = 46f / 24f

  override val emptyStateButtonGroupVerticalSpacing = 12

  override val emptyStateHorizontalPadding = 16
  override val emptyStateVerticalPadding = 24

  override val emptyStateBorderRadius = 8

  /**
   * A float, unlike most tokens here, so the border width can be fractional.
   */
  override val emptyStateBorderWidth = 1f

  /**
   * Mutable like the overflow button radius; no other token here is computed from it, so
   * reassigning it affects only this token.
   */
  override var fieldBorderRadius = 8
  override val fieldBorderSize = 1

  override val fieldActionTextSize = 18
  override val fieldActionTextLeading = 24
  override val fieldActionVerticalPaddingSize = 10

  override val fieldErrorMessageIconHeight = 12
  override val fieldErrorMessageIconWidth = 12
  override val fieldErrorMessageIconBufferSize = 2
  override val fieldErrorMessageIconVerticalSpacing = 2
  override val fieldErrorMessageTextSize = 16
  override val fieldErrorMessageTextLeading = 20
  override val fieldErrorMessageTextVerticalSpacing = 8

  override val fieldHelperTextSize = 16
  override val fieldHelperTextLeading = 20
  /**
   * Mutable, while the other helper text tokens keep their initial values.
   */
  override var fieldHelperTextHorizontalSpacing = 16
  override val fieldHelperTextVerticalSpacing = 8

  override val fieldIconBufferSize = 8
  override val fieldIconHeight = 24
  override val fieldIconWidth = 24

  override val fieldImageAccessorySpacingLeftSize = 12

  override val fieldInputSize = 20
  override val fieldInputLeading = 28

  override val fieldTrailingAccessoryBufferSize = 8
  override val fieldTrailingAccessoryHeight = 24
  override val fieldTrailingAccessoryWidth = 24
  override val fieldTrailingAccessoryPositionBottomSize = 4
  /**
   * Mutable, while the bottom position stays at 4.
   */
  override var fieldTrailingAccessoryPositionRightSize = 10

  override val fieldEmptyPhaseLabelTextSize = 18
  override val fieldEmptyPhaseLabelTextLeading = 24
  override val fieldEmptyPhaseHorizontalPaddingSize = 16
  override val fieldEmptyPhaseVerticalPaddingSize = 12

  override val fieldFloatPhaseLabelTextSize = 14
  override val fieldFloatPhaseLabelTextLeading = 20
  override val fieldFloatPhaseLabelMarginTopSize = 10
  override val fieldFloatPhaseLabelMarginBottomSize = 1
  override val fieldFloatPhaseHorizontalPaddingSize = 16
  override val fieldFloatPhaseVerticalPaddingSize = 4

  override val fieldFocusStateBorderSize = 2

  /**
   * Reads smallBorderRadius once while this instance is being initialized, so a later change to
   * that value is not reflected here.
   */
  override val filterButtonBorderRadius = smallBorderRadius

  override val filterButtonBorderSize = 1

  override val filterButtonFeedbackMaximum = 0.75f

  override val filterButtonLabelContentSpacing = 4
  override val filterButtonIconFeedbackTrailingPadding = 4
  override val filterButtonIconContentSpacing = 8

  override val filterButtonSmallSizeMinimumHeight = 32
  /**
   * 105 over 32 is 3.28125; multiplying it by the 32 minimum height on the line above gives 105.
   */
  override val filterButtonSmallSizeMinimumWidthMultiplier = 105f / 32f
}
