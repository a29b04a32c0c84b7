/*
 * Provides the real DepositScheduleService, built by the authenticated ServiceCreator and kept as
 * a single instance per app scope; the RealService qualifier lets other modules alias it.
 */
package com.squareup.depositschedule

import com.squareup.api.RealService
import com.squareup.api.RetrofitAuthenticated
import com.squareup.api.ServiceCreator
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn

import dagger.Module
import dagger.Provides

@Module
object DepositScheduleServiceMainModule {
  @Provides
  @SingleIn(AppScope::class)
  @RealService
  fun provideDepositScheduleService(
    @RetrofitAuthenticated serviceCreator: ServiceCreator
  ): DepositScheduleService = serviceCreator.create(DepositScheduleService::class.java)
}
