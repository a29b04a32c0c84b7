package com.squareup.ui.market.designtokens.market

// Declares the Dimensions sub-interface, a set of read-only size, spacing,
// radius and border values used by the market design tokens.
interface MarketStyleDictionary {

  /**
   * Every member is an abstract read-only property, so each implementer must supply all of them.
   * Adding a member here breaks every implementation until it provides the new value.
   */
  interface Dimensions {
    public val actionCardBorderSelectedStateWidth: Int
  
    public val actionCardDisabledStateSelectedValueBorderWidth: Int
  
    public val actionCardDisabledStateUnselectedValueBorderWidth: Int
  
    public val actionCardFocusRingBorderSize: Int
  
    public val actionCardFocusRingBufferSize: Int
  
    public val actionCardHoverStateSelectedValueBorderWidth: Int
  
    public val actionCardHoverStateUnselectedValueBorderWidth: Int
  
    public val actionCardNormalStateSelectedValueBorderWidth: Int
  
    public val actionCardNormalStateUnselectedValueBorderWidth: Int
  
    public val actionCardPaddingHorizontalSize: Int
  
    public val actionCardPaddingVerticalSize: Int
  
    public val actionCardSpacing: Int
  
    public val activityIndicatorBarHeight: Int
  
    public val activityIndicatorBarRadius: Int
  
    public val activityIndicatorBarWidth: Int
  
    public val activityIndicatorRadialLargeSizeDiameterSize: Int
  
    public val activityIndicatorRadialLargeSizeStrokeSize: Int
  
    public val activityIndicatorRadialMediumSizeDiameterSize: Int
  
    public val activityIndicatorRadialMediumSizeStrokeSize: Int
  
    public val activityIndicatorRadialSmallSizeDiameterSize: Int
  
    public val activityIndicatorRadialSmallSizeStrokeSize: Int
  
    public val activityIndicatorRadialXlargeSizeDiameterSize: Int
  
    public val activityIndicatorRadialXlargeSizeStrokeSize: Int
  
    public val badgeAlertVariantIconHeight: Int
  
    public val badgeAlertVariantIconWidth: Int
  
    /**
     * This radius is declared as Float, while most sizes in this interface are Int. Callers must
     * not assume one numeric type for all border radii.
     */
    public val badgeBorderRadius: Float
  
    public val badgeBorderWidth: Int
  
    /**
     * This is a ratio, not a size, so it is typed Float. It is meant to combine with another
     * dimension, not to be used as a length on its own.
     */
    public val badgeIndicatorVariantDotDiameterRatio: Float
  
    public val badgeLabelVariantTextLeading: Int
  
    public val badgeLabelVariantTextSize: Int
  
    public val badgeMinimumHeight: Int
  
    public val badgeNumericVariantHorizontalPadding: Int
  
    /**
     * Although it is named as a count, this member is declared as Float. Compare it against an Int
     * count only after an explicit conversion.
     */
    public val badgeNumericVariantMaximumCount: Float
  
    public val badgeNumericVariantMaximumWidth: Int
  
    public val badgeNumericVariantTextLeading: Int
  
    public val badgeNumericVariantTextSize: Int
  
    public val bannerBorderRadius: Float
  
    /**
     * The banner's border width is a Float while its siblings are Int. Keep that type if
     * fractional widths are to stay possible.
     */
    public val bannerBorderWidth: Float
  
    public val bannerButtonSeparatorHeight: Int
  
    public val bannerButtonSeparatorWidth: Int
  
    public val bannerButtonSpacing: Int
  
    public val bannerButtonTextLeading: Int
  
    public val bannerButtonTextSize: Int
  
    public val bannerContentSpacing: Int
  
    public val bannerHorizontalPadding: Int
  
    public val bannerIconSpacing: Int
  
    public val bannerMultilineSpacing: Int
  
    public val bannerTextLeading: Int
  
    public val bannerTextSize: Int
  
    public val bannerTitleLeading: Int
  
    public val bannerTitleSize: Int
  
    public val bannerVerticalPadding: Int
  
    public val buttonBorderRadius: Int
  
    public val buttonCompactHorizontalSizeClassSampleToken: Int
  
    public val buttonCompactVerticalSizeClassSampleToken2: Int
  
    public val buttonFocusRingBorderSize: Int
  
    public val buttonFocusRingBufferSize: Int
  
    public val buttonGroupOverflowButtonBorderRadius: Int
  
