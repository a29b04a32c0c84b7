package com.squareup.ui.market.designtokens.market

/**
 * Implementations supply every member below as a plain value. Nothing here has a default, so
 * adding a member forces every implementation to provide it.
 */
public interface MarketStyleDictionary {
  // Colour (ARGB as Long) and opacity (Float) tokens for the Market components.
  public interface Colors {
    /**
     * Empty-state text tokens. The heading has both a text colour and a separate heading colour,
     * so the two can differ per implementation.
     */
    public val emptyStateHeadingTextColor: Long

    public val emptyStateParagraphTextColor: Long

    public val emptyStateHeadingColor: Long

    /**
     * Filter button tokens come in groups of four roles (background, label, border, feedback) for
     * each of four states: normal, hover, pressed and disabled. There is no focus state for this
     * component.
     */
    public val filterButtonNormalStateBackgroundColor: Long

    public val filterButtonNormalStateLabelColor: Long

    public val filterButtonNormalStateBorderColor: Long

    public val filterButtonNormalStateFeedbackColor: Long

    public val filterButtonHoverStateBackgroundColor: Long

    public val filterButtonHoverStateLabelColor: Long

    public val filterButtonHoverStateBorderColor: Long

    public val filterButtonHoverStateFeedbackColor: Long

    public val filterButtonPressedStateBackgroundColor: Long

    public val filterButtonPressedStateLabelColor: Long

    public val filterButtonPressedStateBorderColor: Long

    public val filterButtonPressedStateFeedbackColor: Long

    public val filterButtonDisabledStateBackgroundColor: Long

    public val filterButtonDisabledStateLabelColor: Long

    public val filterButtonDisabledStateBorderColor: Long

    public val filterButtonDisabledStateFeedbackColor: Long

    /**
     * Field tokens that do not depend on interaction state.
     */
    public val fieldActionTextColor: Long

    public val fieldPlaceholderTextColor: Long

    public val fieldErrorMessageTextColor: Long

    public val fieldHelperTextTextColor: Long

    /**
     * Field tokens are keyed first by state, then by validity or label phase. The normal and hover
     * states each carry a border per validity, a label colour per phase, a background and an input
     * colour.
     */
    public val fieldNormalStateNormalValidityBorderColor: Long

    public val fieldNormalStateInvalidValidityBorderColor: Long

    public val fieldNormalStateFloatPhaseLabelColor: Long

    public val fieldNormalStateEmptyPhaseLabelColor: Long

    public val fieldNormalStateBackgroundColor: Long

    public val fieldNormalStateInputColor: Long

    public val fieldHoverStateNormalValidityBorderColor: Long

    public val fieldHoverStateInvalidValidityBorderColor: Long

    public val fieldHoverStateFloatPhaseLabelColor: Long

    public val fieldHoverStateEmptyPhaseLabelColor: Long

    public val fieldHoverStateBackgroundColor: Long

    public val fieldHoverStateInputColor: Long

    /**
     * The focus state has no empty-phase label colour, unlike normal, hover and disabled. Only the
     * float-phase label colour exists for focus.
     */
    public val fieldFocusStateNormalValidityBorderColor: Long

    public val fieldFocusStateInvalidValidityBorderColor: Long

    public val fieldFocusStateFloatPhaseLabelColor: Long

    public val fieldFocusStateBackgroundColor: Long

    public val fieldFocusStateInputColor: Long

    /**
     * The disabled state has a single border colour with no validity split, and no
     * invalid-validity variant at all.
     */
    public val fieldDisabledStateFloatPhaseLabelColor: Long

    public val fieldDisabledStateEmptyPhaseLabelColor: Long

    public val fieldDisabledStateBorderColor: Long

    public val fieldDisabledStateBackgroundColor: Long

    public val fieldDisabledStateInputColor: Long

    /**
     * Keyboard bar surface, background and separator colours.
     */
    public val keyboardBarSurfaceColor: Long

    public val keyboardBarBackgroundColor: Long

    public val keyboardBarSeparatorColor: Long

