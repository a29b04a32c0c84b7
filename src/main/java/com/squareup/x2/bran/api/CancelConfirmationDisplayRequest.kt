/*
 * Defines a proto2 message that carries a required title, plus optional title detail and message
 * text, for a cancel-confirmation dialog, together with its builder and wire adapter. Instances
 * come from the constructor, from Builder.build or from ADAPTER.decode, and the last two throw
 * when title is absent. ADAPTER maps the fields to tags 1 to 3 and keeps unrecognized tags in
 * unknownFields, so they survive a decode and re-encode. CREATOR sends the message through an
 * Android Parcel by way of ADAPTER.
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
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Tell the client to display a "confirm cancel" dialog box.
 */
class CancelConfirmationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val title_detail: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelConfirmationDisplayRequest, CancelConfirmationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the preserved unknown bytes, so building an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.title_detail = title_detail
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Preserved unknown bytes take part in equality, so two messages with identical text but
   * different unknownFields are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelConfirmationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (title_detail != other.title_detail) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. Null optional fields contribute 0 before the
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + title.hashCode()
    result = result * 37 + (title_detail?.hashCode() ?: 0)
    result = result * 37 + (message?.hashCode() ?: 0)
    hashCode = result
    return  result
  }

  /**
   * Optional fields are listed only when non-null, so a message with only a title prints just the
   * title entry inside the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (title_detail != null) result += """title_detail=${sanitize(title_detail)}"""
    if (message != null) result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CancelConfirmationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Replaces only the named arguments and keeps the rest, including unknownFields; redact below
   * relies on this.
   */
  fun copy(
    title: String = this.title,
    title_detail: String? = this.title_detail,
    message: String? = this.message,
    unknownFields: ByteString = this.unknownFields
  ): CancelConfirmationDisplayRequest = CancelConfirmationDisplayRequest(title, title_detail,
      message, unknownFields)

  /**
   * Every builder field is nullable, so title can stay unset until build checks it.
   */
  class Builder : Message.Builder<CancelConfirmationDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var title_detail: String? = null

    @JvmField
    var message: String? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun title_detail(title_detail: String?): Builder {
      this.title_detail = title_detail
      return this
    }

    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    // Throws when title was never set; unknownFields comes from whatever addUnknownFields
    // collected.
    override fun build(): CancelConfirmationDisplayRequest {
      return CancelConfirmationDisplayRequest(
        title = title ?: throw missingRequiredFields(title, "title"),
        title_detail = title_detail,
        message = message,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelConfirmationDisplayRequest> =
        object : ProtoAdapter<CancelConfirmationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelConfirmationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CancelConfirmationDisplayRequest",
      Syntax.PROTO_2, 
      null, 
      "displays/cancel_confirmation_display.proto"
    ) {
      // For a null optional field, encodedSizeWithTag returns 0, so absent fields add no bytes;
      // the preserved unknown bytes are counted as is.
      override fun encodedSize(value: CancelConfirmationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Writes the known tags in ascending order, then appends the preserved unknown bytes
      // unchanged.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CancelConfirmationDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter builds its output from the end backwards, so these steps run in the
      // opposite order to give the same byte layout as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CancelConfirmationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Each field starts as null; if a tag repeats, the later value overwrites the earlier one,
      // and tags other than 1 to 3 are read into the returned unknown-field bytes.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CancelConfirmationDisplayRequest {
        var title: String? = null
        var title_detail: String? = null
        var message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> title_detail = ProtoAdapter.STRING.decode(reader)
            3 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Throws when tag 1 never appeared in the input, which matches the check in Builder.build.
        return CancelConfirmationDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          title_detail = title_detail,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes, while all three text fields are kept.
      override fun redact(value: CancelConfirmationDisplayRequest): CancelConfirmationDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding it with ADAPTER and rebuilds it by decoding on the other
     * side.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CancelConfirmationDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
