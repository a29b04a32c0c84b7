/*
 * Contract for turning a bill's cart items, tax adjustments, amount due and checkout settings into
 * OrderPaymentProps. The modules here bind it either to RealBillsToOrdersConverter or to a stub
 * that always throws.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.payment.OrderAdjustment
import com.squareup.protos.common.Money

/**
 * Creates [order payment][OrderPaymentProps] representations from a bill's
 * [cart items][com.squareup.checkout.CartItem] and taxes.
 */
interface BillsToOrdersConverter {

  /**
   * autoGratuity is the only nullable argument; paymentType selects what kind of order payment the
   * props describe.
   */
  fun createOrderPaymentProps(
    paymentType: PaymentType,
    amountDue: Money,
    autoGratuity: Money?,
    billCartItems: List<CartItem>,
    billTaxes: List<OrderAdjustment>,
    buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
    tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
    receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration
  ): OrderPaymentProps
}
