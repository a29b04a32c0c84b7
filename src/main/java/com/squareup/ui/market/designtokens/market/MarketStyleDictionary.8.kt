package com.squareup.ui.market.designtokens.market

/**
 * Contract for one set of Market design-token values. Each implementation supplies every member.
 * The interface holds no defaults, so adding a member here breaks every implementation until it
 * supplies a value too.
 */
interface MarketStyleDictionary {

  /**
   * Symbolic references to dimension-based values that are used by Market components.
   */
  interface Dimensions {
    /**
     * Members are grouped by component prefix and listed alphabetically. Size-class variants
     * (Compact, Regular, Wide) sit next to the unqualified value they vary, so keep new members in
     * that order to keep the groups readable.
     */
    val modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalListContentPadding: Int
    val modalPopoverCompactVerticalSizeClassVerticalPadding: Int
    val modalPopoverHorizontalCustomContentPadding: Int
    val modalPopoverHorizontalListContentPadding: Int
    val modalPopoverHorizontalPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalListContentPadding: Int
    val modalPopoverRegularVerticalSizeClassVerticalPadding: Int
    /**
     * Nothing here ties this maximum to modalPopoverSizeMinimumWidth or to the padding values. Any
     * consistency between them rests with the implementation and the code reading them.
     */
    val modalPopoverSizeMaximumHeight: Int
    val modalPopoverSizeMinimumWidth: Int
    val modalPopoverVerticalCustomContentPadding: Int
    val modalPopoverVerticalListContentPadding: Int
    val modalPopoverVerticalPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalListContentPadding: Int
    val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int
    /**
     * The wide-viewport values form their own set beside the horizontal-size-class ones. Nothing
     * here relates the two sets, so change one without assuming the other follows.
     */
    val modalPopoverWideViewportMaxHeightSize: Int
    val modalPopoverWideViewportMinWidthSize: Int
    val modalPopoverWideViewportPaddingBottomSize: Int
    val modalPopoverWideViewportPaddingLeftSize: Int
    val modalPopoverWideViewportPaddingRightSize: Int
    val modalPopoverWideViewportPaddingTopSize: Int
    val modalSheetBorderRadius: Int
    val modalSheetBottomGap: Int
    val modalSheetCompactHorizontalSizeClassBottomGap: Int
    val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int
    val modalSheetCompactHorizontalSizeClassMaximumWidth: Int
    val modalSheetCompactHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetCompactVerticalSizeClassVerticalPadding: Int
    val modalSheetHandleBorderRadius: Int
    val modalSheetHandleHeight: Int
    val modalSheetHandlePaddingBottomSize: Int
    val modalSheetHandlePaddingTopSize: Int
    /**
     * This is a Float, unlike the Int modalSheetHandleBorderRadius just above. The two are
     * separate members and neither is derived from the other.
     */
    val modalSheetHandleRadius: Float
    val modalSheetHandleTopBufferSize: Int
    val modalSheetHandleWidth: Int
    val modalSheetHorizontalPadding: Int
    val modalSheetMaximumWidth: Int
    val modalSheetNarrowViewportMarginBottomSize: Int
    val modalSheetNarrowViewportPaddingBottomSize: Int
    val modalSheetNarrowViewportPaddingLeftSize: Int
    val modalSheetNarrowViewportPaddingRightSize: Int
    val modalSheetNarrowViewportPaddingTopSize: Int
    val modalSheetRegularHorizontalSizeClassBottomGap: Int
    val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int
    val modalSheetRegularHorizontalSizeClassMaximumWidth: Int
    val modalSheetRegularHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetRegularVerticalSizeClassVerticalPadding: Int
    val modalSheetVerticalHeaderSpace: Int
    val modalSheetVerticalPadding: Int
    val modalSheetWideHorizontalSizeClassBottomGap: Int
    val modalSheetWideHorizontalSizeClassHorizontalPadding: Int
    val modalSheetWideHorizontalSizeClassMaximumWidth: Int
    val modalSheetWideHorizontalSizeClassVerticalHeaderSpace: Int
    val modalSheetWideViewportMarginBottomSize: Int
    val modalSheetWideViewportPaddingBottomSize: Int
    val modalSheetWideViewportPaddingLeftSize: Int
    val modalSheetWideViewportPaddingRightSize: Int
    val modalSheetWideViewportPaddingTopSize: Int
    /**
     * Dot, selected and spacing sizes are independent values. This interface enforces no ordering
     * between them, such as selected being larger than dot.
     */
    val pageIndicatorDotSize: Int
    val pageIndicatorSelectedSize: Int
    val pageIndicatorSpacingSize: Int
    val paginationNavContentSpacing: Int
    val paginationNavHorizontalMargin: Int
    val paginationNavVerticalMargin: Int
    /**
     * This is a second set of indicator tokens, separate from the pageIndicator ones above. The
     * two sets share no values through this interface.
     */
    val pagingIndicatorSelectedStateHeight: Int
    val pagingIndicatorSelectedStateWidth: Int
    val pagingIndicatorSpacing: Int
    val pagingIndicatorUnselectedStateHeight: Int
    val pagingIndicatorUnselectedStateWidth: Int
    val pillCompactSizeIconDotRadius: Int
    val pillCompactSizeIconLeftPadding: Int
    val pillCompactSizeIconSize: Int
    val pillCompactSizeIconToTextSpacing: Int
    val pillCompactSizePaddingHorizontalSize: Int
    val pillCompactSizePaddingVerticalSize: Int
    val pillCompactSizeSpacingHorizontal: Int
    val pillCompactSizeTextEdgePadding: Int
    val pillCompactSizeTextLeading: Int
    val pillCompactSizeTextSize: Int
    val pillNormalSizeCornerRadius: Int
    val pillNormalSizeIconDotRadius: Int
    val pillNormalSizeIconLeftPadding: Int
    val pillNormalSizeIconSize: Int
    val pillNormalSizeIconToTextSpacing: Int
    val pillNormalSizePaddingHorizontalSize: Int
    val pillNormalSizePaddingVerticalSize: Int
    val pillNormalSizeSpacingHorizontal: Int
    val pillNormalSizeTextEdgePadding: Int
    val pillNormalSizeTextLeading: Int
    val pillNormalSizeTextSize: Int
    val quantityInputFieldValueTextLeading: Int
    val quantityInputFieldValueTextSize: Int
    val radioBorderRadius: Int
    val radioBorderSize: Int
    val radioFocusRingBufferSize: Int
    val radioHeight: Int
    val radioSvgRadius: Int
    val radioWidth: Int
    val richTextLinkEditPopoverSpacingVertical: Int
    val richTextToolbarButtonIconHeight: Int
    val richTextToolbarButtonIconWidth: Int
    val richTextToolbarButtonMinimumHeight: Int
    val richTextToolbarButtonPaddingSize: Int
    /**
     * A Float multiplier rather than a dimension. Its result depends on which value the caller
     * multiplies it by, which is not fixed here.
     */
    val richTextToolbarButtonWidthMultiplier: Float
    val richTextToolbarDividerVerticalPadding: Int
    val richTextToolbarOverflowGradientWidth: Int
    val richTextToolbarPaddingHorizontal: Int
    val richTextToolbarPaddingVertical: Int
    val richTextToolbarSpacingHorizontal: Int
    /**
     * The row background radius tokens are Float, while most other radii in this interface are
     * Int. Callers must not assume one numeric type for all radii.
     */
    val rowBackgroundHorizontalOutsetPadding: Int
    val rowBackgroundRadius: Float
    val rowBackgroundVerticalOutsetPadding: Int
    /**
     * The Destructive and Normal variant tokens duplicate the plain row background and separator
     * tokens. Each is its own member, so changing the plain value does not change the variant
     * values.
     */
    val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int
    val rowDestructiveVariantBackgroundRadius: Float
    val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int
    val rowDestructiveVariantSeparatorHeight: Int
    val rowFocusRingBorderSize: Int
    val rowFocusRingBufferSize: Int
    val rowFocusRingRadius: Int
    val rowHorizontalSpacing: Int
    val rowMediumSizeSideTextPrimaryLeading: Int
    val rowMediumSizeSideTextPrimarySize: Int
    val rowMediumSizeSideTextSecondaryLeading: Int
    val rowMediumSizeSideTextSecondarySize: Int
    val rowMediumSizeSubtextLeading: Int
    val rowMediumSizeSubtextSize: Int
    val rowMediumSizeTertiaryTextLeading: Int
    val rowMediumSizeTertiaryTextSize: Int
    val rowMediumSizeTextLeading: Int
    val rowMediumSizeTextSize: Int
    val rowMediumSizeTextVerticalSpacing: Int
    val rowMediumSizeVerticalPadding: Int
    val rowNormalVariantBackgroundHorizontalOutsetPadding: Int
    val rowNormalVariantBackgroundRadius: Float
    val rowNormalVariantBackgroundVerticalOutsetPadding: Int
    val rowNormalVariantSeparatorHeight: Int
    val rowSeparatorHeight: Int
    val rowSmallSizeSideTextPrimaryLeading: Int
    val rowSmallSizeSideTextPrimarySize: Int
    val rowSmallSizeSideTextSecondaryLeading: Int
    val rowSmallSizeSideTextSecondarySize: Int
    val rowSmallSizeSubtextLeading: Int
    val rowSmallSizeSubtextSize: Int
    val rowSmallSizeTertiaryTextLeading: Int
    val rowSmallSizeTertiaryTextSize: Int
    val rowSmallSizeTextLeading: Int
    val rowSmallSizeTextSize: Int
    val rowSmallSizeTextVerticalSpacing: Int
    val rowSmallSizeVerticalPadding: Int
    val rowTextAccessorySpacing: Int
    val searchBorderRadius: Int
    val searchBorderSize: Int
    val searchFocusedStateBorderSize: Int
    val searchInputLeading: Int
    val searchInputSize: Int
    val searchLargeSizeMinimumHeight: Int
    val searchLargeSizePaddingVertical: Int
    val searchLargeSizeSpacingHorizontal: Int
    val searchLargeSizeTagsSpacingRight: Int
    val searchNormalSizeMinimumHeight: Int
    val searchNormalSizePaddingVertical: Int
    val searchNormalSizeSpacingHorizontal: Int
    val searchNormalSizeTagsSpacingRight: Int
    val segmentedControlBackgroundRadius: Int
    val segmentedControlOptionBackgroundRadius: Int
    val segmentedControlOptionLabelLeading: Int
    val segmentedControlOptionLabelSize: Int
    val segmentedControlOptionPaddingHorizontal: Int
    val segmentedControlOptionPaddingVertical: Int
    val segmentedControlOptionSpacingHorizontal: Int
    val segmentedControlPaddingHorizontal: Int
    val segmentedControlPaddingVertical: Int
    val selectCaretIconHeight: Int
    /**
     * Both skeleton loader tokens are Float. skeletonLoaderGradientWidthRatio is a ratio, not a
     * dimension.
     */
    val skeletonLoaderBorderRadius: Float
    val skeletonLoaderGradientWidthRatio: Float
    val stepperBorderRadius: Int
    val stepperButtonBorderRadius: Int
    val stepperButtonDecrementHeight: Int
    val stepperButtonDecrementWidth: Int
    val stepperButtonIncrementHeight: Int
    val stepperButtonIncrementWidth: Int
    val stepperButtonMinimumHeight: Int
    val stepperButtonPaddingSize: Int
    /**
     * A Float multiplier, like subtleButtonWidthMultiplier, tagMinimumWidthMultiplier and
     * richTextToolbarButtonWidthMultiplier. None of these carries a unit on its own.
     */
    val stepperButtonWidthMultiplier: Float
    /**
     * There is one border size per interaction state: disabled, focus, hover and normal. The
     * interface does not choose between them, so the caller must pick the member for the current
     * state.
     */
    val stepperDisabledStateBorderSize: Int
    val stepperFocusStateBorderSize: Int
    val stepperHorizontalSpacing: Int
    val stepperHoverStateBorderSize: Int
    val stepperNormalStateBorderSize: Int
    val stepperPaddingSize: Int
    /**
     * This is a multiplier for a minimum width, not a width itself. It is a Float like the other
     * multipliers.
     */
    val stepperQuantityInputFieldMinimumWidthMultiplier: Float
    val stepperQuantityInputFieldValueTextLeading: Int
    val stepperQuantityInputFieldValueTextSize: Int
    val stickySectionHeaderHorizontalSpacing: Int
    val stickySectionHeaderSeparatorHeight: Int
    val stickySectionHeaderTextLeading: Int
    val stickySectionHeaderTextLinkTextLeading: Int
    val stickySectionHeaderTextLinkTextSize: Int
    val stickySectionHeaderTextLinkVerticalPadding: Int
    val stickySectionHeaderTextSize: Int
    val stickySectionHeaderVerticalPadding: Int
    val subtleButtonHorizontalSpacingSize: Int
    val subtleButtonMinimumHeight: Int
    val subtleButtonPaddingSize: Int
    val subtleButtonWidthMultiplier: Float
    val tagBasicFormatBottomPadding: Int
    val tagBasicFormatLeftPadding: Int
    val tagBasicFormatRightPadding: Int
    val tagBasicFormatTopPadding: Int
    val tagHorizontalSpacing: Int
    val tagMinimumWidthMultiplier: Float
    val tagRemoveIndicatorHeight: Int
    val tagRemoveIndicatorIconHeight: Int
    val tagRemoveIndicatorIconWidth: Int
    val tagRemoveIndicatorWidth: Int
    val tagTextLeading: Int
    val tagTextSize: Int
    val tagWithIconFormatBottomPadding: Int
    val tagWithIconFormatLeftPadding: Int
    val tagWithIconFormatRightPadding: Int
    val tagWithIconFormatTopPadding: Int
    val textLinkGroupHorizontalSpacing: Int
    val textLinkGroupSeparatorHeight: Int
    val textLinkGroupSeparatorWidth: Int
    val textLinkGroupVerticalSpacing: Int
    /**
     * There is one underline size per style (inline or standalone) and state (disabled, hover,
     * normal, pressed). The toastLink members further down repeat this full grid as separate
     * values.
     */
    val textLinkInlineStyleDisabledStateUnderlineSize: Int
    val textLinkInlineStyleHoverStateUnderlineSize: Int
    val textLinkInlineStyleNormalStateUnderlineSize: Int
    val textLinkInlineStylePressedStateUnderlineSize: Int
    val textLinkMediumSizeTextLeading: Int
    val textLinkMediumSizeTextSize: Int
    val textLinkMediumSizeVerticalPadding: Int
    val textLinkSmallSizeTextLeading: Int
    val textLinkSmallSizeTextSize: Int
    val textLinkSmallSizeVerticalPadding: Int
    val textLinkStandaloneStyleDisabledStateUnderlineSize: Int
    val textLinkStandaloneStyleHoverStateUnderlineSize: Int
    val textLinkStandaloneStyleNormalStateUnderlineSize: Int
    val textLinkStandaloneStylePressedStateUnderlineSize: Int
    val textareaFontLeading: Int
    val textareaFontSize: Int
    /**
     * Height, minimum and maximum are three independent members. Nothing here keeps textareaHeight
     * within the minimum and maximum.
     */
    val textareaHeight: Int
    val textareaMaximumHeight: Int
    val textareaMinimumHeight: Int
    val toastButtonSpacing: Int
    val toastButtonTextLeading: Int
    val toastButtonTextSize: Int
    val toastContentSpacing: Int
    val toastHorizontalPaddingSize: Int
    val toastIconSpacing: Int
    val toastLinkInlineStyleDisabledStateUnderlineSize: Int
    val toastLinkInlineStyleHoverStateUnderlineSize: Int
    val toastLinkInlineStyleNormalStateUnderlineSize: Int
    val toastLinkInlineStylePressedStateUnderlineSize: Int
    val toastLinkMediumSizeTextLeading: Int
    val toastLinkMediumSizeTextSize: Int
    val toastLinkMediumSizeVerticalPadding: Int
    val toastLinkSmallSizeTextLeading: Int
    val toastLinkSmallSizeTextSize: Int
    val toastLinkSmallSizeVerticalPadding: Int
    val toastLinkStandaloneStyleDisabledStateUnderlineSize: Int
    val toastLinkStandaloneStyleHoverStateUnderlineSize: Int
    val toastLinkStandaloneStyleNormalStateUnderlineSize: Int
    val toastLinkStandaloneStylePressedStateUnderlineSize: Int
    val toastMaximumWidth: Int
    val toastProgressBarHeight: Int
    val toastRadius: Int
    val toastSeparatorHeight: Int
    val toastSeparatorWidth: Int
    val toastTextLeading: Int
    val toastTextMultilineSpacing: Int
    val toastTextSize: Int
    val toastVerticalPaddingSize: Int
    val toggleBorderRadius: Int
    val toggleBorderSize: Int
    val toggleFocusRingBorderSize: Int
    val toggleFocusRingBufferSize: Int
    val toggleHeight: Int
    val togglePaddingHorizontal: Int
    val togglePaddingVertical: Int
    val toggleWidth: Int
    val tooltipLinkLeading: Int
    val tooltipLinkSize: Int
    /**
     * Nothing here enforces that the minimum stays at or below the maximum. Any clamping between
     * tooltipMinimumWidth and tooltipMaximumWidth belongs to the caller.
     */
    val tooltipMaximumWidth: Int
    val tooltipMinimumHeight: Int
    val tooltipMinimumWidth: Int
    val tooltipPaddingHorizontalSize: Int
    val tooltipPaddingVerticalSize: Int
    val tooltipRadius: Int
    val tooltipTextLeading: Int
    val tooltipTextSize: Int
    val tooltipTriggerTextUnderlineSize: Int
    /**
     * Tracker tokens are fully expanded by orientation, density, size, state and indicator
     * variant. Every combination is its own member, so a new state or variant adds a whole block
     * of members rather than one.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int
    /**
     * Checkmark, Circle and Custom indicator variants each carry their own padding, size and
     * stroke width. Within one state they are not shared.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int
    /**
     * Nothing here relates the maximum step width to the minimum step width below it. An
     * implementation that inverts them is not rejected by this interface.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int
    /**
     * The Current state block mirrors the Completed state block member for member. The two are
     * separate values, so keep them in step by hand.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeading: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMaximumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing: Int
    /**
     * The InProgress state block follows the same member-for-member layout as Completed and
     * Current.
     */
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int
    val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int
  }
}
