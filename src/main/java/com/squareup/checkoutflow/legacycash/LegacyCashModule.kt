/*
 * Dagger module that adds PayCashModule's bindings and supplies RealCashLegacyWorkflow wherever
 * LegacyCashWorkflow is injected.
 */
package com.squareup.checkoutflow.legacycash

import com.squareup.checkoutflow.cash.PayCashModule
import dagger.Binds
import dagger.Module

@Module(
  includes = [
    PayCashModule::class
  ]
)
abstract class LegacyCashModule {

  @Binds
  abstract fun bindLegacyCashWorkflow(workflow: RealCashLegacyWorkflow): LegacyCashWorkflow
}
