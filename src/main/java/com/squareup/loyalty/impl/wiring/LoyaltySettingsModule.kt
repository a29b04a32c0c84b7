/*
 * Binds the LoyaltySettings interface to RealLoyaltySettings, so every injection of
 * LoyaltySettings receives that implementation.
 */
package com.squareup.loyalty.impl.wiring

import com.squareup.loyalty.LoyaltySettings
import com.squareup.loyalty.impl.RealLoyaltySettings

import dagger.Binds
import dagger.Module

@Module
abstract class LoyaltySettingsModule {
  @Binds
  abstract fun provideLoyaltySettings(realSettings: RealLoyaltySettings): LoyaltySettings
}
