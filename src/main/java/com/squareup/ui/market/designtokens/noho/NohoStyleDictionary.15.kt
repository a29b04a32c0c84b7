/*
 * Supplies a set of component dimensions to code that reads them through the
 * MarketStyleDictionary.Dimensions interface. Values sit in private fields grouped by component
 * region: steppers, sticky section headers, subtle buttons, tags, text links, textarea, toast,
 * toggle and tooltip. Each interface getter returns one value unchanged, with no computation,
 * conversion, defaulting or range check, so callers get exactly what is stored. Because the fields
 * are private, every read goes through an override, and the interface fixes both the getter names
 * and their return types.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * An instance can be passed anywhere a MarketStyleDictionary.Dimensions is expected, so every
 * caller that receives one reads its dimensions from these fields.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

	// region Component dimensions

	// region Steppers (noho, presentation)

	private val stepperQuantityInputFieldMinimumWidthMultiplier: Float
	private val stepperButtonBorderRadius: Int
	private val stepperButtonPaddingSize: Int
	/**
	 * Multipliers are Float while sizes are Int, and the override at 152 returns this field as
	 * Float, so the field's type has to match the interface getter's type.
	 */
	private val stepperButtonWidthMultiplier: Float
	private val stepperButtonMinimumHeight: Int
	/**
	 * Increment and decrement buttons each keep their own width and height, so the two buttons can
	 * differ; keeping them the same size means editing both pairs.
	 */
	private val stepperButtonIncrementWidth: Int
	private val stepperButtonIncrementHeight: Int
	private val stepperButtonDecrementWidth: Int
	private val stepperButtonDecrementHeight: Int

	// endregion
	// region Sticky Section Header (noho, presentation)

	private val stickySectionHeaderTextSize: Int
	private val stickySectionHeaderTextLeading: Int
	private val stickySectionHeaderTextLinkTextSize: Int
	private val stickySectionHeaderTextLinkTextLeading: Int
	/**
	 * Declared var, so getStickySectionHeaderTextLinkVerticalPadding reports whatever value the
	 * field holds when it is called. Only code inside this class can reassign it because it is
	 * private.
	 */
	private var stickySectionHeaderTextLinkVerticalPadding: Int
	private val stickySectionHeaderVerticalPadding: Int
	private val stickySectionHeaderHorizontalSpacing: Int
	private val stickySectionHeaderSeparatorHeight: Int

	// endregion
	// region Subtle buttons (noho, presentation)

	private var subtleButtonPaddingSize: Int
	private val subtleButtonHorizontalSpacingSize: Int
	private val subtleButtonMinimumHeight: Int
	private val subtleButtonWidthMultiplier: Float

	// endregion
	// region Tags (noho, presentation)

	private val tagHorizontalSpacing: Int
	private val tagMinimumWidthMultiplier: Float
	/**
	 * The remove indicator's icon and the indicator itself have separate width and height fields,
	 * so the icon size does not follow from the indicator size.
	 */
	private val tagRemoveIndicatorIconWidth: Int
	private val tagRemoveIndicatorIconHeight: Int
	private val tagRemoveIndicatorWidth: Int
	private val tagRemoveIndicatorHeight: Int
	private val tagTextSize: Int
	private val tagTextLeading: Int
	/**
	 * The basic format keeps four independent paddings, left, top, right and bottom, so an
	 * asymmetric padding needs no extra code.
	 */
	private val tagBasicFormatLeftPadding: Int
	private val tagBasicFormatTopPadding: Int
	private val tagBasicFormatRightPadding: Int
	private val tagBasicFormatBottomPadding: Int
	/**
	 * The with-icon format has its own four paddings, separate from the basic ones at 53 to 56, so
	 * changing one format's padding leaves the other unchanged.
	 */
	private val tagWithIconFormatLeftPadding: Int
	private val tagWithIconFormatTopPadding: Int
	private val tagWithIconFormatRightPadding: Int
	private val tagWithIconFormatBottomPadding: Int

	// endregion
	// region Text Link (noho, presentation)

	private val textLinkGroupSeparatorHeight: Int
	private val textLinkGroupSeparatorWidth: Int
	private val textLinkGroupHorizontalSpacing: Int
	private val textLinkGroupVerticalSpacing: Int
	private val textLinkSmallSizeTextSize: Int
	private val textLinkSmallSizeTextLeading: Int
	/**
	 * Small and medium link sizes each carry their own text size, leading and vertical padding.
	 * The two vertical paddings are var, so their getters return whatever value the field holds
	 * when they are read.
	 */
	private var textLinkSmallSizeVerticalPadding: Int
	private val textLinkMediumSizeTextSize: Int
	private val textLinkMediumSizeTextLeading: Int
	private var textLinkMediumSizeVerticalPadding: Int
	/**
	 * Underline sizes cover two styles, standalone and inline, each in four states: normal, hover,
	 * pressed and disabled. That gives eight separate values, so a state's underline can be
	 * changed without touching the others.
	 */
	private var textLinkStandaloneStyleNormalStateUnderlineSize: Int
	private val textLinkStandaloneStyleHoverStateUnderlineSize: Int
	private val textLinkStandaloneStylePressedStateUnderlineSize: Int
	private var textLinkStandaloneStyleDisabledStateUnderlineSize: Int
	private val textLinkInlineStyleNormalStateUnderlineSize: Int
	private var textLinkInlineStyleHoverStateUnderlineSize: Int
	private var textLinkInlineStylePressedStateUnderlineSize: Int
	private val textLinkInlineStyleDisabledStateUnderlineSize: Int

	// endregion
	// region Textarea (noho, presentation)

	private val textareaFontSize: Int
	private val textareaFontLeading: Int
	private val textareaHeight: Int
	private val textareaMinimumHeight: Int
	private val textareaMaximumHeight: Int

	// endregion
	// region Toast (noho, presentation)

	private val toastMaximumWidth: Int
	/**
	 * Horizontal and vertical padding are separate values, so the toast can be padded unevenly on
	 * its two axes.
	 */
	private val toastHorizontalPaddingSize: Int
	private val toastVerticalPaddingSize: Int
	private val toastRadius: Int
	private val toastIconSpacing: Int
	private val toastContentSpacing: Int
	private val toastButtonTextSize: Int
	private val toastButtonTextLeading: Int
	private val toastButtonSpacing: Int
	private val toastSeparatorWidth: Int
	private val toastSeparatorHeight: Int
	private val toastTextSize: Int
	private val toastTextLeading: Int
	private val toastTextMultilineSpacing: Int
	/**
	 * The toast link fields repeat the text link set from 69 to 82 under their own names. A link
	 * inside a toast therefore uses its own values, and editing a text link field does not change
	 * the toast's.
	 */
	private val toastLinkSmallSizeTextSize: Int
	private val toastLinkSmallSizeTextLeading: Int
	private var toastLinkSmallSizeVerticalPadding: Int
	private val toastLinkMediumSizeTextSize: Int
	private val toastLinkMediumSizeTextLeading: Int
	private var toastLinkMediumSizeVerticalPadding: Int
	/**
	 * Same eight underline values as the text link region, two styles by four states. The var
	 * entries among them are read at call time by their getters.
	 */
	private var toastLinkStandaloneStyleNormalStateUnderlineSize: Int
	private val toastLinkStandaloneStyleHoverStateUnderlineSize: Int
	private val toastLinkStandaloneStylePressedStateUnderlineSize: Int
	private var toastLinkStandaloneStyleDisabledStateUnderlineSize: Int
	private val toastLinkInlineStyleNormalStateUnderlineSize: Int
	private var toastLinkInlineStyleHoverStateUnderlineSize: Int
	private var toastLinkInlineStylePressedStateUnderlineSize: Int
	private val toastLinkInlineStyleDisabledStateUnderlineSize: Int
	/**
	 * The progress bar height is stored independently of the toast's padding and text sizes.
	 */
	private val toastProgressBarHeight: Int

	// endregion
	// region Toggle (noho, presentation)

	private val toggleWidth: Int
	private val toggleHeight: Int
	private val toggleBorderRadius: Int
	private var toggleBorderSize: Int
	private val togglePaddingVertical: Int
	private val togglePaddingHorizontal: Int
	/**
	 * The focus ring buffer is var while the ring border at 136 is val, so only the buffer's
	 * getter can report a value that changes after construction.
	 */
	private var toggleFocusRingBufferSize: Int
	private val toggleFocusRingBorderSize: Int

	// endregion
	// region Tooltip (noho, presentation)

	private val tooltipRadius: Int

	// endregion
	// endregion

	override fun getStepperQuantityInputFieldMinimumWidthMultiplier(): Float = stepperQuantityInputFieldMinimumWidthMultiplier

	/**
	 * Each override below is an expression body that returns its field directly. A new token
	 * therefore needs both a field and a matching override named in the interface, since override
	 * only compiles against a member the interface declares.
	 */
	override fun getStepperButtonBorderRadius(): Int = stepperButtonBorderRadius

	override fun getStepperButtonPaddingSize(): Int = stepperButtonPaddingSize

	override fun getStepperButtonWidthMultiplier(): Float = stepperButtonWidthMultiplier

	override fun getStepperButtonMinimumHeight(): Int = stepperButtonMinimumHeight

	override fun getStepperButtonIncrementWidth(): Int = stepperButtonIncrementWidth

	override fun getStepperButtonIncrementHeight(): Int = stepperButtonIncrementHeight

	override fun getStepperButtonDecrementWidth(): Int = stepperButtonDecrementWidth

	override fun getStepperButtonDecrementHeight(): Int = stepperButtonDecrementHeight

	/**
	 * The sticky section header getters return the main text and text link size and leading
	 * separately, so the header text and its link can differ in size.
	 */
	override fun getStickySectionHeaderTextSize(): Int = stickySectionHeaderTextSize

	override fun getStickySectionHeaderTextLeading(): Int = stickySectionHeaderTextLeading

	override fun getStickySectionHeaderTextLinkTextSize(): Int = stickySectionHeaderTextLinkTextSize

	override fun getStickySectionHeaderTextLinkTextLeading(): Int = stickySectionHeaderTextLinkTextLeading

	/**
	 * This field is var, so the getter returns its current value and repeated calls can differ if
	 * the class reassigns it.
	 */
	override fun getStickySectionHeaderTextLinkVerticalPadding(): Int = stickySectionHeaderTextLinkVerticalPadding

	override fun getStickySectionHeaderVerticalPadding(): Int = stickySectionHeaderVerticalPadding

	override fun getStickySectionHeaderHorizontalSpacing(): Int = stickySectionHeaderHorizontalSpacing

	override fun getStickySectionHeaderSeparatorHeight(): Int = stickySectionHeaderSeparatorHeight

	override fun getSubtleButtonPaddingSize(): Int = subtleButtonPaddingSize

	override fun getSubtleButtonHorizontalSpacingSize(): Int = subtleButtonHorizontalSpacingSize

	override fun getSubtleButtonMinimumHeight(): Int = subtleButtonMinimumHeight

	/**
	 * This is one of the Float getters along with 146, 152 and 190. Each returns the field
	 * unchanged, so a caller that needs pixels has to do any scaling itself.
	 */
	override fun getSubtleButtonWidthMultiplier(): Float = subtleButtonWidthMultiplier

	override fun getTagHorizontalSpacing(): Int = tagHorizontalSpacing

	override fun getTagMinimumWidthMultiplier(): Float = tagMinimumWidthMultiplier

	override fun getTagRemoveIndicatorIconWidth(): Int = tagRemoveIndicatorIconWidth

	override fun getTagRemoveIndicatorIconHeight(): Int = tagRemoveIndicatorIconHeight

	override fun getTagRemoveIndicatorWidth(): Int = tagRemoveIndicatorWidth

	override fun getTagRemoveIndicatorHeight(): Int = tagRemoveIndicatorHeight

	override fun getTagTextSize(): Int = tagTextSize

	override fun getTagTextLeading(): Int = tagTextLeading

	/**
	 * These four getters expose the basic tag format's paddings one side each. Callers read all
	 * four to assemble the full padding, since no combined value is returned.
	 */
	override fun getTagBasicFormatLeftPadding(): Int = tagBasicFormatLeftPadding

	override fun getTagBasicFormatTopPadding(): Int = tagBasicFormatTopPadding

	override fun getTagBasicFormatRightPadding(): Int = tagBasicFormatRightPadding

	override fun getTagBasicFormatBottomPadding(): Int = tagBasicFormatBottomPadding

	override fun getTagWithIconFormatLeftPadding(): Int = tagWithIconFormatLeftPadding

	override fun getTagWithIconFormatTopPadding(): Int = tagWithIconFormatTopPadding

	override fun getTagWithIconFormatRightPadding(): Int = tagWithIconFormatRightPadding

	override fun getTagWithIconFormatBottomPadding(): Int = tagWithIconFormatBottomPadding

	override fun getTextLinkGroupSeparatorHeight(): Int = textLinkGroupSeparatorHeight

	override fun getTextLinkGroupSeparatorWidth(): Int = textLinkGroupSeparatorWidth

	override fun getTextLinkGroupHorizontalSpacing(): Int = textLinkGroupHorizontalSpacing

	override fun getTextLinkGroupVerticalSpacing(): Int = textLinkGroupVerticalSpacing

	override fun getTextLinkSmallSizeTextSize(): Int = textLinkSmallSizeTextSize

	override fun getTextLinkSmallSizeTextLeading(): Int = textLinkSmallSizeTextLeading

	/**
	 * This getter and the one at 238 read var fields, so they return the padding current at the
	 * moment of the call.
	 */
	override fun getTextLinkSmallSizeVerticalPadding(): Int = textLinkSmallSizeVerticalPadding

	override fun getTextLinkMediumSizeTextSize(): Int = textLinkMediumSizeTextSize

	override fun getTextLinkMediumSizeTextLeading(): Int = textLinkMediumSizeTextLeading

	override fun getTextLinkMediumSizeVerticalPadding(): Int = textLinkMediumSizeVerticalPadding

	/**
	 * Each of these eight getters maps one style and state pair to its own field, so a caller
	 * picks the pair and gets that value with no fallback from one state to another.
	 */
	override fun getTextLinkStandaloneStyleNormalStateUnderlineSize(): Int = textLinkStandaloneStyleNormalStateUnderlineSize

	override fun getTextLinkStandaloneStyleHoverStateUnderlineSize(): Int = textLinkStandaloneStyleHoverStateUnderlineSize

	override fun getTextLinkStandaloneStylePressedStateUnderlineSize(): Int = textLinkStandaloneStylePressedStateUnderlineSize

	override fun getTextLinkStandaloneStyleDisabledStateUnderlineSize(): Int = textLinkStandaloneStyleDisabledStateUnderlineSize

	override fun getTextLinkInlineStyleNormalStateUnderlineSize(): Int = textLinkInlineStyleNormalStateUnderlineSize

	override fun getTextLinkInlineStyleHoverStateUnderlineSize(): Int = textLinkInlineStyleHoverStateUnderlineSize

	override fun getTextLinkInlineStylePressedStateUnderlineSize(): Int = textLinkInlineStylePressedStateUnderlineSize

	override fun getTextLinkInlineStyleDisabledStateUnderlineSize(): Int = textLinkInlineStyleDisabledStateUnderlineSize

	/**
	 * Font size and leading come from separate fields and are not tied together, so a change to
	 * one leaves the other as it was.
	 */
	override fun getTextareaFontSize(): Int = textareaFontSize

	override fun getTextareaFontLeading(): Int = textareaFontLeading

	override fun getTextareaHeight(): Int = textareaHeight

	override fun getTextareaMinimumHeight(): Int = textareaMinimumHeight

	/**
	 * The maximum height is returned as stored, and no clamping against the height or minimum
	 * height happens here.
	 */
	override fun getTextareaMaximumHeight(): Int = textareaMaximumHeight

	override fun getToastMaximumWidth(): Int = toastMaximumWidth

	override fun getToastHorizontalPaddingSize(): Int = toastHorizontalPaddingSize

	override fun getToastVerticalPaddingSize(): Int = toastVerticalPaddingSize

	override fun getToastRadius(): Int = toastRadius

	override fun getToastIconSpacing(): Int = toastIconSpacing

	override fun getToastContentSpacing(): Int = toastContentSpacing

	override fun getToastButtonTextSize(): Int = toastButtonTextSize

	override fun getToastButtonTextLeading(): Int = toastButtonTextLeading

	override fun getToastButtonSpacing(): Int = toastButtonSpacing

	override fun getToastSeparatorWidth(): Int = toastSeparatorWidth

	override fun getToastSeparatorHeight(): Int = toastSeparatorHeight

	override fun getToastTextSize(): Int = toastTextSize

	override fun getToastTextLeading(): Int = toastTextLeading

	override fun getToastTextMultilineSpacing(): Int = toastTextMultilineSpacing

	override fun getToastLinkSmallSizeTextSize(): Int = toastLinkSmallSizeTextSize

	override fun getToastLinkSmallSizeTextLeading(): Int = toastLinkSmallSizeTextLeading

	/**
	 * The toast link vertical paddings at 298 and 304 read var fields, so they reflect the value
	 * held when called.
	 */
	override fun getToastLinkSmallSizeVerticalPadding(): Int = toastLinkSmallSizeVerticalPadding

	override fun getToastLinkMediumSizeTextSize(): Int = toastLinkMediumSizeTextSize

	override fun getToastLinkMediumSizeTextLeading(): Int = toastLinkMediumSizeTextLeading

	override fun getToastLinkMediumSizeVerticalPadding(): Int = toastLinkMediumSizeVerticalPadding

	override fun getToastLinkStandaloneStyleNormalStateUnderlineSize(): Int = toastLinkStandaloneStyleNormalStateUnderlineSize

	override fun getToastLinkStandaloneStyleHoverStateUnderlineSize(): Int = toastLinkStandaloneStyleHoverStateUnderlineSize

	override fun getToastLinkStandaloneStylePressedStateUnderlineSize(): Int = toastLinkStandaloneStylePressedStateUnderlineSize

	override fun getToastLinkStandaloneStyleDisabledStateUnderlineSize(): Int = toastLinkStandaloneStyleDisabledStateUnderlineSize

	override fun getToastLinkInlineStyleNormalStateUnderlineSize(): Int = toastLinkInlineStyleNormalStateUnderlineSize

	override fun getToastLinkInlineStyleHoverStateUnderlineSize(): Int = toastLinkInlineStyleHoverStateUnderlineSize

	override fun getToastLinkInlineStylePressedStateUnderlineSize(): Int = toastLinkInlineStylePressedStateUnderlineSize

	override fun getToastLinkInlineStyleDisabledStateUnderlineSize(): Int = toastLinkInlineStyleDisabledStateUnderlineSize

	/**
	 * This returns the progress bar height with no link to the toast's text or padding values.
	 */
	override fun getToastProgressBarHeight(): Int = toastProgressBarHeight

	override fun getToggleWidth(): Int = toggleWidth

	override fun getToggleHeight(): Int = toggleHeight

	override fun getToggleBorderRadius(): Int = toggleBorderRadius

	/**
	 * The border size is var, so its getter returns the current value rather than one fixed at
	 * construction.
	 */
	override fun getToggleBorderSize(): Int = toggleBorderSize

	override fun getTogglePaddingVertical(): Int = togglePaddingVertical

	override fun getTogglePaddingHorizontal(): Int = togglePaddingHorizontal

	/**
	 * This returns the var focus ring buffer at call time, while 338 returns the border size,
	 * which is a val.
	 */
	override fun getToggleFocusRingBufferSize(): Int = toggleFocusRingBufferSize

	override fun getToggleFocusRingBorderSize(): Int = toggleFocusRingBorderSize

	override fun getTooltipMinimumWidth(): Int = tooltipMinimumWidth

	override fun getTooltipMinimumHeight(): Int = tooltipMinimumHeight

	override fun getTooltipMaximumWidth(): Int = tooltipMaximumWidth

	/**
	 * The tooltip radius is returned unchanged from its field.
	 */
	override fun getTooltipRadius(): Int = tooltipRadius

	override fun getTooltipPaddingVerticalSize(): Int = tooltipPaddingVerticalSize

	override fun getTooltipPaddingHorizontalSize(): Int = tooltipPaddingHorizontalSize

	override fun getTooltipTextSize(): Int = tooltipTextSize

	override fun getTooltipTextLeading(): Int = tooltipTextLeading

	override fun getTooltipLinkSize(): Int = tooltipLinkSize

	override fun getTooltipLinkLeading(): Int = tooltipLinkLeading

	override fun getTooltipTriggerTextUnderlineSize(): Int = tooltipTriggerTextUnderlineSize

	/**
	 * The nine indicator getters from here to 386 cover three variants, checkmark, circle and
	 * custom, each with a size, padding and stroke width. All are for the horizontal, compact
	 * density, small size, current state case, and each variant has its own values.
	 */
	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth

	/**
	 * The connector has four getters, width, height, radius and vertical padding, each returned as
	 * a separate value.
	 */
	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding

	/**
	 * Step content padding is split into horizontal and vertical values, returned here and at 404.
	 */
	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding

	/**
	 * Label size, leading and spacing are three separate values read directly, and the spacing
	 * does not come from the label size.
	 */
	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading

	override fun getTrackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing(): Int =
		trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing

}
