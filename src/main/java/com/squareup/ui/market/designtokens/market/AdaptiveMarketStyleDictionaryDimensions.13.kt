/*
 * Holds one fixed set of dimension tokens for Market UI components behind the
 * MarketStyleDictionary.Dimensions interface: steppers, sticky section headers, subtle buttons,
 * tags, text links, text areas, toasts, toggles, tooltips and trackers. Values come in through the
 * constructor and are only read afterwards. No property is computed from another, and nothing is
 * written after construction. Most tokens are Ints, while the ones named as multipliers are
 * Floats. Callers read every value through the interface, so the class has no logic of its own and
 * needs no call order.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Each constructor parameter is a val that overrides an interface property, so its value is fixed
 * once the instance is built. With close to a hundred same-typed Int parameters, positional
 * arguments must follow this exact order, and a slip can silently swap two tokens without a
 * compile error. Named arguments avoid that. Because the class is internal, only code in the same
 * module can create it.
 */
internal class AdaptiveMarketStyleDictionaryDimensions(
  public override val stepperQuantityInputFieldValueTextSize: Int,
  public override val stepperQuantityInputFieldValueTextLeading: Int,
  public override val stepperQuantityInputFieldMinimumWidthMultiplier: Float,
  public override val stepperButtonBorderRadius: Int,
  public override val stepperButtonPaddingSize: Int,
  public override val stepperButtonWidthMultiplier: Float,
  public override val stepperButtonMinimumHeight: Int,
  public override val stepperButtonIncrementWidth: Int,
  public override val stepperButtonIncrementHeight: Int,
  public override val stepperButtonDecrementWidth: Int,
  public override val stepperButtonDecrementHeight: Int,
  public override val stickySectionHeaderTextSize: Int,
  public override val stickySectionHeaderTextLeading: Int,
  public override val stickySectionHeaderTextLinkTextSize: Int,
  public override val stickySectionHeaderTextLinkTextLeading: Int,
  public override val stickySectionHeaderTextLinkVerticalPadding: Int,
  public override val stickySectionHeaderVerticalPadding: Int,
  public override val stickySectionHeaderHorizontalSpacing: Int,
  public override val stickySectionHeaderSeparatorHeight: Int,
  public override val subtleButtonPaddingSize: Int,
  public override val subtleButtonHorizontalSpacingSize: Int,
  public override val subtleButtonMinimumHeight: Int,
  public override val subtleButtonWidthMultiplier: Float,
  public override val tagHorizontalSpacing: Int,
  public override val tagMinimumWidthMultiplier: Float,
  public override val tagRemoveIndicatorIconWidth: Int,
  public override val tagRemoveIndicatorIconHeight: Int,
  public override val tagRemoveIndicatorWidth: Int,
  public override val tagRemoveIndicatorHeight: Int,
  public override val tagTextSize: Int,
  public override val tagTextLeading: Int,
  public override val tagBasicFormatLeftPadding: Int,
  public override val tagBasicFormatTopPadding: Int,
  public override val tagBasicFormatRightPadding: Int,
  public override val tagBasicFormatBottomPadding: Int,
  public override val tagWithIconFormatLeftPadding: Int,
  public override val tagWithIconFormatTopPadding: Int,
  public override val tagWithIconFormatRightPadding: Int,
  public override val tagWithIconFormatBottomPadding: Int,
  public override val textLinkGroupSeparatorHeight: Int,
  public override val textLinkGroupSeparatorWidth: Int,
  public override val textLinkGroupHorizontalSpacing: Int,
  public override val textLinkGroupVerticalSpacing: Int,
  public override val textLinkSmallSizeTextSize: Int,
  public override val textLinkSmallSizeTextLeading: Int,
  public override val textLinkSmallSizeVerticalPadding: Int,
  public override val textLinkMediumSizeTextSize: Int,
  public override val textLinkMediumSizeTextLeading: Int,
  public override val textLinkMediumSizeVerticalPadding: Int,
  public override val textLinkStandaloneStyleNormalStateUnderlineSize: Int,
  public override val textLinkStandaloneStyleHoverStateUnderlineSize: Int,
  public override val textLinkStandaloneStylePressedStateUnderlineSize: Int,
  public override val textLinkStandaloneStyleDisabledStateUnderlineSize: Int,
  public override val textLinkInlineStyleNormalStateUnderlineSize: Int,
  public override val textLinkInlineStyleHoverStateUnderlineSize: Int,
  public override val textLinkInlineStylePressedStateUnderlineSize: Int,
  public override val textLinkInlineStyleDisabledStateUnderlineSize: Int,
  public override val textareaFontSize: Int,
  public override val textareaFontLeading: Int,
  public override val textareaHeight: Int,
  public override val textareaMinimumHeight: Int,
  public override val textareaMaximumHeight: Int,
  public override val toastMaximumWidth: Int,
  public override val toastHorizontalPaddingSize: Int,
  public override val toastVerticalPaddingSize: Int,
  public override val toastRadius: Int,
  public override val toastIconSpacing: Int,
  public override val toastContentSpacing: Int,
  public override val toastButtonTextSize: Int,
  public override val toastButtonTextLeading: Int,
  public override val toastButtonSpacing: Int,
  public override val toastSeparatorWidth: Int,
  public override val toastSeparatorHeight: Int,
  public override val toastTextSize: Int,
  public override val toastTextLeading: Int,
  public override val toastTextMultilineSpacing: Int,
  public override val toastLinkSmallSizeTextSize: Int,
  public override val toastLinkSmallSizeTextLeading: Int,
  public override val toastLinkSmallSizeVerticalPadding: Int,
  public override val toastLinkMediumSizeTextSize: Int,
  public override val toastLinkMediumSizeTextLeading: Int,
  public override val toastLinkMediumSizeVerticalPadding: Int,
  public override val toastLinkStandaloneStyleNormalStateUnderlineSize: Int,
  public override val toastLinkStandaloneStyleHoverStateUnderlineSize: Int,
  public override val toastLinkStandaloneStylePressedStateUnderlineSize: Int,
  public override val toastLinkStandaloneStyleDisabledStateUnderlineSize: Int,
  public override val toastLinkInlineStyleNormalStateUnderlineSize: Int,
  public override val toastLinkInlineStyleHoverStateUnderlineSize: Int,
  public override val toastLinkInlineStylePressedStateUnderlineSize: Int,
  public override val toastLinkInlineStyleDisabledStateUnderlineSize: Int,
  public override val toastProgressBarHeight: Int,
  public override val toggleWidth: Int,
  public override val toggleHeight: Int,
  public override val toggleBorderRadius: Int,
  public override val toggleBorderSize: Int,
  public override val togglePaddingVertical: Int,
  public override val tooltipRadius: Int,
) : MarketStyleDictionary.Dimensions {
  // This property and the ones below are declared in the class body rather than the constructor.
  // The explicit getter returns the backing field unchanged, just as the default accessor would,
  // so a read does no computation.
  public override val togglePaddingHorizontal: Int
    get() = field

  // The focus ring buffer and border sizes are separate tokens, and nothing in this class adds
  // them together.
  public override val toggleFocusRingBufferSize: Int
    get() = field

  public override val toggleFocusRingBorderSize: Int
    get() = field

  // Tooltip minimum and maximum width are independent values. This class does not check that the
  // minimum stays at or below the maximum, so that ordering depends on whoever supplies them.
  public override val tooltipMinimumWidth: Int
    get() = field

  public override val tooltipMinimumHeight: Int
    get() = field

  public override val tooltipMaximumWidth: Int
    get() = field

  // Tooltip padding is split into vertical and horizontal tokens rather than one uniform inset.
  public override val tooltipPaddingVerticalSize: Int
    get() = field

  public override val tooltipPaddingHorizontalSize: Int
    get() = field

  // As elsewhere in this class, text comes as a size and leading pair. This pair is for the
  // tooltip body text, and the next two properties are a separate pair for its link.
  public override val tooltipTextSize: Int
    get() = field

  public override val tooltipTextLeading: Int
    get() = field

  public override val tooltipLinkSize: Int
    get() = field

  public override val tooltipLinkLeading: Int
    get() = field

  // This is an underline thickness for the text that triggers a tooltip, kept apart from the text
  // link underline sizes set in the constructor.
  public override val tooltipTriggerTextUnderlineSize: Int
    get() = field

  // Each long name encodes one tracker configuration: horizontal orientation, compact density,
  // small size and the current state. This class exposes tokens for that single combination, and
  // each name must match the interface member exactly to override it.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize:
      Int
    get() =
        field

  // The checkmark, circle and custom indicator variants each get the same trio of size, padding
  // and stroke width. Code that picks a variant reads the three properties whose names carry that
  // variant.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding:
      Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    get() =
        field

  // This begins the circle variant's size, padding and stroke width trio, parallel to the
  // checkmark trio above.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding:
      Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth:
      Int
    get() =
        field

  // This begins the custom variant's size, padding and stroke width trio, the last of the three
  // indicator variants.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize:
      Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding:
      Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth:
      Int
    get() =
        field

  // The connector tokens give width, height, corner radius and vertical padding for the
  // current-state connector in this same tracker configuration.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth: Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight: Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius: Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding:
      Int
    get() =
        field

  // Step content padding is split into horizontal and vertical values for the current state.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding:
      Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding:
      Int
    get() =
        field

  // The step label size and the leading below form a text size and leading pair, matching the
  // pattern used for the other text tokens in this class.
  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize: Int
    get() =
        field

  public override val
      trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading: Int
    get() =
        field
}
