package com.squareup.workflow.pos

import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.AndroidScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.Wrapper

/**
 * Builds a view registry that routes keys from HYDRA screens to PosViewBuilders.
 */
@ExperimentalHydraApi
fun PosViewBuilder.asViewRegistry(useScreenHintMap: Boolean): ViewRegistry =
  PosViewBuilderViewRegistry(this, useScreenHintMap)

/**
 * Finds the legacy hint: first from a ViewLayerHint annotation on the screen or any wrapped
 * content, then from the registry's hint-only entry.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
@OptIn(ExperimentalHydraApi::class)
fun <ScreenT : Screen> ScreenT.toLegacyScreenHint(
  environment: ViewEnvironment,
): ScreenHint? {
  // Recurses through Wrapper content, so an annotated inner screen still supplies the hint for its
  // wrapper.
  fun Screen.viewLayerHintOrNull(): ViewLayerHint? {
    var screen: Screen? = this
    if (screen is LayerRendering) {
      // The annotation on the screen class is only used for an AndroidScreen or, when available,
      // an instance of the compose screen class. Otherwise the hint is looked up in the ViewRegistry.
      if (screen !is AndroidScreen<*> && composeScreenClassOrNull?.isInstance(screen) != true) screen = null
      if (screen != null) {
        screen.javaClass.getAnnotation(ViewLayerHint::class.java)
          ?.let { return it }
      }
    }
    // Screens that are not Wrappers end the search here with null.
    return (this as? Wrapper<*, *>)?.content
      ?.let { it as? Screen }
      ?.viewLayerHintOrNull()
  }

  this.viewLayerHintOrNull()?.let { return it.toViewHint() }

  // Uses the same dummy factory type the registry registers, so only hint entries match this key.
  val key = ViewRegistry.Key(this::class, ScreenHintViewRegistryEntry::class)
  val entry = environment[ViewRegistry].getEntryFor(key)
  return (entry as? ScreenHintViewRegistryEntry<*>)?.hint
}
