/*
 * AES or HMAC keys, each with or without a minimum MAC length.
 */
package com.squareup.cryptoattestation.compatibilitycheck

enum class EcrKeyType {
  AES_KEY_WITH_MIN_MAC, AES_KEY_NO_MIN_MAC, HMAC_KEY_WITH_MIN_MAC, HMAC_KEY_NO_MIN_MAC
}
