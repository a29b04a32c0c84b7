/*
 * Draws a themed slider with a rounded track, an active portion, a circular thumb and an optional
 * tooltip, positioned by a custom measure policy. One MutableInteractionSource links the parts.
 * Pointer gestures send interactions into it, the visual indication state built from it drives
 * colour, size and elevation transitions, and its drag events switch the thumb between animated
 * and finger-following movement. Gestures set a target value in MarketSliderState from touch
 * offsets and commit it on release, while semantics report the committed value. Caller callbacks
 * receive SliderEvent values through an updated-state holder, so handlers call the lambda from the
 * latest composition.
 */
package com.squareup.ui.market.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.market.components.core.MarketSliderId
import com.squareup.ui.market.core.dimension.UnitFraction
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.styles.MarketSliderStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderThumbStyle
import com.squareup.ui.market.core.theme.styles.MarketSliderTooltipStyle
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.dimension.toComposePx
import com.squareup.ui.market.dimension.toComposeShape
import com.squareup.ui.market.graphics.currentComposeColor
import com.squareup.ui.market.indication.VisualIndicationState
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.layout.toComposePaddingValues
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.modifiers.pointerInputForGestures
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewColorModeBox
import com.squareup.ui.market.theme.marketStylesheet
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Represents a slider that allows users to select a value from a range of values.
 *
 * The value can be updated by pressing on the track or by dragging the thumb position across it.
 *
 * @param sliderState holds the state of the slider
 * @param modifier modifiers applied to the slider
 * @param enabled true when the slider is in enabled state and can be manipulated
 * @param tooltipAccessory an optional tooltip accessory
 * @param onValueChanged callback receiving the slider events, including the latest value set by the slider
 * @param style the slider style to be applied to the slider
 */
@Composable
public fun MarketSlider(
  sliderState: MarketSliderState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tooltipAccessory: MarketSlider.Accessory.Tooltip? = null,
  onValueChanged: ((SliderEvent) -> Unit)? = null,
  style: MarketSliderStyle = MarketContext.marketStylesheet().sliderStyle
) {
  // Shared by the indication state, the drag tracker and the gesture modifier below; all three
  // must use the same instance so that press and drag states agree.
  val interactionSource = remember { MutableInteractionSource() }
  val visualState = interactionSource.rememberVisualIndicationState(isEnabled = enabled)
  // Reading .value here recomposes the slider when a drag starts or stops, which switches the
  // thumb between animated and direct movement.
  val canAnimateSliderPositionState = rememberCanAnimateSliderPositionState(interactionSource)
  // Wrapping the callback lets the remembered semantics block and the gesture lambdas read the
  // newest callback without being rebuilt when the caller passes a new lambda.
  val onChangeState = rememberUpdatedState(onValueChanged)
  // isRtl goes both to track drawing, which mirrors the active line, and to the gesture handler.
  val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
  val trackHeightPx = style.trackStyle.height.toComposePx()
  val minWidth = style.minWidth.toComposeDp()
  val minHeight = style.minHeight.toComposeDp()
  val sliderAnimationState = rememberSliderAnimationState(
    visualState,
    sliderState,
    style,
    canAnimateSliderPositionState.value
  )
  val coroutineScope: CoroutineScope = rememberCoroutineScope()

  // Handles the Slider components semantics
  val marketId = modifier.marketId(MarketSliderId)
  // Keyed on the state and the callback holder rather than the callback itself, so a new
  // onValueChanged does not rebuild this block. Accessibility sees the committed value and range,
  // not the in-progress drag target.
  val semantics = remember(sliderState, onChangeState) {
    { s: SemanticsPropertyReceiver ->
      val committed = sliderState.committed
      s.progressBarRangeInfo = ProgressBarRangeInfo(
        current = committed.value,
        range = committed.range
      )
      s.setProgress(
        action = {
          onChangeState.sliderProgressAction(sliderState)
        },
        label = "Progress"
      )
    }
  }

  // Handle swipe events and drawing gesture states of the slider
  val trackModifier = marketId
    .semantics(mergeDescendants = true, properties = semantics)
    .sizeIn(minWidth = minWidth, minHeight = minHeight)
    .sliderGestures(
      sliderState = sliderState,
      coroutineScope = coroutineScope,
      interactionSource = interactionSource,
      enabled = enabled,
      isRtl = isRtl,
      onChangeState = onChangeState
    )
    .drawTrack(
      animationState = sliderAnimationState,
      heightPx = trackHeightPx,
      isRtl = isRtl
    )

  val rememberMeasurePolicy =
    rememberMeasurePolicy(sliderState, sliderAnimationState, style)

  // Build slider components
  Layout(
    content = {
      // The thumb
      Thumb(
        animationState = sliderAnimationState,
        style = style.thumbStyle,
        modifier = Modifier.marketId(MarketSliderId.Thumb)
      )

      // Optional child composable
      tooltipAccessory?.let {
        // Unless the tooltip is always visible, it shows only while pressed and while no position
        // animation runs. It stays hidden while the thumb glides to a tapped spot, and it shows
        // during a drag, where position animation is off.
        SliderTooltip(
          label = tooltipAccessory.text,
          indicationState = visualState,
          visible = tooltipAccessory.isAlwaysVisible ||
            visualState.isPressed && !sliderAnimationState.isSliderPositionAnimationRunning,
          style = style.tooltipStyle,
          modifier = tooltipAccessory.modifier
        )
      }
    },
    modifier = trackModifier,
    measurePolicy = rememberMeasurePolicy
  )
}

