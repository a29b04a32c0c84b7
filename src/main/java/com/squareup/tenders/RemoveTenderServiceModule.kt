/*
 * Provides RemoveTenderService to injection points qualified with RealService by asking the
 * ServiceCreator qualified RetrofitAuthenticated to create it.
 */
package com.squareup.tenders

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator

import dagger.Module
import dagger.Provides

/**
 * Dagger dependencies for [RemoveTenderService]
 */
@Module
object RemoveTenderServiceModule {
  @Provides
  @RealService
  fun provideRemoveTendersService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): RemoveTenderService = serviceCreator.create(RemoveTenderService::class.java)
}
