/*
 * Looks up compose factories: a ComposeScreen gets a factory that calls its own Content, and every
 * other rendering uses the interface's default lookup. Either result, including null, is then
 * passed through maybeTraceableComposableFactory before it is returned.
 */
package com.squareup.container.inversion

import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder

/**
 * Builds composable factories for [ComposeScreen] renderings via marketScreenComposableFactory,
 * and uses the default lookup for all other renderings. The result is passed through
 * maybeTraceableComposableFactory.
 */
internal object PosComposableFactoryFinder : ScreenComposableFactoryFinder {
  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT
  ): ScreenComposableFactory<ScreenT>? {
    val factory = when (rendering) {
      is ComposeScreen -> {
        // The factory is keyed by the rendering's runtime class, and the unchecked cast is needed
        // because that class is not tied to ScreenT.
        marketScreenComposableFactory(rendering::class) { screen ->
          (screen as ComposeScreen).Content()
        } as ScreenComposableFactory<ScreenT>
      }

      else -> super.getComposableFactoryForRendering(
          environment, rendering
      )
    }
    // This also applies when the default lookup finds no factory.
    return factory.maybeTraceableComposableFactory()
  }
}
