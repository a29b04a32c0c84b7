/*
 * A proto2 message with two required strings, message (tag 1) and readerId (tag 2), plus any
 * unknown fields. The Builder collects values in nullable vars, and build() throws
 * missingRequiredFields if either is unset. ADAPTER's decode applies the same check, so no
 * instance can exist without both strings. The forward and reverse encoders write the same bytes
 * by emitting fields in opposite orders. CREATOR parcels through ADAPTER.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BranCardreaderV2Output(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val message: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val readerId: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardreaderV2Output, BranCardreaderV2Output.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.readerId = readerId
    // Unknown bytes ride along, so a builder round trip re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardreaderV2Output) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (readerId != other.readerId) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. An
    // instance whose real hash is 0 therefore recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, which spreads the three
      // parts across the result.
      result = result * 37 + message.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize before being joined into the braces-wrapped text.
    result += """message=${sanitize(message)}"""
    result += """readerId=${sanitize(readerId)}"""
    return result.joinToString(prefix = "BranCardreaderV2Output{", separator = ", ", postfix = "}")
  }

  fun copy(
    message: String = this.message,
    readerId: String = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): BranCardreaderV2Output = BranCardreaderV2Output(message, readerId, unknownFields)

  class Builder : Message.Builder<BranCardreaderV2Output, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var readerId: String? = null

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun readerId(readerId: String): Builder {
      this.readerId = readerId
      return this
    }

    override fun build(): BranCardreaderV2Output {
      // Either unset field triggers missingRequiredFields, so a partly filled Builder cannot
      // produce a message.
      return BranCardreaderV2Output(
        message = message ?: throw missingRequiredFields(message,
          "message"),
        readerId = readerId ?: throw missingRequiredFields(readerId,
          "readerId"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BranCardreaderV2Output> = object : ProtoAdapter<BranCardreaderV2Output>(
      FieldEncoding.LENGTH_DELIMITED,
      BranCardreaderV2Output::class,
      "type.googleapis.com/squareup.comms.BranCardreaderV2Output",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranCardreaderV2Output): Int {
        // Each string costs its tag, a length prefix and its UTF-8 bytes. For example, a message
        // of "ok" adds 1 + 1 + 2 = 4 bytes.
        var size = value.unknownFields.size + STRING.encodedSizeWithTag(1, value.message) +
            STRING.encodedSizeWithTag(2, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranCardreaderV2Output) {
        STRING.encodeWithTag(writer, 1, value.message)
        STRING.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end. Writing unknown bytes first, then tag 2, then tag 1
      // leaves tag 1, tag 2 and the unknown bytes in that order, the same as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BranCardreaderV2Output) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.readerId)
        STRING.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): BranCardreaderV2Output {
        var message: String? = null
        var readerId: String? = null
        // If a tag repeats, the later value overwrites the earlier one. Unrecognised tags are kept
        // as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = STRING.decode(reader)
            2 -> readerId = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input missing either tag is rejected with missingRequiredFields rather than yielding
        // null strings.
        return BranCardreaderV2Output(
          message = message ?: throw missingRequiredFields(message, "message"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Both strings survive redaction unchanged; only the unknown bytes are dropped.
      override fun redact(value: BranCardreaderV2Output): BranCardreaderV2Output = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranCardreaderV2Output> = AndroidMessage.newCreator(ADAPTER)
  }
}