    public val buttonGroupOverflowButtonCompactSizeMinimumHeight: Int
  
    public val buttonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int
  
    public val buttonGroupOverflowButtonCompactSizeMinimumWidth: Int
  
    public val buttonGroupOverflowButtonCompactSizePaddingSize: Int
  
    public val buttonGroupOverflowButtonFocusRingBorderSize: Int
  
    public val buttonGroupOverflowButtonFocusRingBufferSize: Int
  
    public val buttonGroupOverflowButtonLargeSizeIconHeight: Int
  
    public val buttonGroupOverflowButtonLargeSizeIconWidth: Int
  
    public val buttonGroupOverflowButtonLargeSizeMinimumHeight: Int
  
    public val buttonGroupOverflowButtonLargeSizePaddingSize: Int
  
    /**
     * Width multipliers are Float factors and carry no unit. Each one scales a matching Int
     * dimension, so changing it to Int would drop any fractional scale.
     */
    public val buttonGroupOverflowButtonLargeSizeWidthMultiplier: Float
  
    public val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int
  
    public val buttonGroupOverflowButtonMediumSizeIconHeight: Int
  
    public val buttonGroupOverflowButtonMediumSizeIconWidth: Int
  
    public val buttonGroupOverflowButtonMediumSizeMinimumHeight: Int
  
    public val buttonGroupOverflowButtonMediumSizePaddingSize: Int
  
    public val buttonGroupOverflowButtonMediumSizeWidthMultiplier: Float
  
    public val buttonGroupOverflowButtonMinimumHeight: Int
  
    public val buttonGroupOverflowButtonMinimumWidth: Int
  
    public val buttonGroupOverflowButtonNormalSizeMinimumHeight: Int
  
    public val buttonGroupOverflowButtonNormalSizeMinimumWidth: Int
  
    public val buttonGroupOverflowButtonNormalSizePaddingSize: Int
  
    public val buttonGroupOverflowButtonPaddingSize: Int
  
    public val buttonGroupOverflowButtonSizeMultiplier: Float
  
    public val buttonGroupOverflowButtonSmallSizeIconHeight: Int
  
    public val buttonGroupOverflowButtonSmallSizeIconWidth: Int
  
    public val buttonGroupOverflowButtonSmallSizeMinimumHeight: Int
  
    public val buttonGroupOverflowButtonSmallSizePaddingSize: Int
  
    public val buttonGroupOverflowButtonSmallSizeWidthMultiplier: Float
  
    public val buttonGroupSpacing: Int
  
    public val buttonLargeSizeContentSpacing: Int
  
    public val buttonLargeSizeMinimumHeight: Int
  
    public val buttonLargeSizeMinimumWidthMultiplier: Float
  
    public val buttonLargeSizePrimaryRankHorizontalPadding: Int
  
    public val buttonLargeSizePrimaryRankVerticalPadding: Int
  
    public val buttonLargeSizeSecondaryRankHorizontalPadding: Int
  
    public val buttonLargeSizeSecondaryRankVerticalPadding: Int
  
    public val buttonLargeSizeTertiaryRankHorizontalPadding: Int
  
    public val buttonLargeSizeTertiaryRankVerticalPadding: Int
  
    public val buttonLargeSizeTextLeading: Int
  
    public val buttonLargeSizeTextSize: Int
  
    public val buttonMediumSizeContentSpacing: Int
  
    public val buttonMediumSizeMinimumHeight: Int
  
    public val buttonMediumSizeMinimumWidthMultiplier: Float
  
    public val buttonMediumSizePrimaryRankHorizontalPadding: Int
  
    public val buttonMediumSizePrimaryRankVerticalPadding: Int
  
    public val buttonMediumSizeSecondaryRankHorizontalPadding: Int
  
    public val buttonMediumSizeSecondaryRankVerticalPadding: Int
  
    public val buttonMediumSizeTertiaryRankHorizontalPadding: Int
  
    public val buttonMediumSizeTertiaryRankVerticalPadding: Int
  
    public val buttonMediumSizeTextLeading: Int
  
    public val buttonMediumSizeTextSize: Int
  
    public val buttonRegularHorizontalSizeClassSampleToken: Int
  
    public val buttonRegularVerticalSizeClassSampleToken2: Int
  
    public val buttonSampleToken: Int
  
    public val buttonSampleToken2: Int
  
    public val buttonSmallSizeContentSpacing: Int
  
