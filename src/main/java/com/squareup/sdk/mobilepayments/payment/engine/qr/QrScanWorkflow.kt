package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering

/** Transform [PushPaymentBuyer] into [PaymentEngineRendering.QrPaymentDetails]. */
internal fun PushPaymentBuyer.toQrPaymentDetails(): PaymentEngineRendering.QrPaymentDetails {
  // The when has no else branch, so a new PushPaymentBuyer subtype fails compilation here until it
  // is mapped.
  return when (this) {
    is PushPaymentBuyer.CashAppBuyer -> PaymentEngineRendering.QrPaymentDetails.CashApp(cashTag)
    is PushPaymentBuyer.MultiQrCodeBuyer -> PaymentEngineRendering.QrPaymentDetails.MultiQrCode(
      wallet
    )
  }
}
