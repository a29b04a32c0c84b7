/*
 * Defines a proto2 Wire message for the buyer's reply to a payment prompt display. The reply holds
 * two optional nested events: a cancel click, which has no fields, and a language change, which
 * carries a required locale tag. Each message type has an immutable value class, a mutable Builder
 * and a companion ProtoAdapter that sizes, encodes, decodes and redacts it, and the outer adapter
 * hands fields 1 and 2 to the nested adapters. Unknown tags read while decoding are kept as raw
 * bytes and written back on encode, so they survive a round trip. Each CREATOR sends the message
 * through Android Parcels using that same adapter.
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
 * Both event fields are nullable, and nothing here stops a message from having both set or neither
 * set, so readers must check each one.
 */
public class PaymentPromptDisplayResponse(
  /**
   * The buyer clicked the button to cancel the prompt.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PaymentPromptDisplayResponse${"$"}OnCancelClicked#ADAPTER"
  )
  public val on_cancel_clicked: OnCancelClicked? = null,
  /**
   * The buyer selected a new language.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PaymentPromptDisplayResponse${"$"}OnBuyerLanguageChanged#ADAPTER"
  )
  public val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentPromptDisplayResponse, PaymentPromptDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on the result without
   * changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two replies with the same events but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet", so a
   * hash that really is 0 is recomputed on every call. With both fields null and an unknown-bytes
   * hash of h, the steps give h, then h*37, then h*1369.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
    result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null events are listed, so an empty reply prints as PaymentPromptDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_clicked  != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed  != null) result +=
        """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(prefix =
        "PaymentPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): PaymentPromptDisplayResponse = PaymentPromptDisplayResponse(on_cancel_clicked,
      on_buyer_language_changed, unknownFields)

  /**
   * No field is required, so build() here never throws, unlike the Builder of
   * OnBuyerLanguageChanged.
   */
  class Builder : Message.Builder<PaymentPromptDisplayResponse, Builder>() {
    @JvmField
    public var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    public var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    public fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    public fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?):
        Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    public override fun build(): PaymentPromptDisplayResponse = PaymentPromptDisplayResponse(
      on_cancel_clicked, on_buyer_language_changed, buildUnknownFields())
  }

  /**
   * Carries the locale the buyer picked. The tag is declared REQUIRED, so it is non-null on every
   * built or decoded instance.
   */
  public class OnBuyerLanguageChanged(
    /**
     * Language tag of the locale the buyer selected.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    public val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields)
      {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    /**
     * Caches the hash the same way as the outer class, using 0 as the "unset" marker. The string
     * needs no null check because the field is required.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + locale_language_tag.hashCode()
      hashCode = result
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag is always printed because it cannot be null, and it goes through Wire's sanitize
      // helper before it is put into the text.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix =
          "}")
    }

    public fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString
        = this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    /**
     * The field is nullable only so that a builder can exist before the tag is supplied. build()
     * turns a missing value into an exception.
     */
    public class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      public var locale_language_tag: String? = null

      public fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      public override fun build(): OnBuyerLanguageChanged {
        // Throws Wire's missing-required-fields error if locale_language_tag was never set, so an
        // instance without a tag is never created.
        val locale_language_tag = locale_language_tag ?: throw missingRequiredFields(
                locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(locale_language_tag, buildUnknownFields())
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      public val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object :
          ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED,
        OnBuyerLanguageChanged::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse.OnBuyerLanguageChanged",
        PROTO_2,
        null,
        "displays/payment_prompt_display.proto"
      ) {
        // Size is the retained unknown bytes plus the tagged, length-prefixed UTF-8 string. For
        // "en-US" that is 1 tag byte + 1 length byte + 5 bytes = 7, plus any unknown bytes.
        public override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // The forward writer emits the known field first and then the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the back, so calls run in the opposite order to
        // the forward encode and the final bytes come out in the same order.
        public override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // If tag 1 appears more than once, the last value wins. If it never appears, decoding
        // fails instead of returning an instance without a tag.
        public override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(locale_language_tag ?: throw missingRequiredFields(
                  locale_language_tag, "locale_language_tag"), unknownFields)
        }

        // Only the unknown bytes are dropped. The locale tag is not marked redacted, so it stays
        // in the redacted copy.
        public override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Has no fields: its presence as field 1 of the outer message is the whole signal. With no
   * unknown bytes its body is empty, so inside the parent it takes 2 bytes, a tag byte and a zero
   * length.
   */
  public class OnCancelClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other two types, this hash is not cached and just reuses the hash of the unknown
     * bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "OnCancelClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder : Message.Builder<OnCancelClicked, Builder>() {
      public override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0

      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object :
          ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse.OnCancelClicked",
        PROTO_2,
        null,
        "displays/payment_prompt_display.proto"
      ) {
        public override fun encodedSize(value: OnCancelClicked): Int {
          val size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnCancelClicked {
          // Every tag is unknown to this type, so the whole body is kept as unknown bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(unknownFields)
        }

        public override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0

    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentPromptDisplayResponse> = object :
        ProtoAdapter<PaymentPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentPromptDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PaymentPromptDisplayResponse",
      PROTO_2,
      null,
      "displays/payment_prompt_display.proto"
    ) {
      // Wire's encodedSizeWithTag returns 0 for a null value, so an absent event adds nothing. A
      // reply with only a bare cancel click and no unknown bytes sizes to 2.
      public override fun encodedSize(value: PaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(2,
            value.on_buyer_language_changed)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PaymentPromptDisplayResponse) {
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // Field 2 is written before field 1 because the reverse writer puts earlier writes later,
      // leaving field 1 first in the output as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: PaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_clicked)
      }

      // Each event is assigned directly, so a repeated tag replaces the earlier value rather than
      // merging with it. Both events can be present in one decoded reply.
      public override fun decode(reader: ProtoReader): PaymentPromptDisplayResponse {
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            2 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentPromptDisplayResponse(on_cancel_clicked, on_buyer_language_changed,
            unknownFields)
      }

      // Redaction recurses through each nested adapter when an event is present, and clears
      // unknown bytes at every level.
      public override fun redact(value: PaymentPromptDisplayResponse):
          PaymentPromptDisplayResponse = value.copy(
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        on_buyer_language_changed =
            value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support serialises through ADAPTER, so parcelled and unparcelled messages use the
     * same wire bytes, including any unknown fields.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentPromptDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
