/*
 * Binds the unqualified LoyaltyService to the @RealService instance and includes
 * LoyaltyServiceCommonModule, which provides that instance.
 */
package com.squareup.server.loyalty

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [LoyaltyServiceCommonModule::class])
abstract class LoyaltyServiceReleaseModule {
  @Binds
  abstract fun bindLoyaltyService(@RealService realService: LoyaltyService): LoyaltyService
}
