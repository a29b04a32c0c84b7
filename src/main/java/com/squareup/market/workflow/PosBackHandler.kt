/*
 * Provides a composition-local back-handler dispatcher and a composable that registers a back
 * callback with it. The local defaults to a no-op dispatcher, which the availability check
 * compares against. PosBackHandler wraps the latest onBack in a handler and ties its registration
 * to a DisposableEffect keyed on the dispatcher.
 */
package com.squareup.market.workflow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.squareup.pos.backhandler.NoOpPosBackHandlerDispatcher
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.pos.backhandler.StandardBackHandler

val LocalPosBackHandlerDispatcher: ProvidableCompositionLocal<PosBackHandlerDispatcher> =
  compositionLocalOf { NoOpPosBackHandlerDispatcher }

@Composable
fun isPosBackHandlerDispatcherAvailable() =
  LocalPosBackHandlerDispatcher.current != NoOpPosBackHandlerDispatcher

@Composable
fun PosBackHandler(onBack: () -> Unit) {
  val dispatcher = LocalPosBackHandlerDispatcher.current
  // Holding onBack in updated state lets the remembered lambda call the newest callback without
  // the effect restarting when onBack changes.
  val currentOnBack = rememberUpdatedState(onBack)
  val onBackAction: () -> Unit = remember(currentOnBack) {
    {
      currentOnBack.value()
    }
  }
  val handler = StandardBackHandler(onBackAction)
  // The handler is registered while this dispatcher stays the same and removed on dispose.
  DisposableEffect(dispatcher) {
    dispatcher.addHandler(handler)
    onDispose { dispatcher.removeHandler(handler) }
  }
}
