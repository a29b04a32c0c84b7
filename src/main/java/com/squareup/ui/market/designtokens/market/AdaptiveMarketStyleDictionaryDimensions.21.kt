/*
 * Holds one fixed set of integer dimension values for tracker layouts, covering medium-size
 * completed-state and large-size current-state and in-progress-state steps, behind the
 * MarketStyleDictionary.Dimensions interface. Every value arrives as a positional Int constructor
 * argument, so the compiler will not catch two values passed in swapped positions, and call sites
 * must follow this exact order. Most values are exposed directly as constructor `val` properties.
 * The rest are copied into `var` properties whose setters are private, so outside code can read
 * them but cannot assign them.
 */
package com.squareup.ui.market.designtokens.market

// Tracker dimension tokens of the market style dictionary.
public class AdaptiveMarketStyleDictionaryDimensions(
  trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int,
  trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius: Int,
  trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding: Int,
  trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing: Int,
  trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int,
  trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int,
  public override val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int,
) : MarketStyleDictionary.Dimensions {
  // In this initializer, the right-hand name refers to the constructor parameter, not the
  // property, because Kotlin resolves a bare name in a property initializer to the primary
  // constructor parameter first; a call passing 2 makes the getter return 2.
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int =
    trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth
    private set

  // This padding is copied from its constructor parameter in the same way; it is paired with the
  // custom-variant size and stroke width, which are exposed as plain `val` overrides.
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int =
    trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding
    private set

  // The vertical padding is kept apart from the connector width, height and radius, which are
  // constructor vals. Only this class body can reassign it, because the setter is private.
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding: Int =
    trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding
    private set

  // The horizontal content padding sits beside the vertical content padding, which is a
  // constructor `val`, so the two sides of the step content are stored in different ways.
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int =
    trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding
    private set

  // The minimum step width is stored here and the maximum width is passed as a `val`. The class
  // does not check that the minimum is at most the maximum, so passing 120 and 80 is accepted as
  // is.
  public override var trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth: Int =
    trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth
    private set

  // This is the first large-size current-state value stored as a `var`. It is the
  // checkmark-variant padding, while that variant's size and stroke width stay constructor vals.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding
    private set

  // The circle-variant padding follows the same split as the checkmark variant: only the padding
  // becomes a privately settable property.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding
    private set

  // The custom-variant padding completes the three indicator paddings for the large-size current
  // state. Each one is read through the interface getter and holds the value passed at
  // construction.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding
    private set

  // This is the large-size twin of the medium-size connector vertical padding above and is
  // initialized from its own parameter, so the two sizes are set independently.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding
    private set

  // Each call site supplies this horizontal content padding separately from the medium-size one.
  // Neither value is derived from the other.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding
    private set

  // The large-size minimum step width, like its medium-size twin, has no range check against the
  // maximum width given to the constructor.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth
    private set

  // This in-progress checkmark padding is the only in-progress value kept as a `var`. It is also
  // the last constructor argument to be copied into a property.
  public override var trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int =
    trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding
    private set
}
