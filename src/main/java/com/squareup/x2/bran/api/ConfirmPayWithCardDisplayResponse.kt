/*
 * Carries a response holding up to two optional events, a buyer locale change and a pay-with-card
 * confirmation. Each message class pairs immutable fields with a Builder. Its companion ADAPTER
 * turns the message to and from the proto2 wire format, writing known tags first and then any
 * unknown fields kept from decoding. The outer adapter hands tags 1 and 2 to the nested adapters,
 * so size, encoding, decoding and redaction all recurse through them. CREATOR lets Android parcel
 * each message through those same adapter bytes.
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
 * Both fields are optional and independent. Nothing stops a response from carrying both events or
 * neither, and an empty response encodes to zero bytes plus its unknown fields.
 */
class ConfirmPayWithCardDisplayResponse(
  /**
   * Notify bran when the buyer changes their language.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER"
  )
  val on_buyer_language_changed: ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged? = null,
  /**
   * Notify bran when the buyer confirms paying with card.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse${'$'}OnConfirmPayWithCardClicked#ADAPTER"
  )
  val on_confirm_pay_with_card_clicked: ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked? =
      null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPayWithCardDisplayResponse,
    ConfirmPayWithCardDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the current fields and unknown fields into a fresh Builder, so calling build() on it
   * without changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPayWithCardDisplayResponse) return false
    // Unknown fields are compared too, so two responses with the same events but different
    // preserved unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_confirm_pay_with_card_clicked != other.on_confirm_pay_with_card_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and zero means not yet computed. A message
    // whose real hash is zero is therefore recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    // Each absent field adds 0 before the next multiply by 37. With both fields null the result is
    // unknownFields.hashCode() * 37 * 37.
    result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
    result = result * 37 + (on_confirm_pay_with_card_clicked?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null fields are printed. With both null the result is
   * ConfirmPayWithCardDisplayResponse{}, and with only the click set it is
   * ConfirmPayWithCardDisplayResponse{on_confirm_pay_with_card_clicked=OnConfirmPayWithCardClicked{}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_confirm_pay_with_card_clicked != null) result += """on_confirm_pay_with_card_clicked=$on_confirm_pay_with_card_clicked"""
    return result.joinToString(prefix = "ConfirmPayWithCardDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_buyer_language_changed = null) drops
   * only that event and keeps the click and the unknown fields.
   */
  fun copy(
    on_buyer_language_changed: ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_confirm_pay_with_card_clicked: ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked? =
        this.on_confirm_pay_with_card_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPayWithCardDisplayResponse = ConfirmPayWithCardDisplayResponse(on_buyer_language_changed,
      on_confirm_pay_with_card_clicked, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by Java callers. Its build() never throws, because
   * neither field is required.
   */
  class Builder :
      Message.Builder<ConfirmPayWithCardDisplayResponse,
      ConfirmPayWithCardDisplayResponse.Builder>() {
    // @JvmField lets Java read and assign the field directly, alongside the chaining setter below.
    @JvmField
    var on_buyer_language_changed: ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged? = null

    @JvmField
    var on_confirm_pay_with_card_clicked:
        ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked? = null

    fun on_buyer_language_changed(on_buyer_language_changed: ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged?):
        Builder = apply {
      this.on_buyer_language_changed = on_buyer_language_changed
    }

    fun on_confirm_pay_with_card_clicked(on_confirm_pay_with_card_clicked:
        ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked?): Builder = apply {
      this.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // carried over by newBuilder.
    override fun build(): ConfirmPayWithCardDisplayResponse = ConfirmPayWithCardDisplayResponse(
        on_buyer_language_changed,
        on_confirm_pay_with_card_clicked,
        buildUnknownFields()
    )
  }

  /**
   * Holds a single required string. Unlike the outer message, it cannot be built or decoded
   * without tag 1.
   */
  class OnBuyerLanguageChanged(
    /**
     * The buyer's new locale language tag.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer hashCode: the unknown-field hash times 37, plus
     * the hash of the tag string.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + locale_language_tag.hashCode()
      hashCode = result
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag is always printed, since it can't be null, and it goes through sanitize, unlike
      // the nested messages in the outer toString, which print through their own toString.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix = "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      // Takes a non-null String even though the field is nullable; the field stays null until this
      // setter is called.
      fun locale_language_tag(locale_language_tag: String): Builder = apply {
        this.locale_language_tag = locale_language_tag
      }

      // Throws the exception built by missingRequiredFields when the tag was never set, so
      // Builder().build() on a fresh builder fails.
      override fun build(): OnBuyerLanguageChanged = OnBuyerLanguageChanged(
          locale_language_tag ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBuyerLanguageChanged::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged", 
          PROTO_2, 
          null, 
          "displays/confirm_pay_with_card_display.proto"
        ) {
        // For a tag of "en-US" this is one key byte, one length byte and five bytes of text,
        // giving 7 plus the unknown-field bytes.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. Unknown fields are therefore written
        // first here so that they land after tag 1 in the output, matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          // forEachTag reads to the end of this length-delimited message and returns the bytes of
          // every unrecognised tag. If tag 1 repeats, the last string read is kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A message without tag 1 fails to decode here instead of producing an object with an
          // empty tag.
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // locale_language_tag is not marked as redacted, so redaction keeps it and clears only the
        // unknown fields.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels the message as its adapter-encoded bytes, so a parcelled copy comes back through
       * the decode above.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Declares no fields. The click is signalled only by this message being present in the outer
   * response, and unknown fields are all it carries.
   */
  class OnConfirmPayWithCardClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmPayWithCardClicked, OnConfirmPayWithCardClicked.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmPayWithCardClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached like the other hashCode methods; with no fields it is just the unknown-field
     * hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so this always returns OnConfirmPayWithCardClicked{}, even when
      // unknown fields are present.
      return result.joinToString(prefix = "OnConfirmPayWithCardClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmPayWithCardClicked =
        OnConfirmPayWithCardClicked(unknownFields)

    class Builder : Message.Builder<OnConfirmPayWithCardClicked, Builder>() {
      override fun build(): OnConfirmPayWithCardClicked = OnConfirmPayWithCardClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmPayWithCardClicked> = object :
          ProtoAdapter<OnConfirmPayWithCardClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnConfirmPayWithCardClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked", 
          PROTO_2, 
          null, 
          "displays/confirm_pay_with_card_display.proto"
        ) {
        // This is zero for a message with no unknown fields, yet the outer adapter still counts a
        // key byte and a length byte for it as tag 2.
        override fun encodedSize(value: OnConfirmPayWithCardClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnConfirmPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnConfirmPayWithCardClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnConfirmPayWithCardClicked {
          // Every tag counts as unknown here, so all of them are read into the returned
          // unknown-field bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnConfirmPayWithCardClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnConfirmPayWithCardClicked): OnConfirmPayWithCardClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmPayWithCardClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPayWithCardDisplayResponse> = object :
        ProtoAdapter<ConfirmPayWithCardDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        ConfirmPayWithCardDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPayWithCardDisplayResponse", 
        PROTO_2, 
        null, 
        "displays/confirm_pay_with_card_display.proto"
      ) {
      // encodedSizeWithTag adds nothing for a null field. With a tag of "en-US" and a click with
      // no unknown fields, tag 1 takes 9 bytes (key, length 7, body) and tag 2 takes 2 (key,
      // length 0), 11 in total.
      override fun encodedSize(value: ConfirmPayWithCardDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(1, value.on_buyer_language_changed)
        size += ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked.ADAPTER.encodedSizeWithTag(2, value.on_confirm_pay_with_card_clicked)
        return size
      }

      // encodeWithTag skips null values, so an unset event leaves no bytes for its tag.
      override fun encode(writer: ProtoWriter, value: ConfirmPayWithCardDisplayResponse) {
        ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
        ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_pay_with_card_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in the reverse of the forward order, unknown fields, then tag 2, then tag 1,
      // because ReverseProtoWriter prepends. The final bytes match encode(ProtoWriter).
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPayWithCardDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_pay_with_card_clicked)
        ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
      }

      override fun decode(reader: ProtoReader): ConfirmPayWithCardDisplayResponse {
        var on_buyer_language_changed: ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged? = null
        var on_confirm_pay_with_card_clicked: ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked? = null
        // Each nested decode reads one length-delimited submessage. If the same tag occurs again,
        // the later submessage replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_language_changed = ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged.ADAPTER.decode(reader)
            2 -> on_confirm_pay_with_card_clicked = ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmPayWithCardDisplayResponse(
          on_buyer_language_changed = on_buyer_language_changed,
          on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present event through its own adapter and clears unknown
      // fields at every level. A redacted response keeps the locale tag but no unknown bytes.
      override fun redact(value: ConfirmPayWithCardDisplayResponse): ConfirmPayWithCardDisplayResponse = value.copy(
        on_buyer_language_changed = value.on_buyer_language_changed?.let(ConfirmPayWithCardDisplayResponse.OnBuyerLanguageChanged.ADAPTER::redact),
        on_confirm_pay_with_card_clicked = value.on_confirm_pay_with_card_clicked?.let(ConfirmPayWithCardDisplayResponse.OnConfirmPayWithCardClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPayWithCardDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
