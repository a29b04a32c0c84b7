package com.squareup.ui.market.designtokens.market

/**
 * Implementations supply every token as a read-only property. Callers read values only through
 * this interface, so adding a member forces each implementation to supply it.
 */
public interface MarketStyleDictionary {

  /**
   * Colors
   */
  public interface Colors {

    /**
     * Colors are typed as Long, not Int, and nothing here fixes how channels are packed into that
     * Long. Code that reads these values must agree with the implementation on the packing.
     */
    public val rowPressedStateDrillColor: Long

    public val rowPressedStateIconColor: Long

    public val rowPressedStateSeparatorColor: Long

    public val rowPressedStateSideTextPrimaryColor: Long

    public val rowPressedStateSideTextSecondaryColor: Long

    public val rowPressedStateSubtextColor: Long

    public val rowPressedStateTertiaryTextColor: Long

    public val rowPressedStateTextColor: Long

    public val rowSelectedStateBackgroundColor: Long

    public val rowSelectedStateDrillColor: Long

    public val rowSelectedStateIconColor: Long

    public val rowSelectedStateSeparatorColor: Long

    public val rowSelectedStateSideTextPrimaryColor: Long

    public val rowSelectedStateSideTextSecondaryColor: Long

    public val rowSelectedStateSubtextColor: Long

    public val rowSelectedStateTertiaryTextColor: Long

    public val rowSelectedStateTextColor: Long

    public val searchDisabledStateBorderColor: Long

    public val searchDisabledStateInputColor: Long

    public val searchDisabledStateLeadingIconColor: Long

    public val searchDisabledStateTrailingIconColor: Long

    public val searchFocusedStateBorderColor: Long

    public val searchHintTextColor: Long

    public val searchNormalStateBorderColor: Long

    public val searchNormalStateInputColor: Long

    public val searchNormalStateLeadingIconColor: Long

    public val searchNormalStateTrailingIconColor: Long

    public val segmentedControlBackgroundDisabledStateColor: Long

    public val segmentedControlBackgroundNormalStateColor: Long

    public val segmentedControlOptionBackgroundDisabledStateColor: Long

    public val segmentedControlOptionBackgroundHoverStateColor: Long

    public val segmentedControlOptionBackgroundNormalStateColor: Long

    public val segmentedControlOptionBackgroundPressedStateColor: Long

    public val segmentedControlOptionBackgroundSelectedStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueDisabledStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueHoverStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValueNormalStateColor: Long

    public val segmentedControlOptionBackgroundSelectedValuePressedStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueDisabledStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueHoverStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValueNormalStateColor: Long

    public val segmentedControlOptionBackgroundUnselectedValuePressedStateColor: Long

    /**
     * Badge opacities are Float values kept beside the colors, not folded into a color's alpha.
     * The code that draws the badge has to apply them itself.
     */
    public val segmentedControlOptionBadgeDisabledStateOpacity: Float

    public val segmentedControlOptionBadgeHoverStateOpacity: Float

    public val segmentedControlOptionBadgeNormalStateOpacity: Float

    public val segmentedControlOptionBadgePressedStateOpacity: Float

    public val segmentedControlOptionBadgeSelectedStateOpacity: Float

    public val segmentedControlOptionLabelDisabledStateColor: Long

    public val segmentedControlOptionLabelHoverStateColor: Long

    public val segmentedControlOptionLabelNormalStateColor: Long

    public val segmentedControlOptionLabelPressedStateColor: Long

    public val segmentedControlOptionLabelSelectedStateColor: Long

    public val segmentedControlOptionLabelSelectedValueDisabledStateColor: Long

    public val segmentedControlOptionLabelSelectedValueHoverStateColor: Long

    public val segmentedControlOptionLabelSelectedValueNormalStateColor: Long

    public val segmentedControlOptionLabelSelectedValuePressedStateColor: Long

    public val segmentedControlOptionLabelUnselectedValueDisabledStateColor: Long

    public val segmentedControlOptionLabelUnselectedValueHoverStateColor: Long

    public val segmentedControlOptionLabelUnselectedValueNormalStateColor: Long

