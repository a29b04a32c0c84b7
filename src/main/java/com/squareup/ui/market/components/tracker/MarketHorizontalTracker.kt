/*
 * Lays out a row of tracker steps, each an indicator plus an optional label, with optional bars or
 * spacers between steps, and falls back to a compact form when the regular row is too wide.
 * MarketHorizontalTracker checks the selected index and builds a remembered TrackerProperties. It
 * then subcomposes the steps inside a SubcomposeLayout, tries the regular layout first, and
 * measures it before it chooses. Each step runs through MarketHorizontalStep, MarketSelectableRow
 * and MarketHorizontalStepIndicatorLabel. Its indicator and label styles are picked from its
 * progress and variant. One interaction source per step is shared by the click handling and the
 * visual indication, so press feedback follows clicks.
 */
package com.squareup.ui.market.components.tracker

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import com.squareup.ui.market.components.MarketDivider
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.MarketLabel
import com.squareup.ui.market.components.MarketRowContainer
import com.squareup.ui.market.components.rowStyle
import com.squareup.ui.market.components.core.MarketHorizontalTrackerId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.mapHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.core.theme.styles.withNoDivider
import com.squareup.ui.market.core.theme.styles.withPadding
import com.squareup.ui.market.core.theme.styles.tracker.HorizontalTrackerBarStyles
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStepStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketHorizontalTrackerStyle
import com.squareup.ui.market.core.theme.styles.tracker.MarketTrackerIndicatorStyle
import com.squareup.ui.market.core.theme.styles.tracker.TrackerIndicatorStyles
import com.squareup.ui.market.core.theme.styles.tracker.TrackerVariantSize
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.painter
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.background
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet
import com.squareup.ui.model.resources.FourDimenModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun MarketHorizontalTracker(
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  variant: TrackerVariant,
  size: TrackerVariantSize,
  hasBars: Boolean,
  compact: Boolean,
  completed: Boolean,
  modifier: Modifier = Modifier,
  style: MarketHorizontalTrackerStyle = MarketContext.marketStylesheet()
    .horizontalTrackerStyle(
      hasBars = hasBars,
      trackerVariantSize = size,
    ),
) {
  // Accepts any value from 0 through steps.size inclusive; any other value throws
  // IllegalArgumentException before anything is composed.
  require(selectedStep in 0..steps.size) { "must be in range [0, ${steps.size})" }

  // Rebuilt only when one of these keys changes; maxStep is the step count, so with three steps
  // maxStep is 3.
  val properties =
    remember(variant, hasBars, compact, steps.size, completed) {
      TrackerProperties(
        variant = variant,
        maxStep = steps.size,
        completed = completed,
      )
    }

  val marketModifier = modifier.marketId(MarketHorizontalTrackerId)
  // selectableGroup groups the steps' selectable semantics under this one container.
  val semanticsModifier = marketModifier.selectableGroup()

  // The layout decides how to compose inside measurement, because the choice between regular and
  // compact depends on the incoming maxWidth.
  SubcomposeLayout(modifier = semanticsModifier) { constraints ->
    if (compact) {
      val compactStepMeasurables =
        subcompose(slotId = StepSlot.COMPACT_STEP) {
          MarketHorizontalTrackerSteps(
            properties,
            selectedStep,
            steps,
            hasBars,
            style,
            compact = true,
          )
        }
      placeHorizontalCenterVertically(
        constraints = constraints,
        measurables = compactStepMeasurables,
      )
    } else {
      val regularStepsMeasurables =
        subcompose(slotId = StepSlot.NON_COMPACT_STEP) {
          MarketHorizontalTrackerSteps(
            properties,
            selectedStep,
            steps,
            hasBars,
            style,
            compact = false,
          )
        }
      // Sums each step row's minimum intrinsic width at the available height. For example, rows of
      // 100, 120 and 110 px give 330 px. Against a maxWidth of 320 px that fails, and the compact
      // slot is used.
      val totalStepsWidth = regularStepsMeasurables.sumOf { it.minIntrinsicWidth(constraints.maxHeight) }
      if (totalStepsWidth <= constraints.maxWidth) {
        placeHorizontalCenterVertically(
          constraints = constraints,
          measurables = regularStepsMeasurables,
        )
      } else {
        // The regular steps don't fit, so fall back to the compact layout.
        val compactStepMeasurables =
          subcompose(slotId = StepSlot.COMPACT_STEP) {
            MarketHorizontalTrackerSteps(
              properties,
              selectedStep,
              steps,
              hasBars,
              style,
              compact = true,
            )
          }
        placeHorizontalCenterVertically(
          constraints = constraints,
          measurables = compactStepMeasurables,
        )
      }
    }
  }
}

