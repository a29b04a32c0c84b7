package com.squareup.checkoutapplet

import com.squareup.dagger.SingleIn
import javax.inject.Inject
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/**
 * There is one instance per CheckoutAppletScope, so select runs once each time the scope is
 * entered.
 */
@SingleIn(CheckoutAppletScope::class)
class CheckoutAppletScopeRunner @Inject constructor(private val applet: CheckoutApplet) : Scoped {

  override fun onEnterScope(scope: MortarScope) {
    // This tells whoever is listening that Checkout is now the active applet.
    applet.select()
  }

  /**
   * Exiting the scope does nothing, and no applet is deselected here.
   */
  override fun onExitScope() {
  }
}
