/*
 * Defines a proto2 message, built with the Wire library, that carries at most two optional nested
 * events: a payment type click with one required int, and a language click with no fields. Each of
 * the three message classes pairs an immutable value, a mutable Builder that produces it, and a
 * companion ProtoAdapter that sizes, encodes, decodes and redacts it. The outer adapter hands each
 * nested field to that nested type's adapter, keyed by tag 1 or 2. Tags that decode does not
 * recognise are kept as unknownFields and written back on encode, so a round trip keeps them. A
 * Parcelable CREATOR built from each adapter lets Android pass instances through parcels.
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
import okio.ByteString
import java.io.IOException

/**
 * Both fields are optional and default to null, and encodeWithTag writes nothing for a null value,
 * so an absent event takes no bytes on the wire.
 */
class SelectPaymentTypeDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse${'$'}OnPaymentTypeClicked#ADAPTER"
  )
  val on_payment_type_clicked: OnPaymentTypeClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse${'$'}OnLanguageClicked#ADAPTER"
  )
  val on_language_clicked: OnLanguageClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SelectPaymentTypeDisplayResponse, SelectPaymentTypeDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The builder gets the fields and the preserved unknown bytes, so calling build() gives an equal
   * but separate message and leaves this one untouched.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_payment_type_clicked = on_payment_type_clicked
    builder.on_language_clicked = on_language_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields, so two responses with the same events but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SelectPaymentTypeDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_payment_type_clicked != other.on_payment_type_clicked) return false
    if (on_language_clicked != other.on_language_clicked) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a message whose
   * hash really is 0 recomputes it on every call. Example: with unknown-field hash h and both
   * fields null, the result is (h*37+0)*37+0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_payment_type_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_language_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a response with neither event prints
   * "SelectPaymentTypeDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_payment_type_clicked != null) result += """on_payment_type_clicked=$on_payment_type_clicked"""
    if (on_language_clicked != null) result += """on_language_clicked=$on_language_clicked"""
    return result.joinToString(prefix = "SelectPaymentTypeDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    on_payment_type_clicked: OnPaymentTypeClicked? = this.on_payment_type_clicked,
    on_language_clicked: OnLanguageClicked? = this.on_language_clicked,
    unknownFields: ByteString = this.unknownFields
  ): SelectPaymentTypeDisplayResponse = SelectPaymentTypeDisplayResponse(on_payment_type_clicked,
      on_language_clicked, unknownFields)

  /**
   * Neither field is required, so build() succeeds with both fields still null.
   */
  class Builder : Message.Builder<SelectPaymentTypeDisplayResponse, Builder>() {
    @JvmField
    var on_payment_type_clicked: OnPaymentTypeClicked? = null

    @JvmField
    var on_language_clicked: OnLanguageClicked? = null

    fun on_payment_type_clicked(on_payment_type_clicked: OnPaymentTypeClicked?): Builder {
      this.on_payment_type_clicked = on_payment_type_clicked
      return this
    }

    fun on_language_clicked(on_language_clicked: OnLanguageClicked?): Builder {
      this.on_language_clicked = on_language_clicked
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): SelectPaymentTypeDisplayResponse =
        SelectPaymentTypeDisplayResponse(on_payment_type_clicked, on_language_clicked,
        buildUnknownFields())
  }

  /**
   * payment_display_type is a proto2 required int32, so the constructor takes a non-null Int and
   * has no default for it.
   */
  class OnPaymentTypeClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    val payment_display_type: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnPaymentTypeClicked, OnPaymentTypeClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.payment_display_type = payment_display_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnPaymentTypeClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (payment_display_type != other.payment_display_type) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + payment_display_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """payment_display_type=$payment_display_type"""
      return result.joinToString(prefix = "OnPaymentTypeClicked{", separator = ", ", postfix = "}")
    }

    fun copy(payment_display_type: Int = this.payment_display_type,
        unknownFields: ByteString = this.unknownFields): OnPaymentTypeClicked =
        OnPaymentTypeClicked(payment_display_type, unknownFields)

    class Builder : Message.Builder<OnPaymentTypeClicked, Builder>() {
      // This field is nullable, unlike the message property, so that build() can tell when the
      // required value was never set.
      @JvmField
      var payment_display_type: Int? = null

      fun payment_display_type(payment_display_type: Int): Builder {
        this.payment_display_type = payment_display_type
        return this
      }

      // If payment_display_type was never set, build() throws the exception from
      // missingRequiredFields instead of picking a default.
      override fun build(): OnPaymentTypeClicked {
        val payment_display_type = payment_display_type ?: throw missingRequiredFields(
            payment_display_type, "payment_display_type")
        return OnPaymentTypeClicked(
          payment_display_type = payment_display_type,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnPaymentTypeClicked> = object :
          ProtoAdapter<OnPaymentTypeClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnPaymentTypeClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse.OnPaymentTypeClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        // The size is the unknown bytes plus tag 1 and its varint. For example, a value of 3 gives
        // 1 tag byte plus 1 value byte, 2 bytes in all. A negative int32 is written as a 10-byte
        // varint, so -1 takes 11 bytes.
        override fun encodedSize(value: OnPaymentTypeClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.payment_display_type)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnPaymentTypeClicked) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.payment_display_type)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from back to front. Writing the unknown bytes first
        // therefore puts them last, which matches the order used by the forward encode.
        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnPaymentTypeClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.payment_display_type)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnPaymentTypeClicked {
          var payment_display_type: Int? = null
          // forEachTag reads tags until the message ends and returns the unknown bytes it
          // collected. If tag 1 occurs twice, the later value wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> payment_display_type = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If tag 1 never appeared, decoding fails with the missing-field exception, so the
          // required field cannot silently come out as 0.
          return OnPaymentTypeClicked(
            payment_display_type = payment_display_type ?: throw missingRequiredFields(
                payment_display_type, "payment_display_type"),
            unknownFields = unknownFields
          )
        }

        // Redaction clears only the unknown fields. payment_display_type is kept because it
        // carries no redaction marking.
        override fun redact(value: OnPaymentTypeClicked): OnPaymentTypeClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnPaymentTypeClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This message declares no fields, so whether it is present is itself the event. Its only
   * content is whatever unknown fields it carries.
   */
  class OnLanguageClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnLanguageClicked, OnLanguageClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other two classes, this hash is not cached. It is simply the hash of the unknown
     * bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * With no known fields the list stays empty, so this prints "OnLanguageClicked{}" whatever
     * unknown bytes are held.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnLanguageClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnLanguageClicked =
        OnLanguageClicked(unknownFields)

    class Builder : Message.Builder<OnLanguageClicked, Builder>() {
      override fun build(): OnLanguageClicked = OnLanguageClicked(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnLanguageClicked> = object : ProtoAdapter<OnLanguageClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnLanguageClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse.OnLanguageClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/select_payment_type_display.proto"
      ) {
        // An instance with no unknown fields encodes to 0 bytes. Inside the outer message it is
        // still written as tag 2 followed by a zero length, so its presence survives a round trip.
        override fun encodedSize(value: OnLanguageClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): OnLanguageClicked {
          // Every tag counts as unknown here, so each one is kept through readUnknownField.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnLanguageClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnLanguageClicked): OnLanguageClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnLanguageClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SelectPaymentTypeDisplayResponse> = object :
        ProtoAdapter<SelectPaymentTypeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SelectPaymentTypeDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SelectPaymentTypeDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/select_payment_type_display.proto"
    ) {
      // encodedSizeWithTag on a nested adapter includes the tag and the length prefix, and adds 0
      // for a null field.
      override fun encodedSize(value: SelectPaymentTypeDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnPaymentTypeClicked.ADAPTER.encodedSizeWithTag(1, value.on_payment_type_clicked)
        size += OnLanguageClicked.ADAPTER.encodedSizeWithTag(2, value.on_language_clicked)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SelectPaymentTypeDisplayResponse) {
        OnPaymentTypeClicked.ADAPTER.encodeWithTag(writer, 1, value.on_payment_type_clicked)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SelectPaymentTypeDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        // The fields are written in reverse (unknown bytes, then tag 2, then tag 1) so the final
        // output reads tag 1, tag 2, unknown bytes, the same as the forward encode.
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 2, value.on_language_clicked)
        OnPaymentTypeClicked.ADAPTER.encodeWithTag(writer, 1, value.on_payment_type_clicked)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SelectPaymentTypeDisplayResponse {
        var on_payment_type_clicked: OnPaymentTypeClicked? = null
        var on_language_clicked: OnLanguageClicked? = null
        // If a nested tag repeats, the later nested message replaces the earlier one rather than
        // being merged with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_payment_type_clicked = OnPaymentTypeClicked.ADAPTER.decode(reader)
            2 -> on_language_clicked = OnLanguageClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SelectPaymentTypeDisplayResponse(
          on_payment_type_clicked = on_payment_type_clicked,
          on_language_clicked = on_language_clicked,
          unknownFields = unknownFields
        )
      }

      // Each nested message is redacted through its own adapter, so unknown fields are cleared at
      // every level, not just the top.
      override fun redact(value: SelectPaymentTypeDisplayResponse):
          SelectPaymentTypeDisplayResponse = value.copy(
        on_payment_type_clicked = value.on_payment_type_clicked?.let(OnPaymentTypeClicked.ADAPTER::redact),
        on_language_clicked = value.on_language_clicked?.let(OnLanguageClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The CREATOR writes and reads parcels through ADAPTER, so a parcel holds the same bytes as
     * the wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SelectPaymentTypeDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
