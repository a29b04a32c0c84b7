/*
 * Builds a view factory for OrientationLockWrapper: it unwraps the first rendering with
 * contentSelector and has viewFactory build the content's view with the initial environment. It
 * then wraps that holder in WrappedScreenViewHolder, which repeats the unwrapping on each later
 * rendering.
 */
package com.squareup.container.orientation

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment

internal fun wrapped(
  viewFactory: ScreenViewFactory<Screen>,
  contentSelector: (@UnsafeVariance Screen) -> Screen
) = object : ScreenViewFactory<OrientationLockWrapper<*>> {

  override val type = OrientationLockWrapper::class

  override fun buildView(
    initialRendering: OrientationLockWrapper<*>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<OrientationLockWrapper<*>> {
    // contentSelector receives the wrapper itself and must return its content screen.
    val realRendering = contentSelector(initialRendering)
    val realHolder =
      viewFactory.buildView(realRendering, initialEnvironment, context, container)

    return WrappedScreenViewHolder(realHolder, contentSelector)
  }
}
