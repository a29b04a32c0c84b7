/*
 * A sealed base for workflow tree keys that are shown as views. It takes its screen spot from the
 * hint, with a default. It builds its view by finding the runner registered in the context's
 * mortar scope under runnerServiceName.
 */
package com.squareup.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import shadow.mortar.MortarScope

/**
 * Base class for all `WorkflowTreeKey`s that are rendered in a container hierarchy.
 */
sealed class WorkflowLayoutKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowTreeKey(
    runnerServiceName, runnerId, parent, snapshot, props, hint, isPersistent, layerRendering,
    screenKey
), HasSpot {
  /**
   * A hint with no spot falls back to RIGHT_STABLE_ACTION_BAR.
   */
  override fun getSpot(context: Context): Spot {
    return hint.spot ?: Spots.RIGHT_STABLE_ACTION_BAR
  }

  /**
   * Tries the service as an AbstractPosWorkflowRunner first. If the cast fails or that runner's
   * buildView returns null, it falls back to getRunner's buildTreeKeyView. Only the fallback
   * receives the view environments.
   */
  fun buildView(
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View = (MortarScope.getScope(contextForNewView).getService<Any>(runnerServiceName) as? AbstractPosWorkflowRunner<*, *, *>)
      ?.buildView(this, contextForNewView, containerView)
      ?: getRunner(contextForNewView).buildTreeKeyView(
          this,
          contextForNewView,
          containerView,
          firstEnvironment,
          updatedEnvironments
      )

  /** Finds the runner for this tree key looked up from the given [context]. */
  fun getRunner(context: Context): BaseLegacyWorkflowRunner<*, *, *> {
    val scope: MortarScope = MortarScope.getScope(context)
    // Uses the same service name as buildView, looked up from the given context's scope.
    return scope.getService(runnerServiceName)
  }
}
