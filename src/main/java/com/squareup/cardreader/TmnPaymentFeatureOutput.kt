package com.squareup.cardreader

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

/**
 * What the payment feature reports during a transit (TMN) e-money transaction: the sound and the
 * screen the reader asks for, and the transaction's exchanges with the TMN server. The fields
 * follow the reader's callbacks (PaymentFeature.onTmn*) and the tags those of the proto form in
 * cardreader.proto.TmnPaymentFeatureOutput.
 */
@Serializable
sealed interface TmnPaymentFeatureOutput : PaymentFeatureOutput, java.io.Serializable {
  @Serializable
  sealed interface TmnPaymentAudioOutput : TmnPaymentFeatureOutput {
    @Serializable
    data class OnAudioRequest(@ProtoNumber(1) val audioMessage: TmnAudio) : TmnPaymentAudioOutput
  }

  @Serializable
  sealed interface TmnPaymentUiOutput : TmnPaymentFeatureOutput {
    /** [amount] and [balance] are the texts the reader gives for the screen. */
    @Serializable
    data class OnDisplayRequest(
      @ProtoNumber(1) val displayMessage: TmnMessage,
      @ProtoNumber(2) val amount: String,
      @ProtoNumber(3) val balance: String
    ) : TmnPaymentUiOutput
  }

  @Serializable
  sealed interface TmnPaymentTransactionOutput : TmnPaymentFeatureOutput {
    /** The reader has [tmnData] to send on to the TMN server for [transactionId]. */
    @Serializable
    class OnTmnDataToTmn(
      @ProtoNumber(1) val transactionId: String,
      @ProtoNumber(2) val tmnData: ByteArray
    ) : TmnPaymentTransactionOutput {
      // Byte arrays are compared and hashed by content.
      override fun equals(other: Any?): Boolean =
        other is OnTmnDataToTmn && transactionId == other.transactionId &&
          tmnData.contentEquals(other.tmnData)

      override fun hashCode(): Int = transactionId.hashCode() * 37 + tmnData.contentHashCode()

      override fun toString(): String = "OnTmnDataToTmn(transactionId=$transactionId, tmnData=${tmnData.size} bytes)"
    }

    /** The reader asks the server to authorize with [tmnData]. */
    @Serializable
    class OnTmnAuthRequest(@ProtoNumber(1) val tmnData: ByteArray) : TmnPaymentTransactionOutput {
      override fun equals(other: Any?): Boolean =
        other is OnTmnAuthRequest && tmnData.contentEquals(other.tmnData)

      override fun hashCode(): Int = tmnData.contentHashCode()

      override fun toString(): String = "OnTmnAuthRequest(tmnData=${tmnData.size} bytes)"
    }

    /**
     * The reader is about to write the card: the balance before, the amount, and the miryo data
     * that resolves the transaction if the write's outcome is lost.
     */
    @Serializable
    class OnTmnWriteNotify(
      @ProtoNumber(1) val balanceBefore: Int,
      @ProtoNumber(2) val amount: Int,
      @ProtoNumber(3) val miryoData: ByteArray
    ) : TmnPaymentTransactionOutput {
      override fun equals(other: Any?): Boolean =
        other is OnTmnWriteNotify && balanceBefore == other.balanceBefore &&
          amount == other.amount && miryoData.contentEquals(other.miryoData)

      override fun hashCode(): Int =
        (balanceBefore * 37 + amount) * 37 + miryoData.contentHashCode()

      override fun toString(): String =
        "OnTmnWriteNotify(balanceBefore=$balanceBefore, amount=$amount, miryoData=${miryoData.size} bytes)"
    }

    @Serializable
    data class OnTmnTransactionComplete(
      @ProtoNumber(1) val tmnTransactionResult: TmnTransactionResult,
      @ProtoNumber(2) val paymentTimings: List<PaymentTiming>
    ) : TmnPaymentTransactionOutput
  }
}
