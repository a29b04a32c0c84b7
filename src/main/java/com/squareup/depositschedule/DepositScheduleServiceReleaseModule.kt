/*
 * Includes the main module and binds the unqualified DepositScheduleService to the RealService
 * instance, so injections get the network client.
 */
package com.squareup.depositschedule

import com.squareup.api.RealService

import dagger.Binds
import dagger.Module

@Module(includes = [DepositScheduleServiceMainModule::class])
abstract class DepositScheduleServiceReleaseModule {
  @Binds
  abstract fun bindDepositScheduleService(
    @RealService realService: DepositScheduleService
  ): DepositScheduleService
}
