/*
 * Defines a proto2 message, for the Wire library on Android, that wraps up to three optional
 * nested event messages under tags 1, 2 and 3. OnBuyerIsTyping has no declared fields, while
 * OnBirthdayFieldFocused and OnDoneButtonClicked each require a CustomerInformation. Decoding goes
 * through each class's ADAPTER: the outer decode routes tags 1–3 to the nested adapters and keeps
 * every other tag as raw unknownFields bytes, which encode writes back unchanged. Builders give a
 * mutable path to an immutable instance, CREATOR parcels each type through its ADAPTER, and
 * nothing here stops more than one of the three fields being set at once.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.CustomerInformation
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString

/**
 * Every field is optional, so any combination is a valid message, including none at all. The tag
 * numbers in the WireField annotations must agree with the tags used in ADAPTER's encode and
 * decode branches below.
 */
class CustomerInformationDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnBuyerIsTyping#ADAPTER"
  )
  val on_buyer_is_typing: OnBuyerIsTyping? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnBirthdayFieldFocused#ADAPTER"
  )
  val on_birthday_field_focused: OnBirthdayFieldFocused? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CustomerInformationDisplayResponse${'$'}OnDoneButtonClicked#ADAPTER"
  )
  val on_done_button_clicked: OnDoneButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationDisplayResponse, CustomerInformationDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_is_typing = on_buyer_is_typing
    builder.on_birthday_field_focused = on_birthday_field_focused
    builder.on_done_button_clicked = on_done_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages that differ only in fields this class
   * does not recognise are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_is_typing != other.on_buyer_is_typing) return false
    if (on_birthday_field_focused != other.on_birthday_field_focused) return false
    if (on_done_button_clicked != other.on_done_button_clicked) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed. As a trace with
   * only on_done_button_clicked set to hash h and unknown-field hash u, the result is
   * ((u*37+0)*37+0)*37+h. A result that happens to be 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_is_typing?.hashCode() ?: 0)
      result = result * 37 + (on_birthday_field_focused?.hashCode() ?: 0)
      result = result * 37 + (on_done_button_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with none of the three fields set prints as
   * CustomerInformationDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_is_typing != null) result += """on_buyer_is_typing=$on_buyer_is_typing"""
    if (on_birthday_field_focused != null) result += """on_birthday_field_focused=$on_birthday_field_focused"""
    if (on_done_button_clicked != null) result += """on_done_button_clicked=$on_done_button_clicked"""
    return result.joinToString(prefix = "CustomerInformationDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value; passing null explicitly clears that field in the
   * copy.
   */
  fun copy(
    on_buyer_is_typing: OnBuyerIsTyping? = this.on_buyer_is_typing,
    on_birthday_field_focused: OnBirthdayFieldFocused? = this.on_birthday_field_focused,
    on_done_button_clicked: OnDoneButtonClicked? = this.on_done_button_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CustomerInformationDisplayResponse = CustomerInformationDisplayResponse(on_buyer_is_typing,
      on_birthday_field_focused, on_done_button_clicked, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers. Because every field is optional, build
   * never throws here.
   */
  class Builder : Message.Builder<CustomerInformationDisplayResponse, Builder>() {
    @JvmField
    var on_birthday_field_focused: OnBirthdayFieldFocused? = null

    @JvmField
    var on_buyer_is_typing: OnBuyerIsTyping? = null

    @JvmField
    var on_done_button_clicked: OnDoneButtonClicked? = null

    // Each setter returns the same builder so that calls can be chained.
    fun on_buyer_is_typing(on_buyer_is_typing: OnBuyerIsTyping?): Builder {
      this.on_buyer_is_typing = on_buyer_is_typing
      return this
    }

    fun on_birthday_field_focused(on_birthday_field_focused: OnBirthdayFieldFocused?): Builder {
      this.on_birthday_field_focused = on_birthday_field_focused
      return this
    }

    fun on_done_button_clicked(on_done_button_clicked: OnDoneButtonClicked?): Builder {
      this.on_done_button_clicked = on_done_button_clicked
      return this
    }

    // buildUnknownFields gathers whatever bytes were added through addUnknownFields, for example
    // those copied in by newBuilder.
    override fun build(): CustomerInformationDisplayResponse = CustomerInformationDisplayResponse(
      on_buyer_is_typing = on_buyer_is_typing,
      on_birthday_field_focused = on_birthday_field_focused,
      on_done_button_clicked = on_done_button_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Declares no fields, so one instance differs from another only by its unknown bytes.
   */
  class OnBuyerIsTyping(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerIsTyping, OnBuyerIsTyping.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerIsTyping) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The list stays empty, so this always prints OnBuyerIsTyping{} and never shows any unknown
     * fields.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnBuyerIsTyping{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnBuyerIsTyping =
        OnBuyerIsTyping(unknownFields)

    class Builder : Message.Builder<OnBuyerIsTyping, Builder>() {
      override fun build(): OnBuyerIsTyping = OnBuyerIsTyping(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerIsTyping> = object : ProtoAdapter<OnBuyerIsTyping>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerIsTyping::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnBuyerIsTyping", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        // With no declared fields the size is just the unknown bytes, so an empty instance encodes
        // to zero bytes of body. When nested as field 1 of the outer message it still costs a tag
        // and a zero length prefix, because the encoding is LENGTH_DELIMITED.
        override fun encodedSize(value: OnBuyerIsTyping): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerIsTyping) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBuyerIsTyping) {
          writer.writeBytes(value.unknownFields)
        }

        // Every incoming tag is kept as an unknown field, so data in fields this class does not
        // know survives a decode and re-encode.
        override fun decode(reader: ProtoReader): OnBuyerIsTyping {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnBuyerIsTyping(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves a value equal to a freshly built empty instance.
        override fun redact(value: OnBuyerIsTyping): OnBuyerIsTyping = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling and unparceling run through ADAPTER, so a parcel holds the same bytes that
       * encode would produce.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerIsTyping> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * customer_information is required: the constructor takes it as non-null, and both build and
   * decode reject its absence.
   */
  class OnBirthdayFieldFocused(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.CustomerInformation#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    val customer_information: CustomerInformation,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBirthdayFieldFocused, OnBirthdayFieldFocused.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.customer_information = customer_information
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBirthdayFieldFocused) return false
      if (unknownFields != other.unknownFields) return false
      if (customer_information != other.customer_information) return false
      return true
    }

    /**
     * Trace for this class: with unknown-field hash u and customer_information hash c, the result
     * is u*37+c. It is cached the same way as in the outer message.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + customer_information.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """customer_information=$customer_information"""
      return result.joinToString(prefix = "OnBirthdayFieldFocused{", separator = ", ", postfix =
          "}")
    }

    fun copy(customer_information: CustomerInformation = this.customer_information, unknownFields:
        ByteString = this.unknownFields): OnBirthdayFieldFocused =
        OnBirthdayFieldFocused(customer_information, unknownFields)

    /**
     * Keeps customer_information nullable so the builder can be filled step by step; it is checked
     * only when build runs.
     */
    class Builder : Message.Builder<OnBirthdayFieldFocused, Builder>() {
      @JvmField
      var customer_information: CustomerInformation? = null

      fun customer_information(customer_information: CustomerInformation?): Builder {
        this.customer_information = customer_information
        return this
      }

      // missingRequiredFields produces an exception that names the unset field, and build throws
      // it when customer_information is null, so no instance can exist without this field.
      override fun build(): OnBirthdayFieldFocused {
        val customer_information = customer_information ?: throw missingRequiredFields(
          customer_information, "customer_information")
        return OnBirthdayFieldFocused(
          customer_information = customer_information,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBirthdayFieldFocused> = object : ProtoAdapter<OnBirthdayFieldFocused>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBirthdayFieldFocused::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnBirthdayFieldFocused", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        // The value must match exactly what encode writes, because an enclosing message uses it as
        // this message's length prefix.
        override fun encodedSize(value: OnBirthdayFieldFocused): Int {
          var size = value.unknownFields.size
          size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_information)
          return size
        }

        // Writes field 1 first and then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnBirthdayFieldFocused) {
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from the end backwards, so this method writes the
        // unknown bytes first. Field 1 is written after them, which leaves it ahead of the unknown
        // bytes in the final output, the same order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnBirthdayFieldFocused) {
          writer.writeBytes(value.unknownFields)
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
        }

        // If tag 1 appears more than once, the last value read replaces the earlier ones. If it
        // never appears, decoding throws instead of returning a partial object, and that failure
        // also aborts decoding of the outer message.
        override fun decode(reader: ProtoReader): OnBirthdayFieldFocused {
          var customer_information: CustomerInformation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> customer_information = CustomerInformation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBirthdayFieldFocused(
            customer_information = customer_information ?: throw missingRequiredFields(
                customer_information, "customer_information"),
            unknownFields = unknownFields
          )
        }

        // What is removed from customer_information is decided by
        // CustomerInformation.ADAPTER.redact; only the unknown bytes are cleared here.
        override fun redact(value: OnBirthdayFieldFocused): OnBirthdayFieldFocused = value.copy(
          customer_information = CustomerInformation.ADAPTER.redact(value.customer_information),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBirthdayFieldFocused> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape and rules as OnBirthdayFieldFocused but is a separate type with its own
   * ADAPTER, so a layout change to one does not carry over to the other.
   */
  class OnDoneButtonClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.CustomerInformation#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    val customer_information: CustomerInformation,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneButtonClicked, OnDoneButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.customer_information = customer_information
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (customer_information != other.customer_information) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + customer_information.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """customer_information=$customer_information"""
      return result.joinToString(prefix = "OnDoneButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(customer_information: CustomerInformation = this.customer_information, unknownFields:
        ByteString = this.unknownFields): OnDoneButtonClicked =
        OnDoneButtonClicked(customer_information, unknownFields)

    class Builder : Message.Builder<OnDoneButtonClicked, Builder>() {
      @JvmField
      var customer_information: CustomerInformation? = null

      fun customer_information(customer_information: CustomerInformation?): Builder {
        this.customer_information = customer_information
        return this
      }

      // Throws through missingRequiredFields when customer_information was never set, exactly as
      // in OnBirthdayFieldFocused.
      override fun build(): OnDoneButtonClicked {
        val customer_information = customer_information ?: throw missingRequiredFields(
          customer_information, "customer_information")
        return OnDoneButtonClicked(
          customer_information = customer_information,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnDoneButtonClicked> = object : ProtoAdapter<OnDoneButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse.OnDoneButtonClicked", 
        PROTO_2, 
        null, 
        "displays/customer_information_display.proto"
      ) {
        override fun encodedSize(value: OnDoneButtonClicked): Int {
          var size = value.unknownFields.size
          size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_information)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnDoneButtonClicked) {
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnDoneButtonClicked) {
          writer.writeBytes(value.unknownFields)
          CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_information)
        }

        // Tag 1 is decoded with CustomerInformation.ADAPTER, with the last occurrence winning.
        // Other tags are kept as unknown bytes, and a missing tag 1 makes decoding throw.
        override fun decode(reader: ProtoReader): OnDoneButtonClicked {
          var customer_information: CustomerInformation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> customer_information = CustomerInformation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnDoneButtonClicked(
            customer_information = customer_information ?: throw missingRequiredFields(
                customer_information, "customer_information"),
            unknownFields = unknownFields
          )
        }

        // Delegates the nested redaction to CustomerInformation.ADAPTER and drops the unknown
        // bytes.
        override fun redact(value: OnDoneButtonClicked): OnDoneButtonClicked = value.copy(
          customer_information = CustomerInformation.ADAPTER.redact(value.customer_information),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnDoneButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The type URL string passed to the constructor, together with the proto path, identifies this
   * message, so changing either alters how it is named outside this class.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationDisplayResponse> = object :
        ProtoAdapter<CustomerInformationDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/customer_information_display.proto"
    ) {
      // encodedSizeWithTag contributes nothing for a null value, so absent fields add no bytes. As
      // an example, a message with only on_buyer_is_typing set, empty and with no unknown fields,
      // measures one tag byte plus one zero length byte.
      override fun encodedSize(value: CustomerInformationDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerIsTyping.ADAPTER.encodedSizeWithTag(1, value.on_buyer_is_typing)
        size += OnBirthdayFieldFocused.ADAPTER.encodedSizeWithTag(2,
            value.on_birthday_field_focused)
        size += OnDoneButtonClicked.ADAPTER.encodedSizeWithTag(3, value.on_done_button_clicked)
        return size
      }

      // encodeWithTag skips null values, so only the fields that are present are written, in tag
      // order 1, 2, 3, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: CustomerInformationDisplayResponse) {
        OnBuyerIsTyping.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_is_typing)
        OnBirthdayFieldFocused.ADAPTER.encodeWithTag(writer, 2, value.on_birthday_field_focused)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_done_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the pieces in the reverse of the forward encode: unknown bytes, then 3, 2, 1. This
      // produces the same final order as the ProtoWriter path.
      override fun encode(writer: ReverseProtoWriter, value: CustomerInformationDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_done_button_clicked)
        OnBirthdayFieldFocused.ADAPTER.encodeWithTag(writer, 2, value.on_birthday_field_focused)
        OnBuyerIsTyping.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_is_typing)
      }

      // Tags 1–3 are sent to the nested adapters and anything else is kept as unknown bytes. A
      // repeated tag replaces the earlier value rather than merging with it. An exception from a
      // nested decode, such as a missing customer_information, makes the whole decode fail.
      override fun decode(reader: ProtoReader): CustomerInformationDisplayResponse {
        var on_buyer_is_typing: OnBuyerIsTyping? = null
        var on_birthday_field_focused: OnBirthdayFieldFocused? = null
        var on_done_button_clicked: OnDoneButtonClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_is_typing = OnBuyerIsTyping.ADAPTER.decode(reader)
            2 -> on_birthday_field_focused = OnBirthdayFieldFocused.ADAPTER.decode(reader)
            3 -> on_done_button_clicked = OnDoneButtonClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformationDisplayResponse(
          on_buyer_is_typing = on_buyer_is_typing,
          on_birthday_field_focused = on_birthday_field_focused,
          on_done_button_clicked = on_done_button_clicked,
          unknownFields = unknownFields
        )
      }

      // Each nested message that is present is redacted through its own adapter, null fields stay
      // null, and the unknown bytes are discarded.
      override fun redact(value: CustomerInformationDisplayResponse):
          CustomerInformationDisplayResponse = value.copy(
        on_buyer_is_typing = value.on_buyer_is_typing?.let(OnBuyerIsTyping.ADAPTER::redact),
        on_birthday_field_focused = value.on_birthday_field_focused?.let(OnBirthdayFieldFocused.ADAPTER::redact),
        on_done_button_clicked = value.on_done_button_clicked?.let(OnDoneButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the top-level message be passed in a Parcel, encoded and decoded with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
