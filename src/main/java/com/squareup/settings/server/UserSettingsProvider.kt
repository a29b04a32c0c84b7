package com.squareup.settings.server

import com.squareup.CountryCode
import com.squareup.protos.common.CurrencyCode

/**
 * Read-only settings of the logged-in user. The string settings are never null: a missing value
 * reads as "". Read [hasUserSettings] first: without a logged-in user the other members may throw.
 */
interface UserSettingsProvider {
  fun hasUserSettings(): Boolean

  val countryCode: CountryCode?

  val currencyCode: CurrencyCode

  val email: String

  val name: String

  val businessName: String

  val token: String

  val mcc: Int

  val businessType: String

  val curatedImageUrl: String?

  val subunitName: String
}
