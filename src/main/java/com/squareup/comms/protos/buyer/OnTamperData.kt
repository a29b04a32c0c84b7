/*
 * Defines a Wire proto2 message with two required fields, a byte payload (tag 1) and a boolean
 * flag (tag 2), along with any unknown fields read from the wire. Instances come from the
 * constructor, from copy, or from Builder.build, and build fails if either required field was
 * never set. ADAPTER handles sizing, encoding, decoding and redaction, and CREATOR parcels the
 * message by going through that same ADAPTER. Equality and the cached hash both include the
 * unknown fields.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class OnTamperData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val tamper_data: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_tamper_lethal: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTamperData, OnTamperData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, unknown fields included, so calling build() on an unchanged builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tamper_data = tamper_data
    builder.is_tamper_lethal = is_tamper_lethal
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTamperData) return false
    if (unknownFields != other.unknownFields) return false
    if (tamper_data != other.tamper_data) return false
    if (is_tamper_lethal != other.is_tamper_lethal) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means it has not been computed
   * yet, so a hash that really is 0 is worked out again on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tamper_data.hashCode()
      result = result * 37 + is_tamper_lethal.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The unknown fields are left out of this string.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tamper_data=$tamper_data"""
    result += """is_tamper_lethal=$is_tamper_lethal"""
    return result.joinToString(prefix = "OnTamperData{", separator = ", ", postfix = "}")
  }

  fun copy(
    tamper_data: ByteString = this.tamper_data,
    is_tamper_lethal: Boolean = this.is_tamper_lethal,
    unknownFields: ByteString = this.unknownFields
  ) = OnTamperData(tamper_data, is_tamper_lethal, unknownFields)

  /**
   * The builder fields are nullable so that build() can tell a field that was never set from one
   * that was set to false or to empty bytes.
   */
  class Builder : Message.Builder<OnTamperData, Builder>() {
    @JvmField
    var tamper_data: ByteString? = null

    @JvmField
    var is_tamper_lethal: Boolean? = null

    fun tamper_data(tamper_data: ByteString) = apply {
      this.tamper_data = tamper_data
    }

    fun is_tamper_lethal(is_tamper_lethal: Boolean) = apply {
      this.is_tamper_lethal = is_tamper_lethal
    }

    // A null field throws through missingRequiredFields, but is_tamper_lethal set to false counts
    // as set.
    override fun build(): OnTamperData {
      return OnTamperData(
          tamper_data = tamper_data ?: throw missingRequiredFields(tamper_data, "tamper_data"),
          is_tamper_lethal = is_tamper_lethal ?: throw missingRequiredFields(is_tamper_lethal, "is_tamper_lethal"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTamperData> = object : ProtoAdapter<OnTamperData>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTamperData::class, 
      "type.googleapis.com/squareup.comms.OnTamperData", 
      PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // The size is the unknown-field byte count plus each tagged field, and it has to match
      // exactly what encode writes.
      override fun encodedSize(value: OnTamperData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tamper_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_tamper_lethal)
        return size
      }

      // Writes tag 1, then tag 2, then the stored unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: OnTamperData) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tamper_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills from the end, so calling the steps in the opposite order produces
      // the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OnTamperData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_tamper_lethal)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tamper_data)
      }

      // If a tag appears more than once, the last value wins, and any unrecognized tag is copied
      // into the returned unknownFields.
      override fun decode(reader: ProtoReader): OnTamperData {
        var tamper_data: ByteString? = null
        var is_tamper_lethal: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tamper_data = ProtoAdapter.BYTES.decode(reader)
            2 -> is_tamper_lethal = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTamperData(
            tamper_data = tamper_data ?: throw missingRequiredFields(tamper_data, "tamper_data"),
            is_tamper_lethal = is_tamper_lethal ?: throw missingRequiredFields(is_tamper_lethal, "is_tamper_lethal"),
            unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields and keeps tamper_data and the flag as they are.
      override fun redact(value: OnTamperData): OnTamperData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
    /**
     * The Parcelable creator encodes and decodes through ADAPTER, so parceling follows the same
     * required-field rules as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnTamperData> = AndroidMessage.newCreator(ADAPTER)
  }
}
