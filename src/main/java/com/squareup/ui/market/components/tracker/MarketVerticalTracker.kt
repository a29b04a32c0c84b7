/*
 * Renders a vertical step tracker in Compose. The public entry point checks the selected step and
 * bundles the variant, step count and completed flag into a TrackerProperties. It then emits one
 * step row per list entry, in ascending or descending order. Each row works out its progress from
 * its index and the selected step, and decides whether a connecting bar follows its indicator.
 * Beside the indicator it lays out the title, an optional trailing accessory, optional secondary
 * text and optional custom content. Style defaults come from the stylesheet mapping for the chosen
 * size.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.core.MarketVerticalTrackerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketVerticalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.core.theme.styles.tracker.VerticalTrackerBarStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.collections.immutable.ImmutableList

/**
 * A UI element that shows the [variant] steps of a process.
 *
 * @property selectedStep the current selected step.
 * @property steps the steps of the process.
 * @property stepDirection indicates the order in which the steps are displayed:
 *   [StepDirection.ASCENDING] from the first to the last step, [StepDirection.DESCENDING]
 *   from the last to the first step.
 * @property variant the [TrackerVariant] of the component.
 * @property size the [TrackerVariantSize] of the component.
 * @property completed indicates if all the steps of the component have finished.
 * @property style the style of the vertical tracker. It depends on [size].
 */
@Composable
fun MarketVerticalTracker(
  selectedStep: Int,
  steps: ImmutableList<VerticalTrackerStep>,
  stepDirection: StepDirection,
  variant: TrackerVariant,
  size: TrackerVariantSize,
  completed: Boolean,
  modifier: Modifier = Modifier,
  style: MarketVerticalTrackerStyle = MarketContext.marketStylesheet().verticalTrackerStyle(size),
) {
  // Throws IllegalArgumentException when selectedStep is negative or greater than steps.size. With
  // an empty list only 0 passes, and both loops below then draw nothing.
  require(selectedStep in 0..steps.size) { "must be in range [0, ${steps.size})" }

  // Built once and passed to every step, so all rows share the same variant, step count and
  // completed flag.
  val trackerProperties =
    TrackerProperties(
      variant = variant,
      maxStep = steps.size,
      completed = completed,
    )

  Column(
    modifier = modifier.marketId(MarketVerticalTrackerId),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    when (stepDirection) {
      StepDirection.ASCENDING -> {
        // With 3 steps this draws rows 0, 1, 2 from top to bottom.
        for (stepIndex in 0 until trackerProperties.maxStep) {
          VerticalStep(
            stepIndex = stepIndex,
            steps = steps,
            stepDirection = stepDirection,
            selectedStep = selectedStep,
            trackerProperties = trackerProperties,
            style = style,
          )
        }
      }
      StepDirection.DESCENDING -> {
        // Iterates from the last index down to 0, so with 3 steps the rows appear as 2, 1, 0. With
        // 0 steps the range -1 downTo 0 is empty.
        for (stepIndex in trackerProperties.maxStep - 1 downTo 0) {
          VerticalStep(
            stepIndex = stepIndex,
            steps = steps,
            stepDirection = stepDirection,
            selectedStep = selectedStep,
            trackerProperties = trackerProperties,
            style = style,
          )
        }
      }
    }
  }
}

/**
 * Defines the vertical tracker style given by the predefined [MarketStylesheet].
 *
 * @property trackerVariantSize the [TrackerVariantSize] for the style.
 */
fun MarketStylesheet.verticalTrackerStyle(
  trackerVariantSize: TrackerVariantSize = TrackerVariantSize.Small,
): MarketVerticalTrackerStyle = mapVerticalTrackerStyle(trackerVariantSize, this)

/**
 * Builds one step row: it computes the row's progress, decides whether a bar follows the
 * indicator, and supplies the text and custom content shown to the right of the indicator.
 */
