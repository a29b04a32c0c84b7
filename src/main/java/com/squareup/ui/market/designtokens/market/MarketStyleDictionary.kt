package com.squareup.ui.market.designtokens.market

/**
 * Holds only nested token groups and declares no members of its own, so every value comes from
 * whichever class implements a nested interface. Adding a property to any nested interface breaks
 * every implementation until it supplies that value.
 */
interface MarketStyleDictionary {

  /**
   * Easing curves and durations used to animate UI elements.
   */
  public interface Animations {

    /**
     * Enter transitions get their own easing, separate from exit and move. A component that
     * animates both ways should read the curve matching its direction rather than reuse this one.
     */
    public val coreAnimationEnterTransitionEasing: MarketAnimationCurve

    /**
     * The three enter durations come as fast, moderate and slow. Each is a plain Int with no unit
     * in the type, so any caller converting it to a time must use the same unit the other duration
     * tokens here are read in.
     */
    public val coreAnimationEnterTransitionFastSpeedDuration: Int

    public val coreAnimationEnterTransitionModerateSpeedDuration: Int

    public val coreAnimationEnterTransitionSlowSpeedDuration: Int

    /**
     * Exit easing is separate from enter easing, so the two directions may use different curves.
     * Swapping them changes how a component leaves the screen, not only how it appears.
     */
    public val coreAnimationExitTransitionEasing: MarketAnimationCurve

    /**
     * Exit durations come in the same fast, moderate and slow tiers as enter. Nothing here forces
     * the tiers to match between directions, so an exit tier may differ from the enter tier of the
     * same name.
     */
    public val coreAnimationExitTransitionFastSpeedDuration: Int

    public val coreAnimationExitTransitionModerateSpeedDuration: Int

    public val coreAnimationExitTransitionSlowSpeedDuration: Int

    /**
     * Move transitions cover elements that change position. They keep their own easing apart from
     * enter and exit.
     */
    public val coreAnimationMoveTransitionEasing: MarketAnimationCurve

    /**
     * Move durations use the same three tiers as enter and exit. Each tier is its own Int, with no
     * ordering between fast, moderate and slow enforced by this interface.
     */
    public val coreAnimationMoveTransitionFastSpeedDuration: Int

    public val coreAnimationMoveTransitionModerateSpeedDuration: Int

    public val coreAnimationMoveTransitionSlowSpeedDuration: Int

    /**
     * A single duration with no paired easing; whoever reads it picks the curve.
     */
    public val headerMainTextTransitionDuration: Int

    /**
     * The dialog has a general duration here as well as separate enter and exit durations below.
     * Nothing in this interface ties the general value to either directional value.
     */
    public val modalDialogAnimationDuration: Int

    /**
     * Paired with modalDialogAnimationEnterTransitionEasing below; reading one without the other
     * mixes a token's timing with another token's curve.
     */
    public val modalDialogAnimationEnterTransitionDuration: Int

    public val modalDialogAnimationEnterTransitionEasing: MarketAnimationCurve

    /**
     * Paired with modalDialogAnimationExitTransitionEasing below; the exit pair is independent of
     * the enter pair.
     */
    public val modalDialogAnimationExitTransitionDuration: Int

    public val modalDialogAnimationExitTransitionEasing: MarketAnimationCurve

    /**
     * Full modals keep enter and exit timing and easing apart, the same way dialogs do.
     */
    public val modalFullAnimationEnterTransitionDuration: Int

    public val modalFullAnimationEnterTransitionEasing: MarketAnimationCurve

    public val modalFullAnimationExitTransitionDuration: Int

    public val modalFullAnimationExitTransitionEasing: MarketAnimationCurve

    /**
     * Full modals also carry one duration per viewport width: narrow, medium and wide. These sit
     * beside the enter and exit durations, and this interface does not say which of them applies
     * when both could.
     */
    public val modalFullMediumViewportAnimationDuration: Int

    public val modalFullNarrowViewportAnimationDuration: Int

    public val modalFullWideViewportAnimationDuration: Int

    /**
     * Partial modals follow the same layout as full modals: a directional duration and easing pair
     * for enter and for exit, plus one duration per viewport width.
     */
    public val modalPartialAnimationEnterTransitionDuration: Int

    public val modalPartialAnimationEnterTransitionEasing: MarketAnimationCurve