    public val buttonSmallSizeMinimumHeight: Int
  
    public val buttonSmallSizeMinimumWidthMultiplier: Float
  
    public val buttonSmallSizePrimaryRankHorizontalPadding: Int
  
    public val buttonSmallSizePrimaryRankVerticalPadding: Int
  
    public val buttonSmallSizeSecondaryRankHorizontalPadding: Int
  
    public val buttonSmallSizeSecondaryRankVerticalPadding: Int
  
    public val buttonSmallSizeTertiaryRankHorizontalPadding: Int
  
    public val buttonSmallSizeTertiaryRankVerticalPadding: Int
  
    public val buttonSmallSizeTextLeading: Int
  
    public val buttonSmallSizeTextSize: Int
  
    public val buttonTallVerticalSizeClassSampleToken2: Int
  
    public val buttonWideHorizontalSizeClassSampleToken: Int
  
    public val calculatorBelowDisplaySpacing: Int
  
    public val calculatorButtonBorderRadiusSize: Int
  
    public val calculatorButtonIconLargeCalculatorSize: Int
  
    public val calculatorButtonIconSmallCalculatorSize: Int
  
    public val calculatorButtonLargeCalculatorHeight: Int
  
    public val calculatorButtonSmallCalculatorHeight: Int
  
    public val calculatorDisplayBorderCornerRadius: Int
  
    public val calculatorDisplayBorderStrokeWidth: Int
  
    public val calculatorDisplayLargeSizeHorizontalPadding: Int
  
    public val calculatorDisplayLargeSizeLargeCalculatorHeight: Int
  
    public val calculatorDisplayLargeSizeSmallCalculatorHeight: Int
  
    public val calculatorDisplayLargeSizeVerticalPadding: Int
  
    public val calculatorDisplaySmallSizeHorizontalPadding: Int
  
    public val calculatorDisplaySmallSizeLargeCalculatorHeight: Int
  
    public val calculatorDisplaySmallSizeSmallCalculatorHeight: Int
  
    public val calculatorDisplaySmallSizeVerticalPadding: Int
  
    public val calculatorInterButtonHorizontalSpacing: Int
  
    public val calculatorInterButtonVerticalSpacing: Int
  
    public val carouselContentCompactHorizontalSizeClassPageSpacing: Int
  
    public val carouselContentPageSpacing: Int
  
    public val carouselContentRegularHorizontalSizeClassPageSpacing: Int
  
    public val carouselContentWideHorizontalSizeClassPageSpacing: Int
  
    public val carouselControlBarVerticalPadding: Int
  
    public val checkboxBorderRadius: Int
  
    public val checkboxBorderSize: Int
  
    public val checkboxFocusRingBorderSize: Int
  
    public val checkboxFocusRingBufferSize: Int
  
    public val checkboxHeight: Int
  
    public val checkboxWidth: Int
  
    public val choiceButtonBorderRadius: Int
  
    public val choiceButtonFocusRingBorderSize: Int
  
    public val choiceButtonFocusRingBufferSize: Int
  
    public val choiceButtonLargeSizeContentSpacing: Int
  
    public val choiceButtonLargeSizeHorizontalPadding: Int
  
    public val choiceButtonLargeSizeMinimumHeight: Int
  
    public val choiceButtonLargeSizeTextPrimaryLeading: Int
  
    public val choiceButtonLargeSizeTextPrimarySize: Int
  
    public val choiceButtonLargeSizeTextSecondaryLeading: Int
  
    public val choiceButtonLargeSizeTextSecondarySize: Int
  
    public val choiceButtonLargeSizeVerticalPadding: Int
  
    public val choiceButtonMediumSizeContentSpacing: Int
  
    public val choiceButtonMediumSizeHorizontalPadding: Int
  
    public val choiceButtonMediumSizeMinimumHeight: Int
  
    public val choiceButtonMediumSizeTextPrimaryLeading: Int
  
    public val choiceButtonMediumSizeTextPrimarySize: Int
  
    public val choiceButtonMediumSizeTextSecondaryLeading: Int
  
    public val choiceButtonMediumSizeTextSecondarySize: Int
  
    public val choiceButtonMediumSizeVerticalPadding: Int
  
    /**
     * Both this spelling and the next member are declared, so implementers must provide each one
     * separately. Callers may read either, so removing one is a breaking change.
     */
    public val choiceButtonMinimumWidthMultipler: Float
  
