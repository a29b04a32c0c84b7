/*
 * Supplies the Noho values for the MarketStyleDictionary.Dimensions tokens of a horizontal,
 * compact, small tracker, each held as an Int. The properties are grouped by step state: current,
 * in-progress and completed. Within each state they cover step width and spacing, indicator size,
 * padding and stroke width for the checkmark, circle and custom variants, connector geometry, and
 * step content and label metrics. Callers read every value through the Dimensions type. A few
 * properties are var with a private setter, so only code inside this class can reassign them.
 */
package com.squareup.ui.market.designtokens.noho

import com.squareup.ui.market.designtokens.market.MarketStyleDictionary

/**
 * Noho values of the Market dimension tokens.
 */
class NohoStyleDictionary : MarketStyleDictionary.Dimensions {
    /**
     * Current-state step width bounds and spacing come first. This minimum can be reassigned only
     * from inside the class, while the maximum and spacing that follow are read-only vals.
     */
    override var trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMinimumWidth:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepMaximumWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepSpacing:
        Int
    /**
     * In-progress indicator tokens repeat the same size, padding and stroke width triple for each
     * of the checkmark, circle and custom variants. In this state only the checkmark and custom
     * paddings are var.
     */
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth:
        Int
    /**
     * Connector tokens give the connector's width, height and radius, plus its vertical padding,
     * which is the one var in this group.
     */
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorHeight:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorRadius:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateConnectorVerticalPadding:
        Int
        private set
    /**
     * Step content padding is split by axis: the horizontal side has a private setter, and the
     * vertical side below is a fixed val.
     */
    override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentHorizontalPadding:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepContentVerticalPadding:
        Int
    /**
     * Label size, leading and spacing are typed Int like every other token here, so they hold only
     * whole numbers.
     */
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSize:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelLeading:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepLabelSpacing:
        Int
    /**
     * In-progress step width limits mirror the current-state ones at the top. The minimum is again
     * the only one of the three with a setter.
     */
    override var trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMinimumWidth:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepMaximumWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateStepSpacing:
        Int
    /**
     * Completed-state tokens reuse the in-progress names one for one, but mutability differs. Here
     * the checkmark and circle stroke widths and the custom padding are var, while the checkmark
     * padding is a val.
     */
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize:
        Int
    override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorWidth:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorHeight:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorRadius:
        Int
    /**
     * As in the in-progress group, connector vertical padding is the only reassignable connector
     * token.
     */
    override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateConnectorVerticalPadding:
        Int
        private set
    override var trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding:
        Int
        private set
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding:
        Int
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelSize:
        Int
    /**
     * Completed label leading is a fixed val, like the completed label size above it and the
     * in-progress leading.
     */
    override val trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepLabelLeading:
        Int
}
