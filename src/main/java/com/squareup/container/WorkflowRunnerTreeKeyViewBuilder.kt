/*
 * Renders workflow tree keys for the container. Views go through WorkflowLayoutKey.buildView, and
 * dialogs block on WorkflowDialogKey.buildDialog.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

class WorkflowRunnerTreeKeyViewBuilder : TreeKeyViewBuilder {

  override fun canRender(key: ContainerTreeKey): Boolean = key is WorkflowTreeKey

  override fun viewForKey(
    key: ContainerTreeKey,
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    // canRender accepts any WorkflowTreeKey, but only layout keys can build views. Any other key
    // fails here with an IllegalArgumentException naming its class.
    require(key is WorkflowLayoutKey) {
      "Expected a WorkflowLayoutKey, got a ${key.javaClass.name}"
    }

    return key.buildView(contextForNewView, containerView, firstEnvironment, updatedEnvironments)
  }

  /**
   * Casts without checking, so a key that is not a dialog key throws ClassCastException.
   * blockingGet waits on the calling thread until the dialog is built.
   */
  override fun dialogForKey(
    key: ContainerTreeKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog = (key as WorkflowDialogKey).buildDialog(contextForNewDialog, environment).blockingGet()
}
