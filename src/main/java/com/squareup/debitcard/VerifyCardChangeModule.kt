package com.squareup.debitcard

import dagger.Binds
import dagger.Module

/**
 * Registers the top level workflow and root view factory.
 */
@Module
abstract class VerifyCardChangeModule {

  /**
   * Anything injecting VerifyCardChangeWorkflow receives RealVerifyCardChangeWorkflow.
   */
  @Binds
  abstract fun bindVerifyCardChangeWorkflow(
    workflow: RealVerifyCardChangeWorkflow
  ): VerifyCardChangeWorkflow

  /**
   * The view factory interface is likewise bound to its Real implementation.
   */
  @Binds
  abstract fun bindVerifyCardChangeViewFactory(
    factory: RealVerifyCardChangeViewFactory
  ): VerifyCardChangeViewFactory
}
