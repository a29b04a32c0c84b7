/*
 * Declares the contract for encrypting a payment engine payload, which returns either a list of
 * encrypted payloads or one encryption error reason.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput

internal interface PayloadEncrypter {

  fun encryptPayload(
    payload: PaymentEngineOutput.Result.PaymentPayload
  ): EncryptedPayloadResult

  /**
   * The result is sealed, so a when expression over Success and Failure covers every outcome.
   */
  sealed class EncryptedPayloadResult {
    data class Success(val encryptedPayloads: List<PaymentEncryptedPayload>) :
      EncryptedPayloadResult()

    data class Failure(
      val error: FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason
    ) : EncryptedPayloadResult()
  }
}
