/*
 * Models a buyer-side event that carries one required chip-card fallback indicator, and converts
 * it to and from the protobuf wire format and Android parcels. Instances are immutable. The
 * Builder collects the field, and build() refuses to finish without it, while newBuilder() and
 * copy() start from an existing value. ADAPTER is the one codec: encodedSize, both encode
 * overloads and decode all use tag 1 for the indicator. Any unrecognized tags are carried through
 * in unknownFields so that they survive a decode-encode round trip, and CREATOR reuses ADAPTER for
 * parceling.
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

class BranEmvEventOnSwipeForFallback(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.FallbackSwipe${'$'}ChipCardFallbackIndicator#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val type: FallbackSwipe.ChipCardFallbackIndicator,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnSwipeForFallback, BranEmvEventOnSwipeForFallback.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the builder with type and the preserved unknown bytes, so calling build() on an
   * untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnSwipeForFallback) return false
    // Unknown fields take part in equality, so two events with the same indicator but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return type == other.type
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // combined value that happens to be 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    return result.joinToString(prefix = "BranEmvEventOnSwipeForFallback{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    type: FallbackSwipe.ChipCardFallbackIndicator = this.type,
    unknownFields: ByteString = this.unknownFields
  ): BranEmvEventOnSwipeForFallback = BranEmvEventOnSwipeForFallback(type, unknownFields)

  class Builder : Message.Builder<BranEmvEventOnSwipeForFallback, Builder>() {
    @JvmField
    var type: FallbackSwipe.ChipCardFallbackIndicator? = null

    fun type(type: FallbackSwipe.ChipCardFallbackIndicator): Builder {
      this.type = type
      return this
    }

    override fun build(): BranEmvEventOnSwipeForFallback {
      // type is nullable in the builder only so that an unset field can be detected; build()
      // throws, naming "type", rather than creating an event without it.
      val type = type ?: throw missingRequiredFields(type, "type")
      return BranEmvEventOnSwipeForFallback(type, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnSwipeForFallback> =
      object : ProtoAdapter<BranEmvEventOnSwipeForFallback>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranEmvEventOnSwipeForFallback::class, 
        "type.googleapis.com/squareup.comms.BranEmvEventOnSwipeForFallback", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
        // This must agree with encode. For an indicator whose number is 0 to 127, tag 1 costs one
        // key byte plus one value byte, so the size is 2 plus the unknown bytes.
        override fun encodedSize(value: BranEmvEventOnSwipeForFallback): Int {
          var size = value.unknownFields.size
          size += FallbackSwipe.ChipCardFallbackIndicator.ADAPTER.encodedSizeWithTag(1, value.type)
          return size
        }

        override fun encode(writer: ProtoWriter, value: BranEmvEventOnSwipeForFallback) {
          FallbackSwipe.ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.type)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills from the end, so the unknown bytes are written first in order
        // to land after tag 1, matching the order of the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnSwipeForFallback) {
          writer.writeBytes(value.unknownFields)
          FallbackSwipe.ChipCardFallbackIndicator.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        override fun decode(reader: ProtoReader): BranEmvEventOnSwipeForFallback {
          var type: FallbackSwipe.ChipCardFallbackIndicator? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 repeats, the last recognized value wins. A number that is not a known
              // constant is stored as an unknown field and leaves type unchanged, so a message
              // whose only indicator is unrecognized fails the required check below.
              1 -> try {
                  type = FallbackSwipe.ChipCardFallbackIndicator.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  // Unrecognized enum values are kept as unknown varint fields.
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
              else -> reader.readUnknownField(tag)
            } 
          }
          return BranEmvEventOnSwipeForFallback(
            type = type ?: throw missingRequiredFields(type, "type"),
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes and keeps type, because the indicator field is not marked
        // for redaction.
        override fun redact(value: BranEmvEventOnSwipeForFallback): BranEmvEventOnSwipeForFallback = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnSwipeForFallback> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
