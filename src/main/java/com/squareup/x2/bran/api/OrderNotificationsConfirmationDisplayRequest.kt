/*
 * Wire-style protobuf message for the proto2 schema in
 * displays/order_notifications_confirmation_display.proto, holding four required strings (title,
 * change_contact_text, done_button_text, contact). Callers either fill the mutable Builder and
 * call build(), or decode bytes through ADAPTER. Both paths reject a message with any of the four
 * fields unset. Bytes for tags other than 1–4 are kept in unknownFields, so decoding and
 * re-encoding does not lose them. Parceling goes through CREATOR, which reuses ADAPTER's protobuf
 * encoding.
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
 * Fields are non-null, so an instance always carries all four strings; unknownFields holds raw
 * bytes of unrecognised tags and defaults to empty.
 */
class OrderNotificationsConfirmationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val change_contact_text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val done_button_text: String,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val contact: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsConfirmationDisplayRequest, OrderNotificationsConfirmationDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies the four strings and the unknown bytes, so calling build() on the result gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.change_contact_text = change_contact_text
    builder.done_button_text = done_button_text
    builder.contact = contact
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsConfirmationDisplayRequest) return false
    // Unknown bytes take part in equality, so two messages with identical strings but different
    // unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (change_contact_text != other.change_contact_text) return false
    if (done_button_text != other.done_button_text) return false
    if (contact != other.contact) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash in hashCode, and 0 means "not yet computed"; a message whose
    // real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the order of fields affects
      // the result.
      result = result * 37 + title.hashCode()
      result = result * 37 + change_contact_text.hashCode()
      result = result * 37 + done_button_text.hashCode()
      result = result * 37 + contact.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """change_contact_text=${sanitize(change_contact_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    // Only the four named fields are listed; unknownFields never appear in the string.
    result += """contact=${sanitize(contact)}"""
    return result.joinToString(prefix = "OrderNotificationsConfirmationDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Takes non-null parameters, so unlike Builder it needs no missing-field checks.
   */
  fun copy(
    title: String = this.title,
    change_contact_text: String = this.change_contact_text,
    done_button_text: String = this.done_button_text,
    contact: String = this.contact,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsConfirmationDisplayRequest = OrderNotificationsConfirmationDisplayRequest(
      title, change_contact_text, done_button_text, contact, unknownFields)

  /**
   * Holds nullable fields so a message can be filled in gradually; nothing is validated until
   * build().
   */
  class Builder : Message.Builder<OrderNotificationsConfirmationDisplayRequest,
      Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var change_contact_text: String? = null

    @JvmField
    var done_button_text: String? = null

    @JvmField
    var contact: String? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun change_contact_text(change_contact_text: String): Builder {
      this.change_contact_text = change_contact_text
      return this
    }

    fun done_button_text(done_button_text: String): Builder {
      this.done_button_text = done_button_text
      return this
    }

    fun contact(contact: String): Builder {
      this.contact = contact
      return this
    }

    override fun build(): OrderNotificationsConfirmationDisplayRequest {
      // The first null among title, change_contact_text, done_button_text and contact, in that
      // order, throws, so the exception names only that first missing field.
      return OrderNotificationsConfirmationDisplayRequest(title ?: throw missingRequiredFields(title,
          "title"), change_contact_text ?: throw missingRequiredFields(change_contact_text,
          "change_contact_text"), done_button_text ?: throw
          missingRequiredFields(done_button_text, "done_button_text"), contact ?:
          throw missingRequiredFields(contact, "contact"), buildUnknownFields())
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another, and the
     * type URL identifies it inside an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsConfirmationDisplayRequest> =
        object : ProtoAdapter<OrderNotificationsConfirmationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, OrderNotificationsConfirmationDisplayRequest::class,
        "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayRequest", Syntax.PROTO_2, null,
        "displays/order_notifications_confirmation_display.proto"
    ) {
      override fun encodedSize(value: OrderNotificationsConfirmationDisplayRequest): Int {
        // Starts from the unknown bytes, which are written verbatim. Example: title "Hi" adds one
        // key byte, one length byte and two data bytes, 4 in all.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.change_contact_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.done_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.contact)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OrderNotificationsConfirmationDisplayRequest) {
        // Known fields go out in ascending tag order and the unknown bytes last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.change_contact_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: OrderNotificationsConfirmationDisplayRequest) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown bytes first and
        // tags 4 down to 1 produces the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.contact)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.change_contact_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OrderNotificationsConfirmationDisplayRequest {
        var title: String? = null
        var change_contact_text: String? = null
        var done_button_text: String? = null
        var contact: String? = null
        // forEachTag gathers every field passed to readUnknownField and returns them as the
        // unknownFields bytes. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> change_contact_text = ProtoAdapter.STRING.decode(reader)
            3 -> done_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> contact = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A stream that lacks any required tag fails here rather than producing a partly filled
        // message.
        return OrderNotificationsConfirmationDisplayRequest(title ?: throw missingRequiredFields(title,
            "title"), change_contact_text ?: throw
            missingRequiredFields(change_contact_text, "change_contact_text"),
            done_button_text ?: throw missingRequiredFields(done_button_text,
                "done_button_text"), contact ?: throw
            missingRequiredFields(contact, "contact"), unknownFields)
      }

      // None of the four strings is redacted; only the unknown bytes are dropped.
      override fun redact(value: OrderNotificationsConfirmationDisplayRequest): OrderNotificationsConfirmationDisplayRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Writes the message to a Parcel, and reads it back, using ADAPTER's protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsConfirmationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0, so Java serialization treats every build of this class as compatible.
     */
    private const val serialVersionUID: Long = 0L
  }
}
