package com.squareup.ui.market.designtokens.market

interface MarketStyleDictionary {
  interface Dimensions {
    /**
     * Layout configuration tokens for icon button components.
     */
    val iconButtonBorderRadius: Int

    /**
     * Shared icon button padding. The per-size PaddingSize tokens below are separate members, and
     * nothing here derives one from the other.
     */
    val iconButtonPaddingSize: Int

    /**
     * Tokens for large-sized icon button components.
     */
    val iconButtonLargeSizeMinimumHeight: Int

    val iconButtonLargeSizePaddingSize: Int

    val iconButtonLargeSizeIconHeight: Int

    val iconButtonLargeSizeIconWidth: Int

    /**
     * Multipliers are Float, unlike the Int sizes around them, so they can scale a width by a
     * fraction. The same holds for every WidthMultiplier and SizeMultiplier token below.
     */
    val iconButtonLargeSizeWidthMultiplier: Float

    /**
     * Tokens for medium-sized icon button components.
     */
    val iconButtonMediumSizeMinimumHeight: Int

    /**
     * Size-neutral minimums, declared among the medium-size tokens. They are distinct from
     * iconButtonMediumSizeMinimumHeight and the per-size minimums.
     */
    val iconButtonMinimumHeight: Int

    val iconButtonMinimumWidth: Int

    val iconButtonMediumSizePaddingSize: Int

    val iconButtonMediumSizeIconHeight: Int

    val iconButtonMediumSizeIconWidth: Int

    val iconButtonMediumSizeWidthMultiplier: Float

    val iconButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Tokens for normal-sized icon button components.
     */
    val iconButtonNormalSizeMinimumHeight: Int

    val iconButtonNormalSizeMinimumWidth: Int

    val iconButtonNormalSizePaddingSize: Int

    /**
     * Tokens for small-sized icon button components.
     */
    val iconButtonSmallSizeMinimumHeight: Int

    val iconButtonSmallSizePaddingSize: Int

    val iconButtonSmallSizeIconHeight: Int

    val iconButtonSmallSizeIconWidth: Int

    val iconButtonSmallSizeWidthMultiplier: Float

    /**
     * Tokens for compact-sized icon button components.
     */
    val iconButtonCompactSizeMinimumHeight: Int

    val iconButtonCompactSizeMinimumWidth: Int

    val iconButtonCompactSizePaddingSize: Int

    /**
     * Compact size has both a padding and a minimum padding, so the two can differ.
     */
    val iconButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Tokens for the hardware slider component.
     */
    val hardwareSliderMinimumWidth: Int

    val hardwareSliderMinimumHeight: Int

    /**
     * Active and inactive track heights and corner radii are separate values, so the two track
     * parts need not match.
     */
    val hardwareSliderTrackActiveHeight: Int

    val hardwareSliderIconSize: Int

    val hardwareSliderTrackActivePaddingHorizontalSize: Int

    val hardwareSliderTrackActiveCornerRadius: Int

    val hardwareSliderTrackInactiveHeight: Int

    val hardwareSliderTrackInactiveCornerRadius: Int

    /**
     * Layout tokens for header components.
     */
    val headerBottomPaddingSize: Int

    /**
     * Header paddings come in a default plus Compact, Normal and Wide variants. All four are
     * required for top, bottom and horizontal padding.
     */
    val headerBottomPaddingCompactSizeClassSize: Int

    val headerBottomPaddingNormalSizeClassSize: Int

    val headerBottomPaddingWideSizeClassSize: Int

    val headerDividerSize: Int

    val headerHorizontalPaddingSize: Int

    val headerHorizontalPaddingCompactSizeClassSize: Int

    val headerHorizontalPaddingNormalSizeClassSize: Int

    val headerHorizontalPaddingWideSizeClassSize: Int

    val headerMainTextHorizontalSpacing: Int

    val headerMainTextMinimumWidth: Int

    val headerMainTextNormalPhaseSpacingTopSize: Int

    val headerNavIconButtonSpacingBottomSize: Int

    /**
     * This and headerNavIconButtonSpacingBottomSize are separate members. An implementation has to
     * supply both, and the interface does not require them to match.
     */
    val headerNavIconButtonSpacingButtomSize: Int

    val headerSubTextSpacingBottomSize: Int

    val headerTopPaddingSize: Int

    val headerTopPaddingCompactSizeClassSize: Int

