/*
 * Holds a proto2 message with a required error title and an optional subtitle, together with the
 * Wire adapter that sizes, encodes, decodes and redacts it. Instances are immutable, and changes
 * go through newBuilder or copy. Builder.build and the adapter's decode both throw when the title
 * is missing. Tags this class does not recognise are kept in unknownFields and written after the
 * known fields, so they survive a decode and re-encode round trip. CREATOR parcels the message on
 * Android through the same adapter.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class FrontOfTransactionCheckInErrorRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val error_title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val error_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionCheckInErrorRequest, FrontOfTransactionCheckInErrorRequest.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.error_title = error_title
    builder.error_subtitle = error_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same title and subtitle differ
   * if one carries extra unrecognised tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionCheckInErrorRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (error_title != other.error_title) return false
    if (error_subtitle != other.error_subtitle) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose hash works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + error_title.hashCode()
      result = result * 37 + (error_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """error_title=${sanitize(error_title)}"""
    // A null subtitle is left out, so a message with only a title prints as
    // FrontOfTransactionCheckInErrorRequest{error_title=...}.
    if (error_subtitle != null) result += """error_subtitle=${sanitize(error_subtitle)}"""
    return result.joinToString(prefix = "FrontOfTransactionCheckInErrorRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    error_title: String = this.error_title,
    error_subtitle: String? = this.error_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionCheckInErrorRequest = FrontOfTransactionCheckInErrorRequest(error_title, error_subtitle, unknownFields)

  class Builder : Message.Builder<FrontOfTransactionCheckInErrorRequest, Builder>() {
    @JvmField
    var error_title: String? = null

    @JvmField
    var error_subtitle: String? = null

    fun error_title(error_title: String) = apply {
      this.error_title = error_title
    }

    fun error_subtitle(error_subtitle: String?) = apply {
      this.error_subtitle = error_subtitle
    }

    // The title is required: if it was never set, build throws through missingRequiredFields
    // instead of returning a message. The subtitle may stay null.
    override fun build(): FrontOfTransactionCheckInErrorRequest {
      error_title?.let { error_title ->
        return FrontOfTransactionCheckInErrorRequest(
          error_title,
          error_subtitle,
          super.buildUnknownFields()
        )
      } ?: throw missingRequiredFields(error_title, "error_title")
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionCheckInErrorRequest> = object : ProtoAdapter<FrontOfTransactionCheckInErrorRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      FrontOfTransactionCheckInErrorRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionCheckInErrorRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Each string costs a one-byte key, a varint length and its UTF-8 bytes. A title of "Oops"
      // adds 1 + 1 + 4 = 6 bytes, and a null subtitle adds nothing.
      override fun encodedSize(value: FrontOfTransactionCheckInErrorRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionCheckInErrorRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in opposite order to give
      // the same layout as the forward encode: tag 1, then tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionCheckInErrorRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_title)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionCheckInErrorRequest {
        var error_title: String? = null
        var error_subtitle: String? = null
        // forEachTag visits every tag and returns the bytes of the unrecognised ones. A repeated
        // tag overwrites the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error_title = ProtoAdapter.STRING.decode(reader)
            2 -> error_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The title is checked only after the whole message is read, because tags may arrive in
        // any order.
        return FrontOfTransactionCheckInErrorRequest(
          error_title = error_title ?: throw missingRequiredFields(error_title, "error_title"),
          error_subtitle = error_subtitle,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the title and subtitle are kept unchanged.
      override fun redact(value: FrontOfTransactionCheckInErrorRequest): FrontOfTransactionCheckInErrorRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionCheckInErrorRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
