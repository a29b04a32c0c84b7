/*
 * Holds the integer dimension tokens for the tracker component in horizontal orientation and
 * compact density. The tokens are grouped first by size (medium, then large), then by step state
 * (completed, in progress, current), then by part (indicator variant, connector, step content and
 * label). Callers read every value through getters of the Dimensions interface. The first eleven
 * tokens are var with a private setter, so only code inside this class can reassign them after
 * construction. All later tokens are val and stay fixed once the instance is built, so a caller
 * may cache those but not the var ones.
 */
package com.squareup.ui.market.designtokens.market

/**
 * Each token is a plain property with a backing field and no custom getter, so reading it costs
 * one field read and does no computation.
 */
class AdaptiveMarketStyleDictionaryDimensions : MarketStyleDictionary.Dimensions {

  // MARK: Tracker - Medium Size - Horizontal - Compact
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding: Int
    /**
     * The private setter limits writes to this class, so outside callers see this connector
     * padding as read-only like every other token.
     */
    private set

  /**
   * Checkmark and circle variants keep separate stroke widths, so reassigning one leaves the other
   * unchanged.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int
    private set

  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int
    private set


  /**
   * This is the only mutable padding for the completed state's indicator; the checkmark and circle
   * paddings for that state are val further down.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    private set

  /**
   * The completed and in-progress states each have their own horizontal padding field, so keeping
   * them equal means assigning both.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int
    private set

  /**
   * The matching maximum width for this state is val, and nothing here checks that this minimum
   * stays at or below it.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth: Int
    private set

  /**
   * This is the in-progress counterpart of the completed-state connector padding above, and it is
   * stored independently of it.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding: Int
    private set

  /**
   * Only this padding of the in-progress checkmark indicator is mutable; that indicator's stroke
   * width further down is val.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int
    private set

  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int
    private set

  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int
    private set

  /**
   * The in-progress maximum width further down is val and has no check against this mutable
   * minimum.
   */
  override var trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth: Int
    private set

  /**
   * From here to the end of the class, every token is val: it is assigned once during construction
   * and reads the same value afterwards.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  /**
   * The size and padding of the in-progress circle indicator are separate fields, and neither is
   * derived from the other.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * Width, height and radius of the in-progress connector are three independent fields; none is
   * computed from another.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorWidth: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeight: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorRadius: Int

  /**
   * The vertical step-content padding is val while its horizontal partner above is var, so only
   * the horizontal one can change.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeading: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSpacing: Int

  /**
   * Any relation to the mutable minimum width above has to be kept by whatever assigns both of
   * them.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepSpacing: Int

  /**
   * The completed checkmark indicator mixes val and var fields: its size and padding are fixed,
   * but its stroke width is mutable.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

  /**
   * The completed-state connector dimensions mirror the in-progress ones field for field, but they
   * are stored separately.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorWidth: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeight: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorRadius: Int

  /**
   * The completed step's content padding and label values parallel the in-progress group, and all
   * of them are fixed at construction.
   */
  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSize: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeading: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSpacing: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing: Int

  /**
   * This is the first large-size current-state token; it precedes the large-size marker but
   * belongs with the connector height and radius below.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorWidth: Int

  // MARK: Tracker - Large Size - Horizontal - Compact
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

  /**
   * All large-size current-state tokens are val, unlike the medium size, where some completed and
   * in-progress values are mutable.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeight: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorRadius: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeading: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing: Int

  /**
   * The large current-state minimum and maximum widths are both val, so their relation is fixed at
   * construction.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMaximumWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing: Int

  /**
   * The large in-progress indicator tokens follow the same size, padding and stroke-width pattern
   * as the current state, each as its own field.
   */
  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

  override val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int
}
