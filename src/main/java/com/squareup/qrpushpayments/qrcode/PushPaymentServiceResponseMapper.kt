/*
 * Converts a push payment status response into the buyer who authorized it, or null when no buyer
 * can be identified.
 */
package com.squareup.qrpushpayments.qrcode

import com.squareup.protos.clientnotifier.service.PushPaymentStatusResponse
import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.qrpushpayments.toDigitalWallet
import com.squareup.qrpushpayments.state.PushPaymentBuyer
import com.squareup.qrpushpayments.state.PushPaymentBuyer.CashAppBuyer
import com.squareup.qrpushpayments.state.PushPaymentBuyer.MultiQrCodeBuyer

internal object PushPaymentServiceResponseMapper {

  /**
   * Branches are tried in order. A present cash_app_authorization takes precedence even when it is
   * incomplete: with auth_code missing the result is null, even if transaction_id and
   * wallet_payment_method are set.
   */
  fun PushPaymentStatusResponse.toPushPaymentBuyer(): PushPaymentBuyer? =
    when {
      cash_app_authorization != null -> {
        val transactionId = cash_app_authorization.transaction_id
        val authCode = cash_app_authorization.auth_code
        val cashTag = cash_app_authorization.cash_tag
        if (transactionId != null && authCode != null && cashTag != null) {
          CashAppBuyer(
              cashTag = cashTag,
              transactionId = transactionId,
              authCode = authCode
          )
        } else {
          null
        }
      }
      // A wallet method that toDigitalWallet cannot map gives null, and the later alipay branch is
      // not tried.
      transaction_id != null && wallet_payment_method != null ->
        wallet_payment_method.toDigitalWallet()?.let { wallet ->
          MultiQrCodeBuyer(
              transactionId = transaction_id,
              wallet = wallet
          )
        }
      // An alipay authorization always becomes a PayPay buyer with that authorization's
      // transaction id.
      alipay_buyer_authorization != null ->
        MultiQrCodeBuyer(
            transactionId = alipay_buyer_authorization.transaction_id,
            wallet = DigitalWallet.PayPay
        )
      else -> null
    }
}
