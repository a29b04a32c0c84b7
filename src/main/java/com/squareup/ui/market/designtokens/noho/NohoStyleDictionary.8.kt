/*
 * Supplies a fixed set of component dimensions through the MarketStyleDictionary.Dimensions
 * interface, keeping each value in a private property and handing it back unchanged from the
 * matching override. Callers go through the interface getters, and the class does no arithmetic,
 * unit conversion, clamping or validation, so a layout receives exactly the stored number. Values
 * are grouped by component: accessory, three accordion heading variants, action card, activity
 * indicator, badge, banner and button group overflow button. Within a component they are split
 * further by size, variant or interaction state. Nearly all declared properties are read-only
 * vals; the three accordion horizontal paddings are vars.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Renaming any override or changing its return type breaks the interface contract. Callers depend
 * on MarketStyleDictionary.Dimensions, so the getters, not the private properties, are the surface
 * that needs to stay stable.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  /**
   * These three horizontal paddings are the only properties declared with var, so they are the
   * only ones that can be reassigned after construction. Their getters read the current value on
   * every call, so a later reassignment shows up in any subsequent layout pass that asks again.
   */
  private var accordionHeading10VariantHorizontalPadding: Int

  private var accordionHeading20VariantHorizontalPadding: Int

  private var accordionHeading30VariantHorizontalPadding: Int

  /**
   * This radius is a Float while the accessory width and height sizes below are Int. A caller
   * mixing them in one calculation has to convert one side, and it keeps any fractional part of
   * the radius.
   */
  private val accessoryBackgroundRadius: Float

  private val accessoryMediumSizeWidth: Int

  private val accessoryMediumSizeHeight: Int

  private val accessoryLargeSizeWidth: Int

  private val accessoryLargeSizeHeight: Int

  private val accessoryIconVariantMediumSizeWidth: Int

  private val accessoryIconVariantMediumSizeHeight: Int

  private val accessoryIconVariantLargeSizeWidth: Int

  private val accessoryIconVariantLargeSizeHeight: Int

  /**
   * Initials text comes as a size and leading pair for each of the medium and large accessory
   * sizes. Leading is the line height, so a caller setting both should take them from the same
   * size, for example medium size with medium leading, to keep text metrics consistent.
   */
  private val accessoryInitialsVariantMediumSizeTextSize: Int

  private val accessoryInitialsVariantMediumSizeTextLeading: Int

  private val accessoryInitialsVariantLargeSizeTextSize: Int

  private val accessoryInitialsVariantLargeSizeTextLeading: Int

  /**
   * Each accordion heading variant (10, 20, 30) has the same set of properties: content spacing,
   * separator size, text and side text size with leading, vertical padding, and expanded and
   * collapsed icon metrics. Its horizontal padding is declared separately at the top as a var.
   */
  private val accordionHeading10VariantContentSpacing: Int

  private val accordionHeading10VariantSeparatorSize: Int

  private val accordionHeading10VariantTextSize: Int

  private val accordionHeading10VariantTextLeading: Int

  private val accordionHeading10VariantSideTextSize: Int

  private val accordionHeading10VariantSideTextLeading: Int

  private val accordionHeading10VariantVerticalPadding: Int

  /**
   * The expanded phase has an icon width, height and a spacing value, but the collapsed phase has
   * only icon width and height. Code that lays out the icon in both phases has no collapsed
   * spacing token to read from this class.
   */
  private val accordionHeading10VariantExpandedPhaseIconWidth: Int

  private val accordionHeading10VariantExpandedPhaseIconHeight: Int

  private val accordionHeading10VariantExpandedPhaseSpacing: Int

  private val accordionHeading10VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading10VariantCollapsedPhaseIconHeight: Int

  private val accordionHeading20VariantContentSpacing: Int

  private val accordionHeading20VariantSeparatorSize: Int

  private val accordionHeading20VariantTextSize: Int

  private val accordionHeading20VariantTextLeading: Int

  private val accordionHeading20VariantSideTextSize: Int

  private val accordionHeading20VariantSideTextLeading: Int

  private val accordionHeading20VariantVerticalPadding: Int

  private val accordionHeading20VariantExpandedPhaseIconWidth: Int

  private val accordionHeading20VariantExpandedPhaseIconHeight: Int

  private val accordionHeading20VariantExpandedPhaseSpacing: Int

  private val accordionHeading20VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading20VariantCollapsedPhaseIconHeight: Int

  private val accordionHeading30VariantContentSpacing: Int

  private val accordionHeading30VariantSeparatorSize: Int

  private val accordionHeading30VariantTextSize: Int

  private val accordionHeading30VariantTextLeading: Int

  private val accordionHeading30VariantSideTextSize: Int

  private val accordionHeading30VariantSideTextLeading: Int

  private val accordionHeading30VariantVerticalPadding: Int

  private val accordionHeading30VariantExpandedPhaseIconWidth: Int

  private val accordionHeading30VariantExpandedPhaseIconHeight: Int

  private val accordionHeading30VariantExpandedPhaseSpacing: Int

  private val accordionHeading30VariantCollapsedPhaseIconWidth: Int

  private val accordionHeading30VariantCollapsedPhaseIconHeight: Int

  /**
   * Action card border widths are exposed in two overlapping forms. These three are keyed by a
   * single state (hover, selected, disabled). The eight that follow are keyed by a state paired
   * with whether the card is selected.
   */
  private val actionCardBorderRadius: Int

  private val actionCardBorderHoverStateWidth: Int

  private val actionCardBorderSelectedStateWidth: Int

  private val actionCardBorderDisabledStateWidth: Int

  /**
   * The eight state and value widths cover every pairing of normal, hover, active and disabled
   * with unselected and selected. For example, a hovered card that is also selected reads
   * actionCardHoverStateSelectedValueBorderWidth.
   */
  private val actionCardNormalStateUnselectedValueBorderWidth: Int

  private val actionCardNormalStateSelectedValueBorderWidth: Int

  private val actionCardHoverStateUnselectedValueBorderWidth: Int

  private val actionCardHoverStateSelectedValueBorderWidth: Int

  private val actionCardActiveStateUnselectedValueBorderWidth: Int

  private val actionCardActiveStateSelectedValueBorderWidth: Int

  private val actionCardDisabledStateUnselectedValueBorderWidth: Int

  private val actionCardDisabledStateSelectedValueBorderWidth: Int

  private val actionCardPaddingHorizontalSize: Int

  private val actionCardPaddingVerticalSize: Int

  private val actionCardSpacing: Int

  /**
   * The focus ring uses two sizes: a buffer and a border thickness. Their sum gives the total
   * outset if a ring is drawn outside the card edge, for example a buffer of 2 plus a border of 2
   * extends the ring 4 units past the card.
   */
  private val actionCardFocusRingBufferSize: Int

  private val actionCardFocusRingBorderSize: Int

  /**
   * Bar indicator metrics are a width, a height and a corner radius. Here the radius is an Int,
   * unlike the Float radii used for accessories and badges.
   */
  private val activityIndicatorBarWidth: Int

  private val activityIndicatorBarHeight: Int

  private val activityIndicatorBarRadius: Int

  /**
   * Radial indicators come in small, medium, large and xlarge sizes, each with a diameter and a
   * stroke size. A caller should pair a diameter with the stroke of the same size.
   */
  private val activityIndicatorRadialSmallSizeDiameterSize: Int

  private val activityIndicatorRadialSmallSizeStrokeSize: Int

  private val activityIndicatorRadialMediumSizeDiameterSize: Int

  private val activityIndicatorRadialMediumSizeStrokeSize: Int

  private val activityIndicatorRadialLargeSizeDiameterSize: Int

  private val activityIndicatorRadialLargeSizeStrokeSize: Int

  private val activityIndicatorRadialXlargeSizeDiameterSize: Int

  private val activityIndicatorRadialXlargeSizeStrokeSize: Int

  /**
   * A ratio rather than an absolute size, stored as a Float so it can hold a fractional factor.
   * Callers scale some other measurement by it instead of using it as a length.
   */
  private val badgeIndicatorVariantDotDiameterRatio: Float

  /**
   * A Float, unlike the Int badge border width and minimum height exposed by later getters.
   */
  private val badgeBorderRadius: Float

  /**
   * Each override from here on simply returns its property. There is no caching, fallback or
   * computation, so the class as a whole has no call order requirement.
   */
  override fun getAccessoryBackgroundRadius(): Float {
    return accessoryBackgroundRadius
  }

  /**
   * The accessory getters list height before width, while the properties declare width first. The
   * order differs only in the source; each getter still returns the property with its own name.
   */
  override fun getAccessoryMediumSizeHeight(): Int {
    return accessoryMediumSizeHeight
  }

  override fun getAccessoryMediumSizeWidth(): Int {
    return accessoryMediumSizeWidth
  }

  override fun getAccessoryLargeSizeHeight(): Int {
    return accessoryLargeSizeHeight
  }

  override fun getAccessoryLargeSizeWidth(): Int {
    return accessoryLargeSizeWidth
  }

  override fun getAccessoryIconVariantMediumSizeHeight(): Int {
    return accessoryIconVariantMediumSizeHeight
  }

  override fun getAccessoryIconVariantMediumSizeWidth(): Int {
    return accessoryIconVariantMediumSizeWidth
  }

  override fun getAccessoryIconVariantLargeSizeHeight(): Int {
    return accessoryIconVariantLargeSizeHeight
  }

  override fun getAccessoryIconVariantLargeSizeWidth(): Int {
    return accessoryIconVariantLargeSizeWidth
  }

  override fun getAccessoryInitialsVariantMediumSizeTextSize(): Int {
    return accessoryInitialsVariantMediumSizeTextSize
  }

  override fun getAccessoryInitialsVariantMediumSizeTextLeading(): Int {
    return accessoryInitialsVariantMediumSizeTextLeading
  }

  override fun getAccessoryInitialsVariantLargeSizeTextSize(): Int {
    return accessoryInitialsVariantLargeSizeTextSize
  }

  override fun getAccessoryInitialsVariantLargeSizeTextLeading(): Int {
    return accessoryInitialsVariantLargeSizeTextLeading
  }

  /**
   * The accordion heading 10 getters follow one fixed order, and the 20 and 30 blocks repeat it
   * exactly. A token added to one variant needs the matching addition in the other two to keep the
   * three variants interchangeable for callers.
   */
  override fun getAccordionHeading10VariantContentSpacing(): Int {
    return accordionHeading10VariantContentSpacing
  }

  override fun getAccordionHeading10VariantSeparatorSize(): Int {
    return accordionHeading10VariantSeparatorSize
  }

  /**
   * This returns the var property, so its result can differ between calls if the property is
   * reassigned.
   */
  override fun getAccordionHeading10VariantHorizontalPadding(): Int {
    return accordionHeading10VariantHorizontalPadding
  }

  override fun getAccordionHeading10VariantTextSize(): Int {
    return accordionHeading10VariantTextSize
  }

  override fun getAccordionHeading10VariantTextLeading(): Int {
    return accordionHeading10VariantTextLeading
  }

  override fun getAccordionHeading10VariantSideTextSize(): Int {
    return accordionHeading10VariantSideTextSize
  }

  override fun getAccordionHeading10VariantSideTextLeading(): Int {
    return accordionHeading10VariantSideTextLeading
  }

  override fun getAccordionHeading10VariantVerticalPadding(): Int {
    return accordionHeading10VariantVerticalPadding
  }

  override fun getAccordionHeading10VariantExpandedPhaseIconWidth(): Int {
    return accordionHeading10VariantExpandedPhaseIconWidth
  }

  override fun getAccordionHeading10VariantExpandedPhaseIconHeight(): Int {
    return accordionHeading10VariantExpandedPhaseIconHeight
  }

  /**
   * This is the expanded phase spacing. No collapsed phase counterpart appears among the getters.
   */
  override fun getAccordionHeading10VariantExpandedPhaseSpacing(): Int {
    return accordionHeading10VariantExpandedPhaseSpacing
  }

  override fun getAccordionHeading10VariantCollapsedPhaseIconWidth(): Int {
    return accordionHeading10VariantCollapsedPhaseIconWidth
  }

  override fun getAccordionHeading10VariantCollapsedPhaseIconHeight(): Int {
    return accordionHeading10VariantCollapsedPhaseIconHeight
  }

  override fun getAccordionHeading20VariantContentSpacing(): Int {
    return accordionHeading20VariantContentSpacing
  }

  override fun getAccordionHeading20VariantSeparatorSize(): Int {
    return accordionHeading20VariantSeparatorSize
  }

  /**
   * This returns the var horizontal padding for heading 20, so its result can differ between calls
   * if that property is reassigned.
   */
  override fun getAccordionHeading20VariantHorizontalPadding(): Int {
    return accordionHeading20VariantHorizontalPadding
  }

  override fun getAccordionHeading20VariantTextSize(): Int {
    return accordionHeading20VariantTextSize
  }

  override fun getAccordionHeading20VariantTextLeading(): Int {
    return accordionHeading20VariantTextLeading
  }

  override fun getAccordionHeading20VariantSideTextSize(): Int {
    return accordionHeading20VariantSideTextSize
  }

  override fun getAccordionHeading20VariantSideTextLeading(): Int {
    return accordionHeading20VariantSideTextLeading
  }

  override fun getAccordionHeading20VariantVerticalPadding(): Int {
    return accordionHeading20VariantVerticalPadding
  }

  override fun getAccordionHeading20VariantExpandedPhaseIconWidth(): Int {
    return accordionHeading20VariantExpandedPhaseIconWidth
  }

  override fun getAccordionHeading20VariantExpandedPhaseIconHeight(): Int {
    return accordionHeading20VariantExpandedPhaseIconHeight
  }

  override fun getAccordionHeading20VariantExpandedPhaseSpacing(): Int {
    return accordionHeading20VariantExpandedPhaseSpacing
  }

  override fun getAccordionHeading20VariantCollapsedPhaseIconWidth(): Int {
    return accordionHeading20VariantCollapsedPhaseIconWidth
  }

  override fun getAccordionHeading20VariantCollapsedPhaseIconHeight(): Int {
    return accordionHeading20VariantCollapsedPhaseIconHeight
  }

  override fun getAccordionHeading30VariantContentSpacing(): Int {
    return accordionHeading30VariantContentSpacing
  }

  override fun getAccordionHeading30VariantSeparatorSize(): Int {
    return accordionHeading30VariantSeparatorSize
  }

  /**
   * This returns the var horizontal padding for heading 30, so its result can differ between calls
   * if that property is reassigned.
   */
  override fun getAccordionHeading30VariantHorizontalPadding(): Int {
    return accordionHeading30VariantHorizontalPadding
  }

  override fun getAccordionHeading30VariantTextSize(): Int {
    return accordionHeading30VariantTextSize
  }

  override fun getAccordionHeading30VariantTextLeading(): Int {
    return accordionHeading30VariantTextLeading
  }

  override fun getAccordionHeading30VariantSideTextSize(): Int {
    return accordionHeading30VariantSideTextSize
  }

  override fun getAccordionHeading30VariantSideTextLeading(): Int {
    return accordionHeading30VariantSideTextLeading
  }

  override fun getAccordionHeading30VariantVerticalPadding(): Int {
    return accordionHeading30VariantVerticalPadding
  }

  override fun getAccordionHeading30VariantExpandedPhaseIconWidth(): Int {
    return accordionHeading30VariantExpandedPhaseIconWidth
  }

  override fun getAccordionHeading30VariantExpandedPhaseIconHeight(): Int {
    return accordionHeading30VariantExpandedPhaseIconHeight
  }

  override fun getAccordionHeading30VariantExpandedPhaseSpacing(): Int {
    return accordionHeading30VariantExpandedPhaseSpacing
  }

  override fun getAccordionHeading30VariantCollapsedPhaseIconWidth(): Int {
    return accordionHeading30VariantCollapsedPhaseIconWidth
  }

  override fun getAccordionHeading30VariantCollapsedPhaseIconHeight(): Int {
    return accordionHeading30VariantCollapsedPhaseIconHeight
  }

  /**
   * An Int, unlike the Float radii used for accessory, badge and banner.
   */
  override fun getActionCardBorderRadius(): Int {
    return actionCardBorderRadius
  }

  override fun getActionCardBorderHoverStateWidth(): Int {
    return actionCardBorderHoverStateWidth
  }

  override fun getActionCardBorderSelectedStateWidth(): Int {
    return actionCardBorderSelectedStateWidth
  }

  override fun getActionCardBorderDisabledStateWidth(): Int {
    return actionCardBorderDisabledStateWidth
  }

  /**
   * Each of the eight state and value getters returns its own property, with no fallback to the
   * single state widths above. Each one can therefore be tuned on its own without affecting the
   * others.
   */
  override fun getActionCardNormalStateUnselectedValueBorderWidth(): Int {
    return actionCardNormalStateUnselectedValueBorderWidth
  }

  override fun getActionCardNormalStateSelectedValueBorderWidth(): Int {
    return actionCardNormalStateSelectedValueBorderWidth
  }

  override fun getActionCardHoverStateUnselectedValueBorderWidth(): Int {
    return actionCardHoverStateUnselectedValueBorderWidth
  }

  override fun getActionCardHoverStateSelectedValueBorderWidth(): Int {
    return actionCardHoverStateSelectedValueBorderWidth
  }

  override fun getActionCardActiveStateUnselectedValueBorderWidth(): Int {
    return actionCardActiveStateUnselectedValueBorderWidth
  }

  override fun getActionCardActiveStateSelectedValueBorderWidth(): Int {
    return actionCardActiveStateSelectedValueBorderWidth
  }

  override fun getActionCardDisabledStateUnselectedValueBorderWidth(): Int {
    return actionCardDisabledStateUnselectedValueBorderWidth
  }

  override fun getActionCardDisabledStateSelectedValueBorderWidth(): Int {
    return actionCardDisabledStateSelectedValueBorderWidth
  }

  override fun getActionCardPaddingHorizontalSize(): Int {
    return actionCardPaddingHorizontalSize
  }

  override fun getActionCardPaddingVerticalSize(): Int {
    return actionCardPaddingVerticalSize
  }

  override fun getActionCardSpacing(): Int {
    return actionCardSpacing
  }

  /**
   * The buffer and border sizes are independent getters, and neither is derived from the card
   * border widths.
   */
  override fun getActionCardFocusRingBufferSize(): Int {
    return actionCardFocusRingBufferSize
  }

  override fun getActionCardFocusRingBorderSize(): Int {
    return actionCardFocusRingBorderSize
  }

  override fun getActivityIndicatorBarWidth(): Int {
    return activityIndicatorBarWidth
  }

  override fun getActivityIndicatorBarHeight(): Int {
    return activityIndicatorBarHeight
  }

  override fun getActivityIndicatorBarRadius(): Int {
    return activityIndicatorBarRadius
  }

  /**
   * All eight radial getters return stored values directly. Nothing here checks that stroke is
   * smaller than diameter, so that relationship depends entirely on the values supplied.
   */
  override fun getActivityIndicatorRadialSmallSizeDiameterSize(): Int {
    return activityIndicatorRadialSmallSizeDiameterSize
  }

  override fun getActivityIndicatorRadialSmallSizeStrokeSize(): Int {
    return activityIndicatorRadialSmallSizeStrokeSize
  }

  override fun getActivityIndicatorRadialMediumSizeDiameterSize(): Int {
    return activityIndicatorRadialMediumSizeDiameterSize
  }

  override fun getActivityIndicatorRadialMediumSizeStrokeSize(): Int {
    return activityIndicatorRadialMediumSizeStrokeSize
  }

  override fun getActivityIndicatorRadialLargeSizeDiameterSize(): Int {
    return activityIndicatorRadialLargeSizeDiameterSize
  }

  override fun getActivityIndicatorRadialLargeSizeStrokeSize(): Int {
    return activityIndicatorRadialLargeSizeStrokeSize
  }

  override fun getActivityIndicatorRadialXlargeSizeDiameterSize(): Int {
    return activityIndicatorRadialXlargeSizeDiameterSize
  }

  override fun getActivityIndicatorRadialXlargeSizeStrokeSize(): Int {
    return activityIndicatorRadialXlargeSizeStrokeSize
  }

  /**
   * Returned as a Float ratio, so callers must multiply it by a base length before using the
   * result as a dimension.
   */
  override fun getBadgeIndicatorVariantDotDiameterRatio(): Float {
    return badgeIndicatorVariantDotDiameterRatio
  }

  override fun getBadgeNumericVariantTextSize(): Int {
    return badgeNumericVariantTextSize
  }

  override fun getBadgeNumericVariantTextLeading(): Int {
    return badgeNumericVariantTextLeading
  }

  /**
   * The maximum count is returned as a Float even though it bounds a numeric badge count. A caller
   * comparing it with an integer count has to convert, for example truncating it with toInt()
   * before checking count > max.
   */
  override fun getBadgeNumericVariantMaximumCount(): Float {
    return badgeNumericVariantMaximumCount
  }

  /**
   * A maximum width paired with the maximum count above. A layout can cap the badge width
   * independently of how many digits are shown.
   */
  override fun getBadgeNumericVariantMaximumWidth(): Int {
    return badgeNumericVariantMaximumWidth
  }

  override fun getBadgeNumericVariantHorizontalPadding(): Int {
    return badgeNumericVariantHorizontalPadding
  }

  override fun getBadgeLabelVariantTextSize(): Int {
    return badgeLabelVariantTextSize
  }

  override fun getBadgeLabelVariantTextLeading(): Int {
    return badgeLabelVariantTextLeading
  }

  override fun getBadgeAlertVariantIconWidth(): Int {
    return badgeAlertVariantIconWidth
  }

  override fun getBadgeAlertVariantIconHeight(): Int {
    return badgeAlertVariantIconHeight
  }

  /**
   * A Float radius alongside an Int border width and an Int minimum height. Code drawing the badge
   * outline mixes both types.
   */
  override fun getBadgeBorderRadius(): Float {
    return badgeBorderRadius
  }

  override fun getBadgeBorderWidth(): Int {
    return badgeBorderWidth
  }

  override fun getBadgeMinimumHeight(): Int {
    return badgeMinimumHeight
  }

  /**
   * Both banner border values, radius and width, are Floats. This differs from the badge, whose
   * border width is an Int.
   */
  override fun getBannerBorderRadius(): Float {
    return bannerBorderRadius
  }

  override fun getBannerBorderWidth(): Float {
    return bannerBorderWidth
  }

  /**
   * Separator height and width are separate Int tokens, so a caller sizing the line between banner
   * buttons reads both.
   */
  override fun getBannerButtonSeparatorHeight(): Int {
    return bannerButtonSeparatorHeight
  }

  override fun getBannerButtonSeparatorWidth(): Int {
    return bannerButtonSeparatorWidth
  }

  override fun getBannerButtonSpacing(): Int {
    return bannerButtonSpacing
  }

  override fun getBannerButtonTextSize(): Int {
    return bannerButtonTextSize
  }

  override fun getBannerButtonTextLeading(): Int {
    return bannerButtonTextLeading
  }

  override fun getBannerContentSpacing(): Int {
    return bannerContentSpacing
  }

  override fun getBannerHorizontalPadding(): Int {
    return bannerHorizontalPadding
  }

  override fun getBannerIconSpacing(): Int {
    return bannerIconSpacing
  }

  override fun getBannerMultilineSpacing(): Int {
    return bannerMultilineSpacing
  }

  override fun getBannerVerticalPadding(): Int {
    return bannerVerticalPadding
  }

  /**
   * Banner title and body text each come as a size and leading pair. Callers should match each
   * size with its own leading.
   */
  override fun getBannerTitleSize(): Int {
    return bannerTitleSize
  }

  override fun getBannerTitleLeading(): Int {
    return bannerTitleLeading
  }

  override fun getBannerTextSize(): Int {
    return bannerTextSize
  }

  override fun getBannerTextLeading(): Int {
    return bannerTextLeading
  }

  /**
   * General button group spacing. The overflow button getters that follow are grouped by small,
   * medium, large and normal size.
   */
  override fun getButtonGroupSpacing(): Int {
    return buttonGroupSpacing
  }

  override fun getButtonGroupOverflowButtonSmallSizeMinimumHeight(): Int {
    return buttonGroupOverflowButtonSmallSizeMinimumHeight
  }

  override fun getButtonGroupOverflowButtonSmallSizeIconWidth(): Int {
    return buttonGroupOverflowButtonSmallSizeIconWidth
  }

  override fun getButtonGroupOverflowButtonSmallSizeIconHeight(): Int {
    return buttonGroupOverflowButtonSmallSizeIconHeight
  }

  /**
   * Width multipliers are Floats, returned unchanged. Any scaling of a base width and any rounding
   * to whole units is left to the caller.
   */
  override fun getButtonGroupOverflowButtonSmallSizeWidthMultiplier(): Float {
    return buttonGroupOverflowButtonSmallSizeWidthMultiplier
  }

  override fun getButtonGroupOverflowButtonSmallSizePaddingSize(): Int {
    return buttonGroupOverflowButtonSmallSizePaddingSize
  }

  override fun getButtonGroupOverflowButtonMediumSizeMinimumHeight(): Int {
    return buttonGroupOverflowButtonMediumSizeMinimumHeight
  }

  override fun getButtonGroupOverflowButtonMediumSizeIconWidth(): Int {
    return buttonGroupOverflowButtonMediumSizeIconWidth
  }

  override fun getButtonGroupOverflowButtonMediumSizeIconHeight(): Int {
    return buttonGroupOverflowButtonMediumSizeIconHeight
  }

  override fun getButtonGroupOverflowButtonMediumSizeWidthMultiplier(): Float {
    return buttonGroupOverflowButtonMediumSizeWidthMultiplier
  }

  override fun getButtonGroupOverflowButtonMediumSizePaddingSize(): Int {
    return buttonGroupOverflowButtonMediumSizePaddingSize
  }

  /**
   * Only the medium overflow button size exposes a horizontal spacing getter. The small and large
   * blocks have none.
   */
  override fun getButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize(): Int {
    return buttonGroupOverflowButtonMediumSizeHorizontalSpacingSize
  }

  override fun getButtonGroupOverflowButtonLargeSizeMinimumHeight(): Int {
    return buttonGroupOverflowButtonLargeSizeMinimumHeight
  }

  override fun getButtonGroupOverflowButtonLargeSizeIconWidth(): Int {
    return buttonGroupOverflowButtonLargeSizeIconWidth
  }

  override fun getButtonGroupOverflowButtonLargeSizeIconHeight(): Int {
    return buttonGroupOverflowButtonLargeSizeIconHeight
  }

  override fun getButtonGroupOverflowButtonLargeSizeWidthMultiplier(): Float {
    return buttonGroupOverflowButtonLargeSizeWidthMultiplier
  }

  override fun getButtonGroupOverflowButtonLargeSizePaddingSize(): Int {
    return buttonGroupOverflowButtonLargeSizePaddingSize
  }

  /**
   * The normal size block differs from small, medium and large. It exposes a minimum width as well
   * as a minimum height, and has no icon, multiplier or padding getters.
   */
  override fun getButtonGroupOverflowButtonNormalSizeMinimumWidth(): Int {
    return buttonGroupOverflowButtonNormalSizeMinimumWidth
  }

  /**
   * This is the last getter. Like every other override it returns its property unchanged, so any
   * minimum height enforcement happens in the calling layout.
   */
  override fun getButtonGroupOverflowButtonNormalSizeMinimumHeight(): Int {
    return buttonGroupOverflowButtonNormalSizeMinimumHeight
  }
}
