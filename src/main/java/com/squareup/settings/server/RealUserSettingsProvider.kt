/*
 * Exposes read-only merchant fields by reading AccountStatusSettings.userSettings again on every
 * property access, so values follow whatever the settings hold at that moment. Most text fields
 * turn null into an empty string, while mcc, curatedImageUrl, countryCode and currencyCode are
 * passed through unchanged.
 */
package com.squareup.settings.server

import com.squareup.CountryCode
import com.squareup.account.LoggedInStatusProvider
import com.squareup.protos.common.CurrencyCode
import javax.inject.Inject

/**
 * Provides read only user settings to anyone who needs them.
 */
class RealUserSettingsProvider @Inject constructor(
  private val loggedInStatusProvider: LoggedInStatusProvider,
  private val settings: AccountStatusSettings
) : UserSettingsProvider {
  /**
   * Depends only on the last logged-in status, not on whether any settings have loaded.
   */
  override fun hasUserSettings(): Boolean {
    return loggedInStatusProvider.lastLoggedInStatus().isLoggedIn()
  }

  val userSettings: UserSettings get() = settings.userSettings

  override val countryCode: CountryCode? get() = userSettings.countryCodeOrNull

  override val currencyCode: CurrencyCode get() = userSettings.currency

  override val email get() = userSettings.email ?: ""

  override val name get() = userSettings.name ?: ""

  override val businessName get() = userSettings.businessName ?: ""

  override val token get() = userSettings.token ?: ""

  override val mcc get() = userSettings.mcc

  override val businessType get() = userSettings.businessType ?: ""

  override val curatedImageUrl get() =
    userSettings.curatedImageUrl

  override val subunitName get() = userSettings.subunitName ?: ""
}
