/*
 * Installed as the ScreenViewFactoryFinder in both root environments. Every classic-view screen
 * under them is therefore resolved here before any tracing wrapper is applied.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewFactoryFinder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.BackStackScreen

/**
 * Uses [MortarBackStackContainer] for [BackStackScreen]s and the default lookup otherwise,
 * wrapping the result for tracing when possible.
 */
internal object PosViewFactoryFinder : ScreenViewFactoryFinder {
  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getViewFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenViewFactory<ScreenT>? {
    // The cast is unchecked because BackStackScreen is matched with a star type. A null from the
    // default lookup stays null through the tracing wrapper.
    val viewFactory = when (rendering) {
      is BackStackScreen<*> ->
        MortarBackStackContainer.screenViewFactory as ScreenViewFactory<ScreenT>
      else -> super.getViewFactoryForRendering(environment, rendering)
    }
    return viewFactory.maybeTraceableViewFactory()
  }
}
