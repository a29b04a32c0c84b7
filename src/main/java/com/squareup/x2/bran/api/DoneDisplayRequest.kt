/*
 * Defines an immutable proto2 message that carries display text: a required title and first
 * message, plus an optional title detail, subtitle and two further messages. Instances come from
 * the constructor, from the Builder (whose build checks the two required strings) or from the
 * companion ADAPTER decoding bytes. newBuilder and copy work the other way, carrying every field
 * and the kept unknown bytes into a new value. ADAPTER does all wire-format work, and CREATOR
 * reuses it so the same encoding carries the message through Android Parcels. Tags this class does
 * not recognize are kept on decode and written back on encode, so a round trip preserves them.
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
 * The constructor parameters carry wire tags 1 to 6. title and message_one are non-null because
 * they are REQUIRED, while the other four default to null, which means absent on the wire.
 * unknownFields holds the raw bytes of unrecognized tags and is handed to the superclass.
 */
class DoneDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED)
  @JvmField
  val title: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val title_detail: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val subtitle: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED)
  @JvmField
  val message_one: String,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val message_two: String? = null,
  @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val message_three: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DoneDisplayRequest, DoneDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a Builder with every current field and the unknown bytes, so changing one setter and
   * calling build gives a modified copy. Without addUnknownFields the rebuilt message would lose
   * unrecognized data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.title_detail = title_detail
    builder.subtitle = subtitle
    builder.message_one = message_one
    builder.message_two = message_two
    builder.message_three = message_three
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality over all six fields and the unknown bytes. Two messages with the same text but
   * different unknown fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DoneDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (title_detail != other.title_detail) return false
    if (subtitle != other.subtitle) return false
    if (message_one != other.message_one) return false
    if (message_two != other.message_two) return false
    if (message_three != other.message_three) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached field inherited from the message base class, and 0 means not yet
    // computed, so a message whose hash really is 0 recomputes on every call. Each step multiplies
    // by 37 and adds the next field's hash, and an absent optional field adds 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + (title_detail?.hashCode() ?: 0)
      result = result * 37 + (subtitle?.hashCode() ?: 0)
      result = result * 37 + message_one.hashCode()
      result = result * 37 + (message_two?.hashCode() ?: 0)
      result = result * 37 + (message_three?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Required fields always appear, while optional ones are listed only when non-null, and each
    // value passes through sanitize before joining. With title "Done" and message_one "Thanks" and
    // nothing else set, the result is DoneDisplayRequest{title=Done, message_one=Thanks}.
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    if (title_detail != null) result += """title_detail=${sanitize(title_detail)}"""
    if (subtitle != null) result += """subtitle=${sanitize(subtitle)}"""
    result += """message_one=${sanitize(message_one)}"""
    if (message_two != null) result += """message_two=${sanitize(message_two)}"""
    if (message_three != null) result += """message_three=${sanitize(message_three)}"""
    return result.joinToString(prefix = "DoneDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * The named arguments default to this message's values, so copy(subtitle = null) keeps
   * everything else, including the unknown bytes. redact in ADAPTER relies on this.
   */
  fun copy(
    title: String = this.title,
    title_detail: String? = this.title_detail,
    subtitle: String? = this.subtitle,
    message_one: String = this.message_one,
    message_two: String? = this.message_two,
    message_three: String? = this.message_three,
    unknownFields: ByteString = this.unknownFields
  ): DoneDisplayRequest = DoneDisplayRequest(title, title_detail, subtitle, message_one, message_two, message_three, unknownFields)

  /**
   * Mutable staging for a message. Every field, the required ones included, is nullable here so
   * fields can be set in any order, and requiredness is checked only in build.
   */
  class Builder : Message.Builder<DoneDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var title_detail: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var message_one: String? = null

    @JvmField
    var message_two: String? = null

    @JvmField
    var message_three: String? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun title_detail(title_detail: String?): Builder {
      this.title_detail = title_detail
      return this
    }

    fun subtitle(subtitle: String?): Builder {
      this.subtitle = subtitle
      return this
    }

    fun message_one(message_one: String): Builder {
      this.message_one = message_one
      return this
    }

    fun message_two(message_two: String?): Builder {
      this.message_two = message_two
      return this
    }

    fun message_three(message_three: String?): Builder {
      this.message_three = message_three
      return this
    }

    // Throws the exception built by missingRequiredFields when title or message_one was never set,
    // while unset optional fields pass through as null.
    override fun build(): DoneDisplayRequest {
      val title = title ?: throw missingRequiredFields(title, "title")
      val message_one = message_one ?: throw missingRequiredFields(message_one, "message_one")
      return DoneDisplayRequest(
        title = title,
        title_detail = title_detail,
        subtitle = subtitle,
        message_one = message_one,
        message_two = message_two,
        message_three = message_three,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DoneDisplayRequest> = object : ProtoAdapter<DoneDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DoneDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DoneDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/done_display.proto"
    ) {
      // Adds the unknown bytes to each field's tag-plus-length-prefixed size, and a null optional
      // field adds nothing. This total has to match what encode writes, because enclosing length
      // prefixes are computed from it.
      override fun encodedSize(value: DoneDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title_detail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.subtitle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.message_one)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.message_two)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.message_three)
        return size
      }

      // The forward writer emits fields in ascending tag order, then appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: DoneDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message_one)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message_two)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.message_three)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
      // forward encode. The finished bytes still read as tags 1 to 6 followed by the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: DoneDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.message_three)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.message_two)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.message_one)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title_detail)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): DoneDisplayRequest {
        var title: String? = null
        var title_detail: String? = null
        var subtitle: String? = null
        var message_one: String? = null
        var message_two: String? = null
        var message_three: String? = null
        // forEachTag runs the lambda once per tag read and returns the bytes gathered by
        // readUnknownField. If a tag appears twice, the value decoded last wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> title_detail = ProtoAdapter.STRING.decode(reader)
            3 -> subtitle = ProtoAdapter.STRING.decode(reader)
            4 -> message_one = ProtoAdapter.STRING.decode(reader)
            5 -> message_two = ProtoAdapter.STRING.decode(reader)
            6 -> message_three = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole message is read, so a payload lacking
        // tag 1 or tag 4 throws here and produces no instance.
        return DoneDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          title_detail = title_detail,
          subtitle = subtitle,
          message_one = message_one ?: throw missingRequiredFields(message_one, "message_one"),
          message_two = message_two,
          message_three = message_three,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so only the unknown bytes are cleared and all six strings
      // stay.
      override fun redact(value: DoneDisplayRequest): DoneDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The creator decodes parcel contents with ADAPTER, so the Parcel form and the wire form share
     * one encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DoneDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