    public val segmentedControlOptionLabelUnselectedValuePressedStateColor: Long

    public val selectCaretColor: Long

    public val skeletonLoaderFillColor: Long

    public val skeletonLoaderGradient1Color: Long

    public val skeletonLoaderGradient2Color: Long

    public val skeletonLoaderGradient3Color: Long

    public val stepperButtonDisabledStateBackgroundColor: Long

    public val stepperButtonDisabledStateIconColor: Long

    public val stepperButtonFocusStateBackgroundColor: Long

    public val stepperButtonFocusStateIconColor: Long

    public val stepperButtonHoverStateBackgroundColor: Long

    public val stepperButtonHoverStateIconColor: Long

    public val stepperButtonNormalStateBackgroundColor: Long

    public val stepperButtonNormalStateIconColor: Long

    public val stepperButtonPressedStateBackgroundColor: Long

    public val stepperButtonPressedStateIconColor: Long

    public val stepperDisabledStateBackgroundColor: Long

    public val stepperDisabledStateBorderColor: Long

    public val stepperFocusStateBackgroundColor: Long

    public val stepperFocusStateInvalidValidityColor: Long

    public val stepperFocusStateNormalValidityColor: Long

    public val stepperHoverStateBackgroundColor: Long

    public val stepperHoverStateInvalidValidityColor: Long

    public val stepperHoverStateNormalValidityColor: Long

    public val stepperNormalStateBackgroundColor: Long

    public val stepperNormalStateInvalidValidityColor: Long

    public val stepperNormalStateNormalValidityColor: Long

    public val stepperQuantityInputFieldValueTextDisabledStateColor: Long

    public val stepperQuantityInputFieldValueTextNormalStateColor: Long

    public val stepperQuantityInputFieldValueTextPlaceholderColor: Long

    public val stickySectionHeaderBackgroundColor: Long

    public val stickySectionHeaderSeparatorColor: Long

    public val stickySectionHeaderTextColor: Long

    public val stickySectionHeaderTextLinkColor: Long

    /**
     * These opacities are separate from stickySectionHeaderTextLinkColor. The final look depends
     * on applying the color and the state opacity together.
     */
    public val stickySectionHeaderTextLinkDisabledStateOpacity: Float

    public val stickySectionHeaderTextLinkHoverStateOpacity: Float

    public val stickySectionHeaderTextLinkNormalStateOpacity: Float

    public val stickySectionHeaderTextLinkPressedStateOpacity: Float

    public val subtleButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    public val subtleButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val subtleButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val tableCellDisabledStateTextColor: Long

    public val tableCellFocusStateBackgroundColor: Long

    public val tableCellHoverStateBackgroundColor: Long

    public val tableCellPressedStateBackgroundColor: Long

    public val tagDisabledStateBackgroundColor: Long

    public val tagDisabledStateIconColor: Long

    public val tagDisabledStateLabelColor: Long

    public val tagDisabledStateRemoveIndicatorColor: Long

    public val tagFocusStateBackgroundColor: Long

    public val tagFocusStateIconColor: Long

    public val tagFocusStateLabelColor: Long

    public val tagFocusStateRemoveIndicatorColor: Long

    public val tagHoverStateBackgroundColor: Long

    public val tagHoverStateIconColor: Long

    public val tagHoverStateLabelColor: Long

    public val tagHoverStateRemoveIndicatorColor: Long

    public val tagNormalStateBackgroundColor: Long

    public val tagNormalStateIconColor: Long

    public val tagNormalStateLabelColor: Long

    public val tagNormalStateRemoveIndicatorColor: Long

    public val tagPressedStateBackgroundColor: Long

    public val tagPressedStateIconColor: Long

    public val tagPressedStateLabelColor: Long

    public val tagPressedStateRemoveIndicatorColor: Long

    /**
     * The text link tokens use two schemes at once. Variants carry per-state colors, while the
     * state opacities below carry no variant, so one opacity applies whatever the variant is.
     */
    public val textLinkDestructiveVariantColor: Long

    public val textLinkDestructiveVariantDisabledStateColor: Long

