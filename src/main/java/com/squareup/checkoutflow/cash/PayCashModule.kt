/*
 * Dagger bindings that provide the Real implementations wherever PayCashWorkflow or
 * PayCashViewFactory is injected.
 */
package com.squareup.checkoutflow.cash

import dagger.Binds
import dagger.Module

@Module
abstract class PayCashModule {

  @Binds
  abstract fun bindPayCashWorkflow (impl: RealPayCashWorkflow): PayCashWorkflow

  @Binds
  abstract fun bindPayCashViewFactory(factory: RealPayCashViewFactory): PayCashViewFactory
}
