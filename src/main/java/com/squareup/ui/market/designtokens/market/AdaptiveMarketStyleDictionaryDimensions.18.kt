/*
 * Supplies integer dimension tokens for the MarketStyleDictionary.Dimensions contract, with one
 * overriding property per token. These tokens cover horizontal trackers at regular density: the
 * in-progress and completed states at medium size, and the current and in-progress states at large
 * size. Callers read each value through the interface type, so any code holding a Dimensions
 * reference gets whatever value this object holds at the moment of the read. Most properties are
 * read-only vals. Twelve are vars with private setters, so only code inside this class can change
 * them, and readers get no notice when that happens.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Every member is an override, so the interface fixes each name and its Int type. Renaming or
 * retyping a property here breaks the override rather than adding a new token.
 */
public class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {
  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int

  /**
   * The minimum width is a var with a private setter, while the matching maximum width below is a
   * val. Outside code sees both as read-only, but only the minimum can change after construction.
   * No relation between the two widths is enforced by these declarations.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int

  /**
   * The completed state repeats one pattern for three indicator variants: checkmark, circle and
   * custom. Each variant has its own Size, Padding and StrokeWidth, so changing one variant leaves
   * the other two as they were.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  /**
   * Only some members of each variant triple are mutable. Here it is the checkmark and circle
   * stroke widths and the custom padding, so a change from inside the class touches just those
   * members.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * Connector tokens come as a set of width, height, radius and vertical padding. Of the four,
   * only the vertical padding can be reassigned.
   */
  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int

  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding: Int
    private set

  /**
   * Horizontal and vertical step content padding are independent Ints. The horizontal one is
   * mutable and the vertical one is fixed, so the two can drift apart after construction.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int

  /**
   * As with the in-progress medium step, the completed medium step's minimum width is mutable
   * while its maximum and spacing are not.
   */
  override var trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth: Int
    private set

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int

  /**
   * Large-size current-state tokens start here with the same indicator, connector and step layout
   * as the medium groups. Here, though, the mutable members are the padding of each indicator
   * variant rather than the stroke widths.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int

  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding: Int
    private set

  /**
   * The connector vertical padding above and this horizontal content padding are the large current
   * state's last mutable members. Everything after them in this group is a val.
   */
  override var trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int
    private set

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing: Int

  /**
   * Unlike the medium groups, both step width bounds in the large current state are vals, so
   * neither can change after construction.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing: Int

  /**
   * From here to the end of the class, every large-size in-progress property is a val, so none of
   * these tokens can be reassigned once set.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * The connector tokens for this group follow the same width, height, radius and vertical padding
   * set as the other states.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing: Int

  /**
   * Minimum and maximum step widths are declared separately, with no check tying one to the other.
   */
  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing: Int
}
