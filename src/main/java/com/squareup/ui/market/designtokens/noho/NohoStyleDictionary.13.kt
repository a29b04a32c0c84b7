/*
 * Holds a set of modal layout measurements (sizes, paddings, radii and buffers for dialog, full,
 * partial, popover and sheet modals) and serves them through the MarketStyleDictionary.Dimensions
 * interface. Each override returns the private property with the matching name, so reading a token
 * is a single field read with no scaling, clamping or validation. State is per instance. Most
 * properties are read-only vals, but three are vars, and their getters report whatever value is
 * current. Callers pick the size-class or viewport bucket themselves and ask for the matching
 * token, because nothing here selects a bucket or combines values.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * The backing properties are all private, so the overrides below are the only way code outside
 * this class reaches these measurements.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  /**
   * This property is a var, unlike its neighbours, so class code may reassign it. Its getter reads
   * the property on every call, so a later read reflects the latest assignment. That getter sits
   * among the other overflow-button getters further down, not in declaration order.
   */
  private var modalDialogActionsOverflowButtonBorderRadius: Int

  /**
   * The narrow-viewport screen buffers are vars, while the medium and wide buffers declared
   * further down are vals. Only these two and the overflow-button radius above can be reassigned.
   */
  private var modalPartialNarrowViewportHorizontalScreenBufferSize: Int

  /**
   * This is the vertical counterpart of the horizontal buffer above. The two are independent, so
   * reassigning one leaves the other, and its getter's result, untouched.
   */
  private var modalPartialNarrowViewportVerticalScreenBufferSize: Int

  /**
   * These compact-size minimums are kept apart from the non-compact minimums further down. Nothing
   * here chooses between the two sets, so the caller decides which one applies.
   */
  private val modalDialogActionsOverflowButtonCompactSizeMinimumWidth: Int

  private val modalDialogActionsOverflowButtonCompactSizeMinimumHeight: Int

  /**
   * A minimum padding and a plain padding are stored as separate tokens. No relation such as
   * minimum ≤ padding is checked, so callers receive whatever values are stored.
   */
  private val modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize: Int

  private val modalDialogActionsOverflowButtonCompactSizePaddingSize: Int

  private val modalDialogActionsOverflowButtonMinimumWidth: Int

  private val modalDialogActionsOverflowButtonMinimumHeight: Int

  private val modalDialogActionsOverflowButtonPaddingSize: Int

  /**
   * The focus-ring buffer and border are separate numbers, and nothing here adds them. A caller
   * that needs both combines them itself; for example, buffer 2 plus border 2 gives 4.
   */
  private val modalDialogActionsOverflowButtonFocusRingBufferSize: Int

  private val modalDialogActionsOverflowButtonFocusRingBorderSize: Int

  /**
   * This is the only Float among the declared properties. It is returned unrounded, so a
   * fractional value such as 1.5 reaches the caller intact, while the Int tokens can hold only
   * whole numbers.
   */
  private val modalDialogActionsOverflowButtonSizeMultiplier: Float

  private val modalDialogActionsTopGap: Int

  /**
   * Horizontal dialog tokens come in three size classes (Compact, Regular and Wide). Each class
   * has a plain, an inner and an outer padding plus a maximum width, and the three paddings are
   * distinct values that are never summed here.
   */
  private val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int

  private val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int

  private val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int

  /**
   * This is a per-size-class cap, distinct from the single modalDialogMaximumWidthSize further
   * down. Both are exposed, and no code here takes the smaller of the two.
   */
  private val modalDialogCompactHorizontalSizeClassMaximumWidth: Int

  private val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int

  private val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int

  private val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int

  private val modalDialogRegularHorizontalSizeClassMaximumWidth: Int

  private val modalDialogWideHorizontalSizeClassHorizontalPadding: Int

  private val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int

  private val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int

  private val modalDialogWideHorizontalSizeClassMaximumWidth: Int

  /**
   * Vertical dialog tokens exist only for the Compact and Regular classes, with no Wide entry, so
   * a wide vertical layout has no dedicated value here.
   */
  private val modalDialogCompactVerticalSizeClassVerticalPadding: Int

  private val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int

  private val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int

  private val modalDialogRegularVerticalSizeClassVerticalPadding: Int

  private val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int

  private val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int

  private val modalDialogMaximumWidthSize: Int

  /**
   * Full modals carry one fixed layout width plus paddings for the Narrow, Medium and Wide
   * viewports, each split into a horizontal and a vertical value.
   */
  private val modalFullFixedLayoutWidth: Int

  private val modalFullNarrowViewportHorizontalPaddingSize: Int

  private val modalFullNarrowViewportVerticalPaddingSize: Int

  private val modalFullMediumViewportHorizontalPaddingSize: Int

  private val modalFullMediumViewportVerticalPaddingSize: Int

  private val modalFullWideViewportHorizontalPaddingSize: Int

  private val modalFullWideViewportVerticalPaddingSize: Int

  /**
   * Full-modal size-class paddings mirror the dialog ones but have no inner/outer split and no
   * maximum widths. There is one horizontal value per horizontal class and one vertical value per
   * vertical class.
   */
  private val modalFullCompactHorizontalSizeClassHorizontalPadding: Int

  private val modalFullRegularHorizontalSizeClassHorizontalPadding: Int

  private val modalFullWideHorizontalSizeClassHorizontalPadding: Int

  private val modalFullCompactVerticalSizeClassVerticalPadding: Int

  private val modalFullRegularVerticalSizeClassVerticalPadding: Int

  private val modalPartialBorderRadius: Int

  /**
   * Partial modals pair each viewport's padding with a screen buffer. The narrow buffers are the
   * var properties at the top of the class, while the medium and wide buffers here are vals.
   */
  private val modalPartialNarrowViewportHorizontalPaddingSize: Int

  private val modalPartialNarrowViewportVerticalPaddingSize: Int

  /**
   * Only the Medium and Wide viewports carry an explicit partial-modal width. The Narrow viewport
   * has paddings and buffers but no width token.
   */
  private val modalPartialMediumViewportWidth: Int

  private val modalPartialMediumViewportHorizontalPaddingSize: Int

  private val modalPartialMediumViewportHorizontalScreenBufferSize: Int

  private val modalPartialMediumViewportVerticalPaddingSize: Int

  private val modalPartialMediumViewportVerticalScreenBufferSize: Int

  private val modalPartialWideViewportWidth: Int

  private val modalPartialWideViewportHorizontalPaddingSize: Int

  private val modalPartialWideViewportHorizontalScreenBufferSize: Int

  private val modalPartialWideViewportVerticalPaddingSize: Int

  private val modalPartialWideViewportVerticalScreenBufferSize: Int

  private val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int

  private val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int

  private val modalPartialWideHorizontalSizeClassHorizontalPadding: Int

  private val modalPartialCompactVerticalSizeClassVerticalPadding: Int

  private val modalPartialRegularVerticalSizeClassVerticalPadding: Int

  /**
   * This overall cap for partial modals is returned separately from the per-viewport widths above.
   * Nothing here reconciles a viewport width that is larger than this cap.
   */
  private val modalPartialMaximumWidthSize: Int

  /**
   * Popover tokens start here: a border radius, anchor spacing on each axis, an appear-animation
   * value and a maximum height.
   */
  private val modalPopoverBorderRadius: Int

  private val modalPopoverAnchorSpaceHorizontalSize: Int

  private val modalPopoverAnchorSpaceVerticalSize: Int

  /**
   * The percentage is stored as an Int, so only whole percents can be represented. A value like 95
   * would be handed back as 95, not 0.95, leaving any conversion to a fraction to the caller.
   */
  private val modalPopoverAppearAnimationPercentage: Int

  private val modalPopoverSizeMaximumHeight: Int

  /**
   * The getters start here. Each body is a single read of the like-named property, so a call does
   * no computation, allocates nothing and changes no state.
   */
  override fun getModalDialogActionsOverflowButtonCompactSizeMinimumWidth(): Int =
      this.modalDialogActionsOverflowButtonCompactSizeMinimumWidth

  override fun getModalDialogActionsOverflowButtonCompactSizeMinimumHeight(): Int =
      this.modalDialogActionsOverflowButtonCompactSizeMinimumHeight

  override fun getModalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize(): Int =
      this.modalDialogActionsOverflowButtonCompactSizeMinimumPaddingSize

  override fun getModalDialogActionsOverflowButtonCompactSizePaddingSize(): Int =
      this.modalDialogActionsOverflowButtonCompactSizePaddingSize

  override fun getModalDialogActionsOverflowButtonMinimumWidth(): Int =
      this.modalDialogActionsOverflowButtonMinimumWidth

  override fun getModalDialogActionsOverflowButtonMinimumHeight(): Int =
      this.modalDialogActionsOverflowButtonMinimumHeight

  override fun getModalDialogActionsOverflowButtonPaddingSize(): Int =
      this.modalDialogActionsOverflowButtonPaddingSize

  override fun getModalDialogActionsOverflowButtonFocusRingBufferSize(): Int =
      this.modalDialogActionsOverflowButtonFocusRingBufferSize

  override fun getModalDialogActionsOverflowButtonFocusRingBorderSize(): Int =
      this.modalDialogActionsOverflowButtonFocusRingBorderSize

  /**
   * This getter reads a var, so unlike most getters its result can differ between calls if class
   * code reassigns the property.
   */
  override fun getModalDialogActionsOverflowButtonBorderRadius(): Int =
      this.modalDialogActionsOverflowButtonBorderRadius

  /**
   * The return type is Float to match the property. A caller that converts the result to Int
   * truncates it, so 1.5 becomes 1.
   */
  override fun getModalDialogActionsOverflowButtonSizeMultiplier(): Float =
      this.modalDialogActionsOverflowButtonSizeMultiplier

  override fun getModalDialogActionsTopGap(): Int = this.modalDialogActionsTopGap

  override fun getModalDialogCompactHorizontalSizeClassHorizontalPadding(): Int =
      this.modalDialogCompactHorizontalSizeClassHorizontalPadding

  override fun getModalDialogCompactHorizontalSizeClassHorizontalInnerPadding(): Int =
      this.modalDialogCompactHorizontalSizeClassHorizontalInnerPadding

  override fun getModalDialogCompactHorizontalSizeClassHorizontalOuterPadding(): Int =
      this.modalDialogCompactHorizontalSizeClassHorizontalOuterPadding

  /**
   * The compact, regular and wide maximum widths are returned independently. No ordering between
   * them, such as compact ≤ regular ≤ wide, is enforced here.
   */
  override fun getModalDialogCompactHorizontalSizeClassMaximumWidth(): Int =
      this.modalDialogCompactHorizontalSizeClassMaximumWidth

  override fun getModalDialogRegularHorizontalSizeClassHorizontalPadding(): Int =
      this.modalDialogRegularHorizontalSizeClassHorizontalPadding

  override fun getModalDialogRegularHorizontalSizeClassHorizontalInnerPadding(): Int =
      this.modalDialogRegularHorizontalSizeClassHorizontalInnerPadding

  override fun getModalDialogRegularHorizontalSizeClassHorizontalOuterPadding(): Int =
      this.modalDialogRegularHorizontalSizeClassHorizontalOuterPadding

  override fun getModalDialogRegularHorizontalSizeClassMaximumWidth(): Int =
      this.modalDialogRegularHorizontalSizeClassMaximumWidth

  override fun getModalDialogWideHorizontalSizeClassHorizontalPadding(): Int =
      this.modalDialogWideHorizontalSizeClassHorizontalPadding

  override fun getModalDialogWideHorizontalSizeClassHorizontalInnerPadding(): Int =
      this.modalDialogWideHorizontalSizeClassHorizontalInnerPadding

  override fun getModalDialogWideHorizontalSizeClassHorizontalOuterPadding(): Int =
      this.modalDialogWideHorizontalSizeClassHorizontalOuterPadding

  override fun getModalDialogWideHorizontalSizeClassMaximumWidth(): Int =
      this.modalDialogWideHorizontalSizeClassMaximumWidth

  /**
   * The vertical dialog getters cover only the Compact and Regular classes, matching the declared
   * properties.
   */
  override fun getModalDialogCompactVerticalSizeClassVerticalPadding(): Int =
      this.modalDialogCompactVerticalSizeClassVerticalPadding

  override fun getModalDialogCompactVerticalSizeClassVerticalInnerPadding(): Int =
      this.modalDialogCompactVerticalSizeClassVerticalInnerPadding

  override fun getModalDialogCompactVerticalSizeClassVerticalOuterPadding(): Int =
      this.modalDialogCompactVerticalSizeClassVerticalOuterPadding

  override fun getModalDialogRegularVerticalSizeClassVerticalPadding(): Int =
      this.modalDialogRegularVerticalSizeClassVerticalPadding

  override fun getModalDialogRegularVerticalSizeClassVerticalInnerPadding(): Int =
      this.modalDialogRegularVerticalSizeClassVerticalInnerPadding

  override fun getModalDialogRegularVerticalSizeClassVerticalOuterPadding(): Int =
      this.modalDialogRegularVerticalSizeClassVerticalOuterPadding

  /**
   * This dialog-wide cap is returned alongside the per-size-class maxima. Choosing which limit
   * applies, or taking the minimum of them, is left to the caller.
   */
  override fun getModalDialogMaximumWidthSize(): Int = this.modalDialogMaximumWidthSize

  /**
   * This method takes no viewport input, so it returns the same fixed width whatever the screen
   * size is.
   */
  override fun getModalFullFixedLayoutWidth(): Int = this.modalFullFixedLayoutWidth

  override fun getModalFullNarrowViewportHorizontalPaddingSize(): Int =
      this.modalFullNarrowViewportHorizontalPaddingSize

  override fun getModalFullNarrowViewportVerticalPaddingSize(): Int =
      this.modalFullNarrowViewportVerticalPaddingSize

  override fun getModalFullMediumViewportHorizontalPaddingSize(): Int =
      this.modalFullMediumViewportHorizontalPaddingSize

  override fun getModalFullMediumViewportVerticalPaddingSize(): Int =
      this.modalFullMediumViewportVerticalPaddingSize

  override fun getModalFullWideViewportHorizontalPaddingSize(): Int =
      this.modalFullWideViewportHorizontalPaddingSize

  override fun getModalFullWideViewportVerticalPaddingSize(): Int =
      this.modalFullWideViewportVerticalPaddingSize

  /**
   * The full-modal size-class paddings are single values per class, unlike the dialog getters,
   * which also expose inner and outer paddings.
   */
  override fun getModalFullCompactHorizontalSizeClassHorizontalPadding(): Int =
      this.modalFullCompactHorizontalSizeClassHorizontalPadding

  override fun getModalFullRegularHorizontalSizeClassHorizontalPadding(): Int =
      this.modalFullRegularHorizontalSizeClassHorizontalPadding

  override fun getModalFullWideHorizontalSizeClassHorizontalPadding(): Int =
      this.modalFullWideHorizontalSizeClassHorizontalPadding

  override fun getModalFullCompactVerticalSizeClassVerticalPadding(): Int =
      this.modalFullCompactVerticalSizeClassVerticalPadding

  override fun getModalFullRegularVerticalSizeClassVerticalPadding(): Int =
      this.modalFullRegularVerticalSizeClassVerticalPadding

  override fun getModalPartialBorderRadius(): Int = this.modalPartialBorderRadius

  override fun getModalPartialNarrowViewportHorizontalPaddingSize(): Int =
      this.modalPartialNarrowViewportHorizontalPaddingSize

  /**
   * This getter is backed by a var, so the value it reports can change if the property is
   * reassigned. The medium and wide buffer getters below read vals instead.
   */
  override fun getModalPartialNarrowViewportHorizontalScreenBufferSize(): Int =
      this.modalPartialNarrowViewportHorizontalScreenBufferSize

  override fun getModalPartialNarrowViewportVerticalPaddingSize(): Int =
      this.modalPartialNarrowViewportVerticalPaddingSize

  override fun getModalPartialNarrowViewportVerticalScreenBufferSize(): Int =
      this.modalPartialNarrowViewportVerticalScreenBufferSize

  /**
   * The medium and wide partial widths have getters, but there is no narrow-width getter, matching
   * the declared properties.
   */
  override fun getModalPartialMediumViewportWidth(): Int = this.modalPartialMediumViewportWidth

  override fun getModalPartialMediumViewportHorizontalPaddingSize(): Int =
      this.modalPartialMediumViewportHorizontalPaddingSize

  override fun getModalPartialMediumViewportHorizontalScreenBufferSize(): Int =
      this.modalPartialMediumViewportHorizontalScreenBufferSize

  override fun getModalPartialMediumViewportVerticalPaddingSize(): Int =
      this.modalPartialMediumViewportVerticalPaddingSize

  override fun getModalPartialMediumViewportVerticalScreenBufferSize(): Int =
      this.modalPartialMediumViewportVerticalScreenBufferSize

  override fun getModalPartialWideViewportWidth(): Int = this.modalPartialWideViewportWidth

  override fun getModalPartialWideViewportHorizontalPaddingSize(): Int =
      this.modalPartialWideViewportHorizontalPaddingSize

  override fun getModalPartialWideViewportHorizontalScreenBufferSize(): Int =
      this.modalPartialWideViewportHorizontalScreenBufferSize

  override fun getModalPartialWideViewportVerticalPaddingSize(): Int =
      this.modalPartialWideViewportVerticalPaddingSize

  override fun getModalPartialWideViewportVerticalScreenBufferSize(): Int =
      this.modalPartialWideViewportVerticalScreenBufferSize

  override fun getModalPartialCompactHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPartialCompactHorizontalSizeClassHorizontalPadding

  override fun getModalPartialRegularHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPartialRegularHorizontalSizeClassHorizontalPadding

  override fun getModalPartialWideHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPartialWideHorizontalSizeClassHorizontalPadding

  override fun getModalPartialCompactVerticalSizeClassVerticalPadding(): Int =
      this.modalPartialCompactVerticalSizeClassVerticalPadding

  override fun getModalPartialRegularVerticalSizeClassVerticalPadding(): Int =
      this.modalPartialRegularVerticalSizeClassVerticalPadding

  /**
   * This cap and the per-viewport widths above are read independently, so a caller wanting the
   * effective width must compare them itself.
   */
  override fun getModalPartialMaximumWidthSize(): Int = this.modalPartialMaximumWidthSize

  override fun getModalPopoverBorderRadius(): Int = this.modalPopoverBorderRadius

  override fun getModalPopoverAnchorSpaceHorizontalSize(): Int =
      this.modalPopoverAnchorSpaceHorizontalSize

  override fun getModalPopoverAnchorSpaceVerticalSize(): Int =
      this.modalPopoverAnchorSpaceVerticalSize

  /**
   * The whole-number percentage is returned as stored, and scaling it to a 0–1 fraction is up to
   * the caller.
   */
  override fun getModalPopoverAppearAnimationPercentage(): Int =
      this.modalPopoverAppearAnimationPercentage

  override fun getModalPopoverSizeMaximumHeight(): Int = this.modalPopoverSizeMaximumHeight

  /**
   * The popover getters from here on include wide-viewport paddings for each side (left, top,
   * right, bottom) and min/max sizes. Each returns the like-named property directly.
   */
  override fun getModalPopoverSizeMinimumWidth(): Int = this.modalPopoverSizeMinimumWidth

  override fun getModalPopoverWideViewportPaddingLeftSize(): Int =
      this.modalPopoverWideViewportPaddingLeftSize

  override fun getModalPopoverWideViewportPaddingTopSize(): Int =
      this.modalPopoverWideViewportPaddingTopSize

  override fun getModalPopoverWideViewportPaddingRightSize(): Int =
      this.modalPopoverWideViewportPaddingRightSize

  override fun getModalPopoverWideViewportPaddingBottomSize(): Int =
      this.modalPopoverWideViewportPaddingBottomSize

  override fun getModalPopoverWideViewportMaxHeightSize(): Int =
      this.modalPopoverWideViewportMaxHeightSize

  override fun getModalPopoverWideViewportMinWidthSize(): Int =
      this.modalPopoverWideViewportMinWidthSize

  /**
   * Each horizontal popover size class exposes three paddings (general, list content and custom
   * content), so a caller picks one by content kind as well as by size class.
   */
  override fun getModalPopoverCompactHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPopoverCompactHorizontalSizeClassHorizontalPadding

  override fun getModalPopoverCompactHorizontalSizeClassHorizontalListContentPadding(): Int =
      this.modalPopoverCompactHorizontalSizeClassHorizontalListContentPadding

  override fun getModalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding(): Int =
      this.modalPopoverCompactHorizontalSizeClassHorizontalCustomContentPadding

  override fun getModalPopoverRegularHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPopoverRegularHorizontalSizeClassHorizontalPadding

  override fun getModalPopoverRegularHorizontalSizeClassHorizontalListContentPadding(): Int =
      this.modalPopoverRegularHorizontalSizeClassHorizontalListContentPadding

  override fun getModalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding(): Int =
      this.modalPopoverRegularHorizontalSizeClassHorizontalCustomContentPadding

  override fun getModalPopoverWideHorizontalSizeClassHorizontalPadding(): Int =
      this.modalPopoverWideHorizontalSizeClassHorizontalPadding

  override fun getModalPopoverWideHorizontalSizeClassHorizontalListContentPadding(): Int =
      this.modalPopoverWideHorizontalSizeClassHorizontalListContentPadding

  override fun getModalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding(): Int =
      this.modalPopoverWideHorizontalSizeClassHorizontalCustomContentPadding

  /**
   * The vertical popover paddings follow the same three-way split, but only for the Compact and
   * Regular classes.
   */
  override fun getModalPopoverCompactVerticalSizeClassVerticalPadding(): Int =
      this.modalPopoverCompactVerticalSizeClassVerticalPadding

  override fun getModalPopoverCompactVerticalSizeClassVerticalListContentPadding(): Int =
      this.modalPopoverCompactVerticalSizeClassVerticalListContentPadding

  override fun getModalPopoverCompactVerticalSizeClassVerticalCustomContentPadding(): Int =
      this.modalPopoverCompactVerticalSizeClassVerticalCustomContentPadding

  override fun getModalPopoverRegularVerticalSizeClassVerticalPadding(): Int =
      this.modalPopoverRegularVerticalSizeClassVerticalPadding

  override fun getModalPopoverRegularVerticalSizeClassVerticalListContentPadding(): Int =
      this.modalPopoverRegularVerticalSizeClassVerticalListContentPadding

  override fun getModalPopoverRegularVerticalSizeClassVerticalCustomContentPadding(): Int =
      this.modalPopoverRegularVerticalSizeClassVerticalCustomContentPadding

  /**
   * The sheet getters begin here. Sheet paddings are given per side for the Narrow and Wide
   * viewports, with a separate bottom margin for each viewport.
   */
  override fun getModalSheetBorderRadius(): Int = this.modalSheetBorderRadius

  override fun getModalSheetNarrowViewportPaddingLeftSize(): Int =
      this.modalSheetNarrowViewportPaddingLeftSize

  override fun getModalSheetNarrowViewportPaddingTopSize(): Int =
      this.modalSheetNarrowViewportPaddingTopSize

  override fun getModalSheetNarrowViewportPaddingRightSize(): Int =
      this.modalSheetNarrowViewportPaddingRightSize

  override fun getModalSheetNarrowViewportPaddingBottomSize(): Int =
      this.modalSheetNarrowViewportPaddingBottomSize

  /**
   * The bottom margin is distinct from the bottom padding just above, and the two are returned
   * separately rather than added together.
   */
  override fun getModalSheetNarrowViewportMarginBottomSize(): Int =
      this.modalSheetNarrowViewportMarginBottomSize

  override fun getModalSheetWideViewportPaddingLeftSize(): Int =
      this.modalSheetWideViewportPaddingLeftSize

  override fun getModalSheetWideViewportPaddingTopSize(): Int =
      this.modalSheetWideViewportPaddingTopSize

  override fun getModalSheetWideViewportPaddingRightSize(): Int =
      this.modalSheetWideViewportPaddingRightSize

  override fun getModalSheetWideViewportPaddingBottomSize(): Int =
      this.modalSheetWideViewportPaddingBottomSize

  override fun getModalSheetWideViewportMarginBottomSize(): Int =
      this.modalSheetWideViewportMarginBottomSize

  /**
   * These are the handle tokens: a buffer above the handle, top and bottom padding around it, and
   * its width, height and border radius, all Int.
   */
  override fun getModalSheetHandleTopBufferSize(): Int = this.modalSheetHandleTopBufferSize

  override fun getModalSheetHandlePaddingTopSize(): Int = this.modalSheetHandlePaddingTopSize

  override fun getModalSheetHandlePaddingBottomSize(): Int = this.modalSheetHandlePaddingBottomSize

  override fun getModalSheetHandleWidth(): Int = this.modalSheetHandleWidth

  override fun getModalSheetHandleHeight(): Int = this.modalSheetHandleHeight

  override fun getModalSheetHandleBorderRadius(): Int = this.modalSheetHandleBorderRadius

  /**
   * Unlike the handle's Int border radius above, this radius is a Float and is returned without
   * rounding, so the two are distinct tokens and not interchangeable.
   */
  override fun getModalSheetHandleRadius(): Float = this.modalSheetHandleRadius

  /**
   * The compact horizontal sheet class exposes both a horizontal padding and a vertical header
   * space. These are separate values even though they share a size class.
   */
  override fun getModalSheetCompactHorizontalSizeClassHorizontalPadding(): Int =
      this.modalSheetCompactHorizontalSizeClassHorizontalPadding

  override fun getModalSheetCompactHorizontalSizeClassVerticalHeaderSpace(): Int =
      this.modalSheetCompactHorizontalSizeClassVerticalHeaderSpace
}
