/*
 * Defines a proto2 message that pairs a FirmwareEvent record with a BuyerCardReaderInfo value, and
 * nests FirmwareEvent as its own message with a timestamp, an event code, a source and a message
 * text. Every field in both messages is required. Builder.build and each ADAPTER.decode throw
 * missingRequiredFields when a required field is absent. The outer ADAPTER hands field 1 to
 * FirmwareEvent.ADAPTER and field 2 to BuyerCardReaderInfo.ADAPTER, so encoding and decoding
 * descend through adapter calls. Tags that neither adapter knows are kept in unknownFields and
 * written back out on encode, and CREATOR moves each message through an Android Parcel using the
 * same adapter.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Immutable message whose known fields cannot be null; unknownFields holds the raw bytes of
 * unrecognised tags so a decode followed by an encode does not lose them.
 */
class LogFirmwareEvent(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.LogFirmwareEvent${'$'}FirmwareEvent#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val firmware_event: FirmwareEvent,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.buyer.BuyerCardReaderInfo#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val card_reader_info: BuyerCardReaderInfo,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogFirmwareEvent, LogFirmwareEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmware_event = firmware_event
    builder.card_reader_info = card_reader_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogFirmwareEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (firmware_event != other.firmware_event) return false
    if (card_reader_info != other.card_reader_info) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed yet"; a
   * message whose hash really is 0 is simply recomputed on each call. With unknown-field hash u,
   * event hash f and reader hash c, the value is (u*37 + f)*37 + c, and Int overflow wraps
   * silently.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + firmware_event.hashCode()
      result = result * 37 + card_reader_info.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Nested messages print through their own toString, so the FirmwareEvent part appears as
   * FirmwareEvent{...} inside LogFirmwareEvent{...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """firmware_event=$firmware_event"""
    result += """card_reader_info=$card_reader_info"""
    return result.joinToString(prefix = "LogFirmwareEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Each default keeps the current value, so a caller or redact can replace just one field, for
   * example unknownFields alone.
   */
  fun copy(
    firmware_event: FirmwareEvent = this.firmware_event,
    card_reader_info: BuyerCardReaderInfo = this.card_reader_info,
    unknownFields: ByteString = this.unknownFields
  ): LogFirmwareEvent = LogFirmwareEvent(firmware_event, card_reader_info, unknownFields)

  /**
   * The fields are nullable so that build can tell an unset field from a set one.
   */
  class Builder : Message.Builder<LogFirmwareEvent, Builder>() {
    @JvmField
    var firmware_event: FirmwareEvent? = null

    @JvmField
    var card_reader_info: BuyerCardReaderInfo? = null

    fun firmware_event(firmware_event: FirmwareEvent): Builder {
      this.firmware_event = firmware_event
      return this
    }

    fun card_reader_info(card_reader_info: BuyerCardReaderInfo): Builder {
      this.card_reader_info = card_reader_info
      return this
    }

    // Checks run in declaration order, so when both fields are unset the exception comes from the
    // firmware_event check.
    override fun build(): LogFirmwareEvent {
      val firmware_event = this.firmware_event
      if (firmware_event == null) {
        throw missingRequiredFields(firmware_event, "firmware_event")
      }
      val card_reader_info = this.card_reader_info
      if (card_reader_info == null) {
        throw missingRequiredFields(card_reader_info, "card_reader_info")
      }
      // buildUnknownFields returns the bytes collected through addUnknownFields, for example those
      // copied in by newBuilder.
      return LogFirmwareEvent(firmware_event, card_reader_info, buildUnknownFields())
    }
  }

  /**
   * Nested message. timestamp is encoded as UINT64 but stored in a signed Long, so wire values
   * above Long.MAX_VALUE read back as negative numbers.
   */
  class FirmwareEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        label = WireField.Label.REQUIRED
    )
    val timestamp: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    val event: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val source: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<FirmwareEvent, FirmwareEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries all four fields and the unknown bytes into a fresh builder, mirroring the outer
     * newBuilder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timestamp = timestamp
      builder.event = event
      builder.source = source
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FirmwareEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (timestamp != other.timestamp) return false
      if (event != other.event) return false
      if (source != other.source) return false
      if (message != other.message) return false
      return true
    }

    /**
     * Same lazy caching as the outer hashCode, folding the four fields in declaration order with
     * multiplier 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + timestamp.hashCode()
        result = result * 37 + event.hashCode()
        result = result * 37 + source.hashCode()
        result = result * 37 + message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only the two string fields pass through sanitize before being joined, while the numeric
     * fields print directly.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """timestamp=$timestamp"""
      result += """event=$event"""
      result += """source=${sanitize(source)}"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "FirmwareEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
      timestamp: Long = this.timestamp,
      event: Int = this.event,
      source: String = this.source,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): FirmwareEvent = FirmwareEvent(timestamp, event, source, message, unknownFields)

    class Builder : Message.Builder<FirmwareEvent, Builder>() {
      @JvmField
      var timestamp: Long? = null

      @JvmField
      var event: Int? = null

      @JvmField
      var source: String? = null

      @JvmField
      var message: String? = null

      fun timestamp(timestamp: Long): Builder {
        this.timestamp = timestamp
        return this
      }

      fun event(event: Int): Builder {
        this.event = event
        return this
      }

      fun source(source: String): Builder {
        this.source = source
        return this
      }

      fun message(message: String): Builder {
        this.message = message
        return this
      }

      // Validates timestamp, event, source and message in that order and throws on the first one
      // still null.
      override fun build(): FirmwareEvent {
        val timestamp = this.timestamp
        if (timestamp == null) {
          throw missingRequiredFields(timestamp, "timestamp")
        }
        val event = this.event
        if (event == null) {
          throw missingRequiredFields(event, "event")
        }
        val source = this.source
        if (source == null) {
          throw missingRequiredFields(source, "source")
        }
        val message = this.message
        if (message == null) {
          throw missingRequiredFields(message, "message")
        }
        return FirmwareEvent(timestamp, event, source, message, buildUnknownFields())
      }
    }

    companion object {
      /**
       * LENGTH_DELIMITED encoding lets this message be embedded as field 1 of the outer message
       * with a length prefix.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<FirmwareEvent> = object : ProtoAdapter<FirmwareEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        FirmwareEvent::class, 
        "type.googleapis.com/squareup.comms.LogFirmwareEvent.FirmwareEvent", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
        // Must agree byte for byte with encode. Each required field is counted even at its
        // default: timestamp 0 costs one key byte plus one varint byte, 2 bytes in total, and a
        // source of "ab" costs key, length and two data bytes, 4 bytes in total.
        override fun encodedSize(value: FirmwareEvent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.timestamp)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.event)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message)
          return size
        }

        // Writes tags in ascending order and appends the preserved unknown bytes after them.
        override fun encode(writer: ProtoWriter, value: FirmwareEvent) {
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the calls run in the
        // opposite order to the forward encode in order to produce the same layout, with tag 1
        // first and unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, value: FirmwareEvent) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.timestamp)
        }

        // Reads the whole message before validating; each occurrence of a tag overwrites its
        // variable, so the last value read for a repeated tag is the one kept.
        override fun decode(reader: ProtoReader): FirmwareEvent {
          var timestamp: Long? = null
          var event: Int? = null
          var source: String? = null
          var message: String? = null
          // forEachTag returns the bytes that readUnknownField recorded for the else branch, which
          // become the new message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> timestamp = ProtoAdapter.UINT64.decode(reader)
              2 -> event = ProtoAdapter.INT32.decode(reader)
              3 -> source = ProtoAdapter.STRING.decode(reader)
              4 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // An absent required field fails here, after the input has been fully consumed, naming
          // that field.
          return FirmwareEvent(
            timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"),
            event = event ?: throw missingRequiredFields(event, "event"),
            source = source ?: throw missingRequiredFields(source, "source"),
            message = message ?: throw missingRequiredFields(message, "message"),
            unknownFields = unknownFields
          )
        }

        // None of the four fields is marked redacted, so redaction only clears the unknown bytes.
        override fun redact(value: FirmwareEvent): FirmwareEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels are written and read through ADAPTER, so a parcelled message takes the same path
       * as a wire encode and decode.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<FirmwareEvent> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogFirmwareEvent> = object : ProtoAdapter<LogFirmwareEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogFirmwareEvent::class, 
      "type.googleapis.com/squareup.comms.LogFirmwareEvent", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // The nested adapters' encodedSizeWithTag include the tag key and the length prefix of each
      // embedded message.
      override fun encodedSize(value: LogFirmwareEvent): Int {
        var size = value.unknownFields.size
        size += FirmwareEvent.ADAPTER.encodedSizeWithTag(1, value.firmware_event)
        size += BuyerCardReaderInfo.ADAPTER.encodedSizeWithTag(2, value.card_reader_info)
        return size
      }

      // Tag 1 is written before tag 2, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: LogFirmwareEvent) {
        FirmwareEvent.ADAPTER.encodeWithTag(writer, 1, value.firmware_event)
        BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse order of the forward encode, as with FirmwareEvent.
      override fun encode(writer: ReverseProtoWriter, value: LogFirmwareEvent) {
        writer.writeBytes(value.unknownFields)
        BuyerCardReaderInfo.ADAPTER.encodeWithTag(writer, 2, value.card_reader_info)
        FirmwareEvent.ADAPTER.encodeWithTag(writer, 1, value.firmware_event)
      }

      // Each nested decode reads one length-delimited sub-message through the shared reader before
      // control returns to this loop.
      override fun decode(reader: ProtoReader): LogFirmwareEvent {
        var firmware_event: FirmwareEvent? = null
        var card_reader_info: BuyerCardReaderInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> firmware_event = FirmwareEvent.ADAPTER.decode(reader)
            2 -> card_reader_info = BuyerCardReaderInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Both required fields are checked only after all tags are read, and firmware_event is
        // checked first.
        return LogFirmwareEvent(
          firmware_event = firmware_event ?: throw missingRequiredFields(firmware_event, "firmware_event"),
          card_reader_info = card_reader_info ?: throw missingRequiredFields(card_reader_info, "card_reader_info"),
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both nested messages through their own adapters and clears this
      // level's unknown bytes.
      override fun redact(value: LogFirmwareEvent): LogFirmwareEvent = value.copy(
        firmware_event = FirmwareEvent.ADAPTER.redact(value.firmware_event),
        card_reader_info = BuyerCardReaderInfo.ADAPTER.redact(value.card_reader_info),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable support for the outer message, built on ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LogFirmwareEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kept fixed at 0 so that the serialized form of the class does not depend on a computed
     * identifier.
     */
    private const val serialVersionUID: Long = 0L
  }
}
