/*
 * Anvil adds this module to the AppScope component; it includes AccountServiceModule and binds the
 * @RealService instance to the unqualified AccountService type.
 */
package com.squareup.server.account

import com.squareup.api.RealService
import com.squareup.dagger.AppScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [AccountServiceModule::class])
@ContributesTo(AppScope::class)
abstract class AccountServiceReleaseModule {

  @Binds
  abstract fun bindAccountService(
    @RealService realService: AccountService
  ): AccountService
}
