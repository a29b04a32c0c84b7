/*
 * Wraps a single required bytes field, message at tag 1, as a proto2 Wire message that Android can
 * also parcel. Values enter through the constructor or the Builder, whose build() throws when the
 * field is unset. The companion ADAPTER encodes and decodes them, passing tags other than 1
 * through untouched as unknownFields. CREATOR reuses ADAPTER, so parceled and wire forms share one
 * encoding.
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

public class SendSecureSessionMessageToServer(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  public val message: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendSecureSessionMessageToServer, SendSecureSessionMessageToServer.Builder>(ADAPTER, unknownFields)
 {
  /**
   * Copies both the field and the unknown fields, so calling build() right away yields a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendSecureSessionMessageToServer) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * Computed lazily as the unknownFields hash times 37 plus the message hash, then cached in the
   * base class; a result of 0 is never kept as cached.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the message field is listed; unknown fields are left out of the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=$message"""
    return result.joinToString(prefix = "SendSecureSessionMessageToServer{", separator = ", ", postfix = "}")
  }

  public fun copy(message: ByteString = this.message, unknownFields: ByteString = this.unknownFields):
      SendSecureSessionMessageToServer = SendSecureSessionMessageToServer(message, unknownFields)

  public class Builder :
      Message.Builder<SendSecureSessionMessageToServer, Builder>() {
    @JvmField
    public var message: ByteString? = null

    public fun message(message: ByteString): Builder {
      this.message = message
      return this
    }

    // Fails through missingRequiredFields when message was never set, so a Builder cannot yield a
    // message without it.
    public override fun build(): SendSecureSessionMessageToServer =
        SendSecureSessionMessageToServer(message = message ?:
            throw missingRequiredFields(message, "message"), unknownFields = buildUnknownFields())
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<SendSecureSessionMessageToServer> = object :
        ProtoAdapter<SendSecureSessionMessageToServer>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendSecureSessionMessageToServer::class, 
      "type.googleapis.com/squareup.comms.SendSecureSessionMessageToServer", 
      PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // A 200-byte message needs a two-byte length varint, so field 1 costs 1 + 2 + 200 = 203
      // bytes before the unknown fields are added.
      override fun encodedSize(value: SendSecureSessionMessageToServer): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SendSecureSessionMessageToServer) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Written in this order because ReverseProtoWriter prepends, which leaves field 1 ahead of
      // the unknown bytes in the final output.
      override fun encode(writer: ReverseProtoWriter, value: SendSecureSessionMessageToServer) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): SendSecureSessionMessageToServer {
        var message: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream without tag 1 is rejected here rather than yielding a message with a null
        // field.
        return SendSecureSessionMessageToServer(
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      override fun redact(value: SendSecureSessionMessageToServer): SendSecureSessionMessageToServer =
          value.copy(
  	        unknownFields = ByteString.EMPTY
  	      )
    }

    /**
     * Parcel support decodes through ADAPTER, so the same required-field check applies when
     * unparceling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SendSecureSessionMessageToServer> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
