package com.squareup.payment.offline

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest

/**
 * Encrypts a store-and-forward payment request for Queuebert, which holds it until it can be sent.
 */
interface QueuebertPaymentEncrypter {
  /**
   * The encoded request, encrypted with the current store-and-forward public key, or null when
   * there is no usable key or the request can't be encrypted.
   */
  fun encryptPayment(request: PaymentRequest): ByteArray?
}
