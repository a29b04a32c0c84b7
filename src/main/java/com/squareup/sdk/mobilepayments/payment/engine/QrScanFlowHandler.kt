/*
 * Starts a QR payment from method selection. The event names the chosen additional payment method,
 * a random UUID string becomes the transaction id, and the state becomes ProcessingQrPayment with
 * the matching push payment type.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.qrpushpayments.PushPaymentType
import com.squareup.sdk.mobilepayments.firstparty.payment.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

import java.util.UUID

/**
 * Handles flow transition from QR Scan.
 */
internal class QrScanFlowHandler(
  private val workflowActionFactory: WorkflowActionFactory<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>,
  private val name: String
) : (WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater, Any?) -> Unit {

  @Suppress("NestedBlockDepth")
  override fun invoke(
    eventHandler: WorkflowAction<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput>.Updater,
    event: Any?
  ) {
    val updater = WorkflowActionFactory.SafeUpdater(WaitingForMethodSelection::class.java, eventHandler)
      .takeIf { it.isSafe() }
    if (updater != null) {
      val type = event as AdditionalPaymentMethod.Type
      // A new id is made on every call, so two selections of the same method get different
      // transaction ids.
      val transactionId = UUID.randomUUID().toString()
      // The match is on the string type.name: QR_CODE_PAY_PAY maps to MultiQrCode and
      // QR_CODE_CASH_APP maps to CashApp. Renaming either value sends it to the else branch.
      when (type.name) {
        "QR_CODE_PAY_PAY",
        -> {
          updater.state = Processing.ProcessingQrPayment(
            PushPaymentType.MultiQrCode,
            transactionId
          )
        }
        "QR_CODE_CASH_APP" -> {
          updater.state = Processing.ProcessingQrPayment(
            PushPaymentType.CashApp,
            transactionId
          )
        }
        else -> {
          // Any other method throws IllegalStateException and leaves the state untouched.
          error("Unknown QR scan method: $type")
        }
      }
    } else {
      workflowActionFactory.logUnsafeEvent(name, eventHandler.state)
    }
  }
}
