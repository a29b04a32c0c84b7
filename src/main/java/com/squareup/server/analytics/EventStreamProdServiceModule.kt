/*
 * Supplies the EventStreamService for the app scope by asking the unauthenticated ServiceCreator
 * to build it from the interface.
 */
package com.squareup.server.analytics

import com.squareup.api.RetrofitUnauthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

import shadow.com.squareup.anvil.annotations.ContributesTo

@Module
@ContributesTo(AppScope::class)
object EventStreamProdServiceModule {
  @Provides @SingleIn(AppScope::class)
  fun provideEventStreamService(
    @RetrofitUnauthenticated serviceCreator: ServiceCreator
  ): EventStreamService = serviceCreator.create(EventStreamService::class.java)
}
