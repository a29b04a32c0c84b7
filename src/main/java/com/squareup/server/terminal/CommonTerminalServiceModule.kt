package com.squareup.server.terminal

import com.squareup.api.RealService
import com.squareup.api.RetrofitConnect
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import dagger.Module
import dagger.Provides

/** Dagger module that provides variant-agnostic dependencies for the Terminal Connect V2 API */
@Module
object CommonTerminalServiceModule {
  /**
   * One instance per app scope, built from the Connect Retrofit creator. Qualified as RealService
   * so release modules choose whether to expose it.
   */
  @Provides @SingleIn(AppScope::class) @RealService fun provideTerminalService(
    @RetrofitConnect serviceCreator: ServiceCreator
  ): TerminalService {
    // Retrofit generates the implementation from the interface annotations at runtime.
    return serviceCreator.create(TerminalService::class.java)
  }
}
