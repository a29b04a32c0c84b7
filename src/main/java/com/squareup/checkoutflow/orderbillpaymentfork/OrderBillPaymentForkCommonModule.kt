/*
 * Shared bindings from each interface to its Real implementation, pulled in by the release module.
 * Because it also binds BillsToOrdersConverter, combining it with BillOnlyPaymentForkModule in one
 * component would give Dagger a duplicate binding.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import dagger.Binds
import dagger.Module

/**
 * Binds [BillsToOrdersConverter], [OrderFactory] and [PaymentProcessingCompleter].
 */
@Module
internal abstract class OrderBillPaymentForkCommonModule {
  @Binds
  abstract fun bindBillsToOrdersConverter(converter: RealBillsToOrdersConverter): BillsToOrdersConverter

  @Binds abstract fun bindOrderFactory(orderFactory: RealOrderFactory): OrderFactory

  @Binds
  abstract fun bindPaymentProcessingCompleter(
    paymentProcessingCompleter: RealPaymentProcessingCompleter
  ): PaymentProcessingCompleter
}
