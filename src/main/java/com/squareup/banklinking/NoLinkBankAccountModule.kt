/*
 * Dagger module that binds BankAccountSettings to NoBankAccountSettings, whose operations throw.
 */
package com.squareup.banklinking

import dagger.Binds
import dagger.Module

@Module
abstract class NoLinkBankAccountModule {
  @Binds abstract fun bindNoBankAccountSettings(noBankAccountSettings: NoBankAccountSettings):
      BankAccountSettings
}
