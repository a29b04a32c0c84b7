/*
 * Builds the style for a vertical step tracker out of a MarketStylesheet's color, dimension and
 * spacing tokens. mapVerticalTrackerStyle chooses a label style from the variant size and builds
 * one TrackerProgressStyleStates of colors. It hands those colors to the three private indicator
 * builders and reuses the same tokens for the bar, so every part of the tracker colors its
 * current, in-progress and completed steps alike. Indicator sizes and paddings come from the same
 * dimension tokens for every TrackerVariantSize; only the title label and the content's top
 * padding change with size.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.dimension.MarketRoundedCornerShape.MarketCircleShape
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.graphics.normal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.market.core.theme.styles.RectangleStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerProgressStyleStates
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.VerticalTrackerBarStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

/**
 * Maps a [MarketVerticalTrackerStyle] for the given [TrackerVariantSize].
 */
public fun mapVerticalTrackerStyle(
  trackerVariantSize: TrackerVariantSize,
  stylesheet: MarketStylesheet
): MarketVerticalTrackerStyle {
  // The when is exhaustive over the three sizes with no else branch, so a new TrackerVariantSize
  // value fails to compile here and in the top-padding when further down until both are handled.
  val textStyle = when (trackerVariantSize) {
    TrackerVariantSize.Small -> mapLabelStyle(stylesheet, MarketLabelType.MEDIUM_20)
    TrackerVariantSize.Medium -> mapLabelStyle(stylesheet, MarketLabelType.SEMIBOLD_30)
    TrackerVariantSize.Large -> mapLabelStyle(stylesheet, MarketLabelType.HEADING_20)
  }

  // Current and completed steps share coreEmphasisFillColor; only in-progress gets its own tracker
  // token. Each entry sets only the normal state of its MarketStateColors.
  val progressColors = TrackerProgressStyleStates(
    current = MarketStateColors { normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor)) },
    inProgress =MarketStateColors { normal(MarketColor(stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor)) },
    completed = MarketStateColors { normal(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor)) }
  )

  // All three builders receive the same progressColors, so changing a color above changes the
  // checkmark, circle and icon indicators together.
  val indicators = TrackerIndicatorStyles(
    checkmarkStyle = getCheckmarkStyle(stylesheet, progressColors),
    circleStyle = getCircleStyle(stylesheet, progressColors),
    iconStyle = getIconStyle(stylesheet, progressColors)
  )

  // The bar takes its completed and in-progress colors from the same tokens as progressColors but
  // wraps each in a new MarketStateColors. Its width is a fixed 2 mdp whatever the variant size.
  val bar = VerticalTrackerBarStyle(
    completedRectangleStyle = RectangleStyle(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.coreEmphasisFillColor)),
    ),
    inProgressRectangleStyle = RectangleStyle(
      color = MarketStateColors(MarketColor(stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateColor))
    ),
    width = 2.mdp
  )

  // The first three step-style arguments are positional: the title style, the spacing100 spacing,
  // and a PARAGRAPH_10 label whose copy replaces only its text color with coreText20Color.
  // Reordering them needs a matching change to MarketVerticalTrackerStepStyle's parameters.
  return MarketVerticalTrackerStyle(
    stepStyle = MarketVerticalTrackerStepStyle(
      textStyle,
      stylesheet.spacings.spacing100,
      mapLabelStyle(stylesheet, MarketLabelType.PARAGRAPH_10).copy(
        textColor = MarketStateColors { normal(MarketColor(stylesheet.colorTokens.coreText20Color)) }
      ),
      indicatorPadding = FourDimenModel.of(
        vertical = 2.mdp
      ),
      indicatorSize = stylesheet.spacings.spacing300,
      contentContainerPadding = FourDimenModel.absolute(
        left = stylesheet.spacings.spacing200,
        top = when (trackerVariantSize) {
          // The content's top offset shrinks as the title label grows: Small with MEDIUM_20 gets 3
          // mdp, Medium with SEMIBOLD_30 gets 2 mdp, and Large with HEADING_20 gets 1 mdp. Left
          // and bottom use spacing200, and right is 0.
          TrackerVariantSize.Small -> 3.mdp
          TrackerVariantSize.Medium -> 2.mdp
          TrackerVariantSize.Large -> 1.mdp
        },
        right = 0.mdp,
        bottom = stylesheet.spacings.spacing200,
      )
    ),
    barStyle = bar,
    indicatorStyles = indicators,
  )
}

/**
 * Icon variant: each state sets only its size, content padding and icon tint, with no background,
 * so the icon alone shows the state color.
 */
private fun getIconStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
) = TrackerProgressStyleStates(
  current = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCustomVariantPadding.mdp,
    iconTint = progressColors.current,
  ),
  inProgress = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCustomVariantPadding.mdp,
    iconTint = progressColors.inProgress,
  ),
  completed = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCustomVariantPadding.mdp,
    iconTint = progressColors.completed,
  )
)

/**
 * Circle variant: current draws a ring bordered in the current color and sets no icon tint.
 * In-progress sets a border width but no border color, and tints the icon with the in-progress
 * color. Completed has only the circle shape and takes the completed color as its icon tint.
 */
private fun getCircleStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
) = TrackerProgressStyleStates(
  current = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantPadding.mdp,
    background = RectangleStyle(
      borderColor = progressColors.current,
      borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCircleVariantStrokeWidth.mdp,
      shape = MarketCircleShape
    )
  ),
  inProgress = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantPadding.mdp,
    background = RectangleStyle(
      borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCircleVariantStrokeWidth.mdp,
      shape = MarketCircleShape
    ),
    iconTint = progressColors.inProgress,
  ),
  completed = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCircleVariantPadding.mdp,
    background = RectangleStyle(
      shape = MarketCircleShape
    ),
    iconTint = progressColors.completed,
  )
)

/**
 * Checkmark variant: current and in-progress are rings whose border color matches their state.
 * Completed is a circle filled with the completed color instead of a ring.
 */
private fun getCheckmarkStyle(
  stylesheet: MarketStylesheet,
  progressColors: TrackerProgressStyleStates<MarketStateColors>
) = TrackerProgressStyleStates(
  current = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantPadding.mdp,
    background = RectangleStyle(
      borderColor = progressColors.current,
      borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCurrentStateIndicatorCheckmarkVariantStrokeWidth.mdp,
      shape = MarketCircleShape
    )
  ),
  inProgress = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantPadding.mdp,
    background = RectangleStyle(
      borderColor = progressColors.inProgress,
      borderWidth = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeInProgressStateIndicatorCheckmarkVariantStrokeWidth.mdp,
      shape = MarketCircleShape
    )
  ),
  completed = MarketTrackerIndicatorStyle(
    size = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantSize.mdp,
    contentPadding = stylesheet.dimenTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantPadding.mdp,
    background = RectangleStyle(
      shape = MarketCircleShape,
      color = progressColors.completed
    ),
    iconTint = MarketStateColors {
      // The completed tint comes from its own token rather than from progressColors, so changing
      // progressColors.completed recolors the filled circle but not the checkmark drawn on it.
      normal(
        MarketColor(stylesheet.colorTokens.trackerHorizontalOrientationCompactDensitySmallSizeCompletedStateIndicatorCheckmarkVariantCustomTintColor)
      )
    },
  )
)
