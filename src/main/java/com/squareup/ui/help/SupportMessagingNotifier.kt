/*
 * Declares a Mortar-scoped hook for clearing the support messaging notification. The nested
 * implementation leaves the scope callbacks and removal empty, so calling it has no effect.
 */
package com.squareup.ui.help

import javax.inject.Inject

import shadow.mortar.MortarScope
import shadow.mortar.Scoped

interface SupportMessagingNotifier : Scoped {
  /** Removes the support messaging notification. */
  fun removeNotification()

  /** Implementation that does nothing. */
  class NoSupportMessagingNotifier @Inject constructor() : SupportMessagingNotifier {

    override fun onEnterScope(scope: MortarScope) {
    }

    override fun onExitScope() {
    }

    override fun removeNotification() {
    }
  }
}
