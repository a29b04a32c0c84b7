/*
 * Holds one proto2 message with no declared fields, so its only content is the unknown fields it
 * carries. ADAPTER sizes, writes and reads just those bytes, sends every tag on decode to
 * readUnknownField, and redacts to an empty instance. CREATOR parcels through that adapter.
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
import okio.ByteString

class BirthdayPickerDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BirthdayPickerDisplayRequest, BirthdayPickerDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two requests are equal exactly when their unknown bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BirthdayPickerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * This hash is not cached; it is computed again from the unknown bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty, so the result is always BirthdayPickerDisplayRequest{}, and unknown
   * fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BirthdayPickerDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BirthdayPickerDisplayRequest {
    return BirthdayPickerDisplayRequest(unknownFields)
  }

  class Builder : Message.Builder<BirthdayPickerDisplayRequest, Builder>() {
    override fun build(): BirthdayPickerDisplayRequest {
      return BirthdayPickerDisplayRequest(buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BirthdayPickerDisplayRequest> = object : ProtoAdapter<BirthdayPickerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      BirthdayPickerDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/birthday_picker_display.proto"
    ) {
      // The size is just the length of the unknown bytes, so an instance with no unknown fields
      // encodes to 0 bytes.
      override fun encodedSize(value: BirthdayPickerDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BirthdayPickerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BirthdayPickerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is unknown here, and keeping each one means that encoding again writes the same
      // fields back.
      override fun decode(reader: ProtoReader): BirthdayPickerDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BirthdayPickerDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves nothing, so the result equals
      // BirthdayPickerDisplayRequest().
      override fun redact(value: BirthdayPickerDisplayRequest): BirthdayPickerDisplayRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BirthdayPickerDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
