/*
 * Builds, compares and serializes a proto2 message that holds one required CardreaderConnectionId
 * named readerId, plus unrecognized fields as raw bytes. Callers create it through the
 * constructor, copy() or Builder. Both Builder.build() and ADAPTER.decode refuse to produce an
 * instance without readerId. ADAPTER also measures, encodes in forward or reverse order, and
 * redacts. CREATOR lets the message cross Android parcels in that same encoding.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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

class CancelTmnRequest constructor(
  readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelTmnRequest, CancelTmnRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  /**
   * Written on the wire as tag 1, a nested length-delimited CardreaderConnectionId.
   */
  @JvmField
  val readerId: CardreaderConnectionId = readerId

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelTmnRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (readerId != other.readerId) return false
    return true
  }

  override fun hashCode(): Int {
    // Computed once and stored in the inherited hashCode slot; a result of 0 cannot be told apart
    // from "not cached", so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "CancelTmnRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(readerId = other) changes only the id and
   * keeps the unknown bytes.
   */
  fun copy(readerId: CardreaderConnectionId = this.readerId, unknownFields: ByteString =
      this.unknownFields): CancelTmnRequest = CancelTmnRequest(readerId, unknownFields)

  class Builder : Message.Builder<CancelTmnRequest, Builder>() {
    var readerId: CardreaderConnectionId? = null

    fun readerId(readerId: CardreaderConnectionId) = apply {
      this.readerId = readerId
    }

    // missingRequiredFields builds an exception naming readerId when the builder never received
    // one.
    override fun build(): CancelTmnRequest {
      return CancelTmnRequest(
        readerId = readerId 
            ?: throw missingRequiredFields(
                readerId, "readerId"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelTmnRequest> = object : ProtoAdapter<CancelTmnRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelTmnRequest::class, 
      "type.googleapis.com/squareup.comms.CancelTmnRequest", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      override fun encodedSize(`value`: CancelTmnRequest): Int {
        var size = value.unknownFields.size
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(1, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CancelTmnRequest) {
        // Forward order: tag 1 first, then the unknown bytes appended unchanged at the end.
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CancelTmnRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 1, value.readerId)
      }

      override fun decode(reader: ProtoReader): CancelTmnRequest {
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 replaces an earlier one, and every other tag is captured as an unknown
            // field.
            1 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelTmnRequest(
          readerId = readerId 
              ?: throw missingRequiredFields(
                  readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Delegates to the id adapter's own redaction and clears unknown fields, so redacted output
      // carries no unrecognized data.
      override fun redact(`value`: CancelTmnRequest): CancelTmnRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CancelTmnRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed stream version for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
