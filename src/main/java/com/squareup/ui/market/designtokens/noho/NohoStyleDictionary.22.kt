/*
 * Implements the Dimensions contract of MarketStyleDictionary with Int-valued overrides for the
 * horizontal, connector-style tracker. The overrides fall into two groups: the small density size
 * in its completed state, and the medium density size in its current state, plus one medium
 * in-progress value. Each group repeats the same pattern of indicator, connector and step
 * measurements. Some overrides are declared var rather than val, so code holding an instance can
 * reassign those after construction while the rest stay fixed.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// Tracker horizontal-orientation connector dimensions for the small and medium density sizes.
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  /**
   * Small completed indicators come in two variants, circle and custom, each described by a size,
   * padding and stroke-width triple; unlike the medium current group, there is no checkmark
   * variant here.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int
  /**
   * Declared var, so this stroke width can be reassigned at runtime, while the circle variant's
   * size and padding cannot.
   */
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
  /**
   * Custom variant triple, matching the circle variant's fields; only its padding is mutable.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int
  /**
   * Connector geometry between steps: width, height and corner radius, followed by a mutable
   * vertical padding.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius: Int
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding: Int
  /**
   * Step content padding: the horizontal padding is var and the vertical padding is val, so the
   * two can diverge after construction.
   */
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding: Int
  /**
   * Label size, leading and spacing, the typographic measurements of the step label.
   */
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing: Int
  /**
   * Minimum and maximum step widths form a range; only the minimum is mutable.
   */
  override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth: Int
  override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing: Int
  /**
   * Medium current indicators offer three variants: checkmark, circle and custom. Each variant has
   * a mutable padding.
   */
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int
  /**
   * Connector geometry for medium current, with the same shape and mutability as the small
   * completed group.
   */
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius: Int
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding: Int
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing: Int
  /**
   * As in the small group, only the minimum of the minimum and maximum step-width pair can be
   * reassigned.
   */
  override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth: Int
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing: Int
  /**
   * Only the checkmark size is overridden here for the medium in-progress state.
   */
  override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int
}
