/*
 * Holds an optional DeviceDetails and converts it between object form, protobuf wire bytes and
 * Android Parcel. Instances are immutable: changes go through newBuilder or copy. The companion
 * ADAPTER does all sizing, encoding, decoding and redaction, and hands the nested field to
 * DeviceDetails.ADAPTER. CREATOR reuses that adapter, and tags the adapter does not know are kept
 * as raw unknownFields and written back out unchanged.
 */
package com.squareup.protos.multipass.service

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
import okio.ByteString

/**
 * The credentials a client presents when it asks for a one-time key.
 */
class ClientCredentials(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.multipass.service.DeviceDetails#ADAPTER",
  )
  @JvmField
  val device_details: DeviceDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ClientCredentials, ClientCredentials.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a builder with the current field and the retained unknown bytes, so build() on an
   * untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.device_details = device_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientCredentials) return false
    // Unknown bytes take part in equality, so two messages with the same device_details but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (device_details != other.device_details) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed. With
    // unknownFields hashing to u and device_details to h it becomes 37u + h, and a null field adds
    // 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (device_details?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (device_details != null) result += """device_details=$device_details"""
    return result.joinToString(prefix = "ClientCredentials{", separator = ", ", postfix = "}")
  }

  fun copy(
    device_details: DeviceDetails? = this.device_details,
    unknownFields: ByteString = this.unknownFields,
  ): ClientCredentials = ClientCredentials(device_details, unknownFields)

  class Builder : Message.Builder<ClientCredentials, Builder>() {
    @JvmField
    var device_details: DeviceDetails? = null

    fun device_details(device_details: DeviceDetails?) = apply {
      this.device_details = device_details
    }

    override fun build(): ClientCredentials = ClientCredentials(device_details, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClientCredentials> = object : ProtoAdapter<ClientCredentials>(
      FieldEncoding.LENGTH_DELIMITED,
      ClientCredentials::class,
      "type.googleapis.com/squareup.multipass.service.ClientCredentials",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: ClientCredentials): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag yields 0 for a null field, so an absent device_details adds no bytes.
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(1, value.device_details)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClientCredentials) {
        DeviceDetails.ADAPTER.encodeWithTag(writer, 1, value.device_details)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first places
      // them after field 1 in the output, matching the forward encoder's order.
      override fun encode(writer: ReverseProtoWriter, value: ClientCredentials) {
        writer.writeBytes(value.unknownFields)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 1, value.device_details)
      }

      override fun decode(reader: ProtoReader): ClientCredentials {
        var device_details: DeviceDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 entry in the input replaces the first rather than merging with it.
            1 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientCredentials(device_details, unknownFields)
      }

      // Redaction recurses into the nested message through its own adapter and drops the unknown
      // bytes at this level.
      override fun redact(value: ClientCredentials): ClientCredentials = value.copy(
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ClientCredentials> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
