/*
 * Anvil contributes this module to the ActivityScope component, so the order-or-bill decider and
 * every common Real binding get installed there without being listed by hand.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.dagger.ActivityScope
import dagger.Binds
import dagger.Module
import shadow.com.squareup.anvil.annotations.ContributesTo

/**
 * Bind [PaymentProcessDecider] to [OrderOrBillPaymentProcessDecider].
 * Include [OrderBillPaymentForkCommonModule].
 */
@ContributesTo(ActivityScope::class)
@Module(includes = [OrderBillPaymentForkCommonModule::class])
abstract class OrderBillPaymentForkReleaseModule {
  @Binds
  abstract fun bindPaymentProcessingDecider(
    paymentProcessDecider: OrderOrBillPaymentProcessDecider
  ): PaymentProcessDecider
}
