/*
 * Draws a drag-handle icon that turns pointer drags into calls on a ReorderableListState and
 * reports presses to an interaction source for the icon's pressed look. MarketDragHandle adds the
 * dragHandle modifier only when enabled. That modifier runs detectDragGestures in pointerInput,
 * which waits for a down, then touch slop, then follows the pointer. Press, Release and Cancel
 * interactions are emitted through the given scope. On the state, onDragStart comes before any
 * onDrag, and a started drag ends in either onDragEnd or onDragCancel.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.market.components.MarketIcon
import com.squareup.ui.market.components.core.MarketDragHandleId
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketDragHandleStyle
import com.squareup.ui.market.graphics.invoke
import com.squareup.ui.market.icons.MarketIcons
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.theme.marketStylesheet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * An icon that when dragged drags the list item it is associated with.
 */
@Composable public fun MarketDragHandle(
  /**
   * A stable and unique key representing the item displayed next to this handle.
   */
  key: () -> Any,
  reorderableListState: ReorderableListState,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  scope: CoroutineScope = rememberCoroutineScope(),
  // Remembered default interaction source.
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
  style: MarketDragHandleStyle = MarketContext.marketStylesheet().dragHandleStyle(),
  painter: @Composable () -> Painter = {
    invoke(icon = MarketIcons.gripDotsVertical)
  }
) {
  // The icon's indication follows interactionSource, so the Press and Release/Cancel events
  // emitted by dragHandle drive its pressed appearance.
  val visualIndicationState = rememberVisualIndicationState(
    interactionSource = interactionSource,
    enabled = enabled,
  )

  // When disabled, the icon has no pointer handling and no marketId. key() is evaluated here, so
  // the modifier gets the key value from this composition.
  val tapGestureModifier = if (enabled) {
    Modifier
      .dragHandle(key(), reorderableListState, scope, interactionSource)
      .marketId(MarketDragHandleId)
  } else Modifier

  MarketIcon(
    colors = style.colors,
    contentDescription = stringResource(R.string.market_drag_handle_content_description),
    modifier = modifier
      .then(tapGestureModifier),
    testTag = null,
    visualIndicationState = visualIndicationState,
    disableAnimations = false,
    content = painter,
  )
}

/**
 * Stylesheet accessor for MarketDragHandleStyle
 */
public fun MarketStylesheet.dragHandleStyle(): MarketDragHandleStyle = dragHandleStyle

@Preview
@Composable internal fun MarketDragHandlePreview() {
  // Renders the handle under each preview theme with a fixed key and a reorder callback that does
  // nothing.
  MarketPreviewWrapper(previewMarketThemes()) {
    MarketDragHandle(
      key = { "key" },
      reorderableListState = rememberMarketReorderableListState(echoListState()) { _, _ -> },
    )
  }
}

/**
 * The gesture loop is restarted only when state or interactionSource changes. The handle's own
 * offset is ignored and the item key is what starts the drag on the state.
 */
public fun Modifier.dragHandle(
  key: Any,
  state: ReorderableListState,
  scope: CoroutineScope,
  interactionSource: MutableInteractionSource
): Modifier = this.then(
  Modifier.pointerInput(state, interactionSource) {
    // Interaction emits run in coroutines on scope, while state calls run inline in the pointer
    // loop. onDrag consumes each change so outer scrollables do not also move.
    detectDragGestures(
      onDown = { press -> scope.launch { interactionSource.emit(press) } },
      onNoDrag = { press -> scope.launch { interactionSource.emit(PressInteraction.Release(press)) } },
      onDragStart = { state.onDragStart(key) },
      onDragEnd = { press ->
        scope.launch { interactionSource.emit(PressInteraction.Release(press)) }
        state.onDragEnd()
      },
      onDragCancel = { press ->
        scope.launch { interactionSource.emit(PressInteraction.Cancel(press)) }
        state.onDragCancel()
      },
      onDrag = { change, offset ->
        change.consume()
        state.onDrag(offset)
      }
    )
  }
)

private suspend fun PointerInputScope.detectDragGestures(
  onDown: (PressInteraction.Press) -> Unit = {},
  onNoDrag: (PressInteraction.Press) -> Unit = {},
  onDragStart: (Offset) -> Unit = {},
  onDragEnd: (PressInteraction.Press) -> Unit = {},
  onDragCancel: (PressInteraction.Press) -> Unit = {},
  onDrag: (change: PointerInputChange, dragAmount: Offset) -> Unit
) {
  awaitEachGesture {
    // With requireUnconsumed = false, a down already consumed by another handler still starts
    // tracking.
    val down = awaitFirstDown(requireUnconsumed = false)
    val press = PressInteraction.Press(down.position)
    onDown(press)

    // Keeps the distance moved past touch slop so it can become the first drag delta. If the
    // pointer passes slop by 4 px, the first onDrag gets that 4 px.
    var overSlop = Offset.Zero
    try {
      var drag: PointerInputChange?
      // Keep waiting for touch slop while the pointer is still down and not consumed elsewhere.
      do {
        // The callback consumes the change and records overSlop. A null result means the pointer
        // lifted or was consumed elsewhere before slop was reached.
        drag = awaitTouchSlopOrCancellation(down.id) { change, over ->
          change.consume()
          overSlop = over
        }
      } while (drag != null && !drag.isConsumed)

      // A tap or an aborted touch only releases the press; the list state is never touched.
      if (drag == null) {
        onNoDrag(press)
        return@awaitEachGesture
      }

      onDragStart.invoke(drag.position)
      onDrag(drag, overSlop)

      // drag returns false when the gesture is taken by another consumer before the pointer lifts,
      // which is reported as a cancel.
      val successful = drag(drag.id) { change ->
        onDrag(change, change.positionChange())
        change.consume()
      }
      if (!successful) {
        onDragCancel(press)
      } else {
        onDragEnd(press)
      }
    } catch (c: CancellationException) {
      // Cancellation, for example when the pointer loop is restarted, also lands here. This can
      // happen during the slop wait, so state.onDragCancel may run without an earlier onDragStart.
      onDragCancel(press)
    }
  }
}
