/*
 * Holds an immutable protobuf message with one optional string field (tag 1) plus any unrecognized
 * bytes. Values come in through the Builder or the adapter's decode, and newBuilder and copy carry
 * both parts back out. The companion adapter sizes, encodes, decodes and redacts the message, and
 * CREATOR is built from that adapter.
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
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The policy for refunds.
 *
 * [RefundPolicy] is a [Parcelable] [Message].
 */
class RefundPolicy(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val default_refund_split: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefundPolicy, RefundPolicy.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.default_refund_split = default_refund_split
    // Carrying the unrecognized bytes over means a rebuilt message encodes them again instead of
    // losing them.
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPolicy) return false
    // Two messages with the same string but different preserved unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (default_refund_split != other.default_refund_split) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a real hash of 0
    // is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so its hash is unknownFields.hashCode() * 37.
      result = result * 37 + (default_refund_split?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, giving "RefundPolicy{}".
    if (default_refund_split != null) result += """default_refund_split=${sanitize(default_refund_split)}"""
    return result.joinToString(prefix = "RefundPolicy{", separator = ", ", postfix = "}")
  }

  fun copy(default_refund_split: String? = this.default_refund_split, unknownFields: ByteString =
      this.unknownFields) = RefundPolicy(default_refund_split, unknownFields)

  class Builder : Message.Builder<RefundPolicy, Builder>() {
    @JvmField
    var default_refund_split: String? = null

    fun default_refund_split(default_refund_split: String?): Builder {
      this.default_refund_split = default_refund_split
      return this
    }

    override fun build(): RefundPolicy = RefundPolicy(
      default_refund_split = default_refund_split,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RefundPolicy> = object : ProtoAdapter<RefundPolicy>(
      FieldEncoding.LENGTH_DELIMITED,
      RefundPolicy::class,
      "type.googleapis.com/squareup.connect.v2.RefundPolicy",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: RefundPolicy): Int {
        var size = value.unknownFields.size
        // A null field adds no bytes, so an empty message's size is just its unknown bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.default_refund_split)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RefundPolicy) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_refund_split)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RefundPolicy) {
        // This writer fills back to front, so writing the unknown bytes first puts them after
        // field 1, the same order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.default_refund_split)
      }

      override fun decode(reader: ProtoReader): RefundPolicy {
        var default_refund_split: String? = null
        // The collected unknown tags are returned as bytes. If tag 1 appears more than once, the
        // last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> default_refund_split = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefundPolicy(
          default_refund_split = default_refund_split,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and the string is kept as it is.
      override fun redact(value: RefundPolicy): RefundPolicy = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RefundPolicy> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
