package com.squareup.ui.market.designtokens.market

/**
 * Supplies the dimension tokens for the tracker in horizontal orientation. The type gives no
 * default, so every implementation must provide every member of Dimensions.
 */
public interface MarketStyleDictionary {
  public val horizontalOrientationTracker: Dimensions

  /**
   * The two control points of a cubic Bezier animation curve.
   */
  public data class MarketAnimationCurve(
    public val controlPoint1X: Float,
    public val controlPoint1Y: Float,
    public val controlPoint2X: Float,
    public val controlPoint2Y: Float,
  )

  /**
   * Design-token dimensions, all typed as Int. Member names read as orientation, density, size,
   * state and then the part being sized. Each regular-density size (Small, Medium, Large) paired
   * with each state (Completed, Current, InProgress) declares the same set of members: connector
   * width, height, radius and vertical padding; step content horizontal and vertical padding; step
   * minimum and maximum width; label spacing, leading and size; step spacing; and size, padding
   * and stroke width for each of the checkmark, circle and custom indicator variants. Adding a
   * member to one combination without adding it to the others breaks that symmetry for any code
   * that reads the groups uniformly.
   */
  public interface Dimensions {
    /**
     * Carries the vertical size class that goes with this set of values, so a caller can tell
     * which set it holds without comparing individual dimensions.
     */
    public val verticalSizeClass: MarketVerticalSizeClass

    /**
     * Unlike the tracker members below, this name includes no component, orientation, size or
     * state.
     */
    public val marketRegularDensity01Pt: Int

    public val marketRegularDensity02Pt: Int

    public val marketRegularDensity03Pt: Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    /**
     * The horizontal padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepMaximumWidth: Int

    /**
     * Gap between the step's label and the content next to it, for the Small size in the Completed
     * state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSpacing: Int

    /**
     * Line height used for the step label text, for the Small size in the Completed state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelLeading: Int

    /**
     * Text size of the step label. It is declared as Int like every other member here.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepLabelSize: Int

    /**
     * Space between adjacent steps, as opposed to the label spacing within one step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing: Int

    /**
     * The size of the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    /**
     * The padding around the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        /**
         * This declaration, and others like it, is split across lines only because the name is
         * long. It is still a single Int property.
         */
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    /**
     * The padding around the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    /**
     * The padding around the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int

    /**
     * The horizontal padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepMaximumWidth: Int

    /**
     * Same role as the Completed-state label spacing, for the Current state. The four label and
     * spacing members appear in a different order here, but the members are the same.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelLeading: Int

    /**
     * Declared before the label size in this group, unlike the Completed group. Only the name
     * matters to callers.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateStepLabelSize: Int

    /**
     * The size of the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    /**
     * The padding around the checkmark indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    /**
     * The padding around the circle indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    /**
     * The padding around the custom indicator.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    /**
     * The width of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorWidth: Int

    /**
     * The height of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorHeight: Int

    /**
     * The radius of the connector.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorRadius: Int

    /**
     * The vertical padding of the connector.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateConnectorVerticalPadding:
        Int

    /**
     * The horizontal padding of the step content.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentHorizontalPadding:
        Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    /**
     * The vertical padding of the step content.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    /**
     * The minimum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMinimumWidth: Int

    /**
     * The maximum width of a step.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepMaximumWidth: Int

    /**
     * The label leading, label size and step spacing for this state follow after the indicator
     * members rather than next to this one.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSpacing: Int

    /**
     * The size of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int

    /**
     * The padding around the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int

    /**
     * The width of the stroke of the checkmark indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int

    /**
     * The size of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
        Int

    /**
     * The padding around the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
        Int

    /**
     * The width of the stroke of the circle indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int

    /**
     * The size of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
        Int

    /**
     * The padding around the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
        Int

    /**
     * The width of the stroke of the custom indicator.
     */
    public
        val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Line height for the step label, for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelLeading: Int

    /**
     * Text size of the step label for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepLabelSize: Int

    /**
     * Space between adjacent steps for the Small size in the InProgress state.
     */
    public val trackerHorizontalOrientationRegularDensitySmallSizeInProgressStateStepSpacing: Int
    public
        /**
         * The Medium-size members start here. From this point the members carry no per-member
         * KDoc. Their meaning matches the identically suffixed Small-size members documented
         * above.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Connector members for the Medium size in the Completed state. They come after the indicators
     * here, while the Small-size groups declare them first.
     */
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateConnectorWidth: Int
    public
        /**
         * Declared apart from the horizontal padding at the top of this group. Together the two
         * members give the step content padding.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepContentVerticalPadding:
        Int
    public
        /**
         * The Medium size in the Current state starts here, with the same members as the Medium
         * Completed group.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateConnectorWidth: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeCurrentStateStepContentVerticalPadding:
        Int
    public
        /**
         * The Medium size in the InProgress state starts here.
         */
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentHorizontalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepLabelSpacing: Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorVerticalPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorHeight:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorRadius:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateConnectorWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityMediumSizeInProgressStateStepContentVerticalPadding:
        Int
    /**
     * The Large size in the Completed state starts here. Its step content vertical padding is
     * declared here, but the Current and InProgress vertical paddings for the Large size are the
     * two out-of-place members in the Small section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding:
        Int
    /**
     * The Large size in the Current state starts here. Its step content vertical padding is the
     * one declared in the Small-size Completed section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int
    /**
     * Horizontal padding for the step content, for the Large size in the Current state. The
     * matching vertical padding is declared earlier in the Small section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateStepMaximumWidth: Int
    /**
     * The Large size in the InProgress state starts here. Its step content vertical padding is the
     * one declared in the Small-size InProgress section.
     */
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMinimumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepMaximumWidth: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSize: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelLeading: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepSpacing: Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepLabelSpacing: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantSize:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantPadding:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorVerticalPadding:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorHeight: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorRadius:
        Int
    public val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateConnectorWidth: Int
    public
        val trackerHorizontalOrientationRegularDensityLargeSizeInProgressStateStepContentHorizontalPadding:
        Int
    public
        /**
         * This is the only member here for Compact density. Unlike the regular-density groups,
         * Compact declares no other size, state or part.
         */
        val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int
  }
}
