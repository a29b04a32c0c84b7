/*
 * Combines several PosViewBuilder children into one that answers for the union of their keys, and
 * refuses construction if two children declare the same ScreenKey. Hint, view and dialog requests
 * go to the children in argument order; the first non-null answer wins and null means no child
 * handled the key.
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
 * [PosViewBuilder] that takes the sum of a set of child [PosViewBuilder] factories.
 * Each [ScreenKey] must be handled by only one child factory.
 *
 * Create one of these (or an alternative factory-of-factories) if you have
 * more than one eligible factory for your [LayerRendering]s.
 */
public open class CompoundPosViewBuilder(
  vararg viewBuilders: PosViewBuilder
) : PosViewBuilder {

  private val viewBuilders: Array<out PosViewBuilder> = viewBuilders

  /**
   * Recomputed on every read, so the union is rebuilt each time.
   */
  override val keys: Set<ScreenKey>
    get() = viewBuilders.flatMap { it.keys }.toSet()

  init {
    // Throws IllegalArgumentException listing every duplicated key with the builders that declare
    // it.
    requireUniqueKeys(viewBuilders)
  }

  /**
   * Built on first use of the map, asking the children once per key; a key for which no child
   * gives a hint maps to null.
   */
  private val hintsMap: Map<String, ScreenHint?> by lazy {
    keys.associateBy(
      { it.typeName },
      { defaultGetHintForKey(it) }
    )
  }

  override fun getHintForKey(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean
  ): ScreenHint? {
    return if (useScreenHintMap) {
      // A null entry, or a type name absent from the map, falls back to asking the children
      // directly.
      hintsMap[screenKey.typeName] ?: defaultGetHintForKey(screenKey)
    } else {
      defaultGetHintForKey(screenKey)
    }
  }

  private fun defaultGetHintForKey(
    screenKey: ScreenKey
  ): ScreenHint? {
    viewBuilders.forEach {
      // Passes false so each child computes its hint without its own map.
      val hint = it.getHintForKey(screenKey, useScreenHintMap = false)
      if (hint != null) return hint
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
    viewBuilders.forEach {
      val view = it.buildView(
        screenKey, useScreenHintMap, screensAndEnvs, container, contextForNewView, firstEnvironment
      )
      if (view != null) return view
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
    viewBuilders.forEach {
      val dialog = it.buildDialog(
        screenKey,
        useScreenHintMap,
        firstRendering,
        updatedRenderings,
        contextForNewDialog,
        viewEnvironment
      )
      if (dialog != null) return dialog
    }
    return null
  }

  override fun toString(): String {
    return "${javaClass.simpleName}(${viewBuilders.toList()})"
  }
}
