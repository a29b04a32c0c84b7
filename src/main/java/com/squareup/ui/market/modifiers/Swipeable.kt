@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("DEPRECATION")

package com.squareup.ui.market.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.material.SwipeableState as MaterialSwipeableState
import androidx.compose.material.ThresholdConfig as MaterialThresholdConfig
import androidx.compose.material.swipeable as materialSwipeable

/**
 * Where the swipe threshold between two anchors lies (see [FractionalThreshold], [FixedThreshold]).
 */
@Stable
interface ThresholdConfig {
  /** Returns the threshold between [fromValue] and [toValue], in pixels. */
  fun Density.computeThreshold(fromValue: Float, toValue: Float): Float
}

/**
 * How far a swipe has gone from the [from] anchor's state to the [to] anchor's state: [fraction]
 * runs from 0 to 1; when settled, [from] equals [to].
 */
class SwipeProgress<T>(
  val from: T,
  val to: T,
  val fraction: Float,
)

/**
 * The state of a [swipeable]: its current anchor state, the offset while dragging or animating and
 * the progress between anchors. The swiping itself is done by the served Compose material swipeable.
 */
@Stable
class SwipeableState<T>(
  initialValue: T,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
  confirmStateChange: (newValue: T) -> Boolean = { true },
) {
  internal val materialState = MaterialSwipeableState(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange,
  )

  /** The state of the anchor the swipe rests on (or last rested on). */
  val currentValue: T
    get() = materialState.currentValue

  /** The state the swipe is heading to (the current one while it rests). */
  val targetValue: T
    get() = materialState.targetValue

  /** The offset in pixels of the swiped content, along the swipe's orientation. */
  val offset: State<Float>
    get() = materialState.offset

  /** The progress between the two anchors nearest the current offset. */
  val progress: SwipeProgress<T>
    get() = materialState.progress.let { SwipeProgress(it.from, it.to, it.fraction) }

  /** Animates to the anchor of [targetValue]. */
  suspend fun animateTo(targetValue: T, anim: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec) {
    materialState.animateTo(targetValue, anim)
  }
}

/** A [SwipeableState] starting at [initialValue], kept across recompositions. */
@Composable
fun <T : Any> rememberSwipeableState(
  initialValue: T,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
  confirmStateChange: (newValue: T) -> Boolean = { true },
): SwipeableState<T> = remember {
  SwipeableState(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange,
  )
}

/**
 * A [SwipeableState] that follows [value]: a new value animates the swipe to its anchor, and a swipe
 * that settles on another anchor reports that state through [onValueChange].
 */
@Composable
fun <T : Any> rememberSwipeableStateFor(
  value: T,
  onValueChange: (T) -> Unit,
  animationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec,
): SwipeableState<T> {
  val swipeableState = remember {
    SwipeableState(
      initialValue = value,
      animationSpec = animationSpec,
      confirmStateChange = { true },
    )
  }
  // Flipped when a settled swipe was reported, so the effect below runs again even if the caller
  // keeps its value: the swipe then animates back to the caller's state.
  val forceAnimationCheck = remember { mutableStateOf(false) }
  LaunchedEffect(value, forceAnimationCheck.value) {
    if (value != swipeableState.currentValue) {
      swipeableState.animateTo(value, animationSpec)
    }
  }
  DisposableEffect(swipeableState.currentValue) {
    if (value != swipeableState.currentValue) {
      onValueChange(swipeableState.currentValue)
      forceAnimationCheck.value = !forceAnimationCheck.value
    }
    onDispose { }
  }
  return swipeableState
}

/**
 * Lets the content be swiped between [anchors] (offset in pixels to state), settling on the anchor
 * that [thresholds] and the fling velocity pick.
 */
fun <T> Modifier.swipeable(
  state: SwipeableState<T>,
  anchors: Map<Float, T>,
  orientation: Orientation,
  enabled: Boolean = true,
  reverseDirection: Boolean = false,
  interactionSource: MutableInteractionSource? = null,
  thresholds: (from: T, to: T) -> ThresholdConfig,
): Modifier = materialSwipeable(
  state = state.materialState,
  anchors = anchors,
  orientation = orientation,
  enabled = enabled,
  reverseDirection = reverseDirection,
  interactionSource = interactionSource,
  thresholds = { from, to -> MaterialThreshold(thresholds(from, to)) },
)

/** Hands a Market [ThresholdConfig] to the material swipeable. */
private class MaterialThreshold(private val config: ThresholdConfig) : MaterialThresholdConfig {
  override fun Density.computeThreshold(fromValue: Float, toValue: Float): Float =
    with(config) { computeThreshold(fromValue, toValue) }
}
