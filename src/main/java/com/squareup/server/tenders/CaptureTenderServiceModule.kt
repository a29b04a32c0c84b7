/*
 * Builds the real CaptureTenderService from the authenticated Retrofit ServiceCreator and exposes
 * it under the RealService qualifier for other modules to bind.
 */
package com.squareup.server.tenders

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import dagger.Module
import dagger.Provides

@Module
object CaptureTenderServiceModule {
  @Provides
  @RealService fun provideCaptureTendersService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): CaptureTenderService = serviceCreator.create(CaptureTenderService::class.java)
}
