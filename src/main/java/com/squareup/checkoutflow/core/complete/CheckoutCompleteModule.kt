/*
 * Dagger module that binds the workflow and view factory interfaces to their real implementations
 * for injection.
 */
package com.squareup.checkoutflow.core.complete

import dagger.Binds
import dagger.Module

@Module
internal abstract class CheckoutCompleteModule {
  @Binds
  abstract fun bindCheckoutCompleteWorkflow(
    realCheckoutCompleteWorkflow: RealCheckoutCompleteWorkflow
  ): CheckoutCompleteWorkflow

  @Binds
  abstract fun bindCheckoutCompleteViewFactory(
    realCheckoutCompleteViewFactory: RealCheckoutCompleteViewFactory
  ): CheckoutCompleteViewFactory
}
