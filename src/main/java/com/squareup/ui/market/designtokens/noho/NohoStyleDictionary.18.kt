/*
 * Supplies Noho values for the tracker component's dimension tokens by overriding the Int
 * properties of MarketStyleDictionary.Dimensions, so code that reads sizes through that interface
 * gets Noho numbers when handed this class. The tokens fall into three groups: horizontal compact
 * large in the in-progress state, the same combination in the completed state, and horizontal
 * regular small in the current state. Within each group, indicator tokens come first, then
 * connector, step content, label and step sizing. The class holds no logic, so callers read
 * properties in any order.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

// Noho design token values for tracker dimensions, exposed through the Dimensions interface.
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {

  /*
   * Noho dimension tokens
   */

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * Declared var, so unlike the val tokens beside it, this padding can be reassigned through a
   * NohoStyleDictionary reference after construction.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

  /**
   * Connector tokens for the in-progress state; width, height and radius are read-only.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int

  /**
   * Mutable like the indicator padding above, so the connector's vertical spacing can be changed
   * at runtime while its shape stays fixed.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

  /**
   * Horizontal step content padding is var while the vertical padding on the line above is val, so
   * only this side can be adjusted later.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int

  /**
   * Minimum step width is var but the maximum on the next line is val; nothing here checks that
   * one stays below the other.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int

  /**
   * The completed state repeats the in-progress layout but adds checkmark and circle indicator
   * variants before the custom variant.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  /**
   * The checkmark stroke width is reassignable, while its size and padding are not.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

  /**
   * The circle variant likewise exposes only its stroke width as var.
   */
  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

  /**
   * Completed connector tokens follow the same val and var split as the in-progress connector.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int

  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int

  override var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int

  /**
   * From here the tokens switch to regular density, small size and the current state, and padding
   * is listed before stroke width.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

  /**
   * The circle variant's padding is the reassignable member here, mirroring the checkmark variant
   * above.
   */
  override var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

  /**
   * Only the size is given for the current-state custom indicator variant; this class declares no
   * padding or stroke width for it.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

}
