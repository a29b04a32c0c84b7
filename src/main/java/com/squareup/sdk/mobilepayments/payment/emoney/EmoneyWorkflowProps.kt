/*
 * Props select which e-money request runs. Each subclass fixes its requestType, so shared code
 * reads brand and requestType while render code branches on the subclass. Check balance carries
 * only a currency; payment processing adds the amount and the properties for creating a payment
 * proposal.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import com.squareup.protos.connect.v2.common.Currency
import com.squareup.protos.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.Card

internal sealed class EmoneyWorkflowProps {
  abstract val brand: Card.Brand
  abstract val requestType: EmoneyRequestType

  data class EmoneyCheckBalanceProps(
    val currency: Currency,
    override val brand: Card.Brand
  ) : EmoneyWorkflowProps() {
    override val requestType = EmoneyRequestType.CHECK_BALANCE
  }

  data class EmoneyPaymentProcessingProps(
    val money: Money,
    override val brand: Card.Brand,
    val createPaymentProps: PaymentEngineProperties.CreatePaymentProperties
  ) : EmoneyWorkflowProps() {
    override val requestType = EmoneyRequestType.PAYMENT_PROCESSING
  }
}
