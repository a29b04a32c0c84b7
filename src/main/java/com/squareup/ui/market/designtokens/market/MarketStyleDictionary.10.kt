package com.squareup.ui.market.designtokens.market

// Dimensions declares the tracker horizontal-orientation connector, indicator
// and step dimension values.
interface MarketStyleDictionary {

  /**
   * Every member is a read-only Int with no default, so an implementation of Dimensions has to
   * supply each one, and adding a member here forces every implementation to add it too. Each name
   * is built from fixed segments in one order: orientation, density, size, state, part, an
   * optional indicator variant, then the property. These are the same segments listed in the
   * comment above each member. Within each group sharing density, size and state, the members
   * follow one order: connector, indicator check-mark, circle and custom, stepContent, stepLabel,
   * then step. The large in-progress group under connectors density has no connector height
   * member, though every other complete group here has one. Code that builds these names from
   * their segments therefore cannot assume every combination exists. The regular-density large
   * current group stops after the circle indicator members. The names and types carry no unit, so
   * none should be assumed for these values.
   */
  interface Dimensions {
    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: large, stateType: in-progress, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityLargeSizeInProgressStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: current, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeCurrentStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: medium, stateType: in-progress, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensityMediumSizeInProgressStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: current, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeCurrentStateStepSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: height
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: radius
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: vertical-padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: connector, property: width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: leading
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelLeading: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: size
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSize: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: stepLabel, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepLabelSpacing: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: maximumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMaximumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: minimumWidth
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepMinimumWidth: Int

    // Orientation: horizontal, density: connectors, size: small, stateType: in-progress, part: step, property: spacing
    val trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateStepSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: height
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorHeight: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: radius
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorRadius: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: vertical-padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: connector, property: width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateConnectorWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCircleVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: indicator, variant: custom, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateIndicatorCustomVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepContent, property: horizontalPadding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentHorizontalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepContent, property: verticalPadding
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepContentVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: leading
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelLeading: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: stepLabel, property: spacing
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepLabelSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: maximumWidth
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMaximumWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: minimumWidth
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepMinimumWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: completed, part: step, property: spacing
    val trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: height
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorHeight: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: radius
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorRadius: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: vertical-padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorVerticalPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: connector, property: width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateConnectorWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: check-mark, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: padding
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantPadding: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: size
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantSize: Int

    // Orientation: horizontal, density: regular, size: large, stateType: current, part: indicator, variant: circle, property: stroke-width
    val trackerHorizontalOrientationRegularDensityLargeSizeCurrentStateIndicatorCircleVariantStrokeWidth: Int
  }
}
