package com.squareup.checkoutflow.emoney.miryo

import com.squareup.dipper.events.TmnEvent

/**
 * ## Output
 *
 * Outputs of the EmoneyMiryoWorkflow:
 *
 * - StartMiryoOnReader asks for the Miryo flow to be started on the reader.
 * - Cancel means to cancel the entire payment.
 * - Restart means "give me another chance".
 * - MoneyMoved means that money was confirmed to move against the e-money balance.
 * - NoMoneyMoved means that the reader reported that no money moved.
 */
sealed class EmoneyMiryoOutput {
  object StartMiryoOnReader : EmoneyMiryoOutput()
  object Restart : EmoneyMiryoOutput()
  object Cancel : EmoneyMiryoOutput()
  /**
   * Carries the display-request event so the caller can show what the reader reported after money
   * moved.
   */
  data class MoneyMoved(val tmnEvent: TmnEvent.OnTmnDisplayRequestEvent) : EmoneyMiryoOutput()

  /**
   * Also carries the reader event, here for the case where the reader said nothing was charged.
   */
  data class NoMoneyMoved(val tmnEvent: TmnEvent.OnTmnDisplayRequestEvent) : EmoneyMiryoOutput()
}