    public val textLinkDestructiveVariantHoverStateColor: Long

    public val textLinkDestructiveVariantNormalStateColor: Long

    public val textLinkDestructiveVariantPressedStateColor: Long

    /**
     * This is a Float opacity with no variant in its name, shared by every text link variant in
     * the disabled state.
     */
    public val textLinkDisabledStateOpacity: Float

    public val textLinkGroupSeparatorColor: Long

    /**
     * The group separator has its own opacity alongside its color, so the two must be read
     * together.
     */
    public val textLinkGroupSeparatorOpacity: Float

    public val textLinkHoverStateOpacity: Float

    public val textLinkInvertedVariantDisabledStateColor: Long

    public val textLinkInvertedVariantHoverStateColor: Long

    public val textLinkInvertedVariantNormalStateColor: Long

    public val textLinkInvertedVariantPressedStateColor: Long

    public val textLinkNormalStateOpacity: Float

    public val textLinkNormalVariantColor: Long

    public val textLinkNormalVariantDisabledStateColor: Long

    public val textLinkNormalVariantHoverStateColor: Long

    public val textLinkNormalVariantNormalStateColor: Long

    public val textLinkNormalVariantPressedStateColor: Long

    public val textLinkPressedStateOpacity: Float

    public val textareaPlaceholderColor: Long

    public val toastAccentColor: Long

    public val toastBackgroundColor: Long

    public val toastCriticalVariantAccentColor: Long

    public val toastCriticalVariantBackgroundColor: Long

    public val toastCriticalVariantButtonTextColor: Long

    public val toastCriticalVariantDismissButtonColor: Long

    public val toastCriticalVariantIconColor: Long

    public val toastCriticalVariantLinkColor: Long

    public val toastCriticalVariantProgressBarColor: Long

    public val toastCriticalVariantSeparatorColor: Long

    public val toastCriticalVariantTextColor: Long

    public val toastDismissButtonColor: Long

    public val toastIconColor: Long

    public val toastInfoVariantAccentColor: Long

    public val toastInfoVariantBackgroundColor: Long

    public val toastInfoVariantButtonTextColor: Long

    public val toastInfoVariantDismissButtonColor: Long

    public val toastInfoVariantIconColor: Long

    public val toastInfoVariantLinkColor: Long

    public val toastInfoVariantProgressBarColor: Long

    public val toastInfoVariantSeparatorColor: Long

    public val toastInfoVariantTextColor: Long

    public val toastInsightVariantAccentColor: Long

    public val toastInsightVariantBackgroundColor: Long

    public val toastInsightVariantButtonTextColor: Long

    public val toastInsightVariantDismissButtonColor: Long

    public val toastInsightVariantIconColor: Long

    public val toastInsightVariantLinkColor: Long

    public val toastInsightVariantProgressBarColor: Long

    public val toastInsightVariantSeparatorColor: Long

    public val toastInsightVariantTextColor: Long

    /**
     * The toast link tokens follow the same color-plus-shared-opacity pattern as the text link
     * tokens above.
     */
    public val toastLinkDestructiveVariantColor: Long

    public val toastLinkDestructiveVariantDisabledStateColor: Long

    public val toastLinkDestructiveVariantHoverStateColor: Long

    public val toastLinkDestructiveVariantNormalStateColor: Long

    public val toastLinkDestructiveVariantPressedStateColor: Long

    public val toastLinkDisabledStateOpacity: Float

    public val toastLinkHoverStateOpacity: Float

    public val toastLinkInvertedVariantDisabledStateColor: Long

    public val toastLinkInvertedVariantHoverStateColor: Long

    public val toastLinkInvertedVariantNormalStateColor: Long

    public val toastLinkInvertedVariantPressedStateColor: Long

    public val toastLinkNormalStateOpacity: Float

    public val toastLinkNormalVariantColor: Long

    public val toastLinkNormalVariantDisabledStateColor: Long

    public val toastLinkNormalVariantHoverStateColor: Long

    public val toastLinkNormalVariantNormalStateColor: Long

    public val toastLinkNormalVariantPressedStateColor: Long

    public val toastLinkPressedStateOpacity: Float

