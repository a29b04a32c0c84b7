/*
 * Includes RemoveTenderServiceModule and binds the RealService-qualified RemoveTenderService as
 * the plain, unqualified RemoveTenderService, so injection sites that ask without a qualifier
 * receive the real one.
 */
package com.squareup.server.tenders

import com.squareup.api.RealService
import com.squareup.tenders.RemoveTenderService
import com.squareup.tenders.RemoveTenderServiceModule
import dagger.Binds
import dagger.Module

@Module(includes = [RemoveTenderServiceModule::class])
abstract class ReleaseRemoveTenderServiceModule {
  @Binds abstract fun bindTicketsService(
    @RealService service: RemoveTenderService
  ): RemoveTenderService
}
