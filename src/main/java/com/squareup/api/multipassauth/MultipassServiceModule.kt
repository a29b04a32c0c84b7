/*
 * Provides one app-wide MultipassService, built by the authenticated service creator. It is
 * qualified as RealService so that another binding can expose it unqualified.
 */
package com.squareup.api.multipassauth

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object MultipassServiceModule {
  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideMultipassService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): MultipassService {
    return serviceCreator.create(MultipassService::class.java)
  }
}
