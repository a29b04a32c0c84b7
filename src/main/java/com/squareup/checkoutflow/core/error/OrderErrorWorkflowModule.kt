/*
 * Dagger module that binds OrderErrorWorkflow to RealOrderErrorWorkflow, so injecting the
 * interface yields that class.
 */
package com.squareup.checkoutflow.core.error

import dagger.Binds
import dagger.Module

@Module
abstract class OrderErrorWorkflowModule {
  @Binds abstract fun bindOrderErrorWorkflowWorkflow(workflow: RealOrderErrorWorkflow): OrderErrorWorkflow
}
