/*
 * Dagger module for the activity scope that supplies TransactionCheckoutFlowSideEffects both as
 * the CheckoutFlowSideEffects implementation and as a Mortar Scoped set entry.
 */
package com.squareup.checkout.sideeffects

import com.squareup.dagger.ActivityScope
import com.squareup.dagger.ForScope
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet
import shadow.com.squareup.anvil.annotations.ContributesTo
import shadow.mortar.Scoped

@Module
@ContributesTo(ActivityScope::class)
abstract class CheckoutFlowSideEffectsModule {
  @Binds
  abstract fun bindCheckoutFlowSideEffects(
    transactionCheckoutFlowSideEffects: TransactionCheckoutFlowSideEffects,
  ): CheckoutFlowSideEffects

  /**
   * Adding the same object to the activity-scoped Scoped set lets whatever consumes that set call
   * its onEnterScope and onExitScope, which it needs in order to track history.
   */
  @Binds
  @IntoSet
  @ForScope(ActivityScope::class)
  abstract fun bindTransactionCheckoutFlowSideEffectsAsScoped(
    transactionCheckoutFlowSideEffects: TransactionCheckoutFlowSideEffects
  ): Scoped
}
