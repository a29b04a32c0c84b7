/*
 * Defines the protobuf (proto2) messages for payment feature commands. Each nested class is an
 * immutable message with @JvmField values, a Builder that gathers fields before build() checks the
 * required ones, and a companion ADAPTER that sizes, writes and reads it. Values go from a
 * constructor or Builder through ADAPTER.encodedSize and one of two encode paths into bytes.
 * decode reads tags back in any order and throws when a required tag is absent. Tags an adapter
 * doesn't handle are kept as unknownFields bytes and written after the known fields, so they
 * affect equals, hashCode and re-encoding; redact clears them. Messages with fields cache their
 * hash in the inherited hashCode field, where 0 means not yet computed.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Declares no fields, so an instance holds only unknownFields. Equality, hash, toString and
 * encoding all reduce to those bytes; the nested classes are the messages that carry content.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class PaymentFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PaymentFeatureMessage, PaymentFeatureMessage.Builder>(ADAPTER, unknownFields) {

  /**
   * Only unknown bytes exist to carry over, so calling build() on the returned builder gives an
   * instance equal to this one.
   */
  override fun newBuilder() = Builder().apply { 
    addUnknownFields(this@PaymentFeatureMessage.unknownFields) 
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeatureMessage) return false
    // With no declared fields, matching unknown bytes is the whole test: two instances decoded
    // from the same bytes compare equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached in the inherited hashCode field, unlike the nested messages that have fields; it
   * returns the unknown bytes' hash directly.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Unknown bytes are not printed, so every instance gives the same text whatever it carries.
   */
  override fun toString(): String {
    return "PaymentFeatureMessage{}"
  }

  /**
   * Makes a new instance rather than changing this one; the default keeps the current unknown
   * bytes.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): PaymentFeatureMessage {
    val result = PaymentFeatureMessage(unknownFields)
    return result
  }

  class Builder : Message.Builder<PaymentFeatureMessage, Builder>() {
    /**
     * Builds from whatever unknown bytes were added; nothing is required, so build() has no check
     * that can fail.
     */
    override fun build() = PaymentFeatureMessage(buildUnknownFields())
  }

  /**
   * Each constant's value is its protobuf wire number. A new constant also needs a branch in
   * fromValue, or decoding rejects its number as unknown.
   */
  enum class PaymentTransactionType constructor(
    override val value: Int
  ) : WireEnum {
    PURCHASE(0),

    REFUND(1);

    companion object {
      /**
       * EnumAdapter receives the class, the proto2 syntax and PURCHASE as its identity constant,
       * which is the constant for wire value 0.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PaymentTransactionType> =
          object : EnumAdapter<PaymentTransactionType>(
        PaymentTransactionType::class,
        PROTO_2,
        PaymentTransactionType.PURCHASE
      ) {
        // Delegates to the companion lookup. A null result is how the adapter learns that a number
        // has no constant, and it then raises EnumConstantNotFoundException during decode.
        override fun fromValue(value: Int): PaymentTransactionType? =
            PaymentTransactionType.fromValue(value)
      }

      /**
       * Maps wire numbers to constants by hand, not by ordinal. For example, 1 gives REFUND and 2
       * gives null, so values the reader sends beyond this list surface as null instead of an
       * exception here.
       */
      @JvmStatic
      fun fromValue(value: Int): PaymentTransactionType? = when (value) {
        0 -> PURCHASE
        1 -> REFUND
        else -> null
      }
    }
  }

  /**
   * One required INT32 at tag 1. No range is checked here, so 0 or a negative count passes
   * through; a negative INT32 is sign-extended on the wire and costs ten varint bytes plus the
   * key.
   */
  class SendReaderPowerupHint(
    timeoutSeconds: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SendReaderPowerupHint, SendReaderPowerupHint.Builder>(ADAPTER, unknownFields) {
    /**
     * Records the tag, adapter and REQUIRED label for this field. The hand-written ADAPTER below
     * uses tag 1 as well, and the two must stay in step.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeoutSeconds: Int = timeoutSeconds

    /**
     * Copies both the field and the unknown bytes, so build() on an untouched builder yields a
     * message equal to this one.
     */
    override fun newBuilder() = Builder().apply { 
      this.timeoutSeconds = this@SendReaderPowerupHint.timeoutSeconds
      addUnknownFields(this@SendReaderPowerupHint.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendReaderPowerupHint) return false
      // Unknown bytes count, so a hint decoded with an extra tag is not equal to one built with
      // the same timeoutSeconds alone.
      if (unknownFields != other.unknownFields) return false
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    /**
     * Caches in the inherited hashCode field, where 0 means not computed; a real hash of 0 is
     * recomputed on each call. Example: with unknown-bytes hash h and timeoutSeconds 5, the result
     * is h * 37 + 5.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + timeoutSeconds.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The required field is always present in the text, e.g.
      // SendReaderPowerupHint{timeoutSeconds=30}.
      result += """timeoutSeconds=$timeoutSeconds"""
      return result.joinToString(prefix = "SendReaderPowerupHint{", separator = ", ", postfix = "}")
    }

    /**
     * Named defaults let a caller change one value, e.g. copy(timeoutSeconds = 10), while the
     * unknown bytes carry over.
     */
    fun copy(timeoutSeconds: Int = this.timeoutSeconds, unknownFields: ByteString =
        this.unknownFields): SendReaderPowerupHint {
      val result = SendReaderPowerupHint(timeoutSeconds, unknownFields)
      return result
    }

    class Builder : Message.Builder<SendReaderPowerupHint, Builder>() {
      /**
       * Nullable so that build() can tell an unset field from any Int, including 0.
       */
      @JvmField
      var timeoutSeconds: Int? = null

      fun timeoutSeconds(timeoutSeconds: Int) = apply {
        this.timeoutSeconds = timeoutSeconds
      }

      /**
       * If the setter was never called, missingRequiredFields builds an exception naming
       * timeoutSeconds, and build() throws it instead of using a default.
       */
      override fun build(): SendReaderPowerupHint {
        val timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
            "timeoutSeconds")
        return SendReaderPowerupHint(timeoutSeconds, buildUnknownFields())
      }
    }

    companion object {
      /**
       * LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
       * record. The type URL names this message when it is packed into an Any, and the null
       * identity means no default instance is skipped on write.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SendReaderPowerupHint> =
          object : ProtoAdapter<SendReaderPowerupHint>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendReaderPowerupHint::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SendReaderPowerupHint",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // Must count exactly the bytes that encode writes, since a parent message sizes its length
        // prefix from this. Example: timeoutSeconds 30 takes a one-byte key and one varint byte,
        // so 2 bytes plus the unknown bytes.
        override fun encodedSize(value: SendReaderPowerupHint): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.timeoutSeconds)
          return size
        }

        // Known fields go first in tag order and the kept unknown bytes last, so a
        // decode-then-encode round trip moves unknown tags to the end.
        override fun encode(writer: ProtoWriter, value: SendReaderPowerupHint) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
        // forward encode and produce the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: SendReaderPowerupHint) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.timeoutSeconds)
        }

        // Reads tags until the message ends. Unknown tags go through readUnknownField and come
        // back as the bytes forEachTag returns; if tag 1 appears twice, the last value wins.
        override fun decode(reader: ProtoReader): SendReaderPowerupHint {
          var timeoutSeconds: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> timeoutSeconds = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If no tag 1 was read, decoding fails with the missing-field exception instead of
          // producing a hint with a made-up timeout.
          return SendReaderPowerupHint(
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
                "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // Clears only the unknown bytes; timeoutSeconds is kept in the redacted copy.
        override fun redact(value: SendReaderPowerupHint): SendReaderPowerupHint = value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Pins the Java serialization version id, so it doesn't depend on the class's shape.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Three required fields at tags 1 to 3 and one optional INT32 at tag 4. The optional field is
   * null when absent, and then it is neither counted nor written.
   */
  class StartEmvPaymentInteraction(
    amountAuthorized: Long,
    transactionType: PaymentTransactionType,
    timeMillis: Long,
    paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartEmvPaymentInteraction, StartEmvPaymentInteraction.Builder>(ADAPTER,
      unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long = amountAuthorized

    /**
     * The enum is written with the number each PaymentTransactionType constant declares, through
     * that enum's own ADAPTER.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.PaymentFeatureMessage${'$'}PaymentTransactionType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val transactionType: PaymentTransactionType = transactionType

    /**
     * Required INT64, so even 0 is written: a key byte plus a single zero varint byte.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long = timeMillis

    /**
     * No REQUIRED label, so this may be null. No 0..100 range is checked in this class.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val paymentVolumePercent: Int? = paymentVolumePercent

    /**
     * Carries over all four fields, including a null paymentVolumePercent, plus the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.amountAuthorized = this@StartEmvPaymentInteraction.amountAuthorized
      this.transactionType = this@StartEmvPaymentInteraction.transactionType
      this.timeMillis = this@StartEmvPaymentInteraction.timeMillis
      this.paymentVolumePercent = this@StartEmvPaymentInteraction.paymentVolumePercent
      addUnknownFields(this@StartEmvPaymentInteraction.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartEmvPaymentInteraction) return false
      // Unknown bytes are compared before the fields, so instances that differ only in unknown
      // tags are unequal.
      if (unknownFields != other.unknownFields) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (transactionType != other.transactionType) return false
      if (timeMillis != other.timeMillis) return false
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + transactionType.hashCode()
        result = result * 37 + timeMillis.hashCode()
        // A null paymentVolumePercent adds 0, the same as a value of 0, so those two hash alike
        // while equals still tells them apart.
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amountAuthorized=$amountAuthorized"""
      result += """transactionType=$transactionType"""
      result += """timeMillis=$timeMillis"""
      // The optional field is printed only when set, so a message without a volume ends right
      // after timeMillis.
      if (paymentVolumePercent != null) result += """paymentVolumePercent=$paymentVolumePercent"""
      return result.joinToString(prefix = "StartEmvPaymentInteraction{", separator = ", ", postfix =
          "}")
    }

    /**
     * Every parameter defaults to the current value, e.g. copy(transactionType =
     * PaymentTransactionType.REFUND) keeps the amount, time, volume and unknown bytes.
     */
    fun copy(
      amountAuthorized: Long = this.amountAuthorized,
      transactionType: PaymentTransactionType = this.transactionType,
      timeMillis: Long = this.timeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields
    ): StartEmvPaymentInteraction {
      val result = StartEmvPaymentInteraction(amountAuthorized, transactionType, timeMillis,
          paymentVolumePercent, unknownFields)
      return result
    }

    class Builder : Message.Builder<StartEmvPaymentInteraction, Builder>() {
      /**
       * All builder fields start as null, which build() reads as not set.
       */
      @JvmField
      var amountAuthorized: Long? = null

      @JvmField
      var transactionType: PaymentTransactionType? = null

      @JvmField
      var timeMillis: Long? = null

      @JvmField
      var paymentVolumePercent: Int? = null

      fun amountAuthorized(amountAuthorized: Long) = apply {
        this.amountAuthorized = amountAuthorized
      }

      fun transactionType(transactionType: PaymentTransactionType) = apply {
        this.transactionType = transactionType
      }

      fun timeMillis(timeMillis: Long) = apply {
        this.timeMillis = timeMillis
      }

      /**
       * Accepts null, unlike the required setters, so a caller can clear a volume it set before.
       */
      fun paymentVolumePercent(paymentVolumePercent: Int?) = apply {
        this.paymentVolumePercent = paymentVolumePercent
      }

      /**
       * Checks amountAuthorized, then transactionType, then timeMillis, so when several are
       * missing the exception names the first in that order.
       */
      override fun build(): StartEmvPaymentInteraction {
        val amountAuthorized = amountAuthorized ?: throw 
            missingRequiredFields(amountAuthorized, "amountAuthorized")
        val transactionType = transactionType ?: throw missingRequiredFields(transactionType,
            "transactionType")
        val timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis")
        return StartEmvPaymentInteraction(amountAuthorized, transactionType, timeMillis,
            paymentVolumePercent, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Same adapter shape as the other messages; only the fields and the type URL differ.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartEmvPaymentInteraction> =
          object : ProtoAdapter<StartEmvPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartEmvPaymentInteraction::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartEmvPaymentInteraction",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // Worked size: amountAuthorized 1000 takes 1 key + 2 varint bytes = 3; REFUND takes 1 + 1
        // = 2; a 41-bit timeMillis takes 1 + 6 = 7; a null volume adds 0. The total is 12 plus the
        // unknown bytes.
        override fun encodedSize(value: StartEmvPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
          size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
          // encodedSizeWithTag returns 0 for a null value, which is how the optional field drops
          // out of the size.
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartEmvPaymentInteraction) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          // Writes nothing for a null volume, in line with the 0 that encodedSize counted.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: StartEmvPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          // Starts from the highest tag because the reverse writer prepends; the buffer then reads
          // tag 1 first, as in the forward encode.
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
        }

        // Locals start as null so that, after the loop, a missing required tag can be told from a
        // value of 0.
        override fun decode(reader: ProtoReader): StartEmvPaymentInteraction {
          var amountAuthorized: Long? = null
          var transactionType: PaymentTransactionType? = null
          var timeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              // For example, a wire value of 7 has no constant, so the adapter throws
              // EnumConstantNotFoundException. The catch stores 7 as an unknown varint at tag 2,
              // leaving transactionType null, and the required check below then throws.
              2 -> try {
                transactionType = PaymentTransactionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              4 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fields may arrive in any order; the checks run only after the whole message has been
          // read.
          return StartEmvPaymentInteraction(
            amountAuthorized = amountAuthorized ?: throw
                missingRequiredFields(amountAuthorized, "amountAuthorized"),
            transactionType = transactionType ?: throw
                missingRequiredFields(transactionType, "transactionType"),
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; amount, type, time and volume all stay in the
        // redacted copy.
        override fun redact(value: StartEmvPaymentInteraction): StartEmvPaymentInteraction = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same four fields, tags and rules as StartEmvPaymentInteraction, but a separate class with its
   * own type URL, so the two never compare equal even with identical values.
   */
  class StartStoreAndForwardEmvPaymentInteraction(
    amountAuthorized: Long,
    transactionType: PaymentTransactionType,
    timeMillis: Long,
    paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartStoreAndForwardEmvPaymentInteraction,
      StartStoreAndForwardEmvPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag numbers match the other interaction message, so the same bytes can decode as either
     * class; the adapter used decides which one results.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long = amountAuthorized

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.PaymentFeatureMessage${'$'}PaymentTransactionType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val transactionType: PaymentTransactionType = transactionType

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long = timeMillis

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val paymentVolumePercent: Int? = paymentVolumePercent

    /**
     * Copies all four fields and the unknown bytes into a fresh builder; changing the builder does
     * not touch this message.
     */
    override fun newBuilder() = Builder().apply { 
      this.amountAuthorized = this@StartStoreAndForwardEmvPaymentInteraction.amountAuthorized
      this.transactionType = this@StartStoreAndForwardEmvPaymentInteraction.transactionType
      this.timeMillis = this@StartStoreAndForwardEmvPaymentInteraction.timeMillis
      this.paymentVolumePercent = this@StartStoreAndForwardEmvPaymentInteraction.paymentVolumePercent
      addUnknownFields(this@StartStoreAndForwardEmvPaymentInteraction.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // The type check is exact to this class, so an instance of the other interaction message
      // with the same fields returns false here.
      if (other !is StartStoreAndForwardEmvPaymentInteraction) return false
      if (unknownFields != other.unknownFields) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (transactionType != other.transactionType) return false
      if (timeMillis != other.timeMillis) return false
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    /**
     * Same multiply-by-37 chain as the other interaction message; hashes of equal-valued instances
     * of the two classes can match, but equals still separates them.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + transactionType.hashCode()
        result = result * 37 + timeMillis.hashCode()
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """amountAuthorized=$amountAuthorized"""
      result += """transactionType=$transactionType"""
      result += """timeMillis=$timeMillis"""
      // Omits a null volume but prints a 0 one, since the check is for null and not for zero.
      if (paymentVolumePercent != null) result += """paymentVolumePercent=$paymentVolumePercent"""
      return result.joinToString(prefix = "StartStoreAndForwardEmvPaymentInteraction{", separator = ", ",
          postfix = "}")
    }

    /**
     * Produces a new instance through the constructor, so the hash cache starts empty in the copy.
     */
    fun copy(
      amountAuthorized: Long = this.amountAuthorized,
      transactionType: PaymentTransactionType = this.transactionType,
      timeMillis: Long = this.timeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields
    ): StartStoreAndForwardEmvPaymentInteraction {
      val result =
          StartStoreAndForwardEmvPaymentInteraction(amountAuthorized, transactionType, timeMillis,
          paymentVolumePercent, unknownFields)
      return result
    }

    /**
     * A builder for this class only; it cannot build the other interaction message.
     */
    class Builder : Message.Builder<StartStoreAndForwardEmvPaymentInteraction, Builder>() {
      @JvmField
      var amountAuthorized: Long? = null

      @JvmField
      var transactionType: PaymentTransactionType? = null

      @JvmField
      var timeMillis: Long? = null

      @JvmField
      var paymentVolumePercent: Int? = null

      fun amountAuthorized(amountAuthorized: Long) = apply {
        this.amountAuthorized = amountAuthorized
      }

      fun transactionType(transactionType: PaymentTransactionType) = apply {
        this.transactionType = transactionType
      }

      fun timeMillis(timeMillis: Long) = apply {
        this.timeMillis = timeMillis
      }

      fun paymentVolumePercent(paymentVolumePercent: Int?) = apply {
        this.paymentVolumePercent = paymentVolumePercent
      }

      /**
       * Each required field is checked in turn; paymentVolumePercent passes through as is, null
       * included.
       */
      override fun build(): StartStoreAndForwardEmvPaymentInteraction {
        val amountAuthorized = amountAuthorized ?: throw 
            missingRequiredFields(amountAuthorized, "amountAuthorized")
        val transactionType = transactionType ?: throw missingRequiredFields(transactionType,
            "transactionType")
        val timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis")
        return StartStoreAndForwardEmvPaymentInteraction(amountAuthorized, transactionType,
            timeMillis, paymentVolumePercent, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartStoreAndForwardEmvPaymentInteraction> =
          object : ProtoAdapter<StartStoreAndForwardEmvPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartStoreAndForwardEmvPaymentInteraction::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // A negative volume is sign-extended as an INT32: for example, -1 takes a one-byte key
        // plus ten varint bytes, so 11 bytes.
        override fun encodedSize(value: StartStoreAndForwardEmvPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amountAuthorized)
          size += PaymentTransactionType.ADAPTER.encodedSizeWithTag(2, value.transactionType)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timeMillis)
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.paymentVolumePercent)
          return size
        }

        // Same tag order as the forward encode of the other interaction message, unknown bytes
        // last.
        override fun encode(writer: ProtoWriter, value: StartStoreAndForwardEmvPaymentInteraction) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order again: unknown bytes, then tags 4, 3, 2, 1, which leaves tag 1 at the
        // front of the output.
        override fun encode(writer: ReverseProtoWriter,
            value: StartStoreAndForwardEmvPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timeMillis)
          PaymentTransactionType.ADAPTER.encodeWithTag(writer, 2, value.transactionType)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amountAuthorized)
        }

        // A later tag may come before an earlier one, e.g. tag 3 before tag 1; each lands in its
        // own local regardless of order.
        override fun decode(reader: ProtoReader): StartStoreAndForwardEmvPaymentInteraction {
          var amountAuthorized: Long? = null
          var transactionType: PaymentTransactionType? = null
          var timeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              // An unknown enum number is kept as an unknown varint under tag 2 rather than lost;
              // because the field is required, the decode still fails below.
              2 -> try {
                transactionType = PaymentTransactionType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              4 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The missing-field exception names the field, e.g. transactionType after the
          // unknown-enum case above.
          return StartStoreAndForwardEmvPaymentInteraction(
            amountAuthorized = amountAuthorized ?: throw
                missingRequiredFields(amountAuthorized, "amountAuthorized"),
            transactionType = transactionType ?: throw
                missingRequiredFields(transactionType, "transactionType"),
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // Keeps all known fields and drops only the unknown bytes.
        override fun redact(value: StartStoreAndForwardEmvPaymentInteraction):
            StartStoreAndForwardEmvPaymentInteraction = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One required BYTES field at tag 1, held as an okio ByteString.
   */
  class StartVasOnly(
    merchantLoyaltyId: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartVasOnly, StartVasOnly.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    /**
     * Stored as passed; no length or format rule is checked here.
     */
    @JvmField
    val merchantLoyaltyId: ByteString = merchantLoyaltyId

    /**
     * Puts the id and unknown bytes back into a builder, so build() returns an equal message.
     */
    override fun newBuilder() = Builder().apply { 
      this.merchantLoyaltyId = this@StartVasOnly.merchantLoyaltyId
      addUnknownFields(this@StartVasOnly.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasOnly) return false
      if (unknownFields != other.unknownFields) return false
      // ByteString equality compares contents, so two separately built ids with the same bytes
      // match.
      if (merchantLoyaltyId != other.merchantLoyaltyId) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The id's content hash joins the unknown-bytes hash with the usual 37 multiplier, then
        // the result is cached.
        result = result * 37 + merchantLoyaltyId.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Printed through ByteString's own toString and not through sanitize, unlike the passUrl
      // string in StartVasPaymentInteraction.
      result += """merchantLoyaltyId=$merchantLoyaltyId"""
      return result.joinToString(prefix = "StartVasOnly{", separator = ", ", postfix = "}")
    }

    fun copy(merchantLoyaltyId: ByteString = this.merchantLoyaltyId, unknownFields: ByteString =
        this.unknownFields): StartVasOnly {
      val result = StartVasOnly(merchantLoyaltyId, unknownFields)
      return result
    }

    class Builder : Message.Builder<StartVasOnly, Builder>() {
      /**
       * Null until set; build() treats null as missing.
       */
      @JvmField
      var merchantLoyaltyId: ByteString? = null

      fun merchantLoyaltyId(merchantLoyaltyId: ByteString) = apply {
        this.merchantLoyaltyId = merchantLoyaltyId
      }

      /**
       * Throws the missing-field exception when merchantLoyaltyId was never set.
       */
      override fun build(): StartVasOnly {
        val merchantLoyaltyId = merchantLoyaltyId ?: throw missingRequiredFields(merchantLoyaltyId,
            "merchantLoyaltyId")
        return StartVasOnly(merchantLoyaltyId, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Registered under this message's own type URL and the shared .proto file name.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartVasOnly> = object : ProtoAdapter<StartVasOnly>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartVasOnly::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasOnly",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // BYTES costs a key, a varint length and the bytes themselves: a 16-byte id takes 1 + 1 +
        // 16 = 18 bytes.
        override fun encodedSize(value: StartVasOnly): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
          return size
        }

        // Writes the id under tag 1, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: StartVasOnly) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order: unknown bytes first, then the id, giving the same output as the forward
        // path.
        override fun encode(writer: ReverseProtoWriter, value: StartVasOnly) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
        }

        // Any tag other than 1 is kept as unknown bytes; a repeated tag 1 replaces the earlier id.
        override fun decode(reader: ProtoReader): StartVasOnly {
          var merchantLoyaltyId: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantLoyaltyId = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1, decode throws rather than returning a message with no id.
          return StartVasOnly(
            merchantLoyaltyId = merchantLoyaltyId ?: throw
                missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes; merchantLoyaltyId is kept as is.
        override fun redact(value: StartVasOnly): StartVasOnly = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four required fields (id, URL, amount, time) and one optional INT32 at tag 5; this message has
   * no enum, so its decode has no unknown-constant catch.
   */
  class StartVasPaymentInteraction(
    merchantLoyaltyId: ByteString,
    passUrl: String,
    amountAuthorized: Long,
    currentTimeMillis: Long,
    paymentVolumePercent: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartVasPaymentInteraction, StartVasPaymentInteraction.Builder>(ADAPTER,
      unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantLoyaltyId: ByteString = merchantLoyaltyId

    /**
     * Encoded as UTF-8 with a length prefix; the required label means even an empty string is
     * written.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val passUrl: String = passUrl

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long = amountAuthorized

    /**
     * Its name differs from timeMillis in the other messages, but it is handled the same way: a
     * required INT64 at its tag.
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val currentTimeMillis: Long = currentTimeMillis

    /**
     * Optional like the volume in the interaction messages, but at tag 5 here; the encode, size
     * and decode code all use 5.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val paymentVolumePercent: Int? = paymentVolumePercent

    /**
     * Copies all five fields and the unknown bytes, so the builder starts from this message's
     * state.
     */
    override fun newBuilder() = Builder().apply { 
      this.merchantLoyaltyId = this@StartVasPaymentInteraction.merchantLoyaltyId
      this.passUrl = this@StartVasPaymentInteraction.passUrl
      this.amountAuthorized = this@StartVasPaymentInteraction.amountAuthorized
      this.currentTimeMillis = this@StartVasPaymentInteraction.currentTimeMillis
      this.paymentVolumePercent = this@StartVasPaymentInteraction.paymentVolumePercent
      addUnknownFields(this@StartVasPaymentInteraction.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartVasPaymentInteraction) return false
      // Compared in declaration order after the unknown bytes; the first difference ends the
      // check.
      if (unknownFields != other.unknownFields) return false
      if (merchantLoyaltyId != other.merchantLoyaltyId) return false
      if (passUrl != other.passUrl) return false
      if (amountAuthorized != other.amountAuthorized) return false
      if (currentTimeMillis != other.currentTimeMillis) return false
      if (paymentVolumePercent != other.paymentVolumePercent) return false
      return true
    }

    /**
     * Chains five field hashes after the unknown bytes, each step multiplying by 37; a null volume
     * adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + merchantLoyaltyId.hashCode()
        result = result * 37 + passUrl.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        result = result * 37 + currentTimeMillis.hashCode()
        result = result * 37 + (paymentVolumePercent?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """merchantLoyaltyId=$merchantLoyaltyId"""
      // sanitize escapes characters that would break the braces-and-commas layout, so a URL
      // containing a comma or brace still prints as one field.
      result += """passUrl=${sanitize(passUrl)}"""
      result += """amountAuthorized=$amountAuthorized"""
      result += """currentTimeMillis=$currentTimeMillis"""
      if (paymentVolumePercent != null) result += """paymentVolumePercent=$paymentVolumePercent"""
      return result.joinToString(prefix = "StartVasPaymentInteraction{", separator = ", ", postfix =
          "}")
    }

    /**
     * Every argument is optional; for example, copy(passUrl = other) keeps the id, amounts, time
     * and unknown bytes.
     */
    fun copy(
      merchantLoyaltyId: ByteString = this.merchantLoyaltyId,
      passUrl: String = this.passUrl,
      amountAuthorized: Long = this.amountAuthorized,
      currentTimeMillis: Long = this.currentTimeMillis,
      paymentVolumePercent: Int? = this.paymentVolumePercent,
      unknownFields: ByteString = this.unknownFields
    ): StartVasPaymentInteraction {
      val result = StartVasPaymentInteraction(merchantLoyaltyId, passUrl, amountAuthorized,
          currentTimeMillis, paymentVolumePercent, unknownFields)
      return result
    }

    class Builder : Message.Builder<StartVasPaymentInteraction, Builder>() {
      /**
       * All fields start as null; build() requires four of the five to be set.
       */
      @JvmField
      var merchantLoyaltyId: ByteString? = null

      @JvmField
      var passUrl: String? = null

      @JvmField
      var amountAuthorized: Long? = null

      @JvmField
      var currentTimeMillis: Long? = null

      @JvmField
      var paymentVolumePercent: Int? = null

      fun merchantLoyaltyId(merchantLoyaltyId: ByteString) = apply {
        this.merchantLoyaltyId = merchantLoyaltyId
      }

      fun passUrl(passUrl: String) = apply {
        this.passUrl = passUrl
      }

      fun amountAuthorized(amountAuthorized: Long) = apply {
        this.amountAuthorized = amountAuthorized
      }

      fun currentTimeMillis(currentTimeMillis: Long) = apply {
        this.currentTimeMillis = currentTimeMillis
      }

      /**
       * Accepts null, so the optional volume can be cleared before build().
       */
      fun paymentVolumePercent(paymentVolumePercent: Int?) = apply {
        this.paymentVolumePercent = paymentVolumePercent
      }

      /**
       * Checks run in declaration order, id first, so when several are unset the exception names
       * merchantLoyaltyId.
       */
      override fun build(): StartVasPaymentInteraction {
        val merchantLoyaltyId = merchantLoyaltyId ?: throw
            missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId")
        val passUrl = passUrl ?: throw missingRequiredFields(passUrl, "passUrl")
        val amountAuthorized = amountAuthorized ?: throw 
            missingRequiredFields(amountAuthorized, "amountAuthorized")
        val currentTimeMillis = currentTimeMillis ?: throw 
            missingRequiredFields(currentTimeMillis, "currentTimeMillis")
        return StartVasPaymentInteraction(merchantLoyaltyId, passUrl, amountAuthorized,
            currentTimeMillis, paymentVolumePercent, buildUnknownFields())
      }
    }

    companion object {
      /**
       * The adapter has no enum adapter to call; all five fields use the built-in scalar and bytes
       * adapters.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartVasPaymentInteraction> =
          object : ProtoAdapter<StartVasPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartVasPaymentInteraction::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartVasPaymentInteraction",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // STRING size counts UTF-8 bytes, not characters: a 20-character ASCII URL takes 1 + 1 +
        // 20 = 22 bytes, and a non-ASCII character adds two to four bytes.
        override fun encodedSize(value: StartVasPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantLoyaltyId)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.passUrl)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.amountAuthorized)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.currentTimeMillis)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.paymentVolumePercent)
          return size
        }

        // Writes tags 1 to 5 in order; the null-volume case writes nothing for tag 5.
        override fun encode(writer: ProtoWriter, value: StartVasPaymentInteraction) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountAuthorized)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 5 first and tag 1 last because the reverse writer prepends each record.
        override fun encode(writer: ReverseProtoWriter, value: StartVasPaymentInteraction) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.paymentVolumePercent)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.currentTimeMillis)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.amountAuthorized)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.passUrl)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantLoyaltyId)
        }

        // Any tag outside 1 to 5 is kept as unknown bytes instead of failing the decode.
        override fun decode(reader: ProtoReader): StartVasPaymentInteraction {
          var merchantLoyaltyId: ByteString? = null
          var passUrl: String? = null
          var amountAuthorized: Long? = null
          var currentTimeMillis: Long? = null
          var paymentVolumePercent: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantLoyaltyId = ProtoAdapter.BYTES.decode(reader)
              2 -> passUrl = ProtoAdapter.STRING.decode(reader)
              3 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              4 -> currentTimeMillis = ProtoAdapter.INT64.decode(reader)
              5 -> paymentVolumePercent = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The four required fields are checked in order after reading; the volume stays null
          // when tag 5 never arrived.
          return StartVasPaymentInteraction(
            merchantLoyaltyId = merchantLoyaltyId ?: throw
                missingRequiredFields(merchantLoyaltyId, "merchantLoyaltyId"),
            passUrl = passUrl ?: throw missingRequiredFields(passUrl, "passUrl"),
            amountAuthorized = amountAuthorized ?: throw
                missingRequiredFields(amountAuthorized, "amountAuthorized"),
            currentTimeMillis = currentTimeMillis ?: throw
                missingRequiredFields(currentTimeMillis, "currentTimeMillis"),
            paymentVolumePercent = paymentVolumePercent,
            unknownFields = unknownFields
          )
        }

        // Keeps the URL and every other field; only the unknown bytes are removed.
        override fun redact(value: StartVasPaymentInteraction): StartVasPaymentInteraction = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A required enum at tag 1 and required bytes at tag 2; the enum type and its adapter come from
   * NdefApplicationType.
   */
  class StartReadNdef(
    ndefApplicationType: NdefApplicationType,
    merchantId: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartReadNdef, StartReadNdef.Builder>(ADAPTER, unknownFields) {
    /**
     * The enum is encoded with NdefApplicationType.ADAPTER, so its wire number is whatever that
     * enum declares.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val ndefApplicationType: NdefApplicationType = ndefApplicationType

    /**
     * Raw bytes at tag 2; no length rule is checked here.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantId: ByteString = merchantId

    /**
     * Carries over both fields and the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.ndefApplicationType = this@StartReadNdef.ndefApplicationType
      this.merchantId = this@StartReadNdef.merchantId
      addUnknownFields(this@StartReadNdef.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartReadNdef) return false
      // Unknown bytes come into equality here too, including an unknown enum number kept from
      // decode.
      if (unknownFields != other.unknownFields) return false
      if (ndefApplicationType != other.ndefApplicationType) return false
      if (merchantId != other.merchantId) return false
      return true
    }

    /**
     * Hash of the enum constant, then the bytes, each multiplied in by 37; the result is cached in
     * the inherited field.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + ndefApplicationType.hashCode()
        result = result * 37 + merchantId.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The enum prints by its constant name and the id through ByteString's toString.
      result += """ndefApplicationType=$ndefApplicationType"""
      result += """merchantId=$merchantId"""
      return result.joinToString(prefix = "StartReadNdef{", separator = ", ", postfix = "}")
    }

    /**
     * A new message with only the named arguments changed.
     */
    fun copy(
      ndefApplicationType: NdefApplicationType = this.ndefApplicationType,
      merchantId: ByteString = this.merchantId,
      unknownFields: ByteString = this.unknownFields
    ): StartReadNdef {
      val result = StartReadNdef(ndefApplicationType, merchantId, unknownFields)
      return result
    }

    class Builder : Message.Builder<StartReadNdef, Builder>() {
      /**
       * Both builder fields are null until set, and build() requires both.
       */
      @JvmField
      var ndefApplicationType: NdefApplicationType? = null

      @JvmField
      var merchantId: ByteString? = null

      fun ndefApplicationType(ndefApplicationType: NdefApplicationType) = apply {
        this.ndefApplicationType = ndefApplicationType
      }

      fun merchantId(merchantId: ByteString) = apply {
        this.merchantId = merchantId
      }

      /**
       * The enum is checked first, so an empty builder reports ndefApplicationType as missing.
       */
      override fun build(): StartReadNdef {
        val ndefApplicationType = ndefApplicationType ?: throw
            missingRequiredFields(ndefApplicationType, "ndefApplicationType")
        val merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId")
        return StartReadNdef(ndefApplicationType, merchantId, buildUnknownFields())
      }
    }

    companion object {
      /**
       * The type URL is nested under PaymentFeatureMessage like the other commands in this file.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartReadNdef> = object : ProtoAdapter<StartReadNdef>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartReadNdef::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartReadNdef",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // Both fields are required and always counted: the enum's key and varint, then the id's
        // key, length and bytes.
        override fun encodedSize(value: StartReadNdef): Int {
          var size = value.unknownFields.size
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndefApplicationType)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
          return size
        }

        // Tag 1 (enum) then tag 2 (bytes), then unknown bytes.
        override fun encode(writer: ProtoWriter, value: StartReadNdef) {
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer gets the bytes field before the enum, so the enum ends up first in
        // the output.
        override fun encode(writer: ReverseProtoWriter, value: StartReadNdef) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
        }

        // Both locals start null, and a tag seen twice keeps its last value.
        override fun decode(reader: ProtoReader): StartReadNdef {
          var ndefApplicationType: NdefApplicationType? = null
          var merchantId: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // As with the transaction type, an enum number without a constant is kept as an
              // unknown varint at tag 1, and the required check below then throws.
              1 -> try {
                ndefApplicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Fails if either tag was missing or the enum number was unknown.
          return StartReadNdef(
            ndefApplicationType = ndefApplicationType ?: throw
                missingRequiredFields(ndefApplicationType, "ndefApplicationType"),
            merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are dropped; this message has no nested message for redact to walk
        // into.
        override fun redact(value: StartReadNdef): StartReadNdef = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A single required nested message at tag 1; its contents are sized, written, read and redacted
   * by EmvApplication.ADAPTER.
   */
  class SelectApplication(
    application: EmvApplication,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SelectApplication, SelectApplication.Builder>(ADAPTER, unknownFields) {
    /**
     * The nested value is written as a length-delimited record under tag 1.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.EmvApplication#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val application: EmvApplication = application

    /**
     * Puts the same nested instance into the builder; it is not rebuilt.
     */
    override fun newBuilder() = Builder().apply { 
      this.application = this@SelectApplication.application
      addUnknownFields(this@SelectApplication.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectApplication) return false
      if (unknownFields != other.unknownFields) return false
      // Equality of the nested message is left to EmvApplication's own equals.
      if (application != other.application) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Uses the nested message's hashCode, then the usual multiply-by-37 step, and caches the
        // result.
        result = result * 37 + application.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The nested message prints through its own toString inside these braces.
      result += """application=$application"""
      return result.joinToString(prefix = "SelectApplication{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the nested application unless one is passed in.
     */
    fun copy(application: EmvApplication = this.application, unknownFields: ByteString =
        this.unknownFields): SelectApplication {
      val result = SelectApplication(application, unknownFields)
      return result
    }

    class Builder : Message.Builder<SelectApplication, Builder>() {
      @JvmField
      var application: EmvApplication? = null

      fun application(application: EmvApplication?) = apply {
        this.application = application
      }

      override fun build(): SelectApplication {
        // Throws when no application was set.
        val application = application ?: throw missingRequiredFields(application, "application")
        return SelectApplication(application, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the selection command, under its own type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SelectApplication> = object : ProtoAdapter<SelectApplication>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectApplication::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectApplication",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // The nested size is its key, a varint length prefix and the nested encoded size, all
        // computed by EmvApplication.ADAPTER.encodedSizeWithTag.
        override fun encodedSize(value: SelectApplication): Int {
          var size = value.unknownFields.size
          size += EmvApplication.ADAPTER.encodedSizeWithTag(1, value.application)
          return size
        }

        // The nested adapter writes the length prefix itself, so this adapter only names tag 1.
        override fun encode(writer: ProtoWriter, value: SelectApplication) {
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse path: unknown bytes, then the nested record; the output order matches the
        // forward path.
        override fun encode(writer: ReverseProtoWriter, value: SelectApplication) {
          writer.writeBytes(value.unknownFields)
          EmvApplication.ADAPTER.encodeWithTag(writer, 1, value.application)
        }

        // The nested message is decoded by its own adapter; there is no unknown-constant case here
        // as there is for the enum fields.
        override fun decode(reader: ProtoReader): SelectApplication {
          var application: EmvApplication? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> application = EmvApplication.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A message without tag 1 cannot be built and throws here.
          return SelectApplication(
            application = application ?: throw missingRequiredFields(application, "application"),
            unknownFields = unknownFields
          )
        }

        // Also redacts the nested application through its adapter, so whatever that adapter strips
        // is gone from the copy, along with the unknown bytes.
        override fun redact(value: SelectApplication): SelectApplication = value.copy(
          application = EmvApplication.ADAPTER.redact(value.application),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Same pinned serialization id as the other messages.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A single required enum at tag 1, taken from PaymentAccountType.
   */
  class SelectAccountType(
    accountType: PaymentAccountType,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SelectAccountType, SelectAccountType.Builder>(ADAPTER, unknownFields) {
    /**
     * Encoded by PaymentAccountType.ADAPTER using that enum's declared numbers.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.PaymentAccountType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val accountType: PaymentAccountType = accountType

    /**
     * Copies the chosen account type and the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.accountType = this@SelectAccountType.accountType
      addUnknownFields(this@SelectAccountType.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SelectAccountType) return false
      if (unknownFields != other.unknownFields) return false
      // Enum constants compare by identity, so equal constants always match.
      if (accountType != other.accountType) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The enum's hash goes through the same 37-step chain and is cached.
        result = result * 37 + accountType.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the constant name, e.g. accountType= followed by the enum name.
      result += """accountType=$accountType"""
      return result.joinToString(prefix = "SelectAccountType{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with the account type changed or kept.
     */
    fun copy(accountType: PaymentAccountType = this.accountType, unknownFields: ByteString =
        this.unknownFields): SelectAccountType {
      val result = SelectAccountType(accountType, unknownFields)
      return result
    }

    class Builder : Message.Builder<SelectAccountType, Builder>() {
      /**
       * Null until set; build() throws without it.
       */
      @JvmField
      var accountType: PaymentAccountType? = null

      fun accountType(accountType: PaymentAccountType) = apply {
        this.accountType = accountType
      }

      override fun build(): SelectAccountType {
        // Throws with accountType named when it was never set.
        val accountType = accountType ?: throw missingRequiredFields(accountType, "accountType")
        return SelectAccountType(accountType, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter with this command's type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SelectAccountType> = object : ProtoAdapter<SelectAccountType>(
        FieldEncoding.LENGTH_DELIMITED, 
        SelectAccountType::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.SelectAccountType",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // An enum field costs its key plus the varint of its number: 2 bytes for any number under
        // 128.
        override fun encodedSize(value: SelectAccountType): Int {
          var size = value.unknownFields.size
          size += PaymentAccountType.ADAPTER.encodedSizeWithTag(1, value.accountType)
          return size
        }

        // One tag, then unknown bytes.
        override fun encode(writer: ProtoWriter, value: SelectAccountType) {
          PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes first on the reverse path, then the enum.
        override fun encode(writer: ReverseProtoWriter, value: SelectAccountType) {
          writer.writeBytes(value.unknownFields)
          PaymentAccountType.ADAPTER.encodeWithTag(writer, 1, value.accountType)
        }

        // Starts null, so an unknown constant or a missing tag ends the same way: the required
        // check throws.
        override fun decode(reader: ProtoReader): SelectAccountType {
          var accountType: PaymentAccountType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown enum number is moved into the unknown bytes under tag 1, leaving
              // accountType null.
              1 -> try {
                accountType = PaymentAccountType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // With accountType null after the loop, the decode throws instead of returning a partial
          // message.
          return SelectAccountType(
            accountType = accountType ?: throw missingRequiredFields(accountType, "accountType"),
            unknownFields = unknownFields
          )
        }

        // Keeps the account type and drops the unknown bytes.
        override fun redact(value: SelectAccountType): SelectAccountType = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A repeated BYTES field at tag 1 with no required fields; an empty list is valid and encodes to
   * no bytes for the field.
   */
  class ProcessARPC(arpcData: List<ByteString> =
      emptyList(), unknownFields: ByteString = ByteString.EMPTY) :
      Message<ProcessARPC, ProcessARPC.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    /**
     * Passed through immutableCopyOf under the name arpcData before being stored.
     */
    @JvmField
    val arpcData: List<ByteString> = immutableCopyOf("arpcData", arpcData)

    override fun newBuilder() = Builder().apply { 
      // Hands the stored list to the builder; a later arpcData(...) call replaces the whole list
      // rather than adding to it.
      this.arpcData = this@ProcessARPC.arpcData
      addUnknownFields(this@ProcessARPC.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessARPC) return false
      if (unknownFields != other.unknownFields) return false
      // List equality is element by element in order, so the same blocks in a different order are
      // unequal.
      if (arpcData != other.arpcData) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list's hash depends on element order, matching how equals compares.
        result = result * 37 + arpcData.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is left out of the text, so an empty command prints as ProcessARPC{}.
      if (arpcData.isNotEmpty()) result += """arpcData=$arpcData"""
      return result.joinToString(prefix = "ProcessARPC{", separator = ", ", postfix = "}")
    }

    /**
     * The default reuses the current list.
     */
    fun copy(arpcData: List<ByteString> = this.arpcData, unknownFields: ByteString =
        this.unknownFields): ProcessARPC {
      val result = ProcessARPC(arpcData, unknownFields)
      return result
    }

    class Builder : Message.Builder<ProcessARPC, Builder>() {
      /**
       * Defaults to an empty list, not null, so build() has no missing-field check.
       */
      @JvmField
      var arpcData: List<ByteString> = emptyList()

      fun arpcData(arpcData: List<ByteString>) = apply {
        // checkElementsNotNull fails on a null element before the list is stored.
        checkElementsNotNull(arpcData)
        this.arpcData = arpcData
      }

      /**
       * Builds with whatever list is set, empty included.
       */
      override fun build(): ProcessARPC {
        return ProcessARPC(arpcData, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the repeated-bytes command.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessARPC> = object : ProtoAdapter<ProcessARPC>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessARPC::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.ProcessARPC",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: ProcessARPC): Int {
          var size = value.unknownFields.size
          // asRepeated writes each element as its own tag-1 record: two 10-byte blocks take 2 * (1
          // + 1 + 10) = 24 bytes.
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.arpcData)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ProcessARPC) {
          // Elements are written in list order, each with its own key and length.
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.arpcData)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ProcessARPC) {
          // The repeated adapter handles the reverse ordering of elements, so the output still
          // lists them in order.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.arpcData)
        }

        override fun decode(reader: ProtoReader): ProcessARPC {
          // Starts empty; each tag 1 read appends one element.
          val arpcData = mutableListOf<ByteString>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Repeats append in the order they arrive, so the decoded list keeps the sender's
              // order.
              1 -> arpcData += ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // No required check is made: a message without tag 1 decodes to an empty list.
          return ProcessARPC(
            arpcData = arpcData,
            unknownFields = unknownFields
          )
        }

        // The byte blocks are kept; only the unknown bytes are cleared.
        override fun redact(value: ProcessARPC): ProcessARPC = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two required INT32 values at tags 1 and 2; no range or code validity is checked in this class.
   */
  class InitializePaymentFeature(
    mcc: Int,
    currencyCode: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializePaymentFeature, InitializePaymentFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * mcc uses the plain INT32 adapter, so a negative value would cost ten varint bytes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val mcc: Int = mcc

    /**
     * currencyCode is also a plain INT32 at tag 2.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val currencyCode: Int = currencyCode

    /**
     * Copies both codes and the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.mcc = this@InitializePaymentFeature.mcc
      this.currencyCode = this@InitializePaymentFeature.currencyCode
      addUnknownFields(this@InitializePaymentFeature.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializePaymentFeature) return false
      // Compares unknown bytes, then mcc, then currencyCode.
      if (unknownFields != other.unknownFields) return false
      if (mcc != other.mcc) return false
      if (currencyCode != other.currencyCode) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Hash chain over both ints; each int's hash is its own value, so mcc m and code c give
        // ((h * 37) + m) * 37 + c.
        result = result * 37 + mcc.hashCode()
        result = result * 37 + currencyCode.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both required values are always printed.
      result += """mcc=$mcc"""
      result += """currencyCode=$currencyCode"""
      return result.joinToString(prefix = "InitializePaymentFeature{", separator = ", ", postfix =
          "}")
    }

    /**
     * Either code can be changed alone through the named defaults.
     */
    fun copy(
      mcc: Int = this.mcc,
      currencyCode: Int = this.currencyCode,
      unknownFields: ByteString = this.unknownFields
    ): InitializePaymentFeature {
      val result = InitializePaymentFeature(mcc, currencyCode, unknownFields)
      return result
    }

    class Builder : Message.Builder<InitializePaymentFeature, Builder>() {
      /**
       * Both start null and both are required.
       */
      @JvmField
      var mcc: Int? = null

      @JvmField
      var currencyCode: Int? = null

      fun mcc(mcc: Int) = apply {
        this.mcc = mcc
      }

      fun currencyCode(currencyCode: Int) = apply {
        this.currencyCode = currencyCode
      }

      override fun build(): InitializePaymentFeature {
        // mcc is checked first, so a builder with neither set reports mcc.
        val mcc = mcc ?: throw missingRequiredFields(mcc, "mcc")
        val currencyCode = currencyCode ?: throw missingRequiredFields(currencyCode, "currencyCode")
        return InitializePaymentFeature(mcc, currencyCode, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the setup command.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InitializePaymentFeature> =
          object : ProtoAdapter<InitializePaymentFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializePaymentFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.InitializePaymentFeature",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // Example: currencyCode 300 needs two varint bytes (300 is above 127), so that field takes
        // 3 bytes with its key.
        override fun encodedSize(value: InitializePaymentFeature): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.mcc)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.currencyCode)
          return size
        }

        // Tag 1 then tag 2, then unknown bytes.
        override fun encode(writer: ProtoWriter, value: InitializePaymentFeature) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mcc)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currencyCode)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 before tag 1 on the reverse path, which puts tag 1 first in the output.
        override fun encode(writer: ReverseProtoWriter, value: InitializePaymentFeature) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currencyCode)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mcc)
        }

        // Either tag may come first on the wire; both are checked after the loop.
        override fun decode(reader: ProtoReader): InitializePaymentFeature {
          var mcc: Int? = null
          var currencyCode: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mcc = ProtoAdapter.INT32.decode(reader)
              2 -> currencyCode = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when either tag is missing after the whole message has been read.
          return InitializePaymentFeature(
            mcc = mcc ?: throw missingRequiredFields(mcc, "mcc"),
            currencyCode = currencyCode ?: throw missingRequiredFields(currencyCode,
                "currencyCode"),
            unknownFields = unknownFields
          )
        }

        // Keeps mcc and currencyCode; only the unknown bytes go.
        override fun redact(value: InitializePaymentFeature): InitializePaymentFeature = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A single required INT64 timestamp at tag 1.
   */
  class GetCardInfo(timeMillis: Long, unknownFields: ByteString = ByteString.EMPTY) :
      Message<GetCardInfo, GetCardInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * INT64 without zig-zag, so a negative value takes ten varint bytes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeMillis: Long = timeMillis

    /**
     * Copies the time and unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.timeMillis = this@GetCardInfo.timeMillis
      addUnknownFields(this@GetCardInfo.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetCardInfo) return false
      if (unknownFields != other.unknownFields) return false
      // Only the time and the unknown bytes decide equality.
      if (timeMillis != other.timeMillis) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A Long hash folds the high and low 32 bits together, and the result joins the usual 37
        // chain.
        result = result * 37 + timeMillis.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the raw millisecond count with no date formatting.
      result += """timeMillis=$timeMillis"""
      return result.joinToString(prefix = "GetCardInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the time unless a new one is passed in.
     */
    fun copy(timeMillis: Long = this.timeMillis, unknownFields: ByteString = this.unknownFields):
        GetCardInfo {
      val result = GetCardInfo(timeMillis, unknownFields)
      return result
    }

    class Builder : Message.Builder<GetCardInfo, Builder>() {
      /**
       * Null until set, so a time of 0 is still a set value.
       */
      @JvmField
      var timeMillis: Long? = null

      fun timeMillis(timeMillis: Long) = apply {
        this.timeMillis = timeMillis
      }

      override fun build(): GetCardInfo {
        // Throws without a time.
        val timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis")
        return GetCardInfo(timeMillis, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the card-info command.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<GetCardInfo> = object : ProtoAdapter<GetCardInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetCardInfo::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.GetCardInfo",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: GetCardInfo): Int {
          var size = value.unknownFields.size
          // A time of 0 is still written because the field is required and non-null: 1 key byte +
          // 1 varint byte = 2 bytes.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeMillis)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetCardInfo) {
          // One tag, then unknown bytes.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeMillis)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: GetCardInfo) {
          // Reverse path with the same single field.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeMillis)
        }

        // A repeated tag 1 overwrites the earlier time.
        override fun decode(reader: ProtoReader): GetCardInfo {
          var timeMillis: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> timeMillis = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // No tag 1 means decode throws.
          return GetCardInfo(
            timeMillis = timeMillis ?: throw missingRequiredFields(timeMillis, "timeMillis"),
            unknownFields = unknownFields
          )
        }

        // Keeps timeMillis and clears the unknown bytes.
        override fun redact(value: GetCardInfo): GetCardInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A single required BOOL at tag 1; both true and false are explicit values and are always
   * written.
   */
  class EnableSwipePassthrough(enable: Boolean, unknownFields: ByteString = ByteString.EMPTY) :
      Message<EnableSwipePassthrough, EnableSwipePassthrough.Builder>(ADAPTER, unknownFields) {
    /**
     * BOOL is a one-byte varint on the wire.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val enable: Boolean = enable

    /**
     * Copies the flag and the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      this.enable = this@EnableSwipePassthrough.enable
      addUnknownFields(this@EnableSwipePassthrough.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EnableSwipePassthrough) return false
      if (unknownFields != other.unknownFields) return false
      // Equal only when the flags match as well as the unknown bytes.
      if (enable != other.enable) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Boolean hashes are two fixed values, so the cached hash separates true from false.
        result = result * 37 + enable.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints enable=true or enable=false.
      result += """enable=$enable"""
      return result.joinToString(prefix = "EnableSwipePassthrough{", separator = ", ", postfix = "}")
    }

    /**
     * Flips or keeps the flag in a new instance.
     */
    fun copy(enable: Boolean = this.enable, unknownFields: ByteString =
        this.unknownFields): EnableSwipePassthrough {
      val result = EnableSwipePassthrough(enable, unknownFields)
      return result
    }

    class Builder : Message.Builder<EnableSwipePassthrough, Builder>() {
      /**
       * Nullable, so false is a real choice and not the same as unset.
       */
      @JvmField
      var enable: Boolean? = null

      fun enable(enable: Boolean) = apply {
        this.enable = enable
      }

      override fun build(): EnableSwipePassthrough {
        // Throws if enable was never set, even though false would be a valid value.
        val enable = enable ?: throw missingRequiredFields(enable, "enable")
        return EnableSwipePassthrough(enable, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the swipe toggle.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EnableSwipePassthrough> =
          object : ProtoAdapter<EnableSwipePassthrough>(
        FieldEncoding.LENGTH_DELIMITED, 
        EnableSwipePassthrough::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.EnableSwipePassthrough",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        override fun encodedSize(value: EnableSwipePassthrough): Int {
          var size = value.unknownFields.size
          // Either value takes 1 key byte + 1 value byte = 2 bytes.
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.enable)
          return size
        }

        override fun encode(writer: ProtoWriter, value: EnableSwipePassthrough) {
          // Writes the flag even when false, as a required proto2 field.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: EnableSwipePassthrough) {
          // Reverse path with the single flag.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.enable)
        }

        // A repeated tag 1 keeps the last flag read.
        override fun decode(reader: ProtoReader): EnableSwipePassthrough {
          var enable: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> enable = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Without tag 1, decode throws instead of assuming false.
          return EnableSwipePassthrough(
            enable = enable ?: throw missingRequiredFields(enable, "enable"),
            unknownFields = unknownFields
          )
        }

        // Keeps the flag and drops the unknown bytes.
        override fun redact(value: EnableSwipePassthrough): EnableSwipePassthrough = value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A required nested NdefCard at tag 1 and a required BOOL at tag 2.
   */
  class StartWriteNdef(
    ndefCard: NdefCard,
    overwrite: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartWriteNdef, StartWriteNdef.Builder>(ADAPTER, unknownFields) {
    /**
     * The card is a nested message, written length-delimited by NdefCard.ADAPTER.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefCard#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val ndefCard: NdefCard = ndefCard

    /**
     * overwrite is a plain required flag at tag 2.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val overwrite: Boolean = overwrite

    /**
     * Carries the same card instance and the flag into the builder.
     */
    override fun newBuilder() = Builder().apply { 
      this.ndefCard = this@StartWriteNdef.ndefCard
      this.overwrite = this@StartWriteNdef.overwrite
      addUnknownFields(this@StartWriteNdef.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartWriteNdef) return false
      if (unknownFields != other.unknownFields) return false
      // Card equality is left to NdefCard's equals.
      if (ndefCard != other.ndefCard) return false
      if (overwrite != other.overwrite) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Card hash first, then the flag, each multiplied in by 37, and the result is cached.
        result = result * 37 + ndefCard.hashCode()
        result = result * 37 + overwrite.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The nested card prints through its own toString.
      result += """ndefCard=$ndefCard"""
      result += """overwrite=$overwrite"""
      return result.joinToString(prefix = "StartWriteNdef{", separator = ", ", postfix = "}")
    }

    /**
     * Either value can be replaced alone; the unknown bytes carry over.
     */
    fun copy(
      ndefCard: NdefCard = this.ndefCard,
      overwrite: Boolean = this.overwrite,
      unknownFields: ByteString = this.unknownFields
    ): StartWriteNdef {
      val result = StartWriteNdef(ndefCard, overwrite, unknownFields)
      return result
    }

    class Builder : Message.Builder<StartWriteNdef, Builder>() {
      /**
       * Both start null; build() requires both.
       */
      @JvmField
      var ndefCard: NdefCard? = null

      @JvmField
      var overwrite: Boolean? = null

      /**
       * Accepts null, which build() then reports as a missing ndefCard.
       */
      fun ndefCard(ndefCard: NdefCard?) = apply {
        this.ndefCard = ndefCard
      }

      fun overwrite(overwrite: Boolean) = apply {
        this.overwrite = overwrite
      }

      /**
       * Checks ndefCard before overwrite, so a builder with neither set names the card.
       */
      override fun build(): StartWriteNdef {
        val ndefCard = ndefCard ?: throw missingRequiredFields(ndefCard, "ndefCard")
        val overwrite = overwrite ?: throw missingRequiredFields(overwrite, "overwrite")
        return StartWriteNdef(ndefCard, overwrite, buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the write command.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartWriteNdef> = object : ProtoAdapter<StartWriteNdef>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartWriteNdef::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.StartWriteNdef",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // The card's size includes its key and length prefix via NdefCard.ADAPTER, plus 2 bytes
        // for the flag.
        override fun encodedSize(value: StartWriteNdef): Int {
          var size = value.unknownFields.size
          size += NdefCard.ADAPTER.encodedSizeWithTag(1, value.ndefCard)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.overwrite)
          return size
        }

        // Card at tag 1, flag at tag 2, then unknown bytes.
        override fun encode(writer: ProtoWriter, value: StartWriteNdef) {
          NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.overwrite)
          writer.writeBytes(value.unknownFields)
        }

        // Flag before card on the reverse path, so the card ends up first in the output.
        override fun encode(writer: ReverseProtoWriter, value: StartWriteNdef) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.overwrite)
          NdefCard.ADAPTER.encodeWithTag(writer, 1, value.ndefCard)
        }

        // The nested card is decoded by its own adapter; either tag may arrive first.
        override fun decode(reader: ProtoReader): StartWriteNdef {
          var ndefCard: NdefCard? = null
          var overwrite: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> ndefCard = NdefCard.ADAPTER.decode(reader)
              2 -> overwrite = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws if either the card or the flag is missing.
          return StartWriteNdef(
            ndefCard = ndefCard ?: throw missingRequiredFields(ndefCard, "ndefCard"),
            overwrite = overwrite ?: throw missingRequiredFields(overwrite, "overwrite"),
            unknownFields = unknownFields
          )
        }

        // Runs the card through NdefCard.ADAPTER.redact, so the copy holds a redacted card as well
        // as no unknown bytes.
        override fun redact(value: StartWriteNdef): StartWriteNdef = value.copy(
          ndefCard = NdefCard.ADAPTER.redact(value.ndefCard),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Same pinned serialization id as the other messages.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * The outer message's adapter; with no fields declared, everything it reads or writes is
     * unknown bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentFeatureMessage> = object : ProtoAdapter<PaymentFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage",
      PROTO_2, 
      null, 
      "payment_feature_message.proto"
    ) {
      // Size is just the kept unknown bytes, 0 for a fresh instance.
      override fun encodedSize(value: PaymentFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      // No known fields to write, so only the unknown bytes go out.
      override fun encode(writer: ProtoWriter, value: PaymentFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // The same single step works on the reverse path, since there is nothing to reorder.
      override fun encode(writer: ReverseProtoWriter, value: PaymentFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PaymentFeatureMessage {
        // Every tag goes to readUnknownField, so any content decodes without error and is kept as
        // unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PaymentFeatureMessage(
          unknownFields
        )
      }

      // Redaction leaves an instance with no bytes at all.
      override fun redact(value: PaymentFeatureMessage) = value.copy(unknownFields = ByteString.EMPTY) 
    }

    /**
     * Pins the Java serialization id for the outer class.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * A command with no fields; its presence alone is the request, and any bytes it carries are kept
   * as unknown fields.
   */
  class CheckCardPresence(unknownFields: ByteString = ByteString.EMPTY) :
      Message<CheckCardPresence, CheckCardPresence.Builder>(ADAPTER, unknownFields) {
    /**
     * Only unknown bytes exist to copy into the builder.
     */
    override fun newBuilder() = Builder().apply { 
      addUnknownFields(this@CheckCardPresence.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CheckCardPresence) return false
      // Equal when the unknown bytes match, so two fresh instances are equal.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // Computed each call from the unknown bytes; this class does not use the cached field.
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      // Content is never printed, so every instance shows CheckCardPresence{}.
      return "CheckCardPresence{}"
    }

    /**
     * The only thing a copy can change is the unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): CheckCardPresence {
      val result = CheckCardPresence(unknownFields)
      return result
    }

    class Builder : Message.Builder<CheckCardPresence, Builder>() {
      /**
       * Has nothing to check, so build() just wraps the added unknown bytes.
       */
      override fun build(): CheckCardPresence {
        return CheckCardPresence(buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the card-presence query, under its own type URL.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CheckCardPresence> = object : ProtoAdapter<CheckCardPresence>(
        FieldEncoding.LENGTH_DELIMITED, 
        CheckCardPresence::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.CheckCardPresence",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // An empty instance encodes to zero bytes.
        override fun encodedSize(value: CheckCardPresence): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes only the kept unknown bytes.
        override fun encode(writer: ProtoWriter, value: CheckCardPresence) {
          writer.writeBytes(value.unknownFields)
        }

        // Same output on the reverse path.
        override fun encode(writer: ReverseProtoWriter, value: CheckCardPresence) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read is kept as unknown bytes; an empty input gives a fresh empty instance.
        override fun decode(reader: ProtoReader): CheckCardPresence {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CheckCardPresence(
            unknownFields
          )
        }

        // Redaction leaves nothing in the copy.
        override fun redact(value: CheckCardPresence) = value.copy(unknownFields = ByteString.EMPTY) 
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A field-less command like CheckCardPresence, but a separate class with its own type URL, so
   * the two never compare equal.
   */
  class CancelPayment(unknownFields: ByteString = ByteString.EMPTY) :
      Message<CancelPayment, CancelPayment.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies only the unknown bytes.
     */
    override fun newBuilder() = Builder().apply { 
      addUnknownFields(this@CancelPayment.unknownFields)
 
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelPayment) return false
      // Equality rests on the unknown bytes alone.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // Not cached: the hash of the unknown bytes is returned each call.
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      // Prints a fixed text whatever unknown bytes are held.
      return "CancelPayment{}"
    }

    /**
     * Returns a new instance with the given or current unknown bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): CancelPayment {
      val result = CancelPayment(unknownFields)
      return result
    }

    class Builder : Message.Builder<CancelPayment, Builder>() {
      /**
       * No fields to check, so build() wraps the unknown bytes the builder collected.
       */
      override fun build(): CancelPayment {
        return CancelPayment(buildUnknownFields())
      }
    }

    companion object {
      /**
       * Adapter for the cancel command.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<CancelPayment> = object : ProtoAdapter<CancelPayment>(
        FieldEncoding.LENGTH_DELIMITED, 
        CancelPayment::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PaymentFeatureMessage.CancelPayment",
        PROTO_2, 
        null, 
        "payment_feature_message.proto"
      ) {
        // Zero bytes for a fresh instance; otherwise the length of the kept unknown bytes.
        override fun encodedSize(value: CancelPayment): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the unknown bytes and nothing else.
        override fun encode(writer: ProtoWriter, value: CancelPayment) {
          writer.writeBytes(value.unknownFields)
        }

        // Reverse path with the same single write.
        override fun encode(writer: ReverseProtoWriter, value: CancelPayment) {
          writer.writeBytes(value.unknownFields)
        }

        // Any tags in the input are kept as unknown bytes instead of failing the decode.
        override fun decode(reader: ProtoReader): CancelPayment {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CancelPayment(
            unknownFields
          )
        }

        // The redacted copy holds no bytes.
        override fun redact(value: CancelPayment) = value.copy(unknownFields = ByteString.EMPTY) 
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
