package com.squareup.ui.market.designtokens.market

/**
 * Implemented per theme. Every member is an abstract val, so an implementation must supply each
 * one, and adding a member here breaks every implementation until it provides a value.
 */
public interface MarketStyleDictionary {
  /**
   * Colour values are typed as Long and opacities as Float. Members are named as component, then
   * variant or rank, then state, then the part they paint, and are sorted alphabetically by that
   * name.
   */
  public interface Colors {
    /**
     * Overflow button tokens are split by variant (normal), by rank (primary, secondary, tertiary)
     * and by interaction state. Some rank and state pairs appear both with and without the
     * NormalVariant segment, and these are separate members that can hold different values.
     */
    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    /**
     * These state tokens carry no rank segment, so they sit beside the ranked tokens rather than
     * replacing them.
     */
    public val modalDialogActionsOverflowButtonPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonPrimaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonSecondaryRankPressedStateIconColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankDisabledStateIconColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankFocusStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankFocusStateIconColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankHoverStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankHoverStateIconColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankNormalStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankNormalStateIconColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankPressedStateBackgroundColor: Long

    public val modalDialogActionsOverflowButtonTertiaryRankPressedStateIconColor: Long

    /**
     * This is an opacity, not a colour, even though it sits in Colors. It is a Float, unlike the
     * Long colour members around it.
     */
    public val modalDialogAnimationEnterTransitionOpacity: Float

    /**
     * This exit opacity pairs with the enter opacity above. Keep them as separate members so the
     * enter and exit transitions can differ.
     */
    public val modalDialogAnimationExitTransitionOpacity: Float

    public val modalDialogBackgroundColor: Long

    public val modalDialogContentHeadingColor: Long

    public val modalDialogOverlayColor: Long

    public val modalFullBackgroundColor: Long

    public val modalPartialBackgroundColor: Long

    public val modalPopoverBackgroundColor: Long

    public val modalSheetBackgroundColor: Long

    public val modalSheetHandleBackgroundColor: Long

    public val modalSheetHandleFillColor: Long

    public val modalSheetOverlayColor: Long

    /**
     * The pageIndicator and pagingIndicator members are distinct names with no shared fallback.
     * Changing one does not change the other.
     */
    public val pageIndicatorDotColor: Long

    public val pageIndicatorSelectedColor: Long

    public val pagingIndicatorSelectedStateColor: Long

    public val pagingIndicatorUnselectedStateColor: Long

    /**
     * Each pill variant has both a plain BackgroundColor and NormalState and PressedState
     * background colours. All three are independent members.
     */
    public val pillAlphaVariantBackgroundColor: Long

    public val pillAlphaVariantIconColor: Long

    public val pillAlphaVariantNormalStateBackgroundColor: Long

    public val pillAlphaVariantPressedStateBackgroundColor: Long

    public val pillAlphaVariantTextColor: Long

    public val pillBetaVariantBackgroundColor: Long

    public val pillBetaVariantIconColor: Long

    public val pillBetaVariantNormalStateBackgroundColor: Long

    public val pillBetaVariantPressedStateBackgroundColor: Long

    public val pillBetaVariantTextColor: Long

    public val pillCriticalVariantBackgroundColor: Long

    public val pillCriticalVariantIconColor: Long

    public val pillCriticalVariantNormalStateBackgroundColor: Long

    public val pillCriticalVariantPressedStateBackgroundColor: Long

    public val pillCriticalVariantTextColor: Long

    public val pillEmphasisVariantBackgroundColor: Long

    public val pillEmphasisVariantIconColor: Long

    public val pillEmphasisVariantNormalStateBackgroundColor: Long

    public val pillEmphasisVariantPressedStateBackgroundColor: Long

    public val pillEmphasisVariantTextColor: Long

    public val pillInsightVariantBackgroundColor: Long

    public val pillInsightVariantIconColor: Long

    public val pillInsightVariantNormalStateBackgroundColor: Long

    public val pillInsightVariantPressedStateBackgroundColor: Long

    public val pillInsightVariantTextColor: Long

    public val pillNormalVariantBackgroundColor: Long

    public val pillNormalVariantIconColor: Long

    public val pillNormalVariantNormalStateBackgroundColor: Long

    public val pillNormalVariantPressedStateBackgroundColor: Long