@Composable
internal fun SubcomposeMeasureScope.MarketHorizontalTrackerSteps(
  properties: TrackerProperties,
  selectedStep: Int,
  steps: ImmutableList<HorizontalTrackerStep>,
  hasBars: Boolean,
  style: MarketHorizontalTrackerStyle,
  compact: Boolean,
) {
  val maxStep = properties.maxStep
  // One composable is emitted per index in 0 until steps.size, so the number of measurables
  // matches the number of steps.
  for (index in 0 until maxStep) {
    val stepIndex = index
    // Progress depends only on this index, the selected index and the completed flag.
    val progress = getStepProgress(index, selectedStep, properties.completed)
    MarketHorizontalStep(
      stepIndex = index,
      properties = properties,
      hasBars = hasBars,
      progress = progress,
      value = steps[index].label,
      isCurrentSelectedStep = if (properties.completed) stepIndex == properties.maxStep - 1 else index == selectedStep,
      compact = compact,
      style = style,
      modifier = Modifier.marketId(MarketHorizontalTrackerId.Step),
      onStepSelected = steps[index].onStepSelected,
    )
  }
}

@Composable
private fun MarketHorizontalStep(
  stepIndex: Int,
  value: TextValue,
  properties: TrackerProperties,
  hasBars: Boolean,
  progress: MarketTrackerStepProgress,
  isCurrentSelectedStep: Boolean,
  compact: Boolean,
  style: MarketHorizontalTrackerStyle,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  onStepSelected: ((Int) -> Unit)?,
) {
  // Keyed on the step index, so each step keeps its own source across recompositions. The same
  // source feeds the indication state, the selectable modifier and the row container.
  val visualIndicationInteractionSource = remember(stepIndex) { MutableInteractionSource() }
  val indicationState =
    rememberVisualIndicationState(
      source = visualIndicationInteractionSource,
      enabled = enabled,
    )

  with(style.stepStyle) {
    // Compact mode uses the tighter spacing both around bars and between steps without bars.
    val stepSpacing =
      when {
        compact -> compactStepSpacing.toComposeDp()
        else -> regularStepSpacing.toComposeDp()
      }
    Row(
      modifier = modifier,
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      MarketSelectableRow(
        index = stepIndex,
        isSelected = isCurrentSelectedStep,
        interactionSource = visualIndicationInteractionSource,
        stateDescription = progress.getStateContentDescription(),
        onStepSelected = onStepSelected,
        padding = contentPadding,
        modifier =
          Modifier.widthIn(
            min = minWidth.toComposeDp(),
            max = maxWidth.toComposeDp(),
          ),
      ) {
        MarketHorizontalStepIndicatorLabel(
          stepStyle = this@with,
          properties = properties,
          style = style,
          stepIndex = stepIndex,
          progress = progress,
          indicationState = indicationState,
          compact = compact,
          isCurrentSelectedStep = isCurrentSelectedStep,
          value = value,
        )
      }

      // Every step except the last gets a trailing separator. With bars it is spacer, bar, spacer.
      // Without bars it is a single spacer. With three steps, steps 0 and 1 get one and step 2
      // gets none.
      if (hasBars && stepIndex + 1 != properties.maxStep) {
        Spacer(Modifier.width(stepSpacing))
        TrackerBars(
          completed = progress == MarketTrackerStepProgress.Completed,
          compact = compact,
          styles = style.barStyles,
        )
        Spacer(Modifier.width(stepSpacing))
      } else if (!hasBars && stepIndex + 1 != properties.maxStep) {
        Spacer(Modifier.width(stepSpacing))
      }
    }
  }
}

@Composable
private fun RowScope.MarketHorizontalStepIndicatorLabel(
  stepStyle: MarketHorizontalTrackerStepStyle,
  properties: TrackerProperties,
  style: MarketHorizontalTrackerStyle,
  stepIndex: Int,
  progress: MarketTrackerStepProgress,
  indicationState: VisualIndicationState,
  compact: Boolean,
  isCurrentSelectedStep: Boolean,
  value: TextValue,
) {
  val mediumSpacerModifier =
    Modifier.width(stepStyle.indicatorLabelSpacing.toComposeDp())
  // The indicator is always drawn; only the label depends on compact mode.
  Indicator(
    variant = properties.variant,
    indicatorStyles = style.indicatorStyles,
    stepIndex = stepIndex,
    stepProgress = progress,
    maxStep = properties.maxStep,
    indicationState = indicationState,
  )
  when {
    // In compact mode only the current step shows its label. The other steps show just the
    // indicator, which is what makes the compact row narrower.
    compact -> {
      if (isCurrentSelectedStep) {
        Spacer(mediumSpacerModifier)
        MarketHorizontalStepIndicatorLabelStepLabel(
          progress = progress,
          stepStyle,
          value,
        )
      }
    }

    else -> {
      Spacer(mediumSpacerModifier)
      MarketHorizontalStepIndicatorLabelStepLabel(
        progress = progress,
        stepStyle,
        value,
      )
    }
  }
}

