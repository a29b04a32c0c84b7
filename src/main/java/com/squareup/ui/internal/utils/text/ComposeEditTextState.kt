/*
 * Keeps the Compose-side state of a text field whose editing is done by an Android view, and links
 * that view to Compose accessibility semantics, scrolling and taps. The editable, IME options,
 * enabled and read-only flags are snapshot state, read by the semantics lambdas, which write edits
 * back into the editable or pass actions on to the view. outerModifier records the decoration
 * box's coordinates, adds merged semantics and, when enabled, a tap handler. innerModifier records
 * the text area's coordinates and sends vertical scroll gestures to the view. A tap is replayed on
 * the view as synthetic touch events at the matching inner position, and then the field is focused
 * and scrolled into view. The view must be assigned before any semantics action, scroll or tap
 * reaches this state.
 */
package com.squareup.ui.internal.utils.text

import android.view.MotionEvent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.getScrollViewportLength
import androidx.compose.ui.semantics.insertTextAtCursor
import androidx.compose.ui.semantics.isEditable
import androidx.compose.ui.semantics.onImeAction
import androidx.compose.ui.semantics.requestFocus
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollByOffset
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setSelection
import androidx.compose.ui.semantics.setText
import androidx.compose.ui.semantics.textSelectionRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * fieldScope runs focus requests started from semantics callbacks, because those callbacks cannot
 * suspend.
 */
