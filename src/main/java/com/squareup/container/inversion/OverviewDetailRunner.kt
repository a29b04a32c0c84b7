/*
 * Adapts layer renderings to OverviewDetailContainer by building one container per inflated view
 * and passing it each wrapped screen.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment

internal class OverviewDetailRunner<T>(
  view: View
) : ScreenViewRunner<OverviewDetailLayerRendering<T>> where T : Screen {
  val wrapped = OverviewDetailContainer<T>(view)

  override fun showRendering(
    rendering: OverviewDetailLayerRendering<T>,
    environment: ViewEnvironment
  ) {
    wrapped.showRendering(rendering.wrapped, environment)
  }
}