    public val pillNormalVariantTextColor: Long

    public val pillSuccessVariantBackgroundColor: Long

    public val pillSuccessVariantIconColor: Long

    public val pillSuccessVariantNormalStateBackgroundColor: Long

    public val pillSuccessVariantPressedStateBackgroundColor: Long

    public val pillSuccessVariantTextColor: Long

    public val pillWarningVariantBackgroundColor: Long

    public val pillWarningVariantIconColor: Long

    public val pillWarningVariantNormalStateBackgroundColor: Long

    public val pillWarningVariantPressedStateBackgroundColor: Long

    public val pillWarningVariantTextColor: Long

    /**
     * The QR code tokens come in monochrome and normal variants, and each variant has its own
     * background, foreground and icon colour.
     */
    public val qrcodeMonochromeVariantBackgroundColor: Long

    public val qrcodeMonochromeVariantForegroundColor: Long

    public val qrcodeMonochromeVariantIconColor: Long

    public val qrcodeNormalVariantBackgroundColor: Long

    public val qrcodeNormalVariantForegroundColor: Long

    public val qrcodeNormalVariantIconColor: Long

    public val quantityInputFieldValueTextColor: Long

    public val quantityInputFieldValueTextPlaceholderColor: Long

    /**
     * Radio tokens vary by interaction state, validity (normal or invalid) and value (selected or
     * unselected). The icon colour exists only for the selected value, and disabled state has only
     * normal validity.
     */
    public val radioDisabledStateNormalValiditySelectedValueBackgroundColor: Long

    public val radioDisabledStateNormalValiditySelectedValueBorderColor: Long

    public val radioDisabledStateNormalValiditySelectedValueIconColor: Long

    public val radioDisabledStateNormalValidityUnselectedValueBackgroundColor: Long

    public val radioDisabledStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * This single focus ring colour applies across all radio states and validities.
     */
    public val radioFocusRingColor: Long

    public val radioFocusStateInvalidValiditySelectedValueBackgroundColor: Long

    public val radioFocusStateInvalidValiditySelectedValueBorderColor: Long

    public val radioFocusStateInvalidValiditySelectedValueIconColor: Long

    public val radioFocusStateInvalidValidityUnselectedValueBackgroundColor: Long

    public val radioFocusStateInvalidValidityUnselectedValueBorderColor: Long

    public val radioFocusStateNormalValiditySelectedValueBackgroundColor: Long

    public val radioFocusStateNormalValiditySelectedValueBorderColor: Long

    public val radioFocusStateNormalValiditySelectedValueIconColor: Long

    public val radioFocusStateNormalValidityUnselectedValueBackgroundColor: Long

    public val radioFocusStateNormalValidityUnselectedValueBorderColor: Long

    public val radioHoverStateInvalidValiditySelectedValueBackgroundColor: Long

    public val radioHoverStateInvalidValiditySelectedValueBorderColor: Long

    public val radioHoverStateInvalidValiditySelectedValueIconColor: Long

    public val radioHoverStateInvalidValidityUnselectedValueBackgroundColor: Long

    public val radioHoverStateInvalidValidityUnselectedValueBorderColor: Long

    public val radioHoverStateNormalValiditySelectedValueBackgroundColor: Long

    public val radioHoverStateNormalValiditySelectedValueBorderColor: Long

    public val radioHoverStateNormalValiditySelectedValueIconColor: Long

    public val radioHoverStateNormalValidityUnselectedValueBackgroundColor: Long

    public val radioHoverStateNormalValidityUnselectedValueBorderColor: Long

    public val radioNormalStateInvalidValiditySelectedValueBackgroundColor: Long

    public val radioNormalStateInvalidValiditySelectedValueBorderColor: Long

    public val radioNormalStateInvalidValiditySelectedValueIconColor: Long

    public val radioNormalStateInvalidValidityUnselectedValueBackgroundColor: Long

    public val radioNormalStateInvalidValidityUnselectedValueBorderColor: Long

    public val radioNormalStateNormalValiditySelectedValueBackgroundColor: Long

    public val radioNormalStateNormalValiditySelectedValueBorderColor: Long

    public val radioNormalStateNormalValiditySelectedValueIconColor: Long

    public val radioNormalStateNormalValidityUnselectedValueBackgroundColor: Long

