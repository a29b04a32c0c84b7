/*
 * Dagger module that binds DepositScheduleSettings to RealDepositScheduleSettings wherever the
 * interface is injected.
 */
package com.squareup.depositschedule

import dagger.Binds
import dagger.Module

@Module
abstract class DepositScheduleModule {
  @Binds
  internal abstract fun bindDepositScheduleSettings(
    settings: RealDepositScheduleSettings
  ): DepositScheduleSettings
}
