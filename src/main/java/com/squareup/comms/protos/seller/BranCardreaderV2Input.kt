/*
 * Defines an immutable Wire proto2 message with two required strings, message and readerId, along
 * with a Builder and a companion ADAPTER that sizes, encodes, decodes and redacts it. Both ways of
 * creating an instance, Builder.build and ADAPTER.decode, reject input that lacks either string,
 * so every instance has both set. CREATOR builds on ADAPTER for Parcel transport.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Tags 1 and 2 are both required, so neither has a default and both are always written when
 * encoding.
 */
class BranCardreaderV2Input(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val message: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val readerId: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardreaderV2Input, BranCardreaderV2Input.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are carried over too, so a round trip through a builder keeps unrecognised
   * tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardreaderV2Input) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not yet computed. With an unknown-field
   * hash u, the result is (u*37 + message hash)*37 + readerId hash, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both strings are always present, so both always appear, each run through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    result += """readerId=${sanitize(readerId)}"""
    return result.joinToString(prefix = "BranCardreaderV2Input{", separator = ", ", postfix = "}")
  }

  fun copy(
    message: String = this.message,
    readerId: String = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): BranCardreaderV2Input = BranCardreaderV2Input(message, readerId, unknownFields)

  /**
   * The fields are nullable so a partly filled builder is allowed until build is called.
   */
  class Builder : Message.Builder<BranCardreaderV2Input, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var readerId: String? = null

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun readerId(readerId: String): Builder {
      this.readerId = readerId
      return this
    }

    // message is checked before readerId, so when both are missing the thrown error names message.
    override fun build(): BranCardreaderV2Input {
      val message = message ?: throw missingRequiredFields(
          message, "message")
      val readerId = readerId ?: throw missingRequiredFields(
          readerId, "readerId")
      return BranCardreaderV2Input(
        message = message,
        readerId = readerId,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCardreaderV2Input> = object :
        ProtoAdapter<BranCardreaderV2Input>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCardreaderV2Input::class, 
      "type.googleapis.com/squareup.comms.BranCardreaderV2Input", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Both strings are non-null, so each always adds its tag, length and bytes to the
      // unknown-field size.
      override fun encodedSize(value: BranCardreaderV2Input): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.message)
        size += STRING.encodedSizeWithTag(2, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranCardreaderV2Input) {
        STRING.encodeWithTag(writer, 1, value.message)
        STRING.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so the finished bytes read tag 1, then tag 2, then the unknown
      // bytes, the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BranCardreaderV2Input) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 2, value.readerId)
        STRING.encodeWithTag(writer, 1, value.message)
      }

      // A repeated tag overwrites the earlier value, so the last occurrence wins, and unrecognised
      // tags are kept as unknown bytes.
      override fun decode(reader: ProtoReader): BranCardreaderV2Input {
        var message: String? = null
        var readerId: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = STRING.decode(reader)
            2 -> readerId = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If either tag was absent, the whole decode fails rather than yielding a partial message.
        return BranCardreaderV2Input(
          message = message ?: throw missingRequiredFields(message, "message"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; both strings, including readerId, survive redaction
      // unchanged.
      override fun redact(value: BranCardreaderV2Input): BranCardreaderV2Input = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so a parcelled instance must still carry both required
     * strings to be read back.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranCardreaderV2Input> = AndroidMessage.newCreator(ADAPTER)
  }
}
