package com.squareup.ui.market.components.swipeable

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

/**
 * Creates and remembers a [MarketSwipeActionsState].
 *
 * @return A [MarketSwipeActionsState] which can be used to change which reveal value,
 *         [com.squareup.ui.market.components.swipeable.SwipeActionsPosition], is active and
 *         also to retrieve the current value of the
 *         [com.squareup.ui.market.components.swipeable.SwipeActionsPosition] which is being
 *         interacted with.
 */
@Composable
public fun rememberMarketSwipeActionsState(
  initialPosition: SwipeActionsPosition = SwipeActionsPosition.Closed,
  animationSpec: AnimationSpec<Float> = MarketSwipeActionsState.DefaultAnimationSpec,
  confirmStateChange: (SwipeActionsPosition) -> Boolean = { true }
): MarketSwipeActionsState {
  // Holds the latest confirmStateChange so a new lambda on recomposition is seen without
  // rebuilding the state.
  val currentConfirmStateChange = rememberUpdatedState(confirmStateChange)
  // Remembered once and reads the updated holder on each call, so the state always gets a stable
  // lambda that calls the newest callback.
  val confirmStateChangeLambda: (SwipeActionsPosition) -> Boolean = remember {
    { currentConfirmStateChange.value(it) }
  }

  // Only a new animationSpec creates a new state; later changes to initialPosition are ignored
  // after the first composition.
  return remember(animationSpec) {
    MarketSwipeActionsState(
      initialPosition = initialPosition,
      animationSpec = animationSpec,
      confirmStateChange = confirmStateChangeLambda
    )
  }
}

/**
 * Leading and trailing OpenPartial both match, since only the shared state is compared.
 */
public fun SwipeActionsPosition.isPartiallyOpen(): Boolean =
  state == SwipeActionsPosition.State.PARTIALLY_OPEN

public fun SwipeActionsPosition.isFullyOpen(): Boolean =
  state == SwipeActionsPosition.State.FULLY_OPEN
