/*
 * Holds one protobuf message with a single optional mode_id string at tag 1, and converts it to
 * and from wire bytes through the companion ADAPTER. Builder, newBuilder and copy all produce new
 * instances through the constructor instead of changing an existing one. Unrecognized tags read
 * during decode are kept in unknownFields, written back after mode_id on encode, and compared in
 * equals and hashCode. CREATOR builds its Parcelable.Creator from the same ADAPTER.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class SuperPosMetadata(
  mode_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SuperPosMetadata, SuperPosMetadata.Builder>(ADAPTER, unknownFields) {
  @field:JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * Null means tag 1 is absent, and then encodedSize and encode add nothing for it.
   */
  val mode_id: String? = mode_id

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mode_id = mode_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SuperPosMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (mode_id != other.mode_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base field, where 0 marks it as not yet computed. A hash that
    // comes out as 0 is therefore recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (mode_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // mode_id is passed through sanitize before printing, and a message without it prints as
    // SuperPosMetadata{}.
    if (mode_id != null) result += """mode_id=${sanitize(mode_id)}"""
    return result.joinToString(prefix = "SuperPosMetadata{", separator = ", ", postfix = "}")
  }

  fun copy(mode_id: String? = this.mode_id, unknownFields: ByteString = this.unknownFields): SuperPosMetadata = SuperPosMetadata(mode_id, unknownFields)

  class Builder : Message.Builder<SuperPosMetadata, Builder>() {
    @JvmField
    var mode_id: String? = null

    fun mode_id(mode_id: String?): Builder {
      this.mode_id = mode_id
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, including any that
    // newBuilder copied from the source message.
    public override fun build(): SuperPosMetadata = SuperPosMetadata(mode_id = mode_id, unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SuperPosMetadata> = object : ProtoAdapter<SuperPosMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      SuperPosMetadata::class, 
      "type.googleapis.com/squareup.connect.v2.SuperPosMetadata", 
      PROTO_2, 
      null, 
      "squareup/pago/external/external_api_common.proto"
    ) {
      override fun encodedSize(value: SuperPosMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mode_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SuperPosMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mode_id)
        writer.writeBytes(value.unknownFields)
      }

      // The writer prepends, so unknown bytes go in first so that they end up after tag 1,
      // matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SuperPosMetadata) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mode_id)
      }

      override fun decode(reader: ProtoReader): SuperPosMetadata {
        var mode_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> mode_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SuperPosMetadata(
          mode_id = mode_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped. mode_id is kept, so the redacted copy still holds it.
      override fun redact(value: SuperPosMetadata): SuperPosMetadata = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<SuperPosMetadata> = AndroidMessage.newCreator(ADAPTER)
  }
}