    val headerTopPaddingNormalSizeClassSize: Int

    val headerTopPaddingWideSizeClassSize: Int

    /**
     * Layout configuration tokens for icon button components.
     */
    val iconButtonFocusRingBorderSize: Int

    /**
     * Focus ring border and buffer sizes are separate tokens, so their sum is not stored anywhere.
     */
    val iconButtonFocusRingBufferSize: Int

    /**
     * Layout configuration tokens for filter button components.
     */
    val filterButtonBorderRadius: Int

    val filterButtonIconContentSpacing: Int

    val filterButtonLabelContentSpacing: Int

    val filterButtonIconFeedbackTrailingPadding: Int

    /**
     * A Float, unlike the other filter button measurements, so it is not interchangeable with the
     * Int spacing tokens.
     */
    val filterButtonFeedbackMaximum: Float

    /**
     * The small-size width multiplier is declared here, apart from the other small-size filter
     * tokens further down, but it is still a Float multiplier like
     * filterButtonMediumSizeMinimumWidthMultiplier.
     */
    val filterButtonSmallSizeMinimumWidthMultiplier: Float

    val filterButtonBorderSize: Int

    /**
     * Tokens for medium-sized filter button components.
     */
    val filterButtonMediumSizeMinimumHeight: Int

    val filterButtonMediumSizeIconHorizontalPadding: Int

    val filterButtonMediumSizeIconVerticalPadding: Int

    val filterButtonMediumSizeLabelHorizontalPadding: Int

    val filterButtonMediumSizeLabelVerticalPadding: Int

    val filterButtonMediumSizeLabelTextSize: Int

    val filterButtonMediumSizeLabelTextLeading: Int

    val filterButtonMediumSizeIconTextSize: Int

    val filterButtonMediumSizeIconTextLeading: Int

    val filterButtonMediumSizeFeedbackTextSize: Int

    val filterButtonMediumSizeFeedbackTextLeading: Int

    val filterButtonMediumSizeMinimumWidthMultiplier: Float

    /**
     * Tokens for small-sized filter button components.
     */
    val filterButtonSmallSizeMinimumHeight: Int

    val filterButtonSmallSizeIconHorizontalPadding: Int

    val filterButtonSmallSizeIconVerticalPadding: Int

    val filterButtonSmallSizeLabelHorizontalPadding: Int

    val filterButtonSmallSizeLabelVerticalPadding: Int

    val filterButtonSmallSizeLabelTextSize: Int

    val filterButtonSmallSizeLabelTextLeading: Int

    val filterButtonSmallSizeIconTextSize: Int

    val filterButtonSmallSizeIconTextLeading: Int

    val filterButtonSmallSizeFeedbackTextSize: Int

    val filterButtonSmallSizeFeedbackTextLeading: Int

    /**
     * Tokens for keyboard bar components.
     */
    val keyboardBarVerticalPadding: Int

    val keyboardBarHorizontalPadding: Int

    val keyboardBarSpacing: Int

    /**
     * Tokens for the most basic layout of the component without regard to the size class of the viewport.
     */
    val modalBladeHorizontalPadding: Int

    val modalBladeVerticalPadding: Int

    val modalBladeCornerRadius: Int

    /**
     * The blade keeps a size-neutral maximum width beside the wide-viewport width, and both are
     * required.
     */
    val modalBladeMaximumWidthSize: Int

    /**
     * Tokens for when the blade component is rendered with a wide viewport.
     */
    val modalBladeWideViewportWidthSize: Int

    val modalBladeWideViewportPaddingLeftSize: Int

    val modalBladeWideViewportPaddingRightSize: Int

    val modalBladeWideViewportPaddingBottomSize: Int

    val modalBladeWideViewportPaddingTopSize: Int

    /**
     * Layout tokens for when the blade component's viewport is horizontally compact.
     */
    val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int

    /**
     * Layout tokens for when the blade component's viewport is horizontally regular.
     */
    val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int

    /**
     * Vertical padding is given only for Regular and Compact vertical size classes. Horizontal
     * padding also has a Wide variant.
     */
    val modalBladeRegularVerticalSizeClassVerticalPadding: Int

    val modalBladeCompactVerticalSizeClassVerticalPadding: Int

    /**
     * Layout tokens for when the blade component's viewport is horizontally wide.
     */
    val modalBladeWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Layout configuration tokens for text link section header components.
     *
     */
    val inlineSectionHeader10HeadingLeading: Int

