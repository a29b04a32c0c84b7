/*
 * No-op StatusBarEventManager: each state, scope and click callback returns without effect, and
 * the click stream completes at once without emitting.
 */
package com.squareup.statusbar.event

import io.reactivex.Observable
import shadow.mortar.MortarScope

object NoStatusBarEventManager : StatusBarEventManager {
  override fun onOfflineStateChanged(
    isInOfflineMode: Boolean,
    isInternetStateConnected: Boolean
  ) { }

  override fun onSoftwareUpdateStateChanged(softwareUpdateState: StatusBarEventManager.SoftwareUpdateState) { }

  /**
   * Observable.empty completes immediately, so subscribers never receive a click action.
   */
  override fun onViewClicked(): Observable<String> = Observable.empty<String>()

  override fun onSignedOut() { }

  override fun onEnterScope(scope: MortarScope) { }

  override fun onExitScope() { }

  override fun onStatusBarAvailable(available: Boolean) { }

  override fun onStatusBarAttachChanged() { }

  /**
   * Accepted actions are dropped; nothing reaches onViewClicked subscribers.
   */
  override fun acceptViewClickEvent(action: String) { }
}
