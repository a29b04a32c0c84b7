/*
 * Holds the swipe state for a set of swipe actions: a SwipeableState for the current position and
 * offset, plus the leading and trailing action sizes that the measure policy writes during layout.
 * The anchors map is rebuilt from those sizes and ties offsets to Closed, OpenPartial and
 * OpenFull. Positive offsets lie on the leading side and negative ones on the trailing side.
 */
package com.squareup.ui.market.components.swipeable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material.SwipeableDefaults
import com.squareup.ui.market.modifiers.SwipeableState

class MarketSwipeActionsState internal constructor(
  initialPosition: SwipeActionsPosition,
  internal val animationSpec: AnimationSpec<Float>,
  confirmStateChange: (SwipeActionsPosition) -> Boolean
) {
  companion object {
    val DefaultAnimationSpec: AnimationSpec<Float> = SwipeableDefaults.AnimationSpec
  }

  internal val state: SwipeableState<SwipeActionsPosition> = SwipeableState(initialPosition, animationSpec) { confirmStateChange(it) }
  internal val offset: Float by derivedStateOf { state.offset.value }

  internal var trailingActionsSize: SwipeActionsSize? by mutableStateOf(null) // updated when trailing actions measurable is measured
  internal var leadingActionsSize: SwipeActionsSize? by mutableStateOf(null) // updated when leading actions measurable is measured
  /**
   * For example, a trailing group of 96 in a 400-wide row gives {0: Closed, -96: OpenPartial,
   * -400: OpenFull}. With both sizes set, the map holds both sides. If the group width equals
   * maxWidth, the OpenFull entry replaces OpenPartial at that key.
   */
  internal val anchors: Map<Float, SwipeActionsPosition> by derivedStateOf {
    buildMap<Float, SwipeActionsPosition> {
      trailingActionsSize?.let { size ->
        this[0f] = SwipeActionsPosition.Closed
        this[-size.actionButtonGroupWidth.toFloat()] = SwipeActionsPosition.TrailingActions.OpenPartial
        // swiping across the whole width opens the actions fully
        this[-size.maxWidth.toFloat()] = SwipeActionsPosition.TrailingActions.OpenFull
      }
      leadingActionsSize?.let { size ->
        this[0f] = SwipeActionsPosition.Closed
        this[size.actionButtonGroupWidth.toFloat()] = SwipeActionsPosition.LeadingActions.OpenPartial
        // if they swipe all the way on the leading side, then it triggers the full open state
        this[size.maxWidth.toFloat()] = SwipeActionsPosition.LeadingActions.OpenFull
      }
    }
  }

  suspend fun swipeTo(
    targetValue: SwipeActionsPosition,
    animationSpec: AnimationSpec<Float>? = this.animationSpec
  ) {
    // A null spec falls back to the animateTo overload that takes no spec.
    animationSpec?.let {
      state.animateTo(targetValue, animationSpec)
    } ?: state.animateTo(targetValue)
  }
}
