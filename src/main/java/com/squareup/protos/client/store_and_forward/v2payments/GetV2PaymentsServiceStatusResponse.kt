/*
 * Carries one optional boolean, queue_v2_payments_ok, together with any field bytes the schema
 * does not recognise, as an immutable message. The companion ADAPTER converts it to and from
 * protobuf bytes and also backs the Parcelable CREATOR. Builder and copy are the ways to get a
 * modified instance. Unknown tags found while decoding are kept in unknownFields, so a decode
 * followed by an encode writes them back out.
 */
package com.squareup.protos.client.store_and_forward.v2payments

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
import java.io.IOException

/**
 * Used to determine the status of a particular Store and Forward feature: payments v2.
 */
class GetV2PaymentsServiceStatusResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val queue_v2_payments_ok: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetV2PaymentsServiceStatusResponse, GetV2PaymentsServiceStatusResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the flag and the retained unknown bytes into a fresh Builder, so calling build()
   * on it straight away gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.queue_v2_payments_ok = queue_v2_payments_ok
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both the flag and the unknown bytes must match. A null flag equals only another null, so an
   * absent field is not equal to an explicit false.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsServiceStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (queue_v2_payments_ok != other.queue_v2_payments_ok) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A null
   * flag adds 0, so for unknown bytes hashing to h and a true flag the result is h*37 + 1231.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (queue_v2_payments_ok?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The flag is left out when null, so an empty message prints as
   * GetV2PaymentsServiceStatusResponse{}. Unknown bytes are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (queue_v2_payments_ok != null) result += """queue_v2_payments_ok=$queue_v2_payments_ok"""
    return result.joinToString(prefix = "GetV2PaymentsServiceStatusResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(queue_v2_payments_ok = false) keeps the
   * existing unknownFields.
   */
  fun copy(queue_v2_payments_ok: Boolean? = this.queue_v2_payments_ok,
      unknownFields: ByteString = this.unknownFields): GetV2PaymentsServiceStatusResponse =
      GetV2PaymentsServiceStatusResponse(queue_v2_payments_ok, unknownFields)

  /**
   * build() pairs the flag with whatever unknown bytes were collected through addUnknownFields.
   */
  class Builder : Message.Builder<GetV2PaymentsServiceStatusResponse, Builder>() {
    @JvmField
    var queue_v2_payments_ok: Boolean? = null

    fun queue_v2_payments_ok(queue_v2_payments_ok: Boolean?): Builder {
      this.queue_v2_payments_ok = queue_v2_payments_ok
      return this
    }

    override fun build(): GetV2PaymentsServiceStatusResponse =
        GetV2PaymentsServiceStatusResponse(queue_v2_payments_ok, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsServiceStatusResponse> = object :
        ProtoAdapter<GetV2PaymentsServiceStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetV2PaymentsServiceStatusResponse::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/service.proto"
    ) {
      // The size is the unknown bytes plus the tagged bool. A null flag adds nothing; a set flag
      // adds 2 bytes, one key byte for field 1 and one varint byte for the value.
      override fun encodedSize(value: GetV2PaymentsServiceStatusResponse): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.queue_v2_payments_ok)
        return size
      }

      // The flag goes out first and the preserved unknown bytes follow it. A null flag writes
      // nothing.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GetV2PaymentsServiceStatusResponse) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.queue_v2_payments_ok)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing the unknown bytes first yields the same
      // byte order as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GetV2PaymentsServiceStatusResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.queue_v2_payments_ok)
      }

      // Reads tags until the message ends. If tag 1 repeats, the last value wins, and every other
      // tag is buffered into the returned unknownFields.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetV2PaymentsServiceStatusResponse {
        var queue_v2_payments_ok: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> queue_v2_payments_ok = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetV2PaymentsServiceStatusResponse(
          queue_v2_payments_ok = queue_v2_payments_ok,
          unknownFields = unknownFields
        )
      }

      // Redaction strips only the unknown bytes and keeps the flag as it is.
      override fun redact(value: GetV2PaymentsServiceStatusResponse): GetV2PaymentsServiceStatusResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read back by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsServiceStatusResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
