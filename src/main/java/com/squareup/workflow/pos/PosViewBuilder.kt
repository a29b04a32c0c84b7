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
 * The bridge between the New and Old View Registries.
 */
@ExperimentalHydraApi
interface PosViewBuilder {
  /**
   * Denotes the type of UI representation for a workflow in the Hydra system.
   *
   * @property LAYOUT Views built as regular views.
   * @property DIALOG Views that are built as dialogs within the parent legacy ui.
   */
  @Suppress("EXPERIMENTAL_ANNOTATION_ON_WRONG_TARGET")
  @ExperimentalHydraApi
  enum class ViewType {
    LAYOUT,
    DIALOG
  }

  /**
   * Screen keys this builder can handle; the view registry derives its own keys from these,
   * ignoring any whose value does not resolve to a class.
   */
  val keys: Set<ScreenKey>

  /**
   * @param firstEnvironment The [ViewEnvironment] for the first rendering.
   */
  fun buildView(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
    container: ViewGroup?,
    contextForNewView: Context,
    firstEnvironment: ViewEnvironment
  ): View?

  /**
   * @param viewEnvironment The [ViewEnvironment] for the dialogs.
   * @param useScreenHintMap Feature flag, ScreenHintMap will be used, if enabled,
   * as source of truth for ScreenHints.
   */
  fun buildDialog(
    screenKey: ScreenKey,
    useScreenHintMap: Boolean,
    firstRendering: LayerRendering,
    updatedRenderings: Observable<LayerRendering>,
    contextForNewDialog: Context,
    viewEnvironment: ViewEnvironment
  ): Dialog?

  fun getHintForKey(screenKey: ScreenKey, useScreenHintMap: Boolean): ScreenHint?

  companion object {
    // A builder that handles nothing: no keys, and every build or hint call returns null.
    val EMPTY: PosViewBuilder = object : PosViewBuilder {
      override val keys = setOf<ScreenKey>()
      // Returning null here makes the registry's view factory fail its requireNotNull check, so
      // this is only reached for keys the builder does not claim.
      override fun buildView(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean,
        screensAndEnvs: Observable<Pair<LayerRendering, ViewEnvironment>>,
        container: ViewGroup?,
        contextForNewView: Context,
        firstEnvironment: ViewEnvironment
      ): View? = null

      // No dialogs are built for any key.
      override fun buildDialog(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean,
        firstRendering: LayerRendering,
        updatedRenderings: Observable<LayerRendering>,
        contextForNewDialog: Context,
        viewEnvironment: ViewEnvironment
      ): Dialog? = null

      // With no hint, the registry treats a key as a plain layout view.
      override fun getHintForKey(
        screenKey: ScreenKey,
        useScreenHintMap: Boolean
      ): ScreenHint? = null
    }
  }
}
