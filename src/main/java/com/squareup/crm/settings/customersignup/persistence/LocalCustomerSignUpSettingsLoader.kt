/*
 * Exposes the stored customer sign-up settings as a stream of SuccessOrFailure values. On entering
 * its Mortar scope, it subscribes to the preference's observable, wraps each value as a success
 * and pushes it into a relay. settings() reads from that relay, so onEnterScope must run before
 * any value reaches callers.
 */
package com.squareup.crm.settings.customersignup.persistence

import com.f2prateek.rx.preferences2.Preference
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.dagger.ActivityScope
import com.squareup.dagger.SingleIn
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import io.reactivex.Observable
import javax.inject.Inject
import shadow.com.squareup.mortar.subscribeWith
import shadow.mortar.MortarScope

/**
 * Uses the [Preference] obtained from [CustomerSignupSettingsPreferenceModule] to
 * load the [CustomerSignupSettings] from the [DeviceSettings].
 */
@SingleIn(ActivityScope::class)
class LocalCustomerSignUpSettingsLoader @Inject constructor(
  private val rxPref: Preference<CustomerSignupSettings>
) : CustomerSignUpSettingsLoader {
  /**
   * BehaviorRelay replays its latest value to new subscribers and never terminates. Every item
   * placed in it here is a HandleSuccess.
   */
  private val settings = BehaviorRelay.create<SuccessOrFailure<CustomerSignupSettings>>()

  /**
   * rx-preferences re-emits whenever the stored value changes, so callers see updates without
   * refresh.
   */
  override fun onEnterScope(scope: MortarScope) {
    loadSettingsLocally()
        .map { HandleSuccess(it) }
        .subscribeWith(scope) { settings.accept(it) }
  }

  /**
   * Returns the relay itself. A caller that subscribes before onEnterScope gets nothing until the
   * first preference value arrives.
   */
  override fun settings(): Observable<SuccessOrFailure<CustomerSignupSettings>> {
    return settings
  }

  private fun loadSettingsLocally(): Observable<CustomerSignupSettings> {
    return rxPref.asObservable()
  }

  override fun onExitScope() {}

  override fun refresh() {
    // Settings are only read locally.
  }

  companion object {
    const val PERSIST_SETTINGS_LOCALLY_NAME = "crm-customer-signup-settings"
  }
}
