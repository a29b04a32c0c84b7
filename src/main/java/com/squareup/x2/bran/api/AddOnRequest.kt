/*
 * An immutable proto2 message carrying one required rendering id, plus a mutable Builder, the Wire
 * adapter that sizes, encodes, decodes and redacts it, and an Android Parcelable creator built on
 * that adapter. Values are made through the constructor, copy, or Builder.build(). Build and
 * decode both throw when the id is absent. Encoding writes field tag 1 and then appends any
 * unrecognised bytes kept in unknownFields. Decoding collects tags it does not know back into
 * unknownFields, so they survive a decode-encode round trip.
 */
package com.squareup.x2.bran.api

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
import okio.ByteString

class AddOnRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.AddOnBuyerFacingRenderingId#ADAPTER",
    label = WireField.Label.REQUIRED,
  )
  val add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddOnRequest, AddOnRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    add_on_buyer_facing_rendering_id = this@AddOnRequest.add_on_buyer_facing_rendering_id
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (add_on_buyer_facing_rendering_id != other.add_on_buyer_facing_rendering_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and zero means "not yet computed", so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded as result * 37 + fieldHash; for example, an unknownFields hash of 2 and
      // an id hash of 5 gives 2 * 37 + 5 = 79.
      result = result * 37 + add_on_buyer_facing_rendering_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """add_on_buyer_facing_rendering_id=$add_on_buyer_facing_rendering_id"""
    return result.joinToString(prefix = "AddOnRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId = this.add_on_buyer_facing_rendering_id,
    unknownFields: ByteString = this.unknownFields,
  ): AddOnRequest = AddOnRequest(add_on_buyer_facing_rendering_id, unknownFields)

  class Builder : Message.Builder<AddOnRequest, Builder>() {
    @JvmField
    var add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId? = null

    fun add_on_buyer_facing_rendering_id(add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId):
        Builder {
      this.add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id
      return this
    }

    override fun build(): AddOnRequest {
      // The id is required, so building without setting it throws rather than producing a message
      // with a null field.
      val add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id
          ?: throw missingRequiredFields(add_on_buyer_facing_rendering_id,
          "add_on_buyer_facing_rendering_id")
      return AddOnRequest(
        add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnRequest> = object : ProtoAdapter<AddOnRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddOnRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/addon_display.proto"
    ) {
      override fun encodedSize(value: AddOnRequest): Int {
        var size = value.unknownFields.size
        size += AddOnBuyerFacingRenderingId.ADAPTER.encodedSizeWithTag(1,
            value.add_on_buyer_facing_rendering_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddOnRequest) {
        // The forward writer emits field 1 first and the unknown bytes after it.
        AddOnBuyerFacingRenderingId.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_buyer_facing_rendering_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AddOnRequest) {
        // The reverse writer fills from the end, so writing the unknown bytes first still leaves
        // them after field 1 in the output.
        writer.writeBytes(value.unknownFields)
        AddOnBuyerFacingRenderingId.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_buyer_facing_rendering_id)
      }

      override fun decode(reader: ProtoReader): AddOnRequest {
        var add_on_buyer_facing_rendering_id: AddOnBuyerFacingRenderingId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the id's adapter reports an enum number it does not recognise, that number is
            // kept as a varint unknown field instead of failing at this point. The id then stays
            // null unless another tag 1 decodes, and the required check below throws.
            1 -> try {
              add_on_buyer_facing_rendering_id =
                  AddOnBuyerFacingRenderingId.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AddOnRequest(
          add_on_buyer_facing_rendering_id = add_on_buyer_facing_rendering_id ?:
              throw missingRequiredFields(add_on_buyer_facing_rendering_id,
              "add_on_buyer_facing_rendering_id"),
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, so the rendering id is kept as is.
      override fun redact(value: AddOnRequest): AddOnRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so the parcel holds the same bytes as the protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AddOnRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
