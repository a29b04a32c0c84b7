/*
 * Defines a protobuf message holding a repeated list of WrappedKey entries under tag 1 and an
 * optional AugmentedStatus under tag 2, and keeps any unrecognized fields as raw bytes. The
 * companion ADAPTER moves instances to and from the wire format, and CREATOR builds Android
 * Parcelable support on top of that same adapter. Builder gathers field values and build() passes
 * them to the constructor. copy() and the adapter's decode and redact all produce new instances
 * through that same constructor.
 */
package com.squareup.protos.hieroglyph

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

class RefreshKeyResponse(
  keys: List<WrappedKey> = emptyList(),
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.hieroglyph.AugmentedStatus#ADAPTER"
  )
  @JvmField
  val status: AugmentedStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefreshKeyResponse, RefreshKeyResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.hieroglyph.WrappedKey#ADAPTER",
      label = WireField.Label.REPEATED
  )
  @JvmField
  val keys: List<WrappedKey> = immutableCopyOf("keys", keys)

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy() instead. The builder gets the same list reference,
   * not a new list.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.keys = keys
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshKeyResponse) return false
    // Unknown fields count toward equality, so two messages with the same keys and status but
    // different unrecognized bytes are not equal.
    return unknownFields == other.unknownFields
        && keys == other.keys
        && status == other.status
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means "not computed yet". A message whose
    // real hash is 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + keys.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty keys and a null status are left out, so a message with nothing set prints as
    // RefreshKeyResponse{}.
    if (keys.isNotEmpty()) result += """keys=$keys"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "RefreshKeyResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    keys: List<WrappedKey> = this.keys,
    status: AugmentedStatus? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): RefreshKeyResponse = RefreshKeyResponse(keys, status, unknownFields)

  class Builder : Message.Builder<RefreshKeyResponse, Builder>() {
    @JvmField
    var keys: List<WrappedKey> = emptyList()

    @JvmField
    var status: AugmentedStatus? = null

    fun keys(keys: List<WrappedKey>): Builder {
      // Rejects a list containing null elements before it is stored.
      checkElementsNotNull(keys)
      this.keys = keys
      return this
    }

    fun status(status: AugmentedStatus?): Builder {
      this.status = status
      return this
    }

    override fun build(): RefreshKeyResponse = RefreshKeyResponse(
      keys = keys,
      status = status,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefreshKeyResponse> = object : ProtoAdapter<RefreshKeyResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefreshKeyResponse::class, 
      "type.googleapis.com/squareup.hieroglyph.RefreshKeyResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/hieroglyph/hieroglyph.proto"
    ) {
      override fun encodedSize(value: RefreshKeyResponse): Int {
        var size = value.unknownFields.size
        // The size is the unknown-field bytes plus each tagged field's encoded size. An empty key
        // list and a null status add nothing.
        size += WrappedKey.ADAPTER.asRepeated().encodedSizeWithTag(1, value.keys)
        size += AugmentedStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: RefreshKeyResponse) {
        WrappedKey.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keys)
        AugmentedStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: RefreshKeyResponse) {
        // ReverseProtoWriter fills its buffer from the end, so fields are written in the opposite
        // order to the forward encode. Both produce the same byte layout: tag 1, then tag 2, then
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        AugmentedStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        WrappedKey.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.keys)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): RefreshKeyResponse {
        val keys = mutableListOf<WrappedKey>()
        var status: AugmentedStatus? = null
        // Each tag 1 occurrence appends one key. If tag 2 appears more than once, the last value
        // wins. Other tags are kept as unknown bytes, which forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> keys.add(WrappedKey.ADAPTER.decode(reader))
            2 -> status = AugmentedStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefreshKeyResponse(
          keys = keys,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Redaction runs each key and the status through their own adapters and drops all unknown
      // fields.
      override fun redact(`value`: RefreshKeyResponse): RefreshKeyResponse = value.copy(
        keys = value.keys.redactElements(WrappedKey.ADAPTER),
        status = value.status?.let(AugmentedStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RefreshKeyResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
