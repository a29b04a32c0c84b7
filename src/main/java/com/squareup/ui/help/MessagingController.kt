/*
 * Declares a Mortar-scoped contract for in-app support messaging: badge and view-state streams,
 * checks on Helpshift availability, and entry points that open the messaging screen, optionally
 * through a Flow. The nested NoMessagingController reports zero badges and false for every check,
 * and ignores every command.
 */
package com.squareup.ui.help

import android.os.Handler

import io.reactivex.Observable

import javax.inject.Inject

import shadow.flow.Flow
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

interface MessagingController : Scoped {
  /** Emits the badge count. */
  fun badgeCount(): Observable<Int>

  fun updateUnreadMessagesCount(count: Int)

  fun getNotificationCount(successHandler: Handler)

  fun helpshiftConversationActive(): Boolean

  fun helpshiftSDKInstalled(): Boolean

  /** Emits the state of the messaging view. */
  fun messagingViewState(): Observable<MessagingViewState>

  fun useHelpshift(): Boolean

  fun showMessagingIcon(): Boolean

  fun openMessagingActivity(messagingViewState: MessagingViewState)

  fun launchMessagingActivity()

  fun openMessagingActivity(messagingViewState: MessagingViewState, flow: Flow)

  class NoMessagingController @Inject constructor() : MessagingController {
    override fun updateUnreadMessagesCount(count: Int) {
    }

    override fun onEnterScope(scope: MortarScope) {
    }

    override fun onExitScope() {
    }

    // Subscribing to view state is not supported here: the call throws NotImplementedError instead
    // of returning a stream.
    override fun messagingViewState(): Observable<MessagingViewState> {
      throw NotImplementedError()
    }

    // Emits a single 0 and then completes, so badge observers see no unread messages.
    override fun badgeCount(): Observable<Int> {
      return Observable.just(0)
    }

    // The handler is never posted to, so a caller waiting on it receives no count.
    override fun getNotificationCount(successHandler: Handler) {
    }

    override fun helpshiftConversationActive(): Boolean {
      return false
    }

    override fun helpshiftSDKInstalled(): Boolean {
      return false
    }

    override fun openMessagingActivity(messagingViewState: MessagingViewState) {
    }

    override fun useHelpshift(): Boolean {
      return false
    }

    override fun showMessagingIcon(): Boolean {
      return false
    }

    override fun launchMessagingActivity() {
    }

    override fun openMessagingActivity(messagingViewState: MessagingViewState, flow: Flow) {
    }
  }
}