/**
 * Starts true so taps animate the thumb. A drag start sets it false, and a drag stop or cancel
 * sets it back to true, while other interactions such as presses leave it unchanged. Keyed on
 * Unit, the collection launches once and runs while this call stays in composition.
 */
@Composable
internal fun rememberCanAnimateSliderPositionState(interactionSource: InteractionSource): State<Boolean> {
  return remember { mutableStateOf(true) }.apply {
    LaunchedEffect(Unit) {
      // The thumb follows the finger directly while dragging
      interactionSource.interactions.collect { interaction ->
        when (interaction) {
          is DragInteraction.Start -> value = false
          is DragInteraction.Stop, is DragInteraction.Cancel -> value = true
        }
      }
    }
  }
}

/**
 * Converts the style's thumb radius, minimum height and tooltip spacing to pixels and builds the
 * measure policy from them, together with both states.
 */
@Composable
private fun rememberMeasurePolicy(
  sliderState: MarketSliderState,
  animationState: MarketSliderAnimationState,
  style: MarketSliderStyle
): MeasurePolicy {
  val thumbRadiusPx = style.thumbStyle.radius.toComposePx()
  val minHeightPx = style.minHeight.toComposePx()
  val screenWidthDp = LocalConfiguration.current.screenWidthDp
  val verticalSpacingPx = style.tooltipStyle.tooltipStyle.verticalSpacing.toComposePx()
  // screenWidthDp is among the keys, so a width change alone rebuilds the policy.
  return remember(
    sliderState,
    animationState,
    screenWidthDp,
    thumbRadiusPx,
    minHeightPx,
    verticalSpacingPx
  ) {
    MarketSliderMeasurePolicy(
      sliderState = sliderState,
      animationState = animationState,
      thumbRadius = thumbRadiusPx,
      screenWidthDp = screenWidthDp,
      minHeight = minHeightPx,
      tooltipTopSpace = verticalSpacingPx
    )
  }
}

/**
 * The enter animation fades in and grows from the bottom centre, and the exit shrinks toward it
 * while fading out. Padding comes last in the modifier chain, so it sits inside the border and
 * background, whose colours follow the indication state.
 */
