/*
 * Holds a protobuf message with four required string fields, tagged 1 to 4, plus any unknown
 * fields kept from the wire. The companion's ADAPTER serializes it, and encodedSize, both encode
 * paths and decode all use the same tag-to-field mapping. Builder.build() and decode both refuse
 * to create an instance when a required field is absent. Builder collects nullable values through
 * chained setters, newBuilder fills a Builder from an existing instance, and copy makes a new
 * instance with chosen fields replaced. CREATOR adds Android Parcelable support on top of ADAPTER.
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

class TeamBadgesActionDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val message: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val primary_button_text: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val secondary_button_text: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesActionDisplayRequest, TeamBadgesActionDisplayRequest.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Copies every field and the unknown bytes, so calling build() right away gives an equal
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.message = message
    builder.primary_button_text = primary_button_text
    builder.secondary_button_text = secondary_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields first, then the four strings, so two messages that differ only in
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesActionDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (message != other.message) return false
    if (primary_button_text != other.primary_button_text) return false
    if (secondary_button_text != other.secondary_button_text) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each step
   * multiplies by 37 and adds the next field's hash. If the final value happens to be 0, it is
   * recomputed on every call. Caching holds because every field is a val.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + primary_button_text.hashCode()
      result = result * 37 + secondary_button_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Each string passes through Wire's sanitize before printing, and unknown fields are not shown.
   * The output has the form TeamBadgesActionDisplayRequest{title=..., message=..., ...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """message=${sanitize(message)}"""
    result += """primary_button_text=${sanitize(primary_button_text)}"""
    result += """secondary_button_text=${sanitize(secondary_button_text)}"""
    return result.joinToString(prefix = "TeamBadgesActionDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and unknown fields carry over unless
   * replaced.
   */
  fun copy(
    title: String = this.title,
    message: String = this.message,
    primary_button_text: String = this.primary_button_text,
    secondary_button_text: String = this.secondary_button_text,
    unknownFields: ByteString = this.unknownFields
  ): TeamBadgesActionDisplayRequest = TeamBadgesActionDisplayRequest(
      title,
      message,
      primary_button_text,
      secondary_button_text,
      unknownFields
  )

  /**
   * Properties are nullable so a partly filled builder can exist, and build() enforces that all
   * four are set.
   */
  class Builder : Message.Builder<TeamBadgesActionDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var message: String? = null

    @JvmField
    var primary_button_text: String? = null

    @JvmField
    var secondary_button_text: String? = null

    // Setters return this so calls can chain, as in Builder().title(a).message(b).
    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    fun primary_button_text(primary_button_text: String): Builder {
      this.primary_button_text = primary_button_text
      return this
    }

    fun secondary_button_text(secondary_button_text: String): Builder {
      this.secondary_button_text = secondary_button_text
      return this
    }

    // Each property is copied to a local val so the null check can smart-cast it. Checks run in
    // the order title, message, primary_button_text, secondary_button_text, and the first null
    // throws. With two fields missing, only the earlier one is reported.
    override fun build(): TeamBadgesActionDisplayRequest {
      val title = title
      if (title == null) {
        throw missingRequiredFields(title, "title")
      }
      val message = message
      if (message == null) {
        throw missingRequiredFields(message, "message")
      }
      val primary_button_text = primary_button_text
      if (primary_button_text == null) {
        throw missingRequiredFields(primary_button_text, "primary_button_text")
      }
      val secondary_button_text = secondary_button_text
      if (secondary_button_text == null) {
        throw missingRequiredFields(secondary_button_text, "secondary_button_text")
      }
      return TeamBadgesActionDisplayRequest(
          title,
          message,
          primary_button_text,
          secondary_button_text,
          buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesActionDisplayRequest> =
        object : ProtoAdapter<TeamBadgesActionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamBadgesActionDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesActionDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/team_badges_display.proto"
    ) {
      override fun encodedSize(value: TeamBadgesActionDisplayRequest): Int {
        var size = value.unknownFields.size
        // Each string counts its tag, length prefix and UTF-8 bytes. For example, a title of "Hi"
        // adds 1 tag byte plus 1 length byte plus 2 = 4.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_button_text)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: TeamBadgesActionDisplayRequest) {
        // Fields are written in tag order, followed by the unknown bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: TeamBadgesActionDisplayRequest) {
        // ReverseProtoWriter builds its output back to front. Writing the unknown fields first,
        // then tags 4 down to 1, therefore gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): TeamBadgesActionDisplayRequest {
        // These start as null so that a required tag absent from the input can be detected after
        // the loop.
        var title: String? = null
        var message: String? = null
        var primary_button_text: String? = null
        var secondary_button_text: String? = null
        // A repeated tag overwrites the earlier value, so the last one wins. Tags other than 1 to
        // 4 are kept as unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> message = ProtoAdapter.STRING.decode(reader)
            3 -> primary_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> secondary_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required tag throws here instead of producing an instance. An empty input
        // fails on title first.
        return TeamBadgesActionDisplayRequest(
            title = title ?: throw missingRequiredFields(title, "title"),
            message = message ?: throw missingRequiredFields(message, "message"),
            primary_button_text = primary_button_text ?: throw
                missingRequiredFields(primary_button_text, "primary_button_text"),
            secondary_button_text = secondary_button_text ?: throw
                missingRequiredFields(secondary_button_text, "secondary_button_text"),
            unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared, and the four strings are kept as they are.
      override fun redact(value: TeamBadgesActionDisplayRequest): TeamBadgesActionDisplayRequest =
          value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so parcels carry the same bytes as protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TeamBadgesActionDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
