/*
 * Models a buyer-side event for a failed magnetic swipe that carries one required boolean,
 * swipe_straight, with conversion to protobuf and Android parcels. The Builder gathers the flag
 * and build() rejects an unset one, while newBuilder() and copy() derive new instances from an
 * existing one. ADAPTER encodes the flag at tag 1 and keeps every other tag as unknown bytes, and
 * CREATOR parcels through the same adapter. On the message the flag is a non-null Boolean, so both
 * false and true are real values, and only the builder and the decoder track whether it is absent.
 */
package com.squareup.comms.protos.buyer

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

class BranMagSwipeEventOnMagSwipeFailed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  val swipe_straight: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranMagSwipeEventOnMagSwipeFailed, BranMagSwipeEventOnMagSwipeFailed.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.swipe_straight = swipe_straight
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranMagSwipeEventOnMagSwipeFailed) return false
    if (unknownFields != other.unknownFields) return false
    // The comparison includes the unknown bytes, so equal flags alone are not enough.
    return swipe_straight == other.swipe_straight
  }

  override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode field, with 0 meaning not yet computed;
    // both fields feed the value, as they do in equals.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + swipe_straight.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """swipe_straight=$swipe_straight"""
    return result.joinToString(prefix = "BranMagSwipeEventOnMagSwipeFailed{", separator = ", ",
        postfix = "}")
  }

  fun copy(swipe_straight: Boolean = this.swipe_straight,
      unknownFields: ByteString = this.unknownFields): BranMagSwipeEventOnMagSwipeFailed = BranMagSwipeEventOnMagSwipeFailed(swipe_straight, unknownFields)

  class Builder : Message.Builder<BranMagSwipeEventOnMagSwipeFailed, Builder>() {
    @JvmField
    var swipe_straight: Boolean? = null

    fun swipe_straight(swipe_straight: Boolean): Builder {
      this.swipe_straight = swipe_straight
      return this
    }

    override fun build(): BranMagSwipeEventOnMagSwipeFailed {
      // Throws, naming swipe_straight, when the flag is unset; a builder from newBuilder() starts
      // with it set.
      val swipe_straight = swipe_straight ?: throw missingRequiredFields(swipe_straight,
          "swipe_straight")
      return BranMagSwipeEventOnMagSwipeFailed(swipe_straight, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranMagSwipeEventOnMagSwipeFailed> =
      object : ProtoAdapter<BranMagSwipeEventOnMagSwipeFailed>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranMagSwipeEventOnMagSwipeFailed::class, 
        "type.googleapis.com/squareup.comms.BranMagSwipeEventOnMagSwipeFailed", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
        override fun encodedSize(value: BranMagSwipeEventOnMagSwipeFailed): Int {
          var size = value.unknownFields.size
          // A bool at tag 1 takes one key byte and one varint byte, so this adds 2 for either
          // value; with no unknown bytes the total is 2.
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.swipe_straight)
          return size
        }

        override fun encode(writer: ProtoWriter, value: BranMagSwipeEventOnMagSwipeFailed) {
          // The flag is written even when it is false, because as a required proto2 field it is
          // never omitted.
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter,
            value: BranMagSwipeEventOnMagSwipeFailed) {
          // The reverse writer builds output from the end, so writing the unknown bytes first puts
          // them after tag 1, as in the forward encode.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.swipe_straight)
        }

        override fun decode(reader: ProtoReader): BranMagSwipeEventOnMagSwipeFailed {
          var swipe_straight: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
              1 -> swipe_straight = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            } 
          }
          // Input that lacks tag 1 throws, naming swipe_straight, instead of defaulting to false.
          return BranMagSwipeEventOnMagSwipeFailed(
            swipe_straight = swipe_straight ?: throw missingRequiredFields(swipe_straight,
                "swipe_straight"),
            unknownFields = unknownFields
          )
        }

        // Keeps swipe_straight and discards only the unrecognized bytes.
        override fun redact(value: BranMagSwipeEventOnMagSwipeFailed): BranMagSwipeEventOnMagSwipeFailed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    @JvmField
    val CREATOR: Parcelable.Creator<BranMagSwipeEventOnMagSwipeFailed> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
