package com.squareup.compose.utilities

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import kotlin.math.abs

/**
 * dismiss the keyboard when scrolling. this can be applied to any scrollable composable.
 *
 * @param clearFocus optionally clear the focus from the currently focused field as well.
 */
@Composable
fun Modifier.dismissKeyboardOnScroll(clearFocus: Boolean = false): Modifier {
  val softKeyboardController = LocalSoftwareKeyboardController.current
  val focusManager = LocalFocusManager.current
  // remember has no keys, so the connection keeps the controller, focus manager and clearFocus
  // from the first composition.
  val connection = remember {
    object : NestedScrollConnection {
      override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // only vertical movement dismisses; a purely horizontal scroll leaves the keyboard up.
        if (abs(available.y) > 0) {
          softKeyboardController?.hide()
          if (clearFocus) {
            focusManager.clearFocus()
          }
        }
        // returning zero consumes nothing, so the child still receives the full scroll.
        return Offset.Zero
      }
    }
  }
  return nestedScroll(connection = connection)
}

/**
 * dismiss the keyboard when tapping outside of the current view.
 *
 * @param clearFocus optionally clear the focus from the currently focused field as well.
 */
@Composable
fun Modifier.dismissKeyboardOnOutsideTap(clearFocus: Boolean = false): Modifier {
  val controller = LocalSoftwareKeyboardController.current
  val manager = LocalFocusManager.current
  // the Unit key never restarts the gesture block, so later clearFocus values are not picked up.
  return pointerInput(Unit) {
    detectTapGestures(
      onTap = {
        controller?.hide()
        if (clearFocus) {
          manager.clearFocus()
        }
      },
    )
  }
}

/**
 * dismiss the keyboard when the user drags the view vertically.
 *
 * @param clearFocus optionally clear the focus from the currently focused field as well.
 */
@Composable
fun Modifier.dismissKeyboardOnDrag(clearFocus: Boolean = false): Modifier {
  val controller = LocalSoftwareKeyboardController.current
  val manager = LocalFocusManager.current
  // delta is the vertical drag distance in pixels; a zero delta leaves the keyboard alone.
  val state = rememberDraggableState { delta ->
    if (abs(delta) > 0) {
      controller?.hide()
      if (clearFocus) {
        manager.clearFocus()
      }
    }
  }
  // then keeps the modifiers already in the chain and adds the drag handling after them.
  return this.then(Modifier.draggable(state = state, orientation = Orientation.Vertical))
}
