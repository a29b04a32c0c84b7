package com.squareup.ui.market.modifiers

import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * [Modifier.pointerInput] wrapper with additional features:
 * - [onDrag] handler is only invoked once the pointer has moved after going down.
 * - [PressInteraction.Press], [DragInteraction.Start], [DragInteraction.Stop], [PressInteraction.Release]
 *   emitted in [interactionSource] where applicable.
 * - Drag offsets provided to [onDrag] are consumed so that the nearest [Modifier.verticalScroll] and
 *   [Modifier.horizontalScroll] don't, well, scroll when using a drag handle.
 * - Offsets provided to [onDown], [onDrag] and [onUp] are adjusted for the current layout direction ([isRtl]):
 *   in RTL the X-axis value is measured from the right edge, so X-axis values grow in the reading direction
 *   in both LTR and RTL.
 *
 * When [enabled] is false the modifier is returned unchanged.
 *
 * @param onUp receives the offset of the last pointer change of the gesture, adjusted for RTL
 */
public fun Modifier.pointerInputForGestures(
  key1: Any?,
  enabled: Boolean = true,
  isRtl: Boolean = false,
  coroutineScope: CoroutineScope,
  interactionSource: MutableInteractionSource,
  onDown: (Offset.(scope: AwaitPointerEventScope) -> Unit)? = null,
  onDrag: (Offset.(scope: AwaitPointerEventScope) -> Unit)? = null,
  onUp: (Offset.(scope: AwaitPointerEventScope) -> Unit)? = null
): Modifier = if (enabled) {
  pointerInput(key1) {
    awaitEachGesture {
      // Wait for at least one pointer to press down, and set initial offset.
      val down = awaitFirstDown()
      onDown?.invoke(down.toRtlCompatOffset(isRtl, size.width), this)
      val initialInteraction = PressInteraction.Press(down.position)
      // Emission is launched rather than awaited so the gesture loop is not suspended by
      // collectors.
      coroutineScope.launch { interactionSource.emit(initialInteraction) }
      // Starts as the down change, so a tap with no drag hands onUp the down position.
      var upChangeOffset = down

      fun consumeDrag(change: PointerInputChange) {
        // Only moved changes are consumed, so enclosing scroll containers see the drag as handled
        // and stay still while a zero-move change stays available to others.
        if (change.positionChange() != Offset.Zero) change.consume()
        onDrag?.invoke(change.toRtlCompatOffset(isRtl, size.width), this@awaitEachGesture)
        upChangeOffset = change
      }

      // A null result means the pointer was cancelled or consumed elsewhere; an up without
      // movement is a tap. Both skip the drag path and go straight to onUp and Release.
      val change = awaitDragOrCancellation(down.id)
      if (change == null || change.changedToUpIgnoreConsumed()) {
        // noop
      } else {
        // Consume only once a drag has been detected.
        consumeDrag(change)

        // Create, store, and emit DragInteraction.Start for associating DragInteraction.Stop.
        val dragInteractionStart = DragInteraction.Start()
        coroutineScope.launch { interactionSource.emit(dragInteractionStart) }

        // Call drag() to consume subsequent drags.
        drag(down.id, ::consumeDrag)
        // Stop carries the Start instance emitted above so collectors can pair the two; it is
        // emitted however drag() ends, whether by release or cancellation.
        coroutineScope.launch { interactionSource.emit(DragInteraction.Stop(dragInteractionStart)) }
      }
      onUp?.invoke(upChangeOffset.toRtlCompatOffset(isRtl, size.width), this)
      // Release always follows, pairing with the Press emitted at down.
      coroutineScope.launch { interactionSource.emit(PressInteraction.Release(initialInteraction)) }
    }
  }
} else {
  this
}

private fun PointerInputChange.toRtlCompatOffset(
  isRtl: Boolean,
  width: Int
): Offset = Offset(if (isRtl) width - position.x else position.x, position.y)
