/*
 * Pulls in the real capture module and binds its RealService-qualified CaptureTenderService as the
 * plain, unqualified CaptureTenderService.
 */
package com.squareup.server.tenders

import com.squareup.api.RealService
import dagger.Binds
import dagger.Module

@Module(includes = [CaptureTenderServiceModule::class])
abstract class ReleaseCaptureTendersModule {
  @Binds abstract fun bindCaptureTenderService(
    @RealService service: CaptureTenderService
  ): CaptureTenderService
}
