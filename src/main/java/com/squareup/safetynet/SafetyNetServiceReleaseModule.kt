/*
 * Exposes the RealService-qualified SafetyNetService as the unqualified SafetyNetService, pulling
 * in SafetyNetServiceModule to supply it.
 */
package com.squareup.safetynet

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [SafetyNetServiceModule::class])
abstract class SafetyNetServiceReleaseModule {
  @Binds abstract fun bindSaftetyNetService(
    @RealService realService: SafetyNetService
  ): SafetyNetService
}
