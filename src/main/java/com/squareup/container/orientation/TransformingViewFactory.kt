/*
 * Serves as the view factory of every OrientationLockWrapper: when a view is built, it resolves a
 * factory for the wrapped content from the initial environment and hands off to
 * OrientationLockViewFactory.
 */
package com.squareup.container.orientation

import android.content.Context
import android.view.ViewGroup
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.toViewFactory

internal val TransformingViewFactory = object : ScreenViewFactory<OrientationLockWrapper<*>> {

  override val type = OrientationLockWrapper::class

  override fun buildView(
    initialRendering: OrientationLockWrapper<*>,
    initialEnvironment: ViewEnvironment,
    context: Context,
    container: ViewGroup?
  ): ScreenViewHolder<OrientationLockWrapper<*>> {
    // Resolved once per built view; later renderings reuse the returned holder without a new
    // lookup.
    val realViewFactory = ContentSelector(initialRendering)
        .toViewFactory(initialEnvironment)
        .let(::OrientationLockViewFactory)

    // Use initialRendering again so we get its concrete type, not the result of ContentSelector.
    return realViewFactory.buildView(
        initialRendering, initialEnvironment, context, container
    )
  }
}
