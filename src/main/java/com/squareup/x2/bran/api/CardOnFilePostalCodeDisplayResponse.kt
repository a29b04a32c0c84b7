/*
 * Defines a proto2 Wire message for the response from the card-on-file postal code display, with
 * up to two optional events: an up-button click that has no fields, and a done-button click that
 * holds a required postal code string. Each message class pairs an immutable value with a Builder,
 * an ADAPTER that sizes, encodes, decodes and redacts it, and a Parcelable CREATOR built from that
 * adapter. The outer adapter hands tags 1 and 2 to the nested adapters, so decoding recurses into
 * them and fails when a done event has no postal code. Tags that no adapter knows are kept as raw
 * bytes and written back out on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both events are nullable, so a message with neither event set is valid; equality and hashing
 * also compare the preserved unknown-field bytes.
 */
class CardOnFilePostalCodeDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayResponse${'$'}OnUpButtonClicked#ADAPTER"
  )
  val on_up_button_clicked: OnUpButtonClicked? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayResponse${'$'}OnDoneButtonClicked#ADAPTER"
  )
  val on_done_button_clicked: OnDoneButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFilePostalCodeDisplayResponse, CardOnFilePostalCodeDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both events and the unknown bytes, so calling build() on the returned builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_up_button_clicked = on_up_button_clicked
    builder.on_done_button_clicked = on_done_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFilePostalCodeDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_up_button_clicked != other.on_up_button_clicked) return false
    if (on_done_button_clicked != other.on_done_button_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means "not yet computed", so a message
    // whose real hash is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null event adds 0, so a message with no events hashes only its unknown bytes.
      result = result * 37 + (on_up_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_done_button_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null events are listed, so a message with no events prints as
    // "CardOnFilePostalCodeDisplayResponse{}".
    if (on_up_button_clicked != null) result += """on_up_button_clicked=$on_up_button_clicked"""
    if (on_done_button_clicked != null) result += """on_done_button_clicked=$on_done_button_clicked"""
    return result.joinToString(prefix = "CardOnFilePostalCodeDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers override only the fields they pass.
   */
  fun copy(
    on_up_button_clicked: OnUpButtonClicked? = this.on_up_button_clicked,
    on_done_button_clicked: OnDoneButtonClicked? = this.on_done_button_clicked,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFilePostalCodeDisplayResponse = CardOnFilePostalCodeDisplayResponse(on_up_button_clicked,
      on_done_button_clicked, unknownFields)

  class Builder : Message.Builder<CardOnFilePostalCodeDisplayResponse, Builder>() {
    @JvmField
    var on_up_button_clicked: OnUpButtonClicked? = null

    @JvmField
    var on_done_button_clicked: OnDoneButtonClicked? = null

    fun on_up_button_clicked(on_up_button_clicked: OnUpButtonClicked?): Builder {
      this.on_up_button_clicked = on_up_button_clicked
      return this
    }

    fun on_done_button_clicked(on_done_button_clicked: OnDoneButtonClicked?): Builder {
      this.on_done_button_clicked = on_done_button_clicked
      return this
    }

    // Any bytes added through addUnknownFields, for example by newBuilder, become the message's
    // unknown fields.
    override fun build(): CardOnFilePostalCodeDisplayResponse {
      return CardOnFilePostalCodeDisplayResponse(
        on_up_button_clicked = on_up_button_clicked,
        on_done_button_clicked = on_done_button_clicked,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * The type declares no fields, so everything it carries is unknown bytes, and two instances are
   * equal only if those bytes match.
   */
  class OnUpButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnUpButtonClicked, OnUpButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnUpButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes, this hash is not cached and is recomputed from the bytes on each
     * call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnUpButtonClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnUpButtonClicked =
        OnUpButtonClicked(unknownFields)

    class Builder : Message.Builder<OnUpButtonClicked, Builder>() {
      override fun build(): OnUpButtonClicked {
        return OnUpButtonClicked(
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnUpButtonClicked> = object : ProtoAdapter<OnUpButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnUpButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayResponse.OnUpButtonClicked", 
        PROTO_2, 
        null, 
        "displays/card_on_file_postal_code_display.proto"
      ) {
        // The size is only the unknown bytes, so an empty event is zero bytes long; the outer
        // adapter adds the tag and length prefix when it nests this event.
        override fun encodedSize(`value`: OnUpButtonClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: OnUpButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnUpButtonClicked {
          // Every tag is read as unknown and kept, so fields from a newer schema survive a decode
          // and re-encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnUpButtonClicked(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves an empty event.
        override fun redact(`value`: OnUpButtonClicked): OnUpButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling goes through ADAPTER, so a parcel holds the encoded proto bytes and is read back
       * by decoding them.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnUpButtonClicked> = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * postal_code is a non-null String, so an instance can't exist without it; Builder and decode
   * both check this before they construct one.
   */
  class OnDoneButtonClicked(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val postal_code: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneButtonClicked, OnDoneButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.postal_code = postal_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (postal_code != other.postal_code) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + postal_code.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The postal code passes through sanitize before it is printed.
      result += """postal_code=${sanitize(postal_code)}"""
      return result.joinToString(prefix = "OnDoneButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(postal_code: String = this.postal_code, unknownFields: ByteString =
        this.unknownFields): OnDoneButtonClicked = OnDoneButtonClicked(postal_code,
        unknownFields)

    class Builder : Message.Builder<OnDoneButtonClicked, Builder>() {
      @JvmField
      var postal_code: String? = null

      // The setter takes a non-null String, but the field itself stays nullable so build() can
      // tell when it was never set.
      fun postal_code(postal_code: String): Builder {
        this.postal_code = postal_code
        return this
      }

      // Throws through missingRequiredFields if postal_code was never assigned.
      override fun build(): OnDoneButtonClicked {
        return OnDoneButtonClicked(
          postal_code = postal_code ?: throw missingRequiredFields(postal_code, "postal_code"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnDoneButtonClicked> = object : ProtoAdapter<OnDoneButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneButtonClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayResponse.OnDoneButtonClicked", 
        PROTO_2, 
        null, 
        "displays/card_on_file_postal_code_display.proto"
      ) {
        override fun encodedSize(`value`: OnDoneButtonClicked): Int {
          var size = value.unknownFields.size
          // This counts the tag-1 key, the length prefix and the UTF-8 bytes; for example "94103"
          // gives 1 + 1 + 5 = 7 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.postal_code)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: OnDoneButtonClicked) {
          // The forward writer emits fields in tag order and then the unknown bytes.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postal_code)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so writing in reverse order produces
        // the same byte layout as the forward encoder.
        override fun encode(writer: ReverseProtoWriter, `value`: OnDoneButtonClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.postal_code)
        }

        override fun decode(reader: ProtoReader): OnDoneButtonClicked {
          var postal_code: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value read replaces the earlier ones.
              1 -> postal_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A done event with no tag 1 is rejected here, and the failure propagates out of the
          // outer decode.
          return OnDoneButtonClicked(
            postal_code = postal_code ?: throw missingRequiredFields(postal_code, "postal_code"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps postal_code and drops only the unknown bytes.
        override fun redact(`value`: OnDoneButtonClicked): OnDoneButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnDoneButtonClicked> = newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFilePostalCodeDisplayResponse> = object : ProtoAdapter<CardOnFilePostalCodeDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFilePostalCodeDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/card_on_file_postal_code_display.proto"
    ) {
      override fun encodedSize(`value`: CardOnFilePostalCodeDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null event adds no bytes, so absent events cost nothing on the wire.
        size += OnUpButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_up_button_clicked)
        size += OnDoneButtonClicked.ADAPTER.encodedSizeWithTag(2, value.on_done_button_clicked)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CardOnFilePostalCodeDisplayResponse) {
        // Null events are skipped, and present ones are written as length-delimited nested
        // messages under their tags.
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          `value`: CardOnFilePostalCodeDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        // The order is reversed from the forward encoder because this writer prepends.
        OnDoneButtonClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_button_clicked)
        OnUpButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_up_button_clicked)
      }

      override fun decode(reader: ProtoReader): CardOnFilePostalCodeDisplayResponse {
        var on_up_button_clicked: OnUpButtonClicked? = null
        var on_done_button_clicked: OnDoneButtonClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag replaces the earlier event rather than merging into it.
            1 -> on_up_button_clicked = OnUpButtonClicked.ADAPTER.decode(reader)
            2 -> on_done_button_clicked = OnDoneButtonClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardOnFilePostalCodeDisplayResponse(
          on_up_button_clicked = on_up_button_clicked,
          on_done_button_clicked = on_done_button_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present event and leaves null events null, then clears this
      // message's own unknown bytes.
      override fun redact(`value`: CardOnFilePostalCodeDisplayResponse):
          CardOnFilePostalCodeDisplayResponse = value.copy(
        on_up_button_clicked = value.on_up_button_clicked?.let(OnUpButtonClicked.ADAPTER::redact),
        on_done_button_clicked = value.on_done_button_clicked?.let(OnDoneButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFilePostalCodeDisplayResponse> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