@Composable
private fun MarketHorizontalStepIndicatorLabelStepLabel(
  progress: MarketTrackerStepProgress,
  stepStyle: MarketHorizontalTrackerStepStyle,
  value: TextValue,
) {
  // Chooses one of the three label styles by progress. The pending case uses the style named
  // current.
  val labelStyle =
    basedOnStepProgressGet(
      progress,
      completed = { stepStyle.progressLabelStyle.completed },
      inProgress = { stepStyle.progressLabelStyle.inProgress },
      pending = { stepStyle.progressLabelStyle.current },
    )
  MarketLabel(
    textValue = value,
    maxLines = stepStyle.maxLines,
    style = labelStyle,
  )
}

/**
 * Forwards to mapHorizontalTrackerStyle with this stylesheet. The defaults give a small tracker
 * without bars, and MarketHorizontalTracker overrides both from its own parameters.
 */
fun MarketStylesheet.horizontalTrackerStyle(
  hasBars: Boolean = false,
  trackerVariantSize: TrackerVariantSize = TrackerVariantSize.Small,
) = mapHorizontalTrackerStyle(trackerVariantSize, hasBars, this)

// Places the items left to right, centering each one vertically within the tallest.
private fun MeasureScope.placeHorizontalCenterVertically(
  constraints: Constraints,
  measurables: List<Measurable>,
): MeasureResult {
  // Each item is measured against the full incoming constraints, not the width left after earlier
  // items. Items are then placed one after another, starting at x = 0.
  val items = measurables.map { it.measure(constraints) }.toImmutableList()
  // The row is as tall as its tallest item. maxOf needs at least one item, so at least one step
  // must be present.
  val height = items.maxOf { it.height }
  // The layout always reports the full maxWidth, whatever the placed items add up to.
  return layout(
    constraints.maxWidth,
    height,
  ) {
    var x = 0
    for (item in items) {
      item.placeRelative(
        x = x,
        y = if (item.height != height) (height - item.height) / 2 else 0,
      )
      x += item.width
    }
  }
}

@Composable
private fun MarketSelectableRow(
  index: Int,
  isSelected: Boolean,
  onStepSelected: ((Int) -> Unit)?,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource,
  padding: FourDimenModel,
  stateDescription: String,
  style: MarketRowStyle = MarketContext.marketStylesheet().rowStyle(),
  content: @Composable RowScope.() -> Unit,
) {
  // Applied first so the state description sits on the same node as the selectable semantics.
  val rowSemantics =
    Modifier.semantics {
      this.stateDescription = stateDescription
    }
  MarketRowContainer(
    modifier =
      rowSemantics
        .then(
          if (onStepSelected != null) {
            Modifier.selectable(
              interactionSource = interactionSource,
              selected = isSelected,
              role = Role.Button,
              enabled = enabled,
              indication = null,
              onClick = { onStepSelected(index) },
            )
          } else {
            Modifier
          },
        )
        .then(modifier),
    null,
    interactionSource = interactionSource,
    style =
      style
        .withNoDivider()
        .withPadding(padding)
        .rowBlockStyle,
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      content()
    }
  }
}

