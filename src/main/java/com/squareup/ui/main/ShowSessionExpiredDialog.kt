/*
 * Tracks the latest navigation destination while the activity scope is alive. On exit, it acts on
 * a one-shot session-expired flag. If an API transaction request is in progress, that request is
 * canceled with a not-logged-in error naming the last screen. Otherwise the logged-out
 * session-expired screen is started.
 */
package com.squareup.ui.main

import com.f2prateek.rx.preferences2.Preference
import com.squareup.api.ApiErrorResult
import com.squareup.api.ApiTransactionController
import com.squareup.api.ApiTransactionState
import com.squareup.container.NavigationLogger
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.loggedout.LoggedOutStarter
import com.squareup.settings.ShowSessionExpired
import com.squareup.ui.ActivityProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import shadow.com.squareup.mortar.MortarScopes
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

/** Shows the session expired dialog when the scope exits, if the preference asks for it. */
@SingleIn(ActivityScope::class)
class ShowSessionExpiredDialog @Inject constructor(
  private val apiTransactionController: ApiTransactionController,
  private val apiTransactionState: ApiTransactionState,
  private val loggedOutStarter: LoggedOutStarter,
  private val activityProvider: ActivityProvider,
  @ShowSessionExpired private val showSessionExpired: Preference<Boolean>
) : Scoped {
  /**
   * Holds the last entry of the newest history from the navigation log. It is null until the first
   * navigation event arrives.
   */
  private var currentScreen: String? = null

  override fun onEnterScope(scope: MortarScope) {
    val disposable: Disposable = NavigationLogger.navigation
        .subscribe { log -> currentScreen = log.destinations.last().newHistory.last() }
    // The subscription is disposed when the scope exits, so screen tracking stops then.
    MortarScopes.disposeOnExit(scope, disposable)
  }

  override fun onExitScope() {
    if (showSessionExpired.get()) {
      // The flag is cleared before acting, so each set flag triggers the handling only once.
      showSessionExpired.set(false)

      if (apiTransactionState.isApiTransactionRequest) {
        apiTransactionController.handleApiTransactionCanceled(
            currentScreen,
            ApiErrorResult.USER_NOT_LOGGED_IN)
      } else {
        loggedOutStarter.showSessionExpired(activityProvider.activity)
      }
    }
  }
}
