/*
 * Defines a proto2 message with two optional nested messages at tags 1 and 2, plus the Wire
 * adapters, builders and Parcelable creators that move it between objects and bytes. Decoding runs
 * through the top-level ADAPTER, which hands each known tag to the matching nested ADAPTER and
 * keeps every other tag as raw bytes in unknownFields. Encoding walks the same fields in tag order
 * and then appends those saved bytes, so unrecognized data survives a decode and re-encode. Each
 * CREATOR parcels a message by way of its ADAPTER, and redact drops all unknown bytes at every
 * level.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A null field means the tag was absent on the wire. Any tag this class does not declare is held
 * in unknownFields, not discarded.
 */
class OrderNotificationsConfirmationDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayResponse${'$'}OnConfirmContact#ADAPTER"
  )
  val on_confirm_contact: OnConfirmContact? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayResponse${'$'}OnChangeContact#ADAPTER"
  )
  val on_change_contact: OnChangeContact? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsConfirmationDisplayResponse, OrderNotificationsConfirmationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin callers, who use copy instead. It seeds the builder with both
   * fields and the unknown bytes, so build() on an untouched builder returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_confirm_contact = on_confirm_contact
    builder.on_change_contact = on_change_contact
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsConfirmationDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_confirm_contact != other.on_confirm_contact) return false
    if (on_change_contact != other.on_change_contact) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really is 0 is recomputed on each call but stays correct. Example: with both fields
    // null and unknown-bytes hash h, the result is (h*37+0)*37+0 = h*1369, and Int overflow wraps
    // silently.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_confirm_contact?.hashCode() ?: 0)
      result = result * 37 + (on_change_contact?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out and unknown bytes are never printed, so a message with both fields
    // null prints as OrderNotificationsConfirmationDisplayResponse{}.
    val result = mutableListOf<String>()
    if (on_confirm_contact != null) result += """on_confirm_contact=$on_confirm_contact"""
    if (on_change_contact != null) result += """on_change_contact=$on_change_contact"""
    return result.joinToString(prefix = "OrderNotificationsConfirmationDisplayResponse{", separator
        = ", ", postfix = "}")
  }

  fun copy(
    on_confirm_contact: OnConfirmContact? = this.on_confirm_contact,
    on_change_contact: OnChangeContact? = this.on_change_contact,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsConfirmationDisplayResponse =
      OrderNotificationsConfirmationDisplayResponse(on_confirm_contact, on_change_contact,
      unknownFields)

  /**
   * The fields are exposed as JvmField for Java access. Each setter returns the builder so calls
   * can be chained, and build() attaches any bytes added through addUnknownFields.
   */
  class Builder :
      Message.Builder<OrderNotificationsConfirmationDisplayResponse, Builder>() {
    @JvmField
    var on_confirm_contact: OnConfirmContact? = null

    @JvmField
    var on_change_contact: OnChangeContact? = null

    fun on_confirm_contact(on_confirm_contact: OnConfirmContact?): Builder {
      this.on_confirm_contact = on_confirm_contact
      return this
    }

    fun on_change_contact(on_change_contact: OnChangeContact?): Builder {
      this.on_change_contact = on_change_contact
      return this
    }

    override fun build(): OrderNotificationsConfirmationDisplayResponse =
        OrderNotificationsConfirmationDisplayResponse(
      on_confirm_contact = on_confirm_contact,
      on_change_contact = on_change_contact,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * This type declares no fields, so everything read from the wire for it ends up in
   * unknownFields. Two instances are equal exactly when those bytes match.
   */
  class OnChangeContact(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnChangeContact, OnChangeContact.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnChangeContact) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer class, this hash is not cached. It is recomputed from the unknown bytes on
     * every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so this always returns OnChangeContact{}.
      return result.joinToString(prefix = "OnChangeContact{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnChangeContact =
        OnChangeContact(unknownFields)

    class Builder : Message.Builder<OnChangeContact, Builder>() {
      override fun build(): OnChangeContact = OnChangeContact(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnChangeContact> = object : ProtoAdapter<OnChangeContact>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnChangeContact::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayResponse.OnChangeContact", 
        PROTO_2, 
        null, 
        "displays/order_notifications_confirmation_display.proto"
      ) {
        // The size covers only the message body. The parent adds the tag and length prefix through
        // encodedSizeWithTag.
        override fun encodedSize(value: OnChangeContact): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnChangeContact) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnChangeContact) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnChangeContact {
          // With no declared tags, every tag falls to readUnknownField, and forEachTag returns the
          // collected bytes.
          val unknownFields = reader.forEachTag { tag -> 
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnChangeContact(
            unknownFields = unknownFields
          )
        }

        // Since the message holds only unknown bytes, redaction yields an empty OnChangeContact.
        override fun redact(`value`: OnChangeContact): OnChangeContact = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling writes the ADAPTER encoding, so a parceled instance keeps its unknown bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnChangeContact> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This mirrors OnChangeContact: no declared fields, equality and hash based only on unknown
   * bytes, and a toString that is always OnConfirmContact{}.
   */
  class OnConfirmContact(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmContact, OnConfirmContact.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmContact) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnConfirmContact{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmContact =
        OnConfirmContact(unknownFields)

    class Builder : Message.Builder<OnConfirmContact, Builder>() {
      override fun build(): OnConfirmContact = OnConfirmContact(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmContact> = object : ProtoAdapter<OnConfirmContact>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnConfirmContact::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayResponse.OnConfirmContact", 
        PROTO_2, 
        null, 
        "displays/order_notifications_confirmation_display.proto"
      ) {
        override fun encodedSize(value: OnConfirmContact): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnConfirmContact) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnConfirmContact) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnConfirmContact {
          // Each tag read for this message is kept as an unknown field, and the collected bytes
          // become the instance's only content.
          val unknownFields = reader.forEachTag { tag -> 
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnConfirmContact(
            unknownFields = unknownFields
          )
        }

        // Redaction clears the only data this message carries.
        override fun redact(`value`: OnConfirmContact): OnConfirmContact = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmContact> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsConfirmationDisplayResponse> = object :
        ProtoAdapter<OrderNotificationsConfirmationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsConfirmationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsConfirmationDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/order_notifications_confirmation_display.proto"
    ) {
      override fun encodedSize(value: OrderNotificationsConfirmationDisplayResponse): Int {
        // encodedSizeWithTag adds nothing for a null field. Example: an OnConfirmContact with no
        // unknown bytes at tag 1 costs 2 bytes, one key byte (tag 1, length-delimited) and one
        // length byte of 0.
        var size = value.unknownFields.size
        size += OnConfirmContact.ADAPTER.encodedSizeWithTag(1, value.on_confirm_contact)
        size += OnChangeContact.ADAPTER.encodedSizeWithTag(2, value.on_change_contact)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OrderNotificationsConfirmationDisplayResponse) {
        // Fields are written in ascending tag order, null fields are skipped, and the unknown
        // bytes are appended last.
        OnConfirmContact.ADAPTER.encodeWithTag(writer, 1, value.on_confirm_contact)
        OnChangeContact.ADAPTER.encodeWithTag(writer, 2, value.on_change_contact)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: OrderNotificationsConfirmationDisplayResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the calls run in the reverse of the
        // forward encoder. This gives the same byte layout: tag 1, then tag 2, then unknown bytes.
        writer.writeBytes(value.unknownFields)
        OnChangeContact.ADAPTER.encodeWithTag(writer, 2, value.on_change_contact)
        OnConfirmContact.ADAPTER.encodeWithTag(writer, 1, value.on_confirm_contact)
      }

      override fun decode(reader: ProtoReader): OrderNotificationsConfirmationDisplayResponse {
        var on_confirm_contact: OnConfirmContact? = null
        var on_change_contact: OnChangeContact? = null
        // If a tag appears more than once, the later assignment replaces the earlier value. The
        // nested ADAPTER reads the length-delimited body.
        val unknownFields = reader.forEachTag { tag -> 
          when (tag) {
            1 -> on_confirm_contact = OnConfirmContact.ADAPTER.decode(reader)
            2 -> on_change_contact = OnChangeContact.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderNotificationsConfirmationDisplayResponse(
          on_confirm_contact = on_confirm_contact,
          on_change_contact = on_change_contact,
          unknownFields = unknownFields
        )
      }

      // Present nested messages are redacted recursively, null ones stay null, and the top-level
      // unknown bytes are dropped.
      override fun redact(`value`: OrderNotificationsConfirmationDisplayResponse):
          OrderNotificationsConfirmationDisplayResponse = value.copy(
        on_confirm_contact = value.on_confirm_contact?.let(OnConfirmContact.ADAPTER::redact),
        on_change_contact = value.on_change_contact?.let(OnChangeContact.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the ADAPTER encoding, so unparceling round-trips through decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsConfirmationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
