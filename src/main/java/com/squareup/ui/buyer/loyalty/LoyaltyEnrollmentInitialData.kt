/*
 * Turns a tender id, its receipt and the buyer's receipt selection into loyalty enrollment props,
 * prefilling a phone number when one can be found.
 */
package com.squareup.ui.buyer.loyalty

import com.squareup.checkoutflow.receipt.ReceiptResult
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt
import com.squareup.checkoutflow.receipt.ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.SmsDestination
import com.squareup.loyalty.enrollment.LoyaltyEnrollmentProps
import com.squareup.loyalty.enrollment.PhoneType.PrefilledPhone
import com.squareup.payment.PaymentReceipt
import com.squareup.protos.client.IdPair
import com.squareup.protos.client.loyalty.LoyaltyStatus.ReasonForPointAccrual
import javax.inject.Inject

class LoyaltyEnrollmentInitialData @Inject constructor() {
  fun loyaltyEnrollmentProps(
    tenderIdPair: IdPair,
    receipt: PaymentReceipt,
    selection: ReceiptSelection?
  ): LoyaltyEnrollmentProps {
    val digitalReceiptDestination =
      (selection as? DigitalReceipt)?.digitalDestination
    val smsDestination =
      digitalReceiptDestination as? SmsDestination
    val maybeReceiptManualEnteredNumber =
      smsDestination?.destination
    // Sources are tried in order. First comes a number typed by hand for an SMS receipt, then the
    // receipt's default SMS contact with its id, then the phone on the customer profile. The first
    // two are tagged as receipt-preference accruals and the last as customer-in-cart. If none is
    // found, the phone is null.
    val phone =
      when {
        maybeReceiptManualEnteredNumber is ReceiptResult.ReceiptSelection.DigitalReceipt.DigitalDestination.Destination.ManualInput ->
          PrefilledPhone(
              maybeReceiptManualEnteredNumber.value,
              null,
              prefillSource = ReasonForPointAccrual.ACCRUAL_REASON_RECEIPT_PREFERENCE
          )
        receipt.defaultSms != null ->
          PrefilledPhone(
              receipt.defaultSms.value,
              receipt.defaultSms.id,
              prefillSource = ReasonForPointAccrual.ACCRUAL_REASON_RECEIPT_PREFERENCE
          )
        receipt.payment?.customerContact?.profile?.phone_number != null ->
          PrefilledPhone(
              receipt.payment!!.customerContact!!.profile!!.phone_number,
              null,
              prefillSource = ReasonForPointAccrual.ACCRUAL_REASON_CUSTOMER_IN_CART
          )
        else -> null
      }
    // This takes the value of any digital destination, not only SMS. So an emailed receipt is
    // still reported here even though it never prefills the phone.
    return LoyaltyEnrollmentProps(
        tenderIdPair,
        phone,
        receiptSentToDestination = (selection as? DigitalReceipt)?.digitalDestination
          ?.destination
          ?.value
    )
  }
}
