/*
 * Holds a flat set of numeric sizing values that fulfil MarketStyleDictionary.Dimensions, grouped
 * by component family: accessory, accordion heading, action card, activity indicator, badge,
 * banner and button group. Callers read them through the interface, and the class has no methods,
 * so each property is an independent lookup with no value computed from another. Three accordion
 * horizontal paddings can be reassigned only from inside the class, while every other property is
 * a read-only val.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Every property here is an override, so adding a member to MarketStyleDictionary.Dimensions needs
 * a matching property here, and renaming one here alone will not compile.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
    /**
     * Unlike its neighbours, this is a var with a private setter. Outside code sees it as
     * read-only through the interface, but the class itself may reassign it, so a caller holding a
     * reference can see the value change later. The 20 and 30 variant paddings below work the same
     * way.
     */
    override var accordionHeading10VariantHorizontalPadding: Int
        private set

    override var accordionHeading20VariantHorizontalPadding: Int
        private set

    override var accordionHeading30VariantHorizontalPadding: Int
        private set

    /**
     * The radius is a Float, while every accessory size and text value that follows is an Int, so
     * code that reads the group must handle both types.
     */
    override val accessoryBackgroundRadius: Float

    override val accessoryMediumSizeHeight: Int

    override val accessoryMediumSizeWidth: Int

    override val accessoryLargeSizeHeight: Int

    override val accessoryLargeSizeWidth: Int

    override val accessoryIconVariantMediumSizeHeight: Int

    override val accessoryIconVariantMediumSizeWidth: Int

    override val accessoryIconVariantLargeSizeHeight: Int

    override val accessoryIconVariantLargeSizeWidth: Int

    override val accessoryInitialsVariantMediumSizeTextSize: Int

    override val accessoryInitialsVariantMediumSizeTextLeading: Int

    override val accessoryInitialsVariantLargeSizeTextSize: Int

    override val accessoryInitialsVariantLargeSizeTextLeading: Int

    /**
     * The 10, 20 and 30 accordion heading variants each have the same twelve read-only fields in
     * the same order, from content spacing to collapsed icon height. Each variant's horizontal
     * padding is kept separately in the mutable group above.
     */
    override val accordionHeading10VariantContentSpacing: Int

    override val accordionHeading10VariantSeparatorSize: Int

    override val accordionHeading10VariantTextSize: Int

    override val accordionHeading10VariantTextLeading: Int

    override val accordionHeading10VariantSideTextSize: Int

    override val accordionHeading10VariantSideTextLeading: Int

    override val accordionHeading10VariantVerticalPadding: Int

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int

    override val accordionHeading10VariantExpandedPhaseIconHeight: Int

    override val accordionHeading10VariantExpandedPhaseSpacing: Int

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int

    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int

    override val accordionHeading20VariantContentSpacing: Int

    override val accordionHeading20VariantSeparatorSize: Int

    override val accordionHeading20VariantTextSize: Int

    override val accordionHeading20VariantTextLeading: Int

    override val accordionHeading20VariantSideTextSize: Int

    override val accordionHeading20VariantSideTextLeading: Int

    override val accordionHeading20VariantVerticalPadding: Int

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int

    override val accordionHeading20VariantExpandedPhaseIconHeight: Int

    override val accordionHeading20VariantExpandedPhaseSpacing: Int

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int

    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int

    override val accordionHeading30VariantContentSpacing: Int

    override val accordionHeading30VariantSeparatorSize: Int

    override val accordionHeading30VariantTextSize: Int

    override val accordionHeading30VariantTextLeading: Int

    override val accordionHeading30VariantSideTextSize: Int

    override val accordionHeading30VariantSideTextLeading: Int

    override val accordionHeading30VariantVerticalPadding: Int

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int

    override val accordionHeading30VariantExpandedPhaseIconHeight: Int

    override val accordionHeading30VariantExpandedPhaseSpacing: Int

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int

    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int

    /**
     * Action card border widths come in two separate sets. One is keyed by state alone (hover,
     * selected, disabled). The other crosses four states (normal, hover, active, disabled) with an
     * unselected or selected value, giving eight properties. Changing one set leaves the other
     * unchanged.
     */
    override val actionCardBorderRadius: Int

    override val actionCardBorderHoverStateWidth: Int

    override val actionCardBorderSelectedStateWidth: Int

    override val actionCardBorderDisabledStateWidth: Int

    override val actionCardNormalStateUnselectedValueBorderWidth: Int

    override val actionCardNormalStateSelectedValueBorderWidth: Int

    override val actionCardHoverStateUnselectedValueBorderWidth: Int

    override val actionCardHoverStateSelectedValueBorderWidth: Int

    override val actionCardActiveStateUnselectedValueBorderWidth: Int

    override val actionCardActiveStateSelectedValueBorderWidth: Int

    override val actionCardDisabledStateUnselectedValueBorderWidth: Int

    override val actionCardDisabledStateSelectedValueBorderWidth: Int

    override val actionCardPaddingHorizontalSize: Int

    override val actionCardPaddingVerticalSize: Int

    override val actionCardSpacing: Int

    override val actionCardFocusRingBufferSize: Int

    override val actionCardFocusRingBorderSize: Int

    /**
     * The bar indicator has one width, height and radius, all Int, with no size variants, unlike
     * the radial indicator below.
     */
    override val activityIndicatorBarWidth: Int

    override val activityIndicatorBarHeight: Int

    override val activityIndicatorBarRadius: Int

    /**
     * The radial indicator has four sizes, small, medium, large and xlarge, and each has exactly a
     * diameter and a stroke value.
     */
    override val activityIndicatorRadialSmallSizeDiameterSize: Int

    override val activityIndicatorRadialSmallSizeStrokeSize: Int

    override val activityIndicatorRadialMediumSizeDiameterSize: Int

    override val activityIndicatorRadialMediumSizeStrokeSize: Int

    override val activityIndicatorRadialLargeSizeDiameterSize: Int

    override val activityIndicatorRadialLargeSizeStrokeSize: Int

    override val activityIndicatorRadialXlargeSizeDiameterSize: Int

    override val activityIndicatorRadialXlargeSizeStrokeSize: Int

    /**
     * Typed as a Float ratio rather than an Int size.
     */
    override val badgeIndicatorVariantDotDiameterRatio: Float

    override val badgeNumericVariantTextSize: Int

    override val badgeNumericVariantTextLeading: Int

    /**
     * This maximum count is typed Float, not Int, so comparing it with an integer count needs a
     * conversion on one side.
     */
    override val badgeNumericVariantMaximumCount: Float

    override val badgeNumericVariantMaximumWidth: Int

    override val badgeNumericVariantHorizontalPadding: Int

    override val badgeLabelVariantTextSize: Int

    override val badgeLabelVariantTextLeading: Int

    override val badgeAlertVariantIconWidth: Int

    override val badgeAlertVariantIconHeight: Int

    override val badgeBorderRadius: Float

    override val badgeBorderWidth: Int

    override val badgeMinimumHeight: Int

    override val bannerBorderRadius: Float

    /**
     * The banner border width is a Float, while the badge border width above is an Int.
     */
    override val bannerBorderWidth: Float

    override val bannerButtonSeparatorHeight: Int

    override val bannerButtonSeparatorWidth: Int

    override val bannerButtonSpacing: Int

    override val bannerButtonTextSize: Int

    override val bannerButtonTextLeading: Int

    override val bannerContentSpacing: Int

    override val bannerHorizontalPadding: Int

    override val bannerIconSpacing: Int

    override val bannerMultilineSpacing: Int

    override val bannerVerticalPadding: Int

    override val bannerTitleSize: Int

    override val bannerTitleLeading: Int

    override val bannerTextSize: Int

    override val bannerTextLeading: Int

    override val buttonGroupSpacing: Int

    /**
     * Small, medium and large overflow buttons each have a minimum height, an icon width and
     * height, a Float width multiplier and a padding size. Only the medium size adds a horizontal
     * spacing size.
     */
    override val buttonGroupOverflowButtonSmallSizeMinimumHeight: Int

    override val buttonGroupOverflowButtonSmallSizeIconWidth: Int

    override val buttonGroupOverflowButtonSmallSizeIconHeight: Int

    override val buttonGroupOverflowButtonSmallSizeWidthMultiplier: Float

    override val buttonGroupOverflowButtonSmallSizePaddingSize: Int

    override val buttonGroupOverflowButtonMediumSizeMinimumHeight: Int

    override val buttonGroupOverflowButtonMediumSizeIconWidth: Int

    override val buttonGroupOverflowButtonMediumSizeIconHeight: Int

    override val buttonGroupOverflowButtonMediumSizeWidthMultiplier: Float

    override val buttonGroupOverflowButtonMediumSizePaddingSize: Int

    override val buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

    override val buttonGroupOverflowButtonLargeSizeMinimumHeight: Int

    override val buttonGroupOverflowButtonLargeSizeIconWidth: Int

    override val buttonGroupOverflowButtonLargeSizeIconHeight: Int

    override val buttonGroupOverflowButtonLargeSizeWidthMultiplier: Float

    override val buttonGroupOverflowButtonLargeSizePaddingSize: Int

    /**
     * The normal size has only a minimum width and a minimum height. It is the only overflow
     * button size with a minimum width, and it has no multiplier, icon or padding values.
     */
    override val buttonGroupOverflowButtonNormalSizeMinimumWidth: Int

    override val buttonGroupOverflowButtonNormalSizeMinimumHeight: Int

}
