package com.squareup.compose.utilities

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import com.squareup.util.Contexts
import com.squareup.workflow.pos.SoftInputMode

/**
 * Sets the window's soft-input mode while this composable is in the composition,
 * then runs [block].
 *
 * @param softInputMode the soft-input mode to apply to the hosting window
 */
@Composable
fun WithSoftInputMode(
  softInputMode: SoftInputMode,
  block: @Composable () -> Unit
) {
  val view = LocalView.current
  // The window is looked up once and kept across recompositions, so a view later moved to another
  // activity keeps the first window.
  val window = remember { view.getWindowOrNull() }

  // Without a hosting activity window there is nothing to apply the mode to.
  window?.let {
    // Keyed on the mode: a new mode disposes the old push before pushing the new one.
    DisposableEffect(key1 = softInputMode) {
      // Push the mode through the manager; the returned function releases it again.
      val releaseSoftInputMode = SoftInputModeManager.push(it, softInputMode)
      onDispose {
        releaseSoftInputMode()
      }
    }
  }
  // The content always runs, even when there is no window and no mode was applied.
  block()
}

/**
 * Returns the [Window] that the View's [Context] is associated to.
 */
private fun View.getWindowOrNull(): Window? {
  return Contexts.getActivityOrNull(this.context)?.window
}