@Composable
internal fun Indicator(
  stepIndex: Int,
  stepProgress: MarketTrackerStepProgress,
  maxStep: Int,
  indicationState: VisualIndicationState,
  indicatorStyles: TrackerIndicatorStyles,
  variant: TrackerVariant,
) {
  // Each variant maps the three progress cases to its own set of indicator styles.
  when (variant) {
    TrackerVariant.Check -> {
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          CheckmarkCircle(
            state = indicationState,
            style = indicatorStyles.checkmarkStyle.completed,
          )
        },
        inProgress = {
          OutlinedCircle(
            state = indicationState,
            style = indicatorStyles.checkmarkStyle.inProgress,
          )
        },
        pending = {
          OutlinedCircle(
            state = indicationState,
            style = indicatorStyles.checkmarkStyle.current,
          )
        },
      )
    }

    TrackerVariant.Circle -> {
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          if (stepIndex == maxStep - 1) {
            OutlinedCircle(
              state = indicationState,
              style = indicatorStyles.circleStyle.current,
            )
          } else {
            SmallCircleIndicator(
              state = indicationState,
              style = indicatorStyles.circleStyle.completed,
            )
          }
        },
        inProgress = {
          SmallCircleIndicator(
            state = indicationState,
            style = indicatorStyles.circleStyle.inProgress,
          )
        },
        pending = {
          OutlinedCircle(
            state = indicationState,
            style = indicatorStyles.circleStyle.current,
          )
        },
      )
    }

    is TrackerVariant.Icon -> {
      basedOnStepProgressGet(
        stepProgress,
        completed = {
          IndicatorTrackerIcon(
            state = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.completed,
          )
        },
        inProgress = {
          IndicatorTrackerIcon(
            state = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.inProgress,
          )
        },
        pending = {
          IndicatorTrackerIcon(
            state = indicationState,
            variant = variant,
            style = indicatorStyles.iconStyle.current,
          )
        },
      )
    }
  }
}

@Composable
private fun IndicatorTrackerIcon(
  state: VisualIndicationState,
  variant: TrackerVariant,
  style: MarketTrackerIndicatorStyle,
) {
  MarketIcon(
    iconTints = style.iconTint,
    contentDescription = "",
    indicationState = state,
  ) {
    (variant as TrackerVariant.Icon).painter()
  }
}

@Composable
private fun TrackerBars(
  completed: Boolean,
  compact: Boolean,
  styles: HorizontalTrackerBarStyles,
) {
  // The bar style is chosen only by whether the preceding step is completed.
  val barStyle =
    if (completed) {
      styles.completedDividerStyle
    } else {
      styles.inProgressDividerStyle
    }
  MarketDivider(
    modifier =
      Modifier.width(
        (
          if (compact) {
            styles.compactWidth
          } else {
            styles.regularWidth
          }
          ).toComposeDp(),
      ),
    style = barStyle,
  )
}

@Composable
private fun CheckmarkCircle(
  state: VisualIndicationState,
  style: MarketTrackerIndicatorStyle,
) {
  // Order matters: the background fills the full indicator size, and the padding after it only
  // insets the checkmark inside.
  val modifier =
    Modifier
      .size(style.size.toComposeDp())
      .background(
        style.background,
        state,
      )
      .padding(style.contentPadding.toComposeDp())
  Box(
    modifier = modifier,
    contentAlignment = Alignment.TopStart,
  ) {
    MarketIcon(
      iconTints = style.iconTint,
      contentDescription = "",
      indicationState = state,
    ) {
      MarketIcons.checkmark.painter()
    }
  }
}

@Composable
private fun OutlinedCircle(
  state: VisualIndicationState,
  style: MarketTrackerIndicatorStyle,
) {
  // Draws no content; the outline or fill comes entirely from the style's background for the
  // current indication state.
  Box(
    Modifier
      .size(style.size.toComposeDp())
      .background(
        style.background,
        state,
      ),
  )
}

@Composable
private fun SmallCircleIndicator(
  state: VisualIndicationState,
  style: MarketTrackerIndicatorStyle,
) {
  // The painter is resolved here in composition, and the icon's content lambda just returns it.
  val content = MarketIcons.indicatorSmall.painter()
  MarketIcon(
    iconTints = style.iconTint,
    contentDescription = "Small Indicator",
    indicationState = state,
    modifier =
      Modifier
        .size(style.size.toComposeDp())
        .padding(style.contentPadding.toComposeDp()),
  ) {
    content
  }
}

@Preview(showBackground = true)
@Composable
fun MarketHorizontalTrackerPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    // Shows three steps with the second one selected, using check indicators joined by bars in the
    // regular layout.
    MarketHorizontalTracker(
      selectedStep = 1,
      steps =
        persistentListOf(
          HorizontalTrackerStep(label = TextValue("Step 1"), onStepSelected = {}),
          HorizontalTrackerStep(label = TextValue("Step 2"), onStepSelected = {}),
          HorizontalTrackerStep(label = TextValue("Step 3"), onStepSelected = {}),
        ),
      variant = TrackerVariant.Check,
      size = TrackerVariantSize.Small,
      hasBars = true,
      compact = false,
      completed = false,
    )
  }
}
