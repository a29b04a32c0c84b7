/*
 * Supplies dimension tokens through the MarketStyleDictionary.Dimensions contract, one overriding
 * property per token. The tokens are grouped by component: the button group's overflow button,
 * buttons at small, medium and large sizes with padding for each rank, the calculator, and the
 * carousel. Sizes and spacings are Int values, while the multipliers are Float. The calculator's
 * small-size vertical padding is the only property declared var, so it is the only one the class
 * itself can reassign.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Any code typed as MarketStyleDictionary.Dimensions can receive an instance of this class, so
 * each property must keep a type compatible with the interface's declaration.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {


  // region Button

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
  override val buttonGroupOverflowButtonBorderRadius: Int
  /**
   * This is the only Float in the overflow-button group. It can hold a fractional factor, unlike
   * the Int sizes around it.
   */
  override val buttonGroupOverflowButtonSizeMultiplier: Float

  /**
   * Three horizontal size classes (compact, regular, wide) and three vertical ones (compact,
   * regular, tall) each get their own token. The vertical names end in a 2 as they stand.
   */
  override val buttonCompactHorizontalSizeClassSampleToken: Int
  override val buttonRegularHorizontalSizeClassSampleToken: Int
  override val buttonWideHorizontalSizeClassSampleToken: Int
  override val buttonCompactVerticalSizeClassSampleToken2: Int
  override val buttonRegularVerticalSizeClassSampleToken2: Int
  override val buttonTallVerticalSizeClassSampleToken2: Int

  // Small
  override val buttonSmallSizeMinimumHeight: Int
  /**
   * Each button size pairs an Int minimum height with a Float minimum-width multiplier, so no
   * fixed minimum width is stored here.
   */
  override val buttonSmallSizeMinimumWidthMultiplier: Float
  override val buttonSmallSizeTextSize: Int
  override val buttonSmallSizeTextLeading: Int
  override val buttonSmallSizeContentSpacing: Int
  /**
   * Padding is split by rank. Primary, secondary and tertiary each have a horizontal and a
   * vertical value, giving six tokens per size, and the same pattern repeats for medium and large.
   */
  override val buttonSmallSizePrimaryRankHorizontalPadding: Int
  override val buttonSmallSizePrimaryRankVerticalPadding: Int
  override val buttonSmallSizeSecondaryRankHorizontalPadding: Int
  override val buttonSmallSizeSecondaryRankVerticalPadding: Int
  override val buttonSmallSizeTertiaryRankHorizontalPadding: Int
  override val buttonSmallSizeTertiaryRankVerticalPadding: Int

  // Medium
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

  // Large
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
   * Unlike the tokens above, these three carry no size in their names and exist once for all
   * button sizes.
   */
  override val buttonBorderRadius: Int
  override val buttonFocusRingBufferSize: Int
  override val buttonFocusRingBorderSize: Int

  //endregion

  //region Calculator
  override val calculatorBelowDisplaySpacing: Int
  override val calculatorInterButtonVerticalSpacing: Int
  override val calculatorInterButtonHorizontalSpacing: Int
  /**
   * Display height depends on two choices at once, the display size (small or large) and the
   * calculator size (small or large), which gives four height tokens.
   */
  override val calculatorDisplaySmallSizeSmallCalculatorHeight: Int

  override val calculatorDisplaySmallSizeLargeCalculatorHeight: Int
  override val calculatorDisplaySmallSizeHorizontalPadding: Int
  override val calculatorDisplayLargeSizeSmallCalculatorHeight: Int
  override val calculatorDisplayLargeSizeLargeCalculatorHeight: Int
  override val calculatorDisplayLargeSizeHorizontalPadding: Int
  override val calculatorDisplayLargeSizeVerticalPadding: Int

  // Not final: only readable from outside, but reassignable within the class.
  override var calculatorDisplaySmallSizeVerticalPadding: Int
    private set
  override val calculatorDisplayBorderStrokeWidth: Int
  override val calculatorDisplayBorderCornerRadius: Int
  override val calculatorButtonBorderRadiusSize: Int
  /**
   * Icon size and button height also have separate small-calculator and large-calculator values.
   */
  override val calculatorButtonIconSmallCalculatorSize: Int
  override val calculatorButtonIconLargeCalculatorSize: Int
  override val calculatorButtonSmallCalculatorHeight: Int
  override val calculatorButtonLargeCalculatorHeight: Int
  // endregion

  //region Carousel
  override val carouselControlBarVerticalPadding: Int
  /**
   * Page spacing follows the same compact, regular and wide horizontal size classes as the button
   * sample tokens. The control bar padding is a single value.
   */
  override val carouselContentCompactHorizontalSizeClassPageSpacing: Int
  override val carouselContentRegularHorizontalSizeClassPageSpacing: Int
  override val carouselContentWideHorizontalSizeClassPageSpacing: Int
  //endregion
}
