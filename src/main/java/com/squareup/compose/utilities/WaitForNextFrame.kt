package com.squareup.compose.utilities

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalView
import androidx.core.view.doOnPreDraw

/**
 * Returns a function that runs the supplied block after one frame has elapsed.
 *
 * This will debounce the function call to prevent any invocation that might occur within the
 * debounce timing.
 */
@Composable
fun waitForNextFrame(
  shouldDebounce: Boolean = false,
  block: () -> Unit
): () -> Unit {
  val view = LocalView.current
  val handler = remember { Handler(Looper.getMainLooper()) }
  // This plain Boolean lives in the remembered lambda's closure, so later recompositions see
  // another variable than the lambda does.
  var blockIsInFlight = remember { false }
  val currentBlock = rememberUpdatedState(block)
  val currentShouldDebounce = rememberUpdatedState(shouldDebounce)

  return remember {
    {
      // Without debounce every call schedules a run; with it, calls are dropped until the pending
      // block has run.
      if (!currentShouldDebounce.value || !blockIsInFlight) {
        blockIsInFlight = currentShouldDebounce.value
        view.doOnPreDraw {
          // Posting at the front of the queue runs the block before other queued main-thread work.
          handler.postAtFrontOfQueue {
            blockIsInFlight = false
            currentBlock.value.invoke()
          }
        }
      }
    }
  }
}
