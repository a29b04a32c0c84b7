/*
 * Builds the style for a horizontal progress tracker from a stylesheet's design tokens, given a
 * size variant and whether steps are joined by connector bars. mapHorizontalTrackerStyle first
 * makes one set of per-state colors (current, in progress, completed). It hands that set to three
 * private extension functions that build the checkmark, circle and icon indicator styles, and it
 * also uses it for the step label text colors. Only the label type, step widths, step spacings and
 * indicator-to-label gap change with the size. Every size reads the indicator, bar, color and
 * content padding tokens of the small size.
 */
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
 * trackerVariantSize is read by each when below, and hasBars is read only when choosing
 * regularStepSpacing. Every when here is an expression with no else branch. Adding a new
 * TrackerVariantSize value therefore stops this function compiling until each when handles it.
 */
@Suppress("LongMethod")
internal fun mapHorizontalTrackerStyle(
  trackerVariantSize: TrackerVariantSize,
  hasBars: Boolean,
  stylesheet: MarketStylesheet,
): MarketHorizontalTrackerStyle {
  // Picks the typography for all step labels. Small uses SEMIBOLD_10, Medium SEMIBOLD_30 and Large
  // HEADING_20. This base style is copied once per progress state further down.
  val labelStyle =
    when (trackerVariantSize) {
      TrackerVariantSize.Small -> stylesheet.labelStyle(MarketLabelType.SEMIBOLD_10)
      TrackerVariantSize.Medium -> stylesheet.labelStyle(MarketLabelType.SEMIBOLD_30)
      TrackerVariantSize.Large -> stylesheet.labelStyle(MarketLabelType.HEADING_20)
    }

  // A shortcut, because the color tokens are read many times below.
  val colorTokens = stylesheet.colorTokens
  // This object is the single color source for the indicator styles and the label text colors, and
  // it is also returned as progressColors. The bar styles read the same color tokens directly
  // instead of going through this object, so they must be edited separately to stay in step.
  val trackerStyleStates =
    TrackerProgressStyleStates(
      current =
        MarketStateColors {
          // Each state sets only a normal color, so no other interaction state gets its own color.
          // The same small-size compact-density token serves every tracker size.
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

  // Three indicator variants are built, each with its own look per state. Choosing which variant a
  // step shows is left to the consumer of the returned style.
  val indicatorStyles =
    TrackerIndicatorStyles(
      checkmarkStyle = stylesheet.getCheckmarkStyle(trackerStyleStates),
      circleStyle = stylesheet.getCircleStyle(trackerStyleStates),
      iconStyle = stylesheet.getIconStyle(trackerStyleStates),
    )

  // Only completed and in-progress connector dividers are built, each taking its color from the
  // matching state color token. Height, corner radius and vertical padding come from the
  // small-size connectors tokens. The compact and regular connector widths both come from
  // current-state tokens, one of compact and one of regular density.
  val barStyles =
    HorizontalTrackerBarStyles(
      completedDividerStyle =
        MarketDividerStyle(
          color = MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateColor),
          height = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorHeight.mdp,
          cornerRadius = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorRadius.mdp,
          verticalPadding = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateConnectorVerticalPadding.mdp,
        ),
      inProgressDividerStyle =
        MarketDividerStyle(
          color = MarketColor(colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor),
          height = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorHeight.mdp,
          cornerRadius = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorRadius.mdp,
          verticalPadding = stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeInProgressStateConnectorVerticalPadding.mdp,
        ),
      compactWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateConnectorWidth.mdp,
      regularWidth = stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensitySmallSizeCurrentStateConnectorWidth.mdp,
    )

  // copy keeps the font of labelStyle and replaces only textColor. All three states therefore
  // share the size's typography and differ just in color. For example, a Medium tracker's
  // completed label is SEMIBOLD_30 in the completed state color.
  val stepLabelStyles =
    TrackerProgressStyleStates(
      current =
        labelStyle.copy(
          textColor = trackerStyleStates.current,
        ),
      inProgress = labelStyle.copy(textColor = trackerStyleStates.inProgress),
      completed = labelStyle.copy(textColor = trackerStyleStates.completed),
    )

  // Assembles the final style. The per-state colors are shared by reference between
  // progressColors, the label colors and the indicator styles built above.
  return MarketHorizontalTrackerStyle(
    stepStyle =
      MarketHorizontalTrackerStepStyle(
        progressLabelStyle = stepLabelStyles,
        minWidth =
          when (trackerVariantSize) {
            // The min and max widths both use the completed-state compact-density tokens of the
            // chosen size. Step width is not varied by progress state here.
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
        maxLines = 2,
        // Steps joined by connector bars use the connectors-density spacing, otherwise the regular one.
        regularStepSpacing =
          if (hasBars) {
            // For example, a Large tracker with bars takes the connectors-density large spacing.
            // The same tracker without bars takes the regular-density large spacing.
            when (trackerVariantSize) {
              TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensitySmallSizeCompletedStateStepSpacing
              TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensityMediumSizeCompletedStateStepSpacing
              TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationConnectorsDensityLargeSizeCompletedStateStepSpacing
            }
          } else {
            // The .mdp after the if/else converts whichever token was chosen, so both branches
            // must yield the same token type.
            when (trackerVariantSize) {
              TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensitySmallSizeCompletedStateStepSpacing
              TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensityMediumSizeCompletedStateStepSpacing
              TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationRegularDensityLargeSizeCompletedStateStepSpacing
            }
          }.mdp,
        compactStepSpacing =
          when (trackerVariantSize) {
            // Compact spacing ignores hasBars and always uses the compact-density completed-state
            // token for the chosen size.
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepSpacing
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCompletedStateStepSpacing
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCompletedStateStepSpacing
          }.mdp,
        indicatorLabelSpacing =
          when (trackerVariantSize) {
            // The gap between a step's indicator and its label comes from current-state tokens, so
            // it is the same for every progress state.
            TrackerVariantSize.Small -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateStepLabelSpacing
            TrackerVariantSize.Medium -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityMediumSizeCurrentStateStepLabelSpacing
            TrackerVariantSize.Large -> stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensityLargeSizeCurrentStateStepLabelSpacing
          }.mdp,
        contentPadding =
          FourDimenModel.of(
            horizontal = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentHorizontalPadding.mdp,
            vertical = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateStepContentVerticalPadding.mdp,
          ),
      ),
    progressColors = trackerStyleStates,
    barStyles = barStyles,
    indicatorStyles = indicatorStyles,
  )
}

/**
 * Builds the checkmark indicator, which is a circle in every state. Current and in-progress draw
 * only a border in the state color, with a stroke width from their own tokens. Completed is
 * instead filled with the completed color and carries an icon tint. Size and content padding come
 * from separate tokens per state.
 */
private fun MarketStylesheet.getCheckmarkStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            borderColor = trackerStyleStates.current,
            borderWidth = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth.mdp,
          ),
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            borderColor = trackerStyleStates.inProgress,
            borderWidth = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth.mdp,
          ),
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding.mdp,
        iconTint = MarketStateColors {
          // This tint comes from its own color token, not from trackerStyleStates. Changing the
          // completed progress color therefore leaves the checkmark's tint unchanged.
          normal(
            MarketColor(
              colorTokens
                .trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor,
            ),
          )
        },
        background = RectangleStyle(
          shape = MarketRoundedCornerShape.MarketCircleShape,
          color = trackerStyleStates.completed,
        ),
      ),
  )
}