    /**
     * This is an opacity (Float), not a colour, even though it sits among the colour tokens. It is
     * the only field opacity here.
     */
    public val fieldTrailingAccessoryDisabledStateOpacity: Float

    /**
     * Blade-style modal background.
     */
    public val modalBladeBackgroundColor: Long

    /**
     * Header text and divider colours.
     */
    public val headerMainTextTextColor: Long

    public val headerSubTextTextColor: Long

    public val headerDividerColor: Long

    /**
     * Inline status tokens pair an icon colour with a text colour for each of four variants:
     * error, info, success and warning.
     */
    public val inlineStatusErrorVariantIconColor: Long

    public val inlineStatusErrorVariantTextColor: Long

    public val inlineStatusInfoVariantIconColor: Long

    public val inlineStatusInfoVariantTextColor: Long

    public val inlineStatusSuccessVariantIconColor: Long

    public val inlineStatusSuccessVariantTextColor: Long

    public val inlineStatusWarningVariantIconColor: Long

    public val inlineStatusWarningVariantTextColor: Long

    /**
     * Inline section header colours. The text link has one colour, and its per-state opacities
     * follow.
     */
    public val inlineSectionHeaderParagraphColor: Long

    public val inlineSectionHeaderHeadingColor: Long

    public val inlineSectionHeaderTextLinkColor: Long

    /**
     * These are per-state opacities for the single text link colour above, not separate colours.
     * There is no focus-state opacity.
     */
    public val inlineSectionHeaderTextLinkNormalStateOpacity: Float

    public val inlineSectionHeaderTextLinkHoverStateOpacity: Float

    public val inlineSectionHeaderTextLinkPressedStateOpacity: Float

    public val inlineSectionHeaderTextLinkDisabledStateOpacity: Float

    /**
     * Modal dialog overflow button tokens. Each entry pairs a background with an icon colour,
     * keyed by variant, rank and state. In the normal variant, the primary rank has five states
     * including focus.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * In the normal variant, the secondary rank has five states, including focus.
     */
    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Destructive-variant entries cover only the normal, pressed, hover and disabled states, with
     * no focus entry. Primary, secondary and tertiary ranks are present.
     */
    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long

    /**
     * These entries are keyed by state alone, with no variant or rank. They cover all five states,
     * including focus.
     */
    public val modalDialogActionsOverflowButtonNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonDisabledStateIconColor: Long

    /**
     * The empty-state button group overflow button mirrors the modal dialog set, with a background
     * and icon colour per state. Here, the normal-variant primary rank has five states including
     * focus.
     */
    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankFocusStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * Unlike the modal dialog set, the normal-variant secondary rank here has no focus state. Only
     * normal, pressed, hover and disabled are present.
     */
    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Destructive-variant entries again omit the focus state for every rank.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long

    /**
     * These are state-only entries with no variant or rank, covering all five states.
     */
    public val emptyStateButtonGroupOverflowButtonNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonFocusStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonFocusStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDisabledStateIconColor: Long

    /**
     * These entries are rank-keyed with no variant. Tertiary, secondary and primary ranks each
     * have all five states, including focus.
     */
    public val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankFocusStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonTertiaryRankDisabledStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankFocusStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonSecondaryRankDisabledStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankPressedStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankHoverStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankFocusStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonPrimaryRankDisabledStateIconColor: Long

    /**
     * Icon button tokens are rank-keyed with no variant. The tertiary, secondary and primary ranks
     * each have all five states.
     */
    public val iconButtonTertiaryRankNormalStateBackgroundColor: Long

    public val iconButtonTertiaryRankNormalStateIconColor: Long

    public val iconButtonTertiaryRankPressedStateBackgroundColor: Long

    public val iconButtonTertiaryRankPressedStateIconColor: Long

    public val iconButtonTertiaryRankHoverStateBackgroundColor: Long

    public val iconButtonTertiaryRankHoverStateIconColor: Long

    public val iconButtonTertiaryRankFocusStateBackgroundColor: Long

    public val iconButtonTertiaryRankFocusStateIconColor: Long

    public val iconButtonTertiaryRankDisabledStateBackgroundColor: Long

