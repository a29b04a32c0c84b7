/*
 * Holds a proto2 message that pairs a text label with a millisecond delta, both required, and
 * serializes it with Wire. The companion ADAPTER does sizing, encoding, decoding and redaction,
 * and CREATOR reuses it for Android parcelling. Values are immutable: new ones come from copy, or
 * from newBuilder followed by Builder.build. Both decode and build throw when label or delta_ms is
 * missing. Unrecognized tags are kept in unknownFields and emitted again on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BranPaymentTiming(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
  )
  val label: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED,
  )
  val delta_ms: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentTiming, BranPaymentTiming.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.label = label
    builder.delta_ms = delta_ms
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality includes unknownFields, so messages with the same label and delta_ms still differ if
   * their preserved unknown bytes differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentTiming) return false
    if (unknownFields != other.unknownFields) return false
    if (label != other.label) return false
    if (delta_ms != other.delta_ms) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, using 0 to mean not yet computed, so the
   * combination runs only once for a message whose hash is nonzero.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + label.hashCode()
      result = result * 37 + delta_ms.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // label passes through sanitize before printing, while delta_ms is printed as is.
    result += """label=${sanitize(label)}"""
    result += """delta_ms=$delta_ms"""
    return result.joinToString(prefix = "BranPaymentTiming{", separator = ", ", postfix = "}")
  }

  fun copy(
    label: String = this.label,
    delta_ms: Int = this.delta_ms,
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentTiming = BranPaymentTiming(label, delta_ms, unknownFields)

  class Builder : Message.Builder<BranPaymentTiming, Builder>() {
    var label: String? = null

    var delta_ms: Int? = null

    fun label(label: String): Builder {
      this.label = label
      return this
    }

    fun delta_ms(delta_ms: Int): Builder {
      this.delta_ms = delta_ms
      return this
    }

    // If either required field is still null, build throws via missingRequiredFields before any
    // message is created.
    override fun build(): BranPaymentTiming {
      val label = this.label ?: throw missingRequiredFields(label, "label")
      val delta_ms = this.delta_ms ?: throw missingRequiredFields(delta_ms, "delta_ms")
      return BranPaymentTiming(label, delta_ms, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentTiming> = object : ProtoAdapter<BranPaymentTiming>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranPaymentTiming::class, 
      "type.googleapis.com/squareup.comms.BranPaymentTiming", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      // For label "ab" and delta_ms 5, tag 1 costs 1 key byte + 1 length byte + 2 UTF-8 bytes, and
      // tag 2 costs 1 key byte + 1 varint byte, so the total is 6 bytes with no unknown fields. A
      // negative delta_ms is sign-extended by INT32 and takes a 10-byte varint, 11 bytes with its
      // key.
      override fun encodedSize(value: BranPaymentTiming): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.label)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.delta_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranPaymentTiming) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delta_ms)
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so delta_ms comes before label here. The output therefore matches
      // the forward encode: tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: BranPaymentTiming) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.delta_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.label)
      }

      override fun decode(reader: ProtoReader): BranPaymentTiming {
        var label: String? = null
        var delta_ms: Int? = null
        // Reads every tag up to the end of the message. A repeated tag keeps its last value, and
        // anything other than tags 1 and 2 is gathered into the returned unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> label = ProtoAdapter.STRING.decode(reader)
            2 -> delta_ms = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranPaymentTiming(
          label = label ?: throw missingRequiredFields(label, "label"),
          delta_ms = delta_ms ?: throw missingRequiredFields(delta_ms, "delta_ms"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are cleared here, and label and delta_ms are returned unchanged.
      override fun redact(value: BranPaymentTiming): BranPaymentTiming = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentTiming> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
