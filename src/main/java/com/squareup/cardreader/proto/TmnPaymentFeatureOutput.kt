/*
 * Defines proto2 message types for TmnPaymentFeatureOutput and the groups nested in it, each
 * paired with a Wire ProtoAdapter that measures, writes and reads the binary form. The four outer
 * classes carry no fields and keep only the unknown bytes met while decoding. The nested messages
 * carry the payloads: an audio message, display text with amount and balance strings, a
 * transaction id and byte blobs, write-notify integers, and a transaction result with repeated
 * timings. Values come in through a Builder or the constructor and leave through ADAPTER.encode.
 * ADAPTER.decode rebuilds them and rejects input that lacks a required field.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Message with no fields of its own: its whole state is the unrecognised bytes kept from decoding.
 * The classes nested inside it are the ones that carry data.
 */
@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureOutput")
class TmnPaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TmnPaymentFeatureOutput, TmnPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the new Builder with the retained unknown bytes, so calling build() on an untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(this@TmnPaymentFeatureOutput.unknownFields)
  }

  /**
   * Equality depends only on unknownFields. Two instances decoded from different unrecognised
   * fields compare unequal, even though neither exposes any property.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnPaymentFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the classes with fields below; it just forwards the ByteString hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are never printed, so every instance renders the same text whatever was decoded.
   */
  override fun toString(): String = "TmnPaymentFeatureOutput{}"

  /**
   * copy() with no argument keeps the same bytes; redact below passes ByteString.EMPTY through
   * this path.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): TmnPaymentFeatureOutput =
      TmnPaymentFeatureOutput(unknownFields)

  /**
   * build() cannot fail because there are no required fields. buildUnknownFields returns whatever
   * was added through addUnknownFields.
   */
  class Builder : Message.Builder<TmnPaymentFeatureOutput, Builder>() {
    override fun build(): TmnPaymentFeatureOutput = TmnPaymentFeatureOutput(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Codec shared by every instance and handed to the Message constructor. Its arguments are:
     * length-delimited wire type so the message can be embedded, the type URL, proto2 syntax, no
     * identity value, and the .proto file name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TmnPaymentFeatureOutput> = object :
        ProtoAdapter<TmnPaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      TmnPaymentFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput",
      PROTO_2,
      null,
      "tmn_message.proto"
    ) {
      // The size is just the retained bytes. A message decoded from one 5-byte unrecognised field
      // re-encodes to those same 5 bytes, and an empty one to 0.
      override fun encodedSize(value: TmnPaymentFeatureOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the retained bytes verbatim, which is how fields this class does not model survive
      // a decode/encode round trip.
      override fun encode(writer: ProtoWriter, value: TmnPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single write the order cannot differ from the forward encoder, unlike in the nested
      // messages below.
      override fun encode(writer: ReverseProtoWriter, value: TmnPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is unrecognised here. forEachTag hands each one to readUnknownField and returns
      // the collected bytes when the body ends.
      override fun decode(reader: ProtoReader): TmnPaymentFeatureOutput {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TmnPaymentFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves a value equal to a freshly built empty instance.
      override fun redact(value: TmnPaymentFeatureOutput): TmnPaymentFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version number for this class; every message class below declares its own
     * with the same value.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Grouping message shaped like the outer class, holding only unknown bytes; OnAudioRequest
   * nested in it carries the audio payload.
   */
  class TmnPaymentAudioOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnPaymentAudioOutput, TmnPaymentAudioOutput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder = Builder().apply {
      addUnknownFields(this@TmnPaymentAudioOutput.unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnPaymentAudioOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TmnPaymentAudioOutput{}"

    fun copy(unknownFields: ByteString = this.unknownFields): TmnPaymentAudioOutput =
        TmnPaymentAudioOutput(unknownFields)

    class Builder : Message.Builder<TmnPaymentAudioOutput, Builder>() {
      override fun build(): TmnPaymentAudioOutput = TmnPaymentAudioOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Single required field, tag 1, holding a TmnAudio. The constructor takes a non-null value, so
     * only the Builder and decode paths can hit the missing-field check.
     */
    class OnAudioRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.TmnAudio#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      val audioMessage: TmnAudio,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnAudioRequest, OnAudioRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * The builder starts with the current audioMessage, so build() succeeds with no further
       * setters.
       */
      override fun newBuilder(): Builder = Builder().apply {
        audioMessage = this@OnAudioRequest.audioMessage
        addUnknownFields(this@OnAudioRequest.unknownFields)
      }

      /**
       * Unknown bytes are compared before audioMessage, and both must match. Equality of
       * audioMessage is whatever TmnAudio.equals defines.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnAudioRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (audioMessage != other.audioMessage) return false
        return true
      }

      /**
       * The hash is cached in the Message base field: computed on the first call from
       * unknownFields and audioMessage with factor 37, then reused. If the computed value happens
       * to be 0, it cannot be told apart from "not yet computed", so it is recomputed on every
       * call, with the same result.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + audioMessage.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Shows audioMessage through its own toString and never prints unknown bytes.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """audioMessage=$audioMessage"""
        return result.joinToString(prefix = "OnAudioRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Both arguments default to the current values, so copy(audioMessage = x) keeps the unknown
       * bytes.
       */
      fun copy(audioMessage: TmnAudio = this.audioMessage, unknownFields: ByteString =
          this.unknownFields): OnAudioRequest = OnAudioRequest(audioMessage, unknownFields)

      /**
       * Mutable counterpart used to assemble an OnAudioRequest step by step.
       */
      class Builder : Message.Builder<OnAudioRequest, Builder>() {
        @JvmField
        var audioMessage: TmnAudio? = null

        // Returns the builder itself, so setters can be chained.
        fun audioMessage(audioMessage: TmnAudio) = apply {
          this.audioMessage = audioMessage
        }

        // Throws the exception built by missingRequiredFields when audioMessage was never set, so
        // no OnAudioRequest can exist without it.
        override fun build(): OnAudioRequest = OnAudioRequest(
          audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage, "audioMessage"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Codec for OnAudioRequest, also used wherever this message is embedded in another one.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OnAudioRequest> = object : ProtoAdapter<OnAudioRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnAudioRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // Total = unknown bytes + the tag-1 key + a length prefix + the TmnAudio body, each part
          // counted by encodedSizeWithTag. For example, a 10-byte TmnAudio body adds 1 key byte, 1
          // length byte and 10 body bytes, 12 in all.
          override fun encodedSize(value: OnAudioRequest): Int {
            var size = value.unknownFields.size
            size += TmnAudio.ADAPTER.encodedSizeWithTag(1, value.audioMessage)
            return size
          }

          // Forward order: field 1 first, then the unknown bytes. A decoded message that is
          // re-encoded therefore puts its unrecognised fields after the known one.
          override fun encode(writer: ProtoWriter, value: OnAudioRequest) {
            TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds its output from the end backwards, so the steps run opposite
          // to the forward encoder. The resulting bytes are the same: field 1 first, unknown bytes
          // last.
          override fun encode(writer: ReverseProtoWriter, value: OnAudioRequest) {
            writer.writeBytes(value.unknownFields)
            TmnAudio.ADAPTER.encodeWithTag(writer, 1, value.audioMessage)
          }

          override fun decode(reader: ProtoReader): OnAudioRequest {
            // Stays null until tag 1 is read. Each occurrence overwrites it, so if tag 1 repeats,
            // the last value wins.
            var audioMessage: TmnAudio? = null
            // The lambda runs once per field in the body. Any tag other than 1 is copied into the
            // returned unknownFields by readUnknownField.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  audioMessage = TmnAudio.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                else -> reader.readUnknownField(tag)
              }
            }
            // An empty body or one without tag 1 ends here with the missing-field exception, not
            // with a half-filled message.
            return OnAudioRequest(
              audioMessage = audioMessage ?: throw missingRequiredFields(audioMessage,
                  "audioMessage"),
              unknownFields = unknownFields
            )
          }

          // Keeps audioMessage as given, without running it through TmnAudio's redaction, and
          // clears only the unknown bytes.
          override fun redact(value: OnAudioRequest): OnAudioRequest = value.copy(
            audioMessage = value.audioMessage,
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Codec for the field-less audio group; it only carries unknown bytes through.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TmnPaymentAudioOutput> = object :
          ProtoAdapter<TmnPaymentAudioOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentAudioOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentAudioOutput",
        PROTO_2,
        null,
        "tmn_message.proto"
      ) {
        // Zero for an empty instance; otherwise the length of the retained bytes.
        override fun encodedSize(value: TmnPaymentAudioOutput): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: TmnPaymentAudioOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TmnPaymentAudioOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // Every field inside this group is unrecognised, so all of them end up in unknownFields.
        override fun decode(reader: ProtoReader): TmnPaymentAudioOutput {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return TmnPaymentAudioOutput(
            unknownFields = unknownFields
          )
        }

        // Redacting leaves nothing but an empty instance.
        override fun redact(value: TmnPaymentAudioOutput): TmnPaymentAudioOutput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Grouping message holding only unknown bytes; OnDisplayRequest nested in it carries the display
   * data.
   */
  class TmnPaymentUiOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnPaymentUiOutput, TmnPaymentUiOutput.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder = Builder().apply {
      addUnknownFields(this@TmnPaymentUiOutput.unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnPaymentUiOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TmnPaymentUiOutput{}"

    fun copy(unknownFields: ByteString = this.unknownFields): TmnPaymentUiOutput =
        TmnPaymentUiOutput(unknownFields)

    class Builder : Message.Builder<TmnPaymentUiOutput, Builder>() {
      override fun build(): TmnPaymentUiOutput = TmnPaymentUiOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Three required fields: tag 1 is a TmnMessage, and tags 2 and 3 are the strings amount and
     * balance. The strings are not parsed or checked here, so any text is accepted, including an
     * empty string.
     */
    class OnDisplayRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.TmnMessage#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      val displayMessage: TmnMessage,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      val amount: String,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      val balance: String,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnDisplayRequest, OnDisplayRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all three values and the unknown bytes, so the builder is immediately buildable.
       */
      override fun newBuilder(): Builder = Builder().apply {
        displayMessage = this@OnDisplayRequest.displayMessage
        amount = this@OnDisplayRequest.amount
        balance = this@OnDisplayRequest.balance
        addUnknownFields(this@OnDisplayRequest.unknownFields)
      }

      /**
       * Every field plus the unknown bytes must match; the checks stop at the first difference.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnDisplayRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (displayMessage != other.displayMessage) return false
        if (amount != other.amount) return false
        if (balance != other.balance) return false
        return true
      }

      /**
       * The first call computes ((u*37 + d)*37 + a)*37 + b from the unknownFields, displayMessage,
       * amount and balance hashes, with Int overflow wrapping, and stores it. Later calls return
       * the stored value unless it was 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + displayMessage.hashCode()
          result = result * 37 + amount.hashCode()
          result = result * 37 + balance.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * The string fields go through sanitize, which escapes characters used by this
       * brace-and-comma layout. displayMessage is printed through its own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """displayMessage=$displayMessage"""
        result += """amount=${sanitize(amount)}"""
        result += """balance=${sanitize(balance)}"""
        return result.joinToString(prefix = "OnDisplayRequest{", separator = ", ", postfix = "}")
      }

      /**
       * Any argument left out keeps the current value; the constructor still demands non-null
       * values.
       */
      fun copy(
        displayMessage: TmnMessage = this.displayMessage,
        amount: String = this.amount,
        balance: String = this.balance,
        unknownFields: ByteString = this.unknownFields
      ): OnDisplayRequest = OnDisplayRequest(displayMessage, amount, balance, unknownFields)

      /**
       * Accumulates the three required fields before build() checks them.
       */
      class Builder : Message.Builder<OnDisplayRequest, Builder>() {
        @JvmField
        var displayMessage: TmnMessage? = null

        @JvmField
        var amount: String? = null

        @JvmField
        var balance: String? = null

        // Each setter returns the builder so calls can be chained, as in
        // Builder().displayMessage(m).amount("500").balance("0").build().
        fun displayMessage(displayMessage: TmnMessage) = apply {
          this.displayMessage = displayMessage
        }

        fun amount(amount: String) = apply {
          this.amount = amount
        }

        fun balance(balance: String) = apply {
          this.balance = balance
        }

        // The checks run in declaration order, so when several fields are unset, the exception
        // names the first one in the order displayMessage, amount, balance.
        override fun build(): OnDisplayRequest = OnDisplayRequest(
          displayMessage = displayMessage ?: throw missingRequiredFields(displayMessage,
              "displayMessage"),
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          balance = balance ?: throw missingRequiredFields(balance, "balance"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Codec for OnDisplayRequest, used both for standalone bytes and when it is embedded
         * elsewhere.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OnDisplayRequest> = object : ProtoAdapter<OnDisplayRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnDisplayRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // Strings are counted in UTF-8 bytes plus a key and a length byte. amount "500" costs
          // 1+1+3 = 5, and balance "12000" costs 1+1+5 = 7. A non-ASCII character adds more than
          // one byte.
          override fun encodedSize(value: OnDisplayRequest): Int {
            var size = value.unknownFields.size
            size += TmnMessage.ADAPTER.encodedSizeWithTag(1, value.displayMessage)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.amount)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.balance)
            return size
          }

          // Fields are written in tag order 1, 2, 3, followed by the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnDisplayRequest) {
            TmnMessage.ADAPTER.encodeWithTag(writer, 1, value.displayMessage)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance)
            writer.writeBytes(value.unknownFields)
          }

          // Reversed step order so the final bytes match the forward encoder: tag 1 first, unknown
          // bytes last.
          override fun encode(writer: ReverseProtoWriter, value: OnDisplayRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.balance)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amount)
            TmnMessage.ADAPTER.encodeWithTag(writer, 1, value.displayMessage)
          }

          override fun decode(reader: ProtoReader): OnDisplayRequest {
            // These locals stay null until their tag is seen; a repeated tag overwrites the
            // earlier value.
            var displayMessage: TmnMessage? = null
            var amount: String? = null
            var balance: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  displayMessage = TmnMessage.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Reads one length-delimited UTF-8 string.
                2 -> amount = ProtoAdapter.STRING.decode(reader)
                3 -> balance = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The required checks run only after the whole body has been read, so unknown tags
            // after the known ones are still collected before any failure.
            return OnDisplayRequest(
              displayMessage = displayMessage ?: throw missingRequiredFields(displayMessage,
                  "displayMessage"),
              amount = amount ?: throw missingRequiredFields(amount, "amount"),
              balance = balance ?: throw missingRequiredFields(balance, "balance"),
              unknownFields = unknownFields
            )
          }

          // Keeps displayMessage, amount and balance unchanged and clears only the unknown bytes.
          override fun redact(value: OnDisplayRequest): OnDisplayRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Codec for the field-less UI group, passing unknown bytes through.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TmnPaymentUiOutput> = object : ProtoAdapter<TmnPaymentUiOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentUiOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentUiOutput",
        PROTO_2,
        null,
        "tmn_message.proto"
      ) {
        override fun encodedSize(value: TmnPaymentUiOutput): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: TmnPaymentUiOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TmnPaymentUiOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // All tags are unknown here, so the decoded instance equals the input bytes re-wrapped.
        override fun decode(reader: ProtoReader): TmnPaymentUiOutput {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return TmnPaymentUiOutput(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: TmnPaymentUiOutput): TmnPaymentUiOutput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Grouping message holding only unknown bytes. The four messages nested in it carry the
   * transaction data, auth data, write notification and completion result.
   */
  class TmnPaymentTransactionOutput(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnPaymentTransactionOutput, TmnPaymentTransactionOutput.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder = Builder().apply {
      addUnknownFields(this@TmnPaymentTransactionOutput.unknownFields)
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnPaymentTransactionOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "TmnPaymentTransactionOutput{}"

    fun copy(unknownFields: ByteString = this.unknownFields): TmnPaymentTransactionOutput =
        TmnPaymentTransactionOutput(unknownFields)

    class Builder : Message.Builder<TmnPaymentTransactionOutput, Builder>() {
      override fun build(): TmnPaymentTransactionOutput = TmnPaymentTransactionOutput(
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Required string transactionId (tag 1) and required bytes tmnData (tag 2). An empty
     * ByteString is a valid tmnData and is still written, as a key plus a zero length.
     */
    class OnTmnDataToTmn(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
      )
      val transactionId: String,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      val tmnData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnDataToTmn, OnTmnDataToTmn.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both required values, so the builder can be rebuilt without setters.
       */
      override fun newBuilder(): Builder = Builder().apply {
        transactionId = this@OnTmnDataToTmn.transactionId
        tmnData = this@OnTmnDataToTmn.tmnData
        addUnknownFields(this@OnTmnDataToTmn.unknownFields)
      }

      /**
       * ByteString equality compares contents, so two messages with equal bytes in separate
       * buffers are equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnDataToTmn) return false
        if (unknownFields != other.unknownFields) return false
        if (transactionId != other.transactionId) return false
        if (tmnData != other.tmnData) return false
        return true
      }

      /**
       * Cached as (u*37 + transactionId hash)*37 + tmnData hash, recomputed only while the stored
       * value is 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + transactionId.hashCode()
          result = result * 37 + tmnData.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * transactionId is escaped by sanitize; tmnData is printed through ByteString's own
       * toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """transactionId=${sanitize(transactionId)}"""
        result += """tmnData=$tmnData"""
        return result.joinToString(prefix = "OnTmnDataToTmn{", separator = ", ", postfix = "}")
      }

      /**
       * Leaving out an argument keeps the current value, including the unknown bytes.
       */
      fun copy(
        transactionId: String = this.transactionId,
        tmnData: ByteString = this.tmnData,
        unknownFields: ByteString = this.unknownFields
      ): OnTmnDataToTmn = OnTmnDataToTmn(transactionId, tmnData, unknownFields)

      /**
       * Holds transactionId and tmnData as nullable until build() checks them.
       */
      class Builder : Message.Builder<OnTmnDataToTmn, Builder>() {
        @JvmField
        var transactionId: String? = null

        @JvmField
        var tmnData: ByteString? = null

        fun transactionId(transactionId: String) = apply {
          this.transactionId = transactionId
        }

        fun tmnData(tmnData: ByteString) = apply {
          this.tmnData = tmnData
        }

        // Fails on transactionId first, then tmnData.
        override fun build(): OnTmnDataToTmn = OnTmnDataToTmn(
          transactionId = transactionId ?: throw missingRequiredFields(transactionId,
              "transactionId"),
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnDataToTmn> = object : ProtoAdapter<OnTmnDataToTmn>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnDataToTmn::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // Example: transactionId "tx-1" costs 1+1+4 = 6, and 20 bytes of tmnData cost 1+1+20 =
          // 22, so 28 plus the unknown bytes. The length prefix grows to 2 bytes at 128 payload
          // bytes, so 200 bytes of tmnData cost 1+2+200 = 203.
          override fun encodedSize(value: OnTmnDataToTmn): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transactionId)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.tmnData)
            return size
          }

          // Tag order 1, 2, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnTmnDataToTmn) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
            writer.writeBytes(value.unknownFields)
          }

          // Opposite step order for the reverse writer, which gives the same final byte layout.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnDataToTmn) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.tmnData)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transactionId)
          }

          // Neither field is an enum-bearing type, so unlike the messages above there is no enum
          // fallback. A malformed field surfaces as whatever the reader throws.
          override fun decode(reader: ProtoReader): OnTmnDataToTmn {
            var transactionId: String? = null
            var tmnData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> transactionId = ProtoAdapter.STRING.decode(reader)
                2 -> tmnData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Input without both tags is rejected here.
            return OnTmnDataToTmn(
              transactionId = transactionId ?: throw missingRequiredFields(transactionId,
                  "transactionId"),
              tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
              unknownFields = unknownFields
            )
          }

          // Keeps transactionId and tmnData and clears only the unknown bytes.
          override fun redact(value: OnTmnDataToTmn): OnTmnDataToTmn = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * One required bytes field, tag 1. Encoding differs from OnTmnDataToTmn only in tag number and
     * in lacking transactionId.
     */
    class OnTmnAuthRequest(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      val tmnData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnAuthRequest, OnTmnAuthRequest.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies tmnData and the unknown bytes into the new builder.
       */
      override fun newBuilder(): Builder = Builder().apply {
        tmnData = this@OnTmnAuthRequest.tmnData
        addUnknownFields(this@OnTmnAuthRequest.unknownFields)
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnAuthRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (tmnData != other.tmnData) return false
        return true
      }

      /**
       * Stored after the first call as u*37 + the tmnData hash.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tmnData.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * tmnData is printed through ByteString's own toString, without sanitize.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tmnData=$tmnData"""
        return result.joinToString(prefix = "OnTmnAuthRequest{", separator = ", ", postfix = "}")
      }

      /**
       * With both defaults, copy() returns an equal but separate instance.
       */
      fun copy(tmnData: ByteString = this.tmnData, unknownFields: ByteString = this.unknownFields):
          OnTmnAuthRequest = OnTmnAuthRequest(tmnData, unknownFields)

      class Builder : Message.Builder<OnTmnAuthRequest, Builder>() {
        @JvmField
        var tmnData: ByteString? = null

        // Chainable setter; build() fails if it was never called.
        fun tmnData(tmnData: ByteString) = apply {
          this.tmnData = tmnData
        }

        override fun build(): OnTmnAuthRequest = OnTmnAuthRequest(
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnAuthRequest> = object : ProtoAdapter<OnTmnAuthRequest>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnAuthRequest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // Example: a 3-byte tmnData is encoded as key 0x0A, length 3, then the 3 bytes, 5 in
          // all. An empty tmnData still costs 2.
          override fun encodedSize(value: OnTmnAuthRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnData)
            return size
          }

          // Writes field 1 first, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnTmnAuthRequest) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: OnTmnAuthRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
          }

          // If tag 1 appears more than once, the last value wins.
          override fun decode(reader: ProtoReader): OnTmnAuthRequest {
            var tmnData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> tmnData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return OnTmnAuthRequest(
              tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are dropped; tmnData is kept.
          override fun redact(value: OnTmnAuthRequest): OnTmnAuthRequest = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Two required int32 fields, balanceBefore (tag 1) and amount (tag 2), plus required bytes
     * miryoData (tag 3). The integers are stored exactly as given, with no range or sign check.
     */
    class OnTmnWriteNotify(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
      )
      val balanceBefore: Int,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
      )
      val amount: Int,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REQUIRED
      )
      val miryoData: ByteString,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnWriteNotify, OnTmnWriteNotify.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the three values and the unknown bytes into the builder.
       */
      override fun newBuilder(): Builder = Builder().apply {
        balanceBefore = this@OnTmnWriteNotify.balanceBefore
        amount = this@OnTmnWriteNotify.amount
        miryoData = this@OnTmnWriteNotify.miryoData
        addUnknownFields(this@OnTmnWriteNotify.unknownFields)
      }

      /**
       * Ints compare by value, and miryoData compares by content.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnWriteNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (balanceBefore != other.balanceBefore) return false
        if (amount != other.amount) return false
        if (miryoData != other.miryoData) return false
        return true
      }

      /**
       * An Int's hashCode is the value itself, so with unknownFields hash u this is ((u*37 +
       * balanceBefore)*37 + amount)*37 + miryoData hash, wrapping on overflow.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + balanceBefore.hashCode()
          result = result * 37 + amount.hashCode()
          result = result * 37 + miryoData.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Integers are printed as decimal, and miryoData through ByteString's own toString.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """balanceBefore=$balanceBefore"""
        result += """amount=$amount"""
        result += """miryoData=$miryoData"""
        return result.joinToString(prefix = "OnTmnWriteNotify{", separator = ", ", postfix = "}")
      }

      /**
       * Leaving out an argument keeps the current value.
       */
      fun copy(
        balanceBefore: Int = this.balanceBefore,
        amount: Int = this.amount,
        miryoData: ByteString = this.miryoData,
        unknownFields: ByteString = this.unknownFields
      ): OnTmnWriteNotify = OnTmnWriteNotify(balanceBefore, amount, miryoData, unknownFields)

      /**
       * Int? so that an explicit 0 is distinguishable from "not set"; build() accepts 0.
       */
      class Builder : Message.Builder<OnTmnWriteNotify, Builder>() {
        @JvmField
        var balanceBefore: Int? = null

        @JvmField
        var amount: Int? = null

        @JvmField
        var miryoData: ByteString? = null

        // Chainable setter, as are amount and miryoData.
        fun balanceBefore(balanceBefore: Int) = apply {
          this.balanceBefore = balanceBefore
        }

        fun amount(amount: Int) = apply {
          this.amount = amount
        }

        fun miryoData(miryoData: ByteString) = apply {
          this.miryoData = miryoData
        }

        // Checks run in the order balanceBefore, amount, miryoData.
        override fun build(): OnTmnWriteNotify = OnTmnWriteNotify(
          balanceBefore = balanceBefore ?: throw missingRequiredFields(balanceBefore,
              "balanceBefore"),
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnWriteNotify> = object : ProtoAdapter<OnTmnWriteNotify>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnWriteNotify::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // int32 values are varints. With balanceBefore 1000 (2 varint bytes) and amount 300 (2
          // bytes), each costs 1+2 = 3. A 4-byte miryoData costs 1+1+4 = 6, so 12 in total. A
          // negative int32 takes 10 varint bytes, so amount -1 costs 11.
          override fun encodedSize(value: OnTmnWriteNotify): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.balanceBefore)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.amount)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.miryoData)
            return size
          }

          // Writes tag order 1, 2, 3, then the unknown bytes. Required fields are written even
          // when zero or empty.
          override fun encode(writer: ProtoWriter, value: OnTmnWriteNotify) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse step order yields the same final layout as the forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnWriteNotify) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.miryoData)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.amount)
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.balanceBefore)
          }

          // The integer locals stay null rather than 0 until seen, so a missing field is detected
          // instead of silently defaulting.
          override fun decode(reader: ProtoReader): OnTmnWriteNotify {
            var balanceBefore: Int? = null
            var amount: Int? = null
            var miryoData: ByteString? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // A repeated tag overwrites the earlier value; the last occurrence wins.
                1 -> balanceBefore = ProtoAdapter.INT32.decode(reader)
                2 -> amount = ProtoAdapter.INT32.decode(reader)
                3 -> miryoData = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Rejects input that lacks any of the three tags.
            return OnTmnWriteNotify(
              balanceBefore = balanceBefore ?: throw missingRequiredFields(balanceBefore,
                  "balanceBefore"),
              amount = amount ?: throw missingRequiredFields(amount, "amount"),
              miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
              unknownFields = unknownFields
            )
          }

          // Keeps all three values and clears only the unknown bytes.
          override fun redact(value: OnTmnWriteNotify): OnTmnWriteNotify = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Required TmnTransactionResult at tag 1 and repeated PaymentTiming at tag 2. The list
     * defaults to empty, so only the result is mandatory.
     */
    class OnTmnTransactionComplete(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.TmnTransactionResult#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      val tmnTransactionResult: TmnTransactionResult,
      paymentTimings: List<PaymentTiming> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<OnTmnTransactionComplete, OnTmnTransactionComplete.Builder>(ADAPTER, unknownFields) {
      /**
       * Annotations on the stored property rather than on the constructor parameter, because the
       * parameter is first passed through immutableCopyOf.
       */
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.cardreader.proto.PaymentTiming#ADAPTER",
        label = WireField.Label.REPEATED
      )
      /**
       * The list passed in is stored through immutableCopyOf; its first argument is the field
       * name, used in error messages.
       */
      val paymentTimings: List<PaymentTiming> = immutableCopyOf("paymentTimings", paymentTimings)

      /**
       * Hands the builder the same list reference that this message holds.
       */
      override fun newBuilder(): Builder = Builder().apply {
        tmnTransactionResult = this@OnTmnTransactionComplete.tmnTransactionResult
        paymentTimings = this@OnTmnTransactionComplete.paymentTimings
        addUnknownFields(this@OnTmnTransactionComplete.unknownFields)
      }

      /**
       * List equality is element by element and order-sensitive, so the same timings in a
       * different order are not equal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OnTmnTransactionComplete) return false
        if (unknownFields != other.unknownFields) return false
        if (tmnTransactionResult != other.tmnTransactionResult) return false
        if (paymentTimings != other.paymentTimings) return false
        return true
      }

      /**
       * Cached as (u*37 + result hash)*37 + list hash, where the list hash depends on element
       * order.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + tmnTransactionResult.hashCode()
          result = result * 37 + paymentTimings.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * An empty timing list is left out of the text entirely; the result is always shown.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """tmnTransactionResult=$tmnTransactionResult"""
        if (paymentTimings.isNotEmpty()) result += """paymentTimings=$paymentTimings"""
        return result.joinToString(prefix = "OnTmnTransactionComplete{", separator = ", ",
            postfix = "}")
      }

      /**
       * Passing a new list routes it through immutableCopyOf again in the constructor.
       */
      fun copy(
        tmnTransactionResult: TmnTransactionResult = this.tmnTransactionResult,
        paymentTimings: List<PaymentTiming> = this.paymentTimings,
        unknownFields: ByteString = this.unknownFields
      ): OnTmnTransactionComplete = OnTmnTransactionComplete(tmnTransactionResult, paymentTimings,
          unknownFields)

      class Builder : Message.Builder<OnTmnTransactionComplete, Builder>() {
        @JvmField
        var tmnTransactionResult: TmnTransactionResult? = null

        // Defaults to empty, so build() never fails because of timings.
        @JvmField
        var paymentTimings: List<PaymentTiming> = emptyList()

        fun tmnTransactionResult(tmnTransactionResult: TmnTransactionResult) = apply {
          this.tmnTransactionResult = tmnTransactionResult
        }

        // checkElementsNotNull rejects a list containing nulls before it is stored.
        fun paymentTimings(paymentTimings: List<PaymentTiming>) = apply {
          checkElementsNotNull(paymentTimings)
          this.paymentTimings = paymentTimings
        }

        // Only tmnTransactionResult can trigger the missing-field exception.
        override fun build(): OnTmnTransactionComplete = OnTmnTransactionComplete(
          tmnTransactionResult = tmnTransactionResult ?: throw missingRequiredFields(
              tmnTransactionResult, "tmnTransactionResult"),
          paymentTimings = paymentTimings,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OnTmnTransactionComplete> = object :
            ProtoAdapter<OnTmnTransactionComplete>(
          FieldEncoding.LENGTH_DELIMITED,
          OnTmnTransactionComplete::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete",
          PROTO_2,
          null,
          "tmn_message.proto"
        ) {
          // Each timing is counted separately with its own tag-2 key and length prefix, and an
          // empty list adds 0. For example, two timings with 6-byte bodies cost 2 × (1+1+6) = 16.
          override fun encodedSize(value: OnTmnTransactionComplete): Int {
            var size = value.unknownFields.size
            size += TmnTransactionResult.ADAPTER.encodedSizeWithTag(1, value.tmnTransactionResult)
            size += PaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2, value.paymentTimings)
            return size
          }

          // Writes the result first, then one tag-2 record per timing, then the unknown bytes.
          override fun encode(writer: ProtoWriter, value: OnTmnTransactionComplete) {
            TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse step order: unknown bytes, then timings, then the result, giving the same
          // final bytes as the forward encoder.
          override fun encode(writer: ReverseProtoWriter, value: OnTmnTransactionComplete) {
            writer.writeBytes(value.unknownFields)
            PaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.paymentTimings)
            TmnTransactionResult.ADAPTER.encodeWithTag(writer, 1, value.tmnTransactionResult)
          }

          override fun decode(reader: ProtoReader): OnTmnTransactionComplete {
            var tmnTransactionResult: TmnTransactionResult? = null
            // Collects every tag-2 occurrence in arrival order, even when other tags are
            // interleaved between them.
            val paymentTimings = mutableListOf<PaymentTiming>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> try {
                  tmnTransactionResult = TmnTransactionResult.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                // Each occurrence decodes one PaymentTiming and appends it; nothing is merged or
                // de-duplicated.
                2 -> paymentTimings.add(PaymentTiming.ADAPTER.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            // Missing tag 1 fails here, while zero timings is fine.
            return OnTmnTransactionComplete(
              tmnTransactionResult = tmnTransactionResult ?: throw missingRequiredFields(tmnTransactionResult, "tmnTransactionResult"),
              paymentTimings = paymentTimings,
              unknownFields = unknownFields
            )
          }

          // Each timing is redacted by PaymentTiming.ADAPTER, the result is kept unchanged, and
          // the unknown bytes are cleared.
          override fun redact(value: OnTmnTransactionComplete): OnTmnTransactionComplete = value.copy(
            paymentTimings = value.paymentTimings.redactElements(PaymentTiming.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Codec for the transaction group, carrying only its unknown bytes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<TmnPaymentTransactionOutput> = object :
          ProtoAdapter<TmnPaymentTransactionOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        TmnPaymentTransactionOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TmnPaymentFeatureOutput.TmnPaymentTransactionOutput",
        PROTO_2,
        null,
        "tmn_message.proto"
      ) {
        override fun encodedSize(value: TmnPaymentTransactionOutput): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: TmnPaymentTransactionOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TmnPaymentTransactionOutput) {
          writer.writeBytes(value.unknownFields)
        }

        // All tags are unrecognised at this level and are gathered into unknownFields.
        override fun decode(reader: ProtoReader): TmnPaymentTransactionOutput {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return TmnPaymentTransactionOutput(
            unknownFields = unknownFields
          )
        }

        // Leaves an empty instance, since unknown bytes are its only state.
        override fun redact(value: TmnPaymentTransactionOutput): TmnPaymentTransactionOutput =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Same serialization version number as the other classes in this message family.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