    public val choiceButtonMinimumWidthMultiplier: Float
  
    public val choiceButtonSmallSizeContentSpacing: Int
  
    public val choiceButtonSmallSizeHorizontalPadding: Int
  
    public val choiceButtonSmallSizeMinimumHeight: Int
  
    public val choiceButtonSmallSizeTextPrimaryLeading: Int
  
    public val choiceButtonSmallSizeTextPrimarySize: Int
  
    public val choiceButtonSmallSizeTextSecondaryLeading: Int
  
    public val choiceButtonSmallSizeTextSecondarySize: Int
  
    public val choiceButtonSmallSizeVerticalPadding: Int
  
    public val choiceIconButtonBorderRadius: Int
  
    public val choiceIconButtonFocusRingBorderSize: Int
  
    public val choiceIconButtonFocusRingBufferSize: Int
  
    public val choiceIconButtonLargeSizeHorizontalPadding: Int
  
    public val choiceIconButtonLargeSizeMinimumHeight: Int
  
    public val choiceIconButtonLargeSizeVerticalPadding: Int
  
    public val choiceIconButtonMediumSizeHorizontalPadding: Int
  
    public val choiceIconButtonMediumSizeMinimumHeight: Int
  
    public val choiceIconButtonMediumSizeVerticalPadding: Int
  
    /**
     * This has the same paired spelling as the choice button above. Both properties must keep
     * being implemented.
     */
    public val choiceIconButtonMinimumWidthMultipler: Float
  
    public val choiceIconButtonMinimumWidthMultiplier: Float
  
    public val choiceIconButtonSmallSizeHorizontalPadding: Int
  
    public val choiceIconButtonSmallSizeMinimumHeight: Int
  
    public val choiceIconButtonSmallSizeVerticalPadding: Int
  
    public val colorPickerAdjustmentsHueRadius: Int
  
    public val colorPickerAdjustmentsSaturationBrightnessRadius: Int
  
    public val colorPickerAdjustmentsScrubberBorderInnerWidth: Int
  
    public val colorPickerAdjustmentsScrubberBorderOuterWidth: Int
  
    public val colorPickerAdjustmentsScrubberMultiplier: Float
  
    public val colorPickerAdjustmentsScrubberPadding: Int
  
    public val colorPickerAdjustmentsScrubberSize: Int
  
    public val colorPickerAdjustmentsScrubberWidth: Int
  
    public val colorPickerDotsHorizontalSpacing: Int
  
    public val colorPickerDotsIconSize: Int
  
    public val colorPickerDotsSize: Int
  
    public val colorPickerDotsVerticalSpacing: Int
  
    public val colorPickerVerticalSpacing: Int
  
    public val comboboxTagsHorizontalSpacing: Int
  
    public val contentCardBorderRadius: Int
  
    public val contentCardBorderWidth: Int
  
    public val contentCardPaddingHorizontalSize: Int
  
    public val contentCardPaddingVerticalSize: Int
  
    public val coreBaseSize: Int
  
    /**
     * Core border and radius tokens mix Float and Int, for example coreBorder10 is Float and
     * coreBorder20 is Int. Code that collects them generically has to handle both types.
     */
    public val coreBorder10: Float
  
    public val coreBorder20: Int
  
    public val coreBorder80: Int
  
    /**
     * The breakpoint widths come as min and max pairs. The interface itself enforces no ordering
     * between them, so any check that min is at most max belongs to the implementer.
     */
    public val coreBreakpointExtraWideMinWidth: Int
  
    public val coreBreakpointMediumMaxWidth: Int
  
    public val coreBreakpointMediumMinWidth: Int
  
    public val coreBreakpointNarrowMaxWidth: Int
  
    public val coreBreakpointNarrowMinWidth: Int
  
    public val coreBreakpointWideMaxWidth: Int
  
    public val coreBreakpointWideMinMaxWidth: Int
  
    public val coreBreakpointWideMinWidth: Int
  
    public val coreExtraWideViewportGridHorizontalSpacing: Int
  
    public val coreExtraWideViewportGridVerticalSpacing: Int
  
    public val coreFocusRingBorderSize: Int
  
    public val coreFocusRingBufferSize: Int
  
    public val coreHorizontalSizeClassRegularThreshold: Int
  
    public val coreHorizontalSizeClassWideThreshold: Int
  
    public val coreIconLargeSizeHeight: Int
  
