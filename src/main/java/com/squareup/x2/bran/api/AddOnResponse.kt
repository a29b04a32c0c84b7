/*
 * An immutable proto2 message with one optional phone-entry state, plus its Builder, Wire adapter
 * and Parcelable creator, following the same construct, encode and decode path as the request
 * message. Because the field may be null, neither build nor decode ever fails for lack of it. A
 * null state adds 0 to the hash, is left out of toString, and is written as nothing. Unrecognised
 * tags are kept in unknownFields, so they survive re-encoding.
 */
package com.squareup.x2.bran.api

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

class AddOnResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.AddOnOnPhoneEntryState#ADAPTER",
  )
  val add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AddOnResponse, AddOnResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    add_on_on_phone_entry_state = this@AddOnResponse.add_on_on_phone_entry_state
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AddOnResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (add_on_on_phone_entry_state != other.add_on_on_phone_entry_state) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null state adds 0, so a message with no state hashes the same as its unknown fields
      // alone.
      result = result * 37 + (add_on_on_phone_entry_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null state is left out entirely, so an empty response prints as "AddOnResponse{}".
    if (add_on_on_phone_entry_state != null) result +=
        """add_on_on_phone_entry_state=$add_on_on_phone_entry_state"""
    return result.joinToString(prefix = "AddOnResponse{", separator = ", ", postfix = "}")
  }

  fun copy(add_on_on_phone_entry_state: AddOnOnPhoneEntryState? =
      this.add_on_on_phone_entry_state, unknownFields: ByteString = this.unknownFields): AddOnResponse
      = AddOnResponse(add_on_on_phone_entry_state, unknownFields)

  class Builder : Message.Builder<AddOnResponse, Builder>() {
    @JvmField
    var add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null

    fun add_on_on_phone_entry_state(add_on_on_phone_entry_state: AddOnOnPhoneEntryState?): Builder =
        apply { this.add_on_on_phone_entry_state = add_on_on_phone_entry_state }

    override fun build(): AddOnResponse = AddOnResponse(
      add_on_on_phone_entry_state = add_on_on_phone_entry_state,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddOnResponse> = object : ProtoAdapter<AddOnResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AddOnResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AddOnResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/addon_display.proto"
    ) {
      override fun encodedSize(value: AddOnResponse): Int {
        var size = value.unknownFields.size
        // For a null state Wire reports a size of 0, so the message costs only its unknown bytes.
        size += AddOnOnPhoneEntryState.ADAPTER.encodedSizeWithTag(1,
            value.add_on_on_phone_entry_state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AddOnResponse) {
        AddOnOnPhoneEntryState.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_on_phone_entry_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: AddOnResponse) {
        writer.writeBytes(value.unknownFields)
        AddOnOnPhoneEntryState.ADAPTER.encodeWithTag(writer, 1,
            value.add_on_on_phone_entry_state)
      }

      override fun decode(reader: ProtoReader): AddOnResponse {
        var add_on_on_phone_entry_state: AddOnOnPhoneEntryState? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value outright, and the two are not merged.
            1 -> add_on_on_phone_entry_state = AddOnOnPhoneEntryState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AddOnResponse(
          add_on_on_phone_entry_state = add_on_on_phone_entry_state,
          unknownFields = unknownFields
        )
      }

      // Unlike the request, redaction also recurses into the nested state through its own adapter
      // before dropping unknown fields.
      override fun redact(value: AddOnResponse): AddOnResponse = value.copy(
        add_on_on_phone_entry_state = value.add_on_on_phone_entry_state?.let(AddOnOnPhoneEntryState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<AddOnResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