    public val radioNormalStateNormalValidityUnselectedValueBorderColor: Long

    public val radioPressedStateInvalidValiditySelectedValueBackgroundColor: Long

    public val radioPressedStateInvalidValiditySelectedValueBorderColor: Long

    public val radioPressedStateInvalidValiditySelectedValueIconColor: Long

    public val radioPressedStateInvalidValidityUnselectedValueBackgroundColor: Long

    public val radioPressedStateInvalidValidityUnselectedValueBorderColor: Long

    public val radioPressedStateNormalValiditySelectedValueBackgroundColor: Long

    public val radioPressedStateNormalValiditySelectedValueBorderColor: Long

    public val radioPressedStateNormalValiditySelectedValueIconColor: Long

    public val radioPressedStateNormalValidityUnselectedValueBackgroundColor: Long

    public val radioPressedStateNormalValidityUnselectedValueBorderColor: Long

    /**
     * The rich text toolbar button tokens vary by value (selected or unselected) and by
     * interaction state. A disabled state defines only an icon colour, with no background.
     */
    public val richTextToolbarBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueDisabledStateIconColor: Long

    public val richTextToolbarButtonSelectedValueFocusStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueFocusStateIconColor: Long

    public val richTextToolbarButtonSelectedValueHoverStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueHoverStateIconColor: Long

    public val richTextToolbarButtonSelectedValueNormalStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValueNormalStateIconColor: Long

    public val richTextToolbarButtonSelectedValuePressedStateBackgroundColor: Long

    public val richTextToolbarButtonSelectedValuePressedStateIconColor: Long

    public val richTextToolbarButtonUnselectedValueDisabledStateIconColor: Long

    public val richTextToolbarButtonUnselectedValueFocusStateBackgroundColor: Long

    public val richTextToolbarButtonUnselectedValueFocusStateIconColor: Long

    public val richTextToolbarButtonUnselectedValueHoverStateBackgroundColor: Long

    public val richTextToolbarButtonUnselectedValueHoverStateIconColor: Long

    public val richTextToolbarButtonUnselectedValueNormalStateIconColor: Long

    public val richTextToolbarButtonUnselectedValuePressedStateBackgroundColor: Long

    public val richTextToolbarButtonUnselectedValuePressedStateIconColor: Long

    /**
     * This is the colour of the gradient at the toolbar's overflow edge. It is kept separate from
     * the toolbar background colour.
     */
    public val richTextToolbarOverflowGradientColor: Long

    /**
     * Row tokens exist in three families: DestructiveVariant, NormalVariant, and one with no
     * variant segment. Each family is a separate set of members, so editing one family never
     * affects the others.
     */
    public val rowDestructiveVariantDisabledStateBackgroundColor: Long

    public val rowDestructiveVariantDisabledStateDrillColor: Long

    /**
     * Disabled rows fade the image and leading accessory through Float opacities instead of
     * through separate colours.
     */
    public val rowDestructiveVariantDisabledStateImageOpacity: Float

    public val rowDestructiveVariantDisabledStateLeadingAccessoryOpacity: Float

    public val rowDestructiveVariantDisabledStateSeparatorColor: Long

    public val rowDestructiveVariantDisabledStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantDisabledStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantDisabledStateSubtextColor: Long

    public val rowDestructiveVariantDisabledStateTertiaryTextColor: Long

    public val rowDestructiveVariantDisabledStateTextColor: Long

    /**
     * The focus ring colour is defined once per row family, not once per state.
     */
    public val rowDestructiveVariantFocusRingColor: Long

    public val rowDestructiveVariantFocusStateBackgroundColor: Long

    public val rowDestructiveVariantFocusStateDrillColor: Long

    public val rowDestructiveVariantFocusStateIconColor: Long

    public val rowDestructiveVariantFocusStateSeparatorColor: Long

    public val rowDestructiveVariantFocusStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantFocusStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantFocusStateSubtextColor: Long

    public val rowDestructiveVariantFocusStateTertiaryTextColor: Long

    public val rowDestructiveVariantFocusStateTextColor: Long

    public val rowDestructiveVariantHoverStateBackgroundColor: Long

    public val rowDestructiveVariantHoverStateDrillColor: Long

    public val rowDestructiveVariantHoverStateIconColor: Long

