/*
 * Read-only input that pairs an order and its amount due with payment type, buyer locale, country
 * and checkout settings.
 */
package com.squareup.checkoutflow.core.orderpayment

import com.squareup.CountryCode
import com.squareup.checkoutflow.datamodels.CheckoutSettingConfigurations
import com.squareup.orders.model.Order
import com.squareup.protos.common.Money
import java.util.Locale

/**
 * Equality covers all eight fields, and amountDue is passed in separately rather than computed
 * from the order here.
 */
data class OrderPaymentProps(
  val order: Order,
  val amountDue: Money,
  val paymentType: PaymentType,
  val defaultBuyerLocale: Locale,
  val countryCode: CountryCode,
  val buyerLanguageConfiguration: CheckoutSettingConfigurations.BuyerLanguageConfiguration,
  val tipConfiguration: CheckoutSettingConfigurations.TipConfiguration,
  val receiptConfiguration: CheckoutSettingConfigurations.ReceiptConfiguration,
)
