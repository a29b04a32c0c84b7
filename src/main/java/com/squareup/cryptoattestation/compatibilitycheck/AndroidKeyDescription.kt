/*
 * Encodes a key description for one EcrKeyType as a DER sequence holding the integer 3 followed by
 * a sequence of tagged authorization entries. The init block chooses the entries by key type
 * through ASN1BuilderUtils, wraps them and stores the result in instance; encoded then serialises
 * that same structure. The companion constants supply both the context tag numbers and the integer
 * values placed under them.
 */
package com.squareup.cryptoattestation.compatibilitycheck

import java.io.IOException
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERSequence

/**
 * Class representing the DER encoding of an Android Key Description extension.
 */
class AndroidKeyDescription(keytype: EcrKeyType) {
  /**
   * Set once in init and never changed, so every read of encoded serialises the same structure.
   */
  val instance: DERSequence

  init {
    val extension = ASN1EncodableVector()
    // Each branch appends entries in ascending tag number, and a DERSequence keeps insertion
    // order, so an entry added elsewhere in a branch changes its position in the output.
    when (keytype) {
      // AES branches allow the encrypt purpose, a 128 key size, ECB, CBC and GCM modes, and no
      // padding or PKCS7 padding; the WITH_MIN_MAC variant differs from NO_MIN_MAC only by the
      // MIN_MAC_LENGTH entry of 128.
      EcrKeyType.AES_KEY_WITH_MIN_MAC -> {
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_ENCRYPT))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_AES))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(KEY_SIZE_TAG, 128))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(BLOCK_MODE_TAG, KM_MODE_ECB, KM_MODE_CBC, KM_MODE_GCM))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PADDING_TAG, KM_PAD_NONE, KM_PAD_PKCS7))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(MIN_MAC_LENGTH_TAG, AES_MIN_MAC_LENGTH_BITS))
        extension.add(ASN1BuilderUtils.taggedNull(NO_AUTH_REQUIRED_TAG))
      }
      EcrKeyType.AES_KEY_NO_MIN_MAC -> {
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_ENCRYPT))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_AES))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(KEY_SIZE_TAG, 128))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(BLOCK_MODE_TAG, KM_MODE_ECB, KM_MODE_CBC, KM_MODE_GCM))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PADDING_TAG, KM_PAD_NONE, KM_PAD_PKCS7))
        extension.add(ASN1BuilderUtils.taggedNull(NO_AUTH_REQUIRED_TAG))
      }
      // HMAC branches allow the sign purpose, a 256 key size and a SHA-256 digest, with no block
      // mode or padding entries; only the WITH_MIN_MAC variant adds the minimum MAC length of 256.
      EcrKeyType.HMAC_KEY_WITH_MIN_MAC -> {
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_SIGN))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_HMAC))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(KEY_SIZE_TAG, 256))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(DIGEST_TAG, KM_DIGEST_SHA_2_256))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(MIN_MAC_LENGTH_TAG, HMAC_MIN_MAC_LENGTH_BITS))
        extension.add(ASN1BuilderUtils.taggedNull(NO_AUTH_REQUIRED_TAG))
      }
      EcrKeyType.HMAC_KEY_NO_MIN_MAC -> {
        extension.add(ASN1BuilderUtils.taggedIntegerVector(PURPOSE_TAG, KM_PURPOSE_SIGN))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(ALGORITHM_TAG, KM_ALGORITHM_HMAC))
        extension.add(ASN1BuilderUtils.taggedIntegerValue(KEY_SIZE_TAG, 256))
        extension.add(ASN1BuilderUtils.taggedIntegerVector(DIGEST_TAG, KM_DIGEST_SHA_2_256))
        extension.add(ASN1BuilderUtils.taggedNull(NO_AUTH_REQUIRED_TAG))
      }
    }
    val androidKeyDescriptionExtension = DERSequence(extension)
    val key = ASN1EncodableVector()
    // The integer must come first and the extension sequence second.
    key.add(ASN1Integer(3L))
    key.add(androidKeyDescriptionExtension)
    instance = DERSequence(key)
  }

  /**
   * Re-encodes instance on each access, and the encoder may throw IOException.
   */
  @get:Throws(IOException::class)
  val encoded: ByteArray
    get() = instance.encoded

  companion object {
    /**
     * Integer tags used for DER encoding and the values they can take.
     * NOTE: all ASN1 constructed types (vectors, sequences, null, etc...) are explicitly tagged.
     */
    private const val PURPOSE_TAG = 1
    private const val ALGORITHM_TAG = 2
    private const val KEY_SIZE_TAG = 3
    private const val BLOCK_MODE_TAG = 4
    private const val DIGEST_TAG = 5
    private const val PADDING_TAG = 6
    private const val MIN_MAC_LENGTH_TAG = 8
    private const val NO_AUTH_REQUIRED_TAG = 503
    private const val KM_PURPOSE_ENCRYPT: Int = 0
    private const val KM_PURPOSE_SIGN: Int = 2
    private const val KM_ALGORITHM_AES = 32
    private const val KM_ALGORITHM_HMAC = 128
    private const val KM_DIGEST_SHA_2_256 = 4
    private const val KM_MODE_ECB = 1
    private const val KM_MODE_CBC = 2
    private const val KM_MODE_GCM = 32
    private const val KM_PAD_NONE = 1
    private const val KM_PAD_PKCS7 = 64
    private const val KM_KEY_FORMAT_RAW = 3
    private const val AES_MIN_MAC_LENGTH_BITS = 128
    private const val HMAC_MIN_MAC_LENGTH_BITS = 256
  }
}
