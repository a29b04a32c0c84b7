/*
 * Holds the Noho theme's dimension tokens as private read-only fields of a class that implements
 * MarketStyleDictionary.Dimensions. The fields fall into three groups: tracker dimensions keyed by
 * size, step state and indicator variant; core scale values such as borders, breakpoints, grid
 * spacing, icon sizes, spacing steps, radii, size-class thresholds and type metrics; and tokens
 * that depend on a size class. Each size-class token appears twice: once as a
 * HorizontalSizeClassToken or VerticalSizeClassToken under an underscore-prefixed name, and once
 * as an Int under the plain name. Two Lazy delegates sit next to these pairs. Every field is a val
 * with no initializer, so Kotlin requires each to be assigned exactly once during construction,
 * and none can change afterward.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketStyleDictionary
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken
import kotlin.Lazy

/**
 * Every field is private, so only members of this class can read the stored values. Renaming or
 * retyping a field therefore leaves the MarketStyleDictionary.Dimensions contract untouched, but
 * any member of this class that reads the field must change with it.
 */
public class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
  /**
   * Tracker field names follow one pattern, tracker + HorizontalOrientationConnectors + Density +
   * size + state + part + property. For example,
   * trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius splits
   * into size Large, state Completed, part Connector and property Radius. The Small in-progress
   * block starts with its custom indicator variant and has only Size and StrokeWidth for it, so it
   * has no checkmark or circle indicator fields.
   */
  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * All eight size/state blocks end with the same nine fields, in this order: connector width,
   * height and radius, then step content vertical padding, step label size, leading and spacing,
   * step maximum width and step spacing. Keep that order when adding a block so that matching
   * entries line up across sizes and states.
   */
  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing: Int

  /**
   * Completed-state indicator blocks, here and at Medium and Large, have six fields. Checkmark and
   * circle each carry Size and Padding, and the custom variant carries Size and StrokeWidth. With
   * the nine shared step and connector fields, each completed block holds 6 + 9 = 15 fields.
   */
  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing: Int

  /**
   * Current-state indicator blocks, at Medium and Large only, also have six fields. Checkmark,
   * circle and custom each pair Size with StrokeWidth, and none has Padding. A current block
   * therefore totals 6 + 9 = 15 fields.
   */
  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing: Int

  /**
   * In-progress indicator blocks at Medium and Large have seven fields. Only the circle variant
   * here carries Padding and StrokeWidth together, which gives 7 + 9 = 16 fields per block, one
   * more than the current and completed blocks.
   */
  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing: Int

  /**
   * Large blocks repeat the Medium layout in the same state order: current, then in progress, then
   * completed. A property added to one Medium state block should get a Large twin at the same
   * position.
   */
  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing: Int

  /**
   * The last tracker block closes the group, so the core tokens begin right after its nine shared
   * step and connector fields.
   */
  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth: Int

  private val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing: Int

  /**
   * Core tokens do not all share one type. coreBorder10 is Float, while coreBorder20 and
   * coreBorder80 are Int. Putting a Float token into an Int slot needs an explicit toInt(), which
   * truncates toward zero; for example, 0.5f.toInt() is 0.
   */
  private val coreBorder10: Float

  private val coreBorder20: Int

  private val coreBorder80: Int

  /**
   * The breakpoints are bounded unevenly by name. Extra-wide has only a minimum, narrow has only a
   * maximum and medium has both. Wide has a minimum, a maximum and coreBreakpointWideMinMaxWidth
   * as a third value.
   */
  private val coreBreakpointExtraWideMinWidth: Int

  private val coreBreakpointWideMinWidth: Int

  private val coreBreakpointWideMinMaxWidth: Int

  private val coreBreakpointWideMaxWidth: Int

  private val coreBreakpointMediumMinWidth: Int

  private val coreBreakpointMediumMaxWidth: Int

  private val coreBreakpointNarrowMaxWidth: Int

  /**
   * Grid spacing covers four viewports, extra-wide, wide, medium and narrow, and each has one
   * horizontal and one vertical spacing. That gives eight Int fields in a fixed order.
   */
  private val coreExtraWideViewportGridHorizontalSpacing: Int

  private val coreExtraWideViewportGridVerticalSpacing: Int

  private val coreWideViewportGridHorizontalSpacing: Int

  private val coreWideViewportGridVerticalSpacing: Int

  private val coreMediumViewportGridHorizontalSpacing: Int

  private val coreMediumViewportGridVerticalSpacing: Int

  private val coreNarrowViewportGridHorizontalSpacing: Int

  private val coreNarrowViewportGridVerticalSpacing: Int

  /**
   * Icon sizes store width and height separately for small, medium and large, so a non-square icon
   * size needs no extra field.
   */
  private val coreIconSmallSizeWidth: Int

  private val coreIconSmallSizeHeight: Int

  private val coreIconMediumSizeWidth: Int

  private val coreIconMediumSizeHeight: Int

  private val coreIconLargeSizeWidth: Int

  private val coreIconLargeSizeHeight: Int

  /**
   * These three standalone Int values sit outside every numbered scale below.
   */
  private val coreBaseSize: Int

  private val coreTextSize: Int

  private val coreSpace10Size: Int

  /**
   * The spacing scale has fourteen Int steps, ordered by their numeric suffix from 25 to 2000.
   * Keep any new step in suffix order so the sequence stays readable.
   */
  private val coreMetricsSpacing25: Int

  private val coreMetricsSpacing50: Int

  private val coreMetricsSpacing100: Int

  private val coreMetricsSpacing150: Int

  private val coreMetricsSpacing200: Int

  private val coreMetricsSpacing250: Int

  private val coreMetricsSpacing300: Int

  private val coreMetricsSpacing400: Int

  private val coreMetricsSpacing500: Int

  private val coreMetricsSpacing600: Int

  private val coreMetricsSpacing800: Int

  private val coreMetricsSpacing1000: Int

  private val coreMetricsSpacing1500: Int

  private val coreMetricsSpacing2000: Int

  /**
   * The radius scale mixes types. coreRadius6, coreRadius10 and coreRadius20 are Float,
   * coreRadius33 through coreRadius533 are Int, and coreRadiusCircle is Float again. Code that
   * loops over radii or compares them must convert explicitly, because Kotlin never widens Int to
   * Float on assignment.
   */
  private val coreRadius6: Float

  private val coreRadius10: Float

  private val coreRadius20: Float

  /**
   * The Int radii run in ascending suffix order, 33, 66, 100, 200, 266, 400 and 533, after the
   * three Float radii.
   */
  private val coreRadius33: Int

  private val coreRadius66: Int

  private val coreRadius100: Int

  private val coreRadius200: Int

  private val coreRadius266: Int

  private val coreRadius400: Int

  private val coreRadius533: Int

  private val coreRadiusCircle: Float

  /**
   * Size-class thresholds come as two Int pairs. The horizontal pair is Regular then Wide, and the
   * vertical pair is Regular then Tall. Each axis has its own names, so the two axes can diverge.
   */
  private val coreHorizontalSizeClassRegularThreshold: Int

  private val coreHorizontalSizeClassWideThreshold: Int

  private val coreVerticalSizeClassRegularThreshold: Int

  private val coreVerticalSizeClassTallThreshold: Int

  /**
   * Minimum heights exist for the small, medium and large sizes, the same three sizes the tracker
   * and icon groups use.
   */
  private val coreSmallSizeMinimumHeight: Int

  private val coreMediumSizeMinimumHeight: Int

  private val coreLargeSizeMinimumHeight: Int

  /**
   * The focus ring is described by two Int values, a buffer size and a border size, stored apart
   * so that each can change alone.
   */
  private val coreFocusRingBufferSize: Int

  private val coreFocusRingBorderSize: Int

  /**
   * The type metrics cover fifteen styles: Display 10 and 20, Heading 5, 10, 20 and 30, and
   * Paragraph, Medium and Semibold at 10, 20 and 30. Each style has exactly one Size and one
   * Leading, so this run holds 30 Int fields. Heading5 comes before Heading10 because suffixes are
   * ordered numerically.
   */
  private val coreTypeDisplay10Size: Int

  private val coreTypeDisplay10Leading: Int

  private val coreTypeDisplay20Size: Int

  private val coreTypeDisplay20Leading: Int

  /**
   * Heading adds a 5 step below 10, which no other style family has.
   */
  private val coreTypeHeading5Size: Int

  private val coreTypeHeading5Leading: Int

  private val coreTypeHeading10Size: Int

  private val coreTypeHeading10Leading: Int

  private val coreTypeHeading20Size: Int

  private val coreTypeHeading20Leading: Int

  private val coreTypeHeading30Size: Int

  private val coreTypeHeading30Leading: Int

  /**
   * Paragraph, Medium and Semibold each use the same 10, 20 and 30 steps. A new step added to one
   * family is not matched in the others unless it is added there too.
   */
  private val coreTypeParagraph10Size: Int

  private val coreTypeParagraph10Leading: Int

  private val coreTypeParagraph20Size: Int

  private val coreTypeParagraph20Leading: Int

  private val coreTypeParagraph30Size: Int

  private val coreTypeParagraph30Leading: Int

  private val coreTypeMedium10Size: Int

  private val coreTypeMedium10Leading: Int

  private val coreTypeMedium20Size: Int

  private val coreTypeMedium20Leading: Int

  private val coreTypeMedium30Size: Int

  private val coreTypeMedium30Leading: Int

  private val coreTypeSemibold10Size: Int

  private val coreTypeSemibold10Leading: Int

  private val coreTypeSemibold20Size: Int

  private val coreTypeSemibold20Leading: Int

  private val coreTypeSemibold30Size: Int

  private val coreTypeSemibold30Leading: Int

  // Lazily resolved size classes.
  private val horizontalSizeClassDelegate: Lazy<*>

  /**
   * The type is Lazy<*>, a star projection, so reading value yields Any? and a caller must cast
   * before using it. The Lazy contract says that once value is initialized it does not change for
   * the lifetime of that instance. The horizontal delegate above follows the same rules.
   */
  private val verticalSizeClassDelegate: Lazy<*>

  /**
   * Sixteen horizontal size-class tokens follow, each as a pair. The underscore-prefixed field
   * holds the HorizontalSizeClassToken, and the plain-named field right after it holds an Int. Add
   * or remove both halves of a pair together so the pairs stay in step.
   */
  private val _buttonSampleToken: HorizontalSizeClassToken

  /**
   * This is the plain Int half of the pair above. Because it is a val, it cannot be recomputed
   * after construction.
   */
  private val buttonSampleToken: Int

  private val _carouselContentPageSpacing: HorizontalSizeClassToken

  private val carouselContentPageSpacing: Int

  private val _modalBladeHorizontalPadding: HorizontalSizeClassToken

  private val modalBladeHorizontalPadding: Int

  private val _modalDialogHorizontalInnerPadding: HorizontalSizeClassToken

  private val modalDialogHorizontalInnerPadding: Int

  private val _modalDialogHorizontalOuterPadding: HorizontalSizeClassToken

  private val modalDialogHorizontalOuterPadding: Int

  private val _modalDialogHorizontalPadding: HorizontalSizeClassToken

  private val modalDialogHorizontalPadding: Int

  private val _modalDialogMaximumWidth: HorizontalSizeClassToken

  private val modalDialogMaximumWidth: Int

  private val _modalFullHorizontalPadding: HorizontalSizeClassToken

  private val modalFullHorizontalPadding: Int

  private val _modalPartialHorizontalPadding: HorizontalSizeClassToken

  private val modalPartialHorizontalPadding: Int

  private val _modalPopoverHorizontalCustomContentPadding: HorizontalSizeClassToken

  private val modalPopoverHorizontalCustomContentPadding: Int

  private val _modalPopoverHorizontalListContentPadding: HorizontalSizeClassToken

  private val modalPopoverHorizontalListContentPadding: Int

  private val _modalPopoverHorizontalPadding: HorizontalSizeClassToken

  private val modalPopoverHorizontalPadding: Int

  private val _modalSheetBottomGap: HorizontalSizeClassToken

  private val modalSheetBottomGap: Int

  private val _modalSheetHorizontalPadding: HorizontalSizeClassToken

  private val modalSheetHorizontalPadding: Int

  private val _modalSheetMaximumWidth: HorizontalSizeClassToken

  private val modalSheetMaximumWidth: Int

  /**
   * Although its name says Vertical, modalSheetVerticalHeaderSpace is declared as a
   * HorizontalSizeClassToken, so it belongs to the horizontal group. Changing its type would move
   * it into the vertical group below.
   */
  private val _modalSheetVerticalHeaderSpace: HorizontalSizeClassToken

  private val modalSheetVerticalHeaderSpace: Int

  /**
   * Eleven vertical pairs follow, each a VerticalSizeClassToken with an Int partner. The first is
   * named buttonSampleToken2 because buttonSampleToken is already declared in the horizontal
   * group, and Kotlin requires property names to be unique within a class.
   */
  private val _buttonSampleToken2: VerticalSizeClassToken

  private val buttonSampleToken2: Int

  /**
   * The vertical modal pairs mirror the horizontal ones for blade, dialog inner, outer and plain
   * padding, full, partial and popover. The horizontal group alone has carousel spacing, the
   * dialog and sheet maximum widths, the sheet bottom gap and the header space.
   */
  private val _modalBladeVerticalPadding: VerticalSizeClassToken

  private val modalBladeVerticalPadding: Int

  private val _modalDialogVerticalInnerPadding: VerticalSizeClassToken

  private val modalDialogVerticalInnerPadding: Int

  private val _modalDialogVerticalOuterPadding: VerticalSizeClassToken

  private val modalDialogVerticalOuterPadding: Int

  private val _modalDialogVerticalPadding: VerticalSizeClassToken

  private val modalDialogVerticalPadding: Int

  private val _modalFullVerticalPadding: VerticalSizeClassToken

  private val modalFullVerticalPadding: Int

  private val _modalPartialVerticalPadding: VerticalSizeClassToken

  private val modalPartialVerticalPadding: Int

  private val _modalPopoverVerticalCustomContentPadding: VerticalSizeClassToken

  private val modalPopoverVerticalCustomContentPadding: Int

  private val _modalPopoverVerticalListContentPadding: VerticalSizeClassToken

  private val modalPopoverVerticalListContentPadding: Int

  private val _modalPopoverVerticalPadding: VerticalSizeClassToken

  private val modalPopoverVerticalPadding: Int

  /**
   * modalSheetVerticalPadding is the last vertical pair. The sheet has only this one vertical
   * padding token, while its horizontal group lists four sheet-related pairs.
   */
  private val _modalSheetVerticalPadding: VerticalSizeClassToken

  /**
   * This Int is the last field in the class. A field added after it is outside both the horizontal
   * and vertical groups unless it follows the same token-and-Int pairing.
   */
  private val modalSheetVerticalPadding: Int
}
