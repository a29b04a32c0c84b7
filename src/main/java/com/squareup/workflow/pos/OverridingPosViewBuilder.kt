/*
 * Merges several PosViewBuilders into one by asking them in construction order. Every lookup
 * returns the first non-null answer, or null if no builder has one. Hints can also be served from
 * a map that is built lazily over all keys.
 */
package com.squareup.workflow.pos

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/**
 * A [PosViewBuilder] which delegates to the [viewBuilders] given at construction time.
 * For each method, the first builder to provide the necessary binding wins.
 */
public open class OverridingPosViewBuilder(
  private vararg val viewBuilders: PosViewBuilder
) : PosViewBuilder {
  /**
   * Recomputed on every read as the union of all builders' keys, with duplicates collapsed.
   */
  override val keys: Set<ScreenKey>
    get() = viewBuilders.flatMap { it.keys }.toSet()

  /**
   * Built once, on first use, from the keys present at that moment. It holds a null entry for any
   * key that no builder has a hint for.
   */
  private val hintsMap: Map<ScreenKey, ScreenHint?> by lazy {
    keys.associateWith { key ->
      defaultGetHintForKey(key)
    }
  }

  /**
   * A cached null, or a key missing from the map, falls back to a fresh scan of the builders.
   */
  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? =
    if (useScreenHintMap) hintsMap[screenKey] ?: defaultGetHintForKey(screenKey)
  else defaultGetHintForKey(screenKey)

  private fun defaultGetHintForKey(screenKey: ScreenKey): ScreenHint? {
    for (vb in viewBuilders) {
      // Each builder is asked with useScreenHintMap false, so it computes the hint directly
      // instead of reading its own cache. A null result moves on to the next builder.
      return vb.getHintForKey(screenKey, false) ?: continue
    }
    return null
  }

  override fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View? {
    // Builders later in the list are consulted only when every earlier one returns null.
    for (vb in viewBuilders) {
      return vb.buildView(
        screenKey,
        useScreenHintMap,
        screensAndEnvs,
        container,
        contextForNewView,
        firstEnvironment
      ) ?: continue
    }
    return null
  }

  override fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog? {
    for (vb in viewBuilders) {
      return vb.buildDialog(
        screenKey,
        useScreenHintMap,
        firstRendering,
        updatedRenderings,
        contextForNewDialog,
        viewEnvironment
      ) ?: continue
    }
    return null
  }

  override fun toString(): String = "${javaClass.simpleName}(${viewBuilders.asList()})"
}
