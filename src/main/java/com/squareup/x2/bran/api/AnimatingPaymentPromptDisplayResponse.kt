/*
 * Defines a proto2 Wire message whose only field is an optional nested message that carries a
 * buyer's new language as a locale tag string, and makes both messages Android Parcelables. Each
 * message class pairs an immutable value with a mutable Builder and a companion ProtoAdapter. The
 * outer adapter hands field 1 to the nested adapter for sizing, encoding, decoding and redaction.
 * Tags that decode does not recognise are kept as unknownFields and written back out on encode, so
 * a round trip through this code preserves them. newBuilder() and copy() turn a value back into
 * editable form, and build() or the constructor produces the next immutable value.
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
 * The outer message has no required fields, so an empty byte stream decodes to an instance whose
 * on_buyer_language_changed is null.
 */
class AnimatingPaymentPromptDisplayResponse : AndroidMessage<AnimatingPaymentPromptDisplayResponse, AnimatingPaymentPromptDisplayResponse.Builder> {

  @JvmField
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.AnimatingPaymentPromptDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER"
  )
  /**
   * Null means the field is absent on the wire, and Wire's encodeWithTag writes nothing for a null
   * value.
   */
  val on_buyer_language_changed: OnBuyerLanguageChanged?

  constructor(
    on_buyer_language_changed: OnBuyerLanguageChanged? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields) {
    this.on_buyer_language_changed = on_buyer_language_changed
  }

  /**
   * The builder gets the field and the preserved unknown bytes, so calling build() on it unchanged
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality also compares unknownFields, so two messages with the same locale change but
   * different preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnimatingPaymentPromptDisplayResponse) return false
    return unknownFields == other.unknownFields
        && on_buyer_language_changed == other.on_buyer_language_changed
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed. It is
   * unknownFields.hashCode() * 37 + field hash, with 0 for a null field; for example, unknown hash
   * 5 and field hash 2 give 187.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null field is left out, so an empty message prints as
   * AnimatingPaymentPromptDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    return result.joinToString(prefix = "AnimatingPaymentPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields
  ): AnimatingPaymentPromptDisplayResponse = AnimatingPaymentPromptDisplayResponse(on_buyer_language_changed, unknownFields)

  /**
   * The locale tag is required, and its constructor type is non-null, so an instance cannot exist
   * without it; the Builder and decode throw instead.
   */
  class OnBuyerLanguageChanged(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageChanged) return false
      return unknownFields == other.unknownFields
          && locale_language_tag == other.locale_language_tag
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Unlike the outer toString, this always prints the field because it can never be null.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix = "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(locale_language_tag,
        unknownFields)

    // The builder's field is nullable so that build() can detect a tag that was never set.
    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      // This throws through missingRequiredFields when locale_language_tag was never assigned.
      override fun build(): OnBuyerLanguageChanged {
        return OnBuyerLanguageChanged(
          locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER : ProtoAdapter<OnBuyerLanguageChanged> = object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class,
        "type.googleapis.com/com.squareup.x2.bran.api.AnimatingPaymentPromptDisplayResponse.OnBuyerLanguageChanged",
        PROTO_2, 
        null, 
        "displays/animating_payment_prompt_display.proto"
      ) {
        // The size is the preserved unknown bytes plus the tagged, length-prefixed UTF-8 string.
        // For example, "en-US" costs 1 tag byte, 1 length byte and 5 data bytes, which is 7.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // The forward writer emits the known field before the unknown bytes. The reverse writer
        // below does the opposite because it fills its buffer back to front, so both produce the
        // same byte order.
        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // If tag 1 appears more than once, each read overwrites the last, so the final value wins.
        // A stream without tag 1 makes decode throw.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // Redaction only drops unknown fields, because the locale tag is not marked for redaction
        // and is kept.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator rebuilds instances by decoding through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * build() here never throws because the single field is optional; it only attaches any unknown
   * fields gathered on the builder.
   */
  class Builder : Message.Builder<AnimatingPaymentPromptDisplayResponse, Builder>() {
    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    override fun build(): AnimatingPaymentPromptDisplayResponse {
      return AnimatingPaymentPromptDisplayResponse(
        on_buyer_language_changed = on_buyer_language_changed,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER : ProtoAdapter<AnimatingPaymentPromptDisplayResponse> = object :
        ProtoAdapter<AnimatingPaymentPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnimatingPaymentPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.AnimatingPaymentPromptDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/animating_payment_prompt_display.proto"
    ) {
      override fun encodedSize(value: AnimatingPaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        // For a null field the nested adapter adds 0, so an empty message's size is just its
        // unknown bytes.
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(1, value.on_buyer_language_changed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AnimatingPaymentPromptDisplayResponse) {
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits unknown fields first so that, once its buffer is read front to
      // back, field 1 comes before them, matching the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AnimatingPaymentPromptDisplayResponse)
          {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
      }

      // A nested message lacking its locale tag makes this decode fail too, since the nested
      // decode throws. For a repeated tag 1, the last nested message replaces earlier ones rather
      // than merging with them.
      override fun decode(reader: ProtoReader): AnimatingPaymentPromptDisplayResponse {
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AnimatingPaymentPromptDisplayResponse(
          on_buyer_language_changed = on_buyer_language_changed,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested message when present and clears unknown fields at both
      // levels.
      override fun redact(value: AnimatingPaymentPromptDisplayResponse):
          AnimatingPaymentPromptDisplayResponse = value.copy(
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AnimatingPaymentPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
