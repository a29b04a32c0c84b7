package com.squareup.crm.settings.customersignup.persistence

import com.squareup.crm.settings.customersignup.models.CustomerSignupSettings
import com.squareup.receiving.SuccessOrFailure
import io.reactivex.Observable
import shadow.mortar.Scoped

/** Loads the [CustomerSignupSettings]. */
interface CustomerSignUpSettingsLoader : Scoped {

  /**
   * The local implementation does nothing here because settings are only read from device storage.
   */
  fun refresh()

  /**
   * Most recently cached [CustomerSignupSettings], or
   * [CustomerSignupSettings.defaultSettings] if none have been stored yet.
   */
  fun settings(): Observable<SuccessOrFailure<CustomerSignupSettings>>
}