    /**
     * Each inline section header level (10, 20, 30) declares the same ten members. Adding a member
     * to one level leaves the others unchanged.
     */
    val inlineSectionHeader10HeadingMinimumHeight: Int

    val inlineSectionHeader10HeadingSize: Int

    val inlineSectionHeader10HeadingVerticalPadding: Int

    val inlineSectionHeader10ParagraphLeading: Int

    val inlineSectionHeader10ParagraphSize: Int

    val inlineSectionHeader10ParagraphTopPadding: Int

    val inlineSectionHeader10TextLinkTextSize: Int

    val inlineSectionHeader10TextLinkTextLeading: Int

    val inlineSectionHeader10TextLinkVerticalPadding: Int

    /**
     * Size tokens for text link section header two components.
     *
     */
    val inlineSectionHeader20HeadingLeading: Int

    val inlineSectionHeader20HeadingMinimumHeight: Int

    val inlineSectionHeader20HeadingSize: Int

    val inlineSectionHeader20HeadingVerticalPadding: Int

    val inlineSectionHeader20ParagraphLeading: Int

    val inlineSectionHeader20ParagraphSize: Int

    val inlineSectionHeader20ParagraphTopPadding: Int

    val inlineSectionHeader20TextLinkTextSize: Int

    val inlineSectionHeader20TextLinkTextLeading: Int

    val inlineSectionHeader20TextLinkVerticalPadding: Int

    /**
     * Size tokens for text link section header three components.
     *
     */
    val inlineSectionHeader30HeadingLeading: Int

    val inlineSectionHeader30HeadingMinimumHeight: Int

    val inlineSectionHeader30HeadingSize: Int

    val inlineSectionHeader30HeadingVerticalPadding: Int

    val inlineSectionHeader30ParagraphLeading: Int

    val inlineSectionHeader30ParagraphSize: Int

    val inlineSectionHeader30ParagraphTopPadding: Int

    val inlineSectionHeader30TextLinkTextSize: Int

    val inlineSectionHeader30TextLinkTextLeading: Int

    val inlineSectionHeader30TextLinkVerticalPadding: Int

    /**
     * Spacing tokens for text link section header components.
     *
     */
    val inlineSectionHeader10VerticalGap: Int

    val inlineSectionHeader20VerticalGap: Int

    val inlineSectionHeader30VerticalGap: Int

    /**
     * Spacing tokens for text link section header components.
     *
     */
    val inlineSectionHeaderHorizontalSpacing: Int

    /**
     * Size tokens for normal-sized inline status components.
     */
    val inlineStatusNormalSizeIconSize: Int

    val inlineStatusNormalSizeSpacingHorizontal: Int

    val inlineStatusNormalSizeTextSize: Int

    val inlineStatusNormalSizeTextLeading: Int

    /**
     * Size tokens for empty state components.
     */
    val emptyStateHeadingTextSize: Int

    val emptyStateHeadingTextLeading: Int

    val emptyStateParagraphTextSize: Int

    val emptyStateParagraphTextLeading: Int

    val emptyStateParagraphVerticalSpacing: Int

    val emptyStateIllustrationSize: Int

    /**
     * Size tokens for empty-state button components.
     *
     */
    val emptyStateButtonGroupVerticalSpacing: Int

    /**
     * The empty-state overflow button carries its own full copy of the icon button token set, so
     * it can be sized independently of iconButton* values.
     */
    val emptyStateButtonGroupOverflowButtonBorderRadius: Int

    val emptyStateButtonGroupOverflowButtonPaddingSize: Int

    val emptyStateButtonGroupOverflowButtonMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonMinimumWidth: Int

    val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int

    val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int

    val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int

    val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int

    val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int

    val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float

    val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int

    val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int

    val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int

    val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int

    val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float

    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize: Int

    val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth: Int

    val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int

    val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int

    val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int

    val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float

    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight: Int

    val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize: Int

    /**
     * A single size multiplier with no size prefix, declared among the compact-size tokens.
     */
    val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float

    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth: Int

    val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int

    val emptyStateButtonGroupSpacing: Int

    /**
     * Size tokens for field-helper components.
     *
     */
    val fieldHelperTextSize: Int

    val fieldHelperTextLeading: Int

    val fieldHelperTextHorizontalSpacing: Int

    val fieldHelperTextVerticalSpacing: Int