    public val toastProgressBarColor: Long

    /**
     * This single separator opacity has no variant, while each toast variant supplies its own
     * separator color.
     */
    public val toastSeparatorOpacity: Float

    public val toastSuccessVariantAccentColor: Long

    public val toastSuccessVariantBackgroundColor: Long

    public val toastSuccessVariantButtonTextColor: Long

    public val toastSuccessVariantDismissButtonColor: Long

    public val toastSuccessVariantIconColor: Long

    public val toastSuccessVariantLinkColor: Long

    public val toastSuccessVariantProgressBarColor: Long

    public val toastSuccessVariantSeparatorColor: Long

    public val toastSuccessVariantTextColor: Long

    public val toastTextColor: Long

    public val toastWarningVariantAccentColor: Long

    public val toastWarningVariantBackgroundColor: Long

    public val toastWarningVariantButtonTextColor: Long

    public val toastWarningVariantDismissButtonColor: Long

    public val toastWarningVariantIconColor: Long

    public val toastWarningVariantLinkColor: Long

    public val toastWarningVariantProgressBarColor: Long

    public val toastWarningVariantSeparatorColor: Long

    public val toastWarningVariantTextColor: Long

    public val toggleDisabledStateSelectedValueBorderColor: Long

    public val toggleDisabledStateSelectedValueThumbColor: Long

    public val toggleDisabledStateSelectedValueTrackColor: Long

    public val toggleDisabledStateUnselectedValueBorderColor: Long

    public val toggleDisabledStateUnselectedValueThumbColor: Long

    public val toggleDisabledStateUnselectedValueTrackColor: Long

    public val toggleFocusRingColor: Long

    public val toggleFocusStateSelectedValueBorderColor: Long

    public val toggleFocusStateSelectedValueThumbColor: Long

    public val toggleFocusStateSelectedValueTrackColor: Long

    public val toggleFocusStateUnselectedValueBorderColor: Long

    public val toggleFocusStateUnselectedValueThumbColor: Long

    public val toggleFocusStateUnselectedValueTrackColor: Long

    public val toggleHoverStateSelectedValueBorderColor: Long

    public val toggleHoverStateSelectedValueThumbColor: Long

    public val toggleHoverStateSelectedValueTrackColor: Long

    public val toggleHoverStateUnselectedValueBorderColor: Long

    public val toggleHoverStateUnselectedValueThumbColor: Long

    public val toggleHoverStateUnselectedValueTrackColor: Long

    public val toggleNormalStateSelectedValueBorderColor: Long

    public val toggleNormalStateSelectedValueThumbColor: Long

    public val toggleNormalStateSelectedValueTrackColor: Long

    public val toggleNormalStateUnselectedValueBorderColor: Long

    public val toggleNormalStateUnselectedValueThumbColor: Long

    public val toggleNormalStateUnselectedValueTrackColor: Long

    public val togglePressedStateSelectedValueBorderColor: Long

    public val togglePressedStateSelectedValueThumbColor: Long

    public val togglePressedStateSelectedValueTrackColor: Long

    public val togglePressedStateUnselectedValueBorderColor: Long

    public val togglePressedStateUnselectedValueThumbColor: Long

    public val togglePressedStateUnselectedValueTrackColor: Long

    public val tooltipBackgroundColor: Long

    public val tooltipLinkColor: Long

    public val tooltipTextColor: Long

    public val tooltipTriggerIconActiveStateColor: Long

    public val tooltipTriggerIconDisabledStateColor: Long

    public val tooltipTriggerIconNormalStateColor: Long

    public val tooltipTriggerTextActiveStateColor: Long

    public val tooltipTriggerTextNormalStateColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateColor: Long

    /**
     * This tint only exists for the completed state with the checkmark indicator. Every density
     * and size pair repeats it, so a new pair needs all four tracker colors.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateColor: Long

    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateColor: Long
  }

  /**
   * Dimensions
   */
  public interface Dimensions {
    /**
     * This radius is a Float, while the sizes and paddings in this group are Int. Callers must not
     * assume every dimension shares one numeric type.
     */
    public val accessoryBackgroundRadius: Float