@Composable
private fun SliderTooltip(
  label: String,
  indicationState: VisualIndicationState,
  visible: Boolean,
  style: MarketSliderTooltipStyle,
  modifier: Modifier = Modifier
) {
  AnimatedVisibility(
    visible = visible,
    enter = fadeIn(animationSpec = spring(stiffness = Spring.StiffnessMediumLow)) +
      expandIn(expandFrom = Alignment.BottomCenter),
    exit = shrinkOut(shrinkTowards = Alignment.BottomCenter) +
      fadeOut(animationSpec = spring(stiffness = Spring.StiffnessMediumLow))
  ) {
    val tooltipStyle = style.tooltipStyle
    val shape = tooltipStyle.background.shape.toComposeShape()
    val elevation = tooltipStyle.elevation.toComposeDp()
    val tooltipModifier = modifier
      .shadow(elevation = elevation, shape = shape)
      .border(
        border = BorderStroke(
          width = tooltipStyle.background.borderWidth.toComposeDp(),
          color = tooltipStyle.background.borderColor.currentComposeColor(indicationState)
        ),
        shape = shape
      )
      .background(
        color = tooltipStyle.background.color.currentComposeColor(indicationState),
        shape = shape
      )
      .padding(paddingValues = tooltipStyle.padding.toComposePaddingValues())

    Box(modifier = tooltipModifier) {
      MarketLabel(
        text = label,
        style = tooltipStyle.descriptionLabelStyle
      )
    }
  }
}

/**
 * Draws the inactive line first and then the active line over it, both as round-capped strokes as
 * thick as the track.
 */
private fun Modifier.drawTrack(
  animationState: MarketSliderAnimationState,
  heightPx: Float,
  isRtl: Boolean
): Modifier {
  // Draws the inactive track and, on top of it, the active part of the track
  return drawBehind {
    val centerY = center.y
    // Both lines are inset by half the track height so that their round caps stay inside the
    // bounds.
    val startX = heightPx / 2
    val toRatioX = size.width * animationState.sliderFraction - startX
    // The active end is width times sliderFraction minus the inset, floored at the inset. With
    // width 200px, height 8px and fraction 0.5, the inset is 4 and the end is 96, so LTR draws the
    // active line from 4 to 96 over the inactive line from 4 to 196. At fraction 0 the floor gives
    // a zero-length line that still shows as one round dot.
    val fin = max(startX, toRatioX)
    val negative = Offset(
      x = startX,
      y = centerY
    )
    val positive = Offset(
      x = size.width - heightPx / 2,
      y = centerY
    )

    val sliderValueStartOffset = if (isRtl) positive else negative
    // In RTL the active line starts at the right inset and ends mirrored: with the numbers above
    // it runs from 196 to 200 - 96 = 104.
    val sliderValueEndOffset = if (isRtl) Offset(size.width - fin, centerY) else Offset(fin, centerY)
    drawLine(animationState.inactiveTrackColor, negative, positive, strokeWidth = heightPx, cap = StrokeCap.Round)
    drawLine(
      animationState.activeTrackColor,
      sliderValueStartOffset,
      sliderValueEndOffset,
      strokeWidth = heightPx,
      cap = StrokeCap.Round
    )
  }
}

/**
 * The thumb is sized to twice the style radius, and the press scaling happens in a graphics layer,
 * so growing on press never changes its layout size.
 */
@Composable
private fun Thumb(
  animationState: MarketSliderAnimationState,
  style: MarketSliderThumbStyle,
  modifier: Modifier = Modifier
) {
  val diameter = (style.radius.toComposeDp() * 2)
  val borderWidth = style.borderWidth.toComposeDp()
  val sizeDpModifier = modifier.requiredSize(diameter)
  // Reading thumbSizeScale inside the layer block means the animated scale updates the layer
  // without recomposing the thumb.
  val drawBehindBlock = remember(animationState) {
    { s: GraphicsLayerScope ->
      s.scaleX = animationState.thumbSizeScale
      s.scaleY = animationState.thumbSizeScale
    }
  }
  val sizeModifier = sizeDpModifier.graphicsLayer(block = drawBehindBlock)

  // Setup modifier
  Spacer(
    modifier = sizeModifier
      .shadow(elevation = animationState.thumbElevation, shape = CircleShape, clip = true)
      .drawBehind(
        remember(diameter, borderWidth, animationState) {
          {
            // Inner radius is half the diameter less the border width; for example, radius 12dp
            // with a 2dp border gives an inner circle of 10dp.
            val radius = (diameter / 2f).toPx() - borderWidth.toPx()

            // Draws the components of the slider indication state (outer border and inner color)
            drawCircle(color = animationState.thumbBorderColor, radius = diameter.toPx())
            // The border-coloured circle drawn first has a radius of the full diameter and is cut
            // to the thumb's circle by the clipping shadow, so it fills the thumb. This smaller
            // circle on top leaves a ring of borderWidth in the border colour.
            drawCircle(color = animationState.thumbColor, radius = radius)
          }
        }
      )
  )
}

