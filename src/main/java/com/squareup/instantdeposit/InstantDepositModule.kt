/*
 * Dagger module that binds four instant-deposit interfaces to their Real implementations, so
 * injecting an interface yields that class.
 */
package com.squareup.instantdeposit

import dagger.Binds
import dagger.Module

@Module
abstract class InstantDepositModule {
  /**
   * Binding the throwing NoInstantDepositAnalytics here instead would make every analytics call
   * fail.
   */
  @Binds
  abstract fun bindInstantDepositAnalytics(
    realAnalytics: RealInstantDepositAnalytics
  ): InstantDepositAnalytics

  @Binds
  abstract fun bindInstantDepositRunner(
    realRunner: RealInstantDepositRunner
  ): InstantDepositRunner

  @Binds
  abstract fun bindInstrumentChangedWorkflow(
    realWorkflow: RealInstrumentChangedWorkflow
  ): InstrumentChangedWorkflow

  @Binds
  abstract fun bindInstrumentChangedViewFactory(
    realFactory: RealInstrumentChangedViewFactory
  ): InstrumentChangedViewFactory
}
