package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/**
 * Makes views and dialogs for [ContainerTreeKey]s.
 */
interface TreeKeyViewBuilder {

  /** True if this view builder can construct a view for [key]. */
  fun canRender(key: ContainerTreeKey): Boolean

  /**
   * A view satisfying [key], built with [contextForNewView].
   */
  fun viewForKey(
    key: ContainerTreeKey,
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View

  /**
   * A dialog satisfying [key], built with [contextForNewDialog].
   */
  fun dialogForKey(
    key: ContainerTreeKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog

  /**
   * Lets callers use TreeKeyViewBuilder itself as a default builder, forwarding every call to one
   * shared BaseTreeKeyViewBuilder.
   */
  companion object : TreeKeyViewBuilder {
    /**
     * Created once with the companion and reused for every key.
     */
    private val delegate = BaseTreeKeyViewBuilder()

    override fun canRender(key: ContainerTreeKey) = delegate.canRender(key)

    override fun dialogForKey(
      key: ContainerTreeKey,
      contextForNewDialog: Context,
      environment: ViewEnvironment
    ): Dialog = delegate.dialogForKey(key, contextForNewDialog, environment)

    override fun viewForKey(
      key: ContainerTreeKey,
      contextForNewView: Context,
      containerView: ViewGroup?,
      firstEnvironment: ViewEnvironment,
      updatedEnvironments: Observable<ViewEnvironment>
    ): View {
      // Any failure from the delegate for a key it cannot render reaches the caller unchanged.
      val view = delegate.viewForKey(
          key, contextForNewView, containerView, firstEnvironment, updatedEnvironments
      )
      return view
    }
  }
}
