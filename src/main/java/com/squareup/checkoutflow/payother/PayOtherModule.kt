/*
 * Dagger module that binds the pay-other view factory and workflow interfaces to their Real
 * implementations.
 */
package com.squareup.checkoutflow.payother

import dagger.Binds
import dagger.Module

@Module
abstract class PayOtherModule {
  @Binds abstract fun providePayOtherViewFactory(factory: RealPayOtherViewFactory): PayOtherViewFactory
  @Binds abstract fun providePayOtherWorkflow(workflow: RealPayOtherWorkflow): PayOtherWorkflow
}
