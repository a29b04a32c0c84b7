/*
 * Drives a view from a stream of renderings paired with view environments while the view is
 * attached. Each emission gets one runner per view, built on first use and kept in a view tag. It
 * then stores the environment on the view and updates orientation before showing the rendering.
 * Detach disposes the subscription.
 */
package com.squareup.workflow.pos

import android.view.View
import com.squareup.container.orientation.OrientationLockRequest
import com.squareup.sdk.mobilepayments.builder.R
import shadow.com.squareup.coordinators.Coordinator
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlin.Pair

class ScreenViewRunnerCoordinator<D : LayerRendering>(
  private val screensAndEnvs: Observable<Pair<D, ViewEnvironment>>,
  runnerConstructor: (View) -> ScreenViewRunner<in D>
) : Coordinator() {

  private val runnerConstructor: (View) -> ScreenViewRunner<in D> = runnerConstructor

  private var sub: Disposable? = null

  override fun attach(view: View) {
    // Drops any earlier subscription so repeated attaches never leave two streams driving the same
    // view.
    dispose()
    sub = screensAndEnvs.subscribe { (rendering, environment) ->
      val runner = getRunner(view)
          ?: runnerConstructor(view).also { setRunner(view, it) }

      view.posEnvironment = environment
      environment.get(OrientationLockRequest).updateLegacyOrientation(view)

      runner.showRendering(rendering, environment)
    }
  }

  override fun detach(view: View) {
    dispose()
  }

  @Suppress("UNCHECKED_CAST")
  private fun getRunner(view: View): ScreenViewRunner<in D>? =
    view.getTag(R.id.screen_view_runner) as ScreenViewRunner<in D>?

  private fun setRunner(view: View, runner: ScreenViewRunner<in D>) {
    // The tag keeps the runner on the view itself, so a later attach reuses it instead of
    // constructing another.
    view.setTag(R.id.screen_view_runner, runner)
  }

  private fun dispose() {
    sub?.dispose()
    sub = null
  }
}