    public val modalPartialAnimationExitTransitionDuration: Int

    public val modalPartialAnimationExitTransitionEasing: MarketAnimationCurve

    /**
     * One of three per-viewport durations for partial modals. Each width is a separate Int, so
     * changing one leaves the others as they were.
     */
    public val modalPartialMediumViewportAnimationDuration: Int

    public val modalPartialNarrowViewportAnimationDuration: Int

    public val modalPartialWideViewportAnimationDuration: Int

    /**
     * Paired with segmentedControlAnimationEasing, the next property.
     */
    public val segmentedControlAnimationDuration: Int

    public val segmentedControlAnimationEasing: MarketAnimationCurve

    /**
     * Paired with skeletonLoaderAnimationEasing, the next property.
     */
    public val skeletonLoaderAnimationDuration: Int

    public val skeletonLoaderAnimationEasing: MarketAnimationCurve

    /**
     * The tooltip has a move duration and a separate fade duration for its trigger. Neither comes
     * with an easing in this group.
     */
    public val tooltipAnimationMoveTransitionDuration: Int

    public val tooltipTriggerAnimationFadeTransitionDuration: Int
  }

  /**
   * Color values used to draw the foreground and background of UI elements.
   */
  public interface Colors {

    /**
     * Color value for the accessory’s background.
     */
    public val accessoryBackgroundColor: Long

    /**
     * Opacity value for the accessory’s disabled state.
     */
    public val accessoryDisabledStateOpacity: Float

    /**
     * Color value for the accessory’s icon variant foreground.
     */
    public val accessoryIconVariantColor: Long

    /**
     * Color value for the accessory’s initials variant foreground.
     */
    public val accessoryInitialsVariantColor: Long

    /**
     * Opacity value for the accessory of a disabled accordion.
     */
    public val accordionDisabledStateAccessoryOpacity: Float

    /**
     * Color value for the content of a disabled accordion.
     */
    public val accordionDisabledStateContentColor: Long

    /**
     * Color value for the side text of a disabled accordion.
     */
    public val accordionDisabledStateSideTextColor: Long

    /**
     * Opacity value for the accessory of a focused accordion.
     */
    public val accordionFocusStateAccessoryOpacity: Float

    /**
     * Color value for the content of a focused accordion.
     */
    public val accordionFocusStateContentColor: Long

    /**
     * Color value for the side text of a focused accordion.
     */
    public val accordionFocusStateSideTextColor: Long

    /**
     * Color value for the separator of an accordion with a heading 10 variant.
     */
    public val accordionHeading10VariantSeparatorColor: Long

    /**
     * Color value for the separator of an accordion with a heading 20 variant.
     */
    public val accordionHeading20VariantSeparatorColor: Long

    /**
     * Color value for the separator of an accordion with a heading 30 variant.
     */
    public val accordionHeading30VariantSeparatorColor: Long

    /**
     * Opacity value for the accessory of a hovered accordion.
     */
    public val accordionHoverStateAccessoryOpacity: Float

    /**
     * Color value for the content of a hovered accordion.
     */
    public val accordionHoverStateContentColor: Long

    /**
     * Color value for the side text of a hovered accordion.
     */
    public val accordionHoverStateSideTextColor: Long

    /**
     * Opacity value for the accessory of a unfocused or hovered indicated accordion.
     */
    public val accordionNormalStateAccessoryOpacity: Float

    /**
     * Color value for the content of a unfocused or hovered accordion.
     */
    public val accordionNormalStateContentColor: Long

    /**
     * Color value for the side text of a unfocused or hovered accordion.
     */
    public val accordionNormalStateSideTextColor: Long

    /**
     * Opacity value for the accessory of a pressed accordion.
     */
    public val accordionPressedStateAccessoryOpacity: Float

    /**
     * Color value for the content of a pressed accordion.
     */
    public val accordionPressedStateContentColor: Long

    /**
     * Color value for the side text of a pressed accordion.
     */
    public val accordionPressedStateSideTextColor: Long

    /**
     * Opacity value for subcomponents of an action card
     * when it's in active state.
     */
    public val actionCardActiveStateContentOpacity: Float

    /**
     * Color value of outside border
     * when the action card is in active state and selected.
     */
    public val actionCardActiveStateSelectedValueBorderColor: Long

