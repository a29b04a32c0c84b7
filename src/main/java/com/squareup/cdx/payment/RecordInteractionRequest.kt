package com.squareup.cdx.payment

import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.RecordData

sealed interface RecordInteractionRequest {

  companion object {
    /**
     * Thirteen bytes, each 0x11, used where a request has no specific merchant ID. A ByteArray is
     * mutable, so a caller writing into it changes it for every user.
     */
    val GENERIC_MERCHANT_ID = byteArrayOf(
        0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11, 0x11
    )
    const val DEFAULT_TIMEOUT_S = 10L
    /**
     * Zero-length record data, for requests that carry no payload.
     */
    val EMPTY_RECORD_DATA: RecordData = RecordData(0, ByteArray(0))
  }

  /**
   * Read operation.
   */
  data class ReadRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S,
  ) : RecordInteractionRequest

  /**
   * Erase operation.
   */
  data class EraseRecord(
    val merchantId: ByteArray,
    val applicationType: NdefApplicationType,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S,
  ) : RecordInteractionRequest {
    /**
     * The generated data-class equals compares ByteArray by reference, so merchantId is compared
     * by content here instead.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as EraseRecord

      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      return timeoutSeconds == other.timeoutSeconds
    }

    /**
     * Must stay consistent with equals: contentHashCode matches contentEquals, so equal requests
     * hash equally.
     */
    override fun hashCode(): Int {
      var result = merchantId.contentHashCode()
      result = 31 * result + applicationType.hashCode()
      result = 31 * result + timeoutSeconds.hashCode()
      return result
    }
  }

  /**
   * Write operation.
   *
   * @param merchantId
   *  The merchant ID.
   *
   * @param applicationType
   *   The application type.
   *
   * @param index
   *  The index to write to.
   *
   * @param data
   *  The data to write.
   *
   * @param forceOverWrite
   *  Whether to force overwrite the existing data at [index] if it exists.
   *
   * @param uid
   *  The UID to use for the write operation.
   */
  class WriteRecord(
    val merchantId: MerchantId,
    val applicationType: NdefApplicationType,
    val index: Int,
    val data: RecordData,
    val forceOverWrite: Boolean = false,
    val uid: ByteArray? = null,
    val timeoutSeconds: Long = DEFAULT_TIMEOUT_S,
  ) : RecordInteractionRequest

  /**
   * MID (Merchant ID) Response.
   */
  data class MidResponse(
    val cak: ByteArray,
  ) : RecordInteractionRequest {
    /**
     * Compares cak by content; the default data-class equality would compare array identity only.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as MidResponse

      return cak.contentEquals(other.cak)
    }

    override fun hashCode(): Int {
      return cak.contentHashCode()
    }
  }
}
