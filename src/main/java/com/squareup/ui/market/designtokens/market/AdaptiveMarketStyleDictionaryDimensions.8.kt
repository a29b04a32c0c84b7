/*
 * Supplies one set of dimension tokens for the MarketStyleDictionary.Dimensions contract, as
 * override properties that callers read through that interface. Nearly every value is a read-only
 * val, fixed once an instance exists. Only datePickerGridItemHorizontalPadding and
 * dividerExtraSmallVariantVerticalPadding are var with a private setter, so only this class can
 * reassign them. Values are grouped by component prefix and are mostly Int, with some Float
 * tokens, so callers must handle both types.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Each property is an override, so code written against MarketStyleDictionary.Dimensions gets
 * these values without referring to this class.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  override val choiceIconButtonLargeSizeVerticalPadding: Int

  override val choiceIconButtonLargeSizeMinimumHeight: Int

  override val choiceIconButtonBorderRadius: Int

  override val choiceIconButtonFocusRingBufferSize: Int

  override val choiceIconButtonFocusRingBorderSize: Int

  override val colorPickerVerticalSpacing: Int

  override val colorPickerDotsSize: Int

  override val colorPickerDotsHorizontalSpacing: Int

  override val colorPickerDotsVerticalSpacing: Int

  override val colorPickerDotsIconSize: Int

  override val colorPickerAdjustmentsHueRadius: Int

  override val colorPickerAdjustmentsSaturationBrightnessRadius: Int

  override val colorPickerAdjustmentsScrubberSize: Int

  override val colorPickerAdjustmentsScrubberWidth: Int

  override val colorPickerAdjustmentsScrubberBorderInnerWidth: Int

  override val colorPickerAdjustmentsScrubberBorderOuterWidth: Int

  override val colorPickerAdjustmentsScrubberPadding: Int

  /**
   * Float, unlike the Int scrubber sizes, widths and padding around it, so callers cannot treat it
   * as one of those Int dimensions.
   */
  override val colorPickerAdjustmentsScrubberMultiplier: Float

  override val comboboxTagsHorizontalSpacing: Int

  override val contentCardBorderWidth: Int

  override val contentCardBorderRadius: Int

  override val contentCardPaddingHorizontalSize: Int

  override val contentCardPaddingVerticalSize: Int

  override val datePickerMinimumWidth: Int

  override val datePickerHeaderFontSize: Int

  override val datePickerHeaderFontLeading: Int

  override val datePickerHeaderMinimumHeight: Int

  override val datePickerHeaderVerticalSpacing: Int

  /**
   * This radius is Float while datePickerDateBorderRadius is Int, so moving a value between the
   * two needs a conversion.
   */
  override val datePickerHeaderButtonBorderRadius: Float

  override val datePickerHeaderButtonPadding: Int

  override val datePickerHeaderButtonHorizontalSpacing: Int

  override val datePickerGridItemWidth: Int

  override val datePickerGridItemHeight: Int

  override val datePickerGridItemVerticalPadding: Int

  /**
   * Outside code sees a read-only Int through the interface, but this class may reassign it after
   * construction, so a value read earlier can differ from a later read.
   */
  override var datePickerGridItemHorizontalPadding: Int
    private set

  override val datePickerWeekdaysFontSize: Int

  override val datePickerWeekdaysFontLeading: Int

  override val datePickerDateBorderRadius: Int

  /**
   * The normal and focused border widths and the today border width are Float, unlike the Int date
   * border radius.
   */
  override val datePickerDateBorderNormalStateBorder: Float

  override val datePickerDateBorderFocusedStateBorder: Float

  override val datePickerTodayBorderWidth: Float

  override val datePickerTodayFontSize: Int

  override val datePickerTodayFontLeading: Int

  /**
   * Menu text size and leading are separate tokens, so changing one leaves the other as it is.
   */
  override val datePickerMenuTextSize: Int

  override val datePickerMenuTextLeading: Int

  override val datePickerMenuRowHeight: Int

  override val datePickerMenuRowWidth: Int

  override val datePickerMenuHorizontalSpacing: Int

  override val datePickerMenuVerticalSpacing: Int

  override val datePickerMonthMinimumWidth: Int

  override val dividerHeight: Int

  override val dividerThinSizeHeight: Int

  override val dividerThickSizeHeight: Int

  override val dividerRadius: Int

  override val dividerSmallVariantVerticalPadding: Int

  override val dividerMediumVariantVerticalPadding: Int

  override val dividerLargeVariantVerticalPadding: Int

  /**
   * Like datePickerGridItemHorizontalPadding, it is var with a private setter, so only this class
   * can reassign it, while the other divider paddings stay fixed.
   */
  override var dividerExtraSmallVariantVerticalPadding: Int
    private set

  override val dropdownButtonSmallSizeMinimumHeight: Int

  /**
   * Each dropdown size pairs a Float width multiplier with Int height, text and padding tokens,
   * and the medium and large groups follow the same pattern.
   */
  override val dropdownButtonSmallSizeMinimumWidthMultiplier: Float

  override val dropdownButtonSmallSizeTextSize: Int

  override val dropdownButtonSmallSizeTextLeading: Int

  override val dropdownButtonSmallSizeContentSpacing: Int

  /**
   * Each rank gets its own horizontal and vertical padding, so changing one rank leaves the other
   * ranks unchanged.
   */
  override val dropdownButtonSmallSizePrimaryRankHorizontalPadding: Int

  override val dropdownButtonSmallSizePrimaryRankVerticalPadding: Int

  override val dropdownButtonSmallSizeSecondaryRankHorizontalPadding: Int

  override val dropdownButtonSmallSizeSecondaryRankVerticalPadding: Int

  override val dropdownButtonSmallSizeTertiaryRankHorizontalPadding: Int

  override val dropdownButtonSmallSizeTertiaryRankVerticalPadding: Int

  override val dropdownButtonMediumSizeMinimumHeight: Int

  override val dropdownButtonMediumSizeMinimumWidthMultiplier: Float

  override val dropdownButtonMediumSizeTextSize: Int

  override val dropdownButtonMediumSizeTextLeading: Int

  override val dropdownButtonMediumSizeContentSpacing: Int

  override val dropdownButtonMediumSizePrimaryRankHorizontalPadding: Int

  override val dropdownButtonMediumSizePrimaryRankVerticalPadding: Int

  override val dropdownButtonMediumSizeSecondaryRankHorizontalPadding: Int

  override val dropdownButtonMediumSizeSecondaryRankVerticalPadding: Int

  override val dropdownButtonMediumSizeTertiaryRankHorizontalPadding: Int

  override val dropdownButtonMediumSizeTertiaryRankVerticalPadding: Int

  override val dropdownButtonLargeSizeMinimumHeight: Int

  override val dropdownButtonLargeSizeMinimumWidthMultiplier: Float

  /**
   * Text size and leading are separate Int tokens, so adjusting the text size does not change the
   * leading.
   */
  override val dropdownButtonLargeSizeTextSize: Int

  override val dropdownButtonLargeSizeTextLeading: Int
}
