/*
 * Holds constants shared by the compatibility checks. They cover cipher transformation strings,
 * OAEP settings for the RSA transport wrap, key sizes, minimum version numbers and a wrapper
 * version. The keystore aliases cover the wrapping key plus one alias per EcrKeyType constant.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import java.security.spec.MGF1ParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource

object AndroidKeyParameters {
  /**
   * OAEP here uses SHA-256 as the main digest but SHA-1 inside MGF1, with the default empty label,
   * and both the wrap and the unwrap must use the same parameters.
   */
  val TRANSPORT_WRAPPING_PARAMS = OAEPParameterSpec(
      "SHA-256",
      "MGF1",
      MGF1ParameterSpec.SHA1,
      PSource.PSpecified.DEFAULT
  )
  const val MINIMUM_KEY_MASTER_VERSION = 4
  const val MINIMUM_SDK_VERSION = 28
  const val WRAPPING_KEY_SIZE = 2048
  const val TRANSPORT_KEY_SIZE_BYTES = 32
  const val HMAC_KEY_SIZE_BYTES = 32
  const val CONTENT_KEY_SIZE_BYTES = 16
  const val SECURE_KEY_WRAPPER_VERSION = 0
  const val CONTENT_WRAPPING_ALGORITHM = "AES/GCM/NoPadding"
  const val TRANSPORT_WRAPPING_ALGORITHM = "RSA/ECB/OAEPPadding"
  const val AES_CBC_WITH_PADDING_ALGORITHM = "AES/CBC/PKCS7Padding"
  const val AES_ECB_NO_PADDING_ALGORITHM = "AES/ECB/NoPadding"
  const val HMAC_ALGORITHM = "HmacSHA256"
  const val GCM_TAG_SIZE = 16

  const val WRAPPING_KEY_ALIAS = "test-wrapping-key"
  const val IMPORTED_HMAC_KEY_WITH_MIN_MAC_ALIAS = "test-ecr-hmac-with-min-mac"
  const val IMPORTED_HMAC_KEY_NO_MIN_MAC_ALIAS = "test-ecr-hmac-no-min-mac"
  const val IMPORTED_AES_KEY_WITH_MIN_MAC_ALIAS = "test-ecr-aes-with-min-mac"
  const val IMPORTED_AES_KEY_NO_MIN_MAC_ALIAS = "test-ecr-aes-no-min-mac"
}
