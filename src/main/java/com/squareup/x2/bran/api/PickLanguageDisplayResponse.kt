/*
 * Defines the Wire-generated proto2 message that reports the result of the language picker
 * display, with two optional nested messages: a chosen locale tag (tag 1) or a cancel click (tag
 * 2). Instances are immutable; the Builder assembles them, and newBuilder and copy turn an
 * instance back into editable form. Each type's companion ADAPTER does encoding, decoding, size
 * counting and redaction, and the outer adapter hands tags 1 and 2 to the nested adapters.
 * Unrecognised tags are kept in unknownFields, so they survive a decode and re-encode. CREATOR
 * sends instances through Android Parcels by way of the same adapter.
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
 * Nothing here makes the two fields exclusive: a message may carry both, or neither, and callers
 * must decide which to act on.
 */
public class PickLanguageDisplayResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.PickLanguageDisplayResponse${'$'}OnLanguageSelected#ADAPTER")
  @JvmField
  public val on_language_selected: OnLanguageSelected? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.x2.bran.api.PickLanguageDisplayResponse${'$'}OnCancelClicked#ADAPTER")
  @JvmField
  public val on_cancel_clicked: OnCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickLanguageDisplayResponse,
    PickLanguageDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the result without changes
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_language_selected = on_language_selected
    builder.on_cancel_clicked = on_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickLanguageDisplayResponse) return false
    // Unknown fields take part in equality, so two messages that differ only in unrecognised bytes
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_language_selected != other.on_language_selected) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not computed yet"; a hash that really
    // comes out as 0 is recomputed on every call, which is harmless.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, and a null field counts as 0.
      result = result * 37 + (on_language_selected?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only a cancel prints as
    // PickLanguageDisplayResponse{on_cancel_clicked=OnCancelClicked{}}.
    if (on_language_selected != null) result += """on_language_selected=$on_language_selected"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    return result.joinToString(prefix = "PickLanguageDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_cancel_clicked = null) changes one
   * field and keeps the rest, unknown bytes included.
   */
  public fun copy(
    on_language_selected: OnLanguageSelected? = this.on_language_selected,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    unknownFields: ByteString = this.unknownFields
  ): PickLanguageDisplayResponse = PickLanguageDisplayResponse(on_language_selected,
      on_cancel_clicked, unknownFields)

  /**
   * Carries the chosen language as a single required string field.
   */
  public class OnLanguageSelected(
    locale_language_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnLanguageSelected, OnLanguageSelected.Builder>(ADAPTER, unknownFields) {
    // Because the label is REQUIRED, decode and Builder.build both throw when this field is
    // absent, so a built instance always has a non-null tag.
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val locale_language_tag: String = locale_language_tag

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.locale_language_tag = locale_language_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageSelected) return false
      if (unknownFields != other.unknownFields) return false
      if (locale_language_tag != other.locale_language_tag) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + locale_language_tag.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The tag always prints because it can never be null, and it goes through sanitize before it
      // is embedded.
      result += """locale_language_tag=${sanitize(locale_language_tag)}"""
      return result.joinToString(prefix = "OnLanguageSelected{", separator = ", ", postfix = "}")
    }

    public fun copy(locale_language_tag: String = this.locale_language_tag, unknownFields: ByteString
        = this.unknownFields): OnLanguageSelected = OnLanguageSelected(locale_language_tag,
        unknownFields)

    public class Builder : Message.Builder<OnLanguageSelected, Builder>() {
      @JvmField
      public var locale_language_tag: String? = null

      public fun locale_language_tag(locale_language_tag: String): Builder {
        this.locale_language_tag = locale_language_tag
        return this
      }

      public override fun build(): OnLanguageSelected {
        // Builder fields are nullable only so a half-filled builder can exist; build() throws
        // through missingRequiredFields if the tag was never set.
        val locale_language_tag = locale_language_tag
            ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag")
        return OnLanguageSelected(locale_language_tag, buildUnknownFields())
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnLanguageSelected> = object :
          ProtoAdapter<OnLanguageSelected>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnLanguageSelected::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse.OnLanguageSelected", 
        PROTO_2, 
        null, 
        "displays/pick_language_display.proto"
      ) {
        // Counts the key byte, the length prefix and the UTF-8 bytes of the tag; for "en-US" that
        // is 1 + 1 + 5 = 7 bytes, plus any unknown bytes.
        public override fun encodedSize(`value`: OnLanguageSelected): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
          return size
        }

        // The forward writer emits the known field first and then appends the preserved unknown
        // bytes.
        public override fun encode(writer: ProtoWriter, `value`: OnLanguageSelected): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from the end backwards, so the steps run in the
        // opposite order to give the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnLanguageSelected): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        }

        public override fun decode(reader: ProtoReader): OnLanguageSelected {
          var locale_language_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the last value read wins.
              1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A stream without tag 1 fails here instead of producing an instance with an empty tag.
          return OnLanguageSelected(
            locale_language_tag = locale_language_tag ?: throw missingRequiredFields(
              locale_language_tag, "locale_language_tag"),
            unknownFields = unknownFields
          )
        }

        // The language tag is kept because it is not marked as redacted; only the unknown bytes
        // are dropped.
        public override fun redact(`value`: OnLanguageSelected): OnLanguageSelected =
            value.copy(locale_language_tag = value.locale_language_tag,
            unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnLanguageSelected> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has no fields of its own: its presence in the parent is the whole signal.
   */
  public class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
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
     * Not cached, and it hashes only unknownFields, which agrees with equals comparing only
     * unknownFields.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder : Message.Builder<OnCancelClicked, Builder>() {
      public override fun build(): OnCancelClicked = OnCancelClicked(
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse.OnCancelClicked", 
        PROTO_2, 
        null, 
        "displays/pick_language_display.proto"
      ) {
        // The body holds only unknown bytes, so an ordinary cancel has size 0; the parent still
        // spends a key byte and a zero length byte to mark that it is present.
        public override fun encodedSize(`value`: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnCancelClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnCancelClicked): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnCancelClicked {
          // Every tag is unrecognised here, so the whole body is collected into unknownFields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: OnCancelClicked): OnCancelClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Neither field is required, so build() never throws; an empty builder yields a message with
   * both fields null.
   */
  public class Builder : Message.Builder<PickLanguageDisplayResponse, Builder>() {
    @JvmField
    public var on_language_selected: OnLanguageSelected? = null

    @JvmField
    public var on_cancel_clicked: OnCancelClicked? = null

    public fun on_language_selected(on_language_selected: OnLanguageSelected?): Builder {
      this.on_language_selected = on_language_selected
      return this
    }

    public fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    public override fun build(): PickLanguageDisplayResponse = PickLanguageDisplayResponse(
      on_language_selected = on_language_selected,
      on_cancel_clicked = on_cancel_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PickLanguageDisplayResponse> = object :
        ProtoAdapter<PickLanguageDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickLanguageDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/pick_language_display.proto"
    ) {
      public override fun encodedSize(`value`: PickLanguageDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null field adds 0, so an absent field takes up no bytes.
        size += OnLanguageSelected.ADAPTER.encodedSizeWithTag(1, value.on_language_selected)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(2, value.on_cancel_clicked)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PickLanguageDisplayResponse): Unit {
        // Null fields are skipped, so only the fields that are set reach the stream, in tag order.
        OnLanguageSelected.ADAPTER.encodeWithTag(writer, 1, value.on_language_selected)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: PickLanguageDisplayResponse): Unit {
        writer.writeBytes(value.unknownFields)
        // Written in reverse tag order so that the finished bytes match the forward encoder.
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 2, value.on_cancel_clicked)
        OnLanguageSelected.ADAPTER.encodeWithTag(writer, 1, value.on_language_selected)
      }

      public override fun decode(reader: ProtoReader): PickLanguageDisplayResponse {
        var on_language_selected: OnLanguageSelected? = null
        var on_cancel_clicked: OnCancelClicked? = null
        // Unrecognised tags are read through readUnknownField and gathered into the returned
        // unknownFields; a repeated tag 1 or 2 replaces the earlier nested message instead of
        // merging with it.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_language_selected = OnLanguageSelected.ADAPTER.decode(reader)
            2 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PickLanguageDisplayResponse(
          on_language_selected = on_language_selected,
          on_cancel_clicked = on_cancel_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction goes down into each nested message through its own adapter, leaves a null field
      // null, and strips unknown bytes at every level.
      public override fun redact(`value`: PickLanguageDisplayResponse):
          PickLanguageDisplayResponse = value.copy(
        on_language_selected = value.on_language_selected?.let(OnLanguageSelected.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message be written to and read back from an Android Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PickLanguageDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
