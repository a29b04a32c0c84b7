/*
 * Wraps a legacy dialog LayerRendering so it can be shown as an overlay. When the overlay is
 * shown, its dialog factory looks up the Factory registered in the ViewRegistry for the wrapped
 * rendering's class. That Factory has its PosViewBuilder build the Dialog. Later renderings are
 * never forwarded to the dialog.
 */
package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import io.reactivex.Observable
import kotlin.reflect.KClass

/**
 * Renders a legacy dialog [LayerRendering] through its legacy view binding,
 * uniformly as "just another overlay."
 */
internal data class LegacyDialogBindingAsOverlay<L: LayerRendering>(
  val layerRendering: L
): AndroidOverlay<LegacyDialogBindingAsOverlay<L>>, Screen, Compatible {
  /**
   * Derived from the wrapped rendering plus the "AsOverlay" suffix, so a wrapper is compatible
   * only with wrappers of compatible renderings.
   */
  override val compatibilityKey: String = Compatible.keyFor(layerRendering, "AsOverlay")

  override val dialogFactory: OverlayDialogFactory<LegacyDialogBindingAsOverlay<L>> =
    object : OverlayDialogFactory<LegacyDialogBindingAsOverlay<L>> {
    @Suppress("UNCHECKED_CAST")
    override val type: KClass<LegacyDialogBindingAsOverlay<L>> =
      LegacyDialogBindingAsOverlay::class as KClass<LegacyDialogBindingAsOverlay<L>>

    override fun buildDialog(
      initialRendering: LegacyDialogBindingAsOverlay<L>,
      initialEnvironment: ViewEnvironment,
      context: Context
    ): OverlayDialogHolder<LegacyDialogBindingAsOverlay<L>> {
      // Type arguments are erased here, so the registered entry is cast to a Factory.
      val viewRegistry = initialEnvironment[ViewRegistry]
      // Pairs the rendering class with Factory::class, the same shape Factory.key builds, so the
      // lookup finds the Factory registered for that type.
      val factoryKey = ViewRegistry.Key(layerRendering::class, Factory::class)
      val registeredFactory = viewRegistry.getEntryFor(factoryKey) as Factory<Nothing>

      // The update lambda ignores every later rendering and environment, so the dialog keeps
      // showing what it was built with.
      return OverlayDialogHolder(
        initialEnvironment,
        registeredFactory.buildDialog(initialRendering.layerRendering, initialEnvironment, context),
        null
      ) { _, _ -> }
    }
  }

  /**
   * Registry entry that builds dialogs for renderings of type through a legacy PosViewBuilder.
   */
  internal class Factory<T : Any>(
    val type: KClass<T>,
    private val legacyViewBuilder: PosViewBuilder,
    private val useScreenHintMap: Boolean
  ) : ViewRegistry.Entry<T> {
    override val key = ViewRegistry.Key(type, Factory::class)
    
    fun buildDialog(layerRendering: LayerRendering, environment: ViewEnvironment, context: Context): Dialog {
      // Observable.never() means the builder gets the first rendering only and no updates.
      val dialog =
        legacyViewBuilder.buildDialog(
          screenKey(layerRendering::class),
          useScreenHintMap,
          layerRendering,
          Observable.never(),
          context,
          environment
        )
      // Throws IllegalArgumentException when the builder has no Dialog binding for this screen
      // key.
      requireNotNull(dialog) { "Expected a Dialog binding for ${type.qualifiedName}" }

      return dialog
    }
  }
}
