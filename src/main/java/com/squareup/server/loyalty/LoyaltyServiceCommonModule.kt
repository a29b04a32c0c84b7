/*
 * Dagger module that provides one AppScope-wide LoyaltyService. The service is built by the
 * authenticated ServiceCreator and qualified @RealService, so other modules can bind to it.
 */
package com.squareup.server.loyalty

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object LoyaltyServiceCommonModule {
  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideLoyaltyService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): LoyaltyService = serviceCreator.create(LoyaltyService::class.java)
}
