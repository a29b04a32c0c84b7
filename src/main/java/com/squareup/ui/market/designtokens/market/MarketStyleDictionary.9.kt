package com.squareup.ui.market.designtokens.market

/**
 * Contract for the design-token values. Every member is an abstract read-only Int with no default,
 * so an implementation must supply a value for every name before it compiles.
 */
interface MarketStyleDictionary {

  /**
   * The names follow one fixed pattern: tracker, then orientation, density, size, state, part and
   * property. The blocks run Compact/Large, Connectors/Large, Compact/Medium, Compact/Small.
   * Within each block the states are Completed, Current and InProgress, and each state has the
   * same 21 members. A new combination keeps the grouping readable only if it repeats all 21 in
   * this order.
   */
  interface Dimensions {
    /**
     * The first Compact/Large/Completed member. Each state holds four connector values (height,
     * radius, width, vertical padding), nine indicator values (size, stroke width and padding for
     * the Circle, Custom and Checkmark variants), three step-label values and five step values.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    /**
     * Each indicator variant has its own size, stroke width and padding, so switching variant
     * never reuses another variant's numbers, even within one state.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    /**
     * Step-label members come as size, spacing and leading, in that order, across every block.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepLabelLeading: Int

    /**
     * The step members close each state block: spacing, content vertical and horizontal padding,
     * then minimum and maximum width.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    /**
     * Minimum and maximum width are separate values. Nothing in this interface makes the minimum
     * at most the maximum, so each implementation has to keep that pairing itself.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth: Int

    /**
     * The Current state starts here and repeats the Completed layout member for member, so code
     * can pick the state by name alone.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepMaximumWidth: Int

    /**
     * The InProgress state repeats the same 21 members, completing the three states for Compact
     * density at Large size.
     */
    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityLargeSizeInProgressStateStepMaximumWidth: Int

    /**
     * Connectors density at Large size begins here. It has the same three states and 21 members
     * per state as Compact/Large, differing only in the density part of each name.
     */
    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth: Int

    /**
     * Compact density at Medium size repeats the full three-state layout.
     */
    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensityMediumSizeInProgressStateStepMaximumWidth: Int

    /**
     * Compact density at Small size is the last block and keeps the same order: Completed, then
     * Current, then InProgress.
     */
    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth: Int

    public val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth: Int
  }
}
