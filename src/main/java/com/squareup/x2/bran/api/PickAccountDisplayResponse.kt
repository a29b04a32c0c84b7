/*
 * Defines a proto2 message, using the Wire library, that has three optional nested messages at
 * tags 1, 2 and 3, and each nested message type has its own ProtoAdapter in its companion. The
 * outer ADAPTER sizes, encodes, decodes and redacts by handing each tag to the matching nested
 * adapter, so the nested adapters must agree with the tags used here. Builders collect values
 * mutably and build() returns immutable instances; where a nested type has a required string, both
 * build() and decode() throw when it is absent. Decoding, newBuilder() and copy() carry
 * unrecognised tags along in unknownFields, and redact() drops them at every level. Nothing here
 * makes the three fields mutually exclusive, so any combination, including none, may be set.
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

public class PickAccountDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnAccountTypeSelected#ADAPTER",
  )
  @JvmField
  public val on_account_type_selected: OnAccountTypeSelected? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnCancelClicked#ADAPTER",
  )
  @JvmField
  public val on_cancel_clicked: OnCancelClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.PickAccountDisplayResponse${'$'}OnBuyerLanguageChanged#ADAPTER",
  )
  @JvmField
  public val on_buyer_language_changed: OnBuyerLanguageChanged? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PickAccountDisplayResponse, PickAccountDisplayResponse.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Hidden from Kotlin, which should use copy(); Java callers still reach this override.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Fills a fresh Builder with every field and the unknown bytes, so a build() with no edits gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_account_type_selected = on_account_type_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_buyer_language_changed = on_buyer_language_changed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality: two messages with the same three fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickAccountDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_account_type_selected != other.on_account_type_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_buyer_language_changed != other.on_buyer_language_changed) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a true
   * hash of 0 is recomputed on each call but gives the same value. With only on_cancel_clicked
   * set, the result is ((u * 37 + 0) * 37 + c) * 37 + 0, where u and c are the hashes of
   * unknownFields and of that field.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_account_type_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_buyer_language_changed?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so a message with all three unset prints as
   * PickAccountDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_account_type_selected != null)
        result += """on_account_type_selected=$on_account_type_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    if (on_buyer_language_changed != null)
        result += """on_buyer_language_changed=$on_buyer_language_changed"""
    return """PickAccountDisplayResponse{${result.joinToString(", ")}}"""
  }

  /**
   * Any argument left out keeps this message's value; passing ByteString.EMPTY for unknownFields
   * strips the unrecognised tags.
   */
  public fun copy(
    on_account_type_selected: OnAccountTypeSelected? = this.on_account_type_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    on_buyer_language_changed: OnBuyerLanguageChanged? = this.on_buyer_language_changed,
    unknownFields: ByteString = this.unknownFields,
  ): PickAccountDisplayResponse =
      PickAccountDisplayResponse(on_account_type_selected, on_cancel_clicked,
      on_buyer_language_changed, unknownFields)

  /**
   * No field here is required, so build() never throws for missing values; unset fields simply
   * stay null.
   */
  public class Builder :
      Message.Builder<PickAccountDisplayResponse, Builder>() {
    @JvmField
    public var on_account_type_selected: OnAccountTypeSelected? = null

    @JvmField
    public var on_cancel_clicked: OnCancelClicked? = null

    @JvmField
    public var on_buyer_language_changed: OnBuyerLanguageChanged? = null

    /**
     * Account type was selected.
     */
    public fun on_account_type_selected(on_account_type_selected: OnAccountTypeSelected?): Builder = apply {
      this.on_account_type_selected = on_account_type_selected
    }

    /**
     * Cancel button was clicked.
     */
    public fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder = apply {
      this.on_cancel_clicked = on_cancel_clicked
    }

    /**
     * The buyer's language was changed.
     */
    public fun on_buyer_language_changed(on_buyer_language_changed: OnBuyerLanguageChanged?): Builder = apply {
      this.on_buyer_language_changed = on_buyer_language_changed
    }

    // The unknown bytes come from buildUnknownFields(), which holds whatever addUnknownFields()
    // put in, such as the bytes copied by newBuilder().
    override fun build(): PickAccountDisplayResponse =
        PickAccountDisplayResponse(on_account_type_selected, on_cancel_clicked,
        on_buyer_language_changed, buildUnknownFields())
  }

  /**
   * An account type was selected by the buyer.
   */
  public class OnAccountTypeSelected(
    /**
     * The account type that the buyer selected.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
    )
    @JvmField
    public val account_type: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnAccountTypeSelected, OnAccountTypeSelected.Builder>(ADAPTER, unknownFields)
      {

    /**
     * account_type is a required proto2 string, so the constructor takes a non-null String, while
     * its Builder keeps a nullable one until build().
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.account_type = account_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality needs both the selected string and the unknown bytes to match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnAccountTypeSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (account_type != other.account_type) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode(): unknownFields hash, times 37, plus the
     * account_type hash, stored in the inherited field.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + account_type.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The value goes through Wire's sanitize() before printing, so the output stays on one
     * readable line.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """account_type=${sanitize(account_type)}"""
      return """OnAccountTypeSelected{${result.joinToString(", ")}}"""
    }

    public fun copy(account_type: String = this.account_type, unknownFields: ByteString =
        this.unknownFields): OnAccountTypeSelected = OnAccountTypeSelected(account_type, unknownFields)

    public class Builder :
        Message.Builder<OnAccountTypeSelected, Builder>() {
      // Nullable only here, so that build() can tell a never-set value apart from an empty string.
      @JvmField
      public var account_type: String? = null

      /**
       * The account type that the buyer selected.
       */
      public fun account_type(account_type: String): Builder = apply {
        this.account_type = account_type
      }

      // Throws the exception built by missingRequiredFields when account_type was never set; an
      // empty string counts as set and passes.
      override fun build(): OnAccountTypeSelected {
        val account_type = account_type ?: throw missingRequiredFields(account_type, "account_type")
        return OnAccountTypeSelected(
          account_type = account_type,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnAccountTypeSelected> =
          object : ProtoAdapter<OnAccountTypeSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnAccountTypeSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnAccountTypeSelected", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        // Size is the unknown bytes plus one tagged string. For account_type "ab" and no unknown
        // fields, that is one key byte, one length byte and two data bytes, or 4.
        override fun encodedSize(value: OnAccountTypeSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.account_type)
          return size
        }

        // The forward writer emits the known field first and then the unknown bytes, so
        // re-encoding keeps tags that this code does not recognise.
        override fun encode(writer: ProtoWriter, value: OnAccountTypeSelected) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_type)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order
        // to produce the same byte layout as the forward encode().
        override fun encode(writer: ReverseProtoWriter, value: OnAccountTypeSelected) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.account_type)
        }

        // If tag 1 appears more than once, the last value read wins. Every other tag goes to
        // readUnknownField and ends up in the unknownFields that forEachTag returns.
        override fun decode(reader: ProtoReader): OnAccountTypeSelected {
          var account_type: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> account_type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnAccountTypeSelected(
            account_type = account_type ?: throw missingRequiredFields(account_type, "account_type"),
            unknownFields = unknownFields
          )
        }

        // Keeps account_type as it is and clears only the unknown bytes.
        override fun redact(value: OnAccountTypeSelected): OnAccountTypeSelected = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator rebuilds instances by decoding with ADAPTER, so parcelling and
       * proto encoding use the same format.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OnAccountTypeSelected> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The buyer language was changed by the buyer.
   */
  public class OnBuyerLanguageChanged(
    /**
     * The new language tag that the buyer selected.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
    )
    @JvmField
    public val locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnBuyerLanguageChanged, OnBuyerLanguageChanged.Builder>(ADAPTER, unknownFields)
      {

    /**
     * locale_language_tag is required, so build() and decode() both refuse a message that lacks
     * it.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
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
     * Cached hash, computed from the unknown bytes and then the language tag with the same 37
     * multiplier.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return """OnBuyerLanguageChanged{${result.joinToString(", ")}}"""
    }

    public fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString
        = this.unknownFields): OnBuyerLanguageChanged =
        OnBuyerLanguageChanged(locale_language_tag, unknownFields)

    public class Builder :
        Message.Builder<OnBuyerLanguageChanged, Builder>() {
      // Nullable in the builder so that build() can detect a tag that was never supplied.
      @JvmField
      public var locale_language_tag: String? = null

      /**
       * The new language tag that the buyer selected.
       */
      public fun locale_language_tag(locale_language_tag: String): Builder = apply {
        this.locale_language_tag = locale_language_tag
      }

      // Throws when locale_language_tag is unset; the string's content is not checked as a
      // language tag.
      override fun build(): OnBuyerLanguageChanged {
        val locale_language_tag = locale_language_tag
            ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag")
        return OnBuyerLanguageChanged(
          locale_language_tag = locale_language_tag,
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnBuyerLanguageChanged> =
          object : ProtoAdapter<OnBuyerLanguageChanged>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBuyerLanguageChanged::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnBuyerLanguageChanged", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        // Unknown bytes plus the tagged string; tag 1 with any string of under 128 bytes adds two
        // bytes of key and length on top of its data.
        override fun encodedSize(value: OnBuyerLanguageChanged): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnBuyerLanguageChanged) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer order: unknown bytes first, then tag 1, so the finished bytes match the
        // forward encode().
        override fun encode(writer: ReverseProtoWriter, value: OnBuyerLanguageChanged) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        // A repeated tag 1 keeps the last string read; if the tag never appears, the message is
        // rejected.
        override fun decode(reader: ProtoReader): OnBuyerLanguageChanged {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBuyerLanguageChanged(
            locale_language_tag = locale_language_tag
                ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // The language tag survives redaction; only unrecognised bytes are removed.
        override fun redact(value: OnBuyerLanguageChanged): OnBuyerLanguageChanged = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnBuyerLanguageChanged> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Cancel button was clicked.
   */
  public class OnCancelClicked(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    /**
     * Has no declared fields, so an instance differs from another only by its unknown bytes.
     */
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the other types; the hash of the unknown bytes is the whole hash.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown bytes are never shown, so every instance prints the same.
     */
    override fun toString(): String = """OnCancelClicked{}"""

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder :
        Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked =
          OnCancelClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse.OnCancelClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/pick_account_display.proto"
      ) {
        // With no unknown bytes the body is zero bytes long; as field 2 of the outer message it
        // still costs one key byte and one length byte of 0.
        override fun encodedSize(value: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read is unknown to this type, so all of them go into unknownFields.
        override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction leaves an empty instance equal to OnCancelClicked().
        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PickAccountDisplayResponse> = object :
        ProtoAdapter<PickAccountDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickAccountDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/pick_account_display.proto"
    ) {
      // Each nested adapter's encodedSizeWithTag is given a possibly null value and adds nothing
      // for null, so unset fields take no space. With only an empty on_cancel_clicked set, the
      // total is 2.
      override fun encodedSize(value: PickAccountDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnAccountTypeSelected.ADAPTER.encodedSizeWithTag(1,
            value.on_account_type_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        size += OnBuyerLanguageChanged.ADAPTER.encodedSizeWithTag(3,
            value.on_buyer_language_changed)
        return size
      }

      // Fields go out in tag order 1, 2, 3, followed by the unknown bytes; each nested message is
      // written length-delimited under its tag.
      override fun encode(writer: ProtoWriter, value: PickAccountDisplayResponse) {
        OnAccountTypeSelected.ADAPTER.encodeWithTag(writer, 1, value.on_account_type_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse, with the unknown bytes first and then tags 3, 2, 1, so that the
      // reversed buffer reads in the same order as the forward encoding.
      override fun encode(writer: ReverseProtoWriter, value: PickAccountDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnBuyerLanguageChanged.ADAPTER.encodeWithTag(writer, 3, value.on_buyer_language_changed)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnAccountTypeSelected.ADAPTER.encodeWithTag(writer, 1, value.on_account_type_selected)
      }

      // Each nested adapter reads only its own length-delimited payload. A repeated tag replaces
      // the earlier value instead of merging with it, and a nested message missing its required
      // string makes the whole decode throw.
      override fun decode(reader: ProtoReader): PickAccountDisplayResponse {
        var on_account_type_selected: OnAccountTypeSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        var on_buyer_language_changed: OnBuyerLanguageChanged? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_account_type_selected = OnAccountTypeSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            3 -> on_buyer_language_changed = OnBuyerLanguageChanged.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickAccountDisplayResponse(
          on_account_type_selected = on_account_type_selected,
          on_cancel_clicked = on_cancel_clicked,
          on_buyer_language_changed = on_buyer_language_changed,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into every non-null nested message and clears unknown bytes at each
      // level; null fields stay null.
      override fun redact(value: PickAccountDisplayResponse): PickAccountDisplayResponse =
          value.copy(
        on_account_type_selected = value.on_account_type_selected?.let(OnAccountTypeSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        on_buyer_language_changed =
            value.on_buyer_language_changed?.let(OnBuyerLanguageChanged.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a message that cannot be encoded or decoded by it cannot
     * be parcelled either.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PickAccountDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for all four message types in this file.
     */
    private const val serialVersionUID: Long = 0L
  }
}
