/*
 * Holds one EMV application as an immutable proto2 message: a required byte string adf_name and a
 * required text label, plus any unrecognized wire bytes in unknownFields. ADAPTER encodes tag 1 as
 * length-delimited bytes and tag 2 as a length-delimited string. It decodes them back into locals
 * and rejects input that lacks either one. Builder, reached through newBuilder, collects values
 * until build checks that both are present, while copy makes a changed instance without a builder.
 * CREATOR sends Android parcels through the same ADAPTER.
 */
package com.squareup.comms.protos.common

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

class EmvApplication(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val adf_name: ByteString,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvApplication, EmvApplication.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.adf_name = adf_name
    builder.label = label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvApplication) return false
    // Unknown bytes are compared too, so a matching adf_name and label are not enough for two
    // instances to be equal.
    if (unknownFields != other.unknownFields) return false
    if (adf_name != other.adf_name) return false
    if (label != other.label) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hash as not yet computed; the result is then stored in the inherited
    // hashCode field for later calls.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + adf_name.hashCode()
      result = result * 37 + label.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // adf_name prints through ByteString's own toString, not as text.
    result += """adf_name=$adf_name"""
    // The label passes through sanitize before it is joined into the brace-and-comma format.
    result += """label=${sanitize(label)}"""
    return result.joinToString(prefix = "EmvApplication{", separator = ", ", postfix = "}")
  }

  fun copy(adf_name: ByteString = this.adf_name, label: String = this.label, unknownFields:
      ByteString = this.unknownFields): EmvApplication = EmvApplication(adf_name, label,
      unknownFields)

  class Builder : Message.Builder<EmvApplication, Builder>() {
    @JvmField
    var adf_name: ByteString? = null

    @JvmField
    var label: String? = null

    fun adf_name(adf_name: ByteString): Builder {
      this.adf_name = adf_name
      return this
    }

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    // Either field left null makes missingRequiredFields throw for that field name, because
    // neither adf_name nor label has a default.
    override fun build(): EmvApplication {
      return EmvApplication(
          adf_name = adf_name ?: throw missingRequiredFields(adf_name, "adf_name"),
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
      "type.googleapis.com/squareup.comms.EmvApplication", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      override fun encodedSize(value: EmvApplication): Int {
        var size = value.unknownFields.size
        // A 3-byte adf_name adds 5 here: one tag byte, one length byte and the 3 data bytes. A
        // 3-character ASCII label adds 5 the same way.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.adf_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmvApplication) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adf_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written last to first because the reverse writer grows from the end, so the
      // bytes come out as tag 1, tag 2, then the unknown fields, just as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: EmvApplication) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.adf_name)
      }

      override fun decode(reader: ProtoReader): EmvApplication {
        var adf_name: ByteString? = null
        var label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> adf_name = ProtoAdapter.BYTES.decode(reader)
            // If a tag appears twice, the later value replaces the earlier one.
            2 -> label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmvApplication(
          adf_name = adf_name ?: throw missingRequiredFields(adf_name, "adf_name"),
          label = label ?: throw missingRequiredFields(label, "label"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed, and adf_name and label stay unchanged in the redacted
      // copy.
      override fun redact(value: EmvApplication): EmvApplication = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvApplication> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
