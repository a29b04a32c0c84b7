/*
 * Builds the props for the order payment flow from bill data. Cart items and taxes are handed to
 * the injected order factory to become an order, the default buyer locale and country code come
 * from injected services, and the other arguments are copied into the props unchanged.
 */
package com.squareup.checkoutflow.orderbillpaymentfork

import com.squareup.buyer.language.BuyerLocaleOverride
import com.squareup.checkout.CartItem
import com.squareup.checkoutflow.core.orderpayment.OrderPaymentProps
import com.squareup.checkoutflow.core.orderpayment.PaymentType
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.payment.OrderAdjustment
import com.squareup.protos.common.Money
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.user.UserToken
import javax.inject.Inject

internal class RealBillsToOrdersConverter @Inject constructor(
  private val settings: AccountStatusSettings,
  @UserToken private val userToken: String,
  private val buyerLocaleOverride: BuyerLocaleOverride,
  private val orderFactory: OrderFactory
) : BillsToOrdersConverter {

  /**
   * The returned props carry the amount due, payment type and the three configuration objects
   * exactly as given.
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
  ): OrderPaymentProps {
    // The locale override and user settings are read on each call, so the props reflect their
    // values at the moment this runs.
    return OrderPaymentProps(
      order = orderFactory.createOrder(
        userToken = userToken,
        billCartItems = billCartItems,
        billTaxes = billTaxes
      ),
      amountDue = amountDue,
      paymentType = paymentType,
      defaultBuyerLocale = buyerLocaleOverride.buyerLocale,
      countryCode = settings.getUserSettings().countryCode,
      buyerLanguageConfiguration = buyerLanguageConfiguration,
      tipConfiguration = tipConfiguration,
      receiptConfiguration = receiptConfiguration
    )
  }
}
