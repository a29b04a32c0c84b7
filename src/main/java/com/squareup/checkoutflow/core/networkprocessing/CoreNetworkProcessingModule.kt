/*
 * Dagger module that binds each workflow interface to its injectable implementation, so consumers
 * ask for AuthorizationDataWorkflow or CaptureDataWorkflow without naming the concrete classes.
 */
package com.squareup.checkoutflow.core.networkprocessing

import dagger.Binds
import dagger.Module

@Module
abstract class CoreNetworkProcessingModule {
  @Binds
  abstract fun provideAuthorizationDataWorkflow(
    workflow: AuthorizationProcessingDataWorkflow
  ): AuthorizationDataWorkflow

  @Binds
  abstract fun provideCaptureDataWorkflow(
    workflow: CaptureProcessingDataWorkflow
  ): CaptureDataWorkflow
}
