/*
 * Supplies fixed sizing values for the Market components: widths, heights, paddings, spacings,
 * corner radii, border and stroke widths, text sizes with their leading, and a few ratios and
 * multipliers. It does this by overriding properties of MarketStyleDictionary.Dimensions, with one
 * read-only val per token and no methods or mutable state. Most tokens are literals, but a few
 * copy or compute from tokens declared above them. Kotlin runs property initializers in
 * declaration order, so a derived token must stay below the tokens it reads; if it read one
 * declared later, it would get that property's default value instead.
 */
package com.squareup.ui.market.designtokens.market

// Dimension design tokens for the Market components.
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {

  /**
   * The heading-10 variant has only collapsed-phase icon tokens, while the heading-20 and
   * heading-30 variants below each have a full set. That set covers content spacing, separator,
   * text, side text, padding, and icons for both the expanded and collapsed phases.
   */
  override val accordionHeading10VariantCollapsedPhaseIconWidth = 3

  override val accordionHeading10VariantCollapsedPhaseIconHeight = 6

  override val accordionHeading20VariantContentSpacing = 0

  override val accordionHeading20VariantSeparatorSize = 1

  /**
   * Text and side-text sizes are 14 here and 16 for the heading-30 variant. Every leading token in
   * the file is 1 whatever the paired size, so changing a size does not change its leading.
   */
  override val accordionHeading20VariantTextSize = 14

  override val accordionHeading20VariantTextLeading = 1

  override val accordionHeading20VariantSideTextSize = 14

  override val accordionHeading20VariantSideTextLeading = 1

  /**
   * Vertical padding is the other place where the accordion variants differ: 10 here, 15 for
   * heading 30. Icon sizes (3 by 6) and expanded-phase spacing (20) are the same in both variants.
   */
  override val accordionHeading20VariantVerticalPadding = 10

  override val accordionHeading20VariantExpandedPhaseIconWidth = 3

  override val accordionHeading20VariantExpandedPhaseIconHeight = 6

  override val accordionHeading20VariantExpandedPhaseSpacing = 20

  override val accordionHeading20VariantCollapsedPhaseIconWidth = 3

  override val accordionHeading20VariantCollapsedPhaseIconHeight = 6

  override val accordionHeading30VariantContentSpacing = 0

  override val accordionHeading30VariantSeparatorSize = 1

  override val accordionHeading30VariantTextSize = 16

  override val accordionHeading30VariantTextLeading = 1

  override val accordionHeading30VariantSideTextSize = 16

  override val accordionHeading30VariantSideTextLeading = 1

  override val accordionHeading30VariantVerticalPadding = 15

  override val accordionHeading30VariantExpandedPhaseIconWidth = 3

  override val accordionHeading30VariantExpandedPhaseIconHeight = 6

  override val accordionHeading30VariantExpandedPhaseSpacing = 20

  override val accordionHeading30VariantCollapsedPhaseIconWidth = 3

  override val accordionHeading30VariantCollapsedPhaseIconHeight = 6

  /**
   * Action card border widths are given per interaction state and per selection value. Normal and
   * disabled states use 1, and hover and active use 2, whether or not the card is selected.
   */
  override val actionCardBorderRadius = 12

  override val actionCardBorderHoverStateWidth = 2

  override val actionCardBorderSelectedStateWidth = 2

  /**
   * This state-level disabled width (0) is a separate token from the per-value disabled widths
   * further down, which are 1. Editing one does not change the other.
   */
  override val actionCardBorderDisabledStateWidth = 0

  override val actionCardNormalStateUnselectedValueBorderWidth = 1

  override val actionCardNormalStateSelectedValueBorderWidth = 1

  override val actionCardHoverStateUnselectedValueBorderWidth = 2

  override val actionCardHoverStateSelectedValueBorderWidth = 2

  override val actionCardActiveStateUnselectedValueBorderWidth = 2

  override val actionCardActiveStateSelectedValueBorderWidth = 2

  override val actionCardDisabledStateUnselectedValueBorderWidth = 1

  override val actionCardDisabledStateSelectedValueBorderWidth = 1

  override val actionCardPaddingHorizontalSize = 24

  override val actionCardPaddingVerticalSize = 16

  override val actionCardSpacing = 12

  /**
   * Focus-ring buffer 0 with border 2 repeats for action cards, buttons, the button-group overflow
   * button, checkboxes, choice buttons, choice icon buttons, dropdown buttons and dropdown icon
   * buttons. Each is its own literal, so each must be changed separately.
   */
  override val actionCardFocusRingBufferSize = 0

  override val actionCardFocusRingBorderSize = 2

  /**
   * The bar radius (4) is exactly half the bar height (8). If the height changes, this value stays
   * the same unless it is edited too.
   */
  override val activityIndicatorBarWidth = 72

  override val activityIndicatorBarHeight = 8

  override val activityIndicatorBarRadius = 4

  /**
   * Radial indicator sizes step up in diameter and stroke together: small 64 with 2, medium 96
   * with 3, large 160 with 5, xlarge 192 with 6.
   */
  override val activityIndicatorRadialSmallSizeDiameterSize = 64

  override val activityIndicatorRadialSmallSizeStrokeSize = 2

  override val activityIndicatorRadialMediumSizeDiameterSize = 96

  override val activityIndicatorRadialMediumSizeStrokeSize = 3

  override val activityIndicatorRadialLargeSizeDiameterSize = 160

  override val activityIndicatorRadialLargeSizeStrokeSize = 5

  override val activityIndicatorRadialXlargeSizeDiameterSize = 192

  override val activityIndicatorRadialXlargeSizeStrokeSize = 6

  /**
   * Kotlin infers each property's type from its literal, so 0.5f is a Float while a plain number
   * like 12 is an Int. Switching a literal between forms changes the type, which must still match
   * the type declared in MarketStyleDictionary.Dimensions or the override will not compile.
   */
  override val badgeIndicatorVariantDotDiameterRatio = 0.5f

  override val badgeNumericVariantTextSize = 12

  override val badgeNumericVariantTextLeading = 1

  /**
   * This token is a Float (999f), unlike its neighbours in the numeric badge group, which are
   * Ints.
   */
  override val badgeNumericVariantMaximumCount = 999f

  override val badgeNumericVariantMaximumWidth = 28

  override val badgeNumericVariantHorizontalPadding = 4

  override val badgeLabelVariantTextSize = 10

  override val badgeLabelVariantTextLeading = 1

  override val badgeAlertVariantIconWidth = 12

  override val badgeAlertVariantIconHeight = 12

  /**
   * Badge and banner border tokens use Float literals (10f, 12f, 1f), while badge border width and
   * minimum height stay Int.
   */
  override val badgeBorderRadius = 10f

  override val badgeBorderWidth = 2

  override val badgeMinimumHeight = 16

  override val bannerBorderRadius = 12f

  override val bannerBorderWidth = 1f

  override val bannerButtonSeparatorHeight = 1

  override val bannerButtonSeparatorWidth = 24

  override val bannerButtonSpacing = 10

  override val bannerButtonTextSize = 14

  override val bannerButtonTextLeading = 1

  override val bannerContentSpacing = 8

  override val bannerHorizontalPadding = 24

  override val bannerIconSpacing = 8

  override val bannerMultilineSpacing = 8

  override val bannerVerticalPadding = 12

  override val bannerTitleSize = 14

  override val bannerTitleLeading = 1

  override val bannerTextSize = 14

  override val bannerTextLeading = 1

  /**
   * The overflow-button tokens come in small, medium and large sizes with heights 32, 40 and 48
   * and paddings 8, 12 and 16. All three use 16 by 16 icons and a width multiplier of 1f. Only the
   * medium size has a horizontal spacing token.
   */
  override val buttonGroupSpacing = 16

  override val buttonGroupOverflowButtonSmallSizeMinimumHeight = 32

  override val buttonGroupOverflowButtonSmallSizeIconWidth = 16

  override val buttonGroupOverflowButtonSmallSizeIconHeight = 16

  override val buttonGroupOverflowButtonSmallSizeWidthMultiplier = 1f

  override val buttonGroupOverflowButtonSmallSizePaddingSize = 8

  override val buttonGroupOverflowButtonMediumSizeMinimumHeight = 40

  override val buttonGroupOverflowButtonMediumSizeIconWidth = 16

  override val buttonGroupOverflowButtonMediumSizeIconHeight = 16

  override val buttonGroupOverflowButtonMediumSizeWidthMultiplier = 1f

  override val buttonGroupOverflowButtonMediumSizePaddingSize = 12

  override val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize = 12

  override val buttonGroupOverflowButtonLargeSizeMinimumHeight = 48

  override val buttonGroupOverflowButtonLargeSizeIconWidth = 16

  override val buttonGroupOverflowButtonLargeSizeIconHeight = 16

  override val buttonGroupOverflowButtonLargeSizeWidthMultiplier = 1f

  override val buttonGroupOverflowButtonLargeSizePaddingSize = 16

  /**
   * The normal and compact sizes use a minimum width instead of an icon size. Both minimum widths
   * are 48, but minimum height (48 vs 32) and padding (12 vs 8) differ. Compact also has a minimum
   * padding of 0.
   */
  override val buttonGroupOverflowButtonNormalSizeMinimumWidth = 48

  override val buttonGroupOverflowButtonNormalSizeMinimumHeight = 48

  override val buttonGroupOverflowButtonNormalSizePaddingSize = 12

  override val buttonGroupOverflowButtonCompactSizeMinimumWidth = 48

  override val buttonGroupOverflowButtonCompactSizeMinimumHeight = 32

  override val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize = 0

  override val buttonGroupOverflowButtonCompactSizePaddingSize = 8

  /**
   * These three unsized tokens copy the compact size, giving minimum width 48, minimum height 32
   * and padding 8. They are set once at construction, so they follow the compact literals only
   * when the source is edited. They must stay below the compact tokens they read.
   */
  override val buttonGroupOverflowButtonMinimumWidth =
    buttonGroupOverflowButtonCompactSizeMinimumWidth

  override val buttonGroupOverflowButtonMinimumHeight =
    buttonGroupOverflowButtonCompactSizeMinimumHeight

  override val buttonGroupOverflowButtonPaddingSize =
    buttonGroupOverflowButtonCompactSizePaddingSize

  override val buttonGroupOverflowButtonFocusRingBufferSize = 0

  override val buttonGroupOverflowButtonFocusRingBorderSize = 2

  override val buttonGroupOverflowButtonBorderRadius = 0

  /**
   * Copies the small size's width multiplier (1f), not a compact or normal one, because those
   * sizes have no multiplier token.
   */
  override val buttonGroupOverflowButtonSizeMultiplier =
    buttonGroupOverflowButtonSmallSizeWidthMultiplier

  /**
   * The horizontal sample tokens rise in steps of 120 (120, 240, 360). Among the vertical ones,
   * tall (96) is twice compact (48).
   */
  override val buttonCompactHorizontalSizeClassSampleToken = 120

  override val buttonRegularHorizontalSizeClassSampleToken = 240

  override val buttonWideHorizontalSizeClassSampleToken = 360

  override val buttonCompactVerticalSizeClassSampleToken2 = 48

  /**
   * Regular takes compact's value (48) by reference. It must be declared after compact, or it
   * would read the default value instead of 48.
   */
  override val buttonRegularVerticalSizeClassSampleToken2 =
    buttonCompactVerticalSizeClassSampleToken2

  override val buttonTallVerticalSizeClassSampleToken2 = 96

  /**
   * Button sizes differ only in minimum height (32, 40, 48) and horizontal padding (12, 16, 24).
   * Text size 14, leading 1, content spacing 8, vertical padding 12 and width multiplier 1f are
   * the same for all three sizes.
   */
  override val buttonSmallSizeMinimumHeight = 32

  override val buttonSmallSizeMinimumWidthMultiplier = 1f

  override val buttonSmallSizeTextSize = 14

  override val buttonSmallSizeTextLeading = 1

  override val buttonSmallSizeContentSpacing = 8

  /**
   * Primary, secondary and tertiary ranks have the same padding at each size. They are still
   * separate tokens, so giving one rank its own value affects only that rank.
   */
  override val buttonSmallSizePrimaryRankHorizontalPadding = 12

  override val buttonSmallSizePrimaryRankVerticalPadding = 12

  override val buttonSmallSizeSecondaryRankHorizontalPadding = 12

  override val buttonSmallSizeSecondaryRankVerticalPadding = 12

  override val buttonSmallSizeTertiaryRankHorizontalPadding = 12

  override val buttonSmallSizeTertiaryRankVerticalPadding = 12

  override val buttonMediumSizeMinimumHeight = 40

  override val buttonMediumSizeMinimumWidthMultiplier = 1f

  override val buttonMediumSizeTextSize = 14

  override val buttonMediumSizeTextLeading = 1

  override val buttonMediumSizeContentSpacing = 8

  override val buttonMediumSizePrimaryRankHorizontalPadding = 16

  override val buttonMediumSizePrimaryRankVerticalPadding = 12

  override val buttonMediumSizeSecondaryRankHorizontalPadding = 16

  override val buttonMediumSizeSecondaryRankVerticalPadding = 12

  override val buttonMediumSizeTertiaryRankHorizontalPadding = 16

  override val buttonMediumSizeTertiaryRankVerticalPadding = 12

  override val buttonLargeSizeMinimumHeight = 48

  override val buttonLargeSizeMinimumWidthMultiplier = 1f

  override val buttonLargeSizeTextSize = 14

  override val buttonLargeSizeTextLeading = 1

  override val buttonLargeSizeContentSpacing = 8

  override val buttonLargeSizePrimaryRankHorizontalPadding = 24

  override val buttonLargeSizePrimaryRankVerticalPadding = 12

  override val buttonLargeSizeSecondaryRankHorizontalPadding = 24

  override val buttonLargeSizeSecondaryRankVerticalPadding = 12

  override val buttonLargeSizeTertiaryRankHorizontalPadding = 24

  override val buttonLargeSizeTertiaryRankVerticalPadding = 12

  /**
   * The shared 8 corner radius recurs in calculator display and buttons, choice buttons, choice
   * icon buttons, dropdown buttons and dropdown icon buttons, each as an independent literal.
   */
  override val buttonBorderRadius = 8

  override val buttonFocusRingBufferSize = 0

  override val buttonFocusRingBorderSize = 2

  override val calculatorBelowDisplaySpacing = 0

  override val calculatorInterButtonVerticalSpacing = 16

  override val calculatorInterButtonHorizontalSpacing = 16

  /**
   * Calculator display heights match the calculator button heights: 56 for the small calculator
   * and 72 for the large one, at both display sizes. Only the large display size has a vertical
   * padding token.
   */
  override val calculatorDisplaySmallSizeSmallCalculatorHeight = 56

  override val calculatorDisplaySmallSizeLargeCalculatorHeight = 72

  override val calculatorDisplaySmallSizeHorizontalPadding = 12

  override val calculatorDisplayLargeSizeSmallCalculatorHeight = 56

  override val calculatorDisplayLargeSizeLargeCalculatorHeight = 72

  override val calculatorDisplayLargeSizeHorizontalPadding = 24

  override val calculatorDisplayLargeSizeVerticalPadding = 24

  override val calculatorDisplayBorderStrokeWidth = 1

  override val calculatorDisplayBorderCornerRadius = 8

  override val calculatorButtonBorderRadiusSize = 8

  override val calculatorButtonIconSmallCalculatorSize = 20

  override val calculatorButtonIconLargeCalculatorSize = 20

  override val calculatorButtonSmallCalculatorHeight = 56

  override val calculatorButtonLargeCalculatorHeight = 72

  override val carouselControlBarVerticalPadding = 8

  /**
   * Carousel page spacing grows with the horizontal size class: compact 48, regular 64, wide 96.
   */
  override val carouselContentCompactHorizontalSizeClassPageSpacing = 48

  override val carouselContentRegularHorizontalSizeClassPageSpacing = 64

  override val carouselContentWideHorizontalSizeClassPageSpacing = 96

  /**
   * The checkbox is square (24 by 24), with a border radius of 4 and a border size of 2.
   */
  override val checkboxWidth = 24

  override val checkboxHeight = 24

  override val checkboxBorderRadius = 4

  override val checkboxBorderSize = 2

  override val checkboxFocusRingBufferSize = 0

  override val checkboxFocusRingBorderSize = 2

  override val choiceButtonMinimumWidthMultiplier = 1f

  /**
   * Both choiceButtonMinimumWidthMultiplier and choiceButtonMinimumWidthMultipler exist as
   * separate overrides, each set to 1f. The same pair appears for choice icon buttons, so any
   * change to one needs the same change to the other.
   */
  override val choiceButtonMinimumWidthMultipler = 1f

  override val choiceButtonSmallSizeTextPrimarySize = 14

  override val choiceButtonSmallSizeTextPrimaryLeading = 1

  override val choiceButtonSmallSizeTextSecondarySize = 12

  override val choiceButtonSmallSizeTextSecondaryLeading = 1

  /**
   * Content spacing is 0 at the small size but 2 at medium and large. The large size also raises
   * primary text to 20 and uses 16 padding on both axes.
   */
  override val choiceButtonSmallSizeContentSpacing = 0

  override val choiceButtonSmallSizeHorizontalPadding = 12

  override val choiceButtonSmallSizeVerticalPadding = 8

  override val choiceButtonSmallSizeMinimumHeight = 40

  override val choiceButtonMediumSizeTextPrimarySize = 14

  override val choiceButtonMediumSizeTextPrimaryLeading = 1

  override val choiceButtonMediumSizeTextSecondarySize = 12

  override val choiceButtonMediumSizeTextSecondaryLeading = 1

  override val choiceButtonMediumSizeContentSpacing = 2

  override val choiceButtonMediumSizeHorizontalPadding = 12

  override val choiceButtonMediumSizeVerticalPadding = 8

  override val choiceButtonMediumSizeMinimumHeight = 48

  override val choiceButtonLargeSizeTextPrimarySize = 20

  override val choiceButtonLargeSizeTextPrimaryLeading = 1

  override val choiceButtonLargeSizeTextSecondarySize = 12

  override val choiceButtonLargeSizeTextSecondaryLeading = 1

  override val choiceButtonLargeSizeContentSpacing = 2

  override val choiceButtonLargeSizeHorizontalPadding = 16

  override val choiceButtonLargeSizeVerticalPadding = 16

  override val choiceButtonLargeSizeMinimumHeight = 48

  override val choiceButtonBorderRadius = 8

  override val choiceButtonFocusRingBufferSize = 0

  override val choiceButtonFocusRingBorderSize = 2

  /**
   * Choice icon buttons use equal horizontal and vertical padding at each size (4, 8, 12). Their
   * minimum heights are 40, 48 and 48, so medium and large differ only in padding.
   */
  override val choiceIconButtonMinimumWidthMultiplier = 1f

  override val choiceIconButtonMinimumWidthMultipler = 1f

  override val choiceIconButtonSmallSizeHorizontalPadding = 4

  override val choiceIconButtonSmallSizeVerticalPadding = 4

  override val choiceIconButtonSmallSizeMinimumHeight = 40

  override val choiceIconButtonMediumSizeHorizontalPadding = 8

  override val choiceIconButtonMediumSizeVerticalPadding = 8

  override val choiceIconButtonMediumSizeMinimumHeight = 48

  override val choiceIconButtonLargeSizeHorizontalPadding = 12

  override val choiceIconButtonLargeSizeVerticalPadding = 12

  override val choiceIconButtonLargeSizeMinimumHeight = 48

  override val choiceIconButtonBorderRadius = 8

  override val choiceIconButtonFocusRingBufferSize = 0

  override val choiceIconButtonFocusRingBorderSize = 2

  override val colorPickerVerticalSpacing = 16

  override val colorPickerDotsSize = 40

  override val colorPickerDotsHorizontalSpacing = 24

  override val colorPickerDotsVerticalSpacing = 16

  override val colorPickerDotsIconSize = 24

  /**
   * The hue and saturation-brightness radii are both 20. The scrubber's size and width are both
   * 48, and its outer border width (8) is twice its inner one (4).
   */
  override val colorPickerAdjustmentsHueRadius = 20

  override val colorPickerAdjustmentsSaturationBrightnessRadius = 20

  override val colorPickerAdjustmentsScrubberSize = 48

  override val colorPickerAdjustmentsScrubberWidth = 48

  override val colorPickerAdjustmentsScrubberBorderInnerWidth = 4

  override val colorPickerAdjustmentsScrubberBorderOuterWidth = 8

  override val colorPickerAdjustmentsScrubberPadding = 24

  /**
   * This is the only negative token in the file (-1f). Any code that scales by it will flip the
   * sign of the result.
   */
  override val colorPickerAdjustmentsScrubberMultiplier = -1f

  override val comboboxTagsHorizontalSpacing = 8

  override val contentCardBorderWidth = 0

  override val contentCardBorderRadius = 12

  override val contentCardPaddingHorizontalSize = 14

  override val contentCardPaddingVerticalSize = 16

  /**
   * The date picker's minimum width (800) is much larger than any other dimension token in the
   * file. The month minimum width is 240, and a grid item is 64 by 40.
   */
  override val datePickerMinimumWidth = 800

  override val datePickerHeaderFontSize = 16

  override val datePickerHeaderFontLeading = 1

  override val datePickerHeaderMinimumHeight = 40

  override val datePickerHeaderVerticalSpacing = 16

  /**
   * The header button radius is a Float (4f), while the date border radius below is an Int (16).
   */
  override val datePickerHeaderButtonBorderRadius = 4f

  override val datePickerHeaderButtonPadding = 8

  override val datePickerHeaderButtonHorizontalSpacing = 8

  override val datePickerGridItemWidth = 64

  override val datePickerGridItemHeight = 40

  override val datePickerGridItemVerticalPadding = 12

  override val datePickerWeekdaysFontSize = 12

  override val datePickerWeekdaysFontLeading = 1

  override val datePickerDateBorderRadius = 16

  /**
   * Date borders are Floats: 0f when normal, 2f when focused. Today's border width is 1f.
   */
  override val datePickerDateBorderNormalStateBorder = 0f

  override val datePickerDateBorderFocusedStateBorder = 2f

  override val datePickerTodayBorderWidth = 1f

  override val datePickerTodayFontSize = 10

  override val datePickerTodayFontLeading = 1

  override val datePickerMenuTextSize = 16

  override val datePickerMenuTextLeading = 1

  override val datePickerMenuRowHeight = 48

  override val datePickerMenuRowWidth = 120

  override val datePickerMenuHorizontalSpacing = 0

  override val datePickerMenuVerticalSpacing = 4

  override val datePickerMonthMinimumWidth = 240

  /**
   * Divider height (16) is separate from the thin (1) and thick (2) line heights. Vertical padding
   * grows with variant: small 16, medium 24, large 32.
   */
  override val dividerHeight = 16

  override val dividerThinSizeHeight = 1

  override val dividerThickSizeHeight = 2

  /**
   * Integer division gives 2 / 2 = 1. An odd thick height would be truncated; for example, 3 would
   * also give 1.
   */
  override val dividerRadius = dividerThickSizeHeight / 2

  override val dividerSmallVariantVerticalPadding = 16

  override val dividerMediumVariantVerticalPadding = 24

  override val dividerLargeVariantVerticalPadding = 32

  /**
   * The dropdown button tokens repeat the button tokens value for value (heights 32, 40 and 48,
   * padding 12, 16 and 24, text 14, spacing 8). They are independent literals, so a change to the
   * button tokens does not reach these.
   */
  override val dropdownButtonSmallSizeMinimumHeight = 32

  override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1f

  override val dropdownButtonSmallSizeTextSize = 14

  override val dropdownButtonSmallSizeTextLeading = 1

  override val dropdownButtonSmallSizeContentSpacing = 8

  override val dropdownButtonSmallSizePrimaryRankHorizontalPadding = 12

  override val dropdownButtonSmallSizePrimaryRankVerticalPadding = 12

  override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding = 12

  override val dropdownButtonSmallSizeSecondaryRankVerticalPadding = 12

  override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding = 12

  override val dropdownButtonSmallSizeTertiaryRankVerticalPadding = 12

  override val dropdownButtonMediumSizeMinimumHeight = 40

  override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1f

  override val dropdownButtonMediumSizeTextSize = 14

  override val dropdownButtonMediumSizeTextLeading = 1

  override val dropdownButtonMediumSizeContentSpacing = 8

  override val dropdownButtonMediumSizePrimaryRankHorizontalPadding = 16

  override val dropdownButtonMediumSizePrimaryRankVerticalPadding = 12

  override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding = 16

  override val dropdownButtonMediumSizeSecondaryRankVerticalPadding = 12

  override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding = 16

  override val dropdownButtonMediumSizeTertiaryRankVerticalPadding = 12

  override val dropdownButtonLargeSizeMinimumHeight = 48

  override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1f

  override val dropdownButtonLargeSizeTextSize = 14

  override val dropdownButtonLargeSizeTextLeading = 1

  override val dropdownButtonLargeSizeContentSpacing = 8

  override val dropdownButtonLargeSizePrimaryRankHorizontalPadding = 24

  override val dropdownButtonLargeSizePrimaryRankVerticalPadding = 12

  override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding = 24

  override val dropdownButtonLargeSizeSecondaryRankVerticalPadding = 12

  override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding = 24

  override val dropdownButtonLargeSizeTertiaryRankVerticalPadding = 12

  override val dropdownButtonBorderRadius = 8

  override val dropdownButtonFocusRingBufferSize = 0

  override val dropdownButtonFocusRingBorderSize = 2

  /**
   * The dropdown icon button repeats the overflow button's small, medium and large values. Only
   * the medium size has horizontal spacing (12), and the border radius is 8 where the overflow
   * button has 0.
   */
  override val dropdownIconButtonSmallSizeMinimumHeight = 32

  override val dropdownIconButtonSmallSizeIconWidth = 16

  override val dropdownIconButtonSmallSizeIconHeight = 16

  override val dropdownIconButtonSmallSizeWidthMultiplier = 1f

  override val dropdownIconButtonSmallSizePaddingSize = 8

  override val dropdownIconButtonMediumSizeMinimumHeight = 40

  override val dropdownIconButtonMediumSizeIconWidth = 16

  override val dropdownIconButtonMediumSizeIconHeight = 16

  override val dropdownIconButtonMediumSizeWidthMultiplier = 1f

  override val dropdownIconButtonMediumSizePaddingSize = 12

  override val dropdownIconButtonMediumSizeHorizontalSpacingSize = 12

  override val dropdownIconButtonLargeSizeMinimumHeight = 48

  override val dropdownIconButtonLargeSizeIconWidth = 16

  override val dropdownIconButtonLargeSizeIconHeight = 16

  override val dropdownIconButtonLargeSizeWidthMultiplier = 1f

  override val dropdownIconButtonLargeSizePaddingSize = 16

  override val dropdownIconButtonBorderRadius = 8

  override val dropdownIconButtonFocusRingBufferSize = 0

  override val dropdownIconButtonFocusRingBorderSize = 2

  /**
   * The empty state uses heading text 20 and paragraph text 14, both with leading 1. Paragraph
   * spacing is 8 and button group spacing is 16.
   */
  override val emptyStateIllustrationSize = 200

  override val emptyStateHeadingTextSize = 20

  override val emptyStateHeadingTextLeading = 1

  override val emptyStateParagraphTextSize = 14

  override val emptyStateParagraphTextLeading = 1

  override val emptyStateParagraphVerticalSpacing = 8

  override val emptyStateButtonGroupSpacing = 16

  /**
   * These empty-state overflow-button tokens copy the button-group values from above as separate
   * literals: small 32, 8; medium 40, 12, with horizontal spacing 12; large 48, 16.
   */
  override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight = 32

  override val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth = 16

  override val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight = 16

  override val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier = 1f

  override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize = 8

  override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight = 40

  override val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth = 16

  override val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight = 16

  override val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier = 1f

  override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize = 12

  override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize = 12

  override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight = 48

  override val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth = 16

  override val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight = 16

  override val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier = 1f

  override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize = 16

  /**
   * The empty-state group defines only the normal size here, with width 48, height 48 and padding
   * 12. The class ends without the compact tokens or the derived tokens that the button group has.
   */
  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth = 48

  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight = 48

  override val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize = 12
}
