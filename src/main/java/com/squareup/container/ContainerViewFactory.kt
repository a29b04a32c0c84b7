package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import io.reactivex.Single

/**
 * A factory used to construct views and dialogs for the history.
 */
interface ContainerViewFactory {
  /**
   * Returns true if this factory knows how to render [key].
   */
  fun canRender(key: Any): Boolean

  /**
   * Returns the view for [key], created with [contextForNewView] for [containerView].
   */
  fun viewForKey(
    key: Any,
    contextForNewView: Context,
    containerView: ViewGroup
  ): View

  /**
   * Returns a [Single] that emits the dialog for [key], created with [contextForNewDialog].
   */
  fun dialogForKey(key: Any, contextForNewDialog: Context): Single<out Dialog>
}
