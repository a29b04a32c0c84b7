/*
 * Supplies, through Dagger, the logged-in settings preference stored under a fixed key that
 * records whether loyalty runs at the front of the transaction.
 */
package com.squareup.loyalty.impl.wiring

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.squareup.loyalty.LoyaltyFrontOfTransactionSettingPreference
import com.squareup.settings.LoggedInSettings

import dagger.Module
import dagger.Provides

private const val LOYALTY_FRONT_OF_TRANSACTION_ENABLED = "loyalty-front-of-transaction-enabled"

@Module object LoyaltyPreferencesModule {
  /**
   * Reads from the logged-in RxSharedPreferences; while the key has never been written, the
   * preference reports true.
   */
  @Provides @LoyaltyFrontOfTransactionSettingPreference
  fun provideLoyaltyFrontOfTransactionEnabledPreference(
    @LoggedInSettings preferences: RxSharedPreferences
  ): Preference<Boolean> =
    preferences.getBoolean(LOYALTY_FRONT_OF_TRANSACTION_ENABLED, true)
}
