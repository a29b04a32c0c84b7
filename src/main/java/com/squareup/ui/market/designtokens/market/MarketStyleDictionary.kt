package com.squareup.ui.market.designtokens.market

/**
 * Holds only nested token groups and declares no members of its own, so every value comes from
 * whichever class implements a nested interface. Adding a property to any nested interface breaks
 * every implementation until it supplies that value.
 */
interface MarketStyleDictionary {
  public val horizontalOrientationTracker: Dimensions

  /**
   * The two control points of a cubic Bezier animation curve.
   */
  public data class MarketAnimationCurve(
    public val controlPoint1X: Float,
    public val controlPoint1Y: Float,
    public val controlPoint2X: Float,
    public val controlPoint2Y: Float,
  )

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
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with keyboard focus.
     */
    public val checkboxFocusStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with keyboard focus.
     */
    public val checkboxFocusStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context with hover.
     */
    public val checkboxHoverStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context with hover.
     */
    public val checkboxHoverStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context with hover.
     */
    public val checkboxHoverStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context with hover.
     */
    public val checkboxHoverStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context in the normal state.
     */
    public val checkboxNormalStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context in the normal state.
     */
    public val checkboxNormalStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context in the normal state.
     */
    public val checkboxNormalStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-invalid
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-invalid context when it is actively being pressed.
     */
    public val checkboxPressedStateInvalidValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueBackgroundColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueBorderColor: Long
    /**
     * This color is used for the checked checkbox state in a validity-normal
     * context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityCheckedValueIconColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueBackgroundColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueBorderColor: Long
    /**
     * This color is used for the indeterminate checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityIndeterminateValueIconColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityUncheckedValueBackgroundColor: Long
    /**
     * This color is used for the unchecked checkbox state in a
     * validity-normal context when it is actively being pressed.
     */
    public val checkboxPressedStateNormalValidityUncheckedValueBorderColor: Long
    /**
     * This color is used for the focus ring color around the Button when it
     * has keyboard focus.
     */
    public val choiceButtonFocusRingColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is disabled.
     */
    public val choiceButtonSelectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is disabled.
     */
    public val choiceButtonSelectedValueDisabledStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is hovered.
     */
    public val choiceButtonSelectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is hovered.
     */
    public val choiceButtonSelectedValueHoverStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is normal.
     */
    public val choiceButtonSelectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is normal.
     */
    public val choiceButtonSelectedValueNormalStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is pressed.
     */
    public val choiceButtonSelectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is on and the
     * state is pressed.
     */
    public val choiceButtonSelectedValuePressedStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is disabled.
     */
    public val choiceButtonUnselectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is disabled.
     */
    public val choiceButtonUnselectedValueDisabledStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is hovered.
     */
    public val choiceButtonUnselectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is hovered.
     */
    public val choiceButtonUnselectedValueHoverStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is normal.
     */
    public val choiceButtonUnselectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is normal.
     */
    public val choiceButtonUnselectedValueNormalStateLabelColor: Long
    /**
     * This color is used for the background color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is pressed.
     */
    public val choiceButtonUnselectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the label text color on a small
     * choice-button/multi-choice-button when the selected state is off and the
     * state is pressed.
     */
    public val choiceButtonUnselectedValuePressedStateLabelColor: Long
    /**
     * This color is used for the focus ring color around the IconButton when
     * it has keyboard focus.
     */
    public val choiceIconButtonFocusRingColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is on and
     * the state is disabled.
     */
    public val choiceIconButtonSelectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is on and
     * the state is disabled.
     */
    public val choiceIconButtonSelectedValueDisabledStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is hovered.
     */
    public val choiceIconButtonSelectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is hovered.
     */
    public val choiceIconButtonSelectedValueHoverStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is normal.
     */
    public val choiceIconButtonSelectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is normal.
     */
    public val choiceIconButtonSelectedValueNormalStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is pressed.
     */
    public val choiceIconButtonSelectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * on and the state is pressed.
     */
    public val choiceIconButtonSelectedValuePressedStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is off
     * and the state is disabled.
     */
    public val choiceIconButtonUnselectedValueDisabledStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when selected state is off
     * and the state is disabled.
     */
    public val choiceIconButtonUnselectedValueDisabledStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is hovered.
     */
    public val choiceIconButtonUnselectedValueHoverStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is hovered.
     */
    public val choiceIconButtonUnselectedValueHoverStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is normal.
     */
    public val choiceIconButtonUnselectedValueNormalStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is normal.
     */
    public val choiceIconButtonUnselectedValueNormalStateIconColor: Long
    /**
     * This color is used for the background color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is pressed.
     */
    public val choiceIconButtonUnselectedValuePressedStateBackgroundColor: Long
    /**
     * This color is used for the icon color on a small
     * choice-icon-button/multi-choice-icon-button when the selected state is
     * off and the state is pressed.
     */
    public val choiceIconButtonUnselectedValuePressedStateIconColor: Long
    /**
     * This color is used for the ColorScrubber circle border inner ring color.
     */
    public val colorPickerAdjustmentsScrubberBorderInnerColor: Long
    /**
     * This color is used for the ColorScrubber circle border outer ring color.
     */
    public val colorPickerAdjustmentsScrubberBorderOuterColor: Long
    /**
     * This color is used for the ColorPicker icon button reveals color picker
     * scrubbers color.
     */
    public val colorPickerDotsIconColor: Long
    /**
     * This color is used for the background color of the ContentCard
     * component.
     */
    public val contentCardBackgroundColor: Long
    /**
     * This color is used for the border color of the ContentCard component.
     */
    public val contentCardBorderColor: Long
    /**
     * This color is used for the 10 variant of the Core Blue color palette.
     */
    public val coreBlue10Color: Long
    /**
     * This color is used for the 20 variant of the Core Blue color palette.
     */
    public val coreBlue20Color: Long
    /**
     * This color is used for the 30 variant of the Core Blue color palette.
     */
    public val coreBlue30Color: Long
    /**
     * This color is used for the 40 variant of the Core Blue color palette.
     */
    public val coreBlue40Color: Long
    /**
     * This color is used for the Fill variant of the Core Blue color palette.
     */
    public val coreBlueFillColor: Long
    /**
     * This color is used for the Text variant of the Core Blue color palette.
     */
    public val coreBlueTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Brown color palette.
     */
    public val coreBrown10Color: Long
    /**
     * This color is used for the 20 variant of the Core Brown color palette.
     */
    public val coreBrown20Color: Long
    /**
     * This color is used for the 30 variant of the Core Brown color palette.
     */
    public val coreBrown30Color: Long
    /**
     * This color is used for the 40 variant of the Core Brown color palette.
     */
    public val coreBrown40Color: Long
    /**
     * This color is used for the Fill variant of the Core Brown color palette.
     */
    public val coreBrownFillColor: Long
    /**
     * This color is used for the Text variant of the Core Brown color palette.
     */
    public val coreBrownTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy10Color: Long
    /**
     * This color is used for the 20 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy20Color: Long
    /**
     * This color is used for the 30 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy30Color: Long
    /**
     * This color is used for the 40 variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundy40Color: Long
    /**
     * This color is used for the Fill variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundyFillColor: Long
    /**
     * This color is used for the Text variant of the Core Burgundy color
     * palette.
     */
    public val coreBurgundyTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Critical color
     * palette.
     */
    public val coreCritical10Color: Long
    /**
     * This color is used for the 20 variant of the Core Critical color
     * palette.
     */
    public val coreCritical20Color: Long
    /**
     * This color is used for the 30 variant of the Core Critical color
     * palette.
     */
    public val coreCritical30Color: Long
    /**
     * This color is used for the 40 variant of the Core Critical color
     * palette.
     */
    public val coreCritical40Color: Long
    /**
     * This color is used for the Fill variant of the Core Critical color
     * palette.
     */
    public val coreCriticalFillColor: Long
    /**
     * This color is used for the Text variant of the Core Critical color
     * palette.
     */
    public val coreCriticalTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Divider color palette.
     */
    public val coreDivider10Color: Long
    /**
     * This color is used for the 20 variant of the Core Divider color palette.
     */
    public val coreDivider20Color: Long
    /**
     * This color is used for the 10 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis10Color: Long
    /**
     * This color is used for the 20 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis20Color: Long
    /**
     * This color is used for the 30 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis30Color: Long
    /**
     * This color is used for the 40 variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasis40Color: Long
    /**
     * This color is used for the Fill variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasisFillColor: Long
    /**
     * This color is used for the Text variant of the Core Emphasis color
     * palette.
     */
    public val coreEmphasisTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Fill color palette.
     */
    public val coreFill10Color: Long
    /**
     * This color is used for the 20 variant of the Core Fill color palette.
     */
    public val coreFill20Color: Long
    /**
     * This color is used for the 30 variant of the Core Fill color palette.
     */
    public val coreFill30Color: Long
    /**
     * This color is used for the 40 variant of the Core Fill color palette.
     */
    public val coreFill40Color: Long
    /**
     * This color is used for the 50 variant of the Core Fill color palette.
     */
    public val coreFill50Color: Long
    /**
     * This color is used for the Black variant of the Core Fill color palette.
     */
    public val coreFillBlackColor: Long
    /**
     * This color is used for the Inverse variant of the Core Fill color
     * palette.
     */
    public val coreFillInverseColor: Long
    /**
     * This color is used for the White variant of the Core Fill color palette.
     */
    public val coreFillWhiteColor: Long
    /**
     * This color is used for the Focus color for keyboard focus in the Core
     * color palette.
     */
    public val coreFocusColor: Long
    /**
     * This color is used for the Focus ring color for keyboard focus in the
     * Core color palette.
     */
    public val coreFocusRingColor: Long
    /**
     * This color is used for the 10 variant of the Core Forest color palette.
     */
    public val coreForest10Color: Long
    /**
     * This color is used for the 20 variant of the Core Forest color palette.
     */
    public val coreForest20Color: Long
    /**
     * This color is used for the 30 variant of the Core Forest color palette.
     */
    public val coreForest30Color: Long
    /**
     * This color is used for the 40 variant of the Core Forest color palette.
     */
    public val coreForest40Color: Long
    /**
     * This color is used for the Fill variant of the Core Forest color palette.
     */
    public val coreForestFillColor: Long
    /**
     * This color is used for the Text variant of the Core Forest color palette.
     */
    public val coreForestTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Gold color palette.
     */
    public val coreGold10Color: Long
    /**
     * This color is used for the 20 variant of the Core Gold color palette.
     */
    public val coreGold20Color: Long
    /**
     * This color is used for the 30 variant of the Core Gold color palette.
     */
    public val coreGold30Color: Long
    /**
     * This color is used for the 40 variant of the Core Gold color palette.
     */
    public val coreGold40Color: Long
    /**
     * This color is used for the Fill variant of the Core Gold color palette.
     */
    public val coreGoldFillColor: Long
    /**
     * This color is used for the Text variant of the Core Gold color palette.
     */
    public val coreGoldTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Green color palette.
     */
    public val coreGreen10Color: Long
    /**
     * This color is used for the 20 variant of the Core Green color palette.
     */
    public val coreGreen20Color: Long
    /**
     * This color is used for the 30 variant of the Core Green color palette.
     */
    public val coreGreen30Color: Long
    /**
     * This color is used for the 40 variant of the Core Green color palette.
     */
    public val coreGreen40Color: Long
    /**
     * This color is used for the Fill variant of the Core Green color palette.
     */
    public val coreGreenFillColor: Long
    /**
     * This color is used for the Text variant of the Core Green color palette.
     */
    public val coreGreenTextColor: Long
    /**
     * These four opacities use the same state names as the color tokens: disabled, hover, normal
     * and pressed. Unlike the colors, they are Float values, so they cannot be read through the
     * Long color accessors.
     */
    public val coreOpacityDisabledState: Float
    /**
     * This is the opacity paired with the hover state. There is no focus-state opacity here,
     * although several color tokens have a focus state.
     */
    public val coreOpacityHoverState: Float
    /**
     * This is the opacity for the normal state, which is the base state that the hover, pressed
     * and disabled variants are named against.
     */
    public val coreOpacityNormalState: Float
    /**
     * This is the opacity for the pressed state. It is the last of the four opacity entries, and
     * the Long color tokens resume after it.
     */
    public val coreOpacityPressedState: Float
    /**
     * This color is used for the 10 variant of the Core Orange color palette.
     */
    public val coreOrange10Color: Long
    /**
     * This color is used for the 20 variant of the Core Orange color palette.
     */
    public val coreOrange20Color: Long
    /**
     * This color is used for the 30 variant of the Core Orange color palette.
     */
    public val coreOrange30Color: Long
    /**
     * This color is used for the 40 variant of the Core Orange color palette.
     */
    public val coreOrange40Color: Long
    /**
     * This color is used for the Fill variant of the Core Orange color palette.
     */
    public val coreOrangeFillColor: Long
    /**
     * This color is used for the Text variant of the Core Orange color palette.
     */
    public val coreOrangeTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Pink color palette.
     */
    public val corePink10Color: Long
    /**
     * This color is used for the 20 variant of the Core Pink color palette.
     */
    public val corePink20Color: Long
    /**
     * This color is used for the 30 variant of the Core Pink color palette.
     */
    public val corePink30Color: Long
    /**
     * This color is used for the 40 variant of the Core Pink color palette.
     */
    public val corePink40Color: Long
    /**
     * This color is used for the Fill variant of the Core Pink color palette.
     */
    public val corePinkFillColor: Long
    /**
     * This color is used for the Text variant of the Core Pink color palette.
     */
    public val corePinkTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Purple color palette.
     */
    public val corePurple10Color: Long
    /**
     * This color is used for the 20 variant of the Core Purple color palette.
     */
    public val corePurple20Color: Long
    /**
     * This color is used for the 30 variant of the Core Purple color palette.
     */
    public val corePurple30Color: Long
    /**
     * This color is used for the 40 variant of the Core Purple color palette.
     */
    public val corePurple40Color: Long
    /**
     * This color is used for the Fill variant of the Core Purple color palette.
     */
    public val corePurpleFillColor: Long
    /**
     * This color is used for the Text variant of the Core Purple color palette.
     */
    public val corePurpleTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Red color palette.
     */
    public val coreRed10Color: Long
    /**
     * This color is used for the 20 variant of the Core Red color palette.
     */
    public val coreRed20Color: Long
    /**
     * This color is used for the 30 variant of the Core Red color palette.
     */
    public val coreRed30Color: Long
    /**
     * This color is used for the 40 variant of the Core Red color palette.
     */
    public val coreRed40Color: Long
    /**
     * This color is used for the Fill variant of the Core Red color palette.
     */
    public val coreRedFillColor: Long
    /**
     * This color is used for the Text variant of the Core Red color palette.
     */
    public val coreRedTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Sky color palette.
     */
    public val coreSky10Color: Long
    /**
     * This color is used for the 20 variant of the Core Sky color palette.
     */
    public val coreSky20Color: Long
    /**
     * This color is used for the 30 variant of the Core Sky color palette.
     */
    public val coreSky30Color: Long
    /**
     * This color is used for the 40 variant of the Core Sky color palette.
     */
    public val coreSky40Color: Long
    /**
     * This color is used for the Fill variant of the Core Sky color palette.
     */
    public val coreSkyFillColor: Long
    /**
     * This color is used for the Text variant of the Core Sky color palette.
     */
    public val coreSkyTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Success color palette.
     */
    public val coreSuccess10Color: Long
    /**
     * This color is used for the 20 variant of the Core Success color palette.
     */
    public val coreSuccess20Color: Long
    /**
     * This color is used for the 30 variant of the Core Success color palette.
     */
    public val coreSuccess30Color: Long
    /**
     * This color is used for the 40 variant of the Core Success color palette.
     */
    public val coreSuccess40Color: Long
    /**
     * This color is used for the Fill variant of the Core Success color
     * palette.
     */
    public val coreSuccessFillColor: Long
    /**
     * This color is used for the Text variant of the Core Success color
     * palette.
     */
    public val coreSuccessTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Surface color palette.
     */
    public val coreSurface10Color: Long
    /**
     * This color is used for the 20 variant of the Core Surface color palette.
     */
    public val coreSurface20Color: Long
    /**
     * This color is used for the 30 variant of the Core Surface color palette.
     */
    public val coreSurface30Color: Long
    /**
     * This color is used for the 5 variant of the Core Surface color palette.
     */
    public val coreSurface5Color: Long
    /**
     * This color is used for the Inverse variant of the Core Surface color
     * palette.
     */
    public val coreSurfaceInverseColor: Long
    /**
     * This color is used for the Overlay variant of the Core Surface color
     * palette.
     */
    public val coreSurfaceOverlayColor: Long
    /**
     * This color is used for the 10 variant of the Core Taupe color palette.
     */
    public val coreTaupe10Color: Long
    /**
     * This color is used for the 20 variant of the Core Taupe color palette.
     */
    public val coreTaupe20Color: Long
    /**
     * This color is used for the 30 variant of the Core Taupe color palette.
     */
    public val coreTaupe30Color: Long
    /**
     * This color is used for the 40 variant of the Core Taupe color palette.
     */
    public val coreTaupe40Color: Long
    /**
     * This color is used for the Fill variant of the Core Taupe color palette.
     */
    public val coreTaupeFillColor: Long
    /**
     * This color is used for the Text variant of the Core Taupe color palette.
     */
    public val coreTaupeTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Teal color palette.
     */
    public val coreTeal10Color: Long
    /**
     * This color is used for the 20 variant of the Core Teal color palette.
     */
    public val coreTeal20Color: Long
    /**
     * This color is used for the 30 variant of the Core Teal color palette.
     */
    public val coreTeal30Color: Long
    /**
     * This color is used for the 40 variant of the Core Teal color palette.
     */
    public val coreTeal40Color: Long
    /**
     * This color is used for the Fill variant of the Core Teal color palette.
     */
    public val coreTealFillColor: Long
    /**
     * This color is used for the Text variant of the Core Teal color palette.
     */
    public val coreTealTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Text color palette.
     */
    public val coreText10Color: Long
    /**
     * This color is used for the 20 variant of the Core Text color palette.
     */
    public val coreText20Color: Long
    /**
     * This color is used for the 30 variant of the Core Text color palette.
     */
    public val coreText30Color: Long
    /**
     * This color is used for the Black variant of the Core Text color palette.
     */
    public val coreTextBlackColor: Long
    /**
     * This color is used for the Inverse variant of the Core Text color
     * palette.
     */
    public val coreTextInverseColor: Long
    /**
     * This color is used for the White variant of the Core Text color palette.
     */
    public val coreTextWhiteColor: Long
    /**
     * This color is used for the 10 variant of the Core Warning color palette.
     */
    public val coreWarning10Color: Long
    /**
     * This color is used for the 20 variant of the Core Warning color palette.
     */
    public val coreWarning20Color: Long
    /**
     * This color is used for the 30 variant of the Core Warning color palette.
     */
    public val coreWarning30Color: Long
    /**
     * This color is used for the 40 variant of the Core Warning color palette.
     */
    public val coreWarning40Color: Long
    /**
     * This color is used for the Fill variant of the Core Warning color
     * palette.
     */
    public val coreWarningFillColor: Long
    /**
     * This color is used for the Text variant of the Core Warning color
     * palette.
     */
    public val coreWarningTextColor: Long
    /**
     * This color is used for the 10 variant of the Core Yellow color palette.
     */
    public val coreYellow10Color: Long
    /**
     * This color is used for the 20 variant of the Core Yellow color palette.
     */
    public val coreYellow20Color: Long
    /**
     * This color is used for the 30 variant of the Core Yellow color palette.
     */
    public val coreYellow30Color: Long
    /**
     * This color is used for the 40 variant of the Core Yellow color palette.
     */
    public val coreYellow40Color: Long
    /**
     * This color is used for the Fill variant of the Core Yellow color palette.
     */
    public val coreYellowFillColor: Long
    /**
     * This color is used for the Text variant of the Core Yellow color palette.
     */
    public val coreYellowTextColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeFirstSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date background color when the
     * state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeLastSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a range selection.
     */
    public val datePickerDateBackgroundRangeMiddleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is disabled in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is hovered in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is normal in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date selected state background
     * color when the state is pressed in a single selection.
     */
    public val datePickerDateBackgroundSingleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is disabled in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is hovered in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is normal in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date unselected state background
     * color when the state is pressed in a none selection.
     */
    public val datePickerDateBackgroundUnselectedSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date border color when disabled
     * state.
     */
    public val datePickerDateBorderDisabledStateColorColor: Long
    /**
     * This color is used for the DatePicker date border color when focused
     * state.
     */
    public val datePickerDateBorderFocusedStateColorColor: Long
    /**
     * This opacity is used for the 'DatePicker date border color when focused
     * state'.
     */
    public val datePickerDateBorderFocusedStateOpacity: Float
    /**
     * This color is used for the DatePicker date border color when normal
     * state.
     */
    public val datePickerDateBorderNormalStateColorColor: Long
    /**
     * This opacity is used for the 'DatePicker date border color when normal
     * state'.
     */
    public val datePickerDateBorderNormalStateOpacity: Float
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeFirstSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeLastSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a range selection.
     */
    public val datePickerDateTextRangeMiddleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a single selection.
     */
    public val datePickerDateTextSingleSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a single selection.
     */
    public val datePickerDateTextSingleSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a single selection.
     */
    public val datePickerDateTextSingleSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a single selection.
     */
    public val datePickerDateTextSingleSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * disabled in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionDisabledStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * hovered in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionHoverStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * normal in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionNormalStateColor: Long
    /**
     * This color is used for the DatePicker date text color when state is
     * pressed in a none selection.
     */
    public val datePickerDateTextUnselectedSelectionPressedStateColor: Long
    /**
     * This color is used for the DatePicker Header button background Color.
     */
    public val datePickerHeaderButtonBackgroundColor: Long
    /**
     * This color is used for the DatePicker Header button color.
     */
    public val datePickerHeaderButtonColor: Long
    /**
     * This color is used for the DatePicker header color.
     */
    public val datePickerHeaderColorColor: Long
    /**
     * This color is used for the DatePicker.MenuRow label text color when
     * state is selected.
     */
    public val datePickerMenuRowLabelSelectedStateTextColor: Long
    /**
     * This color is used for the DatePicker 'today’s date' border color.
     */
    public val datePickerTodayBorderColorColor: Long
    /**
     * This color is used for the DatePicker 'today’s date' color when it is
     * disabled.
     */
    public val datePickerTodayLabelDisabledStateColorColor: Long
    /**
     * This color is used for the DatePicker weekdays text color.
     */
    public val datePickerWeekdaysColorColor: Long
    /**
     * This color is used for the color of dividers.
     */
    public val dividerFillColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantPrimaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank when focused.
     */
    public val dropdownButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank when focused.
     */
    public val dropdownButtonNormalVariantPrimaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a hover state.
     */
    public val dropdownButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a hover state.
     */
    public val dropdownButtonNormalVariantPrimaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank in a normal state.
     */
    public val dropdownButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank in a normal state.
     */
    public val dropdownButtonNormalVariantPrimaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Primary rank when pressed.
     */
    public val dropdownButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Primary rank when pressed.
     */
    public val dropdownButtonNormalVariantPrimaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantSecondaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank when focused.
     */
    public val dropdownButtonNormalVariantSecondaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank when focused.
     */
    public val dropdownButtonNormalVariantSecondaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a hover state.
     */
    public val dropdownButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a hover state.
     */
    public val dropdownButtonNormalVariantSecondaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Secondary rank in a normal state.
     */
    public val dropdownButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank in a normal state.
     */
    public val dropdownButtonNormalVariantSecondaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button variant button background
     * with Secondary rank when pressed.
     */
    public val dropdownButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Secondary rank when pressed.
     */
    public val dropdownButtonNormalVariantSecondaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantTertiaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a disabled state.
     */
    public val dropdownButtonNormalVariantTertiaryRankDisabledStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank when focused.
     */
    public val dropdownButtonNormalVariantTertiaryRankFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank when focused.
     */
    public val dropdownButtonNormalVariantTertiaryRankFocusStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a hover state.
     */
    public val dropdownButtonNormalVariantTertiaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a hover state.
     */
    public val dropdownButtonNormalVariantTertiaryRankHoverStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank in a normal state.
     */
    public val dropdownButtonNormalVariantTertiaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank in a normal state.
     */
    public val dropdownButtonNormalVariantTertiaryRankNormalStateLabelColor: Long
    /**
     * This color is used for the Dropdown Button normal variant button
     * background with Tertiary rank when pressed.
     */
    public val dropdownButtonNormalVariantTertiaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown Button normal variant label text
     * color with Tertiary rank when pressed.
     */
    public val dropdownButtonNormalVariantTertiaryRankPressedStateLabelColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a disabled state.
     */
    public val dropdownIconButtonDisabledStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * disabled state.
     */
    public val dropdownIconButtonDisabledStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * when the component is in a focused state.
     */
    public val dropdownIconButtonFocusStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color when
     * the component is in a focused state.
     */
    public val dropdownIconButtonFocusStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * when the component is in a hover state.
     */
    public val dropdownIconButtonHoverStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color when
     * the component is in a hover state.
     */
    public val dropdownIconButtonHoverStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a normal state.
     */
    public val dropdownIconButtonNormalStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * normal state.
     */
    public val dropdownIconButtonNormalStateIconColor: Long
    /**
     * This color is used for the Dropdown IconButton button background color
     * in a pressed state.
     */
    public val dropdownIconButtonPressedStateBackgroundColor: Long
    /**
     * This color is used for the Dropdown IconButton button icon color in a
     * pressed state.
     */
    public val dropdownIconButtonPressedStateIconColor: Long
    /**
     * This color is used for the background color of the EmptyState component.
     */
    public val emptyStateBackgroundColor: Long
    /**
     * This color is used for the border color of the EmptyState component.
     */
    public val emptyStateBorderColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankHoverStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Primary rank in a pressed state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Primary rank in a pressed state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Secondary rank in a disabled state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateBackgroundColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant icon color with Secondary rank in a hover state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankHoverStateIconColor: Long
    /**
     * This color is used for the ButtonGroup OverflowButton destructive
     * variant background color with Secondary rank in a normal state.
     */
    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long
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

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long

    public val emptyStateButtonGroupOverflowButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long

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

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int

    /**
     * Connectors density at Large size begins here. It has the same three states and 21 members
     * per state as Compact/Large, differing only in the density part of each name.
     */
    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth: Int

    /**
     * Compact density at Medium size repeats the full three-state layout.
     */
    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMaximumWidth: Int

    /**
     * Compact density at Small size is the last block and keeps the same order: Completed, then
     * Current, then InProgress.
     */
    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
    /**
     * Carries the vertical size class that goes with this set of values, so a caller can tell
     * which set it holds without comparing individual dimensions.
     */
    public val verticalSizeClass: MarketVerticalSizeClass

    /**
     * Unlike the tracker members below, this name includes no component, orientation, size or
     * state.
     */
    public val marketRegularDensity01Pt: Int

    public val marketRegularDensity02Pt: Int

    public val marketRegularDensity03Pt: Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    /**
     * The horizontal padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int

    /**
     * Gap between the step's label and the content next to it, for the Small size in the Completed
     * state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int

    /**
     * Line height used for the step label text, for the Small size in the Completed state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int

    /**
     * Text size of the step label. It is declared as Int like every other member here.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int

    /**
     * Space between adjacent steps, as opposed to the label spacing within one step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int

    /**
     * The size of the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    /**
     * The padding around the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        /**
         * This declaration, and others like it, is split across lines only because the name is
         * long. It is still a single Int property.
         */
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    /**
     * The padding around the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    /**
     * The padding around the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int

    /**
     * The horizontal padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth: Int

    /**
     * Same role as the Completed-state label spacing, for the Current state. The four label and
     * spacing members appear in a different order here, but the members are the same.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading: Int

    /**
     * Declared before the label size in this group, unlike the Completed group. Only the name
     * matters to callers.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize: Int

    /**
     * The size of the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    /**
     * The padding around the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    /**
     * The padding around the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    /**
     * The padding around the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding:
        Int

    /**
     * The horizontal padding of the step content.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding:
        Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int

    /**
     * The label leading, label size and step spacing for this state follow after the indicator
     * members rather than next to this one.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int

    /**
     * The size of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int

    /**
     * The padding around the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
        Int

    /**
     * The padding around the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
        Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
        Int

    /**
     * The padding around the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
        Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Line height for the step label, for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int

    /**
     * Text size of the step label for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int

    /**
     * Space between adjacent steps for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int
        /**
         * The Medium-size members start here. From this point the members carry no per-member
         * KDoc. Their meaning matches the identically suffixed Small-size members documented
         * above.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Connector members for the Medium size in the Completed state. They come after the indicators
     * here, while the Small-size groups declare them first.
     */
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int
        /**
         * Declared apart from the horizontal padding at the top of this group. Together the two
         * members give the step content padding.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding:
        Int
    public
        /**
         * The Medium size in the Current state starts here, with the same members as the Medium
         * Completed group.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding:
        Int
        /**
         * The Medium size in the InProgress state starts here.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding:
        Int
    /**
     * The Large size in the Current state starts here. Its step content vertical padding is the
     * one declared in the Small-size Completed section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Horizontal padding for the step content, for the Large size in the Current state. The
     * matching vertical padding is declared earlier in the Small section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth: Int
    /**
     * The Large size in the InProgress state starts here. Its step content vertical padding is the
     * one declared in the Small-size InProgress section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding:
        Int
  }
}
