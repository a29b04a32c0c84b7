/*
 * Holds a proto3 network description, a NetworkType plus an optional IP address string, as an
 * immutable Wire message that can also be passed through Android parcels. The companion ADAPTER
 * turns it into bytes and back. Encoding writes tag 1 only when the type is not UNKNOWN_NETWORK,
 * then tag 2, then any preserved unknown bytes, and decode reverses this. Builder, newBuilder and
 * copy all carry unknown fields along, so data from a newer schema survives a decode and
 * re-encode.
 */
package com.squareup.protos.unifiedeventing.messages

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

class Network(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.NetworkType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  val type: NetworkType = NetworkType.UNKNOWN_NETWORK,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "ipAddress"
  )
  val ip_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Network, Network.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.ip_address = ip_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Network) return false
    // Unknown bytes count toward equality, so two messages with the same type and address but
    // different unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (ip_address != other.ip_address) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited cached hashCode uses 0 to mean "not computed yet", so a result that is really
    // 0 is recomputed on every call; a null ip_address contributes 0 through Kotlin's nullable
    // hashCode.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + ip_address.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    // type is always printed, even at its default, while a null address is left out and a present
    // one goes through sanitize.
    if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
    return result.joinToString(prefix = "Network{", separator = ", ", postfix = "}")
  }

  fun copy(
    type: NetworkType = this.type,
    ip_address: String? = this.ip_address,
    unknownFields: ByteString = this.unknownFields
  ): Network = Network(type, ip_address, unknownFields)

  class Builder : Message.Builder<Network, Builder>() {
    @JvmField
    var type: NetworkType = NetworkType.UNKNOWN_NETWORK

    @JvmField
    var ip_address: String? = null

    fun type(type: NetworkType): Builder {
      this.type = type
      return this
    }

    fun ip_address(ip_address: String?): Builder {
      this.ip_address = ip_address
      return this
    }

    public override fun build(): Network = Network(
      type = type,
      ip_address = ip_address,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Network> = object : ProtoAdapter<Network>(
      FieldEncoding.LENGTH_DELIMITED, 
      Network::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Network", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      public override fun encodedSize(value: Network): Int {
        var size = value.unknownFields.size
        // Matches the OMIT_IDENTITY label: the default enum value adds no bytes, so Network() with
        // no address and no unknown fields encodes to zero bytes.
        if (value.type !== NetworkType.UNKNOWN_NETWORK) size += NetworkType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip_address)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Network) {
        if (value.type !== NetworkType.UNKNOWN_NETWORK) NetworkType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip_address)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front, so fields go in descending order with
      // unknown bytes first; the finished bytes read tag 1, tag 2, unknown, the same as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Network) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip_address)
        if (value.type !== NetworkType.UNKNOWN_NETWORK) NetworkType.ADAPTER.encodeWithTag(writer, 1,
            value.type)
      }

      public override fun decode(reader: ProtoReader): Network {
        var type: NetworkType = NetworkType.UNKNOWN_NETWORK
        var ip_address: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number outside NetworkType, for example 7, is kept as a varint unknown field
            // under tag 1 while type stays UNKNOWN_NETWORK, so re-encoding still emits the 7.
            1 -> try {
              type = NetworkType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag overwrites, so the last occurrence wins.
            2 -> ip_address = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Network(
          type = type,
          ip_address = ip_address,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; type and ip_address are not marked redacted and pass
      // through unchanged.
      public override fun redact(`value`: Network): Network = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<Network> = AndroidMessage.newCreator(ADAPTER)

    private val serialVersionUID: Long = 0
  }
}
