/*
 * Models select-method events as a sealed hierarchy, so a when over them can be exhaustive. Tender
 * events carry a tender setting and an amount, and record-payment events carry an other-tender
 * type.
 */
package com.squareup.checkoutflow.core.selectpaymentmethod

import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.common.Money
import com.squareup.server.account.status.OtherTenderType
import com.squareup.tenderpayment.TenderSettingsManager

sealed class SelectMethodWorkflowEvent {
  sealed class OnTenderReceivedEvent(
    val tender: TenderSettings.Tender,
    val tenderedAmount: Money
  ) : SelectMethodWorkflowEvent() {
    /**
     * Fixes the tender to TenderSettingsManager.CARD_ON_FILE, so callers supply only the amount
     * and the instrument token.
     */
    class OnChargeCardOnFileEvent(
      tenderedAmount: Money,
      val instrumentToken: String
    ) : OnTenderReceivedEvent(TenderSettingsManager.CARD_ON_FILE, tenderedAmount)
  }

  class OnRecordPaymentEvent(
    val otherTenderType: OtherTenderType
  ) : SelectMethodWorkflowEvent()
}
