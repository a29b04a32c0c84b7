package com.squareup.container

import android.app.Dialog
import android.content.Context
import io.reactivex.Single
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * A [WorkflowTreeKey] which is-a [WorkflowDialogScreen].
 */
@WorkflowDialogScreen
internal class WorkflowDialogKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowTreeKey(
    runnerServiceName,
    runnerId,
    parent,
    snapshot,
    props,
    hint,
    false,
    layerRendering,
    screenKey
) {

  /**
   * Dialog keys always pass false for persistence to the superclass, so this constructor has no
   * isPersistent parameter.
   */
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    layerRendering: LayerRendering
  ) : this(
      runnerServiceName,
      runnerId,
      parent,
      snapshot,
      props,
      hint,
      layerRendering,
      layerRendering.screenKey()
  )

  /**
   * Like the other keys, this one copies screenKey rather than recomputing the screen key from
   * layerRendering.
   */
  override fun reparent(newParent: ContainerTreeKey): WorkflowDialogKey {
    return WorkflowDialogKey(
        runnerServiceName = runnerServiceName,
        runnerId = runnerId,
        parent = newParent,
        snapshot = snapshot,
        props = props,
        hint = hint,
        layerRendering = layerRendering,
        screenKey = screenKey
    )
  }

  /**
   * The runner that owns this key is looked up by its service name in the new dialog's scope. That
   * lookup fails if the context's scope does not hold that runner.
   */
  fun buildDialog(
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Single<out Dialog> {
    val serviceName = runnerServiceName
    // Keys' scopes are of the relocated mortar, as for WorkflowLayoutKey's views.
    val scope = shadow.mortar.MortarScope.getScope(contextForNewDialog)
    // A V2 runner's dialog comes once its workflow renders the dialog's layer: not waited for here.
    (scope.getService<Any>(serviceName) as? AbstractPosWorkflowRunner<*, *, *>)
        ?.let { return it.buildDialog(this, contextForNewDialog) }
    return Single.just(scope
        .getService<BaseLegacyWorkflowRunner<*, *, *>>(serviceName)
        .buildTreeKeyDialog(this, contextForNewDialog, environment))
  }
}
