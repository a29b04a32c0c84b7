/*
 * Supplies integer dimension tokens for a horizontally oriented tracker with connectors by
 * implementing the MarketStyleDictionary.Dimensions contract. The tokens are grouped by density,
 * size and step state: small completed, medium current, then medium in progress. Callers read each
 * value through the interface. Plain vals are fixed once an instance exists. Vars with private
 * setters can be changed only by code inside this class, and outside readers still see a read-only
 * property.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Several overrides narrow their setter to private, which Kotlin allows only when the overridden
 * member is a val, so those interface members must be read-only.
 */
public class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding:
      Int
  /**
   * In the small completed circle variant, stroke width is the reassignable value, while size and
   * padding stay fixed.
   */
  public override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize:
      Int
  /**
   * The custom variant follows the opposite pattern to the circle variant above: its padding is
   * reassignable, while its size and stroke width are vals.
   */
  public override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth:
      Int
  /**
   * In the small completed connector, width, height and radius are read-only, and only its
   * vertical padding can change.
   */
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius:
      Int
  public override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding:
      Int
    private set
  /**
   * Step content padding is split so that only the horizontal side is reassignable; the vertical
   * side stays fixed.
   */
  public override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing:
      Int
  /**
   * Step minimum width can be reassigned, while the maximum width below it is fixed, so the two
   * bounds are held independently.
   */
  public override var trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing:
      Int
  /**
   * The medium current-state group starts here. Unlike the small circle variant, every indicator
   * variant in this group (checkmark, circle, custom) has padding as its var and size and stroke
   * width as vals.
   */
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize:
      Int
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize:
      Int
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize:
      Int
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius:
      Int
  /**
   * As in the small completed group, connector vertical padding, step content horizontal padding
   * and step minimum width are the mutable members here.
   */
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding:
      Int
    private set
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing:
      Int
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth:
      Int
    private set
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth:
      Int
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing:
      Int
  /**
   * The medium in-progress group opens with the checkmark indicator size, a read-only value.
   */
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize:
      Int
}
