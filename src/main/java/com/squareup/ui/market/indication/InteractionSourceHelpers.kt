package com.squareup.ui.market.indication

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException

/**
 * Helper function to emit [PressInteraction] events to this [MutableInteractionSource]: a
 * [PressInteraction.Press] at [offset] is emitted first, then a [PressInteraction.Release]
 * or [PressInteraction.Cancel] on touch release / cancellation.
 *
 * @see tryAwaitRelease
 */
internal suspend fun PressGestureScope.sendPressEventsToInteractionSourceWithOffset(
  interactionSource: MutableInteractionSource,
  offset: Offset
) {
  val pressInteraction = PressInteraction.Press(offset)
  interactionSource.emit(pressInteraction)
  // Every emitted Press is paired with exactly one Release or Cancel, so the source never holds a
  // dangling press.
  val finishInteraction =
    try {
      // tryAwaitRelease returns false when the gesture is cancelled rather than released.
      if (tryAwaitRelease()) {
        PressInteraction.Release(pressInteraction)
      } else {
        PressInteraction.Cancel(pressInteraction)
      }
    } catch (ex: CancellationException) {
      PressInteraction.Cancel(pressInteraction)
    }
  interactionSource.emit(finishInteraction)
}
