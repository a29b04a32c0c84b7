/*
 * Defines an immutable proto2 message that carries one of three buyer events, along with the
 * nested messages for those events, and pairs each with a Wire ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Callers create instances through the constructor, copy or a Builder. The
 * outer ADAPTER writes each non-null child under tags 1 to 3 by handing it to that child's own
 * ADAPTER, and decoding reverses this while keeping unrecognized tags as raw unknownFields bytes.
 * Each class also gets a Parcelable CREATOR built from its adapter, so Android parceling uses the
 * same encoding. Only OnBuyerLanguageChanged has a required field, and both its Builder and its
 * decoder throw when that field is missing.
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
 * Contains responses from the confirm split payment display.
 */
class ConfirmSplitPaymentDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse\$OnConfirmPayWithCardClicked#ADAPTER"
  )
  @JvmField
  val on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse\$OnBuyerLanguageChanged#ADAPTER"
  )
  @JvmField
  val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse\$OnBuyerLanguageButtonClicked#ADAPTER"
  )
  @JvmField
  val on_buyer_language_button_clicked: OnBuyerLanguageButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ConfirmSplitPaymentDisplayResponse, ConfirmSplitPaymentDisplayResponse.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Seeds a Builder with the three current children and the retained unknown bytes, so calling
   * build() on an unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.on_buyer_language_button_clicked = on_buyer_language_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is structural and compares unknownFields first, so two messages with the same three
   * children but different unrecognized bytes are unequal. Children are compared through their own
   * equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmSplitPaymentDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_confirm_pay_with_card_clicked != other.on_confirm_pay_with_card_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    if (on_buyer_language_button_clicked != other.on_buyer_language_button_clicked) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each null child contributes 0. For
   * example, if unknownFields hashed to 1 and all children were null, the result would be
   * ((1*37+0)*37+0)*37+0 = 50653.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + (on_confirm_pay_with_card_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_button_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null children are listed and unknownFields are never printed, so a message with no
   * children prints as ConfirmSplitPaymentDisplayResponse{}. With only a language change to "en",
   * it prints
   * ConfirmSplitPaymentDisplayResponse{on_buyer_language_changed=OnBuyerLanguageChanged{locale_language_tag=en}}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_confirm_pay_with_card_clicked != null) {
      result += """on_confirm_pay_with_card_clicked=$on_confirm_pay_with_card_clicked"""
    }
    if (on_buyer_language_changed != null) {
      result += """on_buyer_language_changed=$on_buyer_language_changed"""
    }
    if (on_buyer_language_button_clicked != null) {
      result += """on_buyer_language_button_clicked=$on_buyer_language_button_clicked"""
    }
    return result.joinToString(
      prefix = "ConfirmSplitPaymentDisplayResponse{", separator = ", ", postfix = "}"
    )
  }

  /**
   * Returns a new instance and leaves this one unchanged. Any argument left out keeps the current
   * value, and passing null explicitly drops that child.
   */
  fun copy(
    on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? =
      this.on_confirm_pay_with_card_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    on_buyer_language_button_clicked: OnBuyerLanguageButtonClicked? =
      this.on_buyer_language_button_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmSplitPaymentDisplayResponse = ConfirmSplitPaymentDisplayResponse(
      on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked,
      on_buyer_language_changed = on_buyer_language_changed,
      on_buyer_language_button_clicked = on_buyer_language_button_clicked,
      unknownFields = unknownFields
    )

  /**
   * This is the mutable counterpart used by newBuilder. Unlike the Builder in
   * OnBuyerLanguageChanged, it checks none of its fields, so build() succeeds even when all three
   * are null.
   */
  class Builder : Message.Builder<ConfirmSplitPaymentDisplayResponse, Builder>() {
    // The @JvmField fields can be assigned directly from Java as well as through the chaining
    // setters below.
    @JvmField
    var on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null

    @JvmField
    var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    @JvmField
    var on_buyer_language_button_clicked: OnBuyerLanguageButtonClicked? = null

    // Each setter assigns its argument and returns this, so calls can be chained before build().
    // Passing null clears the child.
    fun on_confirm_pay_with_card_clicked(on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked?):
        Builder {
      this.on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked
      return this
    }

    fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder {
      this.on_buyer_language_changed = on_buyer_language_changed
      return this
    }

    fun on_buyer_language_button_clicked(on_buyer_language_button_clicked: OnBuyerLanguageButtonClicked?):
        Builder {
      this.on_buyer_language_button_clicked = on_buyer_language_button_clicked
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, including those copied
    // in by newBuilder, so unknown data survives a newBuilder-then-build round trip.
    override fun build(): ConfirmSplitPaymentDisplayResponse = ConfirmSplitPaymentDisplayResponse(
        on_confirm_pay_with_card_clicked, on_buyer_language_changed,
        on_buyer_language_button_clicked, buildUnknownFields()
      )
  }

  /**
   * Called when the buyer confirms they want to pay with a card.
   */
  class OnConfirmPayWithCardClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnConfirmPayWithCardClicked, OnConfirmPayWithCardClicked.Builder>(ADAPTER,
      unknownFields) {
    /**
     * This message declares no fields, so its only state is unknownFields, and the builder copies
     * just those bytes.
     */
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
     * With no fields, the hash is the unknownFields hash alone and is not cached, unlike the outer
     * message.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints the same text because unknownFields are not shown, so two unequal instances
     * can print alike.
     */
    override fun toString(): String = "OnConfirmPayWithCardClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnConfirmPayWithCardClicked =
        OnConfirmPayWithCardClicked(unknownFields = unknownFields)

    class Builder : Message.Builder<OnConfirmPayWithCardClicked, Builder>() {
      override fun build(): OnConfirmPayWithCardClicked =
          OnConfirmPayWithCardClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnConfirmPayWithCardClicked> =
          object : ProtoAdapter<OnConfirmPayWithCardClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnConfirmPayWithCardClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse.OnConfirmPayWithCardClicked", 
          PROTO_2, 
          null, 
          "displays/confirm_split_payment_display.proto"
        ) {
          // An instance encodes to exactly its unknown bytes, so a freshly built one has size 0.
          // When nested, it still costs its tag key and a length byte, as the outer encodedSize
          // shows.
          override fun encodedSize(`value`: OnConfirmPayWithCardClicked): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: OnConfirmPayWithCardClicked) {
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer receives the same single write, since there are no fields whose
          // order could matter.
          override fun encode(writer: ReverseProtoWriter, `value`: OnConfirmPayWithCardClicked) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): OnConfirmPayWithCardClicked {
            // Every tag is unknown here, so each one goes through readUnknownField, and forEachTag
            // returns all of them as the unknownFields bytes.
            val unknownFields = reader.forEachTag(reader::readUnknownField) 
            return OnConfirmPayWithCardClicked(
              unknownFields = unknownFields
            )
          }

          // Redaction drops the unknown bytes and leaves an empty message.
          override fun redact(`value`: OnConfirmPayWithCardClicked): OnConfirmPayWithCardClicked =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

      /**
       * Parceling goes through ADAPTER, so the parcel holds the same bytes as the protobuf
       * encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnConfirmPayWithCardClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Called when the buyer switches languages.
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
    /**
     * Copies the required tag into the builder, so build() on an unchanged builder cannot hit the
     * missing-field check.
     */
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
     * locale_language_tag is non-null, so it is hashed without a null check. The result is cached
     * with the same 0-means-unset rule as the outer message.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode() * 37 + locale_language_tag.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The tag is passed through sanitize before it is joined. Because the field is always present,
     * the printed braces are never empty.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnBuyerLanguageChanged{", separator = ", ", postfix = "}")
    }

    fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString =
        this.unknownFields): OnBuyerLanguageChanged = OnBuyerLanguageChanged(
        locale_language_tag = locale_language_tag,
        unknownFields = unknownFields
      )

    /**
     * The Builder holds the required field as nullable so it can start empty, and build() enforces
     * that it gets set.
     */
    class Builder : Message.Builder<OnBuyerLanguageChanged, Builder>() {
      @JvmField
      var locale_language_tag: String? = null

      // Takes a non-null String, so Kotlin callers cannot clear the field through this setter.
      // Direct assignment to the @JvmField can still leave it null.
      fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      override fun build(): OnBuyerLanguageChanged {
        // missingRequiredFields throws, naming locale_language_tag, when the field was never set,
        // so an incomplete builder produces no message at all.
        val locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag,
            "locale_language_tag")
        return OnBuyerLanguageChanged(
          locale_language_tag = locale_language_tag,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> =
          object : ProtoAdapter<OnBuyerLanguageChanged>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBuyerLanguageChanged::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse.OnBuyerLanguageChanged", 
          PROTO_2, 
          null, 
          "displays/confirm_split_payment_display.proto"
        ) {
          // The required string always contributes its tag and length prefix. For "en" that is one
          // key byte, one length byte and two data bytes, so 4 bytes before any unknown bytes.
          override fun encodedSize(`value`: OnBuyerLanguageChanged): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
            return size
          }

          // In forward order the known field is written first, and the retained unknown bytes are
          // appended after it.
          override fun encode(writer: ProtoWriter, `value`: OnBuyerLanguageChanged) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds its output from the end backwards. Writing the unknown bytes
          // first and the field second therefore gives the same byte order as the forward encode.
          override fun encode(writer: ReverseProtoWriter, `value`: OnBuyerLanguageChanged) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          }

          override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
            var locale_language_tag: String? = null
            // A repeated tag 1 overwrites the earlier value, so the last occurrence wins. Any
            // other tag is kept as unknown bytes.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
              }
            // Decoding fails through missingRequiredFields when the input never contained tag 1,
            // which matches the Builder's check.
            return OnBuyerLanguageChanged(
              locale_language_tag = locale_language_tag ?: throw missingRequiredFields(locale_language_tag,
                  "locale_language_tag"),
              unknownFields = unknownFields
            )
          }

          // Only unknownFields are cleared. locale_language_tag is kept because its WireField
          // annotation does not mark it as redacted.
          override fun redact(`value`: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Called when the buyer clicks the buyer language button
   */
  class OnBuyerLanguageButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnBuyerLanguageButtonClicked, OnBuyerLanguageButtonClicked.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Like OnConfirmPayWithCardClicked, this message has no fields, so unknownFields are its whole
     * state and the only thing the builder carries.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBuyerLanguageButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash comes from unknownFields alone, so every instance built without unknown bytes
     * hashes the same.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnBuyerLanguageButtonClicked{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnBuyerLanguageButtonClicked =
        OnBuyerLanguageButtonClicked(unknownFields = unknownFields)

    class Builder : Message.Builder<OnBuyerLanguageButtonClicked, Builder>() {
      override fun build(): OnBuyerLanguageButtonClicked =
          OnBuyerLanguageButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBuyerLanguageButtonClicked> =
          object : ProtoAdapter<OnBuyerLanguageButtonClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnBuyerLanguageButtonClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse.OnBuyerLanguageButtonClicked", 
          PROTO_2, 
          null, 
          "displays/confirm_split_payment_display.proto"
        ) {
          // The size is just the unknown bytes, which is 0 for a freshly built instance.
          override fun encodedSize(`value`: OnBuyerLanguageButtonClicked): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: OnBuyerLanguageButtonClicked) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: OnBuyerLanguageButtonClicked) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): OnBuyerLanguageButtonClicked {
            // With no known tags, every field read is kept as unknown and re-emitted unchanged on
            // encode.
            val unknownFields = reader.forEachTag(reader::readUnknownField) 
            return OnBuyerLanguageButtonClicked(
              unknownFields = unknownFields
            )
          }

          // Clearing the unknown bytes leaves nothing, so the redacted result equals a freshly
          // constructed instance.
          override fun redact(`value`: OnBuyerLanguageButtonClicked): OnBuyerLanguageButtonClicked =
              value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

      @JvmField
      val CREATOR: Parcelable.Creator<OnBuyerLanguageButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED means this message is written as a length-prefixed body whenever it is
     * nested. The type URL and the proto path passed here identify the message type to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmSplitPaymentDisplayResponse> =
        object : ProtoAdapter<ConfirmSplitPaymentDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmSplitPaymentDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmSplitPaymentDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/confirm_split_payment_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null child, so only children that are set count. An
      // empty OnConfirmPayWithCardClicked at tag 1 adds 2 bytes (key plus a zero length), and a
      // language change to "en" at tag 2 adds 6 (key, a length of 4, and the 4-byte body).
      override fun encodedSize(`value`: ConfirmSplitPaymentDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnConfirmPayWithCardClicked.ADAPTER.encodedSizeWithTag(1,
            value.on_confirm_pay_with_card_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(2, value.on_buyer_language_changed)
        size += OnBuyerLanguageButtonClicked.ADAPTER.encodedSizeWithTag(3,
            value.on_buyer_language_button_clicked)
        return size
      }

      // encodeWithTag writes nothing for a null child. Fields go out in tag order 1, 2, 3 with
      // unknown bytes last, and encodedSize must count the same pieces so that the length prefixes
      // match the written bodies.
      override fun encode(writer: ProtoWriter, `value`: ConfirmSplitPaymentDisplayResponse) {
        OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_confirm_pay_with_card_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        OnBuyerLanguageButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Produces the same layout as the forward encode, but the steps run backwards because
      // ReverseProtoWriter prepends: unknown bytes first, then tags 3, 2 and 1.
      override fun encode(writer: ReverseProtoWriter, `value`: ConfirmSplitPaymentDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageButtonClicked.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_button_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 2, value.on_buyer_language_changed)
        OnConfirmPayWithCardClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_confirm_pay_with_card_clicked)
      }

      override fun decode(reader: ProtoReader): ConfirmSplitPaymentDisplayResponse {
        var on_confirm_pay_with_card_clicked: OnConfirmPayWithCardClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        var on_buyer_language_button_clicked: OnBuyerLanguageButtonClicked? = null
        // Each recognized tag hands the reader to the child adapter, which reads one
        // length-delimited body. A repeated tag replaces the earlier child instead of merging with
        // it, and unrecognized tags are kept in unknownFields so that re-encoding preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
          1 -> on_confirm_pay_with_card_clicked =
              OnConfirmPayWithCardClicked.ADAPTER.decode(reader)
          2 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
          3 -> on_buyer_language_button_clicked = OnBuyerLanguageButtonClicked.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        }
              }
        // Any child missing from the input stays null. A tag-2 body that lacks its required string
        // makes the nested decode throw, which aborts the whole decode.
        return ConfirmSplitPaymentDisplayResponse(
          on_confirm_pay_with_card_clicked = on_confirm_pay_with_card_clicked,
          on_buyer_language_changed = on_buyer_language_changed,
          on_buyer_language_button_clicked = on_buyer_language_button_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child through its own adapter and clears the unknown bytes at this
      // level. Null children stay null.
      override fun redact(`value`: ConfirmSplitPaymentDisplayResponse): ConfirmSplitPaymentDisplayResponse =
          value.copy(
        on_confirm_pay_with_card_clicked = value.on_confirm_pay_with_card_clicked?.let(OnConfirmPayWithCardClicked.ADAPTER::redact),
        on_buyer_language_changed = value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        on_buyer_language_button_clicked = value.on_buyer_language_button_clicked?.let(OnBuyerLanguageButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android parcel the whole message, children included, through the outer ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmSplitPaymentDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
