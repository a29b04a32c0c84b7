/*
 * Resolves Compose factories for three screen kinds by checking the rendering's runtime type in
 * turn. A plain ComposeScreen draws its own Content, a MarketStackScreen gets its factory from
 * createComposableFactory, and a BodyAndLegacyDialogsScreen draws only its body through
 * WorkflowRendering. The first matching check returns at once, so the order of the checks decides
 * which factory wins. When nothing matches, the value built from null at the end is returned.
 */
package com.squareup.container.inversion

import com.squareup.container.marketoverlay.createComposableFactory
import com.squareup.market.workflow.marketScreenComposableFactory
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.ComposeScreen
import com.squareup.workflow1.ui.compose.ScreenComposableFactory
import com.squareup.workflow1.ui.compose.ScreenComposableFactoryFinder
import com.squareup.workflow1.ui.compose.WorkflowRendering

internal object MarketOverlayPosComposableFactoryFinder : ScreenComposableFactoryFinder {
  @Suppress("UNCHECKED_CAST")
  override fun <ScreenT : Screen> getComposableFactoryForRendering(
    environment: ViewEnvironment,
    rendering: ScreenT,
  ): ScreenComposableFactory<ScreenT>? {
    // Each factory is built for the rendering's concrete runtime class, and the cast to ScreenT is
    // unchecked, as the suppression above allows.
    rendering.let { screen ->
      if (screen is ComposeScreen) {
        (marketScreenComposableFactory(screen::class) { composeScreen ->
          composeScreen.Content()
        } as ScreenComposableFactory<ScreenT>)
          ?.let { return it.maybeTraceableComposableFactory() }
      }
    }

    // Unlike the other two branches, this factory is returned without passing through
    // maybeTraceableComposableFactory.
    rendering.let { screen ->
      if (screen is MarketStackScreen<*, *>) {
        (createComposableFactory(screen::class) as ScreenComposableFactory<ScreenT>).let { return it }
      }
    }

    // The legacy dialogs are not drawn by this factory, because the lambda renders only the body.
    rendering.let { screen ->
      if (screen is BodyAndLegacyDialogsScreen<*>) {
        (marketScreenComposableFactory(screen::class) { bodyAndDialogs ->
          WorkflowRendering(bodyAndDialogs.body)
        } as ScreenComposableFactory<ScreenT>)
          .let { return it.maybeTraceableComposableFactory() }
      }
    }

    return null.maybeTraceableComposableFactory()
  }
}
