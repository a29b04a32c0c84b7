/*
 * Dagger module, contributed to the logged-in scope through Anvil, that includes
 * OnlineStoreServiceModule and binds the online store limits and sync service interfaces.
 */
package com.squareup.onlinestore.api

import com.squareup.api.RealService
import com.squareup.dagger.LoggedInScope
import com.squareup.onlinestore.api.squaresync.WeeblySquareSyncService
import com.squareup.onlinestore.limits.OnlineStoreLimits
import com.squareup.onlinestore.limits.RealOnlineStoreLimits
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

@Module(includes = [OnlineStoreServiceModule::class])
@ContributesTo(LoggedInScope::class)
abstract class OnlineStoreServiceReleaseModule {
  @Binds internal abstract fun bindRealOnlineStoreLimits(onlineStoreLimits: RealOnlineStoreLimits): OnlineStoreLimits
  /**
   * Maps the unqualified WeeblySquareSyncService to the RealService-qualified one, so code that
   * injects it without a qualifier gets the Retrofit-created service.
   */
  @Binds abstract fun bindWeeblySquareSyncService(@RealService realService: WeeblySquareSyncService): WeeblySquareSyncService
}
