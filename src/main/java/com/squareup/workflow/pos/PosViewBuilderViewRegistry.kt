/*
 * Adapts a PosViewBuilder into a workflow ViewRegistry. The set of keys is built once from the
 * builder's screen keys. Each type name that loads as a class yields a hint key, plus either a
 * dialog-factory key or a ScreenViewFactory key, chosen by the builder's hint for that type.
 * getEntryFor answers only those keys. For view keys it wraps buildView so that later renderings
 * reach the built view through a relay.
 */
package com.squareup.workflow.pos

import android.content.Context
import android.view.ViewGroup
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.ViewRegistry.Entry
import com.squareup.workflow1.ui.ViewRegistry.Key
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.reflect.KClass
import logcat.LogPriority
import logcat.logcat

internal class PosViewBuilderViewRegistry(
  private val posViewBuilder: PosViewBuilder,
  private val useScreenHintMap: Boolean
) : ViewRegistry {
  /**
   * Computed on first access without synchronization. For a type T whose hint has viewType DIALOG,
   * the keys are (T, LegacyDialogBindingAsOverlay.Factory) and (T, ScreenHintViewRegistryEntry). A
   * null hint or any other viewType gives (T, ScreenViewFactory) and (T,
   * ScreenHintViewRegistryEntry).
   */
  override val keys: Set<ViewRegistry.Key<*, *>> by lazy(NONE) {
    posViewBuilder.keys
        .asSequence()
        .map { it.typeName }
        .mapNotNull { kclassOrNull(it) }
        .flatMap { renderingType ->
          val hint = posViewBuilder.getHintForKey(ScreenKey(renderingType.java.name), useScreenHintMap)
          val factoryType = if (hint?.viewType == PosViewBuilder.ViewType.DIALOG) {
            LegacyDialogBindingAsOverlay.Factory::class
          } else {
            ScreenViewFactory::class
          }
          sequenceOf(
              ViewRegistry.Key(renderingType, factoryType),
              ViewRegistry.Key(renderingType, ScreenHintViewRegistryEntry::class) // Dummy factory type
          )
        }
        .toSet()
  }

  override fun <RenderingT : Any, FactoryT : Any> getEntryFor(
    key: ViewRegistry.Key<in RenderingT, out FactoryT>
  ): Entry<RenderingT>? {
    // Returns null for anything outside keys, such as names that failed to load or factory types
    // not paired with that rendering type.
    if (!keys.contains(key)) return null
    val hint = posViewBuilder.getHintForKey(ScreenKey(key.renderingType.java.name), useScreenHintMap)

    @Suppress("UNCHECKED_CAST")
    return when {
      // This is checked before viewType, so a hint key returns the hint entry even when the hint's
      // viewType is DIALOG.
      hint != null && key.factoryType == ScreenHintViewRegistryEntry::class -> {
        ScreenHintViewRegistryEntry(key as Key<Screen, ScreenHint>, hint) as Entry<RenderingT>
      }

      hint?.viewType == PosViewBuilder.ViewType.DIALOG -> {
        LegacyDialogBindingAsOverlay.Factory(key.renderingType, posViewBuilder, useScreenHintMap)
      }

      else -> {
        object : ScreenViewFactory<Screen> {
          override val type: KClass<in Screen> =
            key.renderingType as KClass<in Screen>

          @Suppress("NAME_SHADOWING")
          override fun buildView(
            initialRendering: Screen,
            initialEnvironment: ViewEnvironment,
            context: Context,
            container: ViewGroup?
          ): ScreenViewHolder<Screen> {
            return buildScreenHolder(initialRendering, initialEnvironment, context, container)
          }
        } as Entry<RenderingT>?
      }
    }
  }

  private fun buildScreenHolder(
    initialRendering: Screen,
    initialViewEnvironment: ViewEnvironment,
    contextForNewView: Context,
    container: ViewGroup?
  ): ScreenViewHolder<Screen> {
    val screenKey = ScreenKey(initialRendering.javaClass.name)
    // BehaviorRelay replays the most recent pair to each new subscriber. Every update shown to the
    // holder below is pushed into it.
    val screensAndEnvs = BehaviorRelay.create<Pair<LayerRendering, ViewEnvironment>>()
    // A null view from the builder throws IllegalArgumentException naming the screen key.
    val view = requireNotNull(
        posViewBuilder.buildView(
            screenKey = screenKey,
            useScreenHintMap = useScreenHintMap,
            screensAndEnvs = screensAndEnvs,
            container = container,
            contextForNewView = contextForNewView,
            firstEnvironment = initialViewEnvironment
        )
    ) { "Expected binding for key $screenKey" }
    // The cast requires every later rendering to be a LayerRendering; any other Screen throws
    // ClassCastException here.
    return ScreenViewHolder(initialViewEnvironment, view) { newRendering, env ->
      screensAndEnvs.accept(Pair(newRendering as LayerRendering, env))
    }
  }

  /**
   * Logs at debug level and returns null for names that are not loadable classes, so keys drops
   * them instead of failing.
   */
  private fun kclassOrNull(name: String): KClass<*>? {
    return try {
      Class.forName(name)
          .kotlin
    } catch (e: ClassNotFoundException) {
      logcat(LogPriority.DEBUG) { "Workflow screen key typeName is not a valid class name, ignoring: $name" }
      null
    }
  }
}
