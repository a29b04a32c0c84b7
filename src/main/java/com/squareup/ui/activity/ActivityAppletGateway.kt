/*
 * Declares the navigation entry points into the activity applet. It also supplies a fallback for
 * devices without the applet, in which every entry point throws UnsupportedOperationException.
 */
package com.squareup.ui.activity

import com.squareup.ui.main.RegisterTreeKey
import javax.inject.Inject

/** The gates between the [ActivityApplet] and the rest of the activity app. */
interface ActivityAppletGateway {
  fun activateInitialScreen()
  fun goToDisallowInventoryApiDialog(issueRefundScope: RegisterTreeKey)
  fun goToRestockOnItemizedRefundScreen(issueRefundScope: RegisterTreeKey)

  class NoActivityAppletGateway @Inject constructor() : ActivityAppletGateway {
    override fun activateInitialScreen() {
      noActivityAppletAccess()
    }

    override fun goToRestockOnItemizedRefundScreen(issueRefundScope: RegisterTreeKey) {
      noActivityAppletAccess()
    }

    override fun goToDisallowInventoryApiDialog(issueRefundScope: RegisterTreeKey) {
      noActivityAppletAccess()
    }

    // Shared by all three overrides, so each entry point fails the same way instead of silently
    // doing nothing.
    private fun noActivityAppletAccess() {
      throw UnsupportedOperationException(
          "Cannot launch the Activity Applet from device without an Activity Applet"
      )
    }
  }

  companion object {
    /**
     * A fixed key, so code that writes and reads this extra must use this same constant.
     */
    const val INTENT_SCREEN_EXTRA = "SALES_HISTORY"
  }
}
