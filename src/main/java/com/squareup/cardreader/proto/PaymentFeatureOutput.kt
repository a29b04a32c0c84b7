/*
 * Models payment-feature reader output as Wire protobuf messages that declare no fields, so all of
 * a message's content lives in its unknown-field bytes. Each message ADAPTER decodes by collecting
 * every tag into those bytes and encodes by writing them back unchanged. equals, hashCode, copy
 * and the Builder compare or pass along only that ByteString. The enums map integers to constants
 * through fromValue, which returns null for any number it does not list. Each enum's ADAPTER is
 * built from a separate adapter class, given the constant numbered 0.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Top-level reader output of the payment feature, in the form of SystemFeatureOutput: it declares no fields of its own and holds
 * only unknown fields; the nested enums are those of the serializable com.squareup.cardreader.PaymentFeatureOutput, in its
 * order (wire values numbered from 0 in that order, since no source gives them).
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
public class PaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentFeatureOutput, PaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the unknown bytes means newBuilder().build() yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares raw bytes, so messages whose fields arrived in a different order are unequal even if
   * they carry the same data.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps the two consistent.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, so every instance logs the same text whatever its bytes.
   */
  public override fun toString(): String = "PaymentFeatureOutput{}"

  /**
   * Defaults to this message's bytes, so copy() returns an equal but distinct instance.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PaymentFeatureOutput =
      PaymentFeatureOutput(unknownFields)

  public class Builder : Message.Builder<PaymentFeatureOutput, Builder>() {
    // Only the unknown fields added to the builder go into the built message.
    override fun build(): PaymentFeatureOutput = PaymentFeatureOutput(
      buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Uses LENGTH_DELIMITED, the encoding of any embedded message.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentFeatureOutput> =
        object : ProtoAdapter<PaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput", 
      PROTO_2, 
      null, 
      "payment_feature_output.proto"
    ) {
      // With no declared fields, the encoded size is exactly the stored unknown bytes.
      public override fun encodedSize(value: PaymentFeatureOutput): Int =
          value.unknownFields.size

      // Writes the stored bytes verbatim, matching encodedSize: a message holding 5 unknown bytes
      // reports size 5 and writes those same 5 bytes, so decode followed by encode returns the
      // input.
      public override fun encode(writer: ProtoWriter, value: PaymentFeatureOutput): Unit =
          writer.writeBytes(value.unknownFields)

      // Must write exactly what the forward encode writes, or the two writer paths would produce
      // different output for one message.
      public override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureOutput): Unit =
          writer.writeBytes(value.unknownFields)

      // Every tag is kept as unknown, so nothing the reader sends is lost.
      public override fun decode(reader: ProtoReader): PaymentFeatureOutput {
        // forEachTag buffers each field that readUnknownField consumes and returns them as one
        // ByteString; an empty input yields empty bytes and a message equal to
        // PaymentFeatureOutput().
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return PaymentFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Since all content is unknown bytes, redaction empties the message entirely: redact of any
      // value equals PaymentFeatureOutput().
      public override fun redact(value: PaymentFeatureOutput): PaymentFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }


  /**
   * What the reader asks the buyer to do with the card. Numbered from 0 in declaration order.
   */
  public enum class CardAction(
    override val `value`: Int
  ) : WireEnum {
    /**
     * Each constant's number is its wire value; fromValue below lists the same pairs and must be
     * changed together with this list.
     */
    None(0),
    ContactlessPresentOnlyOne(1),
    InsertFromContactless(2),
    ContactlessUnlockPhoneToPay(3),
    ContactlessSeePhone(4),
    ContactlessErrorTryAgain(5),
    ContactlessErrorTryAnotherCard(6),
    RequestTap(7),
    SwipeAgain(8),
    InsertCard(9),
    ReinsertCard(10),
    ContactlessCardLimitExceededTryAnotherCard(11),
    ContactlessLimitExceededInsertCard(12),
    RequestSwipeTechnical(13),
    RequestSwipeScheme(14),
    IssuerRequestedPresentCardAgain(15),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardAction> = PaymentFeatureOutputCardActionAdapter(
        CardAction::class,
        PROTO_2,
        None
      )

      /**
       * Any number outside 0 to 15 gives null, for example fromValue(16), so callers must handle
       * an unlisted number.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): CardAction? = when (value) {
        0 -> None
        1 -> ContactlessPresentOnlyOne
        2 -> InsertFromContactless
        3 -> ContactlessUnlockPhoneToPay
        4 -> ContactlessSeePhone
        5 -> ContactlessErrorTryAgain
        6 -> ContactlessErrorTryAnotherCard
        7 -> RequestTap
        8 -> SwipeAgain
        9 -> InsertCard
        10 -> ReinsertCard
        11 -> ContactlessCardLimitExceededTryAnotherCard
        12 -> ContactlessLimitExceededInsertCard
        13 -> RequestSwipeTechnical
        14 -> RequestSwipeScheme
        15 -> IssuerRequestedPresentCardAgain
        else -> null
      }
    }
  }

  /**
   * Result of a call into the payment feature. Numbered from 0 in declaration order.
   */
  public enum class PaymentResult(
    override val `value`: Int
  ) : WireEnum {
    /**
     * Success holds 0, the value this enum's adapter is built with.
     */
    Success(0),
    CallUnexpected(1),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PaymentResult> = PaymentFeatureOutputPaymentResultAdapter(
        PaymentResult::class,
        PROTO_2,
        Success
      )

      /**
       * Returns null for anything but 0 or 1.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): PaymentResult? = when (value) {
        0 -> Success
        1 -> CallUnexpected
        else -> null
      }
    }
  }

  /**
   * The EMV part of the payment feature's output. It declares no fields of its own; it holds the enums that the EMV payment events carry.
   */
  public class EmvPaymentFeatureOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EmvPaymentFeatureOutput, EmvPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
    /**
     * Follows the outer message: the builder starts from this message's unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The type check means an EmvPaymentFeatureOutput never equals a PaymentFeatureOutput, even
     * with identical bytes.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EmvPaymentFeatureOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Hash of the bytes alone, so an outer and a nested message with equal bytes share a hash code
     * though they are never equal.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "EmvPaymentFeatureOutput{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): EmvPaymentFeatureOutput =
        EmvPaymentFeatureOutput(unknownFields)

    public class Builder : Message.Builder<EmvPaymentFeatureOutput, Builder>() {
      override fun build(): EmvPaymentFeatureOutput = EmvPaymentFeatureOutput(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Its type URL names the nested message, so it differs from the outer adapter's URL although
       * both come from payment_feature_output.proto.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<EmvPaymentFeatureOutput> =
          object : ProtoAdapter<EmvPaymentFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        EmvPaymentFeatureOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureOutput.EmvPaymentFeatureOutput", 
        PROTO_2, 
        null, 
        "payment_feature_output.proto"
      ) {
        // With no declared fields, the encoded size is exactly the stored unknown bytes.
        public override fun encodedSize(value: EmvPaymentFeatureOutput): Int =
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, value: EmvPaymentFeatureOutput): Unit =
            writer.writeBytes(value.unknownFields)

        // Kept in step with the forward encode above, so both writer paths emit the same bytes.
        public override fun encode(writer: ReverseProtoWriter, value: EmvPaymentFeatureOutput): Unit =
            writer.writeBytes(value.unknownFields)

        // Every tag is kept as unknown, so nothing the reader sends is lost.
        public override fun decode(reader: ProtoReader): EmvPaymentFeatureOutput {
          // Keeps every tag as unknown bytes, so re-encoding reproduces what was read.
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return EmvPaymentFeatureOutput(
            unknownFields = unknownFields
          )
        }

        // Clears all bytes; the result equals EmvPaymentFeatureOutput().
        public override fun redact(value: EmvPaymentFeatureOutput): EmvPaymentFeatureOutput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }


    /**
     * The standard message shown to the buyer during an EMV payment. Numbered from 0 in declaration order.
     */
    public enum class StandardPaymentMessage(
      override val `value`: Int
    ) : WireEnum {
      /**
       * This enum is separate from CardAction: InsertCard here is 5, while CardAction.InsertCard
       * is 9, so the two cannot be converted by number.
       */
      None(0),
      CallYourBank(1),
      CardError(2),
      Declined(3),
      IncorrectPin(4),
      InsertCard(5),
      InsertSwipeOrTryAnotherCard(6),
      NotAccepted(7),
      PlsInsertCard(8),
      PlsInsertOrSwipeCard(9),
      PlsPresentOneCard(10),
      PresentCardAgain(11),
      ProcessingError(12),
      SeePhoneForInstructions(13),
      TooManyTap(14),
      TryAgain(15),
      UnlockPhoneToPay(16),
      UseChipReader(17),
      UseMagStrip(18),
      LoyaltyPassManuallySelected(19),
      CardReadOkPlsRemoveCard(20),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<StandardPaymentMessage> = PaymentFeatureOutputEmvPaymentFeatureOutputStandardPaymentMessageAdapter(
          StandardPaymentMessage::class,
          PROTO_2,
          None
        )

        /**
         * Covers 0 to 20; 21 or a negative number gives null.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): StandardPaymentMessage? = when (value) {
          0 -> None
          1 -> CallYourBank
          2 -> CardError
          3 -> Declined
          4 -> IncorrectPin
          5 -> InsertCard
          6 -> InsertSwipeOrTryAnotherCard
          7 -> NotAccepted
          8 -> PlsInsertCard
          9 -> PlsInsertOrSwipeCard
          10 -> PlsPresentOneCard
          11 -> PresentCardAgain
          12 -> ProcessingError
          13 -> SeePhoneForInstructions
          14 -> TooManyTap
          15 -> TryAgain
          16 -> UnlockPhoneToPay
          17 -> UseChipReader
          18 -> UseMagStrip
          19 -> LoyaltyPassManuallySelected
          // CardReadOkPlsRemoveCard has the highest number, 20; any constant added after it needs
          // its own branch here.
          20 -> CardReadOkPlsRemoveCard
          else -> null
        }
      }
    }

    /**
     * How an EMV payment ended. Numbered from 0 in declaration order.
     */
    public enum class OnPaymentCompleteResult(
      override val `value`: Int
    ) : WireEnum {
      /**
       * There is no None constant: 0 means SuccessIccApprove, which is also the constant this
       * enum's adapter is built with.
       */
      SuccessIccApprove(0),
      SuccessIccApproveWithSignature(1),
      FailureIccReverse(2),
      FailureIccDecline(3),
      Terminated(4),
      SuccessMagstripe(5),
      SuccessMagstripeTechnicalFallback(6),
      SuccessMagstripeSchemeFallback(7),
      TimedOut(8),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<OnPaymentCompleteResult> = PaymentFeatureOutputEmvPaymentFeatureOutputOnPaymentCompleteResultAdapter(
          OnPaymentCompleteResult::class,
          PROTO_2,
          SuccessIccApprove
        )

        /**
         * Returns null outside 0 to 8, for example for 9.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): OnPaymentCompleteResult? = when (value) {
          0 -> SuccessIccApprove
          1 -> SuccessIccApproveWithSignature
          2 -> FailureIccReverse
          3 -> FailureIccDecline
          4 -> Terminated
          5 -> SuccessMagstripe
          6 -> SuccessMagstripeTechnicalFallback
          7 -> SuccessMagstripeSchemeFallback
          8 -> TimedOut
          else -> null
        }
      }
    }

    /**
     * The brand sound and animation the reader asks for (the native CrAudioVisualId values). Numbered from 0 in declaration order.
     */
    public enum class AudioVisualId(
      override val `value`: Int
    ) : WireEnum {
      /**
       * Only two values exist, so fromValue(2) returns null.
       */
      VisaSuccess(0),
      MastercardSuccess(1),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AudioVisualId> = PaymentFeatureOutputEmvPaymentFeatureOutputAudioVisualIdAdapter(
          AudioVisualId::class,
          PROTO_2,
          VisaSuccess
        )

        @JvmStatic
        public fun fromValue(`value`: Int): AudioVisualId? = when (value) {
          0 -> VisaSuccess
          1 -> MastercardSuccess
          else -> null
        }
      }
    }

    /**
     * The value-added-services protocol of a loyalty pass read. Numbered from 0 in declaration order.
     */
    public enum class VasProtocol(
      override val `value`: Int
    ) : WireEnum {
      /**
       * VasProtocolFull holds 0 and is the constant passed to this enum's adapter.
       */
      VasProtocolFull(0),
      VasProtocolUrl(1),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VasProtocol> = PaymentFeatureOutputEmvPaymentFeatureOutputVasProtocolAdapter(
          VasProtocol::class,
          PROTO_2,
          VasProtocolFull
        )

        @JvmStatic
        public fun fromValue(`value`: Int): VasProtocol? = when (value) {
          0 -> VasProtocolFull
          1 -> VasProtocolUrl
          else -> null
        }
      }
    }

    /**
     * Result of a loyalty pass read. Numbered from 0 in declaration order.
     */
    public enum class VasLoyaltyResult(
      override val `value`: Int
    ) : WireEnum {
      /**
       * VasSuccess holds 0; VasDataNotFound is the only other value fromValue accepts.
       */
      VasSuccess(0),
      VasDataNotFound(1),
      ;

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VasLoyaltyResult> = PaymentFeatureOutputEmvPaymentFeatureOutputVasLoyaltyResultAdapter(
          VasLoyaltyResult::class,
          PROTO_2,
          VasSuccess
        )

        @JvmStatic
        public fun fromValue(`value`: Int): VasLoyaltyResult? = when (value) {
          0 -> VasSuccess
          1 -> VasDataNotFound
          else -> null
        }
      }
    }

  }

}
