/*
 * Dagger bindings for bill-only checkout: order conversion binds to a converter that always
 * throws, and payments v2 is never chosen.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import dagger.Binds
import dagger.Module

@Module
abstract class BillOnlyPaymentForkModule {
  @Binds
  abstract fun bindBillsToOrdersConverter(converter: NoBillsToOrdersConverter): BillsToOrdersConverter

  @Binds
  abstract fun bindPaymentProcessingDecider(
    paymentProcessDecider: BillPaymentProcessDecider
  ): PaymentProcessDecider
}
