package com.squareup.cardreader

import com.squareup.cdx.analytics.DebugMessage
import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What a TMN (e-money) payment sends to the reader's payment feature. The fields and tags follow
 * the proto form in cardreader.proto.TmnInteraction.
 */
@Serializable
sealed interface TmnInteraction : DebugMessage, PaymentFeatureMessage, java.io.Serializable {
  /** Starts a [requestType] transaction of [amountAuthorized] for [brandId] as [transactionId]. */
  @Serializable
  data class StartTmnPaymentInteraction(
    @ProtoNumber(1) val requestType: TmnRequestType,
    @ProtoNumber(2) val transactionId: String,
    @ProtoNumber(3) val brandId: TmnBrandId,
    @ProtoNumber(4) val amountAuthorized: Long
  ) : TmnInteraction

  /** Hands the TMN server's answer, [tmnBytes], to the reader. */
  @Serializable
  data class TmnSendBytesToReader(@ProtoNumber(1) val tmnBytes: ByteArray) : TmnInteraction {
    // Byte arrays are compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnSendBytesToReader) return false
      return tmnBytes.contentEquals(other.tmnBytes)
    }

    override fun hashCode(): Int = tmnBytes.contentHashCode()
  }

  /** Resumes a transaction whose card write had an unknown outcome, with the reader's [miryoData]. */
  @Serializable
  data class StartTmnMiryo(
    @ProtoNumber(1) val miryoData: ByteArray,
    @ProtoNumber(2) val miryoTransactionId: String
  ) : TmnInteraction {
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnMiryo) return false
      if (!miryoData.contentEquals(other.miryoData)) return false
      return miryoTransactionId == other.miryoTransactionId
    }

    override fun hashCode(): Int = miryoData.contentHashCode() * 37 + miryoTransactionId.hashCode()
  }

  /** Lets the reader go on writing the card after its write notify. */
  @Serializable
  object AckTmnWriteNotify : TmnInteraction

  /** Cancels the reader's TMN request. */
  @Serializable
  object CancelTmnRequest : TmnInteraction
}
