/*
 * When its feature flag is on, waits for the first connected internet state after the activity
 * scope is entered. It then asks the Multipass service to update the device id. The result is
 * wrapped as success or failure, and the subscription is tied to the Mortar scope.
 */
package com.squareup.api.multipassauth

import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.ActivityScope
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

@SingleIn(ActivityScope::class)
class RealMultipassDeviceIdUpdater @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val multipassService: MultipassService,
  private val features: Features
) : Scoped {

  /**
   * The first time the device is online, ask the server to update the device id if needed.
   */
  override fun onEnterScope(scope: MortarScope) {
    // With the flag off, nothing subscribes and no request is sent for this scope.
    if (!features.isEnabled(Features.Feature.ATTEMPT_DEVICE_ID_UPDATE)) return

    // take(1) limits this to the first connection, so later reconnects never repeat the request.
    connectivityMonitor.internetState().asObservable()
        .filter { it == InternetState.CONNECTED }
        .take(1)
        .switchMapSingle { updateDeviceIdIfNeeded() }
        .subscribeWith(scope)
  }

  private fun updateDeviceIdIfNeeded(): Single<SuccessOrFailure<SimpleResponse>> {
    return multipassService.updateDeviceIdIfNeeded()
        .successOrFailure()
  }

  override fun onExitScope() {}
}