    /**
     * Size tokens for field-action components.
     *
     */
    val fieldActionTextSize: Int

    val fieldActionTextLeading: Int

    val fieldActionVerticalPaddingSize: Int

    /**
     * Size tokens for field-trailing-accessory components.
     *
     */
    val fieldTrailingAccessoryHeight: Int

    val fieldTrailingAccessoryWidth: Int

    /**
     * The trailing accessory has a buffer size in addition to its position offsets.
     */
    val fieldTrailingAccessoryBufferSize: Int

    val fieldTrailingAccessoryPositionRightSize: Int

    val fieldTrailingAccessoryPositionBottomSize: Int

    /**
     * Size tokens for field-emptyPhase components.
     *
     */
    val fieldEmptyPhaseLabelTextSize: Int

    val fieldEmptyPhaseLabelTextLeading: Int

    val fieldEmptyPhaseVerticalPaddingSize: Int

    val fieldEmptyPhaseHorizontalPaddingSize: Int

    /**
     * Size tokens for field-floatPhase components.
     *
     */
    val fieldFloatPhaseHorizontalPaddingSize: Int

    val fieldFloatPhaseVerticalPaddingSize: Int

    val fieldFloatPhaseLabelTextSize: Int

    val fieldFloatPhaseLabelTextLeading: Int

    /**
     * Float-phase labels carry top and bottom margins that the empty phase does not.
     */
    val fieldFloatPhaseLabelMarginBottomSize: Int

    val fieldFloatPhaseLabelMarginTopSize: Int

    /**
     * Size tokens for field components.
     *
     */
    val fieldInputSize: Int

    val fieldInputLeading: Int

    val fieldBorderRadius: Int

    val fieldBorderSize: Int

    /**
     * Focused border width is its own token, separate from fieldBorderSize.
     */
    val fieldFocusStateBorderSize: Int

    val fieldIconHeight: Int

    val fieldIconWidth: Int

    val fieldIconBufferSize: Int

    val fieldImageAccessorySpacingLeftSize: Int

    /**
     * Size tokens for field-error-message components.
     *
     */
    val fieldErrorMessageTextSize: Int

    val fieldErrorMessageTextLeading: Int

    val fieldErrorMessageTextVerticalSpacing: Int

    val fieldErrorMessageIconHeight: Int

    val fieldErrorMessageIconWidth: Int

    val fieldErrorMessageIconVerticalSpacing: Int

    val fieldErrorMessageIconBufferSize: Int

    /**
     * Icon dimensions are looked up by size rather than exposed as one property per size, so a new
     * IconSize value needs no new member here. Each call returns a whole IconDimensions bundle of
     * size and stroke width for that size.
     */
    fun icon(size: IconSize): IconDimensions

    /**
     * Layout configuration tokens for empty-state components.
     *
     */
    val emptyStateVerticalPadding: Int

    val emptyStateHorizontalPadding: Int

    /**
     * The only border width in this group typed as Float. Code that mixes it with the Int border
     * sizes has to convert.
     */
    val emptyStateBorderWidth: Float

    val emptyStateBorderRadius: Int

    /**
     * Configuration tokens for dropdown icon button components.
     *
     */
    val dropdownIconButtonMediumSizePaddingSize: Int

    val dropdownIconButtonMediumSizeWidthMultiplier: Float

    val dropdownIconButtonMediumSizeIconHeight: Int

    val dropdownIconButtonMediumSizeIconWidth: Int

    val dropdownIconButtonMediumSizeHorizontalSpacingSize: Int

    val dropdownIconButtonMediumSizeMinimumHeight: Int

    val dropdownIconButtonSmallSizePaddingSize: Int

    val dropdownIconButtonSmallSizeIconHeight: Int

    val dropdownIconButtonSmallSizeIconWidth: Int

    val dropdownIconButtonSmallSizeWidthMultiplier: Float

    val dropdownIconButtonSmallSizeMinimumHeight: Int

    /**
     * This is the only member that is a size class rather than a measurement. The Compact, Regular
     * and Wide token variants below are all still exposed side by side, and the interface itself
     * does not pick one of them from this value.
     */
    val horizontalSizeClass: MarketHorizontalSizeClass

    /**
     * Layout configuration tokens for modal components.
     *
     */
    val modalDialogMaximumWidthSize: Int

    val modalDialogHorizontalOuterPadding: Int

    val modalDialogVerticalOuterPadding: Int