    /**
     * Color value of outside border
     * when the action card is in active state and not selected.
     */
    public val actionCardActiveStateUnselectedValueBorderColor: Long

    /**
     * Color value of the action card.
     */
    public val actionCardBackgroundColor: Long

    /**
     * Color value of action card border
     * when actioncard is disabled.
     */
    public val actionCardBorderDisabledStateColor: Long

    /**
     * Color value of action card border
     * when then user is hovering the mouse over the action card.
     */
    public val actionCardBorderHoverStateColor: Long

    /**
     * Color value of action card border
     * when actioncard is in selected state.
     */
    public val actionCardBorderSelectedStateColor: Long

    /**
     * Opacity value for subcomponents of an action card
     * when it's in disabled state.
     */
    public val actionCardDisabledStateContentOpacity: Float

    /**
     * Color value of outside border
     * when the action card is in disabled state and selected.
     */
    public val actionCardDisabledStateSelectedValueBorderColor: Long

    /**
     * Color value of outside border
     * when the action card is in disabled state and not selected.
     */
    public val actionCardDisabledStateUnselectedValueBorderColor: Long

    /**
     * Color value of the focus ring of an action card.
     */
    public val actionCardFocusRingColor: Long

    /**
     * Opacity value for subcomponents of an action card
     * when it's being hovered by the power user’s cursor.
     */
    public val actionCardHoverStateContentOpacity: Float

    /**
     * Color value of outside border
     * when the action card is in hover state and selected.
     */
    public val actionCardHoverStateSelectedValueBorderColor: Long

    /**
     * Color value of outside border
     * when the action card is in hover state and not selected.
     */
    public val actionCardHoverStateUnselectedValueBorderColor: Long

    /**
     * Opacity value for subcomponents of an action card
     * when it's not either focused or hovered by the power user’s cursor.
     */
    public val actionCardNormalStateContentOpacity: Float

    /**
     * Color value of outside border
     * when the action card is in normal state and selected.
     */
    public val actionCardNormalStateSelectedValueBorderColor: Long

    /**
     * Color value of outside border
     * when the action card is in normal state and not selected.
     */
    public val actionCardNormalStateUnselectedValueBorderColor: Long

    /**
     * Color value for the background color of the badge in critical appearance style.
     */
    public val badgeCriticalStyleBackgroundColor: Long

    /**
     * Color value for the background color of the badge in info appearance style.
     */
    public val badgeInfoStyleBackgroundColor: Long

    /**
     * Color value for the  blade badge context border color.
     */
    public val badgeModalBladeContextBorderColor: Long

    /**
     * Color value for the dialog badge context border color.
     */
    public val badgeModalDialogContextBorderColor: Long

    /**
     * Color value for the full badge context border color.
     */
    public val badgeModalFullContextBorderColor: Long

    /**
     * Color value for the partial badge context border color.
     */
    public val badgeModalPartialContextBorderColor: Long

    /**
     * Color value for the popover badge context border color.
     */
    public val badgeModalPopoverContextBorderColor: Long

    /**
     * Color value for the sheet badge context border color.
     */
    public val badgeModalSheetContextBorderColor: Long

    /**
     * Color value for the separator drawn between buttons in the banner.
     */
    public val bannerButtonSeparatorColor: Long

    /**
     * Opacity value for the separator drawn between buttons in the banner.
     */
    public val bannerButtonSeparatorOpacity: Float

    /**
     * Color value for the background color of the critical banner.
     */
    public val bannerCriticalVariantBackgroundColor: Long

    /**
     * Color value for the border color of the critical banner.
     */
    public val bannerCriticalVariantBorderColor: Long

    /**
     * Color value for the button text color of the critical banner.
     */
    public val bannerCriticalVariantButtonTextColor: Long

    /**
     * Color value for the icon color of the critical banner.
     */
    public val bannerCriticalVariantIconColor: Long

    /**
     * Color value for the text color of the critical banner.
     */
    public val bannerCriticalVariantTextColor: Long

    /**
     * Color value for the actionable text color of the critical banner.
     */
    public val bannerCriticalVariantTextLinkTextColor: Long

    /**
     * Color value for the dismiss button color in the normal state.
     */
    public val bannerDismissButtonNormalStateColor: Long

