/*
 * Holds a fixed set of dimension values for MarketStyleDictionary.Dimensions and hands each one
 * back through an override getter that returns its backing field unchanged. Data flows one way:
 * values sit in private fields, and callers can only read them through the getters. Most values
 * are Int, while the multipliers, the empty state border width and the filter button feedback
 * maximum are Float. No getter computes, scales or checks anything, and none calls another, so
 * they can be read in any order and as often as needed.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Implements MarketStyleDictionary.Dimensions as plain storage, with the fields below backing the
 * getters one to one. Because each getter is marked override, its name and return type must match
 * the interface exactly, so renaming or retyping a getter here fails to compile unless the
 * interface changes with it.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  /**
   * Declared var, unlike most fields below, so its value can be replaced after construction. No
   * method here assigns it, and getFieldHelperTextHorizontalSpacing reads it fresh on each call,
   * so a caller sees whatever value is current at that moment.
   */
  private var fieldHelperTextHorizontalSpacing: Int
  /**
   * Also var, so two reads through getFieldTrailingAccessoryPositionRightSize may differ if
   * something reassigns it between them. Its sibling fieldTrailingAccessoryPositionBottomSize is a
   * val and cannot change once set.
   */
  private var fieldTrailingAccessoryPositionRightSize: Int
  /**
   * The emptyStateButtonGroupOverflowButton fields that follow are grouped by size variant (Small,
   * Medium, Large, Normal, Compact), followed by values with no variant in their name. Each is a
   * val, fixed once the object exists, and each is read through exactly one getter.
   */
  private val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int
  private val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int
  private val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int
  /**
   * Float rather than Int, so it can carry a fractional factor. The getter returns it as a Float
   * with no rounding, and any conversion to a whole number is left to the caller.
   */
  private val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float
  private val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int
  private val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int
  private val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int
  private val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int
  /**
   * Float like its Medium counterpart, and likewise returned without rounding, so a fractional
   * factor reaches the caller intact.
   */
  private val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float
  private val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth: Int
  private val emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight: Int
  private val emptyStateButtonGroupOverflowButtonNormalSizePaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth: Int
  private val emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight: Int
  /**
   * Compact is the only variant here with both a minimum padding and a plain padding size. Its two
   * getters return two separately stored values, which are not tied to each other and may differ.
   */
  private val emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonCompactSizePaddingSize: Int
  /**
   * These minimum width, height and padding values stand beside the per-size ones above. No getter
   * falls back from a per-size value to one of these or the other way round, so each value is read
   * on its own.
   */
  private val emptyStateButtonGroupOverflowButtonMinimumWidth: Int
  private val emptyStateButtonGroupOverflowButtonMinimumHeight: Int
  private val emptyStateButtonGroupOverflowButtonPaddingSize: Int
  private val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int
  private val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int
  private val emptyStateButtonGroupOverflowButtonBorderRadius: Int
  /**
   * Float, returned as stored. Like the other multipliers it is never combined with any Int value
   * inside this class.
   */
  private val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float
  private val emptyStateButtonGroupVerticalSpacing: Int
  private val emptyStateHorizontalPadding: Int
  private val emptyStateVerticalPadding: Int
  private val emptyStateBorderRadius: Int
  /**
   * Border width is a Float while the border radius above is an Int, so a fractional width passes
   * unchanged through getEmptyStateBorderWidth.
   */
  private val emptyStateBorderWidth: Float
  /**
   * The field values from here on are read through getters named after them. Text size and leading
   * are kept as separate Int fields for each text part, so changing one does not move the other.
   */
  private val fieldBorderRadius: Int
  private val fieldBorderSize: Int
  private val fieldActionTextSize: Int
  private val fieldActionTextLeading: Int
  private val fieldActionVerticalPaddingSize: Int
  private val fieldErrorMessageIconHeight: Int
  private val fieldErrorMessageIconWidth: Int
  private val fieldErrorMessageIconBufferSize: Int
  private val fieldErrorMessageIconVerticalSpacing: Int
  private val fieldErrorMessageTextSize: Int
  private val fieldErrorMessageTextLeading: Int
  private val fieldErrorMessageTextVerticalSpacing: Int
  private val fieldHelperTextSize: Int
  private val fieldHelperTextLeading: Int
  private val fieldHelperTextVerticalSpacing: Int
  private val fieldIconBufferSize: Int
  private val fieldIconHeight: Int
  private val fieldIconWidth: Int
  private val fieldImageAccessorySpacingLeftSize: Int
  private val fieldInputSize: Int
  private val fieldInputLeading: Int
  private val fieldTrailingAccessoryBufferSize: Int
  private val fieldTrailingAccessoryHeight: Int
  private val fieldTrailingAccessoryWidth: Int
  private val fieldTrailingAccessoryPositionBottomSize: Int
  /**
   * Empty phase and float phase values are stored separately, so each phase reads its own label
   * text size, leading and padding. Editing one phase's field leaves the other phase's getter
   * result unchanged.
   */
  private val fieldEmptyPhaseLabelTextSize: Int
  private val fieldEmptyPhaseLabelTextLeading: Int
  private val fieldEmptyPhaseHorizontalPaddingSize: Int
  private val fieldEmptyPhaseVerticalPaddingSize: Int
  private val fieldFloatPhaseLabelTextSize: Int
  private val fieldFloatPhaseLabelTextLeading: Int
  /**
   * Only the float phase has label top and bottom margin values. The empty phase getters return
   * text size, leading and padding alone.
   */
  private val fieldFloatPhaseLabelMarginTopSize: Int
  private val fieldFloatPhaseLabelMarginBottomSize: Int
  private val fieldFloatPhaseHorizontalPaddingSize: Int
  private val fieldFloatPhaseVerticalPaddingSize: Int
  /**
   * Kept apart from fieldBorderSize, so the focus state border and the plain border size come back
   * from two independent getters and can hold different numbers.
   */
  private val fieldFocusStateBorderSize: Int
  private val filterButtonBorderRadius: Int
  private val filterButtonBorderSize: Int
  /**
   * Float, returned by getFilterButtonFeedbackMaximum exactly as stored, with no clamping against
   * any other value.
   */
  private val filterButtonFeedbackMaximum: Float
  private val filterButtonLabelContentSpacing: Int
  private val filterButtonIconFeedbackTrailingPadding: Int
  private val filterButtonIconContentSpacing: Int
  private val filterButtonSmallSizeMinimumHeight: Int
  /**
   * Float like the other multipliers. The Medium size has its own multiplier, read through
   * getFilterButtonMediumSizeMinimumWidthMultiplier, so the two sizes do not share a factor.
   */
  private val filterButtonSmallSizeMinimumWidthMultiplier: Float

  /**
   * Each override from here to the end returns its field directly, with no computation. For a val
   * field the result is therefore the same on every call: if the field holds 8, each call returns
   * 8.
   */
  override fun getEmptyStateButtonGroupOverflowButtonSmallSizePaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonSmallSizePaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight(): Int {
    return emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizeIconWidth(): Int {
    return emptyStateButtonGroupOverflowButtonMediumSizeIconWidth
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizeIconHeight(): Int {
    return emptyStateButtonGroupOverflowButtonMediumSizeIconHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier(): Float {
    return emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizePaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonMediumSizePaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize(): Int {
    return emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight(): Int {
    return emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonLargeSizeIconWidth(): Int {
    return emptyStateButtonGroupOverflowButtonLargeSizeIconWidth
  }

  override fun getEmptyStateButtonGroupOverflowButtonLargeSizeIconHeight(): Int {
    return emptyStateButtonGroupOverflowButtonLargeSizeIconHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier(): Float {
    return emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier
  }

  override fun getEmptyStateButtonGroupOverflowButtonLargeSizePaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonLargeSizePaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth(): Int {
    return emptyStateButtonGroupOverflowButtonNormalSizeMinimumWidth
  }

  override fun getEmptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight(): Int {
    return emptyStateButtonGroupOverflowButtonNormalSizeMinimumHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonNormalSizePaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonNormalSizePaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth(): Int {
    return emptyStateButtonGroupOverflowButtonCompactSizeMinimumWidth
  }

  override fun getEmptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight(): Int {
    return emptyStateButtonGroupOverflowButtonCompactSizeMinimumHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonCompactSizeMinimumPaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonCompactSizePaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonCompactSizePaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonMinimumWidth(): Int {
    return emptyStateButtonGroupOverflowButtonMinimumWidth
  }

  override fun getEmptyStateButtonGroupOverflowButtonMinimumHeight(): Int {
    return emptyStateButtonGroupOverflowButtonMinimumHeight
  }

  override fun getEmptyStateButtonGroupOverflowButtonPaddingSize(): Int {
    return emptyStateButtonGroupOverflowButtonPaddingSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonFocusRingBufferSize(): Int {
    return emptyStateButtonGroupOverflowButtonFocusRingBufferSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonFocusRingBorderSize(): Int {
    return emptyStateButtonGroupOverflowButtonFocusRingBorderSize
  }

  override fun getEmptyStateButtonGroupOverflowButtonBorderRadius(): Int {
    return emptyStateButtonGroupOverflowButtonBorderRadius
  }

  override fun getEmptyStateButtonGroupOverflowButtonSizeMultiplier(): Float {
    return emptyStateButtonGroupOverflowButtonSizeMultiplier
  }

  override fun getEmptyStateButtonGroupVerticalSpacing(): Int {
    return emptyStateButtonGroupVerticalSpacing
  }

  override fun getEmptyStateHorizontalPadding(): Int {
    return emptyStateHorizontalPadding
  }

  override fun getEmptyStateVerticalPadding(): Int {
    return emptyStateVerticalPadding
  }

  override fun getEmptyStateBorderRadius(): Int {
    return emptyStateBorderRadius
  }

  override fun getEmptyStateBorderWidth(): Float {
    return emptyStateBorderWidth
  }

  override fun getFieldBorderRadius(): Int {
    return fieldBorderRadius
  }

  override fun getFieldBorderSize(): Int {
    return fieldBorderSize
  }

  override fun getFieldActionTextSize(): Int {
    return fieldActionTextSize
  }

  override fun getFieldActionTextLeading(): Int {
    return fieldActionTextLeading
  }

  override fun getFieldActionVerticalPaddingSize(): Int {
    return fieldActionVerticalPaddingSize
  }

  override fun getFieldErrorMessageIconHeight(): Int {
    return fieldErrorMessageIconHeight
  }

  override fun getFieldErrorMessageIconWidth(): Int {
    return fieldErrorMessageIconWidth
  }

  override fun getFieldErrorMessageIconBufferSize(): Int {
    return fieldErrorMessageIconBufferSize
  }

  override fun getFieldErrorMessageIconVerticalSpacing(): Int {
    return fieldErrorMessageIconVerticalSpacing
  }

  override fun getFieldErrorMessageTextSize(): Int {
    return fieldErrorMessageTextSize
  }

  override fun getFieldErrorMessageTextLeading(): Int {
    return fieldErrorMessageTextLeading
  }

  override fun getFieldErrorMessageTextVerticalSpacing(): Int {
    return fieldErrorMessageTextVerticalSpacing
  }

  override fun getFieldHelperTextSize(): Int {
    return fieldHelperTextSize
  }

  override fun getFieldHelperTextLeading(): Int {
    return fieldHelperTextLeading
  }

  /**
   * Reads the var field, so unlike its neighbours this result may change between calls if the
   * field is reassigned.
   */
  override fun getFieldHelperTextHorizontalSpacing(): Int {
    return fieldHelperTextHorizontalSpacing
  }

  override fun getFieldHelperTextVerticalSpacing(): Int {
    return fieldHelperTextVerticalSpacing
  }

  override fun getFieldIconBufferSize(): Int {
    return fieldIconBufferSize
  }

  override fun getFieldIconHeight(): Int {
    return fieldIconHeight
  }

  override fun getFieldIconWidth(): Int {
    return fieldIconWidth
  }

  override fun getFieldImageAccessorySpacingLeftSize(): Int {
    return fieldImageAccessorySpacingLeftSize
  }

  override fun getFieldInputSize(): Int {
    return fieldInputSize
  }

  override fun getFieldInputLeading(): Int {
    return fieldInputLeading
  }

  override fun getFieldTrailingAccessoryBufferSize(): Int {
    return fieldTrailingAccessoryBufferSize
  }

  override fun getFieldTrailingAccessoryHeight(): Int {
    return fieldTrailingAccessoryHeight
  }

  override fun getFieldTrailingAccessoryWidth(): Int {
    return fieldTrailingAccessoryWidth
  }

  override fun getFieldTrailingAccessoryPositionBottomSize(): Int {
    return fieldTrailingAccessoryPositionBottomSize
  }

  /**
   * Returns the current value of the var field, while getFieldTrailingAccessoryPositionBottomSize
   * just above always returns the same value.
   */
  override fun getFieldTrailingAccessoryPositionRightSize(): Int {
    return fieldTrailingAccessoryPositionRightSize
  }

  override fun getFieldEmptyPhaseLabelTextSize(): Int {
    return fieldEmptyPhaseLabelTextSize
  }

  override fun getFieldEmptyPhaseLabelTextLeading(): Int {
    return fieldEmptyPhaseLabelTextLeading
  }

  override fun getFieldEmptyPhaseHorizontalPaddingSize(): Int {
    return fieldEmptyPhaseHorizontalPaddingSize
  }

  override fun getFieldEmptyPhaseVerticalPaddingSize(): Int {
    return fieldEmptyPhaseVerticalPaddingSize
  }

  override fun getFieldFloatPhaseLabelTextSize(): Int {
    return fieldFloatPhaseLabelTextSize
  }

  override fun getFieldFloatPhaseLabelTextLeading(): Int {
    return fieldFloatPhaseLabelTextLeading
  }

  override fun getFieldFloatPhaseLabelMarginTopSize(): Int {
    return fieldFloatPhaseLabelMarginTopSize
  }

  override fun getFieldFloatPhaseLabelMarginBottomSize(): Int {
    return fieldFloatPhaseLabelMarginBottomSize
  }

  override fun getFieldFloatPhaseHorizontalPaddingSize(): Int {
    return fieldFloatPhaseHorizontalPaddingSize
  }

  override fun getFieldFloatPhaseVerticalPaddingSize(): Int {
    return fieldFloatPhaseVerticalPaddingSize
  }

  override fun getFieldFocusStateBorderSize(): Int {
    return fieldFocusStateBorderSize
  }

  override fun getFilterButtonBorderRadius(): Int {
    return filterButtonBorderRadius
  }

  override fun getFilterButtonBorderSize(): Int {
    return filterButtonBorderSize
  }

  override fun getFilterButtonFeedbackMaximum(): Float {
    return filterButtonFeedbackMaximum
  }

  override fun getFilterButtonLabelContentSpacing(): Int {
    return filterButtonLabelContentSpacing
  }

  override fun getFilterButtonIconFeedbackTrailingPadding(): Int {
    return filterButtonIconFeedbackTrailingPadding
  }

  override fun getFilterButtonIconContentSpacing(): Int {
    return filterButtonIconContentSpacing
  }

  override fun getFilterButtonSmallSizeMinimumHeight(): Int {
    return filterButtonSmallSizeMinimumHeight
  }

  override fun getFilterButtonSmallSizeMinimumWidthMultiplier(): Float {
    return filterButtonSmallSizeMinimumWidthMultiplier
  }

  /**
   * The filter button Small and Medium getters mirror each other name for name, and each returns
   * its own size-specific value. A change to one size's dimension is therefore made in that size's
   * field alone.
   */
  override fun getFilterButtonSmallSizeLabelTextSize(): Int {
    return filterButtonSmallSizeLabelTextSize
  }

  override fun getFilterButtonSmallSizeLabelTextLeading(): Int {
    return filterButtonSmallSizeLabelTextLeading
  }

  override fun getFilterButtonSmallSizeLabelHorizontalPadding(): Int {
    return filterButtonSmallSizeLabelHorizontalPadding
  }

  override fun getFilterButtonSmallSizeLabelVerticalPadding(): Int {
    return filterButtonSmallSizeLabelVerticalPadding
  }

  override fun getFilterButtonSmallSizeFeedbackTextSize(): Int {
    return filterButtonSmallSizeFeedbackTextSize
  }

  override fun getFilterButtonSmallSizeFeedbackTextLeading(): Int {
    return filterButtonSmallSizeFeedbackTextLeading
  }

  override fun getFilterButtonSmallSizeIconTextSize(): Int {
    return filterButtonSmallSizeIconTextSize
  }

  override fun getFilterButtonSmallSizeIconTextLeading(): Int {
    return filterButtonSmallSizeIconTextLeading
  }

  override fun getFilterButtonSmallSizeIconHorizontalPadding(): Int {
    return filterButtonSmallSizeIconHorizontalPadding
  }

  override fun getFilterButtonSmallSizeIconVerticalPadding(): Int {
    return filterButtonSmallSizeIconVerticalPadding
  }

  override fun getFilterButtonMediumSizeMinimumHeight(): Int {
    return filterButtonMediumSizeMinimumHeight
  }

  override fun getFilterButtonMediumSizeMinimumWidthMultiplier(): Float {
    return filterButtonMediumSizeMinimumWidthMultiplier
  }

  override fun getFilterButtonMediumSizeLabelTextSize(): Int {
    return filterButtonMediumSizeLabelTextSize
  }

  override fun getFilterButtonMediumSizeLabelTextLeading(): Int {
    return filterButtonMediumSizeLabelTextLeading
  }

  override fun getFilterButtonMediumSizeLabelHorizontalPadding(): Int {
    return filterButtonMediumSizeLabelHorizontalPadding
  }

  override fun getFilterButtonMediumSizeLabelVerticalPadding(): Int {
    return filterButtonMediumSizeLabelVerticalPadding
  }

  override fun getFilterButtonMediumSizeFeedbackTextSize(): Int {
    return filterButtonMediumSizeFeedbackTextSize
  }

  override fun getFilterButtonMediumSizeFeedbackTextLeading(): Int {
    return filterButtonMediumSizeFeedbackTextLeading
  }

  override fun getFilterButtonMediumSizeIconTextSize(): Int {
    return filterButtonMediumSizeIconTextSize
  }

  override fun getFilterButtonMediumSizeIconTextLeading(): Int {
    return filterButtonMediumSizeIconTextLeading
  }

  override fun getFilterButtonMediumSizeIconHorizontalPadding(): Int {
    return filterButtonMediumSizeIconHorizontalPadding
  }

  override fun getFilterButtonMediumSizeIconVerticalPadding(): Int {
    return filterButtonMediumSizeIconVerticalPadding
  }

  /**
   * Returns the footer vertical padding as stored. No top or bottom split exists for it here.
   */
  override fun getFooterVerticalPaddingSize(): Int {
    return footerVerticalPaddingSize
  }

  /**
   * Active and inactive slider tracks each have their own height and corner radius. Only the
   * active track has a horizontal padding value, so each track's values are read through separate
   * getters.
   */
  override fun getHardwareSliderMinimumWidth(): Int {
    return hardwareSliderMinimumWidth
  }

  override fun getHardwareSliderMinimumHeight(): Int {
    return hardwareSliderMinimumHeight
  }

  override fun getHardwareSliderTrackActiveHeight(): Int {
    return hardwareSliderTrackActiveHeight
  }

  override fun getHardwareSliderTrackActiveCornerRadius(): Int {
    return hardwareSliderTrackActiveCornerRadius
  }

  override fun getHardwareSliderTrackActivePaddingHorizontalSize(): Int {
    return hardwareSliderTrackActivePaddingHorizontalSize
  }

  override fun getHardwareSliderTrackInactiveHeight(): Int {
    return hardwareSliderTrackInactiveHeight
  }

  override fun getHardwareSliderTrackInactiveCornerRadius(): Int {
    return hardwareSliderTrackInactiveCornerRadius
  }

  override fun getHardwareSliderIconSize(): Int {
    return hardwareSliderIconSize
  }

  /**
   * Header top, bottom and horizontal padding each come as Compact, Normal and Wide size class
   * values plus a plain value. These getters only return stored numbers, so choosing among them by
   * size class is left to the caller.
   */
  override fun getHeaderTopPaddingCompactSizeClassSize(): Int {
    return headerTopPaddingCompactSizeClassSize
  }

  override fun getHeaderTopPaddingNormalSizeClassSize(): Int {
    return headerTopPaddingNormalSizeClassSize
  }

  override fun getHeaderTopPaddingWideSizeClassSize(): Int {
    return headerTopPaddingWideSizeClassSize
  }

  /**
   * Not derived from the three size class values above. It returns its own stored value, which can
   * differ from all three of them.
   */
  override fun getHeaderTopPaddingSize(): Int {
    return headerTopPaddingSize
  }

  override fun getHeaderBottomPaddingCompactSizeClassSize(): Int {
    return headerBottomPaddingCompactSizeClassSize
  }

  override fun getHeaderBottomPaddingNormalSizeClassSize(): Int {
    return headerBottomPaddingNormalSizeClassSize
  }

  override fun getHeaderBottomPaddingWideSizeClassSize(): Int {
    return headerBottomPaddingWideSizeClassSize
  }

  /**
   * Like the top padding, this plain value is stored separately from its Compact, Normal and Wide
   * counterparts.
   */
  override fun getHeaderBottomPaddingSize(): Int {
    return headerBottomPaddingSize
  }

  override fun getHeaderHorizontalPaddingCompactSizeClassSize(): Int {
    return headerHorizontalPaddingCompactSizeClassSize
  }

  override fun getHeaderHorizontalPaddingNormalSizeClassSize(): Int {
    return headerHorizontalPaddingNormalSizeClassSize
  }

  override fun getHeaderHorizontalPaddingWideSizeClassSize(): Int {
    return headerHorizontalPaddingWideSizeClassSize
  }

  /**
   * Returns its own stored value. It is not derived from the Compact, Normal or Wide horizontal
   * padding values.
   */
  override fun getHeaderHorizontalPaddingSize(): Int {
    return headerHorizontalPaddingSize
  }

  /**
   * Returns headerNavIconButtonSpacingButtomSize as stored. The getter name must match the
   * interface member exactly for override to compile, so it has to keep this spelling.
   */
  override fun getHeaderNavIconButtonSpacingButtomSize(): Int {
    return headerNavIconButtonSpacingButtomSize
  }
}
