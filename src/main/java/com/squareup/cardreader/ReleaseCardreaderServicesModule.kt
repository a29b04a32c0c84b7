/*
 * Supplies one app-scoped DamagedReaderService, built by the authenticated Retrofit service
 * creator.
 */
package com.squareup.cardreader

import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.server.DamagedReaderService

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Provides Card Reader services.
 */
@Module
@ContributesTo(AppScope::class)
object ReleaseCardreaderServicesModule {
  @Provides @SingleIn(AppScope::class)
  fun provideDebuggableDamagedReaderService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): DamagedReaderService {
    // @SingleIn keeps one instance per app scope, so every injection shares the created service.
    return serviceCreator.create(DamagedReaderService::class.java)
  }
}