    public val coreIconLargeSizeWidth: Int
  
    public val coreIconMediumSizeHeight: Int
  
    public val coreIconMediumSizeWidth: Int
  
    public val coreIconSmallSizeHeight: Int
  
    public val coreIconSmallSizeWidth: Int
  
    public val coreLargeSizeMinimumHeight: Int
  
    public val coreMediumSizeMinimumHeight: Int
  
    public val coreMediumViewportGridHorizontalSpacing: Int
  
    public val coreMediumViewportGridVerticalSpacing: Int
  
    /**
     * The numeric suffixes are part of the names only. Nothing in this interface relates
     * coreMetricsSpacing100 to coreMetricsSpacing200 by value.
     */
    public val coreMetricsSpacing100: Int
  
    public val coreMetricsSpacing1000: Int
  
    public val coreMetricsSpacing150: Int
  
    public val coreMetricsSpacing1500: Int
  
    public val coreMetricsSpacing200: Int
  
    public val coreMetricsSpacing2000: Int
  
    public val coreMetricsSpacing25: Int
  
    public val coreMetricsSpacing250: Int
  
    public val coreMetricsSpacing300: Int
  
    public val coreMetricsSpacing400: Int
  
    public val coreMetricsSpacing50: Int
  
    public val coreMetricsSpacing500: Int
  
    public val coreMetricsSpacing600: Int
  
    public val coreMetricsSpacing800: Int
  
    public val coreNarrowViewportGridHorizontalSpacing: Int
  
    public val coreNarrowViewportGridVerticalSpacing: Int
  
    public val coreRadius10: Float
  
    public val coreRadius100: Int
  
    public val coreRadius20: Float
  
    public val coreRadius200: Int
  
    public val coreRadius266: Int
  
    public val coreRadius33: Int
  
    public val coreRadius400: Int
  
    public val coreRadius533: Int
  
    public val coreRadius6: Float
  
    public val coreRadius66: Int
  
    /**
     * The circle radius is a Float, unlike coreRadiusNone, which is an Int.
     */
    public val coreRadiusCircle: Float
  
    public val coreRadiusNone: Int
  
    public val coreSmallSizeMinimumHeight: Int
  
    public val coreSpace10Size: Int
  
    public val coreTextSize: Int
  
    public val coreTypeDisplay10Leading: Int
  
    public val coreTypeDisplay10Size: Int
  
    public val coreTypeDisplay20Leading: Int
  
    public val coreTypeDisplay20Size: Int
  
    public val coreTypeHeading10Leading: Int
  
    public val coreTypeHeading10Size: Int
  
    public val coreTypeHeading20Leading: Int
  
    public val coreTypeHeading20Size: Int
  
    public val coreTypeHeading30Leading: Int
  
    public val coreTypeHeading30Size: Int
  
    public val coreTypeHeading5Leading: Int
  
    public val coreTypeHeading5Size: Int
  
    public val coreTypeMedium10Leading: Int
  
    public val coreTypeMedium10Size: Int
  
    public val coreTypeMedium20Leading: Int
  
    public val coreTypeMedium20Size: Int
  
    public val coreTypeMedium30Leading: Int
  
    public val coreTypeMedium30Size: Int
  
    public val coreTypeParagraph10Leading: Int
  
    public val coreTypeParagraph10Size: Int
  
    public val coreTypeParagraph20Leading: Int
  
    public val coreTypeParagraph20Size: Int
  
    public val coreTypeParagraph30Leading: Int
  
    public val coreTypeParagraph30Size: Int
  
    public val coreTypeSemibold10Leading: Int
  
    public val coreTypeSemibold10Size: Int
  
    public val coreTypeSemibold20Leading: Int
  
    public val coreTypeSemibold20Size: Int
  
    public val coreTypeSemibold30Leading: Int
  
    public val coreTypeSemibold30Size: Int
  
    public val coreVerticalSizeClassRegularThreshold: Int
  
    public val coreVerticalSizeClassTallThreshold: Int
  
    public val coreWideViewportGridHorizontalSpacing: Int
  
    public val coreWideViewportGridVerticalSpacing: Int
  
    /**
     * Date picker border widths are Float here, while the radius just below is Int.
     */
    public val datePickerDateBorderFocusedStateBorder: Float
  
    public val datePickerDateBorderNormalStateBorder: Float
  
    public val datePickerDateBorderRadius: Int
  
    public val datePickerGridItemHeight: Int
  
