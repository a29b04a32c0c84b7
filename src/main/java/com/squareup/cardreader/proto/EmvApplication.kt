/*
 * Holds an immutable proto2 message with two required fields, adfName bytes under tag 1 and a
 * label string under tag 2, plus any unrecognized fields. Builder collects values and build()
 * rejects a missing field, while ADAPTER encodes, decodes and sizes messages. newBuilder and copy
 * carry unknownFields along, whereas redact clears them.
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

class EmvApplication(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  val adfName: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EmvApplication, EmvApplication.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.adfName = adfName
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvApplication) return false
    return unknownFields == other.unknownFields && adfName == other.adfName &&
        label == other.label
  }

  /**
   * Caches the hash in the base class's hashCode field, with 0 meaning not yet computed, so a hash
   * that really is 0 is recomputed on each call; with hashes u, a and l the result is (u*37 +
   * a)*37 + l.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + adfName.hashCode()
      result = result * 37 + label.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """adfName=$adfName"""
    // The label goes through sanitize before it is added to the text; adfName is printed by
    // ByteString's own toString.
    result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "EmvApplication{", separator = ", ", postfix = "}")
  }

  fun copy(
    adfName: ByteString = this.adfName,
    label: String = this.label,
    unknownFields: ByteString = this.unknownFields
  ): EmvApplication = EmvApplication(adfName, label, unknownFields)

  class Builder : Message.Builder<EmvApplication, Builder>() {
    @JvmField
    var adfName: ByteString? = null

    @JvmField
    var label: String? = null

    fun adfName(adfName: ByteString): Builder {
      this.adfName = adfName
      return this
    }

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    // Throws via missingRequiredFields when adfName or label was never set, so a Builder never
    // yields a partial message.
    override fun build(): EmvApplication {
      return EmvApplication(
        adfName = adfName ?: throw missingRequiredFields(adfName, "adfName"),
        label = label ?: throw missingRequiredFields(label, "label"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvApplication> = object : ProtoAdapter<EmvApplication>(
      FieldEncoding.LENGTH_DELIMITED,
      EmvApplication::class,
      "type.googleapis.com/com.squareup.cardreader.proto.EmvApplication",
      Syntax.PROTO_2,
      null,
      "emv_application.proto"
    ) {
      // Must match both encode overloads byte for byte; for example, label "ab" under tag 2 adds
      // one tag byte, one length byte and two payload bytes, 4 in total.
      override fun encodedSize(`value`: EmvApplication): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.adfName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: EmvApplication) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adfName)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end toward the front, so fields go in the opposite order
      // to give the same layout as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: EmvApplication) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adfName)
      }

      override fun decode(reader: ProtoReader): EmvApplication {
        var adfName: ByteString? = null
        var label: String? = null
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> adfName = ProtoAdapter.BYTES.decode(reader)
            2 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmvApplication(
          adfName = adfName ?: throw missingRequiredFields(adfName, "adfName"),
          label = label ?: throw missingRequiredFields(label, "label"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared; adfName and label are kept as they are.
      override fun redact(`value`: EmvApplication): EmvApplication = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
