/*
 * Defines a Wire proto2 message with one required boolean, is_dip_slot_below_screen, at tag 1. The
 * builder and the decoder both refuse to produce an instance when that field is absent, and throw
 * the exception returned by missingRequiredFields. Unrecognized tags are kept in unknownFields and
 * re-emitted on encode. They are dropped only by redact, which keeps the boolean.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * The boolean is non-null, so every instance that exists already satisfies the required-field
 * rule.
 */
class DipErrorDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_dip_slot_below_screen: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DipErrorDisplayRequest, DipErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_dip_slot_below_screen = is_dip_slot_below_screen
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DipErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return is_dip_slot_below_screen == other.is_dip_slot_below_screen
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the boolean into the unknown-bytes hash with the multiplier 37. The result is cached
      // the same way as in the other messages, with 0 meaning not yet computed.
      result = result * 37 + is_dip_slot_below_screen.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Always printed because the field can never be absent, for example
    // "DipErrorDisplayRequest{is_dip_slot_below_screen=false}".
    result += """is_dip_slot_below_screen=$is_dip_slot_below_screen"""
    return result.joinToString(prefix = "DipErrorDisplayRequest{", separator = ", ", postfix =
    "}")
  }

  fun copy(is_dip_slot_below_screen: Boolean = this.is_dip_slot_below_screen,
      unknownFields: ByteString = this.unknownFields): DipErrorDisplayRequest =
      DipErrorDisplayRequest(is_dip_slot_below_screen, unknownFields)

  class Builder : Message.Builder<DipErrorDisplayRequest, Builder>() {
    // Nullable so that build() can tell "never set" apart from an explicit false.
    @JvmField
    var is_dip_slot_below_screen: Boolean? = null

    fun is_dip_slot_below_screen(is_dip_slot_below_screen: Boolean): Builder {
      this.is_dip_slot_below_screen = is_dip_slot_below_screen
      return this
    }

    // Builder().build() throws. Builder().is_dip_slot_below_screen(false).build() succeeds.
    override fun build(): DipErrorDisplayRequest {
      val isBelowScreen = is_dip_slot_below_screen
      if (isBelowScreen == null) {
        throw missingRequiredFields(isBelowScreen, "is_dip_slot_below_screen")
      }
      return DipErrorDisplayRequest(isBelowScreen, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DipErrorDisplayRequest> = object : ProtoAdapter<DipErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      DipErrorDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.DipErrorDisplayRequest", Syntax.PROTO_2, null,
        "displays/dip_error_display.proto"
    ) {
      override fun encodedSize(value: DipErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        // The field always costs 2 bytes: key 0x08 (tag 1, varint) plus a one-byte varint. So a
        // request with no unknown bytes encodes to exactly 2 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_dip_slot_below_screen)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DipErrorDisplayRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_dip_slot_below_screen)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DipErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        // Writing the unknown bytes first on the reverse writer puts them after field 1, matching
        // the forward encode.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_dip_slot_below_screen)
      }

      override fun decode(reader: ProtoReader): DipErrorDisplayRequest {
        // Null marks "tag 1 not seen" until the loop finishes. A repeated tag 1 keeps the last
        // value read.
        var is_dip_slot_below_screen: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            1 -> is_dip_slot_below_screen = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The whole message, unknown bytes included, is consumed before the required check. Input
        // lacking tag 1 therefore throws only after reading to the end.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return DipErrorDisplayRequest(
            is_dip_slot_below_screen = is_dip_slot_below_screen ?: throw missingRequiredFields(
                is_dip_slot_below_screen,
                "is_dip_slot_below_screen"
            ),
            unknownFields = unknownFields
        )
      }

      // Keeps the boolean and drops only the unknown bytes, so the result still satisfies the
      // required field.
      override fun redact(value: DipErrorDisplayRequest): DipErrorDisplayRequest = value.copy(
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels the request by encoding it with ADAPTER. Unparceling goes through decode, so a
     * missing required field throws there too.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DipErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
