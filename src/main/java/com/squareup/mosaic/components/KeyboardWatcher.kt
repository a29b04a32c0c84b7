package com.squareup.mosaic.components

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.squareup.ui.mosaic.core.UiModelContext
import com.squareup.ui.mosaic.core.locals

/**
 * Register a callback to listen to soft keyboard visibility changes.
 */
@OneShotApi
@ExperimentalMosaicApi
internal inline fun <reified P : Any> UiModelContext<P>.keyboardWatcher(noinline block: (UiModelContext<*>, Boolean) -> Unit) {
  // The callback receives a context along with the visibility flag, unlike the overload that takes
  // only a Boolean.
  add(MosaicKeyboardWatcher.CompositionModel(createParams(), block).locals(locals))
}

/**
 * Register a callback to listen to soft keyboard visibility changes.
 *
 * [block] configures the watcher model before it is added to this context.
 */
@OneShotApi
@ExperimentalMosaicApi
internal inline fun <reified P : Any> UiModelContext<P>.keyboardWatcher(
  noinline onKeyboardVisibilityChanged: (Boolean) -> Unit,
  noinline block: MosaicKeyboardWatcher.VirtualModel<P>.() -> Unit
) {
  // The model is created and given this context's locals before block runs, so block can change it
  // before add registers it.
  MosaicKeyboardWatcher.VirtualModel(
    params = createParams(),
    onKeyboardVisibilityChanged = onKeyboardVisibilityChanged
  ).locals(locals).let {
    it.block()
    add(it)
  }
}

/**
 * Reports false when the view has no root window insets, such as before it is attached to a
 * window.
 */
internal fun View.isKeyboardVisible(): Boolean {
  val insets = ViewCompat.getRootWindowInsets(this)
  return insets?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
}
