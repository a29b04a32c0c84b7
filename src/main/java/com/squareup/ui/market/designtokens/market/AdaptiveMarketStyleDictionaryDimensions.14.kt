/*
 * Holds integer dimension tokens for a horizontal tracker at compact density and small size,
 * grouped by step state into completed, current and in-progress sets, and exposes them through the
 * MarketStyleDictionary.Dimensions interface. Two kinds of property are mixed. An override var
 * with a private setter can be reassigned only by code inside this class. An override val stays
 * fixed once it is set. Callers see every property through the interface as read-only, so a
 * reassigned var value is something they only pick up on their next read.
 */
package com.squareup.ui.market.designtokens.market

// Supplies adaptive dimension values for the market style dictionary.
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  // region density: compact | size: small
  // region state: completed
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding:
      Int
    /**
     * The setter is private, which Kotlin allows on an override only when the overridden interface
     * property is a val, so outside code can never write this padding.
     */
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
      Int
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth:
      Int
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding:
      Int
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding:
      Int
    private set
  /**
   * From here on, the completed group switches to val: its sizes, its remaining paddings and
   * stroke widths, its connector geometry and its label size cannot change after construction,
   * unlike the five vars above.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize: Int
  // endregion state: completed
  // region state: current
  override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth: Int
    /**
     * The current state has only one mutable token, its minimum width. The setter is the default
     * one, so it stores whatever value it receives and never compares it with the fixed maximum
     * width below.
     */
    private set
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing: Int
  // endregion state: current
  // region state: in_progress
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding:
      Int
    private set
  /**
   * In the in-progress group the mutable checkmark token is padding, while in the completed group
   * it is stroke width. Code that reassigns tokens per state has to use the matching property name
   * for each state.
   */
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
      Int
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
      Int
    private set
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding:
      Int
    private set
  /**
   * Minimum step width is mutable in both the current and in-progress groups, so each state's
   * minimum width can be set on its own.
   */
  override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth:
      Int
    private set
  /**
   * The rest of the in-progress group is fixed. That includes label leading, which has no
   * counterpart in the completed or current groups.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth: Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing:
      Int
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth:
      Int
  /**
   * Step spacing is a val here, just as in the current group, so the spacing between steps cannot
   * be reassigned in either state.
   */
  override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing: Int
  // endregion state: in_progress
  // endregion density: compact | size: small
}
