/*
 * Encodes a proto2 message with a single optional string at tag 1 plus any unknown fields it was
 * decoded with. The constructor, copy and Builder.build all end in the same constructor. ADAPTER
 * sizes, encodes, decodes and redacts the message, and CREATOR reuses it for Parcel transport.
 * Redaction keeps the id and drops only the unknown bytes.
 */
package com.squareup.comms.protos.seller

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
import okio.ByteString

/**
 * Seller-to-buyer comms message: the buyer cart's banner, with the client id of the item it is
 * about (the one field its callers read); unknown fields are kept.
 * Field tags are numbered in declaration order.
 */
class DisplayBanner(
  item_client_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayBanner, DisplayBanner.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val item_client_id: String? = item_client_id

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.item_client_id = item_client_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared before the id, so equal ids with different unrecognized bytes are
   * still unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayBanner) return false
    if (unknownFields != other.unknownFields) return false
    if (item_client_id != other.item_client_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // If unknownFields hashes to h and the id hashes to k, the result is h*37 + k; a null id
      // gives h*37.
      result = result * 37 + (item_client_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null id prints DisplayBanner{}, the same as an empty message; unknown fields never appear.
    if (item_client_id != null) result += """item_client_id=$item_client_id"""
    return result.joinToString(prefix = "DisplayBanner{", separator = ", ", postfix = "}")
  }

  fun copy(
    item_client_id: String? = this.item_client_id,
    unknownFields: ByteString = this.unknownFields
  ): DisplayBanner = DisplayBanner(item_client_id, unknownFields)

  class Builder : Message.Builder<DisplayBanner, Builder>() {
    @JvmField
    var item_client_id: String? = null

    fun item_client_id(item_client_id: String?): Builder {
      this.item_client_id = item_client_id
      return this
    }

    override fun build(): DisplayBanner = DisplayBanner(
      item_client_id = item_client_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayBanner> = object : ProtoAdapter<DisplayBanner>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplayBanner::class,
      "type.googleapis.com/squareup.comms.DisplayBanner",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      override fun encodedSize(value: DisplayBanner): Int {
        var size = value.unknownFields.size
        // Zero for a null id. Otherwise the size is key byte 10 (tag 1, length-delimited), a
        // length varint and the UTF-8 bytes, so "x1" costs 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_client_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayBanner) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_client_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer builds from the end, which leaves tag
      // 1 ahead of them in the output.
      override fun encode(writer: ReverseProtoWriter, value: DisplayBanner) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_client_id)
      }

      override fun decode(reader: ProtoReader): DisplayBanner {
        var item_client_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites, so the last id read wins.
            1 -> item_client_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayBanner(
          item_client_id = item_client_id,
          unknownFields = unknownFields
        )
      }

      // The id survives redaction; only the unknown bytes are cleared.
      override fun redact(value: DisplayBanner): DisplayBanner = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayBanner> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
