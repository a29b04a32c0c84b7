package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDividerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.tracker.HorizontalTrackerBarStyles
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerProgressStyleStates
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Builds the complete horizontal tracker style for one variant size. hasBars changes only the
 * vertical step spacing.
 */
@Suppress("LongMethod")
internal fun mapHorizontalTrackerStyle(
  trackerVariantSize: TrackerVariantSize,
  hasBars: Boolean,
  stylesheet: MarketStylesheet,
): MarketHorizontalTrackerStyle {
  // The variant size picks the label type. Small and Medium use semibold body types, while Large
  // moves up to a heading type.
  val labelStyle =
    when (trackerVariantSize) {
      TrackerVariantSize.Small -> stylesheet.mapLabelStyle(MarketLabelType.SEMIBOLD_10)
      TrackerVariantSize.Medium -> stylesheet.mapLabelStyle(MarketLabelType.SEMIBOLD_30)
      TrackerVariantSize.Large -> stylesheet.mapLabelStyle(MarketLabelType.HEADING_20)
    }

  val colorTokens = stylesheet.colorTokens
  // These three colors feed the labels, the connector bars and every indicator variant, so editing
  // one recolors all of them for that state.
  val trackerStyleStates =
    TrackerProgressStyleStates(
      current =
        MarketStateColors {
          // Every size reads the Small-size color tokens, so the variant size changes text, widths
          // and spacing but never the state colors.
          normal(MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateColor))
        },
      inProgress =
        MarketStateColors {
          normal(
            MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor),
          )
        },
      completed =
        MarketStateColors {
          normal(MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor))
        },
    )

  // Indicator dimensions come from Small-size tokens only, so indicators keep the same size across
  // Small, Medium and Large trackers.
  val indicatorStyles =
    TrackerIndicatorStyles(
      checkmarkStyle = stylesheet.getCheckmarkStyle(trackerStyleStates),
      circleStyle = stylesheet.getCircleStyle(trackerStyleStates),
      iconStyle = stylesheet.getIconStyle(trackerStyleStates),
    )

  // Only completed and in-progress bars get a full divider style. A current-state bar is given
  // just a width, one for compact density and one for regular density.
  val barStyles =
    HorizontalTrackerBarStyles(
      completed =
        MarketDividerStyle(
          color = MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor),
          height = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight.mdp,
          radius = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius.mdp,
          verticalPadding = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding.mdp,
        ),
      inProgress =
        MarketDividerStyle(
          color = MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor),
          height = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight.mdp,
          radius = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius.mdp,
          verticalPadding = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding.mdp,
        ),
      currentWidthCompactDensity = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth.mdp,
      currentWidthRegularDensity = stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth.mdp,
    )

  // Each label keeps the size-based typography and takes only its color from the matching progress
  // state, so labels and indicators stay in step.
  val stepLabelStyles =
    TrackerProgressStyleStates(
      current =
        labelStyle.copy(
          colors = trackerStyleStates.current,
        ),
      inProgress = labelStyle.copy(colors = trackerStyleStates.inProgress),
      completed = labelStyle.copy(colors = trackerStyleStates.completed),
    )

  return MarketHorizontalTrackerStyle(
    step =
      MarketHorizontalTrackerStepStyle(
        labelStyles = stepLabelStyles,
        minWidth =
          when (trackerVariantSize) {
            // Steps always use the compact-density, completed-state min and max width tokens for
            // the chosen size; step state and density do not change them.
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMinimumWidth
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMinimumWidth
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMinimumWidth
          }.mdp,
        maxWidth =
          when (trackerVariantSize) {
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepMaximumWidth
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepMaximumWidth
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepMaximumWidth
          }.mdp,
        maxLabelLines = 2,
        // Steps joined by connector bars use the connectors-density spacing, otherwise the regular one.
        verticalSpacing =
          if (hasBars) {
            when (trackerVariantSize) {
              // Connector spacing here uses the completed-state tokens for every step, whatever
              // state the step is in.
              TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing
              TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing
              TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing
            }
          } else {
            when (trackerVariantSize) {
              TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing
              TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing
              TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing
            }
          }.mdp,
        horizontalSpacingForCompactDensity =
          when (trackerVariantSize) {
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing
          }.mdp,
        labelSpacing =
          when (trackerVariantSize) {
            // Label spacing comes from the current-state token for each size and applies to steps
            // in every state.
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing
          }.mdp,
        innerPadding =
          FourDimenModel.of(
            horizontal = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding.mdp,
            vertical = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding.mdp,
          ),
      ),
    trackerStyleStates = trackerStyleStates,
    barStyles = barStyles,
    indicatorStyles = indicatorStyles,
  )
}

/**
 * The current and in-progress checkmarks draw only a colored circular outline whose stroke width
 * comes from shapeSize. The completed checkmark instead fills the circle with the completed color
 * and tints the check with its own token, so the check stays visible on the fill.
 */
private fun MarketStylesheet.getCheckmarkStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            border = trackerStyleStates.current,
            shapeSize = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth.mdp,
          ),
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            border = trackerStyleStates.inProgress,
            shapeSize = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth.mdp,
          ),
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding.mdp,
        customTintColor = MarketStateColors {
          // This tint comes from a separate color token and does not use trackerStyleStates.
          normal(
            MarketColor(
              colorTokens
                .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor,
            ),
          )
        },
        background = RectangleStyle(
          shape = MarketRoundedCornerShape.MarketCircleShape,
          background = trackerStyleStates.completed,
        ),
      ),
  )
}

/**
 * In the circle variant only the current state keeps a colored outline. The in-progress and
 * completed circles pass their state color as customTintColor and get no border or fill color from
 * here.
 */
private fun MarketStylesheet.getCircleStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            border = trackerStyleStates.current,
            shapeSize = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth.mdp,
          ),
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            shapeSize = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth.mdp,
          ),
        customTintColor = trackerStyleStates.inProgress,
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
          ),
        customTintColor = trackerStyleStates.completed,
      ),
  )
}

/**
 * Icon indicators have no background. Each state's color is applied only as a tint on the supplied
 * icon.
 */
private fun MarketStylesheet.getIconStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding.mdp,
        customTintColor = trackerStyleStates.current,
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding.mdp,
        customTintColor = trackerStyleStates.inProgress,
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize.mdp,
        padding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding.mdp,
        customTintColor = trackerStyleStates.completed,
      ),
  )
}
