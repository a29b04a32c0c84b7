/*
 * Builds views and dialogs from workflow keys, with an empty view environment and, for views, a
 * never-emitting stream.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import io.reactivex.Single

class WorkflowRunnerViewFactory : ContainerViewFactory {
  override fun canRender(key: Any) = key is WorkflowTreeKey

  override fun viewForKey(
    key: Any,
    contextForNewView: Context,
    containerView: ViewGroup
  ): View {
    // canRender accepts any WorkflowTreeKey, yet only layout keys become views, and others throw
    // here.
    if (key !is WorkflowLayoutKey) {
      throw IllegalArgumentException(
          "Expected a ${WorkflowLayoutKey::class.java.simpleName}, got a ${key.javaClass.name}"
      )
    }

    return key.buildView(contextForNewView, containerView, ViewEnvironment.EMPTY, Observable.never())
  }

  override fun dialogForKey(
    key: Any,
    contextForNewDialog: Context
  ): Single<out Dialog> {
    // Inside defer, a key that isn't a dialog key fails on subscribe, not here.
    return Single.defer { (key as WorkflowDialogKey).buildDialog(contextForNewDialog, ViewEnvironment.EMPTY) }
  }
}
