package com.squareup.container

import android.view.View
import shadow.com.squareup.workflow.ui.ContainerHintKey

/**
 * Container hint that handles back presses for the root view.
 *
 * There is no default value; a handler must be provided.
 */
fun interface RootViewBackPressedHandler {
  fun onBackPressed(containerView: View)

  companion object : ContainerHintKey<RootViewBackPressedHandler>(RootViewBackPressedHandler::class) {
    // Reading the default throws IllegalStateException, so a missing handler fails on first use
    // instead of silently ignoring back presses.
    override val default: RootViewBackPressedHandler
      get() = error("RootViewBackPressedHandler must be provided.")
  }
}
