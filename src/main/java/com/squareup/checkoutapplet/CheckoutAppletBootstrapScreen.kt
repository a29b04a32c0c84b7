package com.squareup.checkoutapplet

import com.squareup.checkout.v2.launcher.CheckoutAppletWorkflowRunner
import com.squareup.container.BootstrapTreeKey
import shadow.mortar.MortarScope

/**
 * Workflow scope bootstrapper for the checkout applet.  When registered into the Mortar
 * scope, it starts the checkout applet workflow.
 */
object CheckoutAppletBootstrapScreen : BootstrapTreeKey() {
  /**
   * The bootstrap key lives under CheckoutAppletScope, so the scope services are built before
   * doRegister runs.
   */
  override fun getParentKey(): CheckoutAppletScope = CheckoutAppletScope

  override fun doRegister(scope: MortarScope) {
    // The runner must already be registered in an enclosing scope, because get looks it up from
    // scope.
    CheckoutAppletWorkflowRunner.get(scope).startWorkflow()
  }
}
