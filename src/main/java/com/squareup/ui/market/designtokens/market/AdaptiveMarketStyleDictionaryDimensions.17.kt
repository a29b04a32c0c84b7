/*
 * Holds integer dimension values and hands them to callers through the
 * MarketStyleDictionary.Dimensions interface, so layout code can read them without knowing this
 * concrete class. The properties come in runs that share a name prefix, grouped by size and step
 * state. Most are read-only vals that are fixed once the instance exists. A few are vars with
 * private setters: only code in this class can change them, and outside readers see a getter
 * alone. No unit is attached to any value, so every reader must assume the same unit.
 */
package com.squareup.ui.market.designtokens.market

// Values are assigned when the instance is initialized.
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {

  /**
   * First entry of the small-size in-progress run. Unlike the completed run below, this run starts
   * at connector height and has no indicator or connector width entries in this class.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int

  /**
   * Declared var with a private setter, so its value can be replaced from inside this class after
   * construction. A caller that stored an earlier read would not see the new value. The same
   * pattern recurs below on several padding, width and stroke width entries.
   */
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding: Int
    private set

  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int

  /**
   * Only the minimum of this min/max pair can be reassigned, while the maximum on the next
   * property stays as first set. Any ordering between the two is left to whatever assigns them.
   */
  override var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int

  /**
   * Start of the small-size completed run. Its indicator entries come in three variants
   * (checkmark, circle and custom), and each variant has a size, a padding and a stroke width. The
   * reader decides which variant's three values to use; nothing here chooses one.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * Connector width appears in the completed run and in both medium-size runs, but not in the
   * small in-progress run above.
   */
  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding: Int
    private set

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int

  override var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int

  /**
   * Start of the medium-size current-state run. It follows the same layout as the small completed
   * run: three indicator variants, then connector, step content, label and step sizing entries.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  /**
   * In this run the paddings of all three indicator variants can be reassigned from within the
   * class, while their sizes and stroke widths stay vals.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius: Int

  /**
   * Unlike the matching entries in the small-size runs, connector vertical padding and step
   * content horizontal padding are plain vals here, so they cannot change after initialization.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing: Int

  /**
   * Medium-size in-progress run. Every property in it is a val, so its values keep what they were
   * first set to for the life of the instance.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

}
