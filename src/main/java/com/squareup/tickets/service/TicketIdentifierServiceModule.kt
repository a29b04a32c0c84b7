/*
 * Provides the @RealService TicketIdentifierService, built from the authenticated Retrofit service
 * creator.
 */
package com.squareup.tickets.service

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

@Module
object TicketIdentifierServiceModule {
  @Provides @SingleIn(LoggedInScope::class)
  @RealService fun provideTicketIdentifierService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): TicketIdentifierService {
    // @SingleIn(LoggedInScope) means this is created once per logged-in scope, and every injection
    // in that scope shares it.
    return serviceCreator.create(TicketIdentifierService::class.java)
  }
}