    val modalDialogHorizontalInnerPadding: Int

    val modalDialogVerticalInnerPadding: Int

    val modalDialogBorderRadius: Int

    /**
     * A scale factor, not a length, so it is a Float. The enter-transition counterpart is declared
     * further down as modalDialogAnimationEnterTransitionScale.
     */
    val modalDialogAnimationExitTransitionScale: Float

    /**
     * Tokens for when the modal dialog component is rendered with a narrow viewport.
     */
    val modalDialogNarrowViewportVerticalPaddingSize: Int

    val modalDialogNarrowViewportHorizontalPaddingSize: Int

    /**
     * Tokens for when the modal dialog component is rendered with a medium viewport.
     */
    val modalDialogMediumViewportVerticalPaddingSize: Int

    val modalDialogMediumViewportHorizontalPaddingSize: Int

    /**
     * Tokens for when the modal dialog component is rendered with a wide viewport.
     */
    val modalDialogWideViewportVerticalPaddingSize: Int

    val modalDialogWideViewportHorizontalPaddingSize: Int

    /**
     * Size class, content and action tokens for modal dialog components.
     */
    val modalDialogMaximumWidth: Int

    val modalDialogHorizontalPadding: Int

    val modalDialogVerticalPadding: Int

    val modalDialogMediumViewportWidth: Int

    val modalDialogWideViewportWidth: Int

    val modalDialogRegularVerticalSizeClassVerticalPadding: Int

    val modalDialogCompactVerticalSizeClassVerticalPadding: Int

    val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int

    val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int

    val modalDialogWideHorizontalSizeClassHorizontalPadding: Int

    /**
     * Maximum width per horizontal size class. There is one member for each of Regular, Compact
     * and Wide, and all three must be supplied.
     */
    val modalDialogRegularHorizontalSizeClassMaximumWidth: Int

    val modalDialogCompactHorizontalSizeClassMaximumWidth: Int

    val modalDialogWideHorizontalSizeClassMaximumWidth: Int

    val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int

    val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int

    val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int

    val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int

    val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int

    val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int

    val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int

    val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int

    val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int

    val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int

    val modalDialogContentVerticalSpace: Int

    val modalDialogContentHeadingTextSize: Int

    val modalDialogContentHeadingTextLeading: Int

    val modalDialogContentSpinnerDiameterSize: Int

    val modalDialogContentSpinnerStrokeSize: Int

    val modalDialogActionsTopGap: Int

    val modalDialogActionsSpacing: Int

    /**
     * The modal dialog overflow button likewise repeats the icon button token set under its own
     * names.
     */
    val modalDialogActionsOverflowButtonBorderRadius: Int

    val modalDialogActionsOverflowButtonPaddingSize: Int

    val modalDialogActionsOverflowButtonMinimumHeight: Int

    val modalDialogActionsOverflowButtonMinimumWidth: Int

    val modalDialogActionsOverflowButtonFocusRingBorderSize: Int

    val modalDialogActionsOverflowButtonFocusRingBufferSize: Int

    val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int

    val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int

    val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int

    val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int

    val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float

    val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int

    val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int

    val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int

    val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int

    val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int

    val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float

    val modalDialogActionsOverflowButtonNormalSizeMinimumHeight: Int

    val modalDialogActionsOverflowButtonNormalSizePaddingSize: Int

    val modalDialogActionsOverflowButtonNormalSizeMinimumWidth: Int

    val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int

    val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int

    val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int

    val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int

    val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float

    /**
     * A footer token placed among the modal dialog overflow button tokens. It is still an ordinary
     * member of Dimensions.
     */
    val footerVerticalPaddingSize: Int

    val modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int

    val modalDialogActionsOverflowButtonCompactSizePaddingSize: Int

    /**
     * A size multiplier with no size prefix, matching
     * emptyStateButtonGroupOverflowButtonSizeMultiplier in shape.
     */
    val modalDialogActionsOverflowButtonSizeMultiplier: Float

    val modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int

    val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int

    /**
     * Pairs with modalDialogAnimationExitTransitionScale above. The two are independent values, so
     * enter and exit may scale differently.
     */
    val modalDialogAnimationEnterTransitionScale: Float

    /**
     * Tokens for when the full modal component is rendered in a "medium" viewport.
     *
     */
    val modalFullMediumViewportVerticalPaddingSize: Int

