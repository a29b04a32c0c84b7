/*
 * Defines the proto2 Wire messages a client sends back from a birthday picker display: an outer
 * message with two optional nested events, a cancel click with no declared fields and a save click
 * carrying year, month and day. Each message pairs an immutable class with a mutable Builder and a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it. The outer adapter hands tag
 * 1 and tag 2 to the nested adapters, so a save click missing month or day fails the whole decode.
 * Tags a decoder does not know are kept in unknownFields and written back on encode. Each CREATOR
 * builds Parcelable support on the same adapter.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * A client sends this instance when it receives user input on a given
 * birthday picker display.
 */
class BirthdayPickerDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BirthdayPickerDisplayResponse${'$'}OnCancelPickerClicked#ADAPTER"
  )
  val on_cancel_picker_clicked: OnCancelPickerClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.BirthdayPickerDisplayResponse${'$'}OnSaveBirthdayClicked#ADAPTER"
  )
  val on_save_birthday_clicked: OnSaveBirthdayClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BirthdayPickerDisplayResponse, BirthdayPickerDisplayResponse.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies both event fields and the unknown-field bytes into a fresh Builder, so calling build()
   * on it without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_picker_clicked = on_cancel_picker_clicked
    builder.on_save_birthday_clicked = on_save_birthday_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two responses with the same events but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BirthdayPickerDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_picker_clicked != other.on_cancel_picker_clicked) return false
    if (on_save_birthday_clicked != other.on_save_birthday_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * field is folded in by multiplying the running value by 37 and adding the field's hash, and a
   * null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_picker_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_save_birthday_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null events are listed, so a response with neither event prints as
   * "BirthdayPickerDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_picker_clicked != null) result +=
        """on_cancel_picker_clicked=$on_cancel_picker_clicked"""
    if (on_save_birthday_clicked != null) result +=
        """on_save_birthday_clicked=$on_save_birthday_clicked"""
    return result.joinToString(prefix = "BirthdayPickerDisplayResponse{", separator = ", ", postfix
    = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_save_birthday_clicked = null) keeps
   * the cancel event and the unknown fields and drops only the save event.
   */
  fun copy(
    on_cancel_picker_clicked: OnCancelPickerClicked? = this.on_cancel_picker_clicked,
    on_save_birthday_clicked: OnSaveBirthdayClicked? = this.on_save_birthday_clicked,
    unknownFields: ByteString = this.unknownFields
  ): BirthdayPickerDisplayResponse = BirthdayPickerDisplayResponse(
    on_cancel_picker_clicked = on_cancel_picker_clicked,
    on_save_birthday_clicked = on_save_birthday_clicked,
    unknownFields = unknownFields
  )

  class Builder :
      Message.Builder<BirthdayPickerDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_picker_clicked: OnCancelPickerClicked? = null

    @JvmField
    var on_save_birthday_clicked: OnSaveBirthdayClicked? = null

    fun on_cancel_picker_clicked(on_cancel_picker_clicked: OnCancelPickerClicked?): Builder {
      this.on_cancel_picker_clicked = on_cancel_picker_clicked
      return this
    }

    fun on_save_birthday_clicked(on_save_birthday_clicked: OnSaveBirthdayClicked?): Builder {
      this.on_save_birthday_clicked = on_save_birthday_clicked
      return this
    }

    // This message has no required fields, so build never throws; any bytes added through
    // addUnknownFields become the unknownFields of the result.
    override fun build(): BirthdayPickerDisplayResponse = BirthdayPickerDisplayResponse(
        on_cancel_picker_clicked = on_cancel_picker_clicked,
        on_save_birthday_clicked = on_save_birthday_clicked,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Carries no declared fields, so its only content is whatever unknown fields it was decoded or
   * built with. Its presence in the outer message is what signals the cancel.
   */
  class OnCancelPickerClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelPickerClicked, OnCancelPickerClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelPickerClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is recomputed on every call rather than cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCancelPickerClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelPickerClicked =
        OnCancelPickerClicked(unknownFields = unknownFields)

    class Builder : Message.Builder<OnCancelPickerClicked, Builder>() {
      override fun build(): OnCancelPickerClicked = OnCancelPickerClicked(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelPickerClicked> = object : ProtoAdapter<OnCancelPickerClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelPickerClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse.OnCancelPickerClicked",
        PROTO_2, 
        null, 
        "displays/birthday_picker_display.proto"
      ) {
        // The body is only the preserved unknown bytes, so a freshly built instance has size 0.
        // When the outer adapter writes it with a tag, the tag and a zero length prefix still mark
        // it as present.
        override fun encodedSize(value: OnCancelPickerClicked): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnCancelPickerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelPickerClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // No tag is known here, so every field read is routed into unknownFields.
        override fun decode(reader: ProtoReader): OnCancelPickerClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnCancelPickerClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction clears the unknown bytes, which leaves an empty message.
        override fun redact(value: OnCancelPickerClicked): OnCancelPickerClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelPickerClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Notifies the server that the user has selected a date.
   */
  class OnSaveBirthdayClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val year: Int? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    val month: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    val day: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSaveBirthdayClicked, OnSaveBirthdayClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies year, month and day into the Builder's nullable slots, so build() on the result
     * passes the required-field checks.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.year = year
      builder.month = month
      builder.day = day
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSaveBirthdayClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (year != other.year) return false
      if (month != other.month) return false
      if (day != other.day) return false
      return true
    }

    /**
     * A null year contributes 0. month and day are non-null ints, so their hashes are always
     * folded in.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (year?.hashCode() ?: 0)
        result = result * 37 + month.hashCode()
        result = result * 37 + day.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * year is left out when null, while month and day are always listed; year null, month 3, day
     * 14 prints "OnSaveBirthdayClicked{month=3, day=14}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (year != null) result += """year=$year"""
      result += """month=$month"""
      result += """day=$day"""
      return result.joinToString(prefix = "OnSaveBirthdayClicked{", separator = ", ", postfix =
          "}")
    }

    fun copy(
      year: Int? = this.year,
      month: Int = this.month,
      day: Int = this.day,
      unknownFields: ByteString = this.unknownFields
    ): OnSaveBirthdayClicked = OnSaveBirthdayClicked(
      year = year,
      month = month,
      day = day,
      unknownFields = unknownFields
    )

    /**
     * month and day are nullable here, unlike in the message, so build() can tell an unset
     * required field from a real value.
     */
    class Builder : Message.Builder<OnSaveBirthdayClicked, Builder>() {
      @JvmField
      var year: Int? = null

      @JvmField
      var month: Int? = null

      @JvmField
      var day: Int? = null

      fun year(year: Int?): Builder {
        this.year = year
        return this
      }

      fun month(month: Int): Builder {
        this.month = month
        return this
      }

      fun day(day: Int): Builder {
        this.day = day
        return this
      }

      // Throws the exception from missingRequiredFields when month or day was never set; year may
      // stay null.
      override fun build(): OnSaveBirthdayClicked {
        return OnSaveBirthdayClicked(
          year = year,
          month = month ?: throw missingRequiredFields(month, "month"),
          day = day ?: throw missingRequiredFields(day, "day"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSaveBirthdayClicked> = object : ProtoAdapter<OnSaveBirthdayClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnSaveBirthdayClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse.OnSaveBirthdayClicked",
        PROTO_2, 
        null, 
        "displays/birthday_picker_display.proto"
      ) {
        // A null year adds nothing. For year null, month 3 and day 14, each present field takes
        // one tag byte and one varint byte, giving 4 plus the unknown-field size.
        override fun encodedSize(value: OnSaveBirthdayClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.year)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.month)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.day)
          return size
        }

        // Writes fields in tag order 1, 2, 3 and appends the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, value: OnSaveBirthdayClicked) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so writing unknown fields first
        // and tags 3, 2, 1 after gives the same byte order as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: OnSaveBirthdayClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.day)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.month)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.year)
        }

        // If a tag repeats, the later value overwrites the earlier one. Values are not
        // range-checked, so a month of 13 decodes without error.
        override fun decode(reader: ProtoReader): OnSaveBirthdayClicked {
          var year: Int? = null
          var month: Int? = null
          var day: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> year = ProtoAdapter.INT32.decode(reader)
              2 -> month = ProtoAdapter.INT32.decode(reader)
              3 -> day = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A payload without tag 2 or tag 3 throws here instead of producing a partial message.
          return OnSaveBirthdayClicked(
            year = year,
            month = month ?: throw missingRequiredFields(month, "month"),
            day = day ?: throw missingRequiredFields(day, "day"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; year, month and day are kept as they are.
        override fun redact(value: OnSaveBirthdayClicked): OnSaveBirthdayClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      @JvmField
      val CREATOR: Parcelable.Creator<OnSaveBirthdayClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Adapter for the outer response; it delegates each event to the nested adapter under tag 1 or
   * tag 2.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BirthdayPickerDisplayResponse> = object :
        ProtoAdapter<BirthdayPickerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BirthdayPickerDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BirthdayPickerDisplayResponse",
      PROTO_2, 
      null, 
      "displays/birthday_picker_display.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null event, so a response with neither event is just
      // its unknown bytes.
      override fun encodedSize(value: BirthdayPickerDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelPickerClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_picker_clicked)
        size += OnSaveBirthdayClicked.ADAPTER.encodedSizeWithTag(2, value.on_save_birthday_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BirthdayPickerDisplayResponse) {
        OnCancelPickerClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_picker_clicked)
        OnSaveBirthdayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_save_birthday_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encoder: unknown bytes, then tag 2, then tag 1, so the finished
      // buffer reads tag 1, tag 2, unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: BirthdayPickerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnSaveBirthdayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_save_birthday_clicked)
        OnCancelPickerClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_picker_clicked)
      }

      // Both tags may appear in one payload and both events are kept; nothing here limits a
      // response to a single event.
      override fun decode(reader: ProtoReader): BirthdayPickerDisplayResponse {
        var on_cancel_picker_clicked: OnCancelPickerClicked? = null
        var on_save_birthday_clicked: OnSaveBirthdayClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_picker_clicked = OnCancelPickerClicked.ADAPTER.decode(reader)
            // Any exception from the nested decode, such as a missing month, propagates and aborts
            // decoding of the whole response.
            2 -> on_save_birthday_clicked = OnSaveBirthdayClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BirthdayPickerDisplayResponse(
          on_cancel_picker_clicked = on_cancel_picker_clicked,
          on_save_birthday_clicked = on_save_birthday_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present event with its own adapter and clears unknown fields at this level
      // too, so no unknown bytes survive at any depth.
      override fun redact(value: BirthdayPickerDisplayResponse): BirthdayPickerDisplayResponse =
          value.copy(
        on_cancel_picker_clicked = value.on_cancel_picker_clicked?.let(OnCancelPickerClicked.ADAPTER::redact),
        on_save_birthday_clicked = value.on_save_birthday_clicked?.let(OnSaveBirthdayClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator relies on ADAPTER, so any change to encoding or decoding also changes
     * what passes through a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BirthdayPickerDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
