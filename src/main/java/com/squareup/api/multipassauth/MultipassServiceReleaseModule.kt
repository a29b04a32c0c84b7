/*
 * Exposes the RealService-qualified service from MultipassServiceModule as the unqualified
 * MultipassService.
 */
package com.squareup.api.multipassauth

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [MultipassServiceModule::class])
abstract class MultipassServiceReleaseModule {
  @Binds abstract fun bindMultiPassAuthService(
    @RealService realService: MultipassService
  ): MultipassService
}
