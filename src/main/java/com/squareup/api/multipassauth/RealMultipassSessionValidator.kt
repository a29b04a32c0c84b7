/*
 * While logged in, and only if the session-validation flag is on, checks the session status with
 * the Multipass service on each CONNECTED internet state. The subscription is tied to the Mortar
 * scope.
 */
package com.squareup.api.multipassauth

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.receiving.SuccessOrFailure
import com.squareup.server.SimpleResponse
import com.squareup.settings.server.Features
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

@SingleIn(LoggedInScope::class)
class RealMultipassSessionValidator @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val multipassService: MultipassService,
  private val features: Features
) : Scoped {
  /**
   * Whenever the device goes online, validate the current session.
   */
  override fun onEnterScope(scope: MortarScope) {
    if (!features.isEnabled(Features.Feature.VALIDATE_SESSION_ON_START)) return

    // There is no take(1) here, so every CONNECTED emission starts a check. switchMapSingle drops
    // an in-flight status request when a newer one begins, so at most one check runs at a time.
    connectivityMonitor.internetState().asObservable()
        .filter { it == InternetState.CONNECTED }
        .switchMapSingle { validateSession() }
        .subscribeWith(scope)
  }

  private fun validateSession(): Single<SuccessOrFailure<SimpleResponse>> {
    return multipassService.status().successOrFailure()
  }

  override fun onExitScope() {}
}
