/*
 * Waits for the hosting window to gain focus before requesting focus: a remembered flag tracks it,
 * a window focus listener sets it, and the flag turning true recomposes into a one-time focus
 * request.
 */
package com.squareup.compose.utilities

import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalView

/**
 * Calls FocusRequester.requestFocus from within a LaunchedEffect, but only once the window
 * hosting the current view has gained focus. Until then, a window focus listener waits for it.
 */
@Composable
public fun RequestFocusSafeForWindow(focusRequester: FocusRequester) {
  val view = LocalView.current
  // Once true, the flag is never reset, so later focus losses don't request focus again.
  var windowHasBeenFocused by remember { mutableStateOf(view.hasWindowFocus()) }

  if (!windowHasBeenFocused) {
    DisposableEffect(Unit) {
      // Rechecked because focus may arrive before this effect runs; setting the flag then removes
      // this effect.
      val windowHasFocusNow = view.hasWindowFocus()
      if (windowHasFocusNow) {
        windowHasBeenFocused = true
        onDispose {
          // Do nothing
        }
      } else {
        val focusChangeListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
          if (hasFocus) {
            windowHasBeenFocused = hasFocus
          }
        }
        view.viewTreeObserver.addOnWindowFocusChangeListener(focusChangeListener)
        onDispose {
          // Runs when the flag turns true or the composable leaves.
          view.viewTreeObserver.removeOnWindowFocusChangeListener(focusChangeListener)
        }
      }
    }
  }

  if (windowHasBeenFocused) {
    LaunchedEffect(Unit) { focusRequester.requestFocus() }
  }
}