/**
 * Passes three handlers, named here by their first parameter: press, move and release. Each one
 * turns the pointer offset and the layout width into a new target.
 */
internal fun Modifier.sliderGestures(
  sliderState: MarketSliderState,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  enabled: Boolean,
  isRtl: Boolean,
  onChangeState: State<((SliderEvent) -> Unit)?>
): Modifier = pointerInputForGestures(
  interactionSource,
  enabled,
  isRtl,
  coroutineScope,
  interactionSource,
  { down, scope ->
    val oldTarget = sliderState.target.value
    // A press always reports SliderActive, then reports ValueChanged only when the target actually
    // moved, so pressing on the current spot sends no value change.
    sliderState.setTargetFromOffset(down, scope.size.width)
    onChangeState.value?.invoke(SliderEvent.SliderActive)
    // only propagate if state has updated
    val newTarget = sliderState.target.value
    if (newTarget != oldTarget) {
      onChangeState.value?.invoke(SliderEvent.ValueChanged(newTarget))
    }
  },
  { to, scope ->
    sliderState.setTargetFromOffset(to, scope.size.width)
    // A move reports ValueChanged on every call, even when the target did not change.
    onChangeState.value?.invoke(SliderEvent.ValueChanged(sliderState.target.value))
  },
  { up, scope ->
    sliderState.setTargetFromOffset(up, scope.size.width)
    // Commit follows the final target update, so the committed value that semantics report
    // includes the release position. Release sends SliderInactive but no separate ValueChanged.
    sliderState.commit()
    onChangeState.value?.invoke(SliderEvent.SliderInactive)
  }
)

/**
 * Creates a [MarketSliderState] that is remembered across compositions. Changes to the provided value
 * initial value will **not** result in the state being recreated or changed in any way if it
 * has already been created.
 *
 * @param initialValue initial value active value for the slider state
 *
 */
@Composable
public fun rememberMarketSliderState(initialValue: UnitFraction): MarketSliderState {
  // Treats the fraction as a value in the fixed range 0 to 1.
  return rememberMarketSliderState(
    currentValue = initialValue(),
    customValueRange = 0f..1f
  )
}

/**
 * Creates a [MarketSliderState] with custom range that is remembered across compositions.
 * Changes to the provided value initial value will **not** result in the state being recreated or
 * changed in any way if it has already been created.
 *
 * @param currentValue initial value active value for the slider state
 * @param customValueRange representing the range of the slider
 */
@Composable
public fun rememberMarketSliderState(
  currentValue: Float,
  customValueRange: ClosedFloatingPointRange<Float>
): MarketSliderState {
  // Has no remember keys, so later calls with another value or range return the first state.
  return remember { MarketSliderState(currentValue, customValueRange) }
}

/**
 * Turns the indication state and the slider target into animated values that the track and thumb
 * read while drawing.
 */
