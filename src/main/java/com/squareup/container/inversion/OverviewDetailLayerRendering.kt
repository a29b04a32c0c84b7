/*
 * Wraps an OverviewDetailScreen so it can be shown as a layer, inflating the same overview_detail
 * layout but through OverviewDetailRunner. asSequence and map forward to the wrapped screen, so
 * container traversal and mapping match the plain screen.
 */
package com.squareup.container.inversion

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.LayerScreenRendering
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.Container
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory

/**
 * Wraps the [OverviewDetailScreen] so it can be shown as a layer.
 *
 * Provides the standard R.layout.overview_detail layout for rendering.
 */
class OverviewDetailLayerRendering<T>(
  val wrapped: OverviewDetailScreen<T>
) : LayerScreenRendering<OverviewDetailLayerRendering<T>>, LayerRendering,
    Container<Screen, T> where T : Screen {

  /**
   * The runner unwraps each layer rendering and hands it to an OverviewDetailContainer.
   */
  override val viewFactory: ScreenViewFactory<OverviewDetailLayerRendering<T>> =
    ScreenViewFactory.fromLayout(R.layout.overview_detail, ::OverviewDetailRunner)

  override fun asSequence(): Sequence<T> {
    return wrapped.asSequence()
  }

  override fun <D : Screen> map(
    transform: (T) -> D
  ): OverviewDetailLayerRendering<D> {
    // The result is rewrapped so the mapped value stays a layer rendering.
    return OverviewDetailLayerRendering(wrapped.map(transform))
  }
}