    /**
     * Color value for the dismiss button color in the pressed state.
     */
    public val bannerDismissButtonPressedStateColor: Long

    /**
     * Color value for the background color of the info banner.
     */
    public val bannerInfoVariantBackgroundColor: Long

    /**
     * Color value for the border color of the info banner.
     */
    public val bannerInfoVariantBorderColor: Long

    /**
     * Color value for the button text color of the info banner.
     */
    public val bannerInfoVariantButtonTextColor: Long

    /**
     * Color value for the icon color of the info banner.
     */
    public val bannerInfoVariantIconColor: Long

    /**
     * Color value for the text color of the info banner.
     */
    public val bannerInfoVariantTextColor: Long

    /**
     * Color value for the actionable text color of the info banner.
     */
    public val bannerInfoVariantTextLinkTextColor: Long

    /**
     * Color value for the background color of the insight banner.
     */
    public val bannerInsightVariantBackgroundColor: Long

    /**
     * Color value for the border color of the insight banner.
     */
    public val bannerInsightVariantBorderColor: Long

    /**
     * Color value for the button text color of the insight banner.
     */
    public val bannerInsightVariantButtonTextColor: Long

    /**
     * Color value for the icon color of the insight banner.
     */
    public val bannerInsightVariantIconColor: Long

    /**
     * Color value for the text color of the insight banner.
     */
    public val bannerInsightVariantTextColor: Long

    /**
     * Color value for the actionable text color of the insight banner.
     */
    public val bannerInsightVariantTextLinkTextColor: Long

    /**
     * Color value for the background color of the success banner.
     */
    public val bannerSuccessVariantBackgroundColor: Long

    /**
     * Color value for the border color of the success banner.
     */
    public val bannerSuccessVariantBorderColor: Long

    /**
     * Color value for the button text color of the success banner.
     */
    public val bannerSuccessVariantButtonTextColor: Long

    /**
     * Color value for the icon color of the success banner.
     */
    public val bannerSuccessVariantIconColor: Long

    /**
     * Color value for the text color of the success banner.
     */
    public val bannerSuccessVariantTextColor: Long

    /**
     * Color value for the actionable text color of the success banner.
     */
    public val bannerSuccessVariantTextLinkTextColor: Long

    /**
     * Color value for the background color of the warning banner.
     */
    public val bannerWarningVariantBackgroundColor: Long

    /**
     * Color value for the border color of the warning banner.
     */
    public val bannerWarningVariantBorderColor: Long

    /**
     * Color value for the button text color of the warning banner.
     */
    public val bannerWarningVariantButtonTextColor: Long

    /**
     * Color value for the icon color of the warning banner.
     */
    public val bannerWarningVariantIconColor: Long

    /**
     * Color value for the text color of the warning banner.
     */
    public val bannerWarningVariantTextColor: Long

    /**
     * Color value for the actionable text color of the warning banner.
     */
    public val bannerWarningVariantTextLinkTextColor: Long

    /**
     * Color value for the background color of a disabled destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed destructive button of primary rank.
     */
    public val buttonDestructiveVariantPrimaryRankPressedStateLabelColor: Long

    /**
     * Color value for the background color of a disabled destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed destructive button of secondary rank.
     */
    public val buttonDestructiveVariantSecondaryRankPressedStateLabelColor: Long

    /**
     * Color value for the background color of a disabled destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed destructive button of tertiary rank.
     */
    public val buttonDestructiveVariantTertiaryRankPressedStateLabelColor: Long

    /**
     * Color value of the focus ring of a button.
     */
    public val buttonFocusRingColor: Long

    /**
     * Color value for the background color of
     * a disabled overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a disabled overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of
     * a hovered overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a hovered overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of
     * a indicated overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a normal overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of
     * a pressed overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a pressed overflow button in a destructive variant and primary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of
     * a disabled overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a disabled overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of
     * a hovered overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a hovered overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of
     * a indicated normal overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a normal overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of
     * a pressed overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a pressed overflow button in a destructive variant and secondary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a
     * disabled overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a disabled overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of
     * a hovered overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a hovered overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of
     * a indicated overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of
     * a normal overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of
     * a pressed overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor:
      Long

    /**
     * Color value for the icon color of a
     * pressed overflow button in a destructive variant and tertiary rank.
     */
    public val buttonGroupOverflowButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a disabled overflow button.
     */
    public val buttonGroupOverflowButtonDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of a disabled overflow button.
     */
    public val buttonGroupOverflowButtonDisabledStateIconColor: Long

