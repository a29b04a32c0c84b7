/*
 * Identifies a remote card reader by a single required string, name, packaged as a proto2 message
 * with a Wire adapter, a builder and an Android Parcelable creator. A value is created directly,
 * through Builder.build or by ADAPTER.decode, and the last two refuse to produce an instance
 * without a name. Bytes for tags other than 1 are kept as unknown fields through decode,
 * newBuilder, copy and encode. Only redact drops them.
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

class RemoteCardreaderIdentifier(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val name: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemoteCardreaderIdentifier, RemoteCardreaderIdentifier.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoteCardreaderIdentifier) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot after the first call. A computed value of 0
   * cannot be told apart from not yet computed, so in that case it is recalculated each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "RemoteCardreaderIdentifier{", separator = ", ",
        postfix = "}")
  }

  fun copy(name: String = this.name, unknownFields: ByteString = this.unknownFields):
      RemoteCardreaderIdentifier = RemoteCardreaderIdentifier(name, unknownFields)

  class Builder : Message.Builder<RemoteCardreaderIdentifier, Builder>() {
    @JvmField
    var name: String? = null

    fun name(name: String): Builder {
      this.name = name
      return this
    }

    // Fails through missingRequiredFields when name was never set, instead of building an instance
    // with a null name.
    override fun build(): RemoteCardreaderIdentifier {
      val name = name
          ?: throw missingRequiredFields(
              name, "name")
      return RemoteCardreaderIdentifier(
        name = name,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoteCardreaderIdentifier> = object :
        ProtoAdapter<RemoteCardreaderIdentifier>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoteCardreaderIdentifier::class, 
      "type.googleapis.com/squareup.comms.RemoteCardreaderIdentifier", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      // For the name abc, the field takes 1 tag byte, 1 length byte and 3 text bytes, 5 in total,
      // before the unknown bytes are added.
      override fun encodedSize(`value`: RemoteCardreaderIdentifier): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoteCardreaderIdentifier) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing emits the unknown fields first so that they land after tag 1 in the final
      // output, matching the forward encoder.
      override fun encode(writer: ReverseProtoWriter, `value`: RemoteCardreaderIdentifier) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      // Unrecognized tags are copied into the unknown-field bytes; if tag 1 repeats, the last name
      // read is kept.
      override fun decode(reader: ProtoReader): RemoteCardreaderIdentifier {
        var name: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoteCardreaderIdentifier(
          name = name
              ?: throw missingRequiredFields(name, "name"),
          unknownFields = unknownFields
        )
      }

      // name is not marked redacted, so only the unknown bytes are cleared.
      override fun redact(`value`: RemoteCardreaderIdentifier): RemoteCardreaderIdentifier =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RemoteCardreaderIdentifier> = AndroidMessage.newCreator(ADAPTER)
  }
}
