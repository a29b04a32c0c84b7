/*
 * Models a protobuf message with two required boolean flags, is_successful and is_tamper_lethal,
 * together with any unrecognised fields. A value comes either from the Builder or from
 * ADAPTER.decode. The Builder's nullable slots let build() notice a flag that was never set, and
 * decode reads tags 1 and 2 and rejects input that lacks either one. ADAPTER also computes sizes
 * and writes the tags forward or in reverse, and CREATOR lets Android parcelling use the same
 * encoding.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class OnTamperDataSent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_successful: Boolean,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_tamper_lethal: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTamperDataSent, OnTamperDataSent.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder = Builder().apply {
    is_successful = this@OnTamperDataSent.is_successful
    is_tamper_lethal = this@OnTamperDataSent.is_tamper_lethal
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTamperDataSent) return false
    if (unknownFields != other.unknownFields) return false
    if (is_successful != other.is_successful) return false
    if (is_tamper_lethal != other.is_tamper_lethal) return false
    return true
  }

  /**
   * The hash is computed once and cached in the inherited hashCode slot, where 0 means not yet
   * computed. A real hash of 0 is therefore recomputed on each call, but it always gives the same
   * answer.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_successful.hashCode()
      result = result * 37 + is_tamper_lethal.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "is_successful=$is_successful"
    result += "is_tamper_lethal=$is_tamper_lethal"
    return result.joinToString(prefix = "OnTamperDataSent{", separator = ", ", postfix = "}")
  }

  fun copy(
    is_successful: Boolean = this.is_successful,
    is_tamper_lethal: Boolean = this.is_tamper_lethal,
    unknownFields: ByteString = this.unknownFields
  ): OnTamperDataSent = OnTamperDataSent(is_successful, is_tamper_lethal, unknownFields)

  class Builder : Message.Builder<OnTamperDataSent, Builder>() {
    // Null means not yet set, and that is how build() tells a missing required flag apart from
    // false.
    @JvmField
    var is_successful: Boolean? = null

    @JvmField
    var is_tamper_lethal: Boolean? = null

    fun is_successful(is_successful: Boolean): Builder {
      this.is_successful = is_successful
      return this
    }

    fun is_tamper_lethal(is_tamper_lethal: Boolean): Builder {
      this.is_tamper_lethal = is_tamper_lethal
      return this
    }

    // Both checks run before construction, so calling build() with either flag unset throws
    // instead of quietly defaulting to false.
    override fun build(): OnTamperDataSent {
      val is_successful = this.is_successful
          ?: throw missingRequiredFields(this.is_successful, "is_successful")
      val is_tamper_lethal = this.is_tamper_lethal
          ?: throw missingRequiredFields(this.is_tamper_lethal, "is_tamper_lethal")
      return OnTamperDataSent(
          is_successful = is_successful,
          is_tamper_lethal = is_tamper_lethal,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTamperDataSent> = object : ProtoAdapter<OnTamperDataSent>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTamperDataSent::class, 
      "type.googleapis.com/squareup.comms.OnTamperDataSent", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Each flag costs one tag byte plus one varint byte whatever its value. With no unknown
      // fields the size is therefore 2 + 2 = 4 bytes, because required flags are written even when
      // they are false.
      override fun encodedSize(value: OnTamperDataSent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_successful)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_tamper_lethal)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnTamperDataSent) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_successful)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in the opposite order:
      // unknown fields, then tag 2, then tag 1. The result is the same byte sequence the forward
      // encoder produces.
      override fun encode(writer: ReverseProtoWriter, value: OnTamperDataSent) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_successful)
      }

      // The locals start as null so that a missing tag can be detected after the loop. If a tag
      // appears more than once, each read overwrites the last, so the final occurrence wins.
      override fun decode(reader: ProtoReader): OnTamperDataSent {
        var is_successful: Boolean? = null
        var is_tamper_lethal: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_successful = ProtoAdapter.BOOL.decode(reader)
            2 -> is_tamper_lethal = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTamperDataSent(
          is_successful = is_successful ?: throw missingRequiredFields(
              is_successful, "is_successful"),
          is_tamper_lethal = is_tamper_lethal ?: throw missingRequiredFields(
              is_tamper_lethal, "is_tamper_lethal"),
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both declared flags unchanged and strips only the unknown fields.
      override fun redact(value: OnTamperDataSent): OnTamperDataSent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnTamperDataSent> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
