/*
 * Binds the unqualified TicketsService to the @RealService instance that TicketsServiceModule
 * provides.
 */
package com.squareup.server.tickets

import com.squareup.api.RealService

import dagger.Binds
import dagger.Module

@Module(includes = [TicketsServiceModule::class])
abstract class ReleaseTicketsServiceModule {
  @Binds
  abstract fun bindTicketsService(@RealService service: TicketsService): TicketsService
}
