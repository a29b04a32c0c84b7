/*
 * Stores a table of integer dimension values for a horizontal tracker at regular density and hands
 * each one out through an override of MarketStyleDictionary.Dimensions. Values come in through the
 * private constructor, live in private properties, and each getter returns its own property
 * unchanged, with no scaling, defaulting or range check. Callers reach the values only through the
 * Dimensions interface, so the getter name is the lookup key. Some properties are declared var.
 * Code inside this class can reassign those, and their getters then report the newer value instead
 * of the constructor argument.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * The constructor is private, so only code inside this class can create an instance. Each
 * parameter becomes a private property read by the getter with the same name below. Adding a
 * dimension therefore means adding both a parameter and its override, and the order of parameters
 * matters to any positional call inside the class. Nothing validates input: zero, negative or very
 * large Ints are stored and later returned exactly as given.
 */
public class NohoStyleDictionary private constructor(

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int,

  private var trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int,

  private val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int,

  private var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int,

  private var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int,

  private var trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int,

  private val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int,

) : MarketStyleDictionary.Dimensions {

  // Returns the stored checkmark-variant padding for the medium-size current state exactly as
  // held. A stored 4 comes back as 4, with no fallback. The backing property is a var, so if code
  // in this class reassigns it, later calls see the new value rather than the constructor
  // argument.
  public override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding

  // Follows the same pattern as the checkmark padding above, for the circle variant. Its backing
  // property is also a var, so the result reflects the latest assignment made inside the class.
  public override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding

  // This is the custom-variant counterpart of the two padding getters above. The three variants
  // are held in separate properties, so equal paddings still have to be passed three times at
  // construction. Changing one never changes the others.
  public override fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding

  // Reads a var property, so each call returns whatever it holds at that moment. Because this is
  // an explicit override, the function name has to match the interface member. Renaming the
  // property alone leaves the override intact, but renaming this function does not.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding

  // Returns the checkmark stroke width for the small completed state straight from a var property.
  // A stored 0 comes back as 0 because no minimum is applied here, so callers must decide what a
  // zero stroke means.
  public override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth

  // Returns the circle-variant stroke width for the same state. It is kept apart from the
  // checkmark stroke width so the two can differ, and both are var-backed.
  public override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth

  // Returns the custom-variant padding for the small completed state, which is var-backed. The
  // completed state's indicator values live in their own properties, separate from the in-progress
  // state's, so each state is looked up through its own getter.
  public override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding

  // Returns the horizontal content padding for a small completed step. This getter and the
  // vertical padding getter read different properties, so a symmetric inset needs the same number
  // passed to both.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding

  // Returns the minimum step width for the small completed state, which is var-backed. Nothing
  // here compares it with the matching maximum-width getter. A minimum of 120 paired with a
  // maximum of 80 is returned unchanged by both, so any clamping is up to the caller.
  public override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth

  // This is the in-progress counterpart of the completed-state connector vertical padding. The two
  // are separate var properties and can hold different numbers.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding

  // Returns the horizontal step content padding for the small in-progress state. It is var-backed
  // and independent of the completed-state value returned by the getter of the same shape above.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding

  // Returns the minimum step width for the small in-progress state. Like the completed-state
  // minimum, it is var-backed and is not checked against the in-progress maximum returned further
  // down.
  public override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth

  // From here on, the small-size getters read val properties, so each returns its constructor
  // argument for the whole life of the instance. This one returns the connector corner radius for
  // the in-progress state.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius

  public override
      // The vertical step content padding is a val here, while its horizontal partner above is a
      // var. Only the horizontal value can be reassigned inside the class.
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding

  // Label size and the leading from the next getter are stored and returned independently. Neither
  // is derived from the other, so changing one at construction leaves the other exactly as passed.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading

  // Label spacing and step spacing come from distinct properties. Passing 8 for one says nothing
  // about the other.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing

  // Returns the maximum step width for the small in-progress state. It pairs with the var-backed
  // minimum above but is itself a val.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth

  // Returns the checkmark-variant size for the small completed state. Size, padding and stroke
  // width for each indicator variant come from three separate getters, and none is computed from
  // another. For example, a size of 24 with padding 4 does not produce an inner 16 here.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding

  // Returns the custom-variant size for the small completed state. It is a val, unlike the
  // var-backed custom padding read earlier for the same state.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth

  // Connector width, height and radius for the small completed state are three independent vals. A
  // radius larger than half the height is stored and returned without adjustment.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius

  // Returns the vertical step content padding for the completed state. It is a val, while its
  // horizontal partner is var-backed, the same split as in the in-progress state.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing

  // Returns the maximum width for the small completed state. Read it alongside the var-backed
  // minimum, since no ordering between the two is enforced here.
  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing():
      Int = trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing

  // The medium-size current-state getters start here. For this state, the three indicator paddings
  // near the top of the class are var-backed, while the indicator sizes and stroke widths read
  // here are vals fixed at construction.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth

  // Returns the connector width for the medium current state. This getter and the connector and
  // step getters that follow each return their same-named property with no arithmetic.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding

  // The medium current-state label size is separate from the small-size label sizes. Each size
  // tier has to be supplied on its own, even when the numbers match.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing

  // The minimum and maximum step widths for the medium current state come from separate properties
  // and are not compared here.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing

  // The medium-size in-progress getters begin here and follow the same one-property-per-getter
  // pattern. Indicator, connector and step values for this state are separate from the current
  // state's, so matching numbers must be supplied for each.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth

  // Returns the connector width for the medium in-progress state. Like its current-state
  // counterpart, it is returned as stored.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding

  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding():
      Int =
    trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding

  // The last getter in the class returns the stored label size for a medium in-progress step,
  // unchanged.
  public override
      fun getTrackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize():
      Int = trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize
}
