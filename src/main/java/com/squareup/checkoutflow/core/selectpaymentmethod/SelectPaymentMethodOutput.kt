/*
 * Lists, as a sealed hierarchy, every result the payment-method selection step can emit, so a
 * consumer's `when` over it can be exhaustive. Singleton objects mark choices that need no data,
 * while data classes carry the amount, token, tender type or key that the chosen path needs.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType

sealed class SelectPaymentMethodOutput {
  object CanceledPayment : SelectPaymentMethodOutput()
  object ReenableContactless : SelectPaymentMethodOutput()
  object CreateInvoice : SelectPaymentMethodOutput()
  object PayCashCustomAmount : SelectPaymentMethodOutput()
  /**
   * Being a data class, two QuickCash outputs with equal Money compare equal; the amount is stored
   * as given, with no check on sign or currency.
   */
  data class QuickCash(val cashReceived: Money) : SelectPaymentMethodOutput()
  object FullyCompedPayment : SelectPaymentMethodOutput()
  object ManualCardEntry : SelectPaymentMethodOutput()
  object PayContactless : SelectPaymentMethodOutput()
  data class SpecificCardOnFile(val instrumentToken: String) : SelectPaymentMethodOutput()
  object CardOnFile : SelectPaymentMethodOutput()
  object ManualGiftCardEntry : SelectPaymentMethodOutput()
  object NewGiftCardEntry : SelectPaymentMethodOutput()
  data class RecordThirdPartyCardPayment(val otherTenderType: OtherTenderType) :
      SelectPaymentMethodOutput()
  /**
   * PayOther is the only case that bundles more than one value: the tender, its name and a
   * RestartSelectMethodWorkflowData.
   */
  data class PayOther(
    val tender: TenderSettings.Tender,
    val tenderName: String,
    val restartSelectMethodData: RestartSelectMethodWorkflowData
  ) : SelectPaymentMethodOutput()
  object ShowSeparateTenders : SelectPaymentMethodOutput()
  data class TenderOptionSelected(val tenderOption: TenderOption.TenderOptionKey) : SelectPaymentMethodOutput()
}