@OptIn(ExperimentalFoundationApi::class)
internal class ComposeEditTextState(
  initialEditable: SnapshotStateEditable,
  initialImeOptions: ImeOptions,
  initialEnabled: Boolean,
  initialReadOnly: Boolean,
  private val fieldScope: CoroutineScope,
) {

  var editable: SnapshotStateEditable by mutableStateOf(initialEditable)
  var imeOptions: ImeOptions by mutableStateOf(initialImeOptions)
  var enabled: Boolean by mutableStateOf(initialEnabled)
  var readOnly: Boolean by mutableStateOf(initialReadOnly)
  /**
   * Reading this before it is assigned throws UninitializedPropertyAccessException, and every
   * semantics, scroll and tap path reads it.
   */
  lateinit var view: ComposeEditTextView

  private var interactionSource: MutableInteractionSource? = null
  /**
   * Both are filled in by onPlaced in the two modifiers, and the tap handler does nothing while
   * either is null or detached.
   */
  private var outerCoordinates: LayoutCoordinates? = null
  private var innerCoordinates: LayoutCoordinates? = null

  /**
   * Text edits and IME actions need both flags to allow them, but setting the selection needs only
   * enabled.
   */
  private val writable: Boolean get() = enabled && !readOnly

  private val bringIntoViewRequester = BringIntoViewRequester()

  private val setTextSemantics: (AnnotatedString) -> @Suppress("DEPRECATION") Boolean =
    { newText ->
      if (!writable) {
        false
      } else {
        // Replaces the whole content, so a five-character text is replaced over the range 0 to 5.
        editable.replace(0, editable.length, newText)
        true
      }
    }

  private val insertTextAtCursorSemantics: (AnnotatedString) -> @Suppress("DEPRECATION") Boolean =
    { newText ->
      if (!writable) {
        false
      } else {
        val selection = editable.selection
        // A collapsed cursor at 3 gives replace(3, 3, text), which is a pure insertion; a
        // selection from 2 to 5 is overwritten.
        editable.replace(selection.start, selection.end, newText)
        true
      }
    }

  private val setSelectionSemantics:
    (Int, Int, Boolean) -> @Suppress("DEPRECATION") Boolean =
    { start, end, _ ->
      if (!enabled) {
        false
      } else {
        editable.selection = TextRange(start, end)
        true
      }
    }

  private val onImeActionSemantics: () -> Boolean = {
    if (!writable) {
      false
    } else {
      // Converts the Compose IME action into the Android action code that the view's editor-action
      // handling expects.
      val actionCode = imeOptions.imeAction.toAndroidActionCode()
      view.onEditorAction(actionCode)
      true
    }
  }

  private val requestFocusSemantics: () -> Boolean = {
    fieldScope.launch {
      requestFocus()
    }
    true
  }

  /**
   * Position and maximum are read from the view lazily on each query, in view pixels, so they
   * never go stale.
   */
  private val scrollAxisRange = ScrollAxisRange(
    value = { view.scrollY.toFloat() },
    maxValue = { view.maxScrollY.toFloat() },
    reverseScrolling = false
  )

  /**
   * The horizontal delta is ignored because the field only scrolls vertically.
   */
  private val scrollBySemantics: (dx: Float, dy: Float) -> Boolean = { _, dy ->
    view.scrollVerticallyBy(dy)
    true
  }

  private val scrollByOffsetSemantics: (offset: Offset) -> Offset = {
    Offset(0f, view.scrollVerticallyBy(it.y))
  }

  private val getScrollViewportLengthSemantics: () -> Float = {
    view.height.toFloat()
  }

  /**
   * The view's return value is taken as the consumed delta, which lets nested scrolling pass on
   * the remainder.
   */
  private val textScrollableState =
    ScrollableState(
      consumeScrollDelta = { view.scrollVerticallyBy(it) }
    )

  /**
   * Written by the initial-pass observer and read by the tap handler, which links the two
   * coroutines.
   */
  private var lastUpEventOffset: Offset? = Offset.Unspecified
  private var lastUpEventTime: Long = 0L

  @Suppress("DEPRECATION")
  private val outerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    isTraversalGroup = true
    isEditable = writable
    editableText = AnnotatedString(editable.toString())
    textSelectionRange = editable.selection
    if (enabled) {
      // Edit, focus and IME actions are exposed only when enabled; otherwise the node is marked
      // disabled.
      focused = view.isFocused
      setText(action = setTextSemantics)
      insertTextAtCursor(action = insertTextAtCursorSemantics)
      setSelection(action = setSelectionSemantics)
      onImeAction(
        imeActionType = imeOptions.imeAction,
        action = onImeActionSemantics
      )
      requestFocus(action = requestFocusSemantics)
    } else {
      disabled()
    }
  }

  /**
   * Scroll semantics driven by the view's scroll position, viewport height and vertical scrolling.
   */
  internal val innerSemantics: SemanticsPropertyReceiver.() -> Unit = {
    verticalScrollAxisRange = scrollAxisRange
    scrollBy(action = scrollBySemantics)
    scrollByOffset(action = scrollByOffsetSemantics)
    getScrollViewportLength(action = getScrollViewportLengthSemantics)
  }

  fun getInteractionSource(): MutableInteractionSource? = interactionSource
  fun setInteractionSource(interactionSource: MutableInteractionSource?) {
    this.interactionSource = interactionSource
  }

  val outerModifier: Modifier
    get() = Modifier
      .onPlaced { outerCoordinates = it }
      .semantics(mergeDescendants = true, properties = outerSemantics)
      .then(
        if (enabled) {
          // Detect taps if able to be focused.
          tapOnDecorationBoxToMoveCursorModifier
        } else Modifier
      )

  val innerModifier: Modifier
    get() = Modifier
      .onPlaced { innerCoordinates = it }
      .bringIntoViewRequester(bringIntoViewRequester)
      .scrollable(
        state = textScrollableState,
        orientation = Orientation.Vertical,
        enabled = enabled,
        interactionSource = interactionSource
      )

  private val tapOnDecorationBoxToMoveCursorModifier: Modifier =
    Modifier.pointerInput(Unit) {
      // One coroutine watches every event in the Initial pass to record the last up position and
      // time, and the other detects taps. The Initial pass sees the up event before
      // detectTapGestures reacts to it, so onTap reads the current tap's position.
      coroutineScope {
        launch {
          awaitPointerEventScope {
            while (true) {
              val event = awaitPointerEvent(pass = PointerEventPass.Initial)
              val upEvent = event.changes.lastOrNull { it.changedToUpIgnoreConsumed() }
              if (upEvent != null) {
                lastUpEventOffset = upEvent.position
                lastUpEventTime = upEvent.uptimeMillis
              }
            }
          }
        }
        launch {
          detectTapGestures(
            onTap = {
              launch {
                val outerCoordinates = outerCoordinates ?: return@launch
                if (!outerCoordinates.isAttached) return@launch
                val innerCoordinates = innerCoordinates ?: return@launch
                if (!innerCoordinates.isAttached) return@launch
                // Maps the up position from the outer box's space into the inner text area. With
                // the inner area offset by (16, 8), a tap at (50, 30) becomes (34, 22).
                val pos = innerCoordinates.localPositionOf(
                  sourceCoordinates = outerCoordinates,
                  relativeToSource = lastUpEventOffset ?: Offset.Unspecified
                )
                requestFocusFromDownEventAt(pos, lastUpEventTime)
              }
            },
          )
        }
      }
    }

  suspend fun bringIntoView(rect: Rect? = null) {
    bringIntoViewRequester.bringIntoView(rect)
  }

  /**
   * Replays the tap on the view so that it places the cursor at that spot, and then focuses the
   * field.
   */
  private suspend fun requestFocusFromDownEventAt(pos: Offset, time: Long) {
    @Suppress("UnnecessaryVariable")
    val view = view

    // Dispatch faux down and up events at the tap position.
    val downEvent = MotionEvent.obtain(
      /* downTime = */ time,
      /* eventTime = */ time,
      /* action = */ MotionEvent.ACTION_DOWN,
      /* x = */ pos.x,
      /* y = */ pos.y,
      /* metaState = */ 0
    )
    // Shares the down event's downTime and comes one millisecond later, so the view treats the
    // pair as one gesture.
    val upEvent = MotionEvent.obtain(
      /* downTime = */ time,
      /* eventTime = */ time + 1,
      /* action = */ MotionEvent.ACTION_UP,
      /* x = */ pos.x,
      /* y = */ pos.y,
      /* metaState = */ 0
    )
    view.dispatchTouchEvent(downEvent)
    view.dispatchTouchEvent(upEvent)
    // Recycling returns the events to the pool, so they must not be touched after this.
    downEvent.recycle()
    upEvent.recycle()
    requestFocus()
  }

  private suspend fun requestFocus() {
    // Focus comes first so the bring-into-view request acts on the focused field.
    view.requestFocus()
    // Scroll the field into view after focusing it.
    bringIntoView()
  }
}
