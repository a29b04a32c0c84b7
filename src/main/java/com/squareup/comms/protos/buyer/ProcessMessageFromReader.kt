/*
 * Models a proto2 message that holds one required bytes field at tag 1 and works both as a Wire
 * message and as an Android Parcelable. The Builder gathers the field, and build() refuses to
 * finish without it. The companion ADAPTER turns instances to and from wire bytes, keeping
 * unrecognised tags as raw unknownFields so they survive a decode and encode round trip. CREATOR
 * parcels through that same ADAPTER, and hashCode caches its value in the base message after the
 * first call.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Handing ADAPTER to AndroidMessage routes every serialization of this class, including parceling,
 * through the companion adapter; unknownFields defaults to empty for messages built in code.
 */
public class ProcessMessageFromReader(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  public val process_message_from_reader: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ProcessMessageFromReader, ProcessMessageFromReader.Builder>(ADAPTER, unknownFields)
 {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.process_message_from_reader = process_message_from_reader
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same bytes payload but
   * different unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessMessageFromReader) return false
    if (unknownFields != other.unknownFields) return false
    if (process_message_from_reader != other.process_message_from_reader) return false
    return true
  }

  /**
   * The hash is stored in the base class's hashCode slot, where 0 means not yet computed, so a
   * hash that truly comes out as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + process_message_from_reader.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """process_message_from_reader=$process_message_from_reader"""
    return result.joinToString(prefix = "ProcessMessageFromReader{", separator = ", ", postfix = "}")
  }

  public fun copy(process_message_from_reader: ByteString = this.process_message_from_reader,
      unknownFields: ByteString = this.unknownFields): ProcessMessageFromReader =
      ProcessMessageFromReader(process_message_from_reader, unknownFields)

  public class Builder :
      Message.Builder<ProcessMessageFromReader, Builder>() {
    @JvmField
    public var process_message_from_reader: ByteString? = null

    public fun process_message_from_reader(process_message_from_reader: ByteString): Builder {
      this.process_message_from_reader = process_message_from_reader
      return this
    }

    // An unset field makes build() throw the exception produced by missingRequiredFields, which
    // names the field.
    public override fun build(): ProcessMessageFromReader =
        ProcessMessageFromReader(process_message_from_reader = process_message_from_reader ?:
            throw missingRequiredFields(process_message_from_reader, "process_message_from_reader"),
            unknownFields = buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<ProcessMessageFromReader> = object :
        ProtoAdapter<ProcessMessageFromReader>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessMessageFromReader::class, 
      "type.googleapis.com/squareup.comms.ProcessMessageFromReader", 
      PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Counts the raw unknown bytes plus the key, length prefix and payload; a 3-byte payload
      // costs 1 key byte, 1 length byte and 3 data bytes, 5 in all.
      override fun encodedSize(value: ProcessMessageFromReader): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.process_message_from_reader)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ProcessMessageFromReader) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.process_message_from_reader)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so unknown fields go in first to land
      // after field 1, matching the forward encoder's output.
      override fun encode(writer: ReverseProtoWriter, value: ProcessMessageFromReader) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.process_message_from_reader)
      }

      // If tag 1 appears more than once the last value wins; every other tag is collected by
      // forEachTag into the returned unknownFields.
      override fun decode(reader: ProtoReader): ProcessMessageFromReader {
        var process_message_from_reader: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> process_message_from_reader = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessMessageFromReader(
          process_message_from_reader = process_message_from_reader ?:
              throw missingRequiredFields(process_message_from_reader, "process_message_from_reader"),
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknown fields; the bytes field is kept because its annotation
      // carries no redaction marker.
      override fun redact(value: ProcessMessageFromReader): ProcessMessageFromReader =
          value.copy(
  	        unknownFields = ByteString.EMPTY
  	      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ProcessMessageFromReader> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
