/*
 * Binds R.layout.overview_detail to V2OverviewDetailWrapper and builds one runner for each
 * inflated view. Each showRendering unwraps the OverviewDetailScreen and passes it, with the same
 * hints, to the container made from that view.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.sdk.reader.api.R
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner

/**
 * Renders a [V2OverviewDetailWrapper] by passing the wrapped screen to an [OverviewDetailContainer].
 */
class V2OverviewDetailLayoutRunner(view: View) :
  LayoutRunner<V2OverviewDetailWrapper> {
  /**
   * Made once per view, so every later rendering reuses this container.
   */
  val wrapped = OverviewDetailContainer(view)

  override fun showRendering(
    rendering: V2OverviewDetailWrapper,
    containerHints: ContainerHints
  ) {
    wrapped.showRendering(rendering.wrapped, containerHints)
  }

  companion object: AbstractWorkflowViewFactory.LayoutBinding<V2OverviewDetailWrapper> by AbstractWorkflowViewFactory.bindLayout(
      type = V2OverviewDetailWrapper::class,
      layout = R.layout.overview_detail,
      factory = ::V2OverviewDetailLayoutRunner
  )
}
