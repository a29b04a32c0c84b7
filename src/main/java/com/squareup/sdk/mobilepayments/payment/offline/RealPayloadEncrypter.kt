/*
 * Turns one payment payload into a list of encrypted store-and-forward payloads. The converter
 * first builds the plain payment requests. Each request is then encrypted and paired with the
 * manual-entry encryption key token and a merchant auth code computed over the encrypted bytes.
 * The first failure at any step ends the call with a Failure, and payloads already built are
 * dropped, so callers get all payloads or none.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.dagger.LoggedInScope
import com.squareup.payment.offline.QueuebertPaymentEncrypter
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload
import com.squareup.sdk.mobilepayments.authorization.MerchantAuthCodeManager
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason.MissingEncryptionToken
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason.MissingMerchantAuthCode
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.OfflineReason.EncryptionFailed.EncryptionErrorReason.SerializationFailed
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload
import com.squareup.sdk.mobilepayments.payment.offline.PayloadEncrypter.EncryptedPayloadResult
import com.squareup.sdk.mobilepayments.payment.offline.PaymentPayloadToRequestConverter.RequestCreationResult
import com.squareup.sdk.mobilepayments.shared.ManualEntryEncryptionKey
import okio.ByteString.Companion.toByteString
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import javax.inject.Provider

@ContributesBinding(LoggedInScope::class)
internal class RealPayloadEncrypter @Inject constructor(
  private val paymentPayloadToRequestConverter: PaymentPayloadToRequestConverter,
  private val authCodeManager: MerchantAuthCodeManager,
  private val encrypter: QueuebertPaymentEncrypter,
  @ManualEntryEncryptionKey private val encryptionKeyProvider: Provider<String?>
) : PayloadEncrypter {
  override fun encryptPayload(payload: PaymentPayload): EncryptedPayloadResult {
    return when (val result = paymentPayloadToRequestConverter.getPaymentRequest(payload)) {
      is RequestCreationResult.Success -> {
        val encryptedPayloads = mutableListOf<PaymentEncryptedPayload>()
        result.requests.forEach {
          // A null from the encrypter becomes SerializationFailed; since forEach is inline, this
          // return leaves encryptPayload itself, not just the lambda.
          val encryptedPayload = encrypter.encryptPayment(it) ?: return EncryptedPayloadResult.Failure(SerializationFailed)
          // The provider is read again for each request, so a token that turns empty partway
          // through the loop fails the whole call.
          val encryptionToken = encryptionKeyProvider.get()
          encryptedPayloads.add(
            PaymentEncryptedPayload(
              encrypted_payload = encryptedPayload.toByteString(),
              request_payload_encryption_key_token = (if (encryptionToken.isNullOrEmpty()) {
                // An empty token is rejected the same way as a null one.
                return EncryptedPayloadResult.Failure(MissingEncryptionToken)
              } else encryptionToken),
              auth_code = createMerchantAuthCode(encryptedPayload)
                ?: return EncryptedPayloadResult.Failure(MissingMerchantAuthCode)
            )
          )
        }
        // If the converter returned no requests, this is a Success with an empty list.
        EncryptedPayloadResult.Success(encryptedPayloads = encryptedPayloads)
      }

      is RequestCreationResult.Failure -> EncryptedPayloadResult.Failure(result.error)
    }
  }

  /**
   * Returns null when the manager has no generator, which the caller reports as
   * MissingMerchantAuthCode; otherwise the code covers the encrypted bytes and carries the
   * generating key's master id and timestamp.
   */
  private fun createMerchantAuthCode(payload: ByteArray): MerchantAuthCode? {
    val generator = authCodeManager.authCodeGenerator ?: return null
    return generator.compute(payload).let {
      MerchantAuthCode(
        master_key_id = it.key.masterKeyId,
        timestamp = it.key.timestamp,
        auth_code_bytes = it.value.toByteString()
      )
    }
  }
}