    /**
     * Color value for the background color of a focused overflow button.
     */
    public val buttonGroupOverflowButtonFocusStateBackgroundColor: Long

    /**
     * Color value for the icon color of a focused overflow button.
     */
    public val buttonGroupOverflowButtonFocusStateIconColor: Long

    /**
     * Color value for the background color of a hovered overflow button.
     */
    public val buttonGroupOverflowButtonHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of a hovered overflow button.
     */
    public val buttonGroupOverflowButtonHoverStateIconColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated overflow button.
     */
    public val buttonGroupOverflowButtonNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of a unfocused or hovered indicated overflow button.
     */
    public val buttonGroupOverflowButtonNormalStateIconColor: Long

    /**
     * Color value for the background color of a
     * disabled overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a disabled overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of a
     * focused overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the icon color of a
     * focused overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankFocusStateIconColor: Long

    /**
     * Color value for the background color of
     * a hovered overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a hovered overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color
     * of a indicated overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a normal overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of
     * a pressed overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a pressed overflow button in a normal variant and primary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantPrimaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of
     * a disabled overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a disabled overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of
     * a hovered overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a hovered overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of
     * a indicated overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a normal overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of
     * a pressed overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of
     * a pressed overflow button in a normal variant and secondary rank.
     */
    public val buttonGroupOverflowButtonNormalVariantSecondaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a pressed overflow button.
     */
    public val buttonGroupOverflowButtonPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of a pressed overflow button.
     */
    public val buttonGroupOverflowButtonPressedStateIconColor: Long

    /**
     * Color value for the background color of
     * a disabled overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of a disabled overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of a focused overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the icon color of a focused overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankFocusStateIconColor: Long

    /**
     * Color value for the background color of a hovered overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of a hovered overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of
     * a indicated overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of a normal overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of a pressed overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of a pressed overflow button in a primary rank.
     */
    public val buttonGroupOverflowButtonPrimaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a disabled overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of a disabled overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of a focused overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the icon color of a focused overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankFocusStateIconColor: Long

    /**
     * Color value for the background color of a hovered overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of a hovered overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of a
     * indicated normal overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of a normal overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of a pressed overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of a pressed overflow button in a secondary rank.
     */
    public val buttonGroupOverflowButtonSecondaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a
     * disabled overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the icon color of a disabled overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankDisabledStateIconColor: Long

    /**
     * Color value for the background color of a
     * focused overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the icon color of a focused overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankFocusStateIconColor: Long

    /**
     * Color value for the background color of a
     * hovered overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the icon color of a hovered overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankHoverStateIconColor: Long

    /**
     * Color value for the background color of a
     * indicated normal overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the icon color of a normal overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankNormalStateIconColor: Long

    /**
     * Color value for the background color of a pressed overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the icon color of a pressed overflow button in a tertiary rank.
     */
    public val buttonGroupOverflowButtonTertiaryRankPressedStateIconColor: Long

    /**
     * Color value for the background color of a disabled normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed normal button of primary rank.
     */
    public val buttonNormalVariantPrimaryRankPressedStateLabelColor: Long

    /**
     * Color value for the background color of a disabled normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed normal button of secondary rank.
     */
    public val buttonNormalVariantSecondaryRankPressedStateLabelColor: Long

    /**
     * Color value for the background color of a disabled normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long

    /**
     * Color value for the label color of a disabled normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankDisabledStateLabelColor: Long

    /**
     * Color value for the background color of a focused normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankFocusStateBackgroundColor: Long

    /**
     * Color value for the label color of a focused normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankFocusStateLabelColor: Long

    /**
     * Color value for the background color of a hovered normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankHoverStateBackgroundColor: Long

    /**
     * Color value for the label color of a hovered normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankHoverStateLabelColor: Long

    /**
     * Color value for the background color of a unfocused or hovered indicated
     * normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankNormalStateBackgroundColor: Long

    /**
     * Color value for the label color of a unfocused or hovered indicated
     * normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankNormalStateLabelColor: Long

    /**
     * Color value for the background color of a pressed normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankPressedStateBackgroundColor: Long

    /**
     * Color value for the label color of a pressed normal button of tertiary rank.
     */
    public val buttonNormalVariantTertiaryRankPressedStateLabelColor: Long

