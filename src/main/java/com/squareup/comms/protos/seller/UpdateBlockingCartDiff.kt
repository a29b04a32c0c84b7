/*
 * Wraps one optional BlockingCartDiff as field 1 of a protobuf message and converts it between
 * objects, Wire bytes and Android parcels. New instances come from the constructor, copy, or
 * Builder. Builder's build() adds the unknown bytes collected on the builder. The companion
 * ADAPTER writes the nested diff under tag 1 and then any unknown bytes. Its decode keeps
 * unrecognized tags so they survive re-encoding. CREATOR reuses ADAPTER for parceling.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class UpdateBlockingCartDiff(
  @WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.BlockingCartDiff#ADAPTER"
  )
  val blocking_cart_diff: BlockingCartDiff? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateBlockingCartDiff, UpdateBlockingCartDiff.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Carries the diff and the retained unknown bytes over, so an unchanged builder rebuilds an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.blocking_cart_diff = blocking_cart_diff
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so wrappers holding equal diffs can still differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateBlockingCartDiff) return false
    return unknownFields == other.unknownFields
        && blocking_cart_diff == other.blocking_cart_diff
  }

  /**
   * Caches the hash in the inherited field, with 0 meaning not computed. A null diff contributes 0
   * after the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (blocking_cart_diff?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null diff is omitted, giving UpdateBlockingCartDiff{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (blocking_cart_diff != null) result +=
        """blocking_cart_diff=$blocking_cart_diff"""
    return result.joinToString(prefix = "UpdateBlockingCartDiff{", separator = ", ", postfix = "}")
  }

  fun copy(
    blocking_cart_diff: BlockingCartDiff? = this.blocking_cart_diff,
    unknownFields: ByteString = this.unknownFields
  ): UpdateBlockingCartDiff = UpdateBlockingCartDiff(blocking_cart_diff, unknownFields)

  class Builder : Message.Builder<UpdateBlockingCartDiff, Builder>() {
    @JvmField
    var blocking_cart_diff: BlockingCartDiff? = null

    fun blocking_cart_diff(blocking_cart_diff: BlockingCartDiff?): Builder {
      this.blocking_cart_diff = blocking_cart_diff
      return this
    }

    // buildUnknownFields() supplies whatever addUnknownFields gathered, for example through
    // newBuilder.
    override fun build(): UpdateBlockingCartDiff = UpdateBlockingCartDiff(
      blocking_cart_diff = blocking_cart_diff,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateBlockingCartDiff> = object :
        ProtoAdapter<UpdateBlockingCartDiff>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateBlockingCartDiff::class
    ) {
      // Must equal the byte count encode produces. A null diff adds nothing, and unknown bytes
      // count at their raw size.
      override fun encodedSize(value: UpdateBlockingCartDiff): Int {
        var size = value.unknownFields.size
        size += BlockingCartDiff.ADAPTER.encodedSizeWithTag(1, value.blocking_cart_diff)
        return size
      }

      // Unknown bytes are written after the known field, exactly as they were kept during
      // decoding.
      override fun encode(writer: ProtoWriter, value: UpdateBlockingCartDiff) {
        BlockingCartDiff.ADAPTER.encodeWithTag(writer, 1, value.blocking_cart_diff)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateBlockingCartDiff {
        var blocking_cart_diff: BlockingCartDiff? = null
        // forEachTag returns the raw bytes of every tag routed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last decoded diff wins. If tag 1 is absent, the
            // field stays null.
            1 -> blocking_cart_diff = BlockingCartDiff.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateBlockingCartDiff(
          blocking_cart_diff = blocking_cart_diff,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested diff through its own adapter when present and drops all unknown bytes.
      // A null diff stays null.
      override fun redact(value: UpdateBlockingCartDiff): UpdateBlockingCartDiff = value.copy(
        blocking_cart_diff = value.blocking_cart_diff?.let(BlockingCartDiff.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable creator from ADAPTER, so a parcel carries the same bytes encode
     * writes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateBlockingCartDiff> = AndroidMessage.newCreator(ADAPTER)
  }
}
