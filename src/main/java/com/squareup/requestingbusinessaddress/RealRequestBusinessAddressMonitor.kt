/*
 * Reports whether the app should still ask the user for their business address by combining a
 * feature flag with a stored boolean preference. It also lets callers set that preference, and
 * those writes flow back through the same observable.
 */
package com.squareup.requestingbusinessaddress

import com.f2prateek.rx.preferences2.Preference
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.REQUEST_BUSINESS_ADDRESS_BADGE
import com.squareup.thread.Main
import io.reactivex.Observable
import io.reactivex.Scheduler
import javax.inject.Inject

class RealRequestBusinessAddressMonitor @Inject constructor(
  @HasUserResolvedBusinessAddress
  private val hasUserResolvedBusinessAddress: Preference<Boolean>,
  private val features: Features,
  @Main private val mainScheduler: Scheduler
) : RequestBusinessAddressMonitor {

  /**
   * switchMap drops the previous inner stream each time the flag emits, so while the flag is off,
   * preference writes are ignored. Every result is delivered on the main scheduler.
   */
  override fun addressRequiresValidation(): Observable<Boolean> =
      features.featureEnabled(REQUEST_BUSINESS_ADDRESS_BADGE).switchMap { addressBadgeEnabled ->
        if (addressBadgeEnabled) {
          hasUserResolvedBusinessAddress.asObservable().map { hasUserResolvedAddress ->
            !hasUserResolvedAddress
          }
        } else {
          // With the badge feature off, this always reports that no validation is needed.
          Observable.just(false)
        }
      }.observeOn(mainScheduler)

  override fun setBusinessAddressVerified() {
    hasUserResolvedBusinessAddress.set(true)
  }

  override fun setBusinessAddressUnverified() {
    hasUserResolvedBusinessAddress.set(false)
  }
}
