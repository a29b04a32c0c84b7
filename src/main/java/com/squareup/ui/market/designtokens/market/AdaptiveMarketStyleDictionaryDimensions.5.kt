/*
 * Supplies the Market dimension tokens as fixed Int and Float values, plus a group of tokens whose
 * values depend on the device's horizontal and vertical size classes. Most members are literal
 * overrides of MarketStyleDictionary.Dimensions. The two size classes are computed lazily from the
 * MarketSystemTraits given at construction. Near the end, each size-class token builds a
 * HorizontalSizeClassToken or VerticalSizeClassToken from three per-class literals and resolves it
 * in its initializer. That forces the lazy size classes while the object is still being built, so
 * declaration order decides which values those initializers can see.
 */
package com.squareup.ui.market.designtokens.market

import com.squareup.ui.market.designtokens.core.MarketSystemTraits

/**
 * Keeps the traits only in a private field, and only the two lazy size-class initializers read it.
 * Every other member is a literal, a var that code holding this concrete type may reassign, or a
 * value resolved once from literals and a size class. Resolved values are plain vals, so an
 * instance keeps the size classes it had when built. Reacting to changed traits means building a
 * new instance.
 */
class AdaptiveMarketStyleDictionaryDimensions(
  private val systemTraits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {
  /**
   * Kotlin's lazy runs horizontalSizeClassFor at most once per instance and caches the result, so
   * later changes inside systemTraits are not seen. The first read comes from the
   * buttonSampleToken initializer during construction, not from outside code. It receives `this`
   * while the object is still being built. A property declared below that initializer still holds
   * its JVM default when read, which is 0 for the Int vars near the end and for the
   * marketRegularDensity values. Any member the helper reads from this instance must therefore
   * stay above the size-class tokens.
   */
  override val horizontalSizeClass by lazy { horizontalSizeClassFor(systemTraits, this) }
  /**
   * Same scheme as the horizontal class, using verticalSizeClassFor. It is first forced by the
   * buttonSampleToken2 initializer, which runs after every horizontal token has resolved, so the
   * horizontal class is already cached at that point. The core vertical thresholds, 600 and 864,
   * are declared far above, so they hold their values by then. The var members near the end do not
   * yet.
   */
  override val verticalSizeClass by lazy { verticalSizeClassFor(systemTraits, this) }

  /**
   * Float 6.0f, while most radii here are Int 6. The literal's type sets the property's type, and
   * that type has to fit what the interface declares for the member. Swapping 6 and 6.0f can
   * therefore stop the build. The same care applies to every Float member in this class, for
   * example bannerBorderWidth 1.0f and rowBackgroundRadius 6.0f.
   */
  override val accessoryBackgroundRadius = 6.0f
  /**
   * Accessory boxes come in square pairs: medium 40×40 and large 64×64. Height and width are
   * separate members, so a box stays square only if both are edited together.
   */
  override val accessoryMediumSizeHeight = 40
  override val accessoryMediumSizeWidth = 40
  override val accessoryLargeSizeHeight = 64
  override val accessoryLargeSizeWidth = 64
  /**
   * The icon variant is one step smaller than its box: 24 inside a 40 medium box and 40 inside a
   * 64 large box. The values 24 and 40 equal coreIconMediumSize and coreIconLargeSize further
   * down. They are literal copies, so retuning the core icon sizes leaves these unchanged.
   */
  override val accessoryIconVariantMediumSizeHeight = 24
  override val accessoryIconVariantMediumSizeWidth = 24
  override val accessoryIconVariantLargeSizeHeight = 40
  override val accessoryIconVariantLargeSizeWidth = 40
  /**
   * Initials text pairs a size with a leading: 16/24 for medium and 28/40 for large. The large
   * leading of 40 matches the large icon-variant box, and the medium leading of 24 matches the
   * medium icon-variant box.
   */
  override val accessoryInitialsVariantMediumSizeTextSize = 16
  override val accessoryInitialsVariantMediumSizeTextLeading = 24
  override val accessoryInitialsVariantLargeSizeTextSize = 28
  override val accessoryInitialsVariantLargeSizeTextLeading = 40
  /**
   * Three accordion heading levels (10, 20, 30) repeat one set of members. Their text size and
   * leading copy the core heading type scale further down: level 10 is 14/22 like
   * coreTypeHeading10, level 20 is 19/26 and level 30 is 25/32. They are literal copies, not
   * references, so changes to coreTypeHeading* do not reach them and each pair has to be kept in
   * step by hand.
   */
  override val accordionHeading10VariantContentSpacing = 16
  override val accordionHeading10VariantSeparatorSize = 1
  override val accordionHeading10VariantTextSize = 14
  override val accordionHeading10VariantTextLeading = 22
  /**
   * Side text sits one type step below each heading level: 12/18 under level 10, 14/22 under level
   * 20 and 16/24 under level 30. These pairs match coreTypeParagraph10, 20 and 30.
   */
  override val accordionHeading10VariantSideTextSize = 12
  override val accordionHeading10VariantSideTextLeading = 18
  /**
   * Vertical padding grows with the level: 13, 19 and 24. The horizontal padding for each level is
   * not here but in the var block near the end, where it is 0 for all three. One level's members
   * are therefore split across two places in this class.
   */
  override val accordionHeading10VariantVerticalPadding = 13
  /**
   * At each level the expanded and collapsed icons share one square size: 16, 20 and 24. Only the
   * expanded phase has a spacing member, and it is 8 at all three levels.
   */
  override val accordionHeading10VariantExpandedPhaseIconWidth = 16
  override val accordionHeading10VariantExpandedPhaseIconHeight = 16
  override val accordionHeading10VariantExpandedPhaseSpacing = 8
  override val accordionHeading10VariantCollapsedPhaseIconWidth = 16
  override val accordionHeading10VariantCollapsedPhaseIconHeight = 16
  override val accordionHeading20VariantContentSpacing = 16
  override val accordionHeading20VariantSeparatorSize = 1
  override val accordionHeading20VariantTextSize = 19
  override val accordionHeading20VariantTextLeading = 26
  override val accordionHeading20VariantSideTextSize = 14
  override val accordionHeading20VariantSideTextLeading = 22
  override val accordionHeading20VariantVerticalPadding = 19
  override val accordionHeading20VariantExpandedPhaseIconWidth = 20
  override val accordionHeading20VariantExpandedPhaseIconHeight = 20
  override val accordionHeading20VariantExpandedPhaseSpacing = 8
  override val accordionHeading20VariantCollapsedPhaseIconWidth = 20
  override val accordionHeading20VariantCollapsedPhaseIconHeight = 20
  override val accordionHeading30VariantContentSpacing = 16
  override val accordionHeading30VariantSeparatorSize = 1
  override val accordionHeading30VariantTextSize = 25
  override val accordionHeading30VariantTextLeading = 32
  override val accordionHeading30VariantSideTextSize = 16
  override val accordionHeading30VariantSideTextLeading = 24
  override val accordionHeading30VariantVerticalPadding = 24
  override val accordionHeading30VariantExpandedPhaseIconWidth = 24
  override val accordionHeading30VariantExpandedPhaseIconHeight = 24
  override val accordionHeading30VariantExpandedPhaseSpacing = 8
  override val accordionHeading30VariantCollapsedPhaseIconWidth = 24
  override val accordionHeading30VariantCollapsedPhaseIconHeight = 24
  /**
   * Border widths are set per state and per selection. Unselected is 1 and selected is 2 in the
   * normal, hover, active and disabled states alike, so the selection sets the width and the state
   * does not.
   */
  override val actionCardBorderRadius = 6
  /**
   * The shorter actionCardBorder*StateWidth members (hover 1, selected 2, disabled 1) are separate
   * members with their own literals. Editing the per-selection set below does not change them.
   */
  override val actionCardBorderHoverStateWidth = 1
  override val actionCardBorderSelectedStateWidth = 2
  override val actionCardBorderDisabledStateWidth = 1
  override val actionCardNormalStateUnselectedValueBorderWidth = 1
  override val actionCardNormalStateSelectedValueBorderWidth = 2
  override val actionCardHoverStateUnselectedValueBorderWidth = 1
  override val actionCardHoverStateSelectedValueBorderWidth = 2
  override val actionCardActiveStateUnselectedValueBorderWidth = 1
  override val actionCardActiveStateSelectedValueBorderWidth = 2
  override val actionCardDisabledStateUnselectedValueBorderWidth = 1
  override val actionCardDisabledStateSelectedValueBorderWidth = 2
  /**
   * Card padding and inner spacing are all 16, matching coreMetricsSpacing200 as a value. They are
   * not read from it.
   */
  override val actionCardPaddingHorizontalSize = 16
  override val actionCardPaddingVerticalSize = 16
  override val actionCardSpacing = 16
  /**
   * Buffer 2 and border 2 equal coreFocusRingBufferSize and coreFocusRingBorderSize. This pair is
   * repeated as literals for buttons, checkboxes, rows, icon buttons and other components, so a
   * change to the core pair does not reach these copies.
   */
  override val actionCardFocusRingBufferSize = 2
  override val actionCardFocusRingBorderSize = 2
  /**
   * The bar radius, 2, is half the bar height of 4.
   */
  override val activityIndicatorBarWidth = 120
  override val activityIndicatorBarHeight = 4
  override val activityIndicatorBarRadius = 2
  /**
   * The radial sizes pair a diameter with a stroke: 20/2, 36/4, 60/6 and 120/10. The
   * diameter-to-stroke ratios are 10, 9, 10 and 12, so the stroke is not one fixed fraction of the
   * diameter. modalDialogContentSpinner further down repeats the large pair, 60/6.
   */
  override val activityIndicatorRadialSmallSizeDiameterSize = 20
  override val activityIndicatorRadialSmallSizeStrokeSize = 2
  override val activityIndicatorRadialMediumSizeDiameterSize = 36
  override val activityIndicatorRadialMediumSizeStrokeSize = 4
  override val activityIndicatorRadialLargeSizeDiameterSize = 60
  override val activityIndicatorRadialLargeSizeStrokeSize = 6
  override val activityIndicatorRadialXlargeSizeDiameterSize = 120
  override val activityIndicatorRadialXlargeSizeStrokeSize = 10
  override val badgeIndicatorVariantDotDiameterRatio = 0.556f
  /**
   * Numeric badge text is 12/18, like the label badge and coreTypeParagraph10. The maximum count
   * is held as the Float 99.0f, the same type and value as filterButtonFeedbackMaximum, because
   * the literal's type sets the member's type.
   */
  override val badgeNumericVariantTextSize = 12
  override val badgeNumericVariantTextLeading = 18
  override val badgeNumericVariantMaximumCount = 99.0f
  override val badgeNumericVariantMaximumWidth = 30
  override val badgeNumericVariantHorizontalPadding = 4
  override val badgeLabelVariantTextSize = 12
  override val badgeLabelVariantTextLeading = 18
  override val badgeAlertVariantIconWidth = 16
  override val badgeAlertVariantIconHeight = 16
  /**
   * Float 0.5f, unlike the Int unit radii such as 6 used elsewhere. It has the same value as
   * coreRadiusCircle and modalSheetHandleRadius but is its own literal, so the three do not move
   * together.
   */
  override val badgeBorderRadius = 0.5f
  override val badgeBorderWidth = 2
  /**
   * The minimum height, 18, equals the 18 leading of both the numeric and label badge text.
   */
  override val badgeMinimumHeight = 18
  /**
   * The banner radius and border width are Floats (6.0f, 1.0f), while button and card radii and
   * borders nearby are Ints. Keep the type of each literal as it is.
   */
  override val bannerBorderRadius = 6.0f
  override val bannerBorderWidth = 1.0f
  /**
   * Separators are 8 high and 1 wide. The same pair appears for toastSeparator and
   * textLinkGroupSeparator as separate literals, although in those two places width is written
   * before height.
   */
  override val bannerButtonSeparatorHeight = 8
  override val bannerButtonSeparatorWidth = 1
  /**
   * Banner spacing is 12 between button, icon, content and lines, and banner padding is 16 on both
   * axes. The title and the body text are both 16/24, the coreTypeParagraph30 pair.
   */
  override val bannerButtonSpacing = 12
  override val bannerButtonTextSize = 16
  override val bannerButtonTextLeading = 24
  override val bannerContentSpacing = 12
  override val bannerHorizontalPadding = 16
  override val bannerIconSpacing = 12
  override val bannerMultilineSpacing = 12
  override val bannerVerticalPadding = 16
  override val bannerTitleSize = 16
  override val bannerTitleLeading = 24
  override val bannerTextSize = 16
  override val bannerTextLeading = 24
  /**
   * The button-group overflow-button members repeat the icon-button set further down, value for
   * value: small 40/24/8, medium 48/24/12, large 64/24/20, normal 48, compact 40, focus ring 2/2
   * and radius 6. They add a SizeMultiplier of 1.0f. The same set appears again under emptyState
   * and modalDialogActions. Each copy is its own literal, so a change meant for all of them has to
   * be made in every copy.
   */
  override val buttonGroupSpacing = 16
  /**
   * The small, medium and large minimum heights, 40, 48 and 64, equal coreSmallSizeMinimumHeight,
   * coreMediumSizeMinimumHeight and coreLargeSizeMinimumHeight. The paddings leave room for the 24
   * icon: 40 − 2×8 = 24, 48 − 2×12 = 24 and 64 − 2×20 = 24.
   */
  override val buttonGroupOverflowButtonSmallSizeMinimumHeight = 40
  override val buttonGroupOverflowButtonSmallSizeIconWidth = 24
  override val buttonGroupOverflowButtonSmallSizeIconHeight = 24
  override val buttonGroupOverflowButtonSmallSizeWidthMultiplier = 1.0f
  override val buttonGroupOverflowButtonSmallSizePaddingSize = 8
  override val buttonGroupOverflowButtonMediumSizeMinimumHeight = 48
  override val buttonGroupOverflowButtonMediumSizeIconWidth = 24
  override val buttonGroupOverflowButtonMediumSizeIconHeight = 24
  override val buttonGroupOverflowButtonMediumSizeWidthMultiplier = 1.0f
  override val buttonGroupOverflowButtonMediumSizePaddingSize = 12
  override val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize = 8
  override val buttonGroupOverflowButtonLargeSizeMinimumHeight = 64
  override val buttonGroupOverflowButtonLargeSizeIconWidth = 24
  override val buttonGroupOverflowButtonLargeSizeIconHeight = 24
  override val buttonGroupOverflowButtonLargeSizeWidthMultiplier = 1.0f
  override val buttonGroupOverflowButtonLargeSizePaddingSize = 20
  /**
   * The normal and compact sets give both a minimum width and a minimum height. Normal is 48×48
   * with padding 16 (48 − 2×16 = 16), and compact is 40×40 with both padding members at 12 (40 −
   * 2×12 = 16).
   */
  override val buttonGroupOverflowButtonNormalSizeMinimumWidth = 48
  override val buttonGroupOverflowButtonNormalSizeMinimumHeight = 48
  override val buttonGroupOverflowButtonNormalSizePaddingSize = 16
  override val buttonGroupOverflowButtonCompactSizeMinimumWidth = 40
  override val buttonGroupOverflowButtonCompactSizeMinimumHeight = 40
  override val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize = 12
  override val buttonGroupOverflowButtonCompactSizePaddingSize = 12
  /**
   * The unprefixed minimum width, height and padding (48, 48, 16) repeat the normal-size values as
   * separate literals.
   */
  override val buttonGroupOverflowButtonMinimumWidth = 48
  override val buttonGroupOverflowButtonMinimumHeight = 48
  override val buttonGroupOverflowButtonPaddingSize = 16
  override val buttonGroupOverflowButtonFocusRingBufferSize = 2
  override val buttonGroupOverflowButtonFocusRingBorderSize = 2
  override val buttonGroupOverflowButtonBorderRadius = 6
  override val buttonGroupOverflowButtonSizeMultiplier = 1.0f
  /**
   * Feed buttonSampleToken and buttonSampleToken2 near the end. These trios, 100/200/300
   * horizontally and 10/20/30 vertically, are the only per-class trios in this class whose three
   * values all differ. Reading the two resolved members therefore tells which of the three slots
   * each token used, which no other resolved member here can show.
   */
  override val buttonCompactHorizontalSizeClassSampleToken = 100
  override val buttonRegularHorizontalSizeClassSampleToken = 200
  override val buttonWideHorizontalSizeClassSampleToken = 300
  override val buttonCompactVerticalSizeClassSampleToken2 = 10
  override val buttonRegularVerticalSizeClassSampleToken2 = 20
  override val buttonTallVerticalSizeClassSampleToken2 = 30
  /**
   * Each button size uses the core minimum heights (40, 48, 64) and a Float width multiplier of
   * 1.5f. Primary and secondary ranks share their padding at every size. The tertiary rank keeps
   * the same vertical padding but narrows the horizontal padding to 8.
   */
  override val buttonSmallSizeMinimumHeight = 40
  override val buttonSmallSizeMinimumWidthMultiplier = 1.5f
  override val buttonSmallSizeTextSize = 14
  override val buttonSmallSizeTextLeading = 22
  override val buttonSmallSizeContentSpacing = 8
  override val buttonSmallSizePrimaryRankHorizontalPadding = 12
  /**
   * Vertical padding plus leading adds up to the minimum height at each size: small 9 + 22 + 9 =
   * 40, medium 12 + 24 + 12 = 48 and large 20 + 24 + 20 = 64. A change to a size's text leading
   * needs its vertical paddings retuned to keep that sum.
   */
  override val buttonSmallSizePrimaryRankVerticalPadding = 9
  override val buttonSmallSizeSecondaryRankHorizontalPadding = 12
  override val buttonSmallSizeSecondaryRankVerticalPadding = 9
  override val buttonSmallSizeTertiaryRankHorizontalPadding = 8
  override val buttonSmallSizeTertiaryRankVerticalPadding = 9
  override val buttonMediumSizeMinimumHeight = 48
  override val buttonMediumSizeMinimumWidthMultiplier = 1.5f
  override val buttonMediumSizeTextSize = 16
  override val buttonMediumSizeTextLeading = 24
  override val buttonMediumSizeContentSpacing = 8
  override val buttonMediumSizePrimaryRankHorizontalPadding = 16
  override val buttonMediumSizePrimaryRankVerticalPadding = 12
  override val buttonMediumSizeSecondaryRankHorizontalPadding = 16
  override val buttonMediumSizeSecondaryRankVerticalPadding = 12
  override val buttonMediumSizeTertiaryRankHorizontalPadding = 8
  override val buttonMediumSizeTertiaryRankVerticalPadding = 12
  override val buttonLargeSizeMinimumHeight = 64
  override val buttonLargeSizeMinimumWidthMultiplier = 1.5f
  /**
   * Large text stays at 16/24, the same as medium. Only the padding and the minimum height grow
   * from medium to large.
   */
  override val buttonLargeSizeTextSize = 16
  override val buttonLargeSizeTextLeading = 24
  override val buttonLargeSizeContentSpacing = 8
  override val buttonLargeSizePrimaryRankHorizontalPadding = 20
  override val buttonLargeSizePrimaryRankVerticalPadding = 20
  override val buttonLargeSizeSecondaryRankHorizontalPadding = 20
  override val buttonLargeSizeSecondaryRankVerticalPadding = 20
  override val buttonLargeSizeTertiaryRankHorizontalPadding = 8
  override val buttonLargeSizeTertiaryRankVerticalPadding = 20
  /**
   * The radius of 6 matches coreRadius100 as a value. The focus-ring pair is again a literal copy
   * of the core 2/2.
   */
  override val buttonBorderRadius = 6
  override val buttonFocusRingBufferSize = 2
  override val buttonFocusRingBorderSize = 2
  /**
   * Calculator gaps are 16 in both directions and below the display.
   */
  override val calculatorBelowDisplaySpacing = 16
  override val calculatorInterButtonVerticalSpacing = 16
  override val calculatorInterButtonHorizontalSpacing = 16
  /**
   * Each display size has one height for small calculators and one for large: the small display is
   * 48 and 80, the large display 80 and 136. The small display's vertical padding is not here but
   * in the var block near the end, where it is 32. The large display's vertical padding, 20, sits
   * right below.
   */
  override val calculatorDisplaySmallSizeSmallCalculatorHeight = 48
  override val calculatorDisplaySmallSizeLargeCalculatorHeight = 80
  override val calculatorDisplaySmallSizeHorizontalPadding = 20
  override val calculatorDisplayLargeSizeSmallCalculatorHeight = 80
  override val calculatorDisplayLargeSizeLargeCalculatorHeight = 136
  override val calculatorDisplayLargeSizeHorizontalPadding = 20
  override val calculatorDisplayLargeSizeVerticalPadding = 20
  override val calculatorDisplayBorderStrokeWidth = 1
  override val calculatorDisplayBorderCornerRadius = 6
  override val calculatorButtonBorderRadiusSize = 6
  /**
   * The button icon is 24 on small calculators and 32 on large. Button heights of 48 and 80 equal
   * the small display's heights for the same calculator sizes.
   */
  override val calculatorButtonIconSmallCalculatorSize = 24
  override val calculatorButtonIconLargeCalculatorSize = 32
  override val calculatorButtonSmallCalculatorHeight = 48
  override val calculatorButtonLargeCalculatorHeight = 80
  override val carouselControlBarVerticalPadding = 8
  /**
   * carouselContentPageSpacing near the end is resolved from these three values: 8 for the compact
   * slot and 16 for the regular and wide slots.
   */
  override val carouselContentCompactHorizontalSizeClassPageSpacing = 8
  override val carouselContentRegularHorizontalSizeClassPageSpacing = 16
  override val carouselContentWideHorizontalSizeClassPageSpacing = 16
  /**
   * The checkbox is a 20×20 square with radius 4 and border 2. radioWidth and radioHeight further
   * down are also 20.
   */
  override val checkboxWidth = 20
  override val checkboxHeight = 20
  override val checkboxBorderRadius = 4
  override val checkboxBorderSize = 2
  override val checkboxFocusRingBufferSize = 2
  override val checkboxFocusRingBorderSize = 2
  /**
   * Two separate members both hold 1.5f. Each is overridden on its own, so an edit to one leaves
   * the other as it was. The same holds for the 1.0f pair under choiceIconButton.
   */
  override val choiceButtonMinimumWidthMultiplier = 1.5f
  override val choiceButtonMinimumWidthMultipler = 1.5f
  /**
   * Choice-button text uses one pair for primary and secondary at each size: 14/22 small, 16/24
   * medium and 16/24 large.
   */
  override val choiceButtonSmallSizeTextPrimarySize = 14
  override val choiceButtonSmallSizeTextPrimaryLeading = 22
  override val choiceButtonSmallSizeTextSecondarySize = 14
  override val choiceButtonSmallSizeTextSecondaryLeading = 22
  override val choiceButtonSmallSizeContentSpacing = 8
  override val choiceButtonSmallSizeHorizontalPadding = 12
  /**
   * Medium and large padding plus leading equal their minimum heights: 12 + 24 + 12 = 48 and 20 +
   * 24 + 20 = 64. The small size gives 8 + 22 + 8 = 38, below its 40, so at that size the minimum
   * height is the larger of the two.
   */
  override val choiceButtonSmallSizeVerticalPadding = 8
  override val choiceButtonSmallSizeMinimumHeight = 40
  override val choiceButtonMediumSizeTextPrimarySize = 16
  override val choiceButtonMediumSizeTextPrimaryLeading = 24
  override val choiceButtonMediumSizeTextSecondarySize = 16
  override val choiceButtonMediumSizeTextSecondaryLeading = 24
  override val choiceButtonMediumSizeContentSpacing = 8
  override val choiceButtonMediumSizeHorizontalPadding = 16
  override val choiceButtonMediumSizeVerticalPadding = 12
  override val choiceButtonMediumSizeMinimumHeight = 48
  override val choiceButtonLargeSizeTextPrimarySize = 16
  override val choiceButtonLargeSizeTextPrimaryLeading = 24
  override val choiceButtonLargeSizeTextSecondarySize = 16
  override val choiceButtonLargeSizeTextSecondaryLeading = 24
  override val choiceButtonLargeSizeContentSpacing = 8
  override val choiceButtonLargeSizeHorizontalPadding = 20
  override val choiceButtonLargeSizeVerticalPadding = 20
  override val choiceButtonLargeSizeMinimumHeight = 64
  override val choiceButtonBorderRadius = 6
  override val choiceButtonFocusRingBufferSize = 2
  override val choiceButtonFocusRingBorderSize = 2
  override val choiceIconButtonMinimumWidthMultiplier = 1.0f
  override val choiceIconButtonMinimumWidthMultipler = 1.0f
  /**
   * The paddings leave 40 − 2×8 = 24 at small, 48 − 2×12 = 24 at medium and 64 − 2×16 = 32 at
   * large inside the minimum heights.
   */
  override val choiceIconButtonSmallSizeHorizontalPadding = 8
  override val choiceIconButtonSmallSizeVerticalPadding = 8
  override val choiceIconButtonSmallSizeMinimumHeight = 40
  override val choiceIconButtonMediumSizeHorizontalPadding = 12
  override val choiceIconButtonMediumSizeVerticalPadding = 12
  override val choiceIconButtonMediumSizeMinimumHeight = 48
  override val choiceIconButtonLargeSizeHorizontalPadding = 16
  override val choiceIconButtonLargeSizeVerticalPadding = 16
  override val choiceIconButtonLargeSizeMinimumHeight = 64
  override val choiceIconButtonBorderRadius = 6
  override val choiceIconButtonFocusRingBufferSize = 2
  override val choiceIconButtonFocusRingBorderSize = 2
  /**
   * Color dots are 40 with a 24 icon. They use 14 horizontal and 16 vertical spacing, so the two
   * axes differ.
   */
  override val colorPickerVerticalSpacing = 16
  override val colorPickerDotsSize = 40
  override val colorPickerDotsHorizontalSpacing = 14
  override val colorPickerDotsVerticalSpacing = 16
  override val colorPickerDotsIconSize = 24
  /**
   * The hue track radius is 6 and the saturation/brightness area radius is 12. The scrubber takes
   * a size of 16, a stroke of 2, two border widths (2 inner, 1 outer), padding of 4 and a Float
   * multiplier of 1.25f, which is kept apart from the Int sizes.
   */
  override val colorPickerAdjustmentsHueRadius = 6
  override val colorPickerAdjustmentsSaturationBrightnessRadius = 12
  override val colorPickerAdjustmentsScrubberSize = 16
  override val colorPickerAdjustmentsScrubberWidth = 2
  override val colorPickerAdjustmentsScrubberBorderInnerWidth = 2
  override val colorPickerAdjustmentsScrubberBorderOuterWidth = 1
  override val colorPickerAdjustmentsScrubberPadding = 4
  override val colorPickerAdjustmentsScrubberMultiplier = 1.25f
  override val comboboxTagsHorizontalSpacing = 8
  /**
   * The content card shares the action card's padding (16, 16) and radius (6). Its single border
   * width of 1 has no per-state variants.
   */
  override val contentCardBorderWidth = 1
  override val contentCardBorderRadius = 6
  override val contentCardPaddingHorizontalSize = 16
  override val contentCardPaddingVerticalSize = 16
  /**
   * 280 equals 7 × datePickerGridItemWidth 40.
   */
  override val datePickerMinimumWidth = 280
  /**
   * The header text, 25/32, equals coreTypeHeading30 as a literal copy.
   */
  override val datePickerHeaderFontSize = 25
  override val datePickerHeaderFontLeading = 32
  override val datePickerHeaderMinimumHeight = 40
  override val datePickerHeaderVerticalSpacing = 16
  /**
   * The header button radius is the Float 6.0f, while datePickerDateBorderRadius below is the Int
   * 6. Keep each literal's type.
   */
  override val datePickerHeaderButtonBorderRadius = 6.0f
  override val datePickerHeaderButtonPadding = 8
  override val datePickerHeaderButtonHorizontalSpacing = 16
  /**
   * Grid items are 40×40 with vertical padding 8. Their horizontal padding, also 8, is in the var
   * block near the end.
   */
  override val datePickerGridItemWidth = 40
  override val datePickerGridItemHeight = 40
  override val datePickerGridItemVerticalPadding = 8
  override val datePickerWeekdaysFontSize = 16
  override val datePickerWeekdaysFontLeading = 24
  override val datePickerDateBorderRadius = 6
  /**
   * The date border is the Float 2.0f in both the normal and focused states. The today marker's
   * border is the Float 1.0f and its text is 16/24.
   */
  override val datePickerDateBorderNormalStateBorder = 2.0f
  override val datePickerDateBorderFocusedStateBorder = 2.0f
  override val datePickerTodayBorderWidth = 1.0f
  override val datePickerTodayFontSize = 16
  override val datePickerTodayFontLeading = 24
  override val datePickerMenuTextSize = 16
  override val datePickerMenuTextLeading = 24
  /**
   * Menu rows are 48 high and 111 wide, with 32 horizontal and 24 vertical spacing.
   */
  override val datePickerMenuRowHeight = 48
  override val datePickerMenuRowWidth = 111
  override val datePickerMenuHorizontalSpacing = 32
  override val datePickerMenuVerticalSpacing = 24
  override val datePickerMonthMinimumWidth = 50
  /**
   * dividerHeight 8 equals dividerThickSizeHeight, and the thin size is 1. The vertical padding
   * doubles from small to large: 8, 16, 32. The extra-small padding in the var block is also 8.
   */
  override val dividerHeight = 8
  override val dividerThinSizeHeight = 1
  override val dividerThickSizeHeight = 8
  override val dividerRadius = 2
  override val dividerSmallVariantVerticalPadding = 8
  override val dividerMediumVariantVerticalPadding = 16
  override val dividerLargeVariantVerticalPadding = 32
  /**
   * Dropdown buttons copy the button set value for value: heights 40/48/64, multiplier 1.5f, the
   * same text pairs and the same rank paddings. So the same sums hold here, for example 9 + 22 + 9
   * = 40 at small. These are separate literals and do not follow edits to the button set.
   */
  override val dropdownButtonSmallSizeMinimumHeight = 40
  override val dropdownButtonSmallSizeMinimumWidthMultiplier = 1.5f
  override val dropdownButtonSmallSizeTextSize = 14
  override val dropdownButtonSmallSizeTextLeading = 22
  override val dropdownButtonSmallSizeContentSpacing = 8
  override val dropdownButtonSmallSizePrimaryRankHorizontalPadding = 12
  override val dropdownButtonSmallSizePrimaryRankVerticalPadding = 9
  override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding = 12
  override val dropdownButtonSmallSizeSecondaryRankVerticalPadding = 9
  override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding = 8
  override val dropdownButtonSmallSizeTertiaryRankVerticalPadding = 9
  override val dropdownButtonMediumSizeMinimumHeight = 48
  override val dropdownButtonMediumSizeMinimumWidthMultiplier = 1.5f
  override val dropdownButtonMediumSizeTextSize = 16
  override val dropdownButtonMediumSizeTextLeading = 24
  override val dropdownButtonMediumSizeContentSpacing = 8
  override val dropdownButtonMediumSizePrimaryRankHorizontalPadding = 16
  override val dropdownButtonMediumSizePrimaryRankVerticalPadding = 12
  override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding = 16
  override val dropdownButtonMediumSizeSecondaryRankVerticalPadding = 12
  override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding = 8
  override val dropdownButtonMediumSizeTertiaryRankVerticalPadding = 12
  override val dropdownButtonLargeSizeMinimumHeight = 64
  override val dropdownButtonLargeSizeMinimumWidthMultiplier = 1.5f
  override val dropdownButtonLargeSizeTextSize = 16
  override val dropdownButtonLargeSizeTextLeading = 24
  override val dropdownButtonLargeSizeContentSpacing = 8
  override val dropdownButtonLargeSizePrimaryRankHorizontalPadding = 20
  override val dropdownButtonLargeSizePrimaryRankVerticalPadding = 20
  override val dropdownButtonLargeSizeSecondaryRankHorizontalPadding = 20
  override val dropdownButtonLargeSizeSecondaryRankVerticalPadding = 20
  override val dropdownButtonLargeSizeTertiaryRankHorizontalPadding = 8
  override val dropdownButtonLargeSizeTertiaryRankVerticalPadding = 20
  override val dropdownButtonBorderRadius = 6
  override val dropdownButtonFocusRingBufferSize = 2
  override val dropdownButtonFocusRingBorderSize = 2
  /**
   * The dropdown icon button copies the icon button's small, medium and large values (40/24/8,
   * 48/24/12, 64/24/20) and its radius and focus ring. It has no normal or compact set.
   */
  override val dropdownIconButtonSmallSizeMinimumHeight = 40
  override val dropdownIconButtonSmallSizeIconWidth = 24
  override val dropdownIconButtonSmallSizeIconHeight = 24
  override val dropdownIconButtonSmallSizeWidthMultiplier = 1.0f
  override val dropdownIconButtonSmallSizePaddingSize = 8
  override val dropdownIconButtonMediumSizeMinimumHeight = 48
  override val dropdownIconButtonMediumSizeIconWidth = 24
  override val dropdownIconButtonMediumSizeIconHeight = 24
  override val dropdownIconButtonMediumSizeWidthMultiplier = 1.0f
  override val dropdownIconButtonMediumSizePaddingSize = 12
  override val dropdownIconButtonMediumSizeHorizontalSpacingSize = 8
  override val dropdownIconButtonLargeSizeMinimumHeight = 64
  override val dropdownIconButtonLargeSizeIconWidth = 24
  override val dropdownIconButtonLargeSizeIconHeight = 24
  override val dropdownIconButtonLargeSizeWidthMultiplier = 1.0f
  override val dropdownIconButtonLargeSizePaddingSize = 20
  override val dropdownIconButtonBorderRadius = 6
  override val dropdownIconButtonFocusRingBufferSize = 2
  override val dropdownIconButtonFocusRingBorderSize = 2
  /**
   * The empty-state heading, 19/26, matches coreTypeHeading20 and the paragraph, 16/24, matches
   * coreTypeParagraph30. The illustration box is 96.
   */
  override val emptyStateIllustrationSize = 96
  override val emptyStateHeadingTextSize = 19
  override val emptyStateHeadingTextLeading = 26
  override val emptyStateParagraphTextSize = 16
  override val emptyStateParagraphTextLeading = 24
  override val emptyStateParagraphVerticalSpacing = 8
  override val emptyStateButtonGroupSpacing = 16
  /**
   * Another literal copy of the overflow-button set used by buttonGroup and modalDialogActions.
   */
  override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight = 40
  override val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth = 24
  override val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight = 24
  override val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier = 1.0f
  override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize = 8
  override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight = 48
  override val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth = 24
  override val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight = 24
  override val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier = 1.0f
  override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize = 12
  override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize = 8
  override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight = 64
  override val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth = 24
  override val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight = 24
  override val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier = 1.0f
  override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize = 20
  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth = 48
  override val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight = 48
  override val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize = 16
  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth = 40
  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight = 40
  override val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize = 12
  override val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize = 12
  override val emptyStateButtonGroupOverflowButtonMinimumWidth = 48
  override val emptyStateButtonGroupOverflowButtonMinimumHeight = 48
  override val emptyStateButtonGroupOverflowButtonPaddingSize = 16
  override val emptyStateButtonGroupOverflowButtonFocusRingBufferSize = 2
  override val emptyStateButtonGroupOverflowButtonFocusRingBorderSize = 2
  override val emptyStateButtonGroupOverflowButtonBorderRadius = 6
  override val emptyStateButtonGroupOverflowButtonSizeMultiplier = 1.0f
  /**
   * Empty-state padding and button-group spacing are all 32. The radius is the Int 6, but the
   * border width is the Float 1.0f.
   */
  override val emptyStateButtonGroupVerticalSpacing = 32
  override val emptyStateHorizontalPadding = 32
  override val emptyStateVerticalPadding = 32
  override val emptyStateBorderRadius = 6
  override val emptyStateBorderWidth = 1.0f
  /**
   * The field border is 1 at rest. fieldFocusStateBorderSize further down raises it to 2.
   */
  override val fieldBorderRadius = 6
  override val fieldBorderSize = 1
  override val fieldActionTextSize = 14
  override val fieldActionTextLeading = 22
  override val fieldActionVerticalPaddingSize = 8
  /**
   * The error icon is 8×8 with 8 of buffer. The error and helper texts are both 14/22 with 8
   * vertical spacing. The helper text's horizontal spacing, 10, is in the var block near the end.
   */
  override val fieldErrorMessageIconHeight = 8
  override val fieldErrorMessageIconWidth = 8
  override val fieldErrorMessageIconBufferSize = 8
  override val fieldErrorMessageIconVerticalSpacing = 8
  override val fieldErrorMessageTextSize = 14
  override val fieldErrorMessageTextLeading = 22
  override val fieldErrorMessageTextVerticalSpacing = 8
  override val fieldHelperTextSize = 14
  override val fieldHelperTextLeading = 22
  override val fieldHelperTextVerticalSpacing = 8
  /**
   * Field icons are 24×24 with a 16 buffer. The image-accessory spacing on the left is 12.
   */
  override val fieldIconBufferSize = 16
  override val fieldIconHeight = 24
  override val fieldIconWidth = 24
  override val fieldImageAccessorySpacingLeftSize = 12
  override val fieldInputSize = 16
  override val fieldInputLeading = 24
  /**
   * The trailing accessory is 48×48 with a 16 buffer and 8 from the bottom. Its right-side
   * position, 16, is in the var block near the end.
   */
  override val fieldTrailingAccessoryBufferSize = 16
  override val fieldTrailingAccessoryHeight = 48
  override val fieldTrailingAccessoryWidth = 48
  override val fieldTrailingAccessoryPositionBottomSize = 8
  /**
   * In the empty phase, a 16/24 label sits between paddings of 20, and 20 + 24 + 20 = 64. In the
   * float phase the label shrinks to 14/22, with margins of 8 above and 2 below, and the vertical
   * padding drops to 8. Horizontal padding is 16 in both phases.
   */
  override val fieldEmptyPhaseLabelTextSize = 16
  override val fieldEmptyPhaseLabelTextLeading = 24
  override val fieldEmptyPhaseHorizontalPaddingSize = 16
  override val fieldEmptyPhaseVerticalPaddingSize = 20
  override val fieldFloatPhaseLabelTextSize = 14
  override val fieldFloatPhaseLabelTextLeading = 22
  override val fieldFloatPhaseLabelMarginTopSize = 8
  override val fieldFloatPhaseLabelMarginBottomSize = 2
  override val fieldFloatPhaseHorizontalPaddingSize = 16
  override val fieldFloatPhaseVerticalPaddingSize = 8
  override val fieldFocusStateBorderSize = 2
  /**
   * The feedback maximum is the Float 99.0f, like badgeNumericVariantMaximumCount. The
   * label-to-content spacing is 8 and the icon-to-content spacing is 4.
   */
  override val filterButtonBorderRadius = 6
  override val filterButtonBorderSize = 1
  override val filterButtonFeedbackMaximum = 99.0f
  override val filterButtonLabelContentSpacing = 8
  override val filterButtonIconFeedbackTrailingPadding = 2
  override val filterButtonIconContentSpacing = 4
  /**
   * Unlike buttons, filter buttons use a width multiplier of 1.0f. Label padding plus leading
   * meets the minimum height at both sizes: small 9 + 22 + 9 = 40 and medium 12 + 24 + 12 = 48.
   */
  override val filterButtonSmallSizeMinimumHeight = 40
  override val filterButtonSmallSizeMinimumWidthMultiplier = 1.0f
  override val filterButtonSmallSizeLabelTextSize = 14
  override val filterButtonSmallSizeLabelTextLeading = 22
  override val filterButtonSmallSizeLabelHorizontalPadding = 12
  override val filterButtonSmallSizeLabelVerticalPadding = 9
  override val filterButtonSmallSizeFeedbackTextSize = 14
  override val filterButtonSmallSizeFeedbackTextLeading = 22
  /**
   * Icon-mode text is 16/24 at both sizes, with icon padding of 8 on small and 12 on medium.
   */
  override val filterButtonSmallSizeIconTextSize = 16
  override val filterButtonSmallSizeIconTextLeading = 24
  override val filterButtonSmallSizeIconHorizontalPadding = 8
  override val filterButtonSmallSizeIconVerticalPadding = 8
  override val filterButtonMediumSizeMinimumHeight = 48
  override val filterButtonMediumSizeMinimumWidthMultiplier = 1.0f
  override val filterButtonMediumSizeLabelTextSize = 16
  override val filterButtonMediumSizeLabelTextLeading = 24
  override val filterButtonMediumSizeLabelHorizontalPadding = 16
  override val filterButtonMediumSizeLabelVerticalPadding = 12
  override val filterButtonMediumSizeFeedbackTextSize = 16
  override val filterButtonMediumSizeFeedbackTextLeading = 24
  override val filterButtonMediumSizeIconTextSize = 16
  override val filterButtonMediumSizeIconTextLeading = 24
  override val filterButtonMediumSizeIconHorizontalPadding = 12
  override val filterButtonMediumSizeIconVerticalPadding = 12
  override val footerVerticalPaddingSize = 16
  /**
   * Each track's corner radius equals its own height: 40 for the active track and 16 for the
   * inactive one. The slider's minimum box is 48×48 and the icon is 24.
   */
  override val hardwareSliderMinimumWidth = 48
  override val hardwareSliderMinimumHeight = 48
  override val hardwareSliderTrackActiveHeight = 40
  override val hardwareSliderTrackActiveCornerRadius = 40
  override val hardwareSliderTrackActivePaddingHorizontalSize = 8
  override val hardwareSliderTrackInactiveHeight = 16
  override val hardwareSliderTrackInactiveCornerRadius = 16
  override val hardwareSliderIconSize = 24
  /**
   * Unlike the modal tokens, these per-class header values are not resolved through a size-class
   * token in this class. headerTopPaddingSize is a fixed 24, matching the normal and wide values
   * but not the compact 16. headerHorizontalPaddingSize is a fixed 16, matching only the compact
   * value. The bottom padding is 16 in every variant.
   */
  override val headerTopPaddingCompactSizeClassSize = 16
  override val headerTopPaddingNormalSizeClassSize = 24
  override val headerTopPaddingWideSizeClassSize = 24
  override val headerTopPaddingSize = 24
  override val headerBottomPaddingCompactSizeClassSize = 16
  override val headerBottomPaddingNormalSizeClassSize = 16
  override val headerBottomPaddingWideSizeClassSize = 16
  override val headerBottomPaddingSize = 16
  override val headerHorizontalPaddingCompactSizeClassSize = 16
  override val headerHorizontalPaddingNormalSizeClassSize = 24
  override val headerHorizontalPaddingWideSizeClassSize = 24
  override val headerHorizontalPaddingSize = 16
  /**
   * Two separate members both hold 24. They are overridden independently, so a change to one does
   * not carry over to the other.
   */
  override val headerNavIconButtonSpacingButtomSize = 24
  override val headerNavIconButtonSpacingBottomSize = 24
  override val headerMainTextHorizontalSpacing = 16
  /**
   * The main text needs a minimum width of 64 and has 16 of horizontal spacing. In its normal
   * phase the top spacing is 8, and the sub text's bottom spacing is also 8.
   */
  override val headerMainTextMinimumWidth = 64
  override val headerMainTextNormalPhaseSpacingTopSize = 8
  override val headerSubTextSpacingBottomSize = 8
  override val headerDividerSize = 1
  /**
   * This is the icon-button set that the buttonGroup, emptyState, modalDialogActions and
   * dropdownIconButton members copy. The icon is 24 at all three sizes, so the size changes only
   * the minimum height and padding: 40/8, 48/12 and 64/20.
   */
  override val iconButtonSmallSizeMinimumHeight = 40
  override val iconButtonSmallSizeIconWidth = 24
  override val iconButtonSmallSizeIconHeight = 24
  override val iconButtonSmallSizeWidthMultiplier = 1.0f
  override val iconButtonSmallSizePaddingSize = 8
  override val iconButtonMediumSizeMinimumHeight = 48
  override val iconButtonMediumSizeIconWidth = 24
  override val iconButtonMediumSizeIconHeight = 24
  override val iconButtonMediumSizeWidthMultiplier = 1.0f
  override val iconButtonMediumSizePaddingSize = 12
  override val iconButtonMediumSizeHorizontalSpacingSize = 8
  override val iconButtonLargeSizeMinimumHeight = 64
  override val iconButtonLargeSizeIconWidth = 24
  override val iconButtonLargeSizeIconHeight = 24
  override val iconButtonLargeSizeWidthMultiplier = 1.0f
  override val iconButtonLargeSizePaddingSize = 20
  override val iconButtonNormalSizeMinimumWidth = 48
  override val iconButtonNormalSizeMinimumHeight = 48
  override val iconButtonNormalSizePaddingSize = 16
  override val iconButtonCompactSizeMinimumWidth = 40
  override val iconButtonCompactSizeMinimumHeight = 40
  override val iconButtonCompactSizeMinimumPaddingSize = 12
  override val iconButtonCompactSizePaddingSize = 12
  /**
   * The unprefixed minimum width, height and padding (48, 48, 16) equal the normal-size set as
   * separate literals.
   */
  override val iconButtonMinimumWidth = 48
  override val iconButtonMinimumHeight = 48
  override val iconButtonPaddingSize = 16
  override val iconButtonFocusRingBufferSize = 2
  override val iconButtonFocusRingBorderSize = 2
  override val iconButtonBorderRadius = 6
  /**
   * Heading padding plus leading reaches the 40 minimum height at each level: 9 + 22 + 9 = 40, 7 +
   * 26 + 7 = 40 and 4 + 32 + 4 = 40. A change to a level's heading leading needs its padding
   * changed to keep that sum.
   */
  override val inlineSectionHeader10HeadingSize = 14
  override val inlineSectionHeader10HeadingLeading = 22
  override val inlineSectionHeader10HeadingVerticalPadding = 9
  override val inlineSectionHeader10HeadingMinimumHeight = 40
  override val inlineSectionHeader10ParagraphSize = 16
  override val inlineSectionHeader10ParagraphLeading = 24
  override val inlineSectionHeader10TextLinkTextSize = 14
  override val inlineSectionHeader10TextLinkTextLeading = 22
  override val inlineSectionHeader20HeadingSize = 19
  override val inlineSectionHeader20HeadingLeading = 26
  override val inlineSectionHeader20HeadingVerticalPadding = 7
  override val inlineSectionHeader20HeadingMinimumHeight = 40
  /**
   * The vertical gaps are 4 at level 20 and 12 at level 30. Level 10's gap, also 4, is in the var
   * block near the end, as is level 10's paragraph top padding of 2, set against 5 and 12 here.
   */
  override val inlineSectionHeader20VerticalGap = 4
  override val inlineSectionHeader20ParagraphSize = 16
  override val inlineSectionHeader20ParagraphLeading = 24
  override val inlineSectionHeader20ParagraphTopPadding = 5
  /**
   * The text-link vertical paddings for all three levels are in the var block: 5, 1 and 4. For
   * levels 20 and 30, link leading plus both paddings equals the heading leading: 24 + 1 + 1 = 26
   * and 24 + 4 + 4 = 32.
   */
  override val inlineSectionHeader20TextLinkTextSize = 16
  override val inlineSectionHeader20TextLinkTextLeading = 24
  override val inlineSectionHeader30HeadingSize = 25
  override val inlineSectionHeader30HeadingLeading = 32
  override val inlineSectionHeader30HeadingVerticalPadding = 4
  override val inlineSectionHeader30HeadingMinimumHeight = 40
  override val inlineSectionHeader30VerticalGap = 12
  override val inlineSectionHeader30ParagraphSize = 16
  override val inlineSectionHeader30ParagraphLeading = 24
  override val inlineSectionHeader30ParagraphTopPadding = 12
  override val inlineSectionHeader30TextLinkTextSize = 16
  override val inlineSectionHeader30TextLinkTextLeading = 24
  override val inlineSectionHeaderHorizontalSpacing = 8
  /**
   * Normal-size inline status uses 14/22 text, a 20 icon and a 4 gap.
   */
  override val inlineStatusNormalSizeTextSize = 14
  override val inlineStatusNormalSizeTextLeading = 22
  override val inlineStatusNormalSizeSpacingHorizontal = 4
  override val inlineStatusNormalSizeIconSize = 20
  /**
   * Keyboard bar padding is 12 vertical and 8 horizontal, with 8 between items.
   */
  override val keyboardBarVerticalPadding = 12
  override val keyboardBarHorizontalPadding = 8
  override val keyboardBarSpacing = 8
  /**
   * The blade's wide-viewport width of 464 equals modalBladeMaximumWidthSize. The left, top and
   * right padding are 32. The bottom padding, 16, is in the var block near the end.
   */
  override val modalBladeWideViewportPaddingLeftSize = 32
  override val modalBladeWideViewportPaddingTopSize = 32
  override val modalBladeWideViewportPaddingRightSize = 32
  override val modalBladeWideViewportWidthSize = 464
  override val modalBladeCornerRadius = 12
  /**
   * Feed modalBladeHorizontalPadding near the end. All three slots hold 32, so the resolved value
   * is 32 for any horizontal class. The vertical pair below (24, 24) resolves to 24 in every slot,
   * because its third slot reuses the compact value.
   */
  override val modalBladeCompactHorizontalSizeClassHorizontalPadding = 32
  override val modalBladeRegularHorizontalSizeClassHorizontalPadding = 32
  override val modalBladeWideHorizontalSizeClassHorizontalPadding = 32
  override val modalBladeCompactVerticalSizeClassVerticalPadding = 24
  override val modalBladeRegularVerticalSizeClassVerticalPadding = 24
  override val modalBladeMaximumWidthSize = 464
  /**
   * The dialog radius is 12, as for sheets, partials and blades, while popovers use 6. The enter
   * and exit scales are the Float 0.9f.
   */
  override val modalDialogBorderRadius = 12
  override val modalDialogAnimationEnterTransitionScale = 0.9f
  override val modalDialogAnimationExitTransitionScale = 0.9f
  /**
   * The viewport tiers differ in horizontal padding: narrow 24, medium 40, wide 32. Vertical
   * padding is 24 in each tier. The medium and wide widths are both 480, which equals
   * modalDialogMaximumWidthSize.
   */
  override val modalDialogNarrowViewportHorizontalPaddingSize = 24
  override val modalDialogNarrowViewportVerticalPaddingSize = 24
  override val modalDialogMediumViewportWidth = 480
  override val modalDialogMediumViewportHorizontalPaddingSize = 40
  override val modalDialogMediumViewportVerticalPaddingSize = 24
  override val modalDialogWideViewportWidth = 480
  override val modalDialogWideViewportHorizontalPaddingSize = 32
  override val modalDialogWideViewportVerticalPaddingSize = 24
  /**
   * The content spinner repeats the large radial indicator's pair, 60/6. The heading, 25/32,
   * copies coreTypeHeading30.
   */
  override val modalDialogContentSpinnerDiameterSize = 60
  override val modalDialogContentSpinnerStrokeSize = 6
  override val modalDialogContentHeadingTextSize = 25
  override val modalDialogContentHeadingTextLeading = 32
  override val modalDialogContentVerticalSpace = 16
  override val modalDialogActionsSpacing = 16
  /**
   * Another literal copy of the overflow-button set, kept separate from the buttonGroup and
   * emptyState copies.
   */
  override val modalDialogActionsOverflowButtonSmallSizeMinimumHeight = 40
  override val modalDialogActionsOverflowButtonSmallSizeIconWidth = 24
  override val modalDialogActionsOverflowButtonSmallSizeIconHeight = 24
  override val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier = 1.0f
  override val modalDialogActionsOverflowButtonSmallSizePaddingSize = 8
  override val modalDialogActionsOverflowButtonMediumSizeMinimumHeight = 48
  override val modalDialogActionsOverflowButtonMediumSizeIconWidth = 24
  override val modalDialogActionsOverflowButtonMediumSizeIconHeight = 24
  override val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier = 1.0f
  override val modalDialogActionsOverflowButtonMediumSizePaddingSize = 12
  override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize = 8
  override val modalDialogActionsOverflowButtonLargeSizeMinimumHeight = 64
  override val modalDialogActionsOverflowButtonLargeSizeIconWidth = 24
  override val modalDialogActionsOverflowButtonLargeSizeIconHeight = 24
  override val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier = 1.0f
  override val modalDialogActionsOverflowButtonLargeSizePaddingSize = 20
  override val modalDialogActionsOverflowButtonNormalSizeMinimumWidth = 48
  override val modalDialogActionsOverflowButtonNormalSizeMinimumHeight = 48
  override val modalDialogActionsOverflowButtonNormalSizePaddingSize = 16
  override val modalDialogActionsOverflowButtonCompactSizeMinimumWidth = 40
  override val modalDialogActionsOverflowButtonCompactSizeMinimumHeight = 40
  override val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize = 12
  override val modalDialogActionsOverflowButtonCompactSizePaddingSize = 12
  override val modalDialogActionsOverflowButtonMinimumWidth = 48
  override val modalDialogActionsOverflowButtonMinimumHeight = 48
  override val modalDialogActionsOverflowButtonPaddingSize = 16
  override val modalDialogActionsOverflowButtonFocusRingBufferSize = 2
  override val modalDialogActionsOverflowButtonFocusRingBorderSize = 2
  override val modalDialogActionsOverflowButtonBorderRadius = 6
  override val modalDialogActionsOverflowButtonSizeMultiplier = 1.0f
  /**
   * There is a gap of 32 above the actions, twice the 16 spacing between them.
   */
  override val modalDialogActionsTopGap = 32
  /**
   * Feed the four modalDialogHorizontal* tokens near the end. Every slot is equal within each
   * trio: padding 32, inner 32, outer 16 and maximum width 464. The resolved values therefore do
   * not vary with the horizontal class. The resolved maximum width of 464 differs from the fixed
   * modalDialogMaximumWidthSize of 480 below.
   */
  override val modalDialogCompactHorizontalSizeClassHorizontalPadding = 32
  override val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding = 32
  override val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding = 16
  override val modalDialogCompactHorizontalSizeClassMaximumWidth = 464
  override val modalDialogRegularHorizontalSizeClassHorizontalPadding = 32
  override val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding = 32
  override val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding = 16
  override val modalDialogRegularHorizontalSizeClassMaximumWidth = 464
  override val modalDialogWideHorizontalSizeClassHorizontalPadding = 32
  override val modalDialogWideHorizontalSizeClassHorizontalInnerPadding = 32
  override val modalDialogWideHorizontalSizeClassHorizontalOuterPadding = 16
  override val modalDialogWideHorizontalSizeClassMaximumWidth = 464
  /**
   * Feed the vertical dialog tokens near the end. Their third slot reuses these compact members,
   * so padding and inner padding resolve to 32 and outer padding to 16 for any vertical class.
   */
  override val modalDialogCompactVerticalSizeClassVerticalPadding = 32
  override val modalDialogCompactVerticalSizeClassVerticalInnerPadding = 32
  override val modalDialogCompactVerticalSizeClassVerticalOuterPadding = 16
  override val modalDialogRegularVerticalSizeClassVerticalPadding = 32
  override val modalDialogRegularVerticalSizeClassVerticalInnerPadding = 32
  override val modalDialogRegularVerticalSizeClassVerticalOuterPadding = 16
  override val modalDialogMaximumWidthSize = 480
  /**
   * Full modals have a fixed layout width of 600, which equals toastMaximumWidth as a value.
   * Horizontal padding grows with the viewport tier (16, 24, 32). The wide tier's vertical padding
   * is 16, below the medium tier's 24.
   */
  override val modalFullFixedLayoutWidth = 600
  override val modalFullNarrowViewportHorizontalPaddingSize = 16
  override val modalFullNarrowViewportVerticalPaddingSize = 16
  override val modalFullMediumViewportHorizontalPaddingSize = 24
  override val modalFullMediumViewportVerticalPaddingSize = 24
  override val modalFullWideViewportHorizontalPaddingSize = 32
  override val modalFullWideViewportVerticalPaddingSize = 16
  /**
   * Feed modalFullHorizontalPadding, which resolves to 16 for the compact slot and 24 for the
   * other two.
   */
  override val modalFullCompactHorizontalSizeClassHorizontalPadding = 16
  override val modalFullRegularHorizontalSizeClassHorizontalPadding = 24
  override val modalFullWideHorizontalSizeClassHorizontalPadding = 24
  /**
   * Feed modalFullVerticalPadding. Its token reuses the compact value for the third slot, so it
   * resolves to 12 for compact, 16 for regular and 12 again for the third class. This is the
   * vertical token whose third result differs from the regular one.
   */
  override val modalFullCompactVerticalSizeClassVerticalPadding = 12
  override val modalFullRegularVerticalSizeClassVerticalPadding = 16
  /**
   * Partial-modal widths are 664 in the medium and wide tiers, equal to
   * modalPartialMaximumWidthSize. Padding is 32 and the screen buffer is 24 on both axes. The
   * narrow tier's screen buffers, 16 each, are in the var block near the end.
   */
  override val modalPartialBorderRadius = 12
  override val modalPartialNarrowViewportHorizontalPaddingSize = 16
  override val modalPartialNarrowViewportVerticalPaddingSize = 16
  override val modalPartialMediumViewportWidth = 664
  override val modalPartialMediumViewportHorizontalPaddingSize = 32
  override val modalPartialMediumViewportHorizontalScreenBufferSize = 24
  override val modalPartialMediumViewportVerticalPaddingSize = 32
  override val modalPartialMediumViewportVerticalScreenBufferSize = 24
  override val modalPartialWideViewportWidth = 664
  override val modalPartialWideViewportHorizontalPaddingSize = 32
  override val modalPartialWideViewportHorizontalScreenBufferSize = 24
  override val modalPartialWideViewportVerticalPaddingSize = 32
  override val modalPartialWideViewportVerticalScreenBufferSize = 24
  /**
   * The horizontal slots are all 32, so modalPartialHorizontalPadding is 32 for any class. The
   * vertical pair, 24 and 24, resolves to 24 in every slot.
   */
  override val modalPartialCompactHorizontalSizeClassHorizontalPadding = 32
  override val modalPartialRegularHorizontalSizeClassHorizontalPadding = 32
  override val modalPartialWideHorizontalSizeClassHorizontalPadding = 32
  override val modalPartialCompactVerticalSizeClassVerticalPadding = 24
  override val modalPartialRegularVerticalSizeClassVerticalPadding = 24
  override val modalPartialMaximumWidthSize = 664
  /**
   * Popovers use radius 6, not the 12 of the other modal types. The appear-animation value, 70, is
   * an Int. The maximum height is 464, but the wide viewport's maximum height is 500. Both minimum
   * widths are 200.
   */
  override val modalPopoverBorderRadius = 6
  override val modalPopoverAnchorSpaceHorizontalSize = 8
  override val modalPopoverAnchorSpaceVerticalSize = 8
  override val modalPopoverAppearAnimationPercentage = 70
  override val modalPopoverSizeMaximumHeight = 464
  override val modalPopoverSizeMinimumWidth = 200
  override val modalPopoverWideViewportPaddingLeftSize = 24
  override val modalPopoverWideViewportPaddingTopSize = 8
  override val modalPopoverWideViewportPaddingRightSize = 24
  override val modalPopoverWideViewportPaddingBottomSize = 8
  override val modalPopoverWideViewportMaxHeightSize = 500
  override val modalPopoverWideViewportMinWidthSize = 200
  /**
   * Feed the three modalPopoverHorizontal* tokens. Within each trio all slots are equal (padding
   * 16, list content 24, custom content 24), so the resolved values are the same for any
   * horizontal class.
   */
  override val modalPopoverCompactHorizontalSizeClassHorizontalPadding = 16
  override val modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding = 24
  override val modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding = 24
  override val modalPopoverRegularHorizontalSizeClassHorizontalPadding = 16
  override val modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding = 24
  override val modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding = 24
  override val modalPopoverWideHorizontalSizeClassHorizontalPadding = 16
  override val modalPopoverWideHorizontalSizeClassHorizontalListContentPadding = 24
  override val modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding = 24
  /**
   * Feed the vertical popover tokens. Padding is 16, list content 8 and custom content 24 in both
   * given slots, and the third slot reuses the compact value, so the class does not change these
   * results.
   */
  override val modalPopoverCompactVerticalSizeClassVerticalPadding = 16
  override val modalPopoverCompactVerticalSizeClassVerticalListContentPadding = 8
  override val modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding = 24
  override val modalPopoverRegularVerticalSizeClassVerticalPadding = 16
  override val modalPopoverRegularVerticalSizeClassVerticalListContentPadding = 8
  override val modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding = 24
  /**
   * The sheet radius is 12. The narrow viewport pads 16 on all four sides and the wide viewport
   * 32. The wide bottom margin is 16, and the narrow bottom margin, also 16, is in the var block
   * near the end.
   */
  override val modalSheetBorderRadius = 12
  override val modalSheetNarrowViewportPaddingLeftSize = 16
  override val modalSheetNarrowViewportPaddingTopSize = 16
  override val modalSheetNarrowViewportPaddingRightSize = 16
  override val modalSheetNarrowViewportPaddingBottomSize = 16
  override val modalSheetWideViewportPaddingLeftSize = 32
  override val modalSheetWideViewportPaddingTopSize = 32
  override val modalSheetWideViewportPaddingRightSize = 32
  override val modalSheetWideViewportPaddingBottomSize = 32
  override val modalSheetWideViewportMarginBottomSize = 16
  /**
   * The handle is 56×6, placed between a top padding of 26 and a bottom padding of 8 below a
   * buffer of 10. It carries two radius members: the Int border radius 100 and the Float radius
   * 0.5f. These are separate literals of different types.
   */
  override val modalSheetHandleTopBufferSize = 10
  override val modalSheetHandlePaddingTopSize = 26
  override val modalSheetHandlePaddingBottomSize = 8
  override val modalSheetHandleWidth = 56
  override val modalSheetHandleHeight = 6
  override val modalSheetHandleBorderRadius = 100
  override val modalSheetHandleRadius = 0.5f
  /**
   * Feed the sheet's horizontal tokens. Horizontal padding and header space both resolve to 16 for
   * the compact slot and 24 for the other two. The maximum width is 464 in every slot. The regular
   * and wide bottom gaps are 16, and the compact bottom gap, also 16, is the var declared just
   * before its token.
   */
  override val modalSheetCompactHorizontalSizeClassHorizontalPadding = 16
  override val modalSheetCompactHorizontalSizeClassVerticalHeaderSpace = 16
  override val modalSheetCompactHorizontalSizeClassMaximumWidth = 464
  override val modalSheetRegularHorizontalSizeClassHorizontalPadding = 24
  override val modalSheetRegularHorizontalSizeClassVerticalHeaderSpace = 24
  override val modalSheetRegularHorizontalSizeClassBottomGap = 16
  override val modalSheetRegularHorizontalSizeClassMaximumWidth = 464
  override val modalSheetWideHorizontalSizeClassHorizontalPadding = 24
  override val modalSheetWideHorizontalSizeClassVerticalHeaderSpace = 24
  override val modalSheetWideHorizontalSizeClassBottomGap = 16
  override val modalSheetWideHorizontalSizeClassMaximumWidth = 464
  /**
   * Feed modalSheetVerticalPadding. Its third slot reuses the compact 16, so it resolves to 16 for
   * compact, 24 for regular and 16 for the third class.
   */
  override val modalSheetCompactVerticalSizeClassVerticalPadding = 16
  override val modalSheetRegularVerticalSizeClassVerticalPadding = 24
  /**
   * A page-indicator dot is 6, and 8 when selected, with 6 between dots. The paging indicator is a
   * separate set: bars 24 wide and 2 apart, 2 high when unselected and 4 high when selected.
   */
  override val pageIndicatorDotSize = 6
  override val pageIndicatorSelectedSize = 8
  override val pageIndicatorSpacingSize = 6
  /**
   * Pagination nav margins are 16 vertical and 8 horizontal, with 8 between its contents.
   */
  override val paginationNavVerticalMargin = 16
  override val paginationNavHorizontalMargin = 8
  override val paginationNavContentSpacing = 8
  override val pagingIndicatorSpacing = 2
  override val pagingIndicatorUnselectedStateHeight = 2
  override val pagingIndicatorUnselectedStateWidth = 24
  override val pagingIndicatorSelectedStateHeight = 4
  override val pagingIndicatorSelectedStateWidth = 24
  /**
   * Normal pills pad a 14/22 line with 5 above and below, so 5 + 22 + 5 = 32. Compact pills pad a
   * 12/18 line with 3 above and below, so 3 + 18 + 3 = 24. The corner radius of 100 is far above
   * half of either height.
   */
  override val pillNormalSizeTextSize = 14
  override val pillNormalSizeTextLeading = 22
  override val pillNormalSizePaddingHorizontalSize = 12
  override val pillNormalSizePaddingVerticalSize = 5
  override val pillNormalSizeIconLeftPadding = 8
  override val pillNormalSizeTextEdgePadding = 12
  override val pillNormalSizeCornerRadius = 100
  override val pillNormalSizeIconDotRadius = 5
  override val pillNormalSizeIconSize = 16
  override val pillNormalSizeSpacingHorizontal = 8
  override val pillNormalSizeIconToTextSpacing = 4
  /**
   * Every compact spacing is smaller than its normal counterpart (horizontal padding 8 against 12,
   * edge padding 8 against 12, dot radius 4 against 5), but the icon stays at 16 in both sizes.
   */
  override val pillCompactSizeTextSize = 12
  override val pillCompactSizeTextLeading = 18
  override val pillCompactSizePaddingHorizontalSize = 8
  override val pillCompactSizePaddingVerticalSize = 3
  override val pillCompactSizeIconLeftPadding = 4
  override val pillCompactSizeTextEdgePadding = 8
  override val pillCompactSizeIconDotRadius = 4
  override val pillCompactSizeIconSize = 16
  override val pillCompactSizeSpacingHorizontal = 6
  override val pillCompactSizeIconToTextSpacing = 3
  /**
   * The value text, 48/56, equals coreTypeDisplay20 as a literal copy.
   * stepperQuantityInputFieldValueText* below uses a smaller 16/24.
   */
  override val quantityInputFieldValueTextSize = 48
  override val quantityInputFieldValueTextLeading = 56
  /**
   * The radio is 20×20 like the checkbox but uses a border radius of 100 instead of 4. The border
   * is 2 and the inner mark's radius is 3.
   */
  override val radioWidth = 20
  override val radioHeight = 20
  override val radioBorderRadius = 100
  override val radioBorderSize = 2
  override val radioSvgRadius = 3
  override val radioFocusRingBufferSize = 2
  /**
   * The toolbar button pads its 24 icon by 4 on each side: 4 + 24 + 4 = 32, its minimum height.
   * The toolbar divider's vertical padding, 8, is in the var block near the end.
   */
  override val richTextToolbarButtonMinimumHeight = 32
  override val richTextToolbarButtonIconWidth = 24
  override val richTextToolbarButtonIconHeight = 24
  override val richTextToolbarButtonWidthMultiplier = 1.0f
  override val richTextToolbarButtonPaddingSize = 4
  override val richTextToolbarSpacingHorizontal = 12
  override val richTextToolbarPaddingVertical = 4
  override val richTextToolbarPaddingHorizontal = 4
  override val richTextToolbarOverflowGradientWidth = 16
  override val richTextLinkEditPopoverSpacingVertical = 16
  /**
   * The row background radius is the Float 6.0f, and its horizontal outset is 8. The vertical
   * outset is in the var block: 2 for the plain row and 4 for the normal and destructive variants.
   * So the variants do not share the plain row's vertical value, while all three share the
   * horizontal 8.
   */
  override val rowBackgroundRadius = 6.0f
  override val rowBackgroundHorizontalOutsetPadding = 8
  override val rowSeparatorHeight = 1
  override val rowHorizontalSpacing = 12
  override val rowTextAccessorySpacing = 8
  /**
   * The small row set is the medium set moved one type step down: 16/24 becomes 14/22, and 14/22
   * becomes 12/18. Vertical padding drops from 16 to 9, so the small row gives 9 + 22 + 9 = 40,
   * while the medium row gives 16 + 24 + 16 = 56.
   */
  override val rowMediumSizeTextSize = 16
  override val rowMediumSizeTextLeading = 24
  override val rowMediumSizeTextVerticalSpacing = 2
  override val rowMediumSizeSubtextSize = 14
  override val rowMediumSizeSubtextLeading = 22
  override val rowMediumSizeTertiaryTextSize = 14
  override val rowMediumSizeTertiaryTextLeading = 22
  override val rowMediumSizeSideTextPrimarySize = 16
  override val rowMediumSizeSideTextPrimaryLeading = 24
  override val rowMediumSizeSideTextSecondarySize = 14
  override val rowMediumSizeSideTextSecondaryLeading = 22
  override val rowMediumSizeVerticalPadding = 16
  override val rowSmallSizeTextSize = 14
  override val rowSmallSizeTextLeading = 22
  override val rowSmallSizeTextVerticalSpacing = 2
  override val rowSmallSizeSubtextSize = 12
  override val rowSmallSizeSubtextLeading = 18
  override val rowSmallSizeTertiaryTextSize = 12
  override val rowSmallSizeTertiaryTextLeading = 18
  override val rowSmallSizeSideTextPrimarySize = 14
  override val rowSmallSizeSideTextPrimaryLeading = 22
  override val rowSmallSizeSideTextSecondarySize = 12
  override val rowSmallSizeSideTextSecondaryLeading = 18
  override val rowSmallSizeVerticalPadding = 9
  /**
   * The row focus ring repeats the core 2/2 pair and adds its own radius of 6.
   */
  override val rowFocusRingBufferSize = 2
  override val rowFocusRingBorderSize = 2
  override val rowFocusRingRadius = 6
  /**
   * The destructive and normal variants repeat the plain row's radius 6.0f, outset 8 and separator
   * 1 as separate literals, so each copy has to be edited on its own.
   */
  override val rowDestructiveVariantBackgroundRadius = 6.0f
  override val rowDestructiveVariantBackgroundHorizontalOutsetPadding = 8
  override val rowDestructiveVariantSeparatorHeight = 1
  override val rowNormalVariantBackgroundRadius = 6.0f
  override val rowNormalVariantBackgroundHorizontalOutsetPadding = 8
  override val rowNormalVariantSeparatorHeight = 1
  /**
   * The normal search field pads a 24 leading with 8 on each side, so 8 + 24 + 8 = 40, its minimum
   * height. The large field gives 12 + 24 + 12 = 48, below its 56 minimum, so there the minimum
   * height is the larger. The focused border of 2 doubles the resting 1.
   */
  override val searchBorderRadius = 6
  override val searchBorderSize = 1
  override val searchInputSize = 16
  override val searchInputLeading = 24
  override val searchNormalSizeMinimumHeight = 40
  override val searchNormalSizeSpacingHorizontal = 12
  override val searchNormalSizePaddingVertical = 8
  override val searchNormalSizeTagsSpacingRight = 8
  override val searchLargeSizeMinimumHeight = 56
  override val searchLargeSizeSpacingHorizontal = 12
  override val searchLargeSizePaddingVertical = 12
  override val searchLargeSizeTagsSpacingRight = 8
  override val searchFocusedStateBorderSize = 2
  /**
   * The background radius of 6 wraps options with radius 4 inside a padding of 4. An option's 8 +
   * 24 + 8 = 40, plus 4 on each side, adds to 48.
   */
  override val segmentedControlBackgroundRadius = 6
  override val segmentedControlPaddingHorizontal = 4
  override val segmentedControlPaddingVertical = 4
  override val segmentedControlOptionBackgroundRadius = 4
  override val segmentedControlOptionPaddingHorizontal = 8
  override val segmentedControlOptionPaddingVertical = 8
  override val segmentedControlOptionSpacingHorizontal = 8
  override val segmentedControlOptionLabelSize = 16
  override val segmentedControlOptionLabelLeading = 24
  override val selectCaretIconHeight = 8
  /**
   * The gradient width ratio is the Float 0.5f. The radius is the Float 6.0f, unlike the stepper's
   * Int 6 below.
   */
  override val skeletonLoaderGradientWidthRatio = 0.5f
  override val skeletonLoaderBorderRadius = 6.0f
  /**
   * Border size depends on state: 1 when normal, hovered or disabled, and 2 when focused. The 2
   * matches fieldFocusStateBorderSize and searchFocusedStateBorderSize as a separate literal.
   */
  override val stepperBorderRadius = 6
  override val stepperNormalStateBorderSize = 1
  override val stepperHoverStateBorderSize = 1
  override val stepperFocusStateBorderSize = 2
  override val stepperDisabledStateBorderSize = 1
  override val stepperPaddingSize = 12
  override val stepperHorizontalSpacing = 12
  /**
   * The value text is 16/24, not the 48/56 of quantityInputFieldValueText. The minimum-width
   * multiplier is the Float 1.66f.
   */
  override val stepperQuantityInputFieldValueTextSize = 16
  override val stepperQuantityInputFieldValueTextLeading = 24
  override val stepperQuantityInputFieldMinimumWidthMultiplier = 1.66f
  /**
   * The button pads its 16 icons by 4 on each side: 4 + 16 + 4 = 24, its minimum height. Increment
   * and decrement sizes are separate members, both 16×16.
   */
  override val stepperButtonBorderRadius = 4
  override val stepperButtonPaddingSize = 4
  override val stepperButtonWidthMultiplier = 1.0f
  override val stepperButtonMinimumHeight = 24
  override val stepperButtonIncrementWidth = 16
  override val stepperButtonIncrementHeight = 16
  override val stepperButtonDecrementWidth = 16
  override val stepperButtonDecrementHeight = 16
  /**
   * Header padding plus leading gives 9 + 22 + 9 = 40, the same 40 as inlineSectionHeader10. The
   * text-link vertical padding, 6, is in the var block near the end.
   */
  override val stickySectionHeaderTextSize = 14
  override val stickySectionHeaderTextLeading = 22
  override val stickySectionHeaderTextLinkTextSize = 14
  override val stickySectionHeaderTextLinkTextLeading = 22
  override val stickySectionHeaderVerticalPadding = 9
  override val stickySectionHeaderHorizontalSpacing = 8
  override val stickySectionHeaderSeparatorHeight = 1
  /**
   * The subtle button has a minimum height of 24, a width multiplier of 1.0f and 8 between its
   * items. Its padding, 12, is in the var block near the end.
   */
  override val subtleButtonHorizontalSpacingSize = 8
  override val subtleButtonMinimumHeight = 24
  override val subtleButtonWidthMultiplier = 1.0f
  /**
   * Tag text is 12/18. The basic format pads 12 on the left and 8 on the right, so the sides
   * differ, and 7 + 18 + 7 = 32 vertically. The with-icon format pads 8 on every side. The remove
   * indicator and its icon are separate members, both 16×16.
   */
  override val tagHorizontalSpacing = 4
  override val tagMinimumWidthMultiplier = 1.5f
  override val tagRemoveIndicatorIconWidth = 16
  override val tagRemoveIndicatorIconHeight = 16
  override val tagRemoveIndicatorWidth = 16
  override val tagRemoveIndicatorHeight = 16
  override val tagTextSize = 12
  override val tagTextLeading = 18
  override val tagBasicFormatLeftPadding = 12
  override val tagBasicFormatTopPadding = 7
  override val tagBasicFormatRightPadding = 8
  override val tagBasicFormatBottomPadding = 7
  override val tagWithIconFormatLeftPadding = 8
  override val tagWithIconFormatTopPadding = 8
  override val tagWithIconFormatRightPadding = 8
  override val tagWithIconFormatBottomPadding = 8
  /**
   * The group separator is 8 high and 1 wide, with 12 between links across and 16 between rows.
   */
  override val textLinkGroupSeparatorHeight = 8
  override val textLinkGroupSeparatorWidth = 1
  override val textLinkGroupHorizontalSpacing = 12
  override val textLinkGroupVerticalSpacing = 16
  /**
   * Link text is 14/22 for small and 16/24 for medium. Their vertical paddings, 8 and 14, are in
   * the var block near the end, whereas the toast links set theirs to 0.
   */
  override val textLinkSmallSizeTextSize = 14
  override val textLinkSmallSizeTextLeading = 22
  override val textLinkMediumSizeTextSize = 16
  override val textLinkMediumSizeTextLeading = 24
  /**
   * The four underline sizes here cover standalone hover and pressed and inline normal and
   * disabled. The other four style-and-state pairs are in the var block near the end. All eight
   * are 1, but each is its own member.
   */
  override val textLinkStandaloneStyleHoverStateUnderlineSize = 1
  override val textLinkStandaloneStylePressedStateUnderlineSize = 1
  override val textLinkInlineStyleNormalStateUnderlineSize = 1
  override val textLinkInlineStyleDisabledStateUnderlineSize = 1
  /**
   * The text area starts at a height of 112, equal to its minimum, and grows up to 320. Its font
   * is 16/24.
   */
  override val textareaFontSize = 16
  override val textareaFontLeading = 24
  override val textareaHeight = 112
  override val textareaMinimumHeight = 112
  override val textareaMaximumHeight = 320
  /**
   * The toast's maximum width, 600, equals modalFullFixedLayoutWidth. Padding is 16 on both axes,
   * the radius is 6, spacings are 12, the separator is 1×8 and the progress bar is 4 high.
   */
  override val toastMaximumWidth = 600
  override val toastHorizontalPaddingSize = 16
  override val toastVerticalPaddingSize = 16
  override val toastRadius = 6
  override val toastIconSpacing = 12
  override val toastContentSpacing = 12
  override val toastButtonTextSize = 16
  override val toastButtonTextLeading = 24
  override val toastButtonSpacing = 12
  override val toastSeparatorWidth = 1
  override val toastSeparatorHeight = 8
  override val toastTextSize = 16
  override val toastTextLeading = 24
  override val toastTextMultilineSpacing = 12
  /**
   * Toast link text copies textLink's 14/22 and 16/24 pairs, and its underline sizes are all 1.
   * Its vertical paddings in the var block are 0, unlike textLink's 8 and 14, so the two sets
   * diverge there.
   */
  override val toastLinkSmallSizeTextSize = 14
  override val toastLinkSmallSizeTextLeading = 22
  override val toastLinkMediumSizeTextSize = 16
  override val toastLinkMediumSizeTextLeading = 24
  override val toastLinkStandaloneStyleHoverStateUnderlineSize = 1
  override val toastLinkStandaloneStylePressedStateUnderlineSize = 1
  override val toastLinkInlineStyleNormalStateUnderlineSize = 1
  override val toastLinkInlineStyleDisabledStateUnderlineSize = 1
  override val toastProgressBarHeight = 4
  /**
   * The toggle is 40×24 with a 100 radius and a 2 border. A padding of 5 on each side leaves 24 −
   * 5 − 5 = 14 inside vertically. Its focus-ring buffer in the var block is 8, unlike the buffer
   * of 2 used by most other controls.
   */
  override val toggleWidth = 40
  override val toggleHeight = 24
  override val toggleBorderRadius = 100
  override val toggleBorderSize = 2
  override val togglePaddingVertical = 5
  override val togglePaddingHorizontal = 5
  override val toggleFocusRingBorderSize = 2
  /**
   * The tooltip is at least 40×40 and at most 400 wide. Its padding of 8 around a 22 leading gives
   * 8 + 22 + 8 = 38 for one line. The text and the link are both 14/22.
   */
  override val tooltipMinimumWidth = 40
  override val tooltipMinimumHeight = 40
  override val tooltipMaximumWidth = 400
  override val tooltipRadius = 6
  override val tooltipPaddingVerticalSize = 8
  override val tooltipPaddingHorizontalSize = 12
  override val tooltipTextSize = 14
  override val tooltipTextLeading = 22
  override val tooltipLinkSize = 14
  override val tooltipLinkLeading = 22
  override val tooltipTriggerTextUnderlineSize = 1
  /**
   * Tracker tokens run through three densities (compact, regular, connectors), three sizes and
   * three states, giving 27 blocks. In this run a block has 15 or 16 members. The rest of each
   * block (connector vertical padding, some paddings and stroke widths, step content horizontal
   * padding and step minimum width) is in the var block near the end, so every block ends up with
   * 21 members split across both places.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize = 16
  /**
   * The current state draws its circle variant with a stroke of 4, while in-progress uses 2. The
   * current state's circle padding is in the var block: 4 at small sizes and 8 at medium and
   * large, against 1 in the other two states.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  /**
   * A compact-density connector is 12 wide and 1 high with a radius of 2, at every size. Regular
   * and connectors densities widen it to 32 only at the small size.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius = 2
  /**
   * Step content vertical padding is 9 in every tracker block. The label type and the maximum step
   * width depend on density and size: compact runs 12/18 with 80, then 16/24 with 90, then 19/26
   * with 100.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading = 18
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize = 16
  /**
   * In-progress is the state that carries both a circle padding of 1 and a circle stroke of 2 in
   * this run. Its checkmark and custom paddings are in the var block near the end.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading = 18
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing = 8
  /**
   * The completed state holds a checkmark padding of 2 and a circle padding of 1 here. Its
   * checkmark and circle stroke widths are in the var block, where they are 1 at small sizes and 2
   * at medium and large.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize = 12
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeading = 18
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing = 8
  /**
   * Compact medium moves the label to 16/24 and the maximum width to 90. The indicator, connector
   * and spacing values are the same as in compact small.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelLeading = 24
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeading = 24
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepSpacing = 8
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSize = 16
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeading = 24
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing = 8
  /**
   * Compact large is the only tracker group whose label is 19/26 (coreTypeHeading20) and whose
   * maximum width is 100.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSize = 19
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeading = 26
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMaximumWidth = 100
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize = 19
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading = 26
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth = 100
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing = 8
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize = 19
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading = 26
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth = 100
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing = 8
  /**
   * Regular small differs from compact small in two values: a connector width of 32 instead of 12,
   * and a step spacing of 24 instead of 8. The label stays at 12/18 with a maximum of 80.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth = 32
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth = 80
  /**
   * The step spacing of 24 holds for all three regular-small states. Regular medium and large fall
   * back to 8.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing = 24
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth = 32
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing = 24
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth = 32
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing = 24
  /**
   * Regular medium keeps the small label, 12/18 with a maximum of 80, instead of moving up to
   * 16/24 as compact medium does. Its connector is back to 12 wide and its spacing to 8.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing = 8
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize = 12
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading = 18
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing = 8
  /**
   * Regular large is where the regular density reaches 16/24 and 90, the values compact density
   * already uses at medium.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading = 24
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading = 24
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing = 8
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize = 16
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading = 24
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing = 8
  /**
   * The connectors density follows regular density's labels (12/18, 12/18, 16/24) and its 32
   * connector at small. At small, though, its step spacing is 8 rather than 24.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth = 32
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth = 32
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth = 32
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing = 8
  /**
   * Connectors medium widens the step spacing to 12, and the large size below widens it to 16. In
   * the other two densities, medium and large stay at 8.
   */
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepSpacing = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize = 12
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading = 18
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth = 80
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing = 12
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth = 4
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading = 24
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth = 90
  /**
   * Connectors large spacing of 16 holds for all three of its states. It is the widest
   * medium-or-large step spacing in the tracker set.
   */
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading = 24
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantPadding = 1
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth = 12
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight = 1
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius = 2
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding = 9
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize = 16
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading = 24
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing = 8
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth = 90
  override val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing = 16
  /**
   * coreBorder10 is the Float 1.0f, while coreBorder20 and coreBorder80 are the Ints 2 and 8. A
   * value copied from one of them elsewhere has to keep that member's type.
   */
  override val coreBorder10 = 1.0f
  override val coreBorder20 = 2
  override val coreBorder80 = 8
  /**
   * The breakpoints form ranges that meet without gaps: narrow up to 599, medium 600–839, wide
   * 840–1023 and extra wide from 1024. For example, 839 falls in medium and 840 in wide. The
   * narrow minimum, 480, is in the var block near the end. coreBreakpointWideMinMaxWidth holds the
   * same 1023 as coreBreakpointWideMaxWidth as its own literal.
   */
  override val coreBreakpointExtraWideMinWidth = 1024
  override val coreBreakpointWideMinWidth = 840
  override val coreBreakpointWideMinMaxWidth = 1023
  override val coreBreakpointWideMaxWidth = 1023
  override val coreBreakpointMediumMinWidth = 600
  override val coreBreakpointMediumMaxWidth = 839
  override val coreBreakpointNarrowMaxWidth = 599
  /**
   * Grid spacing is 16 in both directions for every viewport tier.
   */
  override val coreExtraWideViewportGridHorizontalSpacing = 16
  override val coreExtraWideViewportGridVerticalSpacing = 16
  override val coreWideViewportGridHorizontalSpacing = 16
  override val coreWideViewportGridVerticalSpacing = 16
  override val coreMediumViewportGridHorizontalSpacing = 16
  override val coreMediumViewportGridVerticalSpacing = 16
  override val coreNarrowViewportGridHorizontalSpacing = 16
  override val coreNarrowViewportGridVerticalSpacing = 16
  /**
   * Core icons are squares of 16, 24 and 40. Component icon members elsewhere copy these numbers
   * as literals and do not read them.
   */
  override val coreIconSmallSizeWidth = 16
  override val coreIconSmallSizeHeight = 16
  override val coreIconMediumSizeWidth = 24
  override val coreIconMediumSizeHeight = 24
  override val coreIconLargeSizeWidth = 40
  override val coreIconLargeSizeHeight = 40
  /**
   * The base size of 8 also equals coreSpace10Size. The core spacing and radius members below are
   * literals rather than products of it, so changing 8 rescales nothing.
   */
  override val coreBaseSize = 8
  override val coreTextSize = 16
  override val coreSpace10Size = 8
  /**
   * Each value is its suffix × 8 / 100. For example, coreMetricsSpacing150 = 150 × 8 / 100 = 12
   * and coreMetricsSpacing2000 = 160. A new step added to this scale would follow the same rule to
   * stay consistent.
   */
  override val coreMetricsSpacing25 = 2
  override val coreMetricsSpacing50 = 4
  override val coreMetricsSpacing100 = 8
  override val coreMetricsSpacing150 = 12
  override val coreMetricsSpacing200 = 16
  override val coreMetricsSpacing250 = 20
  override val coreMetricsSpacing300 = 24
  override val coreMetricsSpacing400 = 32
  override val coreMetricsSpacing500 = 40
  override val coreMetricsSpacing600 = 48
  override val coreMetricsSpacing800 = 64
  override val coreMetricsSpacing1000 = 80
  override val coreMetricsSpacing1500 = 120
  override val coreMetricsSpacing2000 = 160
  /**
   * These three are Floats and do not follow the suffix pattern of the Int set below: coreRadius6
   * is 4.0f and coreRadius20 is 12.0f.
   */
  override val coreRadius6 = 4.0f
  override val coreRadius10 = 6.0f
  override val coreRadius20 = 12.0f
  /**
   * The Int radii follow suffix × 6 / 100, rounded. For example, 33 × 0.06 = 1.98 → 2, 266 × 0.06
   * = 15.96 → 16 and 533 × 0.06 = 31.98 → 32.
   */
  override val coreRadius33 = 2
  override val coreRadius66 = 4
  override val coreRadius100 = 6
  override val coreRadius200 = 12
  override val coreRadius266 = 16
  override val coreRadius400 = 24
  override val coreRadius533 = 32
  /**
   * The Float 0.5f, the same value as badgeBorderRadius and modalSheetHandleRadius.
   * coreRadiusNone, 0, is in the var block near the end.
   */
  override val coreRadiusCircle = 0.5f
  /**
   * The regular thresholds (600 horizontal, 600 vertical) equal coreBreakpointMediumMinWidth. The
   * wide threshold of 1200 lies above the 1024 extra-wide breakpoint, so the two scales do not
   * line up one to one. These are declared above the size-class tokens, so they already hold these
   * values when the lazy size classes are first computed during construction.
   */
  override val coreHorizontalSizeClassRegularThreshold = 600
  override val coreHorizontalSizeClassWideThreshold = 1200
  override val coreVerticalSizeClassRegularThreshold = 600
  override val coreVerticalSizeClassTallThreshold = 864
  /**
   * 40, 48 and 64 are the minimum heights that the small, medium and large button, choice-button,
   * icon-button and dropdown sets repeat as literals.
   */
  override val coreSmallSizeMinimumHeight = 40
  override val coreMediumSizeMinimumHeight = 48
  override val coreLargeSizeMinimumHeight = 64
  override val coreFocusRingBufferSize = 2
  override val coreFocusRingBorderSize = 2
  /**
   * Leading exceeds size by 8 for the display sizes, heading5, and the 14 and 16 sizes, by 7 for
   * heading20 and heading30, and by 6 for the 12 sizes. The medium and semibold scales repeat the
   * paragraph scale's size/leading pairs exactly.
   */
  override val coreTypeDisplay10Size = 32
  override val coreTypeDisplay10Leading = 40
  override val coreTypeDisplay20Size = 48
  override val coreTypeDisplay20Leading = 56
  override val coreTypeHeading5Size = 12
  override val coreTypeHeading5Leading = 20
  override val coreTypeHeading10Size = 14
  override val coreTypeHeading10Leading = 22
  override val coreTypeHeading20Size = 19
  override val coreTypeHeading20Leading = 26
  override val coreTypeHeading30Size = 25
  override val coreTypeHeading30Leading = 32
  override val coreTypeParagraph10Size = 12
  override val coreTypeParagraph10Leading = 18
  override val coreTypeParagraph20Size = 14
  override val coreTypeParagraph20Leading = 22
  override val coreTypeParagraph30Size = 16
  override val coreTypeParagraph30Leading = 24
  override val coreTypeMedium10Size = 12
  override val coreTypeMedium10Leading = 18
  override val coreTypeMedium20Size = 14
  override val coreTypeMedium20Leading = 22
  override val coreTypeMedium30Size = 16
  override val coreTypeMedium30Leading = 24
  override val coreTypeSemibold10Size = 12
  override val coreTypeSemibold10Leading = 18
  override val coreTypeSemibold20Size = 14
  override val coreTypeSemibold20Leading = 22
  override val coreTypeSemibold30Size = 16
  override val coreTypeSemibold30Leading = 24

  // Size-class dependent values, resolved once against the lazily computed size classes.
  private val _buttonSampleToken = HorizontalSizeClassToken(
    buttonCompactHorizontalSizeClassSampleToken,
    buttonRegularHorizontalSizeClassSampleToken,
    buttonWideHorizontalSizeClassSampleToken
  )
  /**
   * The first size-class read during construction. Reading horizontalSizeClass here runs its lazy
   * initializer, so the horizontal class is fixed from this point for the life of the instance.
   * The three per-class literals above are evaluated as values when the token is built, so this
   * member is computed once and later edits to anything do not update it.
   */
  override val buttonSampleToken = _buttonSampleToken.value(horizontalSizeClass)
  private val _carouselContentPageSpacing = HorizontalSizeClassToken(
    carouselContentCompactHorizontalSizeClassPageSpacing,
    carouselContentRegularHorizontalSizeClassPageSpacing,
    carouselContentWideHorizontalSizeClassPageSpacing
  )
  /**
   * Resolves to 8 for the compact slot and 16 for the regular and wide slots. This is the only
   * horizontal trio besides the sample tokens where the compact value differs from the others
   * while the last two match.
   */
  override val carouselContentPageSpacing = _carouselContentPageSpacing.value(horizontalSizeClass)
  private val _modalBladeHorizontalPadding = HorizontalSizeClassToken(
    modalBladeCompactHorizontalSizeClassHorizontalPadding,
    modalBladeRegularHorizontalSizeClassHorizontalPadding,
    modalBladeWideHorizontalSizeClassHorizontalPadding
  )
  /**
   * All three slots are 32, so the result does not vary with the horizontal class.
   */
  override val modalBladeHorizontalPadding = _modalBladeHorizontalPadding.value(horizontalSizeClass)
  private val _modalDialogHorizontalInnerPadding = HorizontalSizeClassToken(
    modalDialogCompactHorizontalSizeClassHorizontalInnerPadding,
    modalDialogRegularHorizontalSizeClassHorizontalInnerPadding,
    modalDialogWideHorizontalSizeClassHorizontalInnerPadding
  )
  /**
   * All three inner slots are 32 and all three outer slots below are 16, so neither resolved value
   * varies with the class.
   */
  override val modalDialogHorizontalInnerPadding =
    _modalDialogHorizontalInnerPadding.value(horizontalSizeClass)
  private val _modalDialogHorizontalOuterPadding = HorizontalSizeClassToken(
    modalDialogCompactHorizontalSizeClassHorizontalOuterPadding,
    modalDialogRegularHorizontalSizeClassHorizontalOuterPadding,
    modalDialogWideHorizontalSizeClassHorizontalOuterPadding
  )
  override val modalDialogHorizontalOuterPadding =
    _modalDialogHorizontalOuterPadding.value(horizontalSizeClass)
  private val _modalDialogHorizontalPadding = HorizontalSizeClassToken(
    modalDialogCompactHorizontalSizeClassHorizontalPadding,
    modalDialogRegularHorizontalSizeClassHorizontalPadding,
    modalDialogWideHorizontalSizeClassHorizontalPadding
  )
  override val modalDialogHorizontalPadding = _modalDialogHorizontalPadding.value(horizontalSizeClass)
  private val _modalDialogMaximumWidth = HorizontalSizeClassToken(
    modalDialogCompactHorizontalSizeClassMaximumWidth,
    modalDialogRegularHorizontalSizeClassMaximumWidth,
    modalDialogWideHorizontalSizeClassMaximumWidth
  )
  /**
   * Resolves to 464 whichever slot is chosen, which differs from the fixed
   * modalDialogMaximumWidthSize of 480.
   */
  override val modalDialogMaximumWidth = _modalDialogMaximumWidth.value(horizontalSizeClass)
  private val _modalFullHorizontalPadding = HorizontalSizeClassToken(
    modalFullCompactHorizontalSizeClassHorizontalPadding,
    modalFullRegularHorizontalSizeClassHorizontalPadding,
    modalFullWideHorizontalSizeClassHorizontalPadding
  )
  /**
   * The compact slot gives 16 and the other two give 24.
   */
  override val modalFullHorizontalPadding = _modalFullHorizontalPadding.value(horizontalSizeClass)
  private val _modalPartialHorizontalPadding = HorizontalSizeClassToken(
    modalPartialCompactHorizontalSizeClassHorizontalPadding,
    modalPartialRegularHorizontalSizeClassHorizontalPadding,
    modalPartialWideHorizontalSizeClassHorizontalPadding
  )
  /**
   * All three slots are 32.
   */
  override val modalPartialHorizontalPadding = _modalPartialHorizontalPadding.value(horizontalSizeClass)
  private val _modalPopoverHorizontalCustomContentPadding = HorizontalSizeClassToken(
    modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding,
    modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding,
    modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding
  )
  /**
   * The custom-content and list-content trios are 24 in every slot, and the padding trio below is
   * 16 in every slot.
   */
  override val modalPopoverHorizontalCustomContentPadding =
    _modalPopoverHorizontalCustomContentPadding.value(horizontalSizeClass)
  private val _modalPopoverHorizontalListContentPadding = HorizontalSizeClassToken(
    modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding,
    modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding,
    modalPopoverWideHorizontalSizeClassHorizontalListContentPadding
  )
  override val modalPopoverHorizontalListContentPadding =
    _modalPopoverHorizontalListContentPadding.value(horizontalSizeClass)
  private val _modalPopoverHorizontalPadding = HorizontalSizeClassToken(
    modalPopoverCompactHorizontalSizeClassHorizontalPadding,
    modalPopoverRegularHorizontalSizeClassHorizontalPadding,
    modalPopoverWideHorizontalSizeClassHorizontalPadding
  )
  override val modalPopoverHorizontalPadding = _modalPopoverHorizontalPadding.value(horizontalSizeClass)
  // Read by the size-class token below, so declared before it.
  override var modalSheetCompactHorizontalSizeClassBottomGap = 16
  /**
   * Kotlin runs property initializers in declaration order, so this token reads the var's current
   * value, 16. If the var were declared below, the token would read the JVM default 0 and
   * modalSheetBottomGap would resolve to 0 for the compact slot. The value is captured here once:
   * assigning a new number to the var after construction leaves modalSheetBottomGap unchanged.
   */
  private val _modalSheetBottomGap = HorizontalSizeClassToken(
    modalSheetCompactHorizontalSizeClassBottomGap,
    modalSheetRegularHorizontalSizeClassBottomGap,
    modalSheetWideHorizontalSizeClassBottomGap
  )
  override val modalSheetBottomGap = _modalSheetBottomGap.value(horizontalSizeClass)
  private val _modalSheetHorizontalPadding = HorizontalSizeClassToken(
    modalSheetCompactHorizontalSizeClassHorizontalPadding,
    modalSheetRegularHorizontalSizeClassHorizontalPadding,
    modalSheetWideHorizontalSizeClassHorizontalPadding
  )
  /**
   * The compact slot gives 16 and the other two give 24. The header-space token below has the same
   * split.
   */
  override val modalSheetHorizontalPadding = _modalSheetHorizontalPadding.value(horizontalSizeClass)
  private val _modalSheetMaximumWidth = HorizontalSizeClassToken(
    modalSheetCompactHorizontalSizeClassMaximumWidth,
    modalSheetRegularHorizontalSizeClassMaximumWidth,
    modalSheetWideHorizontalSizeClassMaximumWidth
  )
  /**
   * Resolves to 464 in every slot.
   */
  override val modalSheetMaximumWidth = _modalSheetMaximumWidth.value(horizontalSizeClass)
  private val _modalSheetVerticalHeaderSpace = HorizontalSizeClassToken(
    modalSheetCompactHorizontalSizeClassVerticalHeaderSpace,
    modalSheetRegularHorizontalSizeClassVerticalHeaderSpace,
    modalSheetWideHorizontalSizeClassVerticalHeaderSpace
  )
  override val modalSheetVerticalHeaderSpace = _modalSheetVerticalHeaderSpace.value(horizontalSizeClass)
  /**
   * The first vertical read, which runs verticalSizeClass's lazy initializer during construction.
   * With the 10/20/30 trio, the result shows which slot the token picked.
   */
  private val _buttonSampleToken2 = VerticalSizeClassToken(
    buttonCompactVerticalSizeClassSampleToken2,
    buttonRegularVerticalSizeClassSampleToken2,
    buttonTallVerticalSizeClassSampleToken2
  )
  override val buttonSampleToken2 = _buttonSampleToken2.value(verticalSizeClass)
  /**
   * The third argument repeats the compact member instead of using a third value, so for the third
   * vertical class this token yields the compact value. The same pattern holds for every vertical
   * token below. Here both members are 24, so the result is 24 for any class.
   */
  private val _modalBladeVerticalPadding = VerticalSizeClassToken(
    modalBladeCompactVerticalSizeClassVerticalPadding,
    modalBladeRegularVerticalSizeClassVerticalPadding,
    modalBladeCompactVerticalSizeClassVerticalPadding
  )
  override val modalBladeVerticalPadding = _modalBladeVerticalPadding.value(verticalSizeClass)
  /**
   * Inner padding resolves to 32 and outer padding to 16 for every vertical class, because the
   * regular and compact members carry the same numbers.
   */
  private val _modalDialogVerticalInnerPadding = VerticalSizeClassToken(
    modalDialogCompactVerticalSizeClassVerticalInnerPadding,
    modalDialogRegularVerticalSizeClassVerticalInnerPadding,
    modalDialogCompactVerticalSizeClassVerticalInnerPadding
  )
  override val modalDialogVerticalInnerPadding = _modalDialogVerticalInnerPadding.value(verticalSizeClass)
  private val _modalDialogVerticalOuterPadding = VerticalSizeClassToken(
    modalDialogCompactVerticalSizeClassVerticalOuterPadding,
    modalDialogRegularVerticalSizeClassVerticalOuterPadding,
    modalDialogCompactVerticalSizeClassVerticalOuterPadding
  )
  override val modalDialogVerticalOuterPadding = _modalDialogVerticalOuterPadding.value(verticalSizeClass)
  private val _modalDialogVerticalPadding = VerticalSizeClassToken(
    modalDialogCompactVerticalSizeClassVerticalPadding,
    modalDialogRegularVerticalSizeClassVerticalPadding,
    modalDialogCompactVerticalSizeClassVerticalPadding
  )
  override val modalDialogVerticalPadding = _modalDialogVerticalPadding.value(verticalSizeClass)
  /**
   * The one vertical token here, apart from the sample, whose result depends on the class: compact
   * gives 12, regular gives 16, and the third class reuses compact's 12.
   */
  private val _modalFullVerticalPadding = VerticalSizeClassToken(
    modalFullCompactVerticalSizeClassVerticalPadding,
    modalFullRegularVerticalSizeClassVerticalPadding,
    modalFullCompactVerticalSizeClassVerticalPadding
  )
  override val modalFullVerticalPadding = _modalFullVerticalPadding.value(verticalSizeClass)
  /**
   * Both members are 24, so the result is 24 for every class.
   */
  private val _modalPartialVerticalPadding = VerticalSizeClassToken(
    modalPartialCompactVerticalSizeClassVerticalPadding,
    modalPartialRegularVerticalSizeClassVerticalPadding,
    modalPartialCompactVerticalSizeClassVerticalPadding
  )
  override val modalPartialVerticalPadding = _modalPartialVerticalPadding.value(verticalSizeClass)
  /**
   * Custom content resolves to 24, list content to 8 and padding to 16, each the same for every
   * vertical class.
   */
  private val _modalPopoverVerticalCustomContentPadding = VerticalSizeClassToken(
    modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding,
    modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding,
    modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding
  )
  override val modalPopoverVerticalCustomContentPadding =
    _modalPopoverVerticalCustomContentPadding.value(verticalSizeClass)
  private val _modalPopoverVerticalListContentPadding = VerticalSizeClassToken(
    modalPopoverCompactVerticalSizeClassVerticalListContentPadding,
    modalPopoverRegularVerticalSizeClassVerticalListContentPadding,
    modalPopoverCompactVerticalSizeClassVerticalListContentPadding
  )
  override val modalPopoverVerticalListContentPadding =
    _modalPopoverVerticalListContentPadding.value(verticalSizeClass)
  private val _modalPopoverVerticalPadding = VerticalSizeClassToken(
    modalPopoverCompactVerticalSizeClassVerticalPadding,
    modalPopoverRegularVerticalSizeClassVerticalPadding,
    modalPopoverCompactVerticalSizeClassVerticalPadding
  )
  override val modalPopoverVerticalPadding = _modalPopoverVerticalPadding.value(verticalSizeClass)
  /**
   * Resolves to 16 for compact, 24 for regular and 16 for the third class, which reuses the
   * compact member.
   */
  private val _modalSheetVerticalPadding = VerticalSizeClassToken(
    modalSheetCompactVerticalSizeClassVerticalPadding,
    modalSheetRegularVerticalSizeClassVerticalPadding,
    modalSheetCompactVerticalSizeClassVerticalPadding
  )
  override val modalSheetVerticalPadding = _modalSheetVerticalPadding.value(verticalSizeClass)

  // Tokens that no Market piece gives a value for: the Noho set's values (NohoStyleDictionary.kt).
  override var richTextToolbarDividerVerticalPadding = 8
  /**
   * These members are vars, so code holding the concrete type can reassign them after
   * construction, while code holding the interface type sees only getters. They are declared after
   * every size-class token, so during construction, until their own initializers run, any read of
   * them from a lazy size-class helper would return 0.
   */
  override var inlineSectionHeader10VerticalGap = 4
  /**
   * The plain row's vertical outset is 2, while the normal and destructive variants get 4. The
   * horizontal outsets above are 8 for all three.
   */
  override var rowBackgroundVerticalOutsetPadding = 2
  override var rowNormalVariantBackgroundVerticalOutsetPadding = 4
  override var rowDestructiveVariantBackgroundVerticalOutsetPadding = 4
  /**
   * Grid-item horizontal padding of 8 matches the vertical padding of 8 declared with the other
   * date-picker members above.
   */
  override var datePickerGridItemHorizontalPadding = 8
  /**
   * Text-link vertical paddings of 8 and 14 around the 22 and 24 leadings give 8 + 22 + 8 = 38 and
   * 14 + 24 + 14 = 52. The toast-link equivalents below are 0.
   */
  override var textLinkSmallSizeVerticalPadding = 8
  override var textLinkMediumSizeVerticalPadding = 14
  /**
   * These four text-link and four toast-link underline sizes complete the style-and-state pairs
   * begun above. Every one of the eight per link type is 1.
   */
  override var textLinkInlineStylePressedStateUnderlineSize = 1
  override var textLinkInlineStyleHoverStateUnderlineSize = 1
  override var textLinkStandaloneStyleDisabledStateUnderlineSize = 1
  override var textLinkStandaloneStyleNormalStateUnderlineSize = 1
  override var toastLinkSmallSizeVerticalPadding = 0
  override var toastLinkMediumSizeVerticalPadding = 0
  override var toastLinkInlineStylePressedStateUnderlineSize = 1
  override var toastLinkInlineStyleHoverStateUnderlineSize = 1
  override var toastLinkStandaloneStyleDisabledStateUnderlineSize = 1
  override var toastLinkStandaloneStyleNormalStateUnderlineSize = 1
  /**
   * Helper-text horizontal spacing is 10, a value that fits no 2- or 4-step pattern of the
   * spacings above.
   */
  override var fieldHelperTextHorizontalSpacing = 10
  /**
   * A toggle focus-ring buffer of 8, against the 2 used by checkboxes, buttons and rows.
   * toggleFocusRingBorderSize above is 2.
   */
  override var toggleFocusRingBufferSize = 8
  /**
   * Subtle-button padding is 12, while its minimum height above is 24.
   */
  override var subtleButtonPaddingSize = 12
  /**
   * The narrow-viewport sheet bottom margin and both narrow partial screen buffers are 16. The
   * blade's wide-viewport bottom padding is also 16, half its left, top and right 32.
   */
  override var modalSheetNarrowViewportMarginBottomSize = 16
  override var modalPartialNarrowViewportVerticalScreenBufferSize = 16
  override var modalPartialNarrowViewportHorizontalScreenBufferSize = 16
  override var modalBladeWideViewportPaddingBottomSize = 16
  /**
   * Small-display vertical padding is 32, above the large display's 20. With a 48 small-calculator
   * height, 48 − 2×32 is negative.
   */
  override var calculatorDisplaySmallSizeVerticalPadding = 32
  /**
   * All three accordion levels get a horizontal padding of 0.
   */
  override var accordionHeading10VariantHorizontalPadding = 0
  override var accordionHeading20VariantHorizontalPadding = 0
  override var accordionHeading30VariantHorizontalPadding = 0
  /**
   * Level 10's paragraph top padding is 2, and its text link's vertical padding is 5. Levels 20
   * and 30 use 1 and 4, which with their 24 link leading equal their heading leadings of 26 and
   * 32.
   */
  override var inlineSectionHeader10ParagraphTopPadding = 2
  override var inlineSectionHeader10TextLinkVerticalPadding = 5
  override var inlineSectionHeader20TextLinkVerticalPadding = 1
  override var inlineSectionHeader30TextLinkVerticalPadding = 4
  /**
   * Sticky-header link padding of 6 around a 22 leading gives 6 + 22 + 6 = 34.
   */
  override var stickySectionHeaderTextLinkVerticalPadding = 6
  /**
   * The tracker members that complete each block from the run above. Each size contributes 17
   * here: 6 for completed, 6 for current and 5 for in-progress. Across three densities and three
   * sizes that makes 153. Medium and large sizes use padding 8, minimum width 32 and strokes 2,
   * while small sizes use 4, 24 and 1.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding = 8
  /**
   * At compact large, the current state's indicator paddings are 8 each. Compared with the
   * in-progress circle padding of 1 and completed circle padding of 1 from the run above, the
   * current state's indicators are padded far more widely.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth = 32
  /**
   * At small size in every density, the completed state's strokes and custom padding are 1 and the
   * minimum step width is 24. These are the tracker values that are smaller at small than at
   * medium and large.
   */
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2
  /**
   * Regular large is the only tracker group whose step content horizontal padding is 16. Every
   * other medium or large group uses 8, and the small groups use 4.
   */
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding = 16
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding = 16
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding = 16
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth = 24
  /**
   * The connectors density repeats compact density's values here (8 horizontal content padding,
   * minimum width 32), not regular large's 16.
   */
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMinimumWidth = 32
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth = 24
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth = 24
  /**
   * A zero radius, set beside the coreRadius scale declared above.
   */
  override var coreRadiusNone = 0
  /**
   * The narrow minimum, 480, sits below coreBreakpointNarrowMaxWidth 599 and completes the narrow
   * range as 480–599.
   */
  override var coreBreakpointNarrowMinWidth= 480
  /**
   * The right-side position, 16, equals fieldTrailingAccessoryBufferSize, while the bottom
   * position declared above is 8.
   */
  override var fieldTrailingAccessoryPositionRightSize = 16
  /**
   * Extra-small divider padding is 8, the same as the small variant's 8, so the two variants do
   * not differ in this value.
   */
  override var dividerExtraSmallVariantVerticalPadding = 8

  /**
   * Plain vals of 1, 2 and 3. They are declared after the size-class tokens, so they read as 0 if
   * anything reads them during the lazy size-class computation.
   */
  override val marketRegularDensity01Pt = 1
  override val marketRegularDensity02Pt = 2
  override val marketRegularDensity03Pt = 3

  /**
   * Hands the requested size and this instance to iconDimensionsFor and returns its result. No
   * result is stored in this class, so each call goes through the helper again. Because it is a
   * function and not a property initializer, it runs only after construction, when every member,
   * including the vars, holds its value.
   */
  override fun icon(size: IconSize): MarketStyleDictionary.Dimensions.IconDimensions =
    iconDimensionsFor(size, this)
}