    public val iconButtonTertiaryRankDisabledStateIconColor: Long

    public val iconButtonSecondaryRankNormalStateBackgroundColor: Long

    public val iconButtonSecondaryRankNormalStateIconColor: Long

    public val iconButtonSecondaryRankPressedStateBackgroundColor: Long

    public val iconButtonSecondaryRankPressedStateIconColor: Long

    public val iconButtonSecondaryRankHoverStateBackgroundColor: Long

    public val iconButtonSecondaryRankHoverStateIconColor: Long

    public val iconButtonSecondaryRankFocusStateBackgroundColor: Long

    public val iconButtonSecondaryRankFocusStateIconColor: Long

    public val iconButtonSecondaryRankDisabledStateBackgroundColor: Long

    public val iconButtonSecondaryRankDisabledStateIconColor: Long

    public val iconButtonPrimaryRankNormalStateBackgroundColor: Long

    public val iconButtonPrimaryRankNormalStateIconColor: Long

    public val iconButtonPrimaryRankPressedStateBackgroundColor: Long

    public val iconButtonPrimaryRankPressedStateIconColor: Long

    public val iconButtonPrimaryRankHoverStateBackgroundColor: Long

    public val iconButtonPrimaryRankHoverStateIconColor: Long

    public val iconButtonPrimaryRankFocusStateBackgroundColor: Long

    public val iconButtonPrimaryRankFocusStateIconColor: Long

    public val iconButtonPrimaryRankDisabledStateBackgroundColor: Long

    public val iconButtonPrimaryRankDisabledStateIconColor: Long

    /**
     * Destructive-variant icon button entries have no focus state for any rank.
     */
    public val iconButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

    public val iconButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long

    public val iconButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long

    public val iconButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long

    public val iconButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long

    public val iconButtonDestructiveVariantTertiaryRankHoverStateIconColor: Long

    public val iconButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long

    public val iconButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long

    public val iconButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

    public val iconButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

    public val iconButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

    public val iconButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

    public val iconButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

    public val iconButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long

    public val iconButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val iconButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long

    public val iconButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    public val iconButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    public val iconButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    public val iconButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    public val iconButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    public val iconButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    public val iconButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val iconButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * These icon button entries are keyed by state alone, with no variant or rank, and cover all
     * five states.
     */
    public val iconButtonNormalStateBackgroundColor: Long

    public val iconButtonNormalStateIconColor: Long

    public val iconButtonPressedStateBackgroundColor: Long

    public val iconButtonPressedStateIconColor: Long

    public val iconButtonHoverStateBackgroundColor: Long

    public val iconButtonHoverStateIconColor: Long

    public val iconButtonFocusStateBackgroundColor: Long

    public val iconButtonFocusStateIconColor: Long

    public val iconButtonDisabledStateBackgroundColor: Long

    public val iconButtonDisabledStateIconColor: Long

    /**
     * Normal-variant icon button entries. The primary rank includes focus.
     */
    public val iconButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    public val iconButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val iconButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    public val iconButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val iconButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    public val iconButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    public val iconButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    public val iconButtonNormalVariantPrimaryRankFocusStateIconColor: Long

    public val iconButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    public val iconButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * The normal-variant secondary rank omits the focus state, and no normal-variant tertiary rank
     * is declared.
     */
    public val iconButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    public val iconButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    public val iconButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    public val iconButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    public val iconButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    public val iconButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    public val iconButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val iconButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Slider track colours are split into active and inactive segments, each with only normal and
     * disabled states.
     */
    public val hardwareSliderTrackActiveNormalStateBackgroundColor: Long

    public val hardwareSliderTrackActiveDisabledStateBackgroundColor: Long

    public val hardwareSliderTrackInactiveNormalStateBackgroundColor: Long

    public val hardwareSliderTrackInactiveDisabledStateBackgroundColor: Long

    /**
     * A single tint for the slider icon, with no per-state variation.
     */
    public val hardwareSliderIconTintColor: Long
  }
}
