/*
 * Holds the latest merchant load result for an activity scope and reloads it on request. While the
 * scope is entered, each refresh fetches the merchant into a replaying relay that merchant()
 * exposes, and a stored failure is retried when the connection comes back.
 */
package com.squareup.crm

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.client.rolodex.Merchant
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import kotlinx.coroutines.rx2.asObservable
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Loads merchant data from rolodex
 */
@SingleIn(ActivityScope::class)
open class RealRolodexMerchantLoader @Inject constructor(
  private val connectivityMonitor: ConnectivityMonitor,
  private val rolodex: RolodexServiceHelper
) : RolodexMerchantLoader {
  /**
   * Replays the latest success or failure to new subscribers; it stays empty until the first load
   * ends.
   */
  private val merchant = BehaviorRelay.create<SuccessOrFailure<Merchant>>()
  /**
   * Keeps no value, so refresh calls made before onEnterScope subscribes are lost.
   */
  private val onRefresh = PublishRelay.create<Unit>()

  override fun onEnterScope(scope: MortarScope) {
    onRefresh
        .switchMapSingle {
          // switchMapSingle cancels a load still in flight when a newer refresh arrives.
          rolodex.getMerchant(true).map { result ->
            result.map { response -> response.merchant }
          }
        }
        .subscribeWith(scope) { merchant.accept(it) }

    // Retry after a failed load once the connection comes back.
    connectivityMonitor.internetState().asObservable()
        .skip(1)
        .filter { it == InternetState.CONNECTED }
        .filter { merchant.value is SuccessOrFailure.ShowFailure }
        .subscribeWith(scope) { refresh() }
  }

  override fun merchant(): Observable<SuccessOrFailure<Merchant>> =
      merchant.doOnSubscribe {
        // Each subscriber that arrives before a result is stored triggers a load.
        if (!merchant.hasValue()) {
          refresh()
        }
      }

  override fun refresh() {
    onRefresh.accept(Unit)
  }

  override fun onExitScope() {}
}
