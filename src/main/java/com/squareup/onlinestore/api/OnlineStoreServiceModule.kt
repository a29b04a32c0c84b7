/*
 * Dagger module that creates the WeeblySquareSyncService Retrofit interface from the ecom service
 * creator and provides it under the RealService qualifier.
 */
package com.squareup.onlinestore.api

import com.squareup.api.RealService
import com.squareup.api.ServiceCreator
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.ecomservices.server.RetrofitEcom
import com.squareup.onlinestore.api.squaresync.WeeblySquareSyncService
import dagger.Module
import dagger.Provides

@Module
object OnlineStoreServiceModule {
  /**
   * Scoped to LoggedInScope, so each logged-in scope holds a single service instance.
   */
  @Provides @RealService @SingleIn(LoggedInScope::class)
  fun provideWeeblySquareSyncService(
    @RetrofitEcom serviceCreator: ServiceCreator
  ): WeeblySquareSyncService {
    return serviceCreator.create(WeeblySquareSyncService::class.java)
  }
}
