package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Noho dimension values for the Market style dictionary.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  // region choiceIconButton
  /**
   * The amount of vertical padding applied to the vertical dimension of the button.
   */
  private val choiceIconButtonLargeSizeVerticalPadding: Int

  /**
   * The minimum height of the button.
   */
  private val choiceIconButtonLargeSizeMinimumHeight: Int

  /**
   * The border radius of the button.
   */
  private val choiceIconButtonBorderRadius: Int

  /**
   * The size of the focus ring buffer.
   */
  private val choiceIconButtonFocusRingBufferSize: Int

  /**
   * The size of the focus ring border.
   */
  private val choiceIconButtonFocusRingBorderSize: Int
  // endregion choiceIconButton

  // region colorPicker
  /**
   * Corresponds to the `verticalSpacing`.
   */
  private val colorPickerVerticalSpacing: Int

  /**
   * Corresponds to the `dotsSize`.
   */
  private val colorPickerDotsSize: Int

  /**
   * Corresponds to the `horizontalSpacing`.
   */
  private val colorPickerDotsHorizontalSpacing: Int

  /**
   * Corresponds to the `verticalSpacing`.
   */
  private val colorPickerDotsVerticalSpacing: Int

  /**
   * Corresponds to the `iconSize`.
   */
  private val colorPickerDotsIconSize: Int

  /**
   * Corresponds to the `hueRadius`.
   */
  private val colorPickerAdjustmentsHueRadius: Int

  /**
   * Corresponds to the `saturationBrightnessRadius`.
   */
  private val colorPickerAdjustmentsSaturationBrightnessRadius: Int

  /**
   * Corresponds to the `scrubberSize`.
   */
  private val colorPickerAdjustmentsScrubberSize: Int

  /**
   * Corresponds to the `scrubberWidth`.
   */
  private val colorPickerAdjustmentsScrubberWidth: Int

  /**
   * Corresponds to the `scrubberBorderInnerWidth`.
   */
  private val colorPickerAdjustmentsScrubberBorderInnerWidth: Int

  /**
   * Corresponds to the `scrubberBorderOuterWidth`.
   */
  private val colorPickerAdjustmentsScrubberBorderOuterWidth: Int

  /**
   * Corresponds to the `scrubberPadding`.
   */
  private val colorPickerAdjustmentsScrubberPadding: Int

  /**
   * Corresponds to the `scrubberMultiplier`.
   */
  private val colorPickerAdjustmentsScrubberMultiplier: Float

  // endregion colorPicker

  // region combobox
  private val comboboxTagsHorizontalSpacing: Int
  // endregion combobox

  // region contentCard
  private val contentCardBorderWidth: Int

  private val contentCardBorderRadius: Int

  private val contentCardPaddingHorizontalSize: Int

  private val contentCardPaddingVerticalSize: Int
  // endregion contentCard

  // region datePicker
  private val datePickerMinimumWidth: Int

  /**
   * Font size and leading are kept as separate values. The leading is not derived from the size in
   * this class.
   */
  private val datePickerHeaderFontSize: Int

  private val datePickerHeaderFontLeading: Int

  private val datePickerHeaderMinimumHeight: Int

  private val datePickerHeaderVerticalSpacing: Int

  /**
   * Declared Float while the other header dimensions are Int. The getter's inferred return type
   * follows this declaration.
   */
  private val datePickerHeaderButtonBorderRadius: Float

  private val datePickerHeaderButtonPadding: Int

  private val datePickerHeaderButtonHorizontalSpacing: Int

  private val datePickerGridItemWidth: Int

  private val datePickerGridItemHeight: Int

  private val datePickerGridItemVerticalPadding: Int

  private var datePickerGridItemHorizontalPadding: Int

  private val datePickerWeekdaysFontSize: Int

  private val datePickerWeekdaysFontLeading: Int

  private val datePickerDateBorderRadius: Int

  /**
   * Float, as is the focused-state border below. A change here changes the override's return type
   * as well.
   */
  private val datePickerDateBorderNormalStateBorder: Float

  private val datePickerDateBorderFocusedStateBorder: Float

  private val datePickerTodayBorderWidth: Float

  private val datePickerTodayFontSize: Int

  private val datePickerTodayFontLeading: Int

  /**
   * datePicker.menu.menuItem.text.size
   */
  private val datePickerMenuTextSize: Int

  /**
   * datePicker.menu.menuItem.text.leading
   */
  private val datePickerMenuTextLeading: Int

  /**
   * datePicker.menu.menuItem.rowHeight
   */
  private val datePickerMenuRowHeight: Int

  /**
   * datePicker.menu.menuItem.minimumWidth
   */
  private val datePickerMenuRowWidth: Int

  /**
   * datePicker.menu.menuItem.horizontalSpacing
   */
  private val datePickerMenuHorizontalSpacing: Int

  /**
   * datePicker.menu.menuItem.verticalSpacing
   */
  private val datePickerMenuVerticalSpacing: Int

  /**
   * This sits apart from the menu values, and its getter is listed last in the datePicker getters.
   */
  private val datePickerMonthMinimumWidth: Int
  // endregion datePicker

  // region divider
  /**
   * The height of the divider.
   */
  private val dividerHeight: Int

  /**
   * The height of the thin divider.
   */
  private val dividerThinSizeHeight: Int

  /**
   * The height of the thick divider.
   */
  private val dividerThickSizeHeight: Int

  /**
   * The radius of the divider.
   */
  private val dividerRadius: Int

  /**
   * The vertical content padding applied when the divider is set to extra-small.
   */
  private var dividerExtraSmallVariantVerticalPadding: Int

  /**
   * The vertical content padding applied when the divider is set to small.
   */
  private val dividerSmallVariantVerticalPadding: Int

  /**
   * The vertical content padding applied when the divider is set to medium.
   */
  private val dividerMediumVariantVerticalPadding: Int

  /**
   * The vertical content padding applied when the divider is set to large.
   */
  private val dividerLargeVariantVerticalPadding: Int
  // endregion divider

  // region dropdownButton
  /**
   * The minimum height of the button in the small button size group.
   */
  private val dropdownButtonSmallSizeMinimumHeight: Int

  /**
   * The size multiplier for the minimum width of the button in the small button size group.
   */
  private val dropdownButtonSmallSizeMinimumWidthMultiplier: Float

  /**
   * The text size of the button in the small button size group.
   */
  private val dropdownButtonSmallSizeTextSize: Int

  /**
   * The text leading value of the button in the small button size group.
   */
  private val dropdownButtonSmallSizeTextLeading: Int

  /**
   * The spacing between the button's icon and label for buttons in the small button size group.
   */
  private val dropdownButtonSmallSizeContentSpacing: Int

  /**
   * The horizontal padding of the button when set to the primary rank and small size.
   */
  private val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the primary rank and small size.
   */
  private val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int

  /**
   * The horizontal padding of the button when set to the secondary rank and small size.
   */
  private val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the secondary rank and small size.
   */
  private val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int

  /**
   * The horizontal padding of the button when set to the tertiary rank and small size.
   */
  private val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the tertiary rank and small size.
   */
  private val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int

  /**
   * The minimum height of the button in the medium button size group.
   */
  private val dropdownButtonMediumSizeMinimumHeight: Int

  /**
   * The size multiplier for the minimum width of the button in the medium button size group.
   */
  private val dropdownButtonMediumSizeMinimumWidthMultiplier: Float

  /**
   * The text size of the button in the medium button size group.
   */
  private val dropdownButtonMediumSizeTextSize: Int

  /**
   * The text leading value of the button in the medium button size group.
   */
  private val dropdownButtonMediumSizeTextLeading: Int

  /**
   * The spacing between the button's icon and label for buttons in the medium button size
   * group.
   */
  private val dropdownButtonMediumSizeContentSpacing: Int

  /**
   * The horizontal padding of the button when set to the primary rank and medium size.
   */
  private val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the primary rank and medium size.
   */
  private val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int

  /**
   * The horizontal padding of the button when set to the secondary rank and medium size.
   */
  private val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the secondary rank and medium size.
   */
  private val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int

  /**
   * The horizontal padding of the button when set to the tertiary rank and medium size.
   */
  private val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int

  /**
   * The vertical padding of the button when set to the tertiary rank and medium size.
   */
  private val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int

  /**
   * The minimum height of the button in the large button size group.
   */
  private val dropdownButtonLargeSizeMinimumHeight: Int

  /**
   * The size multiplier for the minimum width of the button in the large button size group.
   */
  private val dropdownButtonLargeSizeMinimumWidthMultiplier: Float

  /**
   * The text size of the button in the large button size group.
   */
  private val dropdownButtonLargeSizeTextSize: Int

  /**
   * The text leading value of the button in the large button size group.
   */
  private val dropdownButtonLargeSizeTextLeading: Int

  // endregion dropdownButton

  override fun getChoiceIconButtonLargeSizeVerticalPadding() = choiceIconButtonLargeSizeVerticalPadding
  /**
   * Each getter returns its backing field exactly as stored. No scaling or unit conversion happens
   * in this class, so any density handling is up to the caller.
   */
  override fun getChoiceIconButtonLargeSizeMinimumHeight() = choiceIconButtonLargeSizeMinimumHeight
  override fun getChoiceIconButtonBorderRadius() = choiceIconButtonBorderRadius
  override fun getChoiceIconButtonFocusRingBufferSize() = choiceIconButtonFocusRingBufferSize
  override fun getChoiceIconButtonFocusRingBorderSize() = choiceIconButtonFocusRingBorderSize

  // region colorPicker
  override fun getColorPickerVerticalSpacing() = colorPickerVerticalSpacing
  override fun getColorPickerDotsSize() = colorPickerDotsSize
  override fun getColorPickerDotsHorizontalSpacing() = colorPickerDotsHorizontalSpacing
  override fun getColorPickerDotsVerticalSpacing() = colorPickerDotsVerticalSpacing
  override fun getColorPickerDotsIconSize() = colorPickerDotsIconSize
  override fun getColorPickerAdjustmentsHueRadius() = colorPickerAdjustmentsHueRadius
  override fun getColorPickerAdjustmentsSaturationBrightnessRadius() =
    colorPickerAdjustmentsSaturationBrightnessRadius
  override fun getColorPickerAdjustmentsScrubberSize() = colorPickerAdjustmentsScrubberSize
  override fun getColorPickerAdjustmentsScrubberWidth() = colorPickerAdjustmentsScrubberWidth
  override fun getColorPickerAdjustmentsScrubberBorderInnerWidth() =
    colorPickerAdjustmentsScrubberBorderInnerWidth
  override fun getColorPickerAdjustmentsScrubberBorderOuterWidth() =
    colorPickerAdjustmentsScrubberBorderOuterWidth
  override fun getColorPickerAdjustmentsScrubberPadding() = colorPickerAdjustmentsScrubberPadding
  /**
   * Unlike the other colorPicker values, the scrubber multiplier is a Float scale factor, not a
   * size. Callers multiply by it rather than add it.
   */
  override fun getColorPickerAdjustmentsScrubberMultiplier() =
    colorPickerAdjustmentsScrubberMultiplier
  // endregion colorPicker

  // region combobox
  override fun getComboboxTagsHorizontalSpacing() = comboboxTagsHorizontalSpacing
  // endregion combobox

  // region contentCard
  override fun getContentCardBorderWidth() = contentCardBorderWidth
  /**
   * The contentCard getters follow the same order as their fields. Keeping both lists in the same
   * order makes it easier to spot a value that is missing or duplicated.
   */
  override fun getContentCardBorderRadius() = contentCardBorderRadius
  override fun getContentCardPaddingHorizontalSize() = contentCardPaddingHorizontalSize
  override fun getContentCardPaddingVerticalSize() = contentCardPaddingVerticalSize
  // endregion contentCard

  // region datePicker
  override fun getDatePickerMinimumWidth() = datePickerMinimumWidth

  override fun getDatePickerHeaderFontSize() = datePickerHeaderFontSize

  override fun getDatePickerHeaderFontLeading() = datePickerHeaderFontLeading

  override fun getDatePickerHeaderMinimumHeight() = datePickerHeaderMinimumHeight

  override fun getDatePickerHeaderVerticalSpacing() = datePickerHeaderVerticalSpacing

  /**
   * The return type is inferred from the backing field, so this override stays a Float only while
   * the field is declared Float. Changing the field to Int would change the override's signature
   * away from the Float the interface declares.
   */
  override fun getDatePickerHeaderButtonBorderRadius() = datePickerHeaderButtonBorderRadius

  override fun getDatePickerHeaderButtonPadding() = datePickerHeaderButtonPadding

  override fun getDatePickerHeaderButtonHorizontalSpacing() = datePickerHeaderButtonHorizontalSpacing

  override fun getDatePickerGridItemWidth() = datePickerGridItemWidth

  override fun getDatePickerGridItemHeight() = datePickerGridItemHeight

  override fun getDatePickerGridItemVerticalPadding() = datePickerGridItemVerticalPadding

  override fun getDatePickerGridItemHorizontalPadding() = datePickerGridItemHorizontalPadding

  override fun getDatePickerWeekdaysFontSize() = datePickerWeekdaysFontSize

  override fun getDatePickerWeekdaysFontLeading() = datePickerWeekdaysFontLeading

  override fun getDatePickerDateBorderRadius() = datePickerDateBorderRadius

  /**
   * Border widths for the normal and focused date states are Floats, unlike most dimensions here,
   * which are Ints. Keep the field and this inferred return type aligned with the interface.
   */
  override fun getDatePickerDateBorderNormalStateBorder() = datePickerDateBorderNormalStateBorder

  override fun getDatePickerDateBorderFocusedStateBorder() = datePickerDateBorderFocusedStateBorder

  /**
   * Returned as Float, matching the field. Today's border width is not rounded to a whole unit
   * here.
   */
  override fun getDatePickerTodayBorderWidth() = datePickerTodayBorderWidth

  override fun getDatePickerTodayFontSize() = datePickerTodayFontSize

  override fun getDatePickerTodayFontLeading() = datePickerTodayFontLeading

  override fun getDatePickerMenuTextSize() = datePickerMenuTextSize

  override fun getDatePickerMenuTextLeading() = datePickerMenuTextLeading

  override fun getDatePickerMenuRowHeight() = datePickerMenuRowHeight

  /**
   * Backed by the field described as the menu item's minimum width, so treat this value as a lower
   * bound rather than a fixed width.
   */
  override fun getDatePickerMenuRowWidth() = datePickerMenuRowWidth

  override fun getDatePickerMenuHorizontalSpacing() = datePickerMenuHorizontalSpacing

  override fun getDatePickerMenuVerticalSpacing() = datePickerMenuVerticalSpacing

  override fun getDatePickerMonthMinimumWidth() = datePickerMonthMinimumWidth

  // endregion datePicker

  // region divider
  override fun getDividerHeight() = dividerHeight
  /**
   * The thin and thick heights are separate values from the general divider height. None of them
   * is computed from the others here.
   */
  override fun getDividerThinSizeHeight() = dividerThinSizeHeight
  override fun getDividerThickSizeHeight() = dividerThickSizeHeight
  override fun getDividerRadius() = dividerRadius
  /**
   * Each size variant has its own vertical padding value. No padding is derived from another
   * variant.
   */
  override fun getDividerExtraSmallVariantVerticalPadding() = dividerExtraSmallVariantVerticalPadding
  override fun getDividerSmallVariantVerticalPadding() = dividerSmallVariantVerticalPadding
  override fun getDividerMediumVariantVerticalPadding() = dividerMediumVariantVerticalPadding
  override fun getDividerLargeVariantVerticalPadding() = dividerLargeVariantVerticalPadding
  // endregion divider

  // region dropdownButton
  override fun getDropdownButtonSmallSizeMinimumHeight() = dropdownButtonSmallSizeMinimumHeight
  /**
   * This is a Float multiplier applied to a width, not a width itself. The same holds for the
   * medium and large size groups below.
   */
  override fun getDropdownButtonSmallSizeMinimumWidthMultiplier() =
    dropdownButtonSmallSizeMinimumWidthMultiplier
  override fun getDropdownButtonSmallSizeTextSize() = dropdownButtonSmallSizeTextSize
  override fun getDropdownButtonSmallSizeTextLeading() = dropdownButtonSmallSizeTextLeading
  override fun getDropdownButtonSmallSizeContentSpacing() = dropdownButtonSmallSizeContentSpacing
  override fun getDropdownButtonSmallSizePrimaryRankHorizontalPadding() =
    dropdownButtonSmallSizePrimaryRankHorizontalPadding
  override fun getDropdownButtonSmallSizePrimaryRankVerticalPadding() =
    dropdownButtonSmallSizePrimaryRankVerticalPadding
  override fun getDropdownButtonSmallSizeSecondaryRankHorizontalPadding() =
    dropdownButtonSmallSizeSecondaryRankHorizontalPadding
  override fun getDropdownButtonSmallSizeSecondaryRankVerticalPadding() =
    dropdownButtonSmallSizeSecondaryRankVerticalPadding
  override fun getDropdownButtonSmallSizeTertiaryRankHorizontalPadding() =
    dropdownButtonSmallSizeTertiaryRankHorizontalPadding
  override fun getDropdownButtonSmallSizeTertiaryRankVerticalPadding() =
    dropdownButtonSmallSizeTertiaryRankVerticalPadding
  override fun getDropdownButtonMediumSizeMinimumHeight() = dropdownButtonMediumSizeMinimumHeight
  override fun getDropdownButtonMediumSizeMinimumWidthMultiplier() =
    dropdownButtonMediumSizeMinimumWidthMultiplier
  override fun getDropdownButtonMediumSizeTextSize() = dropdownButtonMediumSizeTextSize
  override fun getDropdownButtonMediumSizeTextLeading() = dropdownButtonMediumSizeTextLeading
  override fun getDropdownButtonMediumSizeContentSpacing() = dropdownButtonMediumSizeContentSpacing
  override fun getDropdownButtonMediumSizePrimaryRankHorizontalPadding() =
    dropdownButtonMediumSizePrimaryRankHorizontalPadding
  override fun getDropdownButtonMediumSizePrimaryRankVerticalPadding() =
    dropdownButtonMediumSizePrimaryRankVerticalPadding
  override fun getDropdownButtonMediumSizeSecondaryRankHorizontalPadding() =
    dropdownButtonMediumSizeSecondaryRankHorizontalPadding
  override fun getDropdownButtonMediumSizeSecondaryRankVerticalPadding() =
    dropdownButtonMediumSizeSecondaryRankVerticalPadding
  override fun getDropdownButtonMediumSizeTertiaryRankHorizontalPadding() =
    dropdownButtonMediumSizeTertiaryRankHorizontalPadding
  override fun getDropdownButtonMediumSizeTertiaryRankVerticalPadding() =
    dropdownButtonMediumSizeTertiaryRankVerticalPadding
  override fun getDropdownButtonLargeSizeMinimumHeight() = dropdownButtonLargeSizeMinimumHeight
  override fun getDropdownButtonLargeSizeMinimumWidthMultiplier() =
    dropdownButtonLargeSizeMinimumWidthMultiplier
  override fun getDropdownButtonLargeSizeTextSize() = dropdownButtonLargeSizeTextSize
  override fun getDropdownButtonLargeSizeTextLeading() = dropdownButtonLargeSizeTextLeading
  override fun getDropdownButtonLargeSizeContentSpacing() = dropdownButtonLargeSizeContentSpacing
  override fun getDropdownButtonLargeSizePrimaryRankHorizontalPadding() =
    dropdownButtonLargeSizePrimaryRankHorizontalPadding
  override fun getDropdownButtonLargeSizePrimaryRankVerticalPadding() =
    dropdownButtonLargeSizePrimaryRankVerticalPadding
  override fun getDropdownButtonLargeSizeSecondaryRankHorizontalPadding() =
    dropdownButtonLargeSizeSecondaryRankHorizontalPadding
  override fun getDropdownButtonLargeSizeSecondaryRankVerticalPadding() =
    dropdownButtonLargeSizeSecondaryRankVerticalPadding
  override fun getDropdownButtonLargeSizeTertiaryRankHorizontalPadding() =
    dropdownButtonLargeSizeTertiaryRankHorizontalPadding
  override fun getDropdownButtonLargeSizeTertiaryRankVerticalPadding() =
    dropdownButtonLargeSizeTertiaryRankVerticalPadding
  /**
   * Border radius and focus ring sizes are shared by every size group of the dropdown button; they
   * are not split per size.
   */
  override fun getDropdownButtonBorderRadius() = dropdownButtonBorderRadius
  override fun getDropdownButtonFocusRingBufferSize() = dropdownButtonFocusRingBufferSize
  override fun getDropdownButtonFocusRingBorderSize() = dropdownButtonFocusRingBorderSize
  // endregion dropdownButton

  // region dropdownIconButton
  override fun getDropdownIconButtonSmallSizeMinimumHeight() = dropdownIconButtonSmallSizeMinimumHeight
  /**
   * Icon width and height are separate values, so non-square icons can be expressed. The width
   * multiplier is separate again.
   */
  override fun getDropdownIconButtonSmallSizeIconWidth() = dropdownIconButtonSmallSizeIconWidth
  override fun getDropdownIconButtonSmallSizeIconHeight() = dropdownIconButtonSmallSizeIconHeight
  override fun getDropdownIconButtonSmallSizeWidthMultiplier() =
    dropdownIconButtonSmallSizeWidthMultiplier
  override fun getDropdownIconButtonSmallSizePaddingSize() = dropdownIconButtonSmallSizePaddingSize
  override fun getDropdownIconButtonMediumSizeMinimumHeight() =
    dropdownIconButtonMediumSizeMinimumHeight
  override fun getDropdownIconButtonMediumSizeIconWidth() = dropdownIconButtonMediumSizeIconWidth
  override fun getDropdownIconButtonMediumSizeIconHeight() = dropdownIconButtonMediumSizeIconHeight
  override fun getDropdownIconButtonMediumSizeWidthMultiplier() =
    dropdownIconButtonMediumSizeWidthMultiplier
  override fun getDropdownIconButtonMediumSizePaddingSize() = dropdownIconButtonMediumSizePaddingSize
  /**
   * Only the medium size group exposes a horizontal spacing value here.
   */
  override fun getDropdownIconButtonMediumSizeHorizontalSpacingSize() =
    dropdownIconButtonMediumSizeHorizontalSpacingSize
  override fun getDropdownIconButtonLargeSizeMinimumHeight() = dropdownIconButtonLargeSizeMinimumHeight
  override fun getDropdownIconButtonLargeSizeIconWidth() = dropdownIconButtonLargeSizeIconWidth
  override fun getDropdownIconButtonLargeSizeIconHeight() = dropdownIconButtonLargeSizeIconHeight
  override fun getDropdownIconButtonLargeSizeWidthMultiplier() =
    dropdownIconButtonLargeSizeWidthMultiplier
  override fun getDropdownIconButtonLargeSizePaddingSize() = dropdownIconButtonLargeSizePaddingSize
  override fun getDropdownIconButtonBorderRadius() = dropdownIconButtonBorderRadius
  override fun getDropdownIconButtonFocusRingBufferSize() = dropdownIconButtonFocusRingBufferSize
  override fun getDropdownIconButtonFocusRingBorderSize() = dropdownIconButtonFocusRingBorderSize
  // endregion dropdownIconButton

  // region emptyState
  override fun getEmptyStateIllustrationSize() = emptyStateIllustrationSize
  /**
   * Heading and paragraph each carry their own size and leading pair.
   */
  override fun getEmptyStateHeadingTextSize() = emptyStateHeadingTextSize
  override fun getEmptyStateHeadingTextLeading() = emptyStateHeadingTextLeading
  override fun getEmptyStateParagraphTextSize() = emptyStateParagraphTextSize
  override fun getEmptyStateParagraphTextLeading() = emptyStateParagraphTextLeading
  override fun getEmptyStateParagraphVerticalSpacing() = emptyStateParagraphVerticalSpacing
  override fun getEmptyStateButtonGroupSpacing() = emptyStateButtonGroupSpacing
  /**
   * These overflow-button values sit under emptyState, separate from the dropdownIconButton values
   * above. Changing one set does not affect the other.
   */
  override fun getEmptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight() =
    emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight
  override fun getEmptyStateButtonGroupOverflowButtonSmallSizeIconWidth() =
    emptyStateButtonGroupOverflowButtonSmallSizeIconWidth
  override fun getEmptyStateButtonGroupOverflowButtonSmallSizeIconHeight() =
    emptyStateButtonGroupOverflowButtonSmallSizeIconHeight
  override fun getEmptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier() =
    emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier
  // endregion emptyState

}
