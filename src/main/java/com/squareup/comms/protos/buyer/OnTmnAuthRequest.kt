/*
 * Defines a Wire proto2 message with two required fields, a byte payload (tag 1) and a nested
 * CardreaderConnectionId message (tag 2), along with any unknown fields. Instances come from the
 * constructor, from copy, or from Builder.build, and build fails if either field is missing.
 * ADAPTER sizes, encodes, decodes and redacts the message, and it hands the nested field to
 * CardreaderConnectionId.ADAPTER for each of those steps. CREATOR parcels the message through
 * ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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

class OnTmnAuthRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val tmnData: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnAuthRequest, OnTmnAuthRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown fields, so building the result unchanged gives an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tmnData = tmnData
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, and readerId is compared using its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTmnAuthRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (tmnData != other.tmnData) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, and it
   * combines the parts as ((unknown*37)+tmnData)*37+readerId.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tmnData.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tmnData=$tmnData"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "OnTmnAuthRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    tmnData: ByteString = this.tmnData,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ) = OnTmnAuthRequest(tmnData, readerId, unknownFields)

  /**
   * The builder fields are nullable so that build() can find required fields that were never set.
   */
  class Builder : Message.Builder<OnTmnAuthRequest, Builder>() {
    @JvmField
    var tmnData: ByteString? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun tmnData(tmnData: ByteString) = apply {
      this.tmnData = tmnData
    }

    // This setter accepts null, unlike tmnData(), and passing null here makes a later build()
    // throw.
    fun readerId(readerId: CardreaderConnectionId?) = apply {
      this.readerId = readerId
    }

    // Throws through missingRequiredFields when either field is null.
    override fun build(): OnTmnAuthRequest {
      return OnTmnAuthRequest(
          tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTmnAuthRequest> = object : ProtoAdapter<OnTmnAuthRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnTmnAuthRequest::class, 
      "type.googleapis.com/squareup.comms.OnTmnAuthRequest", 
      PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // The nested message's size with tag 2 includes its length prefix, which the
      // LENGTH_DELIMITED encoding of that adapter requires.
      override fun encodedSize(value: OnTmnAuthRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnData)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
        return size
      }

      // Writes tag 1, then tag 2 through the nested adapter, then the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: OnTmnAuthRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the steps run in the opposite order to give the
      // same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OnTmnAuthRequest) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnData)
      }

      // If a tag repeats, the last value is kept, and unknown tags are gathered into
      // unknownFields.
      override fun decode(reader: ProtoReader): OnTmnAuthRequest {
        var tmnData: ByteString? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tmnData = ProtoAdapter.BYTES.decode(reader)
            2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTmnAuthRequest(
            tmnData = tmnData ?: throw missingRequiredFields(tmnData, "tmnData"),
            readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
            unknownFields = unknownFields
        )
      }

      // The nested readerId is redacted through its own adapter, the unknown fields are dropped,
      // and tmnData is kept as it is.
      override fun redact(value: OnTmnAuthRequest): OnTmnAuthRequest = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }
    private const val serialVersionUID: Long = 0L
    /**
     * The Parcelable creator goes through ADAPTER, so a parcel that is missing a required field
     * fails the same way decode does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnTmnAuthRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
