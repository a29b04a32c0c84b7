/*
 * Models the outcomes a record interaction can report: one success type carrying card identifiers,
 * position and record data, and a sealed set of error cases. Success overrides equals and hashCode
 * so its byte arrays compare by content, and leaves identifiers and the record out of its string
 * form.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.RecordData
import java.util.Arrays

interface RecordInteractionEvent : InteractionEventApi {
  data class Success(
    val merchantId: ByteArray,
    val uid: ByteArray,
    val index: Int,
    val totalIndex: Int,
    val record: RecordData
  ) : RecordInteractionEvent {
    /**
     * Data class equality would compare ByteArray fields by reference, so merchantId and uid are
     * compared with Arrays.equals; two events holding equal bytes in separate arrays are equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (javaClass != other?.javaClass) return false

      other as Success

      if (!Arrays.equals(merchantId, other.merchantId)) return false
      if (!Arrays.equals(uid, other.uid)) return false
      if (index != other.index) return false
      if (totalIndex != other.totalIndex) return false
      if (record != other.record) return false

      return true
    }

    /**
     * Combines the same five fields as equals, hashing the arrays by content so that equal events
     * share a hash.
     */
    override fun hashCode(): Int {
      var result = Arrays.hashCode(merchantId)
      result = 31 * result + Arrays.hashCode(uid)
      result = 31 * result + index
      result = 31 * result + totalIndex
      result = 31 * result + record.hashCode()
      return result
    }

    // Card identifiers and record contents are left out of the string form.
    override fun toString(): String {
      return "Success(merchantId=MerchantId,uid=Uid,index=$index,totalIndex=$totalIndex,record=RecordData)"
    }
  }

  sealed interface RecordError : RecordInteractionEvent {
    object RecordNotFound : RecordError

    object MerchantIdNotFound : RecordError

    data class Failed(val errorCode: Int) : RecordError

    object DefectiveCard : RecordError

    object NotActivated : RecordError

    object IncorrectMerchantId : RecordError

    object IncorrectApplicationType : RecordError

    object RecordExists : RecordError

    object UnsupportedCard : RecordError

    object UidMismatch : RecordError

    object Timeout : RecordError

    object Canceled : RecordError

    object CardFull : RecordError

    object CryptoError : RecordError
  }
}