    public val rowDestructiveVariantHoverStateSeparatorColor: Long

    public val rowDestructiveVariantHoverStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantHoverStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantHoverStateSubtextColor: Long

    public val rowDestructiveVariantHoverStateTertiaryTextColor: Long

    public val rowDestructiveVariantHoverStateTextColor: Long

    public val rowDestructiveVariantNormalStateBackgroundColor: Long

    public val rowDestructiveVariantNormalStateDrillColor: Long

    /**
     * Icon colour is defined for the normal, focus, hover, pressed and selected states, but not
     * for the disabled state, which uses the opacities instead.
     */
    public val rowDestructiveVariantNormalStateIconColor: Long

    public val rowDestructiveVariantNormalStateSeparatorColor: Long

    public val rowDestructiveVariantNormalStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantNormalStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantNormalStateSubtextColor: Long

    public val rowDestructiveVariantNormalStateTertiaryTextColor: Long

    public val rowDestructiveVariantNormalStateTextColor: Long

    public val rowDestructiveVariantPressedStateBackgroundColor: Long

    public val rowDestructiveVariantPressedStateDrillColor: Long

    public val rowDestructiveVariantPressedStateIconColor: Long

    public val rowDestructiveVariantPressedStateSeparatorColor: Long

    public val rowDestructiveVariantPressedStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantPressedStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantPressedStateSubtextColor: Long

    public val rowDestructiveVariantPressedStateTertiaryTextColor: Long

    public val rowDestructiveVariantPressedStateTextColor: Long

    public val rowDestructiveVariantSelectedStateBackgroundColor: Long

    public val rowDestructiveVariantSelectedStateDrillColor: Long

    public val rowDestructiveVariantSelectedStateIconColor: Long

    public val rowDestructiveVariantSelectedStateSeparatorColor: Long

    public val rowDestructiveVariantSelectedStateSideTextPrimaryColor: Long

    public val rowDestructiveVariantSelectedStateSideTextSecondaryColor: Long

    public val rowDestructiveVariantSelectedStateSubtextColor: Long

    public val rowDestructiveVariantSelectedStateTertiaryTextColor: Long

    public val rowDestructiveVariantSelectedStateTextColor: Long

    /**
     * Row tokens without a variant segment have no selected state among the members here.
     */
    public val rowDisabledStateBackgroundColor: Long

    public val rowDisabledStateDrillColor: Long

    /**
     * This is the same disabled opacity pair as in the variant families, but the value is held
     * independently.
     */
    public val rowDisabledStateImageOpacity: Float

    public val rowDisabledStateLeadingAccessoryOpacity: Float

    public val rowDisabledStateSeparatorColor: Long

    public val rowDisabledStateSideTextPrimaryColor: Long

    public val rowDisabledStateSideTextSecondaryColor: Long

    public val rowDisabledStateSubtextColor: Long

    public val rowDisabledStateTertiaryTextColor: Long

    public val rowDisabledStateTextColor: Long

    public val rowFocusRingColor: Long

    public val rowFocusStateBackgroundColor: Long

    public val rowFocusStateDrillColor: Long

    public val rowFocusStateIconColor: Long

    public val rowFocusStateSeparatorColor: Long

    public val rowFocusStateSideTextPrimaryColor: Long

    public val rowFocusStateSideTextSecondaryColor: Long

    public val rowFocusStateSubtextColor: Long

    public val rowFocusStateTertiaryTextColor: Long

    public val rowFocusStateTextColor: Long

    public val rowHoverStateBackgroundColor: Long

    public val rowHoverStateDrillColor: Long

    public val rowHoverStateIconColor: Long

    public val rowHoverStateSeparatorColor: Long

    public val rowHoverStateSideTextPrimaryColor: Long

    public val rowHoverStateSideTextSecondaryColor: Long

    public val rowHoverStateSubtextColor: Long

    public val rowHoverStateTertiaryTextColor: Long

    public val rowHoverStateTextColor: Long

    public val rowNormalStateBackgroundColor: Long

    public val rowNormalStateDrillColor: Long

    public val rowNormalStateIconColor: Long

    public val rowNormalStateSeparatorColor: Long

    public val rowNormalStateSideTextPrimaryColor: Long

    public val rowNormalStateSideTextSecondaryColor: Long

    public val rowNormalStateSubtextColor: Long

