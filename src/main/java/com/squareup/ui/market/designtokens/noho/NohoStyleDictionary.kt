/*
 * Supplies one fixed set of dimension values that fulfil the MarketStyleDictionary.Dimensions
 * contract, so any code that reads sizes through that interface gets these numbers when it is
 * handed this instance. Nearly every value is an integer literal passed through the dip extension;
 * accessoryBackgroundRadius is a plain Float instead. No property is computed from another, so
 * editing one value never moves a related one, even where two tokens are meant to look alike.
 * Properties declared var can be reassigned on a live instance, which changes what later readers
 * of that instance see, while val properties keep their construction-time value.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.core.MarketSystemTraits
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Each member below overrides a property of the Dimensions interface; Kotlin lets a var here
 * override a val there, but not the reverse, so turning one of these var properties into val only
 * compiles if the interface also declares it as val.
 */
class NohoStyleDictionary(
  private val systemTraits: MarketSystemTraits
) : MarketStyleDictionary.Dimensions {

  //region Noho dimens
  override var richTextToolbarDividerVerticalPadding = 8.dip
  /**
   * The stepper's 4 dip corner radius equals the field, icon button, button, dropdown and search
   * radii further down, but each is its own literal, so changing one leaves the stepper's corners
   * different from the rest.
   */
  override var stepperBorderRadius = 4.dip
  /**
   * Vertical gap for the level-10 inline section header; its paragraph top padding (2) and text
   * link vertical padding (5) are separate literals further down and are not derived from this
   * value.
   */
  override var inlineSectionHeader10VerticalGap = 4.dip
  /**
   * The generic row outset is 2 dip, while the normal and destructive variants on the next two
   * lines use 4 each; those variant values are literals, so editing this one leaves them at 4.
   */
  override var rowBackgroundVerticalOutsetPadding = 2.dip
  override var rowNormalVariantBackgroundVerticalOutsetPadding = 4.dip
  override var rowDestructiveVariantBackgroundVerticalOutsetPadding = 4.dip
  /**
   * Horizontal padding for each date picker grid item, 8 dip, set independently of the other 8 dip
   * paddings in this class.
   */
  override var datePickerGridItemHorizontalPadding = 8.dip
  /**
   * Unlike its neighbours this radius is the Float literal 4f rather than a dip value, so its
   * declared type is Float, not the type dip returns; from here through the initials text leading,
   * the accessory sizes are val and cannot be reassigned after construction.
   */
  override val accessoryBackgroundRadius = 4f
  /**
   * The medium accessory box is 40 by 40 and its icon variant is 20 by 20, so the icon takes half
   * of each side and leaves 20 dip of spare space across each axis.
   */
  override val accessoryMediumSizeHeight = 40.dip
  override val accessoryMediumSizeWidth = 40.dip
  /**
   * The large accessory box is 56 by 56 against a 24 by 24 icon variant, which leaves 32 dip spare
   * across each axis; this pair lists width before height, while the medium pair lists height
   * first.
   */
  override val accessoryLargeSizeWidth = 56.dip
  override val accessoryLargeSizeHeight = 56.dip
  override val accessoryIconVariantMediumSizeHeight = 20.dip
  override val accessoryIconVariantMediumSizeWidth = 20.dip
  override val accessoryIconVariantLargeSizeHeight = 24.dip
  override val accessoryIconVariantLargeSizeWidth = 24.dip
  /**
   * Medium initials text is 14 with a leading of 22 and large initials text is 16 with a leading
   * of 24, so in both sizes the leading sits 8 dip above the text size.
   */
  override val accessoryInitialsVariantMediumSizeTextSize = 14.dip
  override val accessoryInitialsVariantMediumSizeTextLeading = 22.dip
  override val accessoryInitialsVariantLargeSizeTextSize = 16.dip
  override val accessoryInitialsVariantLargeSizeTextLeading = 24.dip
  /**
   * Text links pad 8 dip vertically at small size and 14 at medium, whereas the toast link
   * paddings below are 0 at both sizes.
   */
  override var textLinkSmallSizeVerticalPadding = 8.dip
  override var textLinkMediumSizeVerticalPadding = 14.dip
  /**
   * Each of the four text link underline sizes, for pressed, hover, disabled and normal states, is
   * 1 dip, and the toast link set repeats the same values as separate literals, so changing one
   * underline thickness does not carry over to the others.
   */
  override var textLinkInlineStylePressedStateUnderlineSize = 1.dip
  override var textLinkInlineStyleHoverStateUnderlineSize = 1.dip
  override var textLinkStandaloneStyleDisabledStateUnderlineSize = 1.dip
  override var textLinkStandaloneStyleNormalStateUnderlineSize = 1.dip
  /**
   * Toast link vertical padding is 0 at both small and medium size, so any spacing around a toast
   * link has to come from its container rather than from these tokens.
   */
  override var toastLinkSmallSizeVerticalPadding = 0.dip
  override var toastLinkMediumSizeVerticalPadding = 0.dip
  override var toastLinkInlineStylePressedStateUnderlineSize = 1.dip
  override var toastLinkInlineStyleHoverStateUnderlineSize = 1.dip
  override var toastLinkStandaloneStyleDisabledStateUnderlineSize = 1.dip
  override var toastLinkStandaloneStyleNormalStateUnderlineSize = 1.dip
  /**
   * Horizontal spacing for field helper text, 10 dip; it is the only 10 among these dimensions.
   */
  override var fieldHelperTextHorizontalSpacing = 10.dip
  /**
   * The toggle's focus ring buffer (8) and border size (1) are independent literals; neither is
   * computed from the other.
   */
  override var toggleFocusRingBufferSize = 8.dip
  override var toggleBorderSize = 1.dip
  /**
   * The dropdown button keeps the common 4 dip radius, while the empty-state overflow button on
   * the next line takes 20.
   */
  override var dropdownButtonBorderRadius = 4.dip
  /**
   * Overflow buttons here, in button groups and in modal dialog actions each use a 20 dip radius,
   * five times the 4 dip used by ordinary buttons and fields.
   */
  override var emptyStateButtonGroupOverflowButtonBorderRadius = 20.dip

  /**
   * Padding for subtle buttons, 12 dip, listed on its own outside the radius group that follows.
   */
  override var subtleButtonPaddingSize = 12.dip

  /**
   * These six radii carry an explicit Dimen type that the compiler checks against the 4.dip value,
   * while neighbours without the annotation take whatever type dip returns.
   */
  override var fieldBorderRadius: Dimen = 4.dip
  override var iconButtonBorderRadius: Dimen = 4.dip
  override var buttonBorderRadius: Dimen = 4.dip
  override var buttonGroupOverflowButtonBorderRadius: Dimen = 20.dip
  override var dropdownIconButtonBorderRadius: Dimen = 4.dip
  override var searchBorderRadius: Dimen = 4.dip
  /**
   * Overflow button radius inside modal dialog actions, 20 dip, matching the other overflow
   * buttons as a separate literal.
   */
  override var modalDialogActionsOverflowButtonBorderRadius = 20.dip
  /**
   * Bottom margin of a modal sheet on a narrow viewport and the bottom gap in a compact horizontal
   * size class are both 16, each set on its own.
   */
  override var modalSheetNarrowViewportMarginBottomSize = 16.dip
  override var modalSheetCompactHorizontalSizeClassBottomGap = 16.dip
  // This is the screen buffer or gap between the partial modal and the edge of the screen.
  override var modalPartialNarrowViewportVerticalScreenBufferSize = 16.dip
  /**
   * Horizontal counterpart of the partial modal screen buffer above, also 16, so the gap is the
   * same on both axes; changing just one of the two makes it uneven.
   */
  override var modalPartialNarrowViewportHorizontalScreenBufferSize = 16.dip
  /**
   * The blade's bottom padding on wide viewports is 16, the same figure as the modal sheet bottom
   * values above.
   */
  override var modalBladeWideViewportPaddingBottomSize = 16.dip
  /**
   * Vertical padding for the small calculator display, 32 dip, the largest padding in this group.
   */
  override var calculatorDisplaySmallSizeVerticalPadding = 32.dip
  /**
   * Accordion heading variants 10, 20 and 30 use 0 horizontal padding; variant 10 also has content
   * spacing 0 and separator size 1, and those two are val, so unlike the var paddings they cannot
   * be reassigned on an instance.
   */
  override var accordionHeading10VariantHorizontalPadding = 0.dip
  override val accordionHeading10VariantContentSpacing = 0.dip
  override val accordionHeading10VariantSeparatorSize = 1.dip
  override var accordionHeading20VariantHorizontalPadding = 0.dip
  override var accordionHeading30VariantHorizontalPadding = 0.dip
  /**
   * Paragraph top padding of the level-10 inline section header, 2 dip, separate from its vertical
   * gap of 4.
   */
  override var inlineSectionHeader10ParagraphTopPadding = 2.dip
  /**
   * Text link vertical padding differs by header level: 5 for level 10, 1 for level 20, 4 for
   * level 30, and 6 for the sticky section header.
   */
  override var inlineSectionHeader10TextLinkVerticalPadding = 5.dip
  override var inlineSectionHeader20TextLinkVerticalPadding = 1.dip
  override var inlineSectionHeader30TextLinkVerticalPadding = 4.dip
  override var stickySectionHeaderTextLinkVerticalPadding = 6.dip

  /**
   * The tracker tokens through the end of this region form a grid of three densities (compact,
   * regular, connectors) by three sizes (large, medium, small) by three states (completed,
   * current, in progress); completed and current have six entries per size, in progress has five,
   * giving 153 values in all.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding = 8.dip
  /**
   * In the completed state the checkmark and circle indicators get a stroke width and the custom
   * indicator a padding, all 2 at large size, whereas the current state gives those same variants
   * a padding of 8.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth = 32.dip
  /**
   * The in-progress state lists checkmark and custom indicator paddings but no circle variant
   * entry, unlike the completed and current states at the same size.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Medium size under compact density repeats the large-size values exactly: 8 connector padding,
   * 2 stroke widths, 8 content padding and 32 minimum width.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Small size uses smaller values than large and medium: connector padding 4 instead of 8, stroke
   * widths and completed custom padding 1 instead of 2, step content padding 4 instead of 8, and
   * step minimum width 24 instead of 32.
   */
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth = 24.dip
  /**
   * Current-state indicator paddings at small size are 4, half the 8 used at large and medium
   * size.
   */
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth = 24.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth = 24.dip
  /**
   * Regular density matches compact density value for value, except that step content horizontal
   * padding at large size is 16 instead of 8; medium and small regular values equal the compact
   * ones.
   */
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  /**
   * 16 here compares with 8 for the same size and state in compact and connectors density; the
   * current and in-progress states at this size repeat the 16.
   */
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding = 16.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding = 16.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding = 16.dip
  override var trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Medium size under regular density falls back to 8 for step content padding, so regular density
   * differs from compact only at large size.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Small size under regular density uses the same 4, 1 and 24 values as small size under compact
   * density.
   */
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth = 24.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth = 24.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth = 24.dip
  /**
   * Connectors density is identical to compact density, size by size and state by state, including
   * 8 dip step content padding at large size where regular density uses 16.
   */
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Medium size under connectors density repeats its large-size values, as in compact density.
   */
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding = 2.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth = 32.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentHorizontalPadding = 8.dip
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMinimumWidth = 32.dip
  /**
   * Small size under connectors density uses the same 4, 1 and 24 values as small size under the
   * other two densities.
   */
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth = 1.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding = 1.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth = 24.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth = 24.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding = 4.dip
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding = 4.dip
  /**
   * Last tracker entry: the in-progress step minimum width at small size under connectors density
   * is 24, like the other small-size minimum widths.
   */
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth = 24.dip

  //endregion

  //region Alias tokens
  override var coreRadiusNone = 0.dip

  /**
   * Minimum width of the narrow breakpoint, 480 dip, declared with an explicit Dimen type like the
   * radius group above.
   */
  override var coreBreakpointNarrowMinWidth: Dimen = 480.dip
  //endregion

  //region Semantic tokens
  override var fieldTrailingAccessoryPositionRightSize = 16.dip
  /**
   * Vertical padding for the extra-small divider variant, 8 dip, set on its own rather than shared
   * with any other 8 dip token.
   */
  override var dividerExtraSmallVariantVerticalPadding = 8.dip

  //endregion

}
