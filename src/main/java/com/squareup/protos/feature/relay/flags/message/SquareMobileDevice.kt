/*
 * Pairs an optional key string at tag 1 with an optional UserAttributes message at tag 2, and
 * converts the pair to and from protobuf bytes through the companion ADAPTER. The key uses the
 * built-in STRING adapter, while every step for attributes is handed to UserAttributes.ADAPTER.
 * Both MultipassSessionUserContext and UserContext embed this message and call this ADAPTER,
 * including its redact. Changes here therefore affect how both of those are sized, written and
 * redacted.
 */
package com.squareup.protos.feature.relay.flags.message

import android.os.Parcelable
import com.squareup.protos.feature.relay.common.UserAttributes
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
 * The mobile device context: the device id as its key, with the device's attributes.
 */
class SquareMobileDevice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.feature.relay.common.UserAttributes#ADAPTER"
  )
  val attributes: UserAttributes? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SquareMobileDevice, SquareMobileDevice.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder is seeded with both fields and the unknown bytes, so building from it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.key = key
    builder.attributes = attributes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SquareMobileDevice) return false
    // Unknown bytes are compared first, then the key, then the attributes through UserAttributes'
    // own equals.
    if (unknownFields != other.unknownFields) return false
    if (key != other.key) return false
    if (attributes != other.attributes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (key?.hashCode() ?: 0)
      // With key and attributes both null, the result is the unknown-bytes hash times 37 times 37,
      // since each null field adds 0 after its multiply.
      result = result * 37 + (attributes?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The key is escaped by sanitize, while attributes print through their own toString. Null
    // fields are omitted, so an empty device prints as SquareMobileDevice{}.
    if (key != null) result += """key=${sanitize(key)}"""
    if (attributes != null) result += """attributes=$attributes"""
    return result.joinToString(prefix = "SquareMobileDevice{", separator = ", ", postfix = "}")
  }

  fun copy(
    key: String? = this.key,
    attributes: UserAttributes? = this.attributes,
    unknownFields: ByteString = this.unknownFields
  ): SquareMobileDevice = SquareMobileDevice(key, attributes, unknownFields)

  /**
   * Either field may be left null, and build runs no checks. It carries over any unknown bytes
   * added through the inherited addUnknownFields.
   */
  class Builder : Message.Builder<SquareMobileDevice, Builder>() {
    @JvmField
    var key: String? = null

    @JvmField
    var attributes: UserAttributes? = null

    fun key(key: String?): Builder {
      this.key = key
      return this
    }

    fun attributes(attributes: UserAttributes?): Builder {
      this.attributes = attributes
      return this
    }

    override fun build(): SquareMobileDevice = SquareMobileDevice(key, attributes, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SquareMobileDevice> = object : ProtoAdapter<SquareMobileDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      SquareMobileDevice::class,
      "type.googleapis.com/squareup.feature.relay.flags.message.SquareMobileDevice",
      Syntax.PROTO_2,
      null,
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      override fun encodedSize(value: SquareMobileDevice): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
        // UserAttributes.ADAPTER counts its key byte, its length prefix and its body, or 0 when
        // attributes is null. The total must match what both encode methods write.
        size += UserAttributes.ADAPTER.encodedSizeWithTag(2, value.attributes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SquareMobileDevice) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.attributes)
        writer.writeBytes(value.unknownFields)
      }

      // The order is reversed because the reverse writer prepends: unknown bytes, then tag 2, then
      // tag 1 come out as tag 1, tag 2 and unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SquareMobileDevice) {
        writer.writeBytes(value.unknownFields)
        UserAttributes.ADAPTER.encodeWithTag(writer, 2, value.attributes)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
      }

      override fun decode(reader: ProtoReader): SquareMobileDevice {
        var key: String? = null
        var attributes: UserAttributes? = null
        // Tags may arrive in either order, and each assignment overwrites the previous one. If tag
        // 2 appears twice, the later attributes replace the earlier ones. Any other tag goes to
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> key = ProtoAdapter.STRING.decode(reader)
            2 -> attributes = UserAttributes.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SquareMobileDevice(key, attributes, unknownFields)
      }

      // The key is kept, attributes are replaced by their own redacted copy, and a null stays
      // null. This level's unknown bytes are cleared.
      override fun redact(value: SquareMobileDevice): SquareMobileDevice = value.copy(
        attributes = value.attributes?.let(UserAttributes.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads through ADAPTER, so a parcel round trip keeps the unknown bytes
     * just as a byte round trip does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SquareMobileDevice> = AndroidMessage.newCreator(ADAPTER)
  }
}
