/*
 * Carries a shift identifier and a client event identifier as an immutable protobuf message with a
 * Builder, a Wire ProtoAdapter and an Android Parcelable creator. Decoding through ADAPTER,
 * building through Builder and calling copy all produce this class. Any unrecognised tags are kept
 * in unknownFields and written back after the known fields. Neither field is redacted, so toString
 * prints both and redact strips only the unknown bytes.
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

/**
 * client_event_id omits redacted, which defaults to false, so it is treated like shift_id.
 */
public class CashDrawerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = false,
  )
  public val shift_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val client_event_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashDrawerDetails, CashDrawerDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes as well as both fields, so a round trip through the builder loses
   * nothing.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.shift_id = shift_id
    builder.client_event_id = client_event_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashDrawerDetails) return false
    return unknownFields == other.unknownFields
        && shift_id == other.shift_id
        && client_event_id == other.client_event_id
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in super.hashCode; a combined result of exactly 0 is
    // indistinguishable from "not cached", so it is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (shift_id?.hashCode() ?: 0)
      result = result * 37 + (client_event_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize escapes characters such as commas and braces, so a value containing them cannot be
    // mistaken for a field boundary in the printed form.
    if (shift_id != null) result += """shift_id=${sanitize(shift_id)}"""
    if (client_event_id != null) result += """client_event_id=${sanitize(client_event_id)}"""
    return result.joinToString(prefix = "CashDrawerDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values; an explicit null clears a field.
   */
  public fun copy(
    shift_id: String? = this.shift_id,
    client_event_id: String? = this.client_event_id,
    unknownFields: ByteString = this.unknownFields,
  ): CashDrawerDetails = CashDrawerDetails(shift_id, client_event_id, unknownFields)

  public class Builder : Message.Builder<CashDrawerDetails, Builder>() {
    @JvmField
    public var shift_id: String? = null

    @JvmField
    public var client_event_id: String? = null

    public fun shift_id(shift_id: String?): Builder {
      this.shift_id = shift_id
      return this
    }

    public fun client_event_id(client_event_id: String?): Builder {
      this.client_event_id = client_event_id
      return this
    }

    // Unknown bytes collected through addUnknownFields on this builder end up in the built
    // message.
    override fun build(): CashDrawerDetails = CashDrawerDetails(
      shift_id,
      client_event_id,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashDrawerDetails> = object : ProtoAdapter<CashDrawerDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashDrawerDetails::class, 
      "type.googleapis.com/squareup.connect.v2.CashDrawerDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/external_api_common.proto"
    ) {
      override fun encodedSize(`value`: CashDrawerDetails): Int {
        var size = value.unknownFields.size
        // Null fields cost 0 bytes. A 10-character ASCII shift_id adds 12: one key byte, one
        // length byte and ten data bytes; any length up to 127 needs a single length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shift_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_event_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CashDrawerDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shift_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_event_id)
        writer.writeBytes(value.unknownFields)
      }

      // Writing backwards in reverse tag order produces the same forward layout as the ProtoWriter
      // overload: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: CashDrawerDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_event_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shift_id)
      }

      override fun decode(reader: ProtoReader): CashDrawerDetails {
        var shift_id: String? = null
        var client_event_id: String? = null
        // Tags other than 1 and 2 are read by readUnknownField and returned together by
        // forEachTag; a repeated known tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> shift_id = ProtoAdapter.STRING.decode(reader)
            2 -> client_event_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashDrawerDetails(
          shift_id = shift_id,
          client_event_id = client_event_id,
          unknownFields = unknownFields
        )
      }

      // Both fields are kept because neither is marked redacted; only unknownFields is cleared.
      override fun redact(`value`: CashDrawerDetails): CashDrawerDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parcel holds the protobuf encoding of the message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashDrawerDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
