/*
 * Supplies numeric dimension tokens for the Noho package by implementing
 * MarketStyleDictionary.Dimensions, with one override per token. Each token declared in the body
 * is a private property set when the object is constructed, and its getter returns that property
 * unchanged. Callers therefore read the class only through the interface, and the shown getters
 * have no side effects, so the order in which they are called does not matter. Every property
 * declared in the body is zero. Int tokens use the literal 0, the two Float tokens use 0f, and
 * that literal fixes each getter's inferred return type. Tokens are grouped by component, then by
 * size, size class, variant or state within each component.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * As a concrete class implementing the interface, it must override every abstract getter in
 * MarketStyleDictionary.Dimensions. It takes no constructor arguments, so every instance starts
 * from the same values.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
    /**
     * The compact horizontal size class gets only a bottom gap and a maximum width. The regular
     * and wide classes below also carry horizontal padding and vertical header space.
     */
    private var modalSheetCompactHorizontalSizeClassBottomGap = 0

    /**
     * This is an expression-body override, so its return type is inferred from the returned
     * property. That type is Int here, and it must match the type the interface declares for this
     * getter.
     */
    override fun getModalSheetCompactHorizontalSizeClassBottomGap() =
        modalSheetCompactHorizontalSizeClassBottomGap

    private val modalSheetCompactHorizontalSizeClassMaximumWidth = 0

    override fun getModalSheetCompactHorizontalSizeClassMaximumWidth() =
        modalSheetCompactHorizontalSizeClassMaximumWidth

    /**
     * The regular size class has four tokens, in the order horizontal padding, vertical header
     * space, bottom gap and maximum width. The wide group below repeats the same four in the same
     * order.
     */
    private val modalSheetRegularHorizontalSizeClassHorizontalPadding = 0

    override fun getModalSheetRegularHorizontalSizeClassHorizontalPadding() =
        modalSheetRegularHorizontalSizeClassHorizontalPadding

    private val modalSheetRegularHorizontalSizeClassVerticalHeaderSpace = 0

    override fun getModalSheetRegularHorizontalSizeClassVerticalHeaderSpace() =
        modalSheetRegularHorizontalSizeClassVerticalHeaderSpace

    private val modalSheetRegularHorizontalSizeClassBottomGap = 0

    override fun getModalSheetRegularHorizontalSizeClassBottomGap() =
        modalSheetRegularHorizontalSizeClassBottomGap

    private val modalSheetRegularHorizontalSizeClassMaximumWidth = 0

    override fun getModalSheetRegularHorizontalSizeClassMaximumWidth() =
        modalSheetRegularHorizontalSizeClassMaximumWidth

    private val modalSheetWideHorizontalSizeClassHorizontalPadding = 0

    override fun getModalSheetWideHorizontalSizeClassHorizontalPadding() =
        modalSheetWideHorizontalSizeClassHorizontalPadding

    private val modalSheetWideHorizontalSizeClassVerticalHeaderSpace = 0

    override fun getModalSheetWideHorizontalSizeClassVerticalHeaderSpace() =
        modalSheetWideHorizontalSizeClassVerticalHeaderSpace

    private val modalSheetWideHorizontalSizeClassBottomGap = 0

    override fun getModalSheetWideHorizontalSizeClassBottomGap() =
        modalSheetWideHorizontalSizeClassBottomGap

    private val modalSheetWideHorizontalSizeClassMaximumWidth = 0

    override fun getModalSheetWideHorizontalSizeClassMaximumWidth() =
        modalSheetWideHorizontalSizeClassMaximumWidth

    /**
     * The vertical size classes carry only vertical padding, one token for compact and one for
     * regular. No wide vertical class is defined here.
     */
    private val modalSheetCompactVerticalSizeClassVerticalPadding = 0

    override fun getModalSheetCompactVerticalSizeClassVerticalPadding() =
        modalSheetCompactVerticalSizeClassVerticalPadding

    private val modalSheetRegularVerticalSizeClassVerticalPadding = 0

    override fun getModalSheetRegularVerticalSizeClassVerticalPadding() =
        modalSheetRegularVerticalSizeClassVerticalPadding

    /**
     * The page indicator group holds a dot size, a selected size and a spacing size. It is
     * separate from the pagingIndicator group below, which splits the selected and unselected
     * states into a height and a width.
     */
    private val pageIndicatorDotSize = 0

    override fun getPageIndicatorDotSize() = pageIndicatorDotSize

    private val pageIndicatorSelectedSize = 0

    override fun getPageIndicatorSelectedSize() = pageIndicatorSelectedSize

    private val pageIndicatorSpacingSize = 0

    override fun getPageIndicatorSpacingSize() = pageIndicatorSpacingSize

    /**
     * Pagination navigation has vertical and horizontal margins plus the spacing between its
     * contents.
     */
    private val paginationNavVerticalMargin = 0

    override fun getPaginationNavVerticalMargin() = paginationNavVerticalMargin

    private val paginationNavHorizontalMargin = 0

    override fun getPaginationNavHorizontalMargin() = paginationNavHorizontalMargin

    private val paginationNavContentSpacing = 0

    override fun getPaginationNavContentSpacing() = paginationNavContentSpacing

    private val pagingIndicatorSpacing = 0

    override fun getPagingIndicatorSpacing() = pagingIndicatorSpacing

    /**
     * The unselected and selected states each get their own height and width, so the two states
     * can be sized independently on both axes.
     */
    private val pagingIndicatorUnselectedStateHeight = 0

    override fun getPagingIndicatorUnselectedStateHeight() = pagingIndicatorUnselectedStateHeight

    private val pagingIndicatorUnselectedStateWidth = 0

    override fun getPagingIndicatorUnselectedStateWidth() = pagingIndicatorUnselectedStateWidth

    private val pagingIndicatorSelectedStateHeight = 0

    override fun getPagingIndicatorSelectedStateHeight() = pagingIndicatorSelectedStateHeight

    private val pagingIndicatorSelectedStateWidth = 0

    override fun getPagingIndicatorSelectedStateWidth() = pagingIndicatorSelectedStateWidth

    /**
     * The normal pill size covers text size and leading, horizontal and vertical padding, icon
     * left padding, text edge padding, corner radius, icon dot radius, icon size, horizontal
     * spacing and icon-to-text spacing.
     */
    private val pillNormalSizeTextSize = 0

    override fun getPillNormalSizeTextSize() = pillNormalSizeTextSize

    private val pillNormalSizeTextLeading = 0

    override fun getPillNormalSizeTextLeading() = pillNormalSizeTextLeading

    private val pillNormalSizePaddingHorizontalSize = 0

    override fun getPillNormalSizePaddingHorizontalSize() = pillNormalSizePaddingHorizontalSize

    private val pillNormalSizePaddingVerticalSize = 0

    override fun getPillNormalSizePaddingVerticalSize() = pillNormalSizePaddingVerticalSize

    private val pillNormalSizeIconLeftPadding = 0

    override fun getPillNormalSizeIconLeftPadding() = pillNormalSizeIconLeftPadding

    private val pillNormalSizeTextEdgePadding = 0

    override fun getPillNormalSizeTextEdgePadding() = pillNormalSizeTextEdgePadding

    private val pillNormalSizeCornerRadius = 0

    override fun getPillNormalSizeCornerRadius() = pillNormalSizeCornerRadius

    private val pillNormalSizeIconDotRadius = 0

    override fun getPillNormalSizeIconDotRadius() = pillNormalSizeIconDotRadius

    private val pillNormalSizeIconSize = 0

    override fun getPillNormalSizeIconSize() = pillNormalSizeIconSize

    private val pillNormalSizeSpacingHorizontal = 0

    override fun getPillNormalSizeSpacingHorizontal() = pillNormalSizeSpacingHorizontal

    private val pillNormalSizeIconToTextSpacing = 0

    override fun getPillNormalSizeIconToTextSpacing() = pillNormalSizeIconToTextSpacing

    /**
     * The compact pill tokens follow the normal set's order, but this class defines no compact
     * corner radius.
     */
    private val pillCompactSizeTextSize = 0

    override fun getPillCompactSizeTextSize() = pillCompactSizeTextSize

    private val pillCompactSizeTextLeading = 0

    override fun getPillCompactSizeTextLeading() = pillCompactSizeTextLeading

    private val pillCompactSizePaddingHorizontalSize = 0

    override fun getPillCompactSizePaddingHorizontalSize() = pillCompactSizePaddingHorizontalSize

    private val pillCompactSizePaddingVerticalSize = 0

    override fun getPillCompactSizePaddingVerticalSize() = pillCompactSizePaddingVerticalSize

    private val pillCompactSizeIconLeftPadding = 0

    override fun getPillCompactSizeIconLeftPadding() = pillCompactSizeIconLeftPadding

    private val pillCompactSizeTextEdgePadding = 0

    override fun getPillCompactSizeTextEdgePadding() = pillCompactSizeTextEdgePadding

    private val pillCompactSizeIconDotRadius = 0

    override fun getPillCompactSizeIconDotRadius() = pillCompactSizeIconDotRadius

    private val pillCompactSizeIconSize = 0

    override fun getPillCompactSizeIconSize() = pillCompactSizeIconSize

    private val pillCompactSizeSpacingHorizontal = 0

    override fun getPillCompactSizeSpacingHorizontal() = pillCompactSizeSpacingHorizontal

    private val pillCompactSizeIconToTextSpacing = 0

    override fun getPillCompactSizeIconToTextSpacing() = pillCompactSizeIconToTextSpacing

    /**
     * These are the quantity input field's value text size and leading. The stepper group at the
     * end has its own pair with the same two roles, so the two can differ.
     */
    private val quantityInputFieldValueTextSize = 0

    override fun getQuantityInputFieldValueTextSize() = quantityInputFieldValueTextSize

    private val quantityInputFieldValueTextLeading = 0

    override fun getQuantityInputFieldValueTextLeading() = quantityInputFieldValueTextLeading

    /**
     * The radio tokens are width, height, border radius, border size, radioSvgRadius and the
     * buffer around the focus ring.
     */
    private val radioWidth = 0

    override fun getRadioWidth() = radioWidth

    private val radioHeight = 0

    override fun getRadioHeight() = radioHeight

    private val radioBorderRadius = 0

    override fun getRadioBorderRadius() = radioBorderRadius

    private val radioBorderSize = 0

    override fun getRadioBorderSize() = radioBorderSize

    private val radioSvgRadius = 0

    override fun getRadioSvgRadius() = radioSvgRadius

    private val radioFocusRingBufferSize = 0

    override fun getRadioFocusRingBufferSize() = radioFocusRingBufferSize

    /**
     * The rich text toolbar button has a minimum height, an icon width and height, a width
     * multiplier and padding.
     */
    private val richTextToolbarButtonMinimumHeight = 0

    override fun getRichTextToolbarButtonMinimumHeight() = richTextToolbarButtonMinimumHeight

    private val richTextToolbarButtonIconWidth = 0

    override fun getRichTextToolbarButtonIconWidth() = richTextToolbarButtonIconWidth

    private val richTextToolbarButtonIconHeight = 0

    override fun getRichTextToolbarButtonIconHeight() = richTextToolbarButtonIconHeight

    /**
     * The 0f literal makes this property, and the inferred return type of its getter, Float rather
     * than Int. Writing 0 instead would change the override's type, and it would no longer match a
     * Float-declared interface getter.
     */
    private val richTextToolbarButtonWidthMultiplier = 0f

    override fun getRichTextToolbarButtonWidthMultiplier() = richTextToolbarButtonWidthMultiplier

    private val richTextToolbarButtonPaddingSize = 0

    override fun getRichTextToolbarButtonPaddingSize() = richTextToolbarButtonPaddingSize

    /**
     * The toolbar-wide tokens are the divider's vertical padding, horizontal spacing, vertical and
     * horizontal padding, and the width of the overflow gradient.
     */
    private var richTextToolbarDividerVerticalPadding = 0

    override fun getRichTextToolbarDividerVerticalPadding() = richTextToolbarDividerVerticalPadding

    private val richTextToolbarSpacingHorizontal = 0

    override fun getRichTextToolbarSpacingHorizontal() = richTextToolbarSpacingHorizontal

    private val richTextToolbarPaddingVertical = 0

    override fun getRichTextToolbarPaddingVertical() = richTextToolbarPaddingVertical

    private val richTextToolbarPaddingHorizontal = 0

    override fun getRichTextToolbarPaddingHorizontal() = richTextToolbarPaddingHorizontal

    private val richTextToolbarOverflowGradientWidth = 0

    override fun getRichTextToolbarOverflowGradientWidth() = richTextToolbarOverflowGradientWidth

    /**
     * This single token is the vertical spacing inside the link edit popover.
     */
    private val richTextLinkEditPopoverSpacingVertical = 0

    override fun getRichTextLinkEditPopoverSpacingVertical() = richTextLinkEditPopoverSpacingVertical

    /**
     * This is a Float like the toolbar width multiplier, while the other row tokens in this body
     * are Int. Its getter's inferred type follows the 0f literal.
     */
    private val rowBackgroundRadius = 0f

    override fun getRowBackgroundRadius() = rowBackgroundRadius

    /**
     * The row background has horizontal and vertical outset padding, followed by the separator
     * height. The destructive and normal variants further down repeat the radius, the two outsets
     * and the separator height under their own names.
     */
    private val rowBackgroundHorizontalOutsetPadding = 0

    override fun getRowBackgroundHorizontalOutsetPadding() = rowBackgroundHorizontalOutsetPadding

    private var rowBackgroundVerticalOutsetPadding = 0

    override fun getRowBackgroundVerticalOutsetPadding() = rowBackgroundVerticalOutsetPadding

    private val rowSeparatorHeight = 0

    override fun getRowSeparatorHeight() = rowSeparatorHeight

    /**
     * These two are the horizontal spacing between row elements and the spacing between the text
     * and an accessory.
     */
    private val rowHorizontalSpacing = 0

    override fun getRowHorizontalSpacing() = rowHorizontalSpacing

    private val rowTextAccessorySpacing = 0

    override fun getRowTextAccessorySpacing() = rowTextAccessorySpacing

    /**
     * In the medium row size, text, subtext, tertiary text, primary side text and secondary side
     * text each get a size and a leading. The group also has a text vertical spacing and a
     * vertical padding.
     */
    private val rowMediumSizeTextSize = 0

    override fun getRowMediumSizeTextSize() = rowMediumSizeTextSize

    private val rowMediumSizeTextLeading = 0

    override fun getRowMediumSizeTextLeading() = rowMediumSizeTextLeading

    private val rowMediumSizeTextVerticalSpacing = 0

    override fun getRowMediumSizeTextVerticalSpacing() = rowMediumSizeTextVerticalSpacing

    private val rowMediumSizeSubtextSize = 0

    override fun getRowMediumSizeSubtextSize() = rowMediumSizeSubtextSize

    private val rowMediumSizeSubtextLeading = 0

    override fun getRowMediumSizeSubtextLeading() = rowMediumSizeSubtextLeading

    private val rowMediumSizeTertiaryTextSize = 0

    override fun getRowMediumSizeTertiaryTextSize() = rowMediumSizeTertiaryTextSize

    private val rowMediumSizeTertiaryTextLeading = 0

    override fun getRowMediumSizeTertiaryTextLeading() = rowMediumSizeTertiaryTextLeading

    private val rowMediumSizeSideTextPrimarySize = 0

    override fun getRowMediumSizeSideTextPrimarySize() = rowMediumSizeSideTextPrimarySize

    private val rowMediumSizeSideTextPrimaryLeading = 0

    override fun getRowMediumSizeSideTextPrimaryLeading() = rowMediumSizeSideTextPrimaryLeading

    private val rowMediumSizeSideTextSecondarySize = 0

    override fun getRowMediumSizeSideTextSecondarySize() = rowMediumSizeSideTextSecondarySize

    private val rowMediumSizeSideTextSecondaryLeading = 0

    override fun getRowMediumSizeSideTextSecondaryLeading() = rowMediumSizeSideTextSecondaryLeading

    private val rowMediumSizeVerticalPadding = 0

    override fun getRowMediumSizeVerticalPadding() = rowMediumSizeVerticalPadding

    /**
     * The small row size mirrors the medium set token for token and in the same order, so the two
     * groups line up entry by entry.
     */
    private val rowSmallSizeTextSize = 0

    override fun getRowSmallSizeTextSize() = rowSmallSizeTextSize

    private val rowSmallSizeTextLeading = 0

    override fun getRowSmallSizeTextLeading() = rowSmallSizeTextLeading

    private val rowSmallSizeTextVerticalSpacing = 0

    override fun getRowSmallSizeTextVerticalSpacing() = rowSmallSizeTextVerticalSpacing

    private val rowSmallSizeSubtextSize = 0

    override fun getRowSmallSizeSubtextSize() = rowSmallSizeSubtextSize

    private val rowSmallSizeSubtextLeading = 0

    override fun getRowSmallSizeSubtextLeading() = rowSmallSizeSubtextLeading

    private val rowSmallSizeTertiaryTextSize = 0

    override fun getRowSmallSizeTertiaryTextSize() = rowSmallSizeTertiaryTextSize

    private val rowSmallSizeTertiaryTextLeading = 0

    override fun getRowSmallSizeTertiaryTextLeading() = rowSmallSizeTertiaryTextLeading

    private val rowSmallSizeSideTextPrimarySize = 0

    override fun getRowSmallSizeSideTextPrimarySize() = rowSmallSizeSideTextPrimarySize

    private val rowSmallSizeSideTextPrimaryLeading = 0

    override fun getRowSmallSizeSideTextPrimaryLeading() = rowSmallSizeSideTextPrimaryLeading

    /**
     * This getter and every one after it return same-named properties in the same expression-body
     * form. Each override's type comes from the property it returns.
     */
    override fun getRowSmallSizeSideTextSecondarySize() = rowSmallSizeSideTextSecondarySize

    override fun getRowSmallSizeSideTextSecondaryLeading() = rowSmallSizeSideTextSecondaryLeading

    override fun getRowSmallSizeVerticalPadding() = rowSmallSizeVerticalPadding

    /**
     * These are the row focus ring's buffer size, border size and radius.
     */
    override fun getRowFocusRingBufferSize() = rowFocusRingBufferSize

    override fun getRowFocusRingBorderSize() = rowFocusRingBorderSize

    override fun getRowFocusRingRadius() = rowFocusRingRadius

    /**
     * The destructive and normal variants each have a background radius, horizontal and vertical
     * outset padding, and a separator height, paralleling the base row tokens above.
     */
    override fun getRowDestructiveVariantBackgroundRadius() = rowDestructiveVariantBackgroundRadius

    override fun getRowDestructiveVariantBackgroundHorizontalOutsetPadding() =
        rowDestructiveVariantBackgroundHorizontalOutsetPadding

    override fun getRowDestructiveVariantBackgroundVerticalOutsetPadding() =
        rowDestructiveVariantBackgroundVerticalOutsetPadding

    override fun getRowDestructiveVariantSeparatorHeight() = rowDestructiveVariantSeparatorHeight

    override fun getRowNormalVariantBackgroundRadius() = rowNormalVariantBackgroundRadius

    override fun getRowNormalVariantBackgroundHorizontalOutsetPadding() =
        rowNormalVariantBackgroundHorizontalOutsetPadding

    override fun getRowNormalVariantBackgroundVerticalOutsetPadding() =
        rowNormalVariantBackgroundVerticalOutsetPadding

    override fun getRowNormalVariantSeparatorHeight() = rowNormalVariantSeparatorHeight

    /**
     * The search tokens start with border radius and size and the input's text size and leading.
     * They continue with a minimum height, horizontal spacing, vertical padding and a right
     * spacing for tags, given once for the normal size and once for the large size.
     */
    override fun getSearchBorderRadius() = searchBorderRadius

    override fun getSearchBorderSize() = searchBorderSize

    override fun getSearchInputSize() = searchInputSize

    override fun getSearchInputLeading() = searchInputLeading

    override fun getSearchNormalSizeMinimumHeight() = searchNormalSizeMinimumHeight

    override fun getSearchNormalSizeSpacingHorizontal() = searchNormalSizeSpacingHorizontal

    override fun getSearchNormalSizePaddingVertical() = searchNormalSizePaddingVertical

    override fun getSearchNormalSizeTagsSpacingRight() = searchNormalSizeTagsSpacingRight

    override fun getSearchLargeSizeMinimumHeight() = searchLargeSizeMinimumHeight

    override fun getSearchLargeSizeSpacingHorizontal() = searchLargeSizeSpacingHorizontal

    override fun getSearchLargeSizePaddingVertical() = searchLargeSizePaddingVertical

    override fun getSearchLargeSizeTagsSpacingRight() = searchLargeSizeTagsSpacingRight

    /**
     * Only the border size has a focused-state token. The other search tokens have no focused
     * counterpart here.
     */
    override fun getSearchFocusedStateBorderSize() = searchFocusedStateBorderSize

    /**
     * The segmented control container has a background radius and padding. The option tokens below
     * give each option its own background radius, padding, horizontal spacing, and label size and
     * leading.
     */
    override fun getSegmentedControlBackgroundRadius() = segmentedControlBackgroundRadius

    override fun getSegmentedControlPaddingHorizontal() = segmentedControlPaddingHorizontal

    override fun getSegmentedControlPaddingVertical() = segmentedControlPaddingVertical

    override fun getSegmentedControlOptionBackgroundRadius() =
        segmentedControlOptionBackgroundRadius

    override fun getSegmentedControlOptionPaddingHorizontal() =
        segmentedControlOptionPaddingHorizontal

    override fun getSegmentedControlOptionPaddingVertical() =
        segmentedControlOptionPaddingVertical

    override fun getSegmentedControlOptionSpacingHorizontal() =
        segmentedControlOptionSpacingHorizontal

    override fun getSegmentedControlOptionLabelSize() = segmentedControlOptionLabelSize

    override fun getSegmentedControlOptionLabelLeading() = segmentedControlOptionLabelLeading

    /**
     * The select component contributes a single token here, the caret icon height.
     */
    override fun getSelectCaretIconHeight() = selectCaretIconHeight

    /**
     * The skeleton loader's gradient width is given as a ratio, not an absolute size, alongside
     * the loader's border radius.
     */
    override fun getSkeletonLoaderGradientWidthRatio() = skeletonLoaderGradientWidthRatio

    override fun getSkeletonLoaderBorderRadius() = skeletonLoaderBorderRadius

    /**
     * The stepper's border size is split by state into normal, hover, focus and disabled, each
     * with its own getter.
     */
    override fun getStepperBorderRadius() = stepperBorderRadius

    override fun getStepperNormalStateBorderSize() = stepperNormalStateBorderSize

    override fun getStepperHoverStateBorderSize() = stepperHoverStateBorderSize

    override fun getStepperFocusStateBorderSize() = stepperFocusStateBorderSize

    override fun getStepperDisabledStateBorderSize() = stepperDisabledStateBorderSize

    /**
     * These are the stepper's padding and the horizontal spacing between its parts.
     */
    override fun getStepperPaddingSize() = stepperPaddingSize

    override fun getStepperHorizontalSpacing() = stepperHorizontalSpacing

    /**
     * These are the stepper's own quantity input field value text tokens. They are separate from
     * the top-level quantityInputFieldValue pair, so each can change without affecting the other.
     */
    override fun getStepperQuantityInputFieldValueTextSize() =
        stepperQuantityInputFieldValueTextSize

    override fun getStepperQuantityInputFieldValueTextLeading() =
        stepperQuantityInputFieldValueTextLeading
}
