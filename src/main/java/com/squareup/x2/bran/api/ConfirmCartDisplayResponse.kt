/*
 * Defines a proto2 Wire message holding two optional nested messages: one carries a required
 * string, and the other has no fields, so only its presence means anything. The companion ADAPTER
 * converts the outer message to and from bytes and calls each nested ADAPTER for fields 1 and 2.
 * CREATOR parcels instances through those same adapters. Bytes under tags the decoder does not
 * recognise are kept in unknownFields and pass through decode, encode, newBuilder and copy. Only
 * redact drops them. Nothing here stops both nested fields from being set at once.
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
 * Both fields default to null, meaning absent on the wire. unknownFields holds the raw bytes of
 * any tags the decoder did not recognise, so they can be written back unchanged.
 */
public class ConfirmCartDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ConfirmCartDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER"
  )
  public val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ConfirmCartDisplayResponse${'$'}OnConfirmAndPayClicked#ADAPTER"
  )
  public val on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmCartDisplayResponse, ConfirmCartDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the result gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_confirm_and_pay_clicked = on_confirm_and_pay_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two messages with the same nested values but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCartDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_confirm_and_pay_clicked != other.on_confirm_and_pay_clicked) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, and 0 means not yet computed. A message whose
   * real hash is 0 is therefore recomputed on every call. With unknown-bytes hash u and field
   * hashes a and b, the result is (u*37+a)*37+b, and a null field counts as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_confirm_and_pay_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with both fields null prints as
   * ConfirmCartDisplayResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_buyer_language_changed != null) result += """on_buyer_language_changed=$on_buyer_language_changed"""
    if (on_confirm_and_pay_clicked != null) result += """on_confirm_and_pay_clicked=$on_confirm_and_pay_clicked"""
    return result.joinToString(prefix = "ConfirmCartDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_confirm_and_pay_clicked = null)
   * changes only that field and keeps the unknown bytes.
   */
  fun copy(
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = this.on_confirm_and_pay_clicked,
    unknownFields: ByteString = this.unknownFields
  ,
  ) = ConfirmCartDisplayResponse(on_buyer_language_changed, on_confirm_and_pay_clicked,
      unknownFields)

  /**
   * A mutable builder whose setters return the same builder for chaining. Both fields are
   * optional, so build() never throws for missing values.
   */
  public class Builder : Message.Builder<ConfirmCartDisplayResponse, Builder>() {
    public var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    public var on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null

    public fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?):
        Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    public fun on_confirm_and_pay_clicked(on_confirm_and_pay_clicked: OnConfirmAndPayClicked?):
        Builder {
      this.on_confirm_and_pay_clicked = on_confirm_and_pay_clicked
      return this
    }

    // buildUnknownFields() returns the bytes gathered through addUnknownFields, for example those
    // carried over by newBuilder.
    public override fun build(): ConfirmCartDisplayResponse = ConfirmCartDisplayResponse(
      on_buyer_language_changed = on_buyer_language_changed,
      on_confirm_and_pay_clicked = on_confirm_and_pay_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message with a single required string at tag 1. The Kotlin type is non-null, so an
   * instance always has a value.
   */
  public class OnBuyerLanguageChanged(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    public val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the string and the unknown bytes, so build() can succeed without setting anything
     * again.
     */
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
     * Cached the same way as the outer hashCode. The result is u*37 plus the string's hash, where
     * u is the hash of the unknown bytes.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The string is passed through sanitize before being printed, rather than embedded raw as the
     * outer toString does with its fields.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix =
          "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields) = OnBuyerLanguageChanged(locale_language_tag, unknownFields)

    public companion object {
      // Encoded length-delimited under proto2 rules. The type URL string identifies the message
      // when it is packed by name.
      @JvmField
      public val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> = object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse.OnBuyerLanguageChanged", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_cart_display.proto"
      ) {
        // The total is the unknown bytes plus the tag, length prefix and UTF-8 bytes of field 1.
        // It must match what encode writes, because the outer encoder uses it as this message's
        // length prefix.
        public override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // Writes field 1 first and the unknown bytes after it.
        public override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills the buffer from the end, so the calls run in the opposite order.
        // This produces the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // Every occurrence of tag 1 overwrites the previous one, so the last value wins. Any other
        // tag is stored in unknownFields. If tag 1 never appears, decoding throws instead of
        // building a message without its required field.
        public override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          }
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag ?: throw
                missingRequiredFields(locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // Keeps the string, since it is not marked as redacted, and clears only the unknown bytes.
        public override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcels by encoding through ADAPTER and rebuilds by decoding, so the same required-field
      // check applies on unparcel.
      @JvmField
      public val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * The field is nullable here so build() can tell when it was never set. In that case build()
     * throws rather than producing an invalid message.
     */
    public class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      public var locale_language_tag: String? = null

      public fun locale_language_tag(locale_language_tag: String):
          Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      public override fun build(): OnBuyerLanguageChanged = OnBuyerLanguageChanged(
        locale_language_tag = locale_language_tag ?: throw
            missingRequiredFields(locale_language_tag, "locale_language_tag"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Has no fields. An empty instance encodes to zero bytes of content, so its meaning in the outer
   * message comes only from tag 2 being present.
   */
  public class OnConfirmAndPayClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnConfirmAndPayClicked, OnConfirmAndPayClicked.Builder>(ADAPTER, unknownFields)
      {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnConfirmAndPayClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other hashCode methods. It is computed directly from the unknown
     * bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "OnConfirmAndPayClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields) = OnConfirmAndPayClicked(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnConfirmAndPayClicked> = object :
          ProtoAdapter<OnConfirmAndPayClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnConfirmAndPayClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse.OnConfirmAndPayClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/confirm_cart_display.proto"
      ) {
        public override fun encodedSize(value: OnConfirmAndPayClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: OnConfirmAndPayClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnConfirmAndPayClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // There are no known tags, so every field read is kept as unknown bytes. Empty input gives
        // an instance with empty unknownFields.
        public override fun decode(reader: ProtoReader): OnConfirmAndPayClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnConfirmAndPayClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: OnConfirmAndPayClicked): OnConfirmAndPayClicked =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnConfirmAndPayClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class Builder : Message.Builder<OnConfirmAndPayClicked, Builder>() {
      public override fun build(): OnConfirmAndPayClicked = OnConfirmAndPayClicked(
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * The top-level adapter, which hands each nested field to that type's ADAPTER.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConfirmCartDisplayResponse> = object :
        ProtoAdapter<ConfirmCartDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmCartDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/confirm_cart_display.proto"
    ) {
      // A null field adds nothing to the size, so a message with both fields null and no unknown
      // bytes has size 0.
      public override fun encodedSize(value: ConfirmCartDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(1, value.on_buyer_language_changed)
        size += OnConfirmAndPayClicked.ADAPTER.encodedSizeWithTag(2, value.on_confirm_and_pay_clicked)
        return size
      }

      // Writes fields in tag order, 1 then 2, followed by the unknown bytes. A null field is
      // written as nothing.
      public override fun encode(writer: ProtoWriter, value: ConfirmCartDisplayResponse) {
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
        OnConfirmAndPayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_and_pay_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed call order (unknown bytes, then 2, then 1), so the finished buffer still reads
      // field 1, field 2, unknown bytes.
      public override fun encode(writer: ReverseProtoWriter, value: ConfirmCartDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnConfirmAndPayClicked.ADAPTER.encodeWithTag(writer, 2, value.on_confirm_and_pay_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 1, value.on_buyer_language_changed)
      }

      // A repeated tag replaces the earlier nested value rather than merging into it. Unrecognised
      // tags go to unknownFields, and a missing field stays null.
      public override fun decode(reader: ProtoReader): ConfirmCartDisplayResponse {
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_confirm_and_pay_clicked: OnConfirmAndPayClicked? = null
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          1 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
          // Decodes an empty nested message, which only marks that field 2 was present.
          2 -> on_confirm_and_pay_clicked = OnConfirmAndPayClicked.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
        }
        return ConfirmCartDisplayResponse(
          on_buyer_language_changed = on_buyer_language_changed,
          on_confirm_and_pay_clicked = on_confirm_and_pay_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested value through its own adapter and clears the outer unknown
      // bytes. The locale string survives redaction.
      public override fun redact(value: ConfirmCartDisplayResponse): ConfirmCartDisplayResponse =
          value.copy(
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        on_confirm_and_pay_clicked = value.on_confirm_and_pay_clicked?.let(OnConfirmAndPayClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator for the outer message. It round-trips through ADAPTER, so unknown
     * bytes are kept across parceling.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ConfirmCartDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
