/*
 * Provides the SafetyNetService qualified with RealService, created by the ServiceCreator
 * qualified with RetrofitAuthenticated and scoped with SingleIn on AppScope.
 */
package com.squareup.safetynet

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object SafetyNetServiceModule {
  @Provides @SingleIn(AppScope::class) @RealService fun provideSafetyNetService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): SafetyNetService {
    // ServiceCreator builds the implementation from the SafetyNetService interface class.
    return serviceCreator.create(SafetyNetService::class.java)
  }
}
