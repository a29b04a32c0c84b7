/*
 * Shows an overview/detail rendering either as one back stack or as two side-by-side panes,
 * depending on which stubs the inflated layout has. The init block checks that the layout has a
 * valid set of stubs, then splits back handling into three sub-dispatchers, one per stub.
 * showRendering then takes the single path whenever the single stub exists and the split path
 * otherwise. Each path adds an OverviewDetailConfig value to the environment so child views know
 * whether they are in single, overview or detail mode.
 */
package com.squareup.container.inversion

import android.view.View
import com.squareup.pos.backhandler.subDispatchersBackHandler
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.ui.HandlesBack.Helper.setBackHandler
import com.squareup.workflow.pos.ui.assignDispatcher
import com.squareup.workflow1.ui.NamedScreen
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewFactory
import com.squareup.workflow1.ui.ScreenViewRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.navigation.toBackStackScreen
import shadow.com.squareup.workflow.ui.ViewBinding

/**
 * Container for large (split) and small (single stack) layouts for master/detail apps.
 *
 * The layout must declare either the `overview_detail_single_stub` declaring the id
 * `R.id.overview_detail_single_stub` or else the `overview_stub`/`R.id.overview_stub`
 * and `detail_stub`/`R.id.detail_stub`
 *
 */
internal class OverviewDetailContainer<T>(
  view: View
) : ScreenViewRunner<OverviewDetailScreen<T>> where T : Screen {

  /** The legacy binding: each rendering is shown through its own [OverviewDetailScreen.viewFactory]. */
  @Suppress("UNCHECKED_CAST")
  companion object : ViewBinding<OverviewDetailScreen<*>> by screenViewFactoryBinding(
      OverviewDetailScreen::class,
      { it.viewFactory as ScreenViewFactory<OverviewDetailScreen<*>> },
      { it }
  )

  /**
   * Each lookup may return null, and the init check below decides which combination is allowed.
   */
  private val overviewStub = view.findViewById<WorkflowViewStub>(R.id.overview_stub)
  private val detailStub = view.findViewById<WorkflowViewStub>(R.id.detail_stub)
  private val singleStub = view.findViewById<WorkflowViewStub>(R.id.overview_detail_single_stub)

  init {
    // The xor allows exactly one mode: for example, a layout with the single stub and both split
    // stubs fails, and so does one with only the overview stub.
    check((singleStub != null) xor (overviewStub != null && detailStub != null)) {
      "Layout must define only R.id.overview_detail_single_stub, or else both " +
        "R.id.overview_stub and R.id.detail_stub. Found: " +
        "overviewStub: $overviewStub (parent ${overviewStub?.parent}); " +
        "detailStub: $detailStub (parent ${detailStub?.parent}); " +
        "singleStub: $singleStub (parent ${singleStub?.parent})"
    }

    // Dispatcher indices 0, 1 and 2 map to the single, overview and detail stubs, and a stub that
    // is absent leaves its dispatcher unassigned.
    val (handler, dispatchers) = subDispatchersBackHandler(3)

    singleStub?.assignDispatcher(dispatchers[0])
    overviewStub?.assignDispatcher(dispatchers[1])
    detailStub?.assignDispatcher(dispatchers[2])

    // Back events on the root view go to the combined handler, which feeds the per-stub
    // dispatchers.
    view.setBackHandler(handler)
  }

  override fun showRendering(
    rendering: OverviewDetailScreen<T>,
    environment: ViewEnvironment
  ) {
    // run returns Unit, which is non-null, so the elvis branch runs only when singleStub is null.
    singleStub?.run {
      renderSingleView(rendering, environment, this)
    } ?: renderSplitView(rendering, environment)
  }

  private fun renderSplitView(
    rendering: OverviewDetailScreen<T>,
    viewEnvironment: ViewEnvironment
  ) {
    // The non-null assertions rely on the init check: with no single stub, both split stubs must
    // exist.
    overviewStub!!.show(rendering.overviewRendering,
        viewEnvironment + (OverviewDetailConfig to OverviewDetailConfig.Overview))

    // The detail pane always gets a screen: the explicit detail first, then the lazily built
    // fallback, then a blank screen.
    val detailRendering = rendering.detailRendering
      ?: rendering.nullDetailRendering?.invoke()
      ?: BlankScreen("OverviewDetailContainer null detail")

    // The detail is wrapped under nameForSplitDetail, or "detail" when that is null.
    detailStub!!.show(
        NamedScreen(detailRendering, rendering.nameForSplitDetail ?: "detail"),
        viewEnvironment + (OverviewDetailConfig to OverviewDetailConfig.Detail)
    )
  }

  private fun renderSingleView(
    rendering: OverviewDetailScreen<T>,
    viewEnvironment: ViewEnvironment,
    stub: WorkflowViewStub
  ) {
    with(
        rendering
    ) {
      // The overview sits at the bottom and the optional detail on top, so a null detail gives a
      // one-entry stack; nullDetailRendering is not consulted in this mode.
      stub.show(
          listOfNotNull(overviewRendering, detailRendering).toBackStackScreen().flatten(),
          viewEnvironment + (OverviewDetailConfig to OverviewDetailConfig.Single)
      )
    }
  }
}
