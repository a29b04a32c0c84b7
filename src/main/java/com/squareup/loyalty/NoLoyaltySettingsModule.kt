/*
 * Dagger binding that supplies NoLoyaltySettings wherever LoyaltySettings is injected.
 */
package com.squareup.loyalty

import dagger.Binds
import dagger.Module

@Module
abstract class NoLoyaltySettingsModule {
  @Binds abstract fun provideLoyaltySettings(loyaltySettings: NoLoyaltySettings): LoyaltySettings
}
