/*
 * Chooses what follows the receipt screen. The new loyalty enrollment result is returned only when
 * five checks all pass. The payment must be complete, the enrollment workflow feature must be on,
 * loyalty screens must be enabled, the loyalty program must be active, and the receipt must have a
 * tender id pair. The enrollment props are built from that id pair, the receipt and the buyer's
 * selection. In every other case the legacy result is returned.
 */
package com.squareup.ui.buyer

import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.loyalty.LoyaltySettings
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.IdPair
import com.squareup.settings.server.Features
import com.squareup.ui.buyer.loyalty.LoyaltyEnrollmentInitialData

import javax.inject.Inject

/** Decides where to navigate after the receipt screen. */
class PostReceiptNavigation @Inject constructor(
  private val features: Features,
  private val loyaltyEnrollmentInitialData: LoyaltyEnrollmentInitialData,
  private val loyaltySettings: LoyaltySettings,

  ) {

  fun postReceiptNavigation(
    receipt: PaymentReceipt,
    selection: ReceiptResult.ReceiptSelection?
  ): NavigationResult {
    val tenderIdPair: IdPair? = receipt.getTenderIdPair()
    // The && chain short-circuits, so feature and settings lookups happen only for completed
    // payments. The tender id pair is checked last, but it is read before the checks.
    return if (
      receipt.paymentComplete() &&
      features.isEnabled(Features.Feature.LOYALTY_ENROLLMENT_WORKFLOW) &&
      loyaltySettings.isLoyaltyScreensEnabled &&
      loyaltySettings.isLoyaltyProgramActive &&
      tenderIdPair != null
    ) {
      // The selection may be null, and it is passed through unchanged to build the props.
      val initialData = loyaltyEnrollmentInitialData.loyaltyEnrollmentProps(
        tenderIdPair,
        receipt,
        selection
      )
      NavigationResult.NewLoyaltyEnrollment(initialData)
    } else {
      NavigationResult.Legacy
    }
  }
}
