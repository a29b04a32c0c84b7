/*
 * Holds the Noho set of dimension tokens that the Market design system reads through
 * MarketStyleDictionary.Dimensions, one overridden property per token. The tokens come in runs by
 * component: button group overflow button, button, calculator, carousel, checkbox, choice button
 * and choice icon button. The file has no methods or logic, and no call order matters. Most tokens
 * are read-only Int values, the size multipliers are Float, and three tokens are declared var, so
 * they can be reassigned after the object exists.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Code that takes a MarketStyleDictionary.Dimensions can be handed this class, and it reads these
 * tokens through that interface type.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  override val buttonGroupOverflowButtonNormalSizePaddingSize: Int

  override val buttonGroupOverflowButtonCompactSizeMinimumWidth: Int

  override val buttonGroupOverflowButtonCompactSizeMinimumHeight: Int

  override val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int

  override val buttonGroupOverflowButtonCompactSizePaddingSize: Int

  override val buttonGroupOverflowButtonMinimumWidth: Int

  override val buttonGroupOverflowButtonMinimumHeight: Int

  override val buttonGroupOverflowButtonPaddingSize: Int

  override val buttonGroupOverflowButtonFocusRingBufferSize: Int

  override val buttonGroupOverflowButtonFocusRingBorderSize: Int

  /**
   * This is declared var, so a reader may see a different radius here than one read earlier from
   * the same instance.
   */
  override var buttonGroupOverflowButtonBorderRadius: Int

  /**
   * This is a Float, unlike the Int tokens around it, so it can hold a fractional value.
   */
  override val buttonGroupOverflowButtonSizeMultiplier: Float

  /**
   * There is one token each for the compact, regular and wide horizontal size classes, and the
   * class stores them as three separate values.
   */
  override val buttonCompactHorizontalSizeClassSampleToken: Int

  override val buttonRegularHorizontalSizeClassSampleToken: Int

  override val buttonWideHorizontalSizeClassSampleToken: Int

  /**
   * The vertical size-class tokens carry a trailing 2 in their names and are separate members from
   * the horizontal ones above.
   */
  override val buttonCompactVerticalSizeClassSampleToken2: Int

  override val buttonRegularVerticalSizeClassSampleToken2: Int

  override val buttonTallVerticalSizeClassSampleToken2: Int

  /**
   * Each button size (small, medium, large) repeats the same run of tokens: minimum height, a
   * Float width multiplier, text size and leading, content spacing, and horizontal and vertical
   * padding per rank (primary, secondary, tertiary).
   */
  override val buttonSmallSizeMinimumHeight: Int

  override val buttonSmallSizeMinimumWidthMultiplier: Float

  override val buttonSmallSizeTextSize: Int

  override val buttonSmallSizeTextLeading: Int

  override val buttonSmallSizeContentSpacing: Int

  override val buttonSmallSizePrimaryRankHorizontalPadding: Int

  override val buttonSmallSizePrimaryRankVerticalPadding: Int

  override val buttonSmallSizeSecondaryRankHorizontalPadding: Int

  override val buttonSmallSizeSecondaryRankVerticalPadding: Int

  override val buttonSmallSizeTertiaryRankHorizontalPadding: Int

  override val buttonSmallSizeTertiaryRankVerticalPadding: Int

  override val buttonMediumSizeMinimumHeight: Int

  override val buttonMediumSizeMinimumWidthMultiplier: Float

  override val buttonMediumSizeTextSize: Int

  override val buttonMediumSizeTextLeading: Int

  override val buttonMediumSizeContentSpacing: Int

  override val buttonMediumSizePrimaryRankHorizontalPadding: Int

  override val buttonMediumSizePrimaryRankVerticalPadding: Int

  override val buttonMediumSizeSecondaryRankHorizontalPadding: Int

  override val buttonMediumSizeSecondaryRankVerticalPadding: Int

  override val buttonMediumSizeTertiaryRankHorizontalPadding: Int

  override val buttonMediumSizeTertiaryRankVerticalPadding: Int

  override val buttonLargeSizeMinimumHeight: Int

  override val buttonLargeSizeMinimumWidthMultiplier: Float

  override val buttonLargeSizeTextSize: Int

  override val buttonLargeSizeTextLeading: Int

  override val buttonLargeSizeContentSpacing: Int

  override val buttonLargeSizePrimaryRankHorizontalPadding: Int

  override val buttonLargeSizePrimaryRankVerticalPadding: Int

  override val buttonLargeSizeSecondaryRankHorizontalPadding: Int

  override val buttonLargeSizeSecondaryRankVerticalPadding: Int

  override val buttonLargeSizeTertiaryRankHorizontalPadding: Int

  override val buttonLargeSizeTertiaryRankVerticalPadding: Int

  /**
   * This is also var, like the overflow button radius above, so its value can change after
   * construction.
   */
  override var buttonBorderRadius: Int

  override val buttonFocusRingBufferSize: Int

  override val buttonFocusRingBorderSize: Int

  /**
   * The calculator spacing tokens cover three gaps: the space below the display, and the vertical
   * and horizontal space between buttons.
   */
  override val calculatorBelowDisplaySpacing: Int

  override val calculatorInterButtonVerticalSpacing: Int

  override val calculatorInterButtonHorizontalSpacing: Int

  /**
   * Display heights are keyed on two axes, display size and calculator size, which gives four
   * height tokens across the small and large display runs.
   */
  override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int

  override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int

  override val calculatorDisplaySmallSizeHorizontalPadding: Int

  /**
   * This is the only var among the calculator tokens, and its large-size counterpart below is
   * read-only.
   */
  override var calculatorDisplaySmallSizeVerticalPadding: Int

  override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int

  override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int

  override val calculatorDisplayLargeSizeHorizontalPadding: Int

  override val calculatorDisplayLargeSizeVerticalPadding: Int

  override val calculatorDisplayBorderStrokeWidth: Int

  override val calculatorDisplayBorderCornerRadius: Int

  override val calculatorButtonBorderRadiusSize: Int

  override val calculatorButtonIconSmallCalculatorSize: Int

  override val calculatorButtonIconLargeCalculatorSize: Int

  override val calculatorButtonSmallCalculatorHeight: Int

  override val calculatorButtonLargeCalculatorHeight: Int

  /**
   * The carousel page spacing tokens below follow the same compact, regular and wide horizontal
   * size classes as the button sample tokens.
   */
  override val carouselControlBarVerticalPadding: Int

  override val carouselContentCompactHorizontalSizeClassPageSpacing: Int

  override val carouselContentRegularHorizontalSizeClassPageSpacing: Int

  override val carouselContentWideHorizontalSizeClassPageSpacing: Int

  /**
   * The checkbox width and height are separate Int tokens, so the two values are not tied to each
   * other.
   */
  override val checkboxWidth: Int

  override val checkboxHeight: Int

  override val checkboxBorderRadius: Int

  override val checkboxBorderSize: Int

  override val checkboxFocusRingBufferSize: Int

  override val checkboxFocusRingBorderSize: Int

  override val choiceButtonMinimumWidthMultiplier: Float

  /**
   * This name differs from the one above by a single letter. The two are distinct interface
   * members, each with its own value, and neither reads the other.
   */
  override val choiceButtonMinimumWidthMultipler: Float

  override val choiceButtonSmallSizeTextPrimarySize: Int

  override val choiceButtonSmallSizeTextPrimaryLeading: Int

  override val choiceButtonSmallSizeTextSecondarySize: Int

  override val choiceButtonSmallSizeTextSecondaryLeading: Int

  override val choiceButtonSmallSizeContentSpacing: Int

  override val choiceButtonSmallSizeHorizontalPadding: Int

  override val choiceButtonSmallSizeVerticalPadding: Int

  override val choiceButtonSmallSizeMinimumHeight: Int

  override val choiceButtonMediumSizeTextPrimarySize: Int

  override val choiceButtonMediumSizeTextPrimaryLeading: Int

  override val choiceButtonMediumSizeTextSecondarySize: Int

  override val choiceButtonMediumSizeTextSecondaryLeading: Int

  override val choiceButtonMediumSizeContentSpacing: Int

  override val choiceButtonMediumSizeHorizontalPadding: Int

  override val choiceButtonMediumSizeVerticalPadding: Int

  override val choiceButtonMediumSizeMinimumHeight: Int

  override val choiceButtonLargeSizeTextPrimarySize: Int

  override val choiceButtonLargeSizeTextPrimaryLeading: Int

  override val choiceButtonLargeSizeTextSecondarySize: Int

  override val choiceButtonLargeSizeTextSecondaryLeading: Int

  override val choiceButtonLargeSizeContentSpacing: Int

  override val choiceButtonLargeSizeHorizontalPadding: Int

  override val choiceButtonLargeSizeVerticalPadding: Int

  override val choiceButtonLargeSizeMinimumHeight: Int

  override val choiceButtonBorderRadius: Int

  override val choiceButtonFocusRingBufferSize: Int

  override val choiceButtonFocusRingBorderSize: Int

  /**
   * The choice icon button has the same pair of closely spelled multiplier members as the choice
   * button.
   */
  override val choiceIconButtonMinimumWidthMultiplier: Float

  override val choiceIconButtonMinimumWidthMultipler: Float

  override val choiceIconButtonSmallSizeHorizontalPadding: Int

  override val choiceIconButtonSmallSizeVerticalPadding: Int

  override val choiceIconButtonSmallSizeMinimumHeight: Int

  override val choiceIconButtonMediumSizeHorizontalPadding: Int

  override val choiceIconButtonMediumSizeVerticalPadding: Int

  override val choiceIconButtonMediumSizeMinimumHeight: Int

  /**
   * Each choice icon button size has horizontal padding, vertical padding and a minimum height.
   */
  override val choiceIconButtonLargeSizeHorizontalPadding: Int
}
