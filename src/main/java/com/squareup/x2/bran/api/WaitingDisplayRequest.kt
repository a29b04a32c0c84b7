/*
 * Wire proto2 message for a waiting screen: a required title, plus optional title detail and
 * message. It can be created directly, through Builder.build, or by ADAPTER.decode, and both of
 * the last two throw when title is absent. ADAPTER writes the three strings under tags 1 to 3. It
 * keeps any unrecognised tags in unknownFields so they survive re-encoding. CREATOR reuses ADAPTER
 * to pass the message through Android parcels.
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
import okio.ByteString

/**
 * Bran display request for a waiting screen.
 *
 * @param title Required title of the waiting screen.
 * @param title_detail Optional detail for the title.
 * @param message Optional message.
 */
class WaitingDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val title_detail: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val message: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<WaitingDisplayRequest, WaitingDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknown fields over too, so calling build() on the returned builder gives a message
   * equal to this one.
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
   * Unknown fields count toward equality. Two messages with the same three strings but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WaitingDisplayRequest) return false
    return (unknownFields == other.unknownFields
        && title == other.title
        && title_detail == other.title_detail
        && message == other.message)
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed. A message
   * whose hash really is 0 is recomputed on every call. A null optional field hashes as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + title_detail.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Skips null optional fields and leaves out unknown fields. With only title and message set, the
   * output has the form WaitingDisplayRequest{title=..., message=...}.
   */
  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    arrayList += "title=${sanitize(title)}"
    if (title_detail != null) {
      arrayList += "title_detail=${sanitize(title_detail)}"
    }
    if (message != null) {
      arrayList += "message=${sanitize(message)}"
    }
    return arrayList.joinToString(
        prefix = "WaitingDisplayRequest{",
        separator = ", ",
        postfix = "}"
    )
  }

  /**
   * Unlike a data class copy, this can also replace unknownFields. redact relies on that to clear
   * them.
   */
  fun copy(
    title: String = this.title,
    title_detail: String? = this.title_detail,
    message: String? = this.message,
    unknownFields: ByteString = this.unknownFields
  ): WaitingDisplayRequest {
    return WaitingDisplayRequest(title, title_detail, message, unknownFields)
  }

  class Builder : Message.Builder<WaitingDisplayRequest, Builder>() {
    /**
     * Nullable even though title is required, so that build() can detect when it was never set.
     */
    @JvmField
    var title: String? = null

    @JvmField
    var title_detail: String? = null

    @JvmField
    var message: String? = null

    /**
     * @param title Required title of the waiting screen.
     */
    fun title(title: String): Builder {
      this.title = title
      return this
    }

    /**
     * @param title_detail Optional detail for the title.
     */
    fun title_detail(title_detail: String?): Builder {
      this.title_detail = title_detail
      return this
    }

    /**
     * @param message Optional message.
     */
    fun message(message: String?): Builder {
      this.message = message
      return this
    }

    /**
     * Throws the exception from missingRequiredFields if title was never set. Unknown fields
     * gathered on the builder are attached to the result.
     */
    override fun build(): WaitingDisplayRequest {
      return WaitingDisplayRequest(
          title_detail = this.title_detail,
          message = this.message,
          title = this.title ?: throw missingRequiredFields(
              this.title,
              "title"
          ),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<WaitingDisplayRequest> = object :
        ProtoAdapter<WaitingDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        WaitingDisplayRequest::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.WaitingDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "displays/waiting_display.proto"
      ) {
      // Starts from the unknown field bytes and adds each tagged string. A null optional field
      // adds nothing.
      override fun encodedSize(value: WaitingDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
        return size
      }

      // Writes the fields in ascending tag order and appends the unknown fields last.
      override fun encode(writer: ProtoWriter, value: WaitingDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front. Running these steps in the reverse
      // order of the forward encode yields the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: WaitingDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): WaitingDisplayRequest {
        var title: String? = null
        var title_detail: String? = null
        var message: String? = null
        // Reads until the message ends. Unrecognised tags are recorded by readUnknownField and
        // returned as bytes. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> title = ProtoAdapter.STRING.decode(reader)
          2 -> title_detail = ProtoAdapter.STRING.decode(reader)
          3 -> message = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        // Fails if tag 1 never appeared in the input, even when tags 2 and 3 did.
        return WaitingDisplayRequest(
            title = title ?: throw missingRequiredFields(
                    title,
                    "title"
                ),
            title_detail = title_detail,
            message = message,
            unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction only drops unknown fields.
      override fun redact(value: WaitingDisplayRequest): WaitingDisplayRequest = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcelling goes through ADAPTER, so a parcelled message is written with the same protobuf
     * encoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<WaitingDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
