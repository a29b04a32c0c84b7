/*
 * Dagger module that binds each Real implementation to its interface, so anything injecting the
 * starter workflow, transaction workflow or observables helper receives the concrete class.
 */
package com.squareup.tmn

import dagger.Binds
import dagger.Module

@Module
abstract class TmnModule {

  @Binds
  abstract fun provideTmnWorkflow(workflow: RealTmnStarterWorkflow): TmnStarterWorkflow

  @Binds
  abstract fun provideTmnTransactionWorkflow(
    workflow: RealTmnTransactionWorkflow
  ): TmnTransactionWorkflow

  @Binds
  abstract fun provideTmnObservablesHelper(helper: RealTmnObservablesHelper): TmnObservablesHelper
}