    /**
     * Color value for the background color of a disabled regular operator calculator button.
     */
    public val calculatorButtonDefaultVariantBackgroundDisabledStateColor: Long

    /**
     * Color value for the background color of a regular operator calculator button.
     */
    public val calculatorButtonDefaultVariantBackgroundNormalStateColor: Long

    /**
     * Color value for the background color of a pressed regular operator calculator button.
     */
    public val calculatorButtonDefaultVariantBackgroundPressedStateColor: Long

    /**
     * Color value for the content color of a disabled regular operator calculator button.
     */
    public val calculatorButtonDefaultVariantForegroundDisabledStateColor: Long

    /**
     * Color value for the content color of a regular operator calculator button.
     */
    public val calculatorButtonDefaultVariantForegroundNormalStateColor: Long

    /**
     * Color value for the background color of a disabled core calculator button.
     */
    public val calculatorButtonPrimaryOperatorVariantBackgroundDisabledStateColor: Long

    /**
     * Color value for the background color of a core calculator button.
     */
    public val calculatorButtonPrimaryOperatorVariantBackgroundNormalStateColor: Long

    /**
     * Color value for the background color of a pressed core calculator button.
     */
    public val calculatorButtonPrimaryOperatorVariantBackgroundPressedStateColor: Long

    /**
     * Color value for the content color of a disabled core calculator button.
     */
    public val calculatorButtonPrimaryOperatorVariantForegroundDisabledStateColor: Long

    /**
     * Color value for the content color of a core calculator button.
     */
    public val calculatorButtonPrimaryOperatorVariantForegroundNormalStateColor: Long

    /**
     * Color value for the background color of a disabled
     * calculator button in an extra button rank.
     */
    public val calculatorButtonSecondaryOperatorVariantBackgroundDisabledStateColor: Long

    /**
     * Color value for the background color of a
     * calculator button in an extra button rank.
     */
    public val calculatorButtonSecondaryOperatorVariantBackgroundNormalStateColor: Long

    /**
     * Color value for the background color of a pressed
     * calculator button in an extra button rank.
     */
    public val calculatorButtonSecondaryOperatorVariantBackgroundPressedStateColor: Long

    /**
     * Color value for the content color of a disabled
     * calculator button in an extra button rank.
     */
    public val calculatorButtonSecondaryOperatorVariantForegroundDisabledStateColor: Long

    /**
     * Color value for the content color of a calculator button in an extra button rank.
     */
    public val calculatorButtonSecondaryOperatorVariantForegroundNormalStateColor: Long

    /**
     * Color value for the border color of a calculator display.
     */
    public val calculatorDisplayBorderColor: Long

    /**
     * Color value for the calculator display text color.
     */
    public val calculatorDisplayTextColor: Long

    /**
     * Color value for the background color of a disabled checked normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityCheckedValueBackgroundColor: Long

    /**
     * Color value for the border color of a disabled checked normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityCheckedValueBorderColor: Long

    /**
     * Color value for the icon color of a disabled checked normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityCheckedValueIconColor: Long

    /**
     * Color value for the background color of a disabled indeterminate normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityIndeterminateValueBackgroundColor: Long

    /**
     * Color value for the border color of a disabled indeterminate normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityIndeterminateValueBorderColor: Long

    /**
     * Color value for the icon color of a disabled indeterminate normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityIndeterminateValueIconColor: Long

    /**
     * Color value for the background color of a disabled unchecked normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityUncheckedValueBackgroundColor: Long

    /**
     * Color value for the border color of a disabled unchecked normal checkbox.
     */
    public val checkboxDisabledStateNormalValidityUncheckedValueBorderColor: Long

    /**
     * Color value of the focus ring of a checkbox.
     */
    public val checkboxFocusRingColor: Long

    /**
     * Color value for the background color of a focused checked invalid checkbox.
     */
    public val checkboxFocusStateInvalidValidityCheckedValueBackgroundColor: Long
  }
}
