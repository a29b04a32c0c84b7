package com.squareup.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest
import java.security.InvalidKeyException
import javax.inject.Inject

/**
 * Encrypts the request with the encryptor of the [QueueBertPublicKeyManager] (JWE), with headers
 * naming the encrypted content, as the keyed card data is encrypted for Queuebert. No key, an
 * expired key or a key that fails gives null.
 */
class RealQueuebertPaymentEncrypter @Inject constructor(
  private val queueBertPublicKeyManager: QueueBertPublicKeyManager
) : QueuebertPaymentEncrypter {
  override fun encryptPayment(request: PaymentRequest): ByteArray? {
    val encryptor = queueBertPublicKeyManager.encryptor ?: return null
    if (encryptor.isExpired) return null
    return try {
      // cty (content type): the MIME type of the encrypted content
      // typ (type): the object type of encrypted content
      encryptor.withAdditionalHeaders(
          mapOf(
              "cty" to "application/x-protobuf",
              "typ" to "com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest"))
          .compute(PaymentRequest.ADAPTER.encode(request))
          .value
    } catch (e: InvalidKeyException) {
      null
    }
  }
}
