/*
 * Supplies layout dimensions through the MarketStyleDictionary.Dimensions interface, and every
 * override here reads one private field and returns it unchanged, with no computation, lookup or
 * fallback. Values are grouped by component and then by size, size class, variant or state, and
 * each group is reached only through getters named after it. Fields declared val keep the value
 * they receive when the instance is initialized, while the three declared var can be reassigned,
 * so their getters report whatever the field holds at the moment of the call. No getter writes
 * state or reads another getter, so callers may query them in any order and any number of times.
 */
package com.squareup.ui.market.designtokens.market

// Part 14 of 24 of the class AdaptiveMarketStyleDictionaryDimensions. This part holds private
// dimension values for modal sheets, pagination, pills, quantity inputs, radios, the rich text
// toolbar and rows, and the accessor functions that return them to the
// MarketStyleDictionary.Dimensions interface. The other values returned here (the remaining row
// values and the search, segmented control, select, skeleton loader and stepper values) are
// declared in the other parts of this class.
public class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  // These values are assigned during initialization, in another part of this class.
  private var modalSheetCompactHorizontalSizeClassBottomGap: Int

  /**
   * Declared var, unlike the other rich text toolbar values, so
   * getRichTextToolbarDividerVerticalPadding can return different numbers before and after a
   * reassignment; a caller that keeps the result keeps the old number.
   */
  private var richTextToolbarDividerVerticalPadding: Int

  /**
   * Reassignable like the field above, while the horizontal outset beside it is a val; the
   * destructive and normal variant outsets are read from their own fields, so changing this one
   * leaves their getters unaffected.
   */
  private var rowBackgroundVerticalOutsetPadding: Int

  /**
   * Modal sheet horizontal size classes each carry four values: horizontal padding, vertical
   * header space, bottom gap and maximum width, for compact, regular and wide. Compact's bottom
   * gap is the var declared first; the other eleven are val.
   */
  private val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int

  private val modalSheetCompactHorizontalSizeClassVerticalHeaderSpace: Int

  private val modalSheetCompactHorizontalSizeClassMaximumWidth: Int

  private val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int

  private val modalSheetRegularHorizontalSizeClassVerticalHeaderSpace: Int

  /**
   * Regular's bottom gap is fixed after initialization, unlike the compact bottom gap, so only the
   * compact class can change its gap at run time.
   */
  private val modalSheetRegularHorizontalSizeClassBottomGap: Int

  private val modalSheetRegularHorizontalSizeClassMaximumWidth: Int

  private val modalSheetWideHorizontalSizeClassHorizontalPadding: Int

  private val modalSheetWideHorizontalSizeClassVerticalHeaderSpace: Int

  private val modalSheetWideHorizontalSizeClassBottomGap: Int

  private val modalSheetWideHorizontalSizeClassMaximumWidth: Int

  /**
   * Vertical size classes contribute just a vertical padding each, compact and regular, kept apart
   * from the horizontal-class values, so a layout picks one value from each axis independently.
   */
  private val modalSheetCompactVerticalSizeClassVerticalPadding: Int

  private val modalSheetRegularVerticalSizeClassVerticalPadding: Int

  /**
   * The page indicator trio (dot, selected, spacing) and the paging indicator fields below are
   * separate values read by separate getters; the paging set splits each state into height and
   * width, so it can describe non-square shapes that a single size cannot.
   */
  private val pageIndicatorDotSize: Int

  private val pageIndicatorSelectedSize: Int

  private val pageIndicatorSpacingSize: Int

  /**
   * Pagination navigation margins are split by axis, with content spacing as a third value, so
   * vertical and horizontal margins can differ.
   */
  private val paginationNavVerticalMargin: Int

  private val paginationNavHorizontalMargin: Int

  private val paginationNavContentSpacing: Int

  private val pagingIndicatorSpacing: Int

  private val pagingIndicatorUnselectedStateHeight: Int

  private val pagingIndicatorUnselectedStateWidth: Int

  private val pagingIndicatorSelectedStateHeight: Int

  private val pagingIndicatorSelectedStateWidth: Int

  /**
   * Normal-size pill values; text size and text leading are independent fields, so changing one
   * does not rescale the other, and the pair has to be kept consistent by whoever sets them.
   */
  private val pillNormalSizeTextSize: Int

  private val pillNormalSizeCornerRadius: Int

  private val pillNormalSizeTextLeading: Int

  private val pillNormalSizePaddingHorizontalSize: Int

  private val pillNormalSizePaddingVerticalSize: Int

  private val pillNormalSizeIconLeftPadding: Int

  private val pillNormalSizeTextEdgePadding: Int

  private val pillNormalSizeIconDotRadius: Int

  private val pillNormalSizeIconSize: Int

  private val pillNormalSizeSpacingHorizontal: Int

  private val pillNormalSizeIconToTextSpacing: Int

  /**
   * Compact pill values follow the normal set name for name; a caller switching a pill to compact
   * has to switch every getter it reads, because mixing getters from the two sets mixes their
   * sizes.
   */
  private val pillCompactSizeTextSize: Int

  private val pillCompactSizeTextLeading: Int

  private val pillCompactSizePaddingHorizontalSize: Int

  private val pillCompactSizePaddingVerticalSize: Int

  private val pillCompactSizeIconLeftPadding: Int

  private val pillCompactSizeTextEdgePadding: Int

  private val pillCompactSizeIconDotRadius: Int

  private val pillCompactSizeIconSize: Int

  private val pillCompactSizeSpacingHorizontal: Int

  private val pillCompactSizeIconToTextSpacing: Int

  /**
   * Quantity input text size and leading form one pair read by two getters, with nothing linking
   * their values.
   */
  private val quantityInputFieldValueTextSize: Int

  private val quantityInputFieldValueTextLeading: Int

  /**
   * Radio width and height are stored separately, so a non-square radio is possible; border
   * radius, border size, svg radius and focus ring buffer are independent of both.
   */
  private val radioWidth: Int

  private val radioHeight: Int

  private val radioBorderRadius: Int

  private val radioBorderSize: Int

  private val radioSvgRadius: Int

  private val radioFocusRingBufferSize: Int

  /**
   * Rich text toolbar button values: minimum height, icon width and height, a width multiplier and
   * padding.
   */
  private val richTextToolbarButtonMinimumHeight: Int

  private val richTextToolbarButtonIconWidth: Int

  private val richTextToolbarButtonIconHeight: Int

  /**
   * The only Float among the toolbar values; in Kotlin an Int times this Float yields a Float, so
   * for example a multiplier of 1.5 applied to a width of 24 gives 36.0, which a caller must
   * convert back if it needs an Int.
   */
  private val richTextToolbarButtonWidthMultiplier: Float

  private val richTextToolbarButtonPaddingSize: Int

  private val richTextToolbarSpacingHorizontal: Int

  private val richTextToolbarPaddingVertical: Int

  private val richTextToolbarPaddingHorizontal: Int

  private val richTextToolbarOverflowGradientWidth: Int

  /**
   * Grouped with the toolbar by name only; its getter reads nothing else.
   */
  private val richTextLinkEditPopoverSpacingVertical: Int

  /**
   * A Float, while the row focus ring radius getter returns Int; the destructive and normal
   * variant background radii are Float as well, so all three background radii share one type.
   */
  private val rowBackgroundRadius: Float

  private val rowBackgroundHorizontalOutsetPadding: Int

  private val rowSeparatorHeight: Int

  private val rowHorizontalSpacing: Int

  private val rowTextAccessorySpacing: Int

  /**
   * Medium rows pair a size with a leading for primary text, subtext, tertiary text and both side
   * texts, plus text vertical spacing and vertical padding, each in its own field.
   */
  private val rowMediumSizeTextSize: Int

  private val rowMediumSizeTextLeading: Int

  private val rowMediumSizeTextVerticalSpacing: Int

  private val rowMediumSizeSubtextSize: Int

  private val rowMediumSizeSubtextLeading: Int

  private val rowMediumSizeTertiaryTextSize: Int

  private val rowMediumSizeTertiaryTextLeading: Int

  private val rowMediumSizeSideTextPrimarySize: Int

  private val rowMediumSizeSideTextPrimaryLeading: Int

  private val rowMediumSizeSideTextSecondarySize: Int

  private val rowMediumSizeSideTextSecondaryLeading: Int

  private val rowMediumSizeVerticalPadding: Int

  /**
   * Small rows mirror the medium set; getters for the remaining small-size values read fields with
   * the matching small-size names.
   */
  private val rowSmallSizeTextSize: Int

  private val rowSmallSizeTextLeading: Int

  private val rowSmallSizeTextVerticalSpacing: Int

  private val rowSmallSizeSubtextSize: Int

  private val rowSmallSizeSubtextLeading: Int

  private val rowSmallSizeTertiaryTextSize: Int

  /**
   * Modal sheet getters return the value for the size class they name; none falls back to another
   * class, and a zero or negative stored value is returned as it is.
   */
  override fun getModalSheetCompactHorizontalSizeClassHorizontalPadding(): Int {
    return modalSheetCompactHorizontalSizeClassHorizontalPadding
  }

  override fun getModalSheetCompactHorizontalSizeClassVerticalHeaderSpace(): Int {
    return modalSheetCompactHorizontalSizeClassVerticalHeaderSpace
  }

  /**
   * Reads the var field, so the result follows any reassignment made after initialization.
   */
  override fun getModalSheetCompactHorizontalSizeClassBottomGap(): Int {
    return modalSheetCompactHorizontalSizeClassBottomGap
  }

  override fun getModalSheetCompactHorizontalSizeClassMaximumWidth(): Int {
    return modalSheetCompactHorizontalSizeClassMaximumWidth
  }

  /**
   * The vertical size class getters sit among the horizontal ones; the order of overrides has no
   * effect because each is looked up by name.
   */
  override fun getModalSheetCompactVerticalSizeClassVerticalPadding(): Int {
    return modalSheetCompactVerticalSizeClassVerticalPadding
  }

  override fun getModalSheetRegularVerticalSizeClassVerticalPadding(): Int {
    return modalSheetRegularVerticalSizeClassVerticalPadding
  }

  override fun getModalSheetRegularHorizontalSizeClassHorizontalPadding(): Int {
    return modalSheetRegularHorizontalSizeClassHorizontalPadding
  }

  override fun getModalSheetRegularHorizontalSizeClassVerticalHeaderSpace(): Int {
    return modalSheetRegularHorizontalSizeClassVerticalHeaderSpace
  }

  override fun getModalSheetRegularHorizontalSizeClassBottomGap(): Int {
    return modalSheetRegularHorizontalSizeClassBottomGap
  }

  override fun getModalSheetRegularHorizontalSizeClassMaximumWidth(): Int {
    return modalSheetRegularHorizontalSizeClassMaximumWidth
  }

  override fun getModalSheetWideHorizontalSizeClassHorizontalPadding(): Int {
    return modalSheetWideHorizontalSizeClassHorizontalPadding
  }

  override fun getModalSheetWideHorizontalSizeClassVerticalHeaderSpace(): Int {
    return modalSheetWideHorizontalSizeClassVerticalHeaderSpace
  }

  override fun getModalSheetWideHorizontalSizeClassBottomGap(): Int {
    return modalSheetWideHorizontalSizeClassBottomGap
  }

  override fun getModalSheetWideHorizontalSizeClassMaximumWidth(): Int {
    return modalSheetWideHorizontalSizeClassMaximumWidth
  }

  /**
   * Expression-body getters behave exactly like the block-body ones above: a single field read
   * with no side effect.
   */
  override fun getPageIndicatorDotSize(): Int = pageIndicatorDotSize

  override fun getPageIndicatorSelectedSize(): Int = pageIndicatorSelectedSize

  override fun getPageIndicatorSpacingSize(): Int = pageIndicatorSpacingSize

  override fun getPaginationNavVerticalMargin(): Int = paginationNavVerticalMargin

  override fun getPaginationNavHorizontalMargin(): Int = paginationNavHorizontalMargin

  override fun getPaginationNavContentSpacing(): Int = paginationNavContentSpacing

  /**
   * Paging indicator getters return height and width per state; the selected and unselected values
   * are independent, so the selected indicator is not derived from the unselected one.
   */
  override fun getPagingIndicatorSpacing(): Int = pagingIndicatorSpacing

  override fun getPagingIndicatorUnselectedStateHeight(): Int =
      pagingIndicatorUnselectedStateHeight

  override fun getPagingIndicatorUnselectedStateWidth(): Int =
      pagingIndicatorUnselectedStateWidth

  override fun getPagingIndicatorSelectedStateHeight(): Int =
      pagingIndicatorSelectedStateHeight

  override fun getPagingIndicatorSelectedStateWidth(): Int =
      pagingIndicatorSelectedStateWidth

  override fun getPillNormalSizeTextSize(): Int = pillNormalSizeTextSize

  override fun getPillNormalSizeTextLeading(): Int = pillNormalSizeTextLeading

  override fun getPillNormalSizePaddingHorizontalSize(): Int =
      pillNormalSizePaddingHorizontalSize

  override fun getPillNormalSizePaddingVerticalSize(): Int =
      pillNormalSizePaddingVerticalSize

  override fun getPillNormalSizeIconLeftPadding(): Int = pillNormalSizeIconLeftPadding

  override fun getPillNormalSizeTextEdgePadding(): Int = pillNormalSizeTextEdgePadding

  /**
   * Returns the field declared second in the normal pill group, though its getter comes after the
   * edge padding; declaration order does not matter.
   */
  override fun getPillNormalSizeCornerRadius(): Int = pillNormalSizeCornerRadius

  override fun getPillNormalSizeIconDotRadius(): Int = pillNormalSizeIconDotRadius

  override fun getPillNormalSizeIconSize(): Int = pillNormalSizeIconSize

  override fun getPillNormalSizeSpacingHorizontal(): Int = pillNormalSizeSpacingHorizontal

  override fun getPillNormalSizeIconToTextSpacing(): Int = pillNormalSizeIconToTextSpacing

  /**
   * Compact pill getters return compact fields only, with no fallback to the normal values.
   */
  override fun getPillCompactSizeTextSize(): Int = pillCompactSizeTextSize

  override fun getPillCompactSizeTextLeading(): Int = pillCompactSizeTextLeading

  override fun getPillCompactSizePaddingHorizontalSize(): Int =
      pillCompactSizePaddingHorizontalSize

  override fun getPillCompactSizePaddingVerticalSize(): Int =
      pillCompactSizePaddingVerticalSize

  override fun getPillCompactSizeIconLeftPadding(): Int = pillCompactSizeIconLeftPadding

  override fun getPillCompactSizeTextEdgePadding(): Int = pillCompactSizeTextEdgePadding

  override fun getPillCompactSizeIconDotRadius(): Int = pillCompactSizeIconDotRadius

  override fun getPillCompactSizeIconSize(): Int = pillCompactSizeIconSize

  override fun getPillCompactSizeSpacingHorizontal(): Int = pillCompactSizeSpacingHorizontal

  override fun getPillCompactSizeIconToTextSpacing(): Int = pillCompactSizeIconToTextSpacing

  /**
   * Both quantity input getters return Int, which matches the other text sizes and leadings in
   * this class.
   */
  override fun getQuantityInputFieldValueTextSize(): Int = quantityInputFieldValueTextSize

  override fun getQuantityInputFieldValueTextLeading(): Int =
      quantityInputFieldValueTextLeading

  /**
   * Radio getters return six separate fields; none of them is computed from another, so setting
   * the width does not change the border radius.
   */
  override fun getRadioWidth(): Int = radioWidth

  override fun getRadioHeight(): Int = radioHeight

  override fun getRadioBorderRadius(): Int = radioBorderRadius

  override fun getRadioBorderSize(): Int = radioBorderSize

  override fun getRadioSvgRadius(): Int = radioSvgRadius

  override fun getRadioFocusRingBufferSize(): Int = radioFocusRingBufferSize

  /**
   * Rich text toolbar getters each read one field, and nothing here derives the button width from
   * the multiplier.
   */
  override fun getRichTextToolbarButtonMinimumHeight(): Int =
      richTextToolbarButtonMinimumHeight

  override fun getRichTextToolbarButtonIconWidth(): Int = richTextToolbarButtonIconWidth

  override fun getRichTextToolbarButtonIconHeight(): Int = richTextToolbarButtonIconHeight

  /**
   * Returns a Float, unlike the neighbouring toolbar getters, so a caller expecting Int must
   * convert.
   */
  override fun getRichTextToolbarButtonWidthMultiplier(): Float =
      richTextToolbarButtonWidthMultiplier

  override fun getRichTextToolbarButtonPaddingSize(): Int =
      richTextToolbarButtonPaddingSize

  /**
   * Backed by a var, so two calls can return different numbers if the field is reassigned between
   * them.
   */
  override fun getRichTextToolbarDividerVerticalPadding(): Int =
      richTextToolbarDividerVerticalPadding

  override fun getRichTextToolbarSpacingHorizontal(): Int = richTextToolbarSpacingHorizontal

  override fun getRichTextToolbarPaddingVertical(): Int = richTextToolbarPaddingVertical

  override fun getRichTextToolbarPaddingHorizontal(): Int = richTextToolbarPaddingHorizontal

  override fun getRichTextToolbarOverflowGradientWidth(): Int =
      richTextToolbarOverflowGradientWidth

  override fun getRichTextLinkEditPopoverSpacingVertical(): Int =
      richTextLinkEditPopoverSpacingVertical

  /**
   * Returns a Float, the type shared with both variant background radius getters.
   */
  override fun getRowBackgroundRadius(): Float = rowBackgroundRadius

  override fun getRowBackgroundHorizontalOutsetPadding(): Int =
      rowBackgroundHorizontalOutsetPadding

  /**
   * Backed by a var, unlike the horizontal outset getter above it.
   */
  override fun getRowBackgroundVerticalOutsetPadding(): Int =
      rowBackgroundVerticalOutsetPadding

  /**
   * Row separator height, an Int that shares its getter group with the background values but is
   * independent of them.
   */
  override fun getRowSeparatorHeight(): Int = rowSeparatorHeight

  override fun getRowHorizontalSpacing(): Int = rowHorizontalSpacing

  override fun getRowTextAccessorySpacing(): Int = rowTextAccessorySpacing

  /**
   * Medium-size row getters; each size is returned separately from its leading, so text size and
   * line height are set independently.
   */
  override fun getRowMediumSizeTextSize(): Int = rowMediumSizeTextSize

  override fun getRowMediumSizeTextLeading(): Int = rowMediumSizeTextLeading

  override fun getRowMediumSizeTextVerticalSpacing(): Int = rowMediumSizeTextVerticalSpacing

  override fun getRowMediumSizeSubtextSize(): Int = rowMediumSizeSubtextSize

  override fun getRowMediumSizeSubtextLeading(): Int = rowMediumSizeSubtextLeading

  override fun getRowMediumSizeTertiaryTextSize(): Int = rowMediumSizeTertiaryTextSize

  override fun getRowMediumSizeTertiaryTextLeading(): Int =
      rowMediumSizeTertiaryTextLeading

  override fun getRowMediumSizeSideTextPrimarySize(): Int = rowMediumSizeSideTextPrimarySize

  override fun getRowMediumSizeSideTextPrimaryLeading(): Int =
      rowMediumSizeSideTextPrimaryLeading

  override fun getRowMediumSizeSideTextSecondarySize(): Int =
      rowMediumSizeSideTextSecondarySize

  override fun getRowMediumSizeSideTextSecondaryLeading(): Int =
      rowMediumSizeSideTextSecondaryLeading

  override fun getRowMediumSizeVerticalPadding(): Int = rowMediumSizeVerticalPadding

  /**
   * Small-size row getters parallel the medium ones one for one.
   */
  override fun getRowSmallSizeTextSize(): Int = rowSmallSizeTextSize

  override fun getRowSmallSizeTextLeading(): Int = rowSmallSizeTextLeading

  override fun getRowSmallSizeTextVerticalSpacing(): Int = rowSmallSizeTextVerticalSpacing

  override fun getRowSmallSizeSubtextSize(): Int = rowSmallSizeSubtextSize

  override fun getRowSmallSizeSubtextLeading(): Int = rowSmallSizeSubtextLeading

  override fun getRowSmallSizeTertiaryTextSize(): Int = rowSmallSizeTertiaryTextSize

  override fun getRowSmallSizeTertiaryTextLeading(): Int = rowSmallSizeTertiaryTextLeading

  override fun getRowSmallSizeSideTextPrimarySize(): Int = rowSmallSizeSideTextPrimarySize

  override fun getRowSmallSizeSideTextPrimaryLeading(): Int =
      rowSmallSizeSideTextPrimaryLeading

  override fun getRowSmallSizeSideTextSecondarySize(): Int =
      rowSmallSizeSideTextSecondarySize

  override fun getRowSmallSizeSideTextSecondaryLeading(): Int =
      rowSmallSizeSideTextSecondaryLeading

  override fun getRowSmallSizeVerticalPadding(): Int = rowSmallSizeVerticalPadding

  /**
   * The focus ring radius is an Int, while the row background radius is a Float, so code comparing
   * the two must convert one of them.
   */
  override fun getRowFocusRingBufferSize(): Int = rowFocusRingBufferSize

  override fun getRowFocusRingBorderSize(): Int = rowFocusRingBorderSize

  override fun getRowFocusRingRadius(): Int = rowFocusRingRadius

  /**
   * Destructive variant getters read their own fields; none of them falls back to the base row
   * background values.
   */
  override fun getRowDestructiveVariantBackgroundRadius(): Float =
      rowDestructiveVariantBackgroundRadius

  override fun getRowDestructiveVariantBackgroundHorizontalOutsetPadding(): Int =
      rowDestructiveVariantBackgroundHorizontalOutsetPadding

  override fun getRowDestructiveVariantBackgroundVerticalOutsetPadding(): Int =
      rowDestructiveVariantBackgroundVerticalOutsetPadding

  override fun getRowDestructiveVariantSeparatorHeight(): Int =
      rowDestructiveVariantSeparatorHeight

  /**
   * Normal variant getters likewise keep their own radius, outsets and separator height, separate
   * from both the base row values and the destructive variant.
   */
  override fun getRowNormalVariantBackgroundRadius(): Float =
      rowNormalVariantBackgroundRadius

  override fun getRowNormalVariantBackgroundHorizontalOutsetPadding(): Int =
      rowNormalVariantBackgroundHorizontalOutsetPadding

  override fun getRowNormalVariantBackgroundVerticalOutsetPadding(): Int =
      rowNormalVariantBackgroundVerticalOutsetPadding

  override fun getRowNormalVariantSeparatorHeight(): Int =
      rowNormalVariantSeparatorHeight

  /**
   * Search values are split into shared border and input values and per-size sets for normal and
   * large, plus a border size for the focused state.
   */
  override fun getSearchBorderRadius(): Int = searchBorderRadius

  override fun getSearchBorderSize(): Int = searchBorderSize

  override fun getSearchInputSize(): Int = searchInputSize

  override fun getSearchInputLeading(): Int = searchInputLeading

  override fun getSearchNormalSizeMinimumHeight(): Int = searchNormalSizeMinimumHeight

  override fun getSearchNormalSizeSpacingHorizontal(): Int =
      searchNormalSizeSpacingHorizontal

  override fun getSearchNormalSizePaddingVertical(): Int = searchNormalSizePaddingVertical

  override fun getSearchNormalSizeTagsSpacingRight(): Int = searchNormalSizeTagsSpacingRight

  override fun getSearchLargeSizeMinimumHeight(): Int = searchLargeSizeMinimumHeight

  override fun getSearchLargeSizeSpacingHorizontal(): Int = searchLargeSizeSpacingHorizontal

  override fun getSearchLargeSizePaddingVertical(): Int = searchLargeSizePaddingVertical

  override fun getSearchLargeSizeTagsSpacingRight(): Int = searchLargeSizeTagsSpacingRight

  override fun getSearchFocusedStateBorderSize(): Int = searchFocusedStateBorderSize

  /**
   * Segmented control values cover the outer container and each option, with separate radius,
   * padding and spacing for both.
   */
  override fun getSegmentedControlBackgroundRadius(): Int = segmentedControlBackgroundRadius

  override fun getSegmentedControlPaddingHorizontal(): Int = segmentedControlPaddingHorizontal

  override fun getSegmentedControlPaddingVertical(): Int = segmentedControlPaddingVertical

  override fun getSegmentedControlOptionBackgroundRadius(): Int =
      segmentedControlOptionBackgroundRadius

  override fun getSegmentedControlOptionPaddingHorizontal(): Int =
      segmentedControlOptionPaddingHorizontal

  override fun getSegmentedControlOptionPaddingVertical(): Int =
      segmentedControlOptionPaddingVertical

  override fun getSegmentedControlOptionSpacingHorizontal(): Int =
      segmentedControlOptionSpacingHorizontal

  override fun getSegmentedControlOptionLabelSize(): Int = segmentedControlOptionLabelSize

  override fun getSegmentedControlOptionLabelLeading(): Int = segmentedControlOptionLabelLeading

  /**
   * The select caret has a single height value here.
   */
  override fun getSelectCaretIconHeight(): Int = selectCaretIconHeight

  /**
   * Both skeleton loader getters return Float: a ratio for the gradient width and a radius for the
   * border.
   */
  override fun getSkeletonLoaderGradientWidthRatio(): Float = skeletonLoaderGradientWidthRatio

  override fun getSkeletonLoaderBorderRadius(): Float = skeletonLoaderBorderRadius

  /**
   * Stepper border size is held per state (normal, hover, focus, disabled), and no state is
   * derived from another.
   */
  override fun getStepperBorderRadius(): Int = stepperBorderRadius

  override fun getStepperNormalStateBorderSize(): Int = stepperNormalStateBorderSize

  override fun getStepperHoverStateBorderSize(): Int = stepperHoverStateBorderSize

  override fun getStepperFocusStateBorderSize(): Int = stepperFocusStateBorderSize

  override fun getStepperDisabledStateBorderSize(): Int = stepperDisabledStateBorderSize

  override fun getStepperPaddingSize(): Int = stepperPaddingSize

  /**
   * The last getter, like every other override here, returns its field without computing anything.
   */
  override fun getStepperHorizontalSpacing(): Int = stepperHorizontalSpacing
}
