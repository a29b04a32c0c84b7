/*
 * Holds one optional string at tag 1, client_created_at, plus unrecognized bytes, and encodes and
 * decodes it through the companion ADAPTER. Decoding keeps any tag other than 1 in unknownFields,
 * and encoding writes those bytes back after the known field, so round trips preserve data this
 * code does not model. Builder, copy and newBuilder move the same two values between instances.
 */
package com.squareup.protos.connect.v2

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

@Suppress("DEPRECATION")
class OfflinePaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val client_created_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OfflinePaymentDetails, OfflinePaymentDetails.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_created_at = client_created_at
    // Without this the builder would drop unrecognized fields when rebuilding.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflinePaymentDetails) return false
    // Unrecognized bytes count for equality, so messages with the same string but different extra
    // fields differ.
    if (unknownFields != other.unknownFields) return false
    if (client_created_at != other.client_created_at) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base class, where 0 marks the hash as not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_created_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The value is passed through sanitize before printing; a null value omits the field, giving
    // OfflinePaymentDetails{} for an empty message.
    if (client_created_at != null) result += """client_created_at=${sanitize(client_created_at)}"""
    return result.joinToString(prefix = "OfflinePaymentDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(client_created_at: String? = this.client_created_at, unknownFields: ByteString =
      this.unknownFields): OfflinePaymentDetails = OfflinePaymentDetails(client_created_at,
      unknownFields)

  public class Builder : Message.Builder<OfflinePaymentDetails, Builder>() {
    @JvmField
    public var client_created_at: String? = null

    public fun client_created_at(client_created_at: String?): Builder {
      this.client_created_at = client_created_at
      return this
    }

    public override fun build(): OfflinePaymentDetails = OfflinePaymentDetails(
        client_created_at = client_created_at,
        unknownFields = buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OfflinePaymentDetails> = object :
        ProtoAdapter<OfflinePaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfflinePaymentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.OfflinePaymentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: OfflinePaymentDetails): Int {
        var size = value.unknownFields.size
        // A null string adds 0; otherwise the cost is one key byte, a length prefix and the UTF-8
        // bytes, so "abc" adds 1 + 1 + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.client_created_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OfflinePaymentDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_created_at)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse so the finished buffer holds tag 1 before the unknown bytes, matching
      // the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OfflinePaymentDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.client_created_at)
      }

      override fun decode(reader: ProtoReader): OfflinePaymentDetails {
        var client_created_at: String? = null
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so only the last one is kept.
            1 -> client_created_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflinePaymentDetails(
          client_created_at = client_created_at,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; client_created_at is kept.
      override fun redact(value: OfflinePaymentDetails): OfflinePaymentDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so parceling uses the same proto encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OfflinePaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
