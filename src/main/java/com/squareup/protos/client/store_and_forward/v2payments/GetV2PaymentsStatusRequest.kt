/*
 * Carries a repeated list of client_id strings, plus any unrecognised field bytes, as an immutable
 * message. The constructor stores the list through immutableCopyOf, and Builder holds a list until
 * build() passes it to that constructor. The companion ADAPTER writes each id as its own field-1
 * entry and collects them back in order when decoding. The same adapter drives the Parcelable
 * CREATOR, and unknown tags survive a decode and re-encode.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

class GetV2PaymentsStatusRequest(
  client_id: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetV2PaymentsStatusRequest, GetV2PaymentsStatusRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The order and any duplicates of the argument are kept. An empty list is the default and means
   * no ids were sent.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val client_id: List<String> = immutableCopyOf("client_id", client_id)

  /**
   * The Builder receives the stored list reference itself together with the retained unknown
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_id = client_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so ["a","b"] and ["b","a"] make unequal messages.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsStatusRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_id != other.client_id) return false
    return true
  }

  /**
   * The hash is cached in the inherited field, with 0 meaning not computed. An empty list
   * contributes 1, the hash of any empty List.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + client_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out of the text entirely; otherwise the ids pass through sanitize before
   * they are printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_id.isNotEmpty()) result += """client_id=${sanitize(client_id)}"""
    return result.joinToString(prefix = "GetV2PaymentsStatusRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Passing client_id replaces the whole list rather than appending to it, while unknownFields is
   * kept unless it is given as well.
   */
  fun copy(client_id: List<String> = this.client_id, unknownFields: ByteString = this.unknownFields):
      GetV2PaymentsStatusRequest = GetV2PaymentsStatusRequest(client_id, unknownFields)

  class Builder : Message.Builder<GetV2PaymentsStatusRequest, Builder>() {
    @JvmField
    var client_id: List<String> = emptyList()

    // checkElementsNotNull refuses a list holding null at this point, before build. Assigning the
    // @JvmField directly skips that check.
    fun client_id(client_id: List<String>): Builder {
      checkElementsNotNull(client_id)
      this.client_id = client_id
      return this
    }

    override fun build(): GetV2PaymentsStatusRequest =
        GetV2PaymentsStatusRequest(client_id, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsStatusRequest> = object :
        ProtoAdapter<GetV2PaymentsStatusRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetV2PaymentsStatusRequest::class, 
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/client/store_and_forward/v2payments/service.proto"
    ) {
      // Repeated strings are not packed, so each id is sized with its own tag. For example,
      // ["ab","c"] costs (1+1+2)+(1+1+1) = 7 bytes plus the unknown bytes.
      override fun encodedSize(value: GetV2PaymentsStatusRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.client_id)
        return size
      }

      // Writes one tagged entry per id in list order, then the unknown bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: GetV2PaymentsStatusRequest) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go in first because the reverse writer fills from the end, which keeps the
      // output order the same as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: GetV2PaymentsStatusRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.client_id)
      }

      // Each tag-1 entry is appended, so ids come back in wire order, duplicates included. A
      // message with no ids decodes to an empty list.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): GetV2PaymentsStatusRequest {
        val client_id = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client_id.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetV2PaymentsStatusRequest(
          client_id = client_id,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and leaves the ids untouched.
      override fun redact(value: GetV2PaymentsStatusRequest): GetV2PaymentsStatusRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read back by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsStatusRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
