/*
 * Defines the event-log output message types and the adapters that turn them into and out of
 * proto2 bytes. The outer message declares no fields, so its adapter keeps every tag it reads as
 * unknown bytes and writes them back unchanged. The nested OnEventLogReceived carries four
 * required fields. For each type, the Builder collects values, build() checks that required ones
 * are present, and the companion ADAPTER handles sizing, encoding in both writer directions,
 * decoding and redaction. Instances are immutable, so a changed instance comes only from
 * newBuilder() or copy().
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class EventLogFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EventLogFeatureOutput, EventLogFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * With no declared fields, the only state a new builder needs is the carried-over unknown bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown bytes match, so two empty messages compare
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventLogFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String = "EventLogFeatureOutput{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EventLogFeatureOutput =
      EventLogFeatureOutput(unknownFields)

  /**
   * build() has no required fields to check, so it never throws.
   */
  class Builder : Message.Builder<EventLogFeatureOutput, Builder>() {
    override fun build(): EventLogFeatureOutput = EventLogFeatureOutput(buildUnknownFields())
  }

  /**
   * All four fields are required in proto2 terms: the constructor takes non-null values, and both
   * Builder.build() and the adapter's decode reject input where any of them is missing.
   */
  class OnEventLogReceived(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val timestamp: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val event: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val sourceCode: Int,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnEventLogReceived, OnEventLogReceived.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field into the builder's nullable slots, so calling build() on the result
     * without changes gives an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timestamp = timestamp
      builder.event = event
      builder.sourceCode = sourceCode
      builder.message = message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnEventLogReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (timestamp != other.timestamp) return false
      if (event != other.event) return false
      if (sourceCode != other.sourceCode) return false
      if (message != other.message) return false
      return true
    }

    /**
     * The combined hash is cached in the base class's hashCode slot, where 0 means not yet
     * computed, so a message whose hash really is 0 is recomputed on every call. Each step
     * multiplies by 37 before adding the next field's hash, so field order affects the result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + timestamp.hashCode()
        result = result * 37 + event.hashCode()
        result = result * 37 + sourceCode.hashCode()
        result = result * 37 + message.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Numbers print as they are, while message goes through sanitize, giving a form such as
     * OnEventLogReceived{timestamp=5, event=2, sourceCode=0, message=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """timestamp=$timestamp"""
      result += """event=$event"""
      result += """sourceCode=$sourceCode"""
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "OnEventLogReceived{", separator = ", ", postfix = "}")
    }

    fun copy(
      timestamp: Long = this.timestamp,
      event: Int = this.event,
      sourceCode: Int = this.sourceCode,
      message: String = this.message,
      unknownFields: ByteString = this.unknownFields
    ): OnEventLogReceived = OnEventLogReceived(timestamp, event, sourceCode, message, unknownFields)

    /**
     * Fields start as null so build() can tell an unset field from one set to zero or to an empty
     * string; each setter returns the builder for chaining.
     */
    class Builder : Message.Builder<OnEventLogReceived, Builder>() {
      @JvmField
      var timestamp: Long? = null

      @JvmField
      var event: Int? = null

      @JvmField
      var sourceCode: Int? = null

      @JvmField
      var message: String? = null

      fun timestamp(timestamp: Long) = apply { this.timestamp = timestamp }

      fun event(event: Int) = apply { this.event = event }

      fun sourceCode(sourceCode: Int) = apply { this.sourceCode = sourceCode }

      fun message(message: String) = apply { this.message = message }

      // Checks run in declaration order and stop at the first null, so with both timestamp and
      // message unset, only timestamp is reported.
      override fun build(): OnEventLogReceived {
        val timestamp = this.timestamp ?: throw missingRequiredFields(this.timestamp, "timestamp")
        val event = this.event ?: throw missingRequiredFields(this.event, "event")
        val sourceCode = this.sourceCode ?: throw missingRequiredFields(this.sourceCode, "sourceCode")
        val message = this.message ?: throw missingRequiredFields(this.message, "message")
        return OnEventLogReceived(timestamp, event, sourceCode, message, buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnEventLogReceived> = object :
          ProtoAdapter<OnEventLogReceived>(
          FieldEncoding.LENGTH_DELIMITED,
          OnEventLogReceived::class,
          "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureOutput.OnEventLogReceived",
          Syntax.PROTO_2,
          null, "eventlog_message.proto"
      ) {
        // Adds each field's key and value size to the raw unknown bytes. For example, timestamp 0
        // costs 2 bytes (a 1-byte key and a 1-byte varint), while a negative event such as -1 is a
        // 10-byte varint, 11 bytes with its key.
        override fun encodedSize(value: OnEventLogReceived): Int = 
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp) +
            ProtoAdapter.INT32.encodedSizeWithTag(2, value.event) +
            ProtoAdapter.INT32.encodedSizeWithTag(3, value.sourceCode) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.message) +
            value.unknownFields.size

        // Writes tags 1 to 4 in order and then appends the unknown bytes as they were read; this
        // must stay consistent with encodedSize.
        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnEventLogReceived) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sourceCode)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, so these steps run backwards to give
        // the same byte order as the forward encode.
        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnEventLogReceived) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.sourceCode)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp)
        }

        // Each field starts as null so that a required tag absent from the input can be detected
        // after the loop.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnEventLogReceived {
          var timestamp: Long? = null
          var event: Int? = null
          var sourceCode: Int? = null
          var message: String? = null
          // forEachTag reads to the end of the message and passes each tag to the block. Tags
          // other than 1 to 4 go through readUnknownField and come back as the unknownFields
          // bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats in the input, the later value overwrites the earlier one.
              1 -> timestamp = ProtoAdapter.INT64.decode(reader)
              2 -> event = ProtoAdapter.INT32.decode(reader)
              3 -> sourceCode = ProtoAdapter.INT32.decode(reader)
              4 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any required field still null throws here, so decode never returns a partly filled
          // message.
          return OnEventLogReceived(
              timestamp = timestamp ?: throw missingRequiredFields(timestamp, "timestamp"),
              event = event ?: throw missingRequiredFields(event, "event"),
              sourceCode = sourceCode ?: throw missingRequiredFields(sourceCode, "sourceCode"),
              message = message ?: throw missingRequiredFields(message, "message"),
              unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; the four declared fields keep their values.
        override fun redact(value: OnEventLogReceived): OnEventLogReceived = 
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EventLogFeatureOutput> = object :
        ProtoAdapter<EventLogFeatureOutput>(
        FieldEncoding.LENGTH_DELIMITED,
        EventLogFeatureOutput::class,
        "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureOutput",
        Syntax.PROTO_2,
        null, "eventlog_message.proto"
    ) {
      // With no declared fields, the size is just the length of the kept unknown bytes.
      override fun encodedSize(value: EventLogFeatureOutput): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EventLogFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: EventLogFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EventLogFeatureOutput {
        // Every tag in the input is treated as unknown and kept, so re-encoding writes the same
        // field bytes back.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EventLogFeatureOutput(
            unknownFields = unknownFields
        )
      }

      // Redacting leaves an empty message, because unknown bytes are its only content.
      override fun redact(value: EventLogFeatureOutput): EventLogFeatureOutput = 
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