@Composable
private fun VerticalStep(
  selectedStep: Int,
  stepDirection: StepDirection,
  trackerProperties: TrackerProperties,
  stepIndex: Int,
  steps: ImmutableList<VerticalTrackerStep>,
  style: MarketVerticalTrackerStyle,
) {
  // Progress is derived only from this index, the selected step and the tracker-wide completed
  // flag, so it is recomputed per row.
  val stepProgress = getStepProgress(stepIndex, selectedStep, trackerProperties.completed)
  val modifier = Modifier.marketId(MarketVerticalTrackerId.Step)

  // The bar links this step to the row drawn below it, so the row drawn last gets none: lastIndex
  // in ascending order, index 0 in descending order. With 3 steps ascending, rows 0 and 1 get
  // bars; descending, rows 2 and 1 do.
  val renderBar =
    when (stepDirection) {
      StepDirection.ASCENDING -> stepIndex != steps.lastIndex
      StepDirection.DESCENDING -> stepIndex != 0
    }

  MarketVerticalStep(
    stepIndex = stepIndex,
    trackerProperties = trackerProperties,
    renderBar = renderBar,
    style = style,
    stepProgress = stepProgress,
    modifier = modifier,
    content = {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Row(
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          MarketLabel(
            textValue = steps[stepIndex].title,
            style = style.stepStyle.titleLabelStyle,
          )
          // The spacer is added only together with an accessory, so a step without one has no
          // trailing gap after its title.
          steps[stepIndex].titleTrailingAccessory?.let { accessory ->
            Spacer(Modifier.width(style.stepStyle.titleTrailingAccessoryPadding.toComposeDp()))
            accessory.Accessory()
          }
        }
        steps[stepIndex].secondary?.let { secondaryText ->
          MarketLabel(
            textValue = secondaryText,
            style = style.stepStyle.secondaryLabelStyle,
          )
        }
        // Custom content, if present, is drawn after the title and the secondary text, inside the
        // same column.
        steps[stepIndex].content?.invoke()
      }
    },
  )
}

/**
 * Lays out a single step as a row: a left column holding the indicator and the optional bar, and a
 * right padded column holding the content.
 */
@Composable
private fun MarketVerticalStep(
  stepIndex: Int,
  trackerProperties: TrackerProperties,
  renderBar: Boolean,
  stepProgress: MarketTrackerStepProgress,
  style: MarketVerticalTrackerStyle,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  content: @Composable () -> Unit,
) {
  // Keyed on stepIndex, so a new interaction source is created if this call position starts
  // showing a different step. The visual indication state below reads from it.
  val interactionSource = remember(stepIndex) { MutableInteractionSource() }
  val visualState =
    rememberVisualIndicationState(
      source = interactionSource,
      enabled = enabled,
    )
  val stepStyle = style.stepStyle
  // Computed outside the semantics block so the lambda captures only the resulting string.
  val stateContentDescription = stepProgress.getStateContentDescription()

  // Max intrinsic height makes the row as tall as its tallest child. This gives the bar's
  // fillMaxHeight a bounded height equal to the content column, so the bar spans the whole step.
  Row(
    modifier =
      modifier
        .height(IntrinsicSize.Max)
        .semantics {
          // The whole row, not just the indicator, exposes the step's progress description to
          // accessibility services.
          contentDescription = stateContentDescription
        },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top,
  ) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
      Box(
        modifier =
          Modifier
            .padding(stepStyle.indicatorPadding.toComposePaddingValues())
            .size(size = stepStyle.indicatorSize.toComposeDp())
            .wrapContentSize(),
        contentAlignment = Alignment.TopStart,
      ) {
        Indicator(
          variant = trackerProperties.variant,
          stepIndex = stepIndex,
          stepProgress = stepProgress,
          maxStep = trackerProperties.maxStep,
          indicatorStyles = style.indicatorStyles,
          indicationState = visualState,
        )
      }
      if (renderBar) {
        // The bar uses the completed style only when this step's progress is Completed; every
        // other progress value gets the in-progress style.
        VerticalTrackerBar(
          completed = stepProgress == MarketTrackerStepProgress.Completed,
          style = style.barStyle,
          modifier = Modifier.align(Alignment.CenterHorizontally),
        )
      }
    }
    Column(
      modifier = Modifier.padding(stepStyle.contentContainerPadding.toComposePaddingValues()),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}

/**
 * Draws the connector as a fixed-width filled rectangle. Its height comes from the parent row
 * through fillMaxHeight, and its colour style is chosen by the completed flag.
 */
@Composable
private fun VerticalTrackerBar(
  completed: Boolean,
  style: VerticalTrackerBarStyle,
  modifier: Modifier = Modifier,
) {
  val rectangleStyle =
    when (completed) {
      true -> style.completedRectangleStyle
      false -> style.inProgressRectangleStyle
    }
  Box(
    modifier =
      modifier
        .width(style.width.toComposeDp())
        .fillMaxHeight()
        .background(rectangleStyle),
  )
}
