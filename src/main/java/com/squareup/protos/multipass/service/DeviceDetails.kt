/*
 * Describes a device by an optional Type enum and converts it between object form, protobuf bytes
 * and Android Parcel. The nested Type has its own EnumAdapter that maps wire integers to constants
 * through fromValue, and the message's ADAPTER uses it for field 1. Enum numbers that fromValue
 * cannot map are not lost: decode keeps them as unknown varint fields, so re-encoding reproduces
 * them.
 */
package com.squareup.protos.multipass.service

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The device a one-time key is created for.
 */
class DeviceDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.multipass.service.DeviceDetails\$Type#ADAPTER",
  )
  @JvmField
  val type: Type? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceDetails, DeviceDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceDetails) return false
    if (unknownFields != other.unknownFields) return false
    // Enum constants compare by identity, so equality needs the same constant and the same unknown
    // bytes.
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The enum contributes its own hashCode, or 0 when null, to 37u + that value.
      result = result * 37 + (type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=$type"""
    return result.joinToString(prefix = "DeviceDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: Type? = this.type,
    unknownFields: ByteString = this.unknownFields,
  ): DeviceDetails = DeviceDetails(type, unknownFields)

  class Builder : Message.Builder<DeviceDetails, Builder>() {
    @JvmField
    var type: Type? = null

    fun type(type: Type?) = apply {
      this.type = type
    }

    override fun build(): DeviceDetails = DeviceDetails(type, buildUnknownFields())
  }

  /**
   * The kind of device a one-time key is asked for; fromValue returns null for a number it does
   * not know.
   */
  enum class Type(
    override val value: Int
  ) : WireEnum {
    /**
     * WEB carries wire number 1; value is what the adapter writes for this constant.
     */
    WEB(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(Type::class, Syntax.PROTO_2, null) {
        // EnumAdapter calls this when decoding. A null return makes it throw
        // EnumConstantNotFoundException, which the message's decode catches.
        override fun fromValue(value: Int): Type? = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type? = when (value) {
        // Only 1 maps to a constant: 0, 2 or any negative number returns null.
        1 -> WEB
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceDetails> = object : ProtoAdapter<DeviceDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceDetails::class,
      "type.googleapis.com/squareup.multipass.service.DeviceDetails",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: DeviceDetails): Int {
        var size = value.unknownFields.size
        // A null type costs no bytes; WEB takes one tag byte plus a one-byte varint for 1.
        size += DeviceDetails.Type.ADAPTER.encodedSizeWithTag(1, value.type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeviceDetails) {
        DeviceDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DeviceDetails) {
        writer.writeBytes(value.unknownFields)
        DeviceDetails.Type.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): DeviceDetails {
        var type: Type? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For input value 2, fromValue returns null, the adapter throws, and the catch records
            // tag 1 as a varint 2 unknown field while type stays null. Encoding that message then
            // writes the 2 back from unknownFields.
            1 -> try {
              type = DeviceDetails.Type.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceDetails(type, unknownFields)
      }

      // type is kept as is; only unknown bytes are dropped, including any enum numbers kept by
      // decode.
      override fun redact(value: DeviceDetails): DeviceDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
