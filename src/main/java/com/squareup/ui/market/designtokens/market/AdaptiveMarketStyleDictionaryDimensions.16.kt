/*
 * Holds the tracker's layout dimensions as Int values and serves them through the
 * MarketStyleDictionary.Dimensions interface. Each value has a private property and an override
 * getter. The getter reads that property and returns the stored number unchanged, with no scaling,
 * clamping or fallback, so the value a caller gets is exactly what the property holds. The values
 * are grouped by the parts of their names: orientation, density and size, state, then the piece of
 * the step they size (indicator variant, connector, step content, label, width, spacing). No shown
 * getter calls another one, so callers can read the values in any order and as many times as they
 * like.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Every shown method is an override, so code that holds this object as
 * MarketStyleDictionary.Dimensions reaches the same stored values through the interface.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {

  /**
   * Indicator stroke width for the circle variant, in the in-progress state of the horizontal,
   * compact-density, large-size tracker. Because it is a val, its value stays fixed for the life
   * of the instance and repeated getter calls return the same number.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  /**
   * Returns the field directly. The result is a plain Int, and this method applies no lower or
   * upper bound before handing it back.
   */
  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth
  }

  /**
   * The custom indicator variant starts here. Its size, padding and stroke width are stored as
   * three separate fields, so a caller reads only the ones it needs and changing one leaves the
   * others as they were.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize
  }

  /**
   * Declared var, so code inside this class can reassign it. The getter returns whatever value the
   * field holds at the moment of the call, so reads taken before and after such a change can
   * differ.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth
  }

  /**
   * The connector values follow: width, height, radius and vertical padding for the in-progress
   * state. Each one is stored and returned on its own, so no connector value is derived from
   * another.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius
  }

  /**
   * A var, like the custom-variant padding above, so reads reflect the current value rather than
   * one fixed at construction.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding
  }

  /**
   * Horizontal padding around the step content. It is a var, while its vertical partner two
   * entries down is a val, so only the horizontal value can be reassigned inside this class.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding
  }

  /**
   * The label values follow: size, leading and spacing. Each is a separate stored Int, so for
   * example the leading is not computed from the size here.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing
  }

  /**
   * The minimum and maximum step widths are independent fields. Nothing in this class ties them
   * together or checks that the minimum stays at or below the maximum, so a caller that uses both
   * must not assume that order.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth
  }

  /**
   * Spacing between steps. It closes the in-progress set for this configuration; the
   * completed-state set below repeats the same sequence of parts.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing
  }

  /**
   * The completed state for the same horizontal, compact-density, large-size tracker begins here.
   * It mirrors the in-progress set name by name, so a caller switching between the two states
   * changes only the state part of the getter name.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding
  }

  /**
   * A var field. Here the checkmark stroke width is reassignable, while the in-progress circle
   * stroke width above is a val.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth
  }

  /**
   * The circle indicator variant for the completed state: size, padding and stroke width, in the
   * same order as the other variants.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding
  }

  /**
   * Reassignable within the class; its getter always reads the field's current value.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth
  }

  /**
   * Custom-variant sizing for the completed state. The padding that follows is a var, unlike the
   * size and stroke width on either side of it.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize
  }

  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth
  }

  /**
   * Completed-state connector dimensions, stored separately from the in-progress connector values,
   * so the two states can differ without affecting each other.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius
  }

  /**
   * Connector vertical padding is a var in both the in-progress and completed sets.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding
  }

  /**
   * Step content horizontal padding is again a var, matching the in-progress set's choice for the
   * same token.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding
  }

  /**
   * Completed-state label size, leading and spacing follow, each returned as stored.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing
  }

  /**
   * The minimum width is reassignable and the maximum width after it is not. Nothing here checks
   * that the two stay consistent with each other.
   */
  private var trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth
  }

  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth
  }

  /**
   * Step spacing, the last value for the compact-density, large-size tracker in this class.
   */
  private val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int

  override fun getTrackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing(): Int {
    return trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing
  }

  /**
   * The regular-density, small-size tracker's current state begins here, with the parts in the
   * same order: indicator variants, then connector, step content, label, widths and spacing.
   */
  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize
  }

  /**
   * A var field, so reads return its current value at the time of the call.
   */
  private var trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding
  }

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth
  }

  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize
  }

  /**
   * Circle-variant padding for the current state. Like its neighbours, the getter does no
   * computation and only returns the stored value.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth
  }

  /**
   * The custom indicator variant for the current state: size, padding and stroke width through
   * three getters.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth
  }

  /**
   * The current-state connector starts with its width. The height, radius and vertical padding
   * getters follow the same single-read pattern.
   */
  private val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth: Int

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding
  }

  /**
   * Step content padding for the current state, split into separate horizontal and vertical
   * values.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding
  }

  /**
   * Current-state label size, leading and spacing, each returned unchanged.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing
  }

  /**
   * The minimum and maximum step widths for the current state are read independently, with no
   * check on how they compare.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth
  }

  /**
   * Step spacing for the current state. It closes that state's set before the in-progress getters.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing
  }

  /**
   * The in-progress state for the regular-density, small-size tracker begins here with the
   * checkmark indicator variant.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth
  }

  /**
   * Circle-variant values for this in-progress set: size, padding and stroke width.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth
  }

  /**
   * Custom-variant values for this in-progress set, in the same order of size, padding and stroke
   * width.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding
  }

  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth
  }

  /**
   * Connector width for the regular-density, small-size in-progress state, the last getter in the
   * class. Like every other getter, it returns its value as a plain Int with no adjustment.
   */
  override fun getTrackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth(): Int {
    return trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth
  }

}
