package com.squareup.checkoutapplet

import com.squareup.applet.WorkflowHomeApplet
import com.squareup.checkout.v2.launcher.CheckoutAppletWorkflowRunner
import com.squareup.ui.main.Home
import com.squareup.ui.main.PosContainer
import dagger.Lazy

/**
 * The Checkout applet is the main point of sale experience.
 * It sets itself up with a dagger & mortar scope via [WorkflowHomeApplet],
 * rooted at [CheckoutAppletBootstrapScreen], which starts the checkout workflow.
 */
abstract class CheckoutApplet(container: Lazy<PosContainer>) : WorkflowHomeApplet(
    workflowRunnerServiceName = CheckoutAppletWorkflowRunner.NAME,
    bootstrapKey = CheckoutAppletBootstrapScreen,
    container = container
), Home {
  companion object {
    /**
     * INTENT_SCREEN_EXTRA is a constant string used as an intent extra; changing its value changes
     * what senders must put in the intent.
     */
    const val INTENT_SCREEN_EXTRA = "CHECKOUT_APPLET"
  }
}
