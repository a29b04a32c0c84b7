/*
 * Anvil contributes this module to the AppScope component; it includes AccountStatusServiceModule
 * and binds its @RealService AccountStatusService to the unqualified type, which injection sites
 * without a qualifier receive.
 */
package com.squareup.server.account

import com.squareup.api.RealService
import com.squareup.dagger.AppScope
import com.squareup.server.accountstatus.AccountStatusService
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [AccountStatusServiceModule::class])
@ContributesTo(AppScope::class)
abstract class AccountStatusServiceReleaseModule {

  @Binds
  abstract fun bindAccountStatusService(
    @RealService realService: AccountStatusService
  ): AccountStatusService
}
