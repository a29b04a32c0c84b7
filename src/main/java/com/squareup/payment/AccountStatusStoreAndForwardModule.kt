/*
 * Dagger module that supplies the account-status-backed implementation wherever
 * StoreAndForwardEnabledSetting is injected.
 */
package com.squareup.payment

import dagger.Binds
import dagger.Module

@Module
internal abstract class AccountStatusStoreAndForwardModule {
  @Binds abstract fun bindStoreAndForwardSetting(
    passthroughFromAccountStatus: AccountStatusStoreAndForwardEnabledSetting
  ): StoreAndForwardEnabledSetting
}
