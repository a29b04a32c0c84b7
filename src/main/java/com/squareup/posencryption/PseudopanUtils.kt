package com.squareup.posencryption

import java.security.MessageDigest
import java.security.SecureRandom
import kotlin.random.Random
import kotlin.random.asKotlinRandom

/**
 * Builds pseudopans: digit strings of 12 to 19 digits, each packed into a fixed 16-byte block.
 */
internal object PseudopanUtils {

  private val random: Random = SecureRandom().asKotlinRandom()

  fun derivePseudopanFromExtractedPan(
    extractedPanData: ByteArray,
    randomLength: Int
  ): ByteArray {
    // The hash comes back as the ASCII bytes of 64 hex characters. Any randomLength up to 19
    // therefore stays in range.
    val shaPan = createHash(extractedPanData)

    // Derive a seed based on the hash
    var seed = ""
    for (i in 0 until randomLength) {
      // Each ASCII code is non-negative, so taking it modulo 10 always yields one decimal digit.
      seed += shaPan[i] % 10
    }
    return formatPseudopan(seed)
  }

  // Pseudopans are 12 to 19 digits long.
  fun getRandomPanLength() = (12..19).random(random)

  /**
   * Digits come from nextInt(0, 10), whose upper bound is exclusive.
   */
  fun generateRandomPseudopan() = formatPseudopan(
    (0 until getRandomPanLength())
      .map { random.nextInt(0, 10) }
      .joinToString(separator = "")
  )

  /**
   * For example, 15 digits become "3" plus the 15 digits, which is 16 characters. That is padded
   * to 32 characters and packed into 16 bytes. Every length from 12 to 19 gives 32 characters, so
   * the check holds.
   */
  private fun formatPseudopan(input: String): ByteArray {
    // Prefix with the pseudopan length minus 12, pad with zeros to 32 hex digits
    // and pack every two hex digits into one byte.
    return "${input.length - 12}${input}"
      .padEnd(32, '0')
      .also{check(it.length % 2 == 0) { "Must have an even length" }}
      .chunked(2){it.toString().toInt(16).toByte()}
      .toByteArray()
  }

  /**
   * Returns the hex text of the digest, not the raw digest bytes.
   */
  private fun createHash(input: ByteArray): ByteArray {
    val bytes = MessageDigest.getInstance("SHA-256").apply {
      update(input)
    }.digest()

    val hexString = StringBuilder(2 * bytes.size)
    bytes.joinTo(hexString, separator = "") { byte -> "%02x".format(byte) }
    return hexString.toString().toByteArray()
  }
}