    public val rowNormalStateTertiaryTextColor: Long

    public val rowNormalStateTextColor: Long

    /**
     * The NormalVariant row family mirrors the DestructiveVariant layout member for member. Keep
     * the two in step when adding parts or states.
     */
    public val rowNormalVariantDisabledStateBackgroundColor: Long

    public val rowNormalVariantDisabledStateDrillColor: Long

    public val rowNormalVariantDisabledStateImageOpacity: Float

    public val rowNormalVariantDisabledStateLeadingAccessoryOpacity: Float

    public val rowNormalVariantDisabledStateSeparatorColor: Long

    public val rowNormalVariantDisabledStateSideTextPrimaryColor: Long

    public val rowNormalVariantDisabledStateSideTextSecondaryColor: Long

    public val rowNormalVariantDisabledStateSubtextColor: Long

    public val rowNormalVariantDisabledStateTertiaryTextColor: Long

    public val rowNormalVariantDisabledStateTextColor: Long

    public val rowNormalVariantFocusRingColor: Long

    public val rowNormalVariantFocusStateBackgroundColor: Long

    public val rowNormalVariantFocusStateDrillColor: Long

    public val rowNormalVariantFocusStateIconColor: Long

    public val rowNormalVariantFocusStateSeparatorColor: Long

    public val rowNormalVariantFocusStateSideTextPrimaryColor: Long

    public val rowNormalVariantFocusStateSideTextSecondaryColor: Long

    public val rowNormalVariantFocusStateSubtextColor: Long

    public val rowNormalVariantFocusStateTertiaryTextColor: Long

    public val rowNormalVariantFocusStateTextColor: Long

    public val rowNormalVariantHoverStateBackgroundColor: Long

    public val rowNormalVariantHoverStateDrillColor: Long

    public val rowNormalVariantHoverStateIconColor: Long

    public val rowNormalVariantHoverStateSeparatorColor: Long

    public val rowNormalVariantHoverStateSideTextPrimaryColor: Long

    public val rowNormalVariantHoverStateSideTextSecondaryColor: Long

    public val rowNormalVariantHoverStateSubtextColor: Long

    public val rowNormalVariantHoverStateTertiaryTextColor: Long

    public val rowNormalVariantHoverStateTextColor: Long

    public val rowNormalVariantNormalStateBackgroundColor: Long

    public val rowNormalVariantNormalStateDrillColor: Long

    public val rowNormalVariantNormalStateIconColor: Long

    public val rowNormalVariantNormalStateSeparatorColor: Long

    public val rowNormalVariantNormalStateSideTextPrimaryColor: Long

    public val rowNormalVariantNormalStateSideTextSecondaryColor: Long

    public val rowNormalVariantNormalStateSubtextColor: Long

    public val rowNormalVariantNormalStateTertiaryTextColor: Long

    public val rowNormalVariantNormalStateTextColor: Long

    public val rowNormalVariantPressedStateBackgroundColor: Long

    public val rowNormalVariantPressedStateDrillColor: Long

    public val rowNormalVariantPressedStateIconColor: Long

    public val rowNormalVariantPressedStateSeparatorColor: Long

    public val rowNormalVariantPressedStateSideTextPrimaryColor: Long

    public val rowNormalVariantPressedStateSideTextSecondaryColor: Long

    public val rowNormalVariantPressedStateSubtextColor: Long

    public val rowNormalVariantPressedStateTertiaryTextColor: Long

    public val rowNormalVariantPressedStateTextColor: Long

    public val rowNormalVariantSelectedStateBackgroundColor: Long

    public val rowNormalVariantSelectedStateDrillColor: Long

    public val rowNormalVariantSelectedStateIconColor: Long

    public val rowNormalVariantSelectedStateSeparatorColor: Long

    public val rowNormalVariantSelectedStateSideTextPrimaryColor: Long

    public val rowNormalVariantSelectedStateSideTextSecondaryColor: Long

    public val rowNormalVariantSelectedStateSubtextColor: Long

    public val rowNormalVariantSelectedStateTertiaryTextColor: Long

    public val rowNormalVariantSelectedStateTextColor: Long

    /**
     * This is the last member, and the list is alphabetical, so new row pressed state parts belong
     * after this line.
     */
    public val rowPressedStateBackgroundColor: Long
  }
}
