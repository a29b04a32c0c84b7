package com.squareup.sdk.mobilepayments.services.payment

/**
 * Provides functionality for encoding and decoding base64
 */

interface Base64Encoder {
  /**
   * Both directions accept and may return null.
   */
  fun encode(data: ByteArray?): String?
  fun decode(data: String?): ByteArray?
}
