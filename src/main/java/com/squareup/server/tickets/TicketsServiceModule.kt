/*
 * Creates one TicketsService per logged-in scope from the authenticated Retrofit service creator.
 * It is provided under the @RealService qualifier, and a separate binding decides what a plain
 * TicketsService resolves to.
 */
package com.squareup.server.tickets

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

/**
 * Provides the real TicketsService, created through the authenticated Retrofit service creator.
 */
@Module
object TicketsServiceModule {
  @Provides
  @SingleIn(LoggedInScope::class)
  @RealService
  fun provideTicketService(@RetrofitAuthenticated serviceCreator: ServiceCreator): TicketsService {
    return serviceCreator.create(TicketsService::class.java)
  }
}
