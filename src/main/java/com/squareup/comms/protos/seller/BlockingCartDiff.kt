/*
 * Encodes a proto2 message that holds one optional string at tag 1 and a repeated string list at
 * tag 2, with ADAPTER doing the sizing, forward and reverse encoding, decoding and redaction. The
 * list is never null: it defaults to empty in the constructor, the Builder and the decoder, and an
 * empty list writes nothing. Decode gathers list entries into a mutable list in arrival order and
 * passes it to the constructor, which stores it through immutableCopyOf. Unknown fields pass
 * through encode and decode and are dropped only by redact.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * Banner shown on the buyer's cart while a change blocks it: its text and the client ids of the
 * changed items.
 * Field tags are numbered in declaration order.
 */
class BlockingCartDiff(
  text: String? = null,
  item_client_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BlockingCartDiff, BlockingCartDiff.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val text: String? = text

  /**
   * equals and hashCode use list equality, so order counts: ids [a, b] and [b, a] make unequal
   * messages.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val item_client_ids: List<String> = immutableCopyOf("item_client_ids", item_client_ids)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.text = text
    builder.item_client_ids = item_client_ids
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BlockingCartDiff) return false
    if (unknownFields != other.unknownFields) return false
    if (text != other.text) return false
    if (item_client_ids != other.item_client_ids) return false
    return true
  }

  /**
   * The list's hash is folded in like a single field: result*37 plus item_client_ids.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + item_client_ids.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (text != null) result += """text=$text"""
    // The list is printed only when non-empty, so a diff with text alone prints just its text
    // entry.
    if (item_client_ids.isNotEmpty()) result += """item_client_ids=$item_client_ids"""
    return result.joinToString(prefix = "BlockingCartDiff{", separator = ", ", postfix = "}")
  }

  fun copy(
    text: String? = this.text,
    item_client_ids: List<String> = this.item_client_ids,
    unknownFields: ByteString = this.unknownFields
  ): BlockingCartDiff = BlockingCartDiff(text, item_client_ids, unknownFields)

  class Builder : Message.Builder<BlockingCartDiff, Builder>() {
    @JvmField
    var text: String? = null

    @JvmField
    var item_client_ids: List<String> = emptyList()

    fun text(text: String?): Builder {
      this.text = text
      return this
    }

    // checkElementsNotNull rejects a list that contains null; assigning the @JvmField directly
    // skips that check.
    fun item_client_ids(item_client_ids: List<String>): Builder {
      checkElementsNotNull(item_client_ids)
      this.item_client_ids = item_client_ids
      return this
    }

    override fun build(): BlockingCartDiff = BlockingCartDiff(
      text = text,
      item_client_ids = item_client_ids,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BlockingCartDiff> = object : ProtoAdapter<BlockingCartDiff>(
      FieldEncoding.LENGTH_DELIMITED,
      BlockingCartDiff::class,
      "type.googleapis.com/squareup.comms.BlockingCartDiff",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      override fun encodedSize(value: BlockingCartDiff): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
        // Strings cannot be packed, so each entry is its own tag-2 field. For example, ["a", "bc"]
        // costs (1+1+1) + (1+1+2) = 7 bytes, and an empty list costs 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.item_client_ids)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BlockingCartDiff) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.item_client_ids)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BlockingCartDiff) {
        writer.writeBytes(value.unknownFields)
        // The reverse writer is filled back to front: unknown bytes first, then the list, then
        // text. The finished bytes read text, list, unknown, as in the forward encode.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.item_client_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
      }

      override fun decode(reader: ProtoReader): BlockingCartDiff {
        var text: String? = null
        val item_client_ids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 occurrence appends one entry, so entries keep their wire order and
            // duplicates are kept.
            2 -> item_client_ids.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BlockingCartDiff(
          text = text,
          item_client_ids = item_client_ids,
          unknownFields = unknownFields
        )
      }

      // Keeps text and all ids, and removes only the unknown fields.
      override fun redact(value: BlockingCartDiff): BlockingCartDiff = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BlockingCartDiff> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
