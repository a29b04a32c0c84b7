/*
 * Stub converter bound by BillOnlyPaymentForkModule: every call to createOrderPaymentProps throws
 * IllegalStateException through error(), whatever the arguments, so bill-only wiring can never
 * produce order payment props.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.payment.OrderAdjustment
import com.squareup.protos.common.Money
import javax.inject.Inject

class NoBillsToOrdersConverter @Inject constructor() : BillsToOrdersConverter {
  /**
   * error() returns Nothing, which satisfies the return type without building props; a caller
   * reaching this fails at runtime instead of getting a default value.
   */
  override fun createOrderPaymentProps(
    paymentType: PaymentType,
    amountDue: Money,
    autoGratuity: Money?,
    billCartItems: List<CartItem>,
    billTaxes: List<OrderAdjustment>,
    buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
    tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
    receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration
  ): OrderPaymentProps = error("Orders conversion unsupported.")
}
