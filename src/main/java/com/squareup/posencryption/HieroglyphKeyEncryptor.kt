package com.squareup.posencryption

/**
 * Implementations encrypt PIN and PAN data with keys from a HieroglyphKeyProvider; keysAreValid
 * reports whether those keys may be used.
 */
interface HieroglyphKeyEncryptor {

  /**
   * Returns PIN data encrypted using keys retrieved from a [HieroglyphKeyProvider].
   */
  fun encryptPinData(
    formattedPinblock: ByteArray,
    pseudoPanblock: ByteArray? = null
  ): HieroglyphPinData

  /**
   * Returns true if the keys in this [HieroglyphKeyEncryptor] are valid to use.
   */
  fun keysAreValid(): Boolean

  /**
   * Encrypts card data, returning the result.
   *
   * See [HieroglyphPanData].
   */
  fun encryptPanData(
    plainTextPanBytes: ByteArray,
    extractedPanData: ByteArray
  ): HieroglyphPanData
}