@Composable
private fun rememberSliderAnimationState(
  visualState: VisualIndicationState,
  sliderState: MarketSliderState,
  style: MarketSliderStyle,
  animatePosition: Boolean
): MarketSliderAnimationState {
  val trackTransition = updateTransition(visualState, label = "TrackTransition")
  val inactiveTrackColorState = trackTransition
    .animateColor(
      label = "InactiveTrackColorAnimation",
      targetValueByState = { style.trackStyle.inactiveColor.currentComposeColor(it) }
    )
  val activeTrackColorState = trackTransition
    .animateColor(
      label = "ActiveTrackColorAnimation",
      targetValueByState = { style.trackStyle.activeColor.currentComposeColor(it) }
    )

  // Set up animation to change the colour, size and shadow of slider thumb based on its indication state
  val thumbTransition = updateTransition(visualState, label = "ThumbTransition")
  val thumbColorState = thumbTransition
    .animateColor(
      label = "ColorAnimation",
      targetValueByState = { style.thumbStyle.color.currentComposeColor(it) }
    )
  val thumbSize = style.thumbStyle.radius.toComposeDp() * 2
  val pressedThumbSize = style.thumbStyle.pressedRadius.toComposeDp() * 2
  // Scale is the ratio of pressed to resting diameter: a radius of 12dp and a pressed radius of
  // 16dp give 32 / 24 ≈ 1.33 while pressed, and 1 otherwise.
  val thumbSizeScaleState = thumbTransition
    .animateFloat(
      label = "SizeScaleAnimation",
      targetValueByState = { if (it.isPressed) pressedThumbSize / thumbSize else 1f }
    )
  val thumbBorderColorState = thumbTransition
    .animateColor(
      label = "BorderColorAnimation",
      targetValueByState = { style.thumbStyle.borderColor.currentComposeColor(it) }
    )
  val thumbElevationState = thumbTransition
    .animateDp(
      label = "ElevationAnimation",
      targetValueByState = {
        if (it.isEnabled) style.thumbStyle.enabledElevation.toComposeDp() else style.thumbStyle.disabledElevation.toComposeDp()
      }
    )

  val isSliderPositionAnimationRunningState = remember { mutableStateOf(false) }
  // With animation on, the fraction animates toward each new target, and the running flag is
  // copied from the transition each time this composes. During a drag the fraction is the target
  // fraction itself, so the thumb tracks the finger, and the flag is cleared.
  val sliderFractionState = if (animatePosition) {
    val transition = updateTransition(sliderState.target, label = "SliderPositionTransition")
    transition.animateFloat(
      label = "SliderFractionAnimation",
      targetValueByState = { it.fraction }

    ).also {
      isSliderPositionAnimationRunningState.value = transition.isRunning
    }
  } else {
    rememberUpdatedState(newValue = sliderState.target.fraction).also {
      isSliderPositionAnimationRunningState.value = false
    }
  }

  // Keyed on animatePosition because switching branches yields a different fraction State for the
  // object to capture. The getters read their States only when called, so drawing and layout see
  // current values without rebuilding the object.
  return remember(animatePosition) {
    object : MarketSliderAnimationState {
      override val inactiveTrackColor get() = inactiveTrackColorState.value
      override val activeTrackColor get() = activeTrackColorState.value
      override val thumbColor get() = thumbColorState.value
      override val thumbBorderColor get() = thumbBorderColorState.value
      override val thumbSizeScale get() = thumbSizeScaleState.value
      override val thumbElevation get() = thumbElevationState.value
      override val sliderFraction get() = sliderFractionState.value
      override val isSliderPositionAnimationRunning get() = isSliderPositionAnimationRunningState.value
    }
  }
}

/**
 * Preview of the slider at mid range in the default preview colour mode.
 */
@Composable
@Preview
public fun MarketSliderPreview() {
  MarketPreviewWrapper(previewColorModeBox()) {
    MarketSlider(sliderState = rememberMarketSliderState(currentValue = 0.5f, customValueRange = 0f..1f))
  }
}

/**
 * The same mid-range slider, rendered in dark mode.
 */
@Composable
@Preview
public fun MarketSliderDarkModePreview() {
  MarketPreviewWrapper(previewColorModeBox(ColorMode.DARK)) {
    MarketSlider(sliderState = rememberMarketSliderState(currentValue = 0.5f, customValueRange = 0f..1f))
  }
}