    public val datePickerGridItemHorizontalPadding: Int
  
    public val datePickerGridItemVerticalPadding: Int
  
    public val datePickerGridItemWidth: Int
  
    public val datePickerHeaderButtonBorderRadius: Float
  
    public val datePickerHeaderButtonHorizontalSpacing: Int
  
    public val datePickerHeaderButtonPadding: Int
  
    public val datePickerHeaderFontLeading: Int
  
    public val datePickerHeaderFontSize: Int
  
    public val datePickerHeaderMinimumHeight: Int
  
    public val datePickerHeaderVerticalSpacing: Int
  
    public val datePickerMenuHorizontalSpacing: Int
  
    public val datePickerMenuRowHeight: Int
  
    public val datePickerMenuRowWidth: Int
  
    public val datePickerMenuTextLeading: Int
  
    public val datePickerMenuTextSize: Int
  
    public val datePickerMenuVerticalSpacing: Int
  
    public val datePickerMinimumWidth: Int
  
    public val datePickerMonthMinimumWidth: Int
  
    public val datePickerTodayBorderWidth: Float
  
    public val datePickerTodayFontLeading: Int
  
    public val datePickerTodayFontSize: Int
  
    public val datePickerWeekdaysFontLeading: Int
  
    public val datePickerWeekdaysFontSize: Int
  
    public val dividerExtraSmallVariantVerticalPadding: Int
  
    public val dividerHeight: Int
  
    public val dividerLargeVariantVerticalPadding: Int
  
    public val dividerMediumVariantVerticalPadding: Int
  
    public val dividerRadius: Int
  
    public val dividerSmallVariantVerticalPadding: Int
  
    public val dividerThickSizeHeight: Int
  
    public val dividerThinSizeHeight: Int
  
    public val dropdownButtonBorderRadius: Int
  
    public val dropdownButtonFocusRingBorderSize: Int
  
    public val dropdownButtonFocusRingBufferSize: Int
  
    public val dropdownButtonLargeSizeContentSpacing: Int
  
    public val dropdownButtonLargeSizeMinimumHeight: Int
  
    public val dropdownButtonLargeSizeMinimumWidthMultiplier: Float
  
    public val dropdownButtonLargeSizePrimaryRankHorizontalPadding: Int
  
    public val dropdownButtonLargeSizePrimaryRankVerticalPadding: Int
  
    public val dropdownButtonLargeSizeSecondaryRankHorizontalPadding: Int
  
    public val dropdownButtonLargeSizeSecondaryRankVerticalPadding: Int
  
    public val dropdownButtonLargeSizeTertiaryRankHorizontalPadding: Int
  
    public val dropdownButtonLargeSizeTertiaryRankVerticalPadding: Int
  
    public val dropdownButtonLargeSizeTextLeading: Int
  
    public val dropdownButtonLargeSizeTextSize: Int
  
    public val dropdownButtonMediumSizeContentSpacing: Int
  
    public val dropdownButtonMediumSizeMinimumHeight: Int
  
    public val dropdownButtonMediumSizeMinimumWidthMultiplier: Float
  
    public val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int
  
    public val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int
  
    public val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int
  
    public val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int
  
    public val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int
  
    public val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int
  
    public val dropdownButtonMediumSizeTextLeading: Int
  
    public val dropdownButtonMediumSizeTextSize: Int
  
    public val dropdownButtonSmallSizeContentSpacing: Int
  
    public val dropdownButtonSmallSizeMinimumHeight: Int
  
    public val dropdownButtonSmallSizeMinimumWidthMultiplier: Float
  
    public val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int
  
    public val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int
  
    public val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int
  
    public val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int
  
    public val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int
  
    public val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int
  
    public val dropdownButtonSmallSizeTextLeading: Int
  
    public val dropdownButtonSmallSizeTextSize: Int
  
    public val dropdownIconButtonBorderRadius: Int
  
    public val dropdownIconButtonFocusRingBorderSize: Int
  
    public val dropdownIconButtonFocusRingBufferSize: Int
  
    public val dropdownIconButtonLargeSizeIconHeight: Int
  
    public val dropdownIconButtonLargeSizeIconWidth: Int
  
    public val dropdownIconButtonLargeSizeMinimumHeight: Int
  
    public val dropdownIconButtonLargeSizePaddingSize: Int
  
    public val dropdownIconButtonLargeSizeWidthMultiplier: Float
  }
}
