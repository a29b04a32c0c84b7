package com.squareup.encryption

import com.squareup.util.Base64
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * Derives keys with PBKDF2 (HMAC-SHA1), as stored passcode hashes are made: the salt is given
 * Base64 encoded, the way the hash is stored beside it.
 */
object Pbkdf2Generator {
  @JvmStatic
  fun derive(
    input: String,
    salt: String,
    iterationCount: Int,
    keyLengthBytes: Int
  ): ByteArray {
    val spec = PBEKeySpec(
        input.toCharArray(), Base64.decode(salt, 0), iterationCount, keyLengthBytes * 8
    )
    try {
      return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
    } finally {
      spec.clearPassword()
    }
  }
}