    val modalFullMediumViewportHorizontalPaddingSize: Int

    /**
     * Tokens for when the full modal component is rendered in a "wide" viewport.
     *
     */
    val modalFullWideViewportVerticalPaddingSize: Int

    val modalFullWideViewportHorizontalPaddingSize: Int

    /**
     * Full modal padding per size class. As with the blade and dialog, horizontal has three
     * classes and vertical has two.
     */
    val modalFullCompactHorizontalSizeClassHorizontalPadding: Int

    val modalFullRegularHorizontalSizeClassHorizontalPadding: Int

    val modalFullWideHorizontalSizeClassHorizontalPadding: Int

    val modalFullCompactVerticalSizeClassVerticalPadding: Int

    val modalFullRegularVerticalSizeClassVerticalPadding: Int

    /**
     * Layout configuration tokens for the full modal component.
     *
     */
    val modalFullHorizontalPadding: Int

    val modalFullVerticalPadding: Int

    val modalFullFixedLayoutWidth: Int

    val modalFullNarrowViewportVerticalPaddingSize: Int

    val modalFullNarrowViewportHorizontalPaddingSize: Int

    /**
     * Layout tokens for popover modal components.
     *
     */
    val modalPopoverAppearAnimationPercentage: Int

    val modalPopoverAnchorSpaceHorizontalSize: Int

    val modalPopoverAnchorSpaceVerticalSize: Int

    val modalPopoverBorderRadius: Int

    /**
     * Primitive tokens for partial modal components.
     *
     */
    val modalPartialBorderRadius: Int

    val modalPartialHorizontalPadding: Int

    val modalPartialVerticalPadding: Int

    /**
     * Partial modal sizing comes as a base set plus Narrow, Medium and Wide viewport sets. Medium
     * and Wide also carry a fixed width, which Narrow does not.
     */
    val modalPartialMaximumWidthSize: Int

    /**
     * Tokens for partial modals when rendering in a "narrow" viewport.
     *
     */
    val modalPartialNarrowViewportVerticalPaddingSize: Int

    val modalPartialNarrowViewportHorizontalPaddingSize: Int

    /**
     * Buffer size between the left/right edges of the partial modal component and the
     * outer edges of a narrow viewport.
     *
     */
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int

    /**
     * The vertical counterpart of the narrow-viewport horizontal screen buffer.
     */
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int

    /**
     * Tokens for partial modals when rendering in a "medium" viewport.
     *
     */
    val modalPartialMediumViewportHorizontalPaddingSize: Int

    val modalPartialMediumViewportVerticalPaddingSize: Int

    /**
     * Buffer size between the left/right edges of the partial modal component and the
     * outer edges of a medium viewport.
     *
     */
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int

    /**
     * The vertical counterpart of the medium-viewport horizontal screen buffer.
     */
    val modalPartialMediumViewportVerticalScreenBufferSize: Int

    val modalPartialMediumViewportWidth: Int

    /**
     * Tokens for partial modals on wide viewports.
     *
     */
    val modalPartialWideViewportVerticalPaddingSize: Int

    val modalPartialWideViewportHorizontalPaddingSize: Int

    /**
     * Buffer size between the left/right edges of the partial modal component and the
     * outer edges of a wide viewport.
     *
     */
    val modalPartialWideViewportHorizontalScreenBufferSize: Int

    /**
     * The vertical counterpart of the wide-viewport horizontal screen buffer.
     */
    val modalPartialWideViewportVerticalScreenBufferSize: Int

    val modalPartialWideViewportWidth: Int

    /**
     * Size class layout tokens for partial modal components.
     *
     */
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int

    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int

    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int

    val modalPartialCompactVerticalSizeClassVerticalPadding: Int

    val modalPartialRegularVerticalSizeClassVerticalPadding: Int

    /**
     * One icon size's measurements, as DimensionToken values rather than the plain Int used
     * elsewhere in Dimensions. Besides the two named properties, tokens can be looked up by string
     * key.
     */
    interface IconDimensions {
      val size: DimensionToken

      val strokeWidth: DimensionToken

      /**
       * Returns the dimension token given a key.
       */
      fun get(token: String): DimensionToken

      /**
       * Returns the DimensionToken value given a key and a default DimensionToken to fall back on if
       * the key is not defined.
       */
      fun getOrDefault(
        token: String,
        defaultValue: DimensionToken
      ): DimensionToken
    }
  }
}
