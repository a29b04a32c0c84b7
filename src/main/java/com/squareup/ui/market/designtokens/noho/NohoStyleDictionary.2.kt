/*
 * Holds a fixed set of layout measurements for UI components and declares itself an implementation
 * of MarketStyleDictionary.Dimensions. Every member is a private val with no initializer at its
 * declaration, so Kotlin requires each one to be assigned exactly once while an instance is built
 * and forbids reassigning it afterwards. Fields are grouped by a component prefix, then by size,
 * variant, rank, state or size class, and inside a group the same suffix set repeats, so one value
 * is chosen by combining those axes. Most are Int; multipliers, ratios, one count and some radii
 * and border widths are Float.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * No field below is visible outside this class, and all are vals holding Int or Float, so an
 * instance's values cannot change once construction finishes.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  /**
   * Heading 10 has ten fields: text and side-text size and leading, vertical padding, and icon
   * geometry for the expanded and collapsed phases. Unlike heading 20 and 30 it declares no
   * ContentSpacing or SeparatorSize, so code choosing values by variant cannot expect those two
   * for 10.
   */
  private val accordionHeading10VariantTextSize: Int

  private val accordionHeading10VariantTextLeading: Int

  private val accordionHeading10VariantSideTextSize: Int

  private val accordionHeading10VariantSideTextLeading: Int

  private val accordionHeading10VariantVerticalPadding: Int

  /**
   * The expanded phase has width, height and a spacing value; the collapsed phase has only width
   * and height, so ExpandedPhaseSpacing has no collapsed counterpart.
   */
  private val accordionHeading10VariantExpandedPhaseIconWidth: Int

  private val accordionHeading10VariantExpandedPhaseIconHeight: Int

  private val accordionHeading10VariantExpandedPhaseSpacing: Int

  private val accordionHeading10VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading10VariantCollapsedPhaseIconHeight: Int

  /**
   * Heading 20 and heading 30 each declare the same twelve suffixes, the ten of heading 10 plus
   * ContentSpacing and SeparatorSize, in the same order, which keeps the two blocks line-for-line
   * comparable.
   */
  private val accordionHeading20VariantContentSpacing: Int

  private val accordionHeading20VariantSeparatorSize: Int

  private val accordionHeading20VariantTextSize: Int

  private val accordionHeading20VariantTextLeading: Int

  private val accordionHeading20VariantSideTextSize: Int

  private val accordionHeading20VariantSideTextLeading: Int

  private val accordionHeading20VariantVerticalPadding: Int

  private val accordionHeading20VariantExpandedPhaseIconWidth: Int

  private val accordionHeading20VariantExpandedPhaseIconHeight: Int

  private val accordionHeading20VariantExpandedPhaseSpacing: Int

  private val accordionHeading20VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading20VariantCollapsedPhaseIconHeight: Int

  private val accordionHeading30VariantContentSpacing: Int

  private val accordionHeading30VariantSeparatorSize: Int

  private val accordionHeading30VariantTextSize: Int

  private val accordionHeading30VariantTextLeading: Int

  private val accordionHeading30VariantSideTextSize: Int

  private val accordionHeading30VariantSideTextLeading: Int

  private val accordionHeading30VariantVerticalPadding: Int

  private val accordionHeading30VariantExpandedPhaseIconWidth: Int

  private val accordionHeading30VariantExpandedPhaseIconHeight: Int

  private val accordionHeading30VariantExpandedPhaseSpacing: Int

  private val accordionHeading30VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading30VariantCollapsedPhaseIconHeight: Int

  /**
   * Three stand-alone state widths (hover, selected, disabled) come first; they are distinct
   * fields from the per-state, per-selection widths that follow, so changing one set leaves the
   * other as it was.
   */
  private val actionCardBorderRadius: Int

  private val actionCardBorderHoverStateWidth: Int

  private val actionCardBorderSelectedStateWidth: Int

  private val actionCardBorderDisabledStateWidth: Int

  /**
   * Border width is split by four states (normal, hover, active, disabled) times two selection
   * values (unselected, selected), giving 4 × 2 = 8 fields; a lookup needs both the state and
   * whether the card is selected.
   */
  private val actionCardNormalStateUnselectedValueBorderWidth: Int

  private val actionCardNormalStateSelectedValueBorderWidth: Int

  private val actionCardHoverStateUnselectedValueBorderWidth: Int

  private val actionCardHoverStateSelectedValueBorderWidth: Int

  private val actionCardActiveStateUnselectedValueBorderWidth: Int

  private val actionCardActiveStateSelectedValueBorderWidth: Int

  private val actionCardDisabledStateUnselectedValueBorderWidth: Int

  private val actionCardDisabledStateSelectedValueBorderWidth: Int

  private val actionCardPaddingHorizontalSize: Int

  private val actionCardPaddingVerticalSize: Int

  private val actionCardSpacing: Int

  /**
   * The focus ring is a buffer and a border size; the same pair recurs for button, checkbox,
   * choice button, choice icon button, dropdown buttons and the overflow button, each as its own
   * field.
   */
  private val actionCardFocusRingBufferSize: Int

  private val actionCardFocusRingBorderSize: Int

  private val activityIndicatorBarWidth: Int

  private val activityIndicatorBarHeight: Int

  private val activityIndicatorBarRadius: Int

  /**
   * Four radial sizes (small, medium, large, xlarge) each get a diameter and a stroke value, so 4
   * × 2 gives the eight fields below.
   */
  private val activityIndicatorRadialSmallSizeDiameterSize: Int

  private val activityIndicatorRadialSmallSizeStrokeSize: Int

  private val activityIndicatorRadialMediumSizeDiameterSize: Int

  private val activityIndicatorRadialMediumSizeStrokeSize: Int

  private val activityIndicatorRadialLargeSizeDiameterSize: Int

  private val activityIndicatorRadialLargeSizeStrokeSize: Int

  private val activityIndicatorRadialXlargeSizeDiameterSize: Int

  private val activityIndicatorRadialXlargeSizeStrokeSize: Int

  /**
   * Held as Float, unlike the Int sizes around it.
   */
  private val badgeIndicatorVariantDotDiameterRatio: Float

  private val badgeNumericVariantTextSize: Int

  private val badgeNumericVariantTextLeading: Int

  /**
   * Typed Float rather than Int, so Float.toString always shows a fractional part (5f prints as
   * 5.0) and whole-number use needs toInt().
   */
  private val badgeNumericVariantMaximumCount: Float

  private val badgeNumericVariantMaximumWidth: Int

  private val badgeNumericVariantHorizontalPadding: Int

  private val badgeLabelVariantTextSize: Int

  private val badgeLabelVariantTextLeading: Int

  private val badgeAlertVariantIconWidth: Int

  private val badgeAlertVariantIconHeight: Int

  /**
   * Badge radius is Float while its border width and minimum height are Int, so arithmetic mixing
   * them produces Float.
   */
  private val badgeBorderRadius: Float

  private val badgeBorderWidth: Int

  private val badgeMinimumHeight: Int

  /**
   * Banner radius and border width are both Float, whereas the badge keeps its border width as
   * Int.
   */
  private val bannerBorderRadius: Float

  private val bannerBorderWidth: Float

  private val bannerButtonSeparatorHeight: Int

  private val bannerButtonSeparatorWidth: Int

  private val bannerButtonSpacing: Int

  private val bannerButtonTextSize: Int

  private val bannerButtonTextLeading: Int

  private val bannerContentSpacing: Int

  private val bannerHorizontalPadding: Int

  private val bannerIconSpacing: Int

  private val bannerMultilineSpacing: Int

  private val bannerVerticalPadding: Int

  /**
   * Title and body text each have their own size and leading pair, separate from the button text
   * pair above.
   */
  private val bannerTitleSize: Int

  private val bannerTitleLeading: Int

  private val bannerTextSize: Int

  private val bannerTextLeading: Int

  /**
   * Overflow button fields form three families: small, medium and large sizes, each with minimum
   * height, icon width and height, a Float width multiplier and padding; normal and compact sizes;
   * and an unsized set of minimum width, height and padding. Nothing here ties the unsized values
   * to any sized ones.
   */
  private val buttonGroupSpacing: Int

  private val buttonGroupOverflowButtonSmallSizeMinimumHeight: Int

  private val buttonGroupOverflowButtonSmallSizeIconWidth: Int

  private val buttonGroupOverflowButtonSmallSizeIconHeight: Int

  private val buttonGroupOverflowButtonSmallSizeWidthMultiplier: Float

  private val buttonGroupOverflowButtonSmallSizePaddingSize: Int

  private val buttonGroupOverflowButtonMediumSizeMinimumHeight: Int

  private val buttonGroupOverflowButtonMediumSizeIconWidth: Int

  private val buttonGroupOverflowButtonMediumSizeIconHeight: Int

  private val buttonGroupOverflowButtonMediumSizeWidthMultiplier: Float

  private val buttonGroupOverflowButtonMediumSizePaddingSize: Int

  /**
   * Only the medium size declares HorizontalSpacingSize, so small and large have five fields each
   * and medium six.
   */
  private val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

  private val buttonGroupOverflowButtonLargeSizeMinimumHeight: Int

  private val buttonGroupOverflowButtonLargeSizeIconWidth: Int

  private val buttonGroupOverflowButtonLargeSizeIconHeight: Int

  private val buttonGroupOverflowButtonLargeSizeWidthMultiplier: Float

  private val buttonGroupOverflowButtonLargeSizePaddingSize: Int

  private val buttonGroupOverflowButtonNormalSizeMinimumWidth: Int

  private val buttonGroupOverflowButtonNormalSizeMinimumHeight: Int

  private val buttonGroupOverflowButtonNormalSizePaddingSize: Int

  /**
   * Compact size has both MinimumPaddingSize and PaddingSize, while normal size has only
   * PaddingSize.
   */
  private val buttonGroupOverflowButtonCompactSizeMinimumWidth: Int

  private val buttonGroupOverflowButtonCompactSizeMinimumHeight: Int

  private val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int

  private val buttonGroupOverflowButtonCompactSizePaddingSize: Int

  private val buttonGroupOverflowButtonMinimumWidth: Int

  private val buttonGroupOverflowButtonMinimumHeight: Int

  private val buttonGroupOverflowButtonPaddingSize: Int

  private val buttonGroupOverflowButtonFocusRingBufferSize: Int

  private val buttonGroupOverflowButtonFocusRingBorderSize: Int

  /**
   * One Float for the overflow button as a whole, separate from the per-size WidthMultiplier
   * fields above.
   */
  private val buttonGroupOverflowButtonSizeMultiplier: Float

  /**
   * Sample tokens cover three horizontal size classes (compact, regular, wide) and, with a 2
   * suffix, three vertical ones (compact, regular, tall); the third class differs by axis, wide
   * versus tall.
   */
  private val buttonCompactHorizontalSizeClassSampleToken: Int

  private val buttonRegularHorizontalSizeClassSampleToken: Int

  private val buttonWideHorizontalSizeClassSampleToken: Int

  private val buttonCompactVerticalSizeClassSampleToken2: Int

  private val buttonRegularVerticalSizeClassSampleToken2: Int

  private val buttonTallVerticalSizeClassSampleToken2: Int

  /**
   * Small, medium and large each declare the same eleven suffixes: minimum height, Float minimum
   * width multiplier, text size and leading, content spacing, and horizontal and vertical padding
   * for primary, secondary and tertiary rank. A padding lookup needs size, rank and axis, for 3 ×
   * 3 × 2 = 18 padding fields.
   */
  private val buttonSmallSizeMinimumHeight: Int

  private val buttonSmallSizeMinimumWidthMultiplier: Float

  private val buttonSmallSizeTextSize: Int

  private val buttonSmallSizeTextLeading: Int

  private val buttonSmallSizeContentSpacing: Int

  private val buttonSmallSizePrimaryRankHorizontalPadding: Int

  private val buttonSmallSizePrimaryRankVerticalPadding: Int

  private val buttonSmallSizeSecondaryRankHorizontalPadding: Int

  private val buttonSmallSizeSecondaryRankVerticalPadding: Int

  private val buttonSmallSizeTertiaryRankHorizontalPadding: Int

  private val buttonSmallSizeTertiaryRankVerticalPadding: Int

  private val buttonMediumSizeMinimumHeight: Int

  private val buttonMediumSizeMinimumWidthMultiplier: Float

  private val buttonMediumSizeTextSize: Int

  private val buttonMediumSizeTextLeading: Int

  private val buttonMediumSizeContentSpacing: Int

  private val buttonMediumSizePrimaryRankHorizontalPadding: Int

  private val buttonMediumSizePrimaryRankVerticalPadding: Int

  private val buttonMediumSizeSecondaryRankHorizontalPadding: Int

  private val buttonMediumSizeSecondaryRankVerticalPadding: Int

  private val buttonMediumSizeTertiaryRankHorizontalPadding: Int

  private val buttonMediumSizeTertiaryRankVerticalPadding: Int

  private val buttonLargeSizeMinimumHeight: Int

  private val buttonLargeSizeMinimumWidthMultiplier: Float

  private val buttonLargeSizeTextSize: Int

  private val buttonLargeSizeTextLeading: Int

  private val buttonLargeSizeContentSpacing: Int

  private val buttonLargeSizePrimaryRankHorizontalPadding: Int

  private val buttonLargeSizePrimaryRankVerticalPadding: Int

  private val buttonLargeSizeSecondaryRankHorizontalPadding: Int

  private val buttonLargeSizeSecondaryRankVerticalPadding: Int

  private val buttonLargeSizeTertiaryRankHorizontalPadding: Int

  private val buttonLargeSizeTertiaryRankVerticalPadding: Int

  private val buttonFocusRingBufferSize: Int

  private val buttonFocusRingBorderSize: Int

  /**
   * Display heights are indexed twice, by display size (small, large) and by calculator size
   * (small, large), giving 2 × 2 = 4 height fields; only the large display declares a vertical
   * padding.
   */
  private val calculatorBelowDisplaySpacing: Int

  private val calculatorInterButtonVerticalSpacing: Int

  private val calculatorInterButtonHorizontalSpacing: Int

  private val calculatorDisplaySmallSizeSmallCalculatorHeight: Int

  private val calculatorDisplaySmallSizeLargeCalculatorHeight: Int

  private val calculatorDisplaySmallSizeHorizontalPadding: Int

  private val calculatorDisplayLargeSizeSmallCalculatorHeight: Int

  private val calculatorDisplayLargeSizeLargeCalculatorHeight: Int

  private val calculatorDisplayLargeSizeHorizontalPadding: Int

  private val calculatorDisplayLargeSizeVerticalPadding: Int

  private val calculatorDisplayBorderStrokeWidth: Int

  private val calculatorDisplayBorderCornerRadius: Int

  /**
   * Button icon size and button height are split only by calculator size, small or large, and not
   * by display size.
   */
  private val calculatorButtonBorderRadiusSize: Int

  private val calculatorButtonIconSmallCalculatorSize: Int

  private val calculatorButtonIconLargeCalculatorSize: Int

  private val calculatorButtonSmallCalculatorHeight: Int

  private val calculatorButtonLargeCalculatorHeight: Int

  /**
   * Page spacing uses the compact, regular and wide horizontal size classes seen in the button
   * sample tokens, one Int field per class.
   */
  private val carouselControlBarVerticalPadding: Int

  private val carouselContentCompactHorizontalSizeClassPageSpacing: Int

  private val carouselContentRegularHorizontalSizeClassPageSpacing: Int

  private val carouselContentWideHorizontalSizeClassPageSpacing: Int

  /**
   * Width and height are separate fields, so a non-square box is possible without extra code;
   * radius, border size and the focus ring pair follow.
   */
  private val checkboxWidth: Int

  private val checkboxHeight: Int

  private val checkboxBorderRadius: Int

  private val checkboxBorderSize: Int

  private val checkboxFocusRingBufferSize: Int

  private val checkboxFocusRingBorderSize: Int

  /**
   * Two Float fields differ only in spelling, Multiplier and Multipler; they are independent, so a
   * change to the minimum width multiplier must go to whichever field the reading code uses.
   */
  private val choiceButtonMinimumWidthMultiplier: Float

  private val choiceButtonMinimumWidthMultipler: Float

  /**
   * Each size has eight fields: primary and secondary text, each a size and leading, then content
   * spacing, horizontal and vertical padding and minimum height; unlike the button blocks, padding
   * is not split by rank.
   */
  private val choiceButtonSmallSizeTextPrimarySize: Int

  private val choiceButtonSmallSizeTextPrimaryLeading: Int

  private val choiceButtonSmallSizeTextSecondarySize: Int

  private val choiceButtonSmallSizeTextSecondaryLeading: Int

  private val choiceButtonSmallSizeContentSpacing: Int

  private val choiceButtonSmallSizeHorizontalPadding: Int

  private val choiceButtonSmallSizeVerticalPadding: Int

  private val choiceButtonSmallSizeMinimumHeight: Int

  private val choiceButtonMediumSizeTextPrimarySize: Int

  private val choiceButtonMediumSizeTextPrimaryLeading: Int

  private val choiceButtonMediumSizeTextSecondarySize: Int

  private val choiceButtonMediumSizeTextSecondaryLeading: Int

  private val choiceButtonMediumSizeContentSpacing: Int

  private val choiceButtonMediumSizeHorizontalPadding: Int

  private val choiceButtonMediumSizeVerticalPadding: Int

  private val choiceButtonMediumSizeMinimumHeight: Int

  private val choiceButtonLargeSizeTextPrimarySize: Int

  private val choiceButtonLargeSizeTextPrimaryLeading: Int

  private val choiceButtonLargeSizeTextSecondarySize: Int

  private val choiceButtonLargeSizeTextSecondaryLeading: Int

  private val choiceButtonLargeSizeContentSpacing: Int

  private val choiceButtonLargeSizeHorizontalPadding: Int

  private val choiceButtonLargeSizeVerticalPadding: Int

  private val choiceButtonLargeSizeMinimumHeight: Int

  private val choiceButtonBorderRadius: Int

  private val choiceButtonFocusRingBufferSize: Int

  private val choiceButtonFocusRingBorderSize: Int

  /**
   * The same two-spelling Float pair as the choice button; each size declares only horizontal
   * padding, vertical padding and minimum height, three fields per size and nine in all.
   */
  private val choiceIconButtonMinimumWidthMultiplier: Float

  private val choiceIconButtonMinimumWidthMultipler: Float

  private val choiceIconButtonSmallSizeHorizontalPadding: Int

  private val choiceIconButtonSmallSizeVerticalPadding: Int

  private val choiceIconButtonSmallSizeMinimumHeight: Int

  private val choiceIconButtonMediumSizeHorizontalPadding: Int

  private val choiceIconButtonMediumSizeVerticalPadding: Int

  private val choiceIconButtonMediumSizeMinimumHeight: Int

  private val choiceIconButtonLargeSizeHorizontalPadding: Int

  private val choiceIconButtonLargeSizeVerticalPadding: Int

  private val choiceIconButtonLargeSizeMinimumHeight: Int

  private val choiceIconButtonBorderRadius: Int

  private val choiceIconButtonFocusRingBufferSize: Int

  private val choiceIconButtonFocusRingBorderSize: Int

  /**
   * Dots have a size, horizontal and vertical spacing and an icon size; the adjustments block
   * gives hue and saturation-brightness radii and then scrubber geometry.
   */
  private val colorPickerVerticalSpacing: Int

  private val colorPickerDotsSize: Int

  private val colorPickerDotsHorizontalSpacing: Int

  private val colorPickerDotsVerticalSpacing: Int

  private val colorPickerDotsIconSize: Int

  private val colorPickerAdjustmentsHueRadius: Int

  private val colorPickerAdjustmentsSaturationBrightnessRadius: Int

  private val colorPickerAdjustmentsScrubberSize: Int

  /**
   * The scrubber has a width, inner and outer border widths, a padding and a Float multiplier, the
   * only non-Int field in the color picker.
   */
  private val colorPickerAdjustmentsScrubberWidth: Int

  private val colorPickerAdjustmentsScrubberBorderInnerWidth: Int

  private val colorPickerAdjustmentsScrubberBorderOuterWidth: Int

  private val colorPickerAdjustmentsScrubberPadding: Int

  private val colorPickerAdjustmentsScrubberMultiplier: Float

  private val comboboxTagsHorizontalSpacing: Int

  /**
   * A single border width, not the per-state, per-selection widths of the action card.
   */
  private val contentCardBorderWidth: Int

  private val contentCardBorderRadius: Int

  private val contentCardPaddingHorizontalSize: Int

  private val contentCardPaddingVerticalSize: Int

  /**
   * Within the date picker, the header button radius, both date border values and the today border
   * width are Float; every other date picker field is Int.
   */
  private val datePickerMinimumWidth: Int

  private val datePickerHeaderFontSize: Int

  private val datePickerHeaderFontLeading: Int

  private val datePickerHeaderMinimumHeight: Int

  private val datePickerHeaderVerticalSpacing: Int

  private val datePickerHeaderButtonBorderRadius: Float

  private val datePickerHeaderButtonPadding: Int

  private val datePickerHeaderButtonHorizontalSpacing: Int

  private val datePickerGridItemWidth: Int

  private val datePickerGridItemHeight: Int

  private val datePickerGridItemVerticalPadding: Int

  private val datePickerWeekdaysFontSize: Int

  private val datePickerWeekdaysFontLeading: Int

  private val datePickerDateBorderRadius: Int

  /**
   * Date border has only two states, normal and focused.
   */
  private val datePickerDateBorderNormalStateBorder: Float

  private val datePickerDateBorderFocusedStateBorder: Float

  private val datePickerTodayBorderWidth: Float

  private val datePickerTodayFontSize: Int

  private val datePickerTodayFontLeading: Int

  private val datePickerMenuTextSize: Int

  private val datePickerMenuTextLeading: Int

  /**
   * Menu rows have separate height and width, and the menu has its own horizontal and vertical
   * spacing.
   */
  private val datePickerMenuRowHeight: Int

  private val datePickerMenuRowWidth: Int

  private val datePickerMenuHorizontalSpacing: Int

  private val datePickerMenuVerticalSpacing: Int

  private val datePickerMonthMinimumWidth: Int

  /**
   * The unsized height and the thin and thick heights are three independent fields; the small,
   * medium and large variants below set vertical padding only.
   */
  private val dividerHeight: Int

  private val dividerThinSizeHeight: Int

  private val dividerThickSizeHeight: Int

  private val dividerRadius: Int

  private val dividerSmallVariantVerticalPadding: Int

  private val dividerMediumVariantVerticalPadding: Int

  private val dividerLargeVariantVerticalPadding: Int

  /**
   * Follows the button blocks: three sizes with the same eleven suffixes, rank padding for
   * primary, secondary and tertiary, then a focus ring pair.
   */
  private val dropdownButtonSmallSizeMinimumHeight: Int

  private val dropdownButtonSmallSizeMinimumWidthMultiplier: Float

  private val dropdownButtonSmallSizeTextSize: Int

  private val dropdownButtonSmallSizeTextLeading: Int

  private val dropdownButtonSmallSizeContentSpacing: Int

  private val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int

  private val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int

  private val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int

  private val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int

  private val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int

  private val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int

  private val dropdownButtonMediumSizeMinimumHeight: Int

  private val dropdownButtonMediumSizeMinimumWidthMultiplier: Float

  private val dropdownButtonMediumSizeTextSize: Int

  private val dropdownButtonMediumSizeTextLeading: Int

  private val dropdownButtonMediumSizeContentSpacing: Int

  private val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int

  private val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int

  private val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int

  private val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int

  private val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int

  private val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int

  private val dropdownButtonLargeSizeMinimumHeight: Int

  private val dropdownButtonLargeSizeMinimumWidthMultiplier: Float

  private val dropdownButtonLargeSizeTextSize: Int

  private val dropdownButtonLargeSizeTextLeading: Int

  private val dropdownButtonLargeSizeContentSpacing: Int

  private val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int

  private val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int

  private val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int

  private val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int

  private val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int

  private val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int

  private val dropdownButtonFocusRingBufferSize: Int

  private val dropdownButtonFocusRingBorderSize: Int

  /**
   * Icon button sizes repeat the overflow-button shape: five fields for small and large, six for
   * medium, which alone adds HorizontalSpacingSize.
   */
  private val dropdownIconButtonSmallSizeMinimumHeight: Int

  private val dropdownIconButtonSmallSizeIconWidth: Int

  private val dropdownIconButtonSmallSizeIconHeight: Int

  private val dropdownIconButtonSmallSizeWidthMultiplier: Float

  private val dropdownIconButtonSmallSizePaddingSize: Int

  private val dropdownIconButtonMediumSizeMinimumHeight: Int

  private val dropdownIconButtonMediumSizeIconWidth: Int

  private val dropdownIconButtonMediumSizeIconHeight: Int

  private val dropdownIconButtonMediumSizeWidthMultiplier: Float

  private val dropdownIconButtonMediumSizePaddingSize: Int

  private val dropdownIconButtonMediumSizeHorizontalSpacingSize: Int

  private val dropdownIconButtonLargeSizeMinimumHeight: Int

  private val dropdownIconButtonLargeSizeIconWidth: Int

  private val dropdownIconButtonLargeSizeIconHeight: Int

  private val dropdownIconButtonLargeSizeWidthMultiplier: Float

  private val dropdownIconButtonLargeSizePaddingSize: Int

  private val dropdownIconButtonFocusRingBufferSize: Int

  private val dropdownIconButtonFocusRingBorderSize: Int

  /**
   * Illustration size, heading and paragraph text size and leading, and paragraph vertical
   * spacing.
   */
  private val emptyStateIllustrationSize: Int

  private val emptyStateHeadingTextSize: Int

  private val emptyStateHeadingTextLeading: Int

  private val emptyStateParagraphTextSize: Int

  private val emptyStateParagraphTextLeading: Int

  private val emptyStateParagraphVerticalSpacing: Int

  /**
   * These overflow fields copy the suffixes of the top-level button group's small, medium and
   * large sizes but are separate fields, so editing one set does not change the other.
   */
  private val emptyStateButtonGroupSpacing: Int

  private val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int

  private val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int

  private val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int

  private val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float

  private val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int

  private val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int

  private val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int

  private val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int

  private val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float

  private val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int

  private val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

  private val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int

  private val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int

  private val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int

  private val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float

  /**
   * Under the empty-state prefix only the small, medium and large overflow sizes appear; there is
   * no normal, compact, unsized or focus-ring set like the top-level button group's.
   */
  private val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int

}
