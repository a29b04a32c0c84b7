/*
 * Models the buyer a push payment was linked to, as a parcelable sealed type whose subclasses each
 * fix a PushPaymentType and carry the transaction id.
 */
package com.squareup.qrpushpayments.state

import android.os.Parcel
import android.os.Parcelable

import com.squareup.protos.clientnotifier.service.EntryMethod
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.PushPaymentType

import kotlinx.parcelize.Parcelize

/**
 * Represents the buyer linked to a push payment.
 */
sealed class PushPaymentBuyer private constructor(val type: PushPaymentType) : Parcelable {
  abstract val transactionId: String

  /**
   * Cash App buyer, whose entryMethod defaults to QR_CODE when none is given.
   */
  @Parcelize
  data class CashAppBuyer(
    val cashTag: String,
    override val transactionId: String,
    val authCode: String,
    val entryMethod: EntryMethod = EntryMethod.QR_CODE
  ) : PushPaymentBuyer(type = PushPaymentType.CashApp)

  /**
   * The wallet defaults to PayPay when none is given.
   */
  @Parcelize
  data class MultiQrCodeBuyer(
    override val transactionId: String,
    val wallet: DigitalWallet = DigitalWallet.PayPay
  ) : PushPaymentBuyer(type = PushPaymentType.MultiQrCode)
}
