/*
 * Runs side effects for the receipt step. It logs why loyalty stars were missed, ends transaction
 * metrics when the payment is complete, and handles finishing. Finishing marks the email and
 * loyalty helper as finishing, logs checkout completion for a complete payment, and queues a
 * contact attachment when adding customers to a sale is enabled. The methods share only the
 * injected collaborators and can be called independently.
 */
package com.squareup.ui.buyer.receipt

import com.squareup.checkoutflow.analytics.CheckoutInformationEventLogger
import com.squareup.checkoutflow.analytics.CheckoutflowAnalytics.ChosenApi
import com.squareup.crm.CustomerManagementSettings
import com.squareup.loyalty.LoyaltySettings
import com.squareup.payment.OfflineModeMonitor
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.bills.Tender.LoyaltyDetails.ReasonForNoStars
import com.squareup.ui.buyer.receiptlegacy.ReceiptEmailAndLoyaltyHelper
import com.squareup.ui.main.TransactionMetrics
import javax.inject.Inject

class ReceiptResultHelper @Inject constructor(
  private val offlineMode: OfflineModeMonitor,
  private val loyaltySettings: LoyaltySettings,
  private val emailAndLoyaltyRunner: ReceiptEmailAndLoyaltyHelper,
  private val transactionMetrics: TransactionMetrics,
  private val checkoutInformationEventLogger: CheckoutInformationEventLogger,
  private val customerManagementSettings: CustomerManagementSettings
) {

  /**
   * Logs exactly one reason, chosen by priority. Offline mode wins over disabled loyalty screens,
   * so being offline with loyalty off logs OFFLINE_MODE. RETURNED_FROM_RECEIPT_SCREEN is logged
   * only when neither applies.
   */
  fun checkAndEnqueueMissedOpportunity() {
    when {
      offlineMode.isInOfflineMode() -> {
        emailAndLoyaltyRunner.logMissedLoyalty(ReasonForNoStars.OFFLINE_MODE)
      }
      !loyaltySettings.isLoyaltyScreensEnabled -> {
        emailAndLoyaltyRunner.logMissedLoyalty(ReasonForNoStars.CLIENT_DISABLED_LOYALTY)
      }
      else -> {
        emailAndLoyaltyRunner.logMissedLoyalty(
            ReasonForNoStars.RETURNED_FROM_RECEIPT_SCREEN
        )
      }
    }
  }

  /**
   * If [isPaymentComplete], end the transaction metrics for [uniqueKey].
   */
  fun endTransaction(
    isPaymentComplete: Boolean,
    uniqueKey: String
  ) {
    if (isPaymentComplete) {
      transactionMetrics.endTransaction(uniqueKey)
    }
  }

  fun finish(receipt: PaymentReceipt) {
    // Runs first and unconditionally, before the completion check, whatever the payment's state.
    emailAndLoyaltyRunner.setIsFinishing()

    // Log the checkout finish for completed payments
    if (receipt.payment.isComplete) {
      // Identifies the checkout by the payment's logging tender type and the bill's server_id.
      checkoutInformationEventLogger.finishCheckout(
          receipt.payment.tenderTypeForLogging,
          receipt.payment.billId.server_id,
          false,
          ChosenApi.Bills,
      )
    }

    // Does not depend on completion, so the contact task is also enqueued for incomplete payments
    // whenever this setting is on.
    if (customerManagementSettings.isAddCustomerToSaleEnabled()) {
      receipt.payment.enqueueAttachContactTask()
    }
  }
}
