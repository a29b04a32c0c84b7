package com.squareup.checkoutflow.core.tip

import dagger.Binds
import dagger.Module

/**
 * Provides bindings for components used to collect a tip from the buyer.
 */
@Module
abstract class TipModule {
  /**
   * Dagger hands out the Real implementations wherever the tip interfaces are asked for.
   */
  @Binds abstract fun bindTipViewFactory(realTipViewFactory: RealTipViewFactory): TipViewFactory
  @Binds abstract fun bindTipWorkflow(realTipWorkflow: RealTipWorkflow): TipWorkflow
}
