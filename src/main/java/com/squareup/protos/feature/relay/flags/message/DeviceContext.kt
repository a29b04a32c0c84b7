/*
 * Carries one optional device id string at tag 1 as a protobuf message, along with any unknown
 * fields found while reading. The companion ADAPTER sizes, writes, reads and redacts it, and both
 * the Parcelable CREATOR and UserContext's adapter (at its tag 2) go through this ADAPTER. Unknown
 * tags met during decode are written back after the known field, so a round trip does not lose
 * them.
 */
package com.squareup.protos.feature.relay.flags.message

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The device a flag is asked for, by its device id.
 */
class DeviceContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val device_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeviceContext, DeviceContext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_id = device_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceContext) return false
    // Unknown bytes take part in equality, so two contexts with the same id but different unparsed
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_id != other.device_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null id is omitted, giving DeviceContext{}, and a present id is escaped by sanitize before
    // it joins the text.
    if (device_id != null) result += """device_id=${sanitize(device_id)}"""
    return result.joinToString(prefix = "DeviceContext{", separator = ", ", postfix = "}")
  }

  fun copy(device_id: String? = this.device_id, unknownFields: ByteString =
      this.unknownFields): DeviceContext = DeviceContext(device_id, unknownFields)

  class Builder : Message.Builder<DeviceContext, Builder>() {
    @JvmField
    var device_id: String? = null

    fun device_id(device_id: String?): Builder {
      this.device_id = device_id
      return this
    }

    override fun build(): DeviceContext = DeviceContext(device_id, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeviceContext> = object : ProtoAdapter<DeviceContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeviceContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.DeviceContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // The result is the tagged string, or 0 when device_id is null, plus the raw unknown bytes.
      // It must match what either encode writes, because an enclosing message's length prefix is
      // taken from it. For example, the id "d1" gives 4 bytes: key, length and two characters.
      override fun encodedSize(value: DeviceContext): Int = 
        STRING.encodedSizeWithTag(1, value.device_id) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DeviceContext) {
        STRING.encodeWithTag(writer, 1, value.device_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first because the reverse writer prepends, so in the final
      // output they follow field 1, exactly as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: DeviceContext) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.device_id)
      }

      override fun decode(reader: ProtoReader): DeviceContext {
        var device_id: String? = null
        // forEachTag reads to the end of this message and returns, as one ByteString, every tag
        // passed to readUnknownField. If tag 1 appears more than once, the last value read is
        // kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> device_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceContext(
          device_id = device_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared, and device_id stays in the redacted copy.
      override fun redact(value: DeviceContext): DeviceContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeviceContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