/**
 * Builds the circle indicator. Only the current state gets a border colored with its state color.
 * In-progress sets a stroke width but no border color, leaving that to RectangleStyle's defaults,
 * and tints its icon with the in-progress color. Completed has a plain circle background with no
 * color or border, and its look comes from the completed icon tint.
 */
private fun MarketStylesheet.getCircleStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            borderColor = trackerStyleStates.current,
            borderWidth = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth.mdp,
          ),
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
            borderWidth = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth.mdp,
          ),
        iconTint = trackerStyleStates.inProgress,
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding.mdp,
        background =
          RectangleStyle(
            shape = MarketRoundedCornerShape.MarketCircleShape,
          ),
        iconTint = trackerStyleStates.completed,
      ),
  )
}

/**
 * Builds the custom icon indicator, which has no background in any state. Each state differs only
 * in size and padding tokens and in an icon tint taken from the matching progress state color.
 */
private fun MarketStylesheet.getIconStyle(
  trackerStyleStates: TrackerProgressStyleStates<MarketStateColors>,
): TrackerProgressStyleStates<MarketTrackerIndicatorStyle> {
  return TrackerProgressStyleStates(
    current =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding.mdp,
        iconTint = trackerStyleStates.current,
      ),
    inProgress =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding.mdp,
        iconTint = trackerStyleStates.inProgress,
      ),
    completed =
      MarketTrackerIndicatorStyle(
        size = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize.mdp,
        contentPadding = dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding.mdp,
        iconTint = trackerStyleStates.completed,
      ),
  )
}
