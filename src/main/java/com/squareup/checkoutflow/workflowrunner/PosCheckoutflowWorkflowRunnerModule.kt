/*
 * Dagger module that supplies RealCheckoutWorkflowRunner wherever a CheckoutWorkflowRunner is
 * injected.
 */
package com.squareup.checkoutflow.workflowrunner

import dagger.Binds
import dagger.Module

@Module
abstract class PosCheckoutflowWorkflowRunnerModule {

  @Binds
  abstract fun providePosCheckoutflowWorkflowRunner(
    runner: RealCheckoutWorkflowRunner
  ): CheckoutWorkflowRunner
}
