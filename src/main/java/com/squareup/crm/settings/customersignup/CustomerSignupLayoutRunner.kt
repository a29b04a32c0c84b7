/*
 * Binds each CustomerSignupScreen rendering to the customer_signup layout. Binding pairs the
 * screen class with that layout and uses Factory.create to build a runner for the view. The runner
 * looks up its child views once. Every showRendering call then refreshes back handling, the action
 * bar, the toggle and which views are visible.
 */
package com.squareup.crm.settings.customersignup

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.squareup.noho.NohoActionBar
import com.squareup.noho.NohoCheckableRow
import com.squareup.noho.NohoConstraintLayout
import com.squareup.noho.UpIcon
import com.squareup.noho.setCheckedSilently
import com.squareup.recycler.RecyclerFactory
import com.squareup.sdk.reader.api.R
import com.squareup.ui.resources.ResourceString
import com.squareup.util.setVisibleOrGone
import javax.inject.Inject
import shadow.com.squareup.workflow.AbstractWorkflowViewFactory
import shadow.com.squareup.workflow.ui.ContainerHints
import shadow.com.squareup.workflow.ui.LayoutRunner
import shadow.com.squareup.workflow.ui.setBackHandler

/**
 * The View of the Customer Signup workflow.
 */
class CustomerSignupLayoutRunner(
    private val rootView: View,
    @Suppress("UNUSED_PARAMETER")
    recyclerFactory: RecyclerFactory,
) : LayoutRunner<CustomerSignupScreen> {

  /**
   * Injected so the RecyclerFactory dependency reaches each runner built for a view.
   */
  class Factory @Inject constructor(
    private val recyclerFactory: RecyclerFactory
  ) {
    fun create(view: View): CustomerSignupLayoutRunner {
      return CustomerSignupLayoutRunner(view, recyclerFactory)
    }
  }

  /**
   * Delegates LayoutBinding to bindLayout, with factory::create as the runner constructor.
   */
  class Binding(factory: Factory) : AbstractWorkflowViewFactory.LayoutBinding<CustomerSignupScreen, Unit> by AbstractWorkflowViewFactory.bindLayout(
    CustomerSignupScreen::class,
    R.layout.customer_signup,
    runnerConstructor = factory::create,
  )

  /**
   * Each ID must exist in the customer_signup layout, or assigning to these non-null properties
   * fails when the runner is built.
   */
  private val actionBar: NohoActionBar = rootView.findViewById(R.id.action_bar)
  private val toggle: NohoCheckableRow = rootView.findViewById(R.id.customer_signup_config_toggle)
  private val contentLayout: NohoConstraintLayout =
      rootView.findViewById(R.id.customer_signup_config_enabled_content_layout)
  private val eventBlockingView: View =
      rootView.findViewById(R.id.customer_signup_config_event_blocking_view)
  private val spinner: ProgressBar = rootView.findViewById(R.id.customer_signup_config_progress_bar)

  private val recyclerView: RecyclerView =
      rootView.findViewById(R.id.customer_signup_config_recycler_view)

  override fun showRendering(
    rendering: CustomerSignupScreen,
    containerHints: ContainerHints,
  ) {
    /**
     * Set again on every rendering, so a back press calls the latest rendering's onBack rather
     * than an earlier one.
     */
    rootView.setBackHandler { rendering.onBack() }

    /**
     * Built from the current config so other settings stay; the X up button shares onBack with
     * system back.
     */
    actionBar.config = actionBar.config.buildUpon()
        .setUpButton(UpIcon.X, rendering.onBack)
        .setTitle(ResourceString(R.string.customer_signup_config_title))
        .build()

    toggle.setCheckedSilently(rendering.isSignupEnabled)

    spinner.setVisibleOrGone(rendering.showSpinner)
    eventBlockingView.setVisibleOrGone(rendering.showSpinner)
    /**
     * Content needs both no spinner and signup enabled: showSpinner=true with isSignupEnabled=true
     * hides it, as does showSpinner=false with isSignupEnabled=false.
     */
    contentLayout.setVisibleOrGone(!rendering.showSpinner && rendering.isSignupEnabled)
  }
}