    /**
     * Icon accessory sizes come as separate height and width values, so a non-square icon can be
     * expressed.
     */
    public val accessoryIconVariantLargeSizeHeight: Int

    public val accessoryIconVariantLargeSizeWidth: Int

    public val accessoryIconVariantMediumSizeHeight: Int

    public val accessoryIconVariantMediumSizeWidth: Int

    /**
     * Leading and text size are separate Int tokens and need to be applied as a pair.
     */
    public val accessoryInitialsVariantLargeSizeTextLeading: Int

    public val accessoryInitialsVariantLargeSizeTextSize: Int

    public val accessoryInitialsVariantMediumSizeTextLeading: Int

    public val accessoryInitialsVariantMediumSizeTextSize: Int

    public val accessoryLargeSizeHeight: Int

    public val accessoryLargeSizeWidth: Int

    public val accessoryMediumSizeHeight: Int

    public val accessoryMediumSizeWidth: Int

    /**
     * Each accordion heading variant (10, 20, 30) carries the same set of tokens. A new variant
     * needs every one of them.
     */
    public val accordionHeading10VariantCollapsedPhaseIconHeight: Int

    public val accordionHeading10VariantCollapsedPhaseIconWidth: Int

    public val accordionHeading10VariantContentSpacing: Int

    public val accordionHeading10VariantExpandedPhaseIconHeight: Int

    public val accordionHeading10VariantExpandedPhaseIconWidth: Int

    public val accordionHeading10VariantExpandedPhaseSpacing: Int

    public val accordionHeading10VariantHorizontalPadding: Int

    public val accordionHeading10VariantSeparatorSize: Int

    public val accordionHeading10VariantSideTextLeading: Int

    public val accordionHeading10VariantSideTextSize: Int

    public val accordionHeading10VariantTextLeading: Int

    public val accordionHeading10VariantTextSize: Int

    public val accordionHeading10VariantVerticalPadding: Int

    public val accordionHeading20VariantCollapsedPhaseIconHeight: Int

    public val accordionHeading20VariantCollapsedPhaseIconWidth: Int

    public val accordionHeading20VariantContentSpacing: Int

    public val accordionHeading20VariantExpandedPhaseIconHeight: Int

    public val accordionHeading20VariantExpandedPhaseIconWidth: Int

    public val accordionHeading20VariantExpandedPhaseSpacing: Int

    public val accordionHeading20VariantHorizontalPadding: Int

    public val accordionHeading20VariantSeparatorSize: Int

    public val accordionHeading20VariantSideTextLeading: Int

    public val accordionHeading20VariantSideTextSize: Int

    public val accordionHeading20VariantTextLeading: Int

    public val accordionHeading20VariantTextSize: Int

    public val accordionHeading20VariantVerticalPadding: Int

    public val accordionHeading30VariantCollapsedPhaseIconHeight: Int

    public val accordionHeading30VariantCollapsedPhaseIconWidth: Int

    public val accordionHeading30VariantContentSpacing: Int

    public val accordionHeading30VariantExpandedPhaseIconHeight: Int

    public val accordionHeading30VariantExpandedPhaseIconWidth: Int

    public val accordionHeading30VariantExpandedPhaseSpacing: Int

    public val accordionHeading30VariantHorizontalPadding: Int

    public val accordionHeading30VariantSeparatorSize: Int

    public val accordionHeading30VariantSideTextLeading: Int

    public val accordionHeading30VariantSideTextSize: Int

    public val accordionHeading30VariantTextLeading: Int

    public val accordionHeading30VariantTextSize: Int

    public val accordionHeading30VariantVerticalPadding: Int

    /**
     * The action card border width differs between selected and unselected values in the active
     * state. The other states use a single width with no value split.
     */
    public val actionCardActiveStateSelectedValueBorderWidth: Int

    public val actionCardActiveStateUnselectedValueBorderWidth: Int

    public val actionCardBorderDisabledStateWidth: Int

    public val actionCardBorderHoverStateWidth: Int

    /**
     * This radius is an Int, unlike accessoryBackgroundRadius.
     */
    public val actionCardBorderRadius: Int
  }

}
