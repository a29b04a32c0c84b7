/*
 * Defines a proto2 message, built on Wire's Android message base, that holds two optional events.
 * The first is a cancel event with no fields. The second is a done event carrying a required
 * phone_number string, an optional phone_number_token and a required from_default flag. Each of
 * the three message classes pairs an immutable value with a mutable Builder and a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it, and the outer adapter hands its two
 * fields to the nested adapters. Tags that decoding does not recognise are kept as raw bytes and
 * written back on encode, so they survive a round trip, and each CREATOR moves a message through
 * an Android Parcel by reusing the same adapter.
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
import com.squareup.wire.WireField.Label.REQUIRED
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The message is immutable, and the constructor and decode both let on_cancel_clicked and
 * on_done_clicked be set together, alone or not at all, since neither checks them. unknownFields
 * holds the bytes of tags the adapter does not recognise.
 */
public class ReceiptPhoneInputDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse${'$'}OnCancelClicked#ADAPTER",
  )
  public val on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse${'$'}OnDoneClicked#ADAPTER",
  )
  public val on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReceiptPhoneInputDisplayResponse, ReceiptPhoneInputDisplayResponse.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Copies every field, including the unknown bytes, into a fresh Builder, so editing that builder
   * and calling build() yields a changed copy while this instance stays untouched.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_clicked = on_cancel_clicked
    builder.on_done_clicked = on_done_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes take part in equality, so two messages with the same events but different
   * unrecognised tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptPhoneInputDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    if (on_done_clicked != other.on_done_clicked) return false
    return true
  }

  /**
   * The hashCode property inherited from Message caches the result, with 0 meaning not yet
   * computed, so a message whose hash really comes out as 0 is recomputed on every call. Example:
   * with unknown-field hash u, no cancel event and a done event hashing to d, the result is (u*37
   * + 0)*37 + d.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null events are left out, so a message with neither event prints as
   * ReceiptPhoneInputDisplayResponse{}, and unknown bytes are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_clicked != null) result += "on_cancel_clicked=$on_cancel_clicked"
    if (on_done_clicked != null) result += "on_done_clicked=$on_done_clicked"
    return result.joinToString(
      separator = ", ",
      prefix = "ReceiptPhoneInputDisplayResponse{",
      postfix = "}",
    )
  }

  /**
   * Each parameter defaults to this instance's value, so copy(on_done_clicked = null) keeps the
   * cancel event and the unknown bytes.
   */
  public fun copy(
    on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked? = this.on_cancel_clicked,
    on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked? = this.on_done_clicked,
    unknownFields: ByteString = this.unknownFields,
  ): ReceiptPhoneInputDisplayResponse = ReceiptPhoneInputDisplayResponse(on_cancel_clicked,
      on_done_clicked, unknownFields)

  /**
   * Mutable counterpart whose fields are public JvmField vars, so Java callers can assign them
   * directly. build() does no validation because both fields are optional.
   */
  public class Builder :
      Message.Builder<ReceiptPhoneInputDisplayResponse, Builder>() {
    @JvmField
    public var on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked? = null

    @JvmField
    public var on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked? = null

    public fun on_cancel_clicked(on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked?):
        Builder = apply {
      this.on_cancel_clicked = on_cancel_clicked
    }

    public fun on_done_clicked(on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked?):
        Builder = apply {
      this.on_done_clicked = on_done_clicked
    }

    // buildUnknownFields() returns whatever addUnknownFields collected, such as the bytes
    // newBuilder copied in.
    public override fun build(): ReceiptPhoneInputDisplayResponse = ReceiptPhoneInputDisplayResponse(
        on_cancel_clicked,
        on_done_clicked,
        buildUnknownFields())
  }

  /**
   * A field-less event whose only content is unknown-field bytes, so any two instances without
   * unknown bytes are equal.
   */
  @Suppress("UNCHECKED_CAST")
  public class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY,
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
     * Not cached, unlike the outer message, since it only forwards the hash of the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Unknown bytes are not printed, so every instance prints the same text.
     */
    public override fun toString(): String = "OnCancelClicked{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    public class Builder :
        Message.Builder<OnCancelClicked, Builder>() {
      public override fun build(): OnCancelClicked = OnCancelClicked(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse.OnCancelClicked", 
        PROTO_2, 
        null, 
        "displays/receipt_phone_input_display.proto"
      ) {
        // With no known fields the size is just the preserved unknown bytes, which is 0 for an
        // empty instance. The outer adapter adds the tag and length prefix.
        public override fun encodedSize(`value`: OnCancelClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag falls to the else branch, so all content read here lands in unknownFields and
        // is written back unchanged by encode.
        public override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCancelClicked(unknownFields)
        }

        // Dropping the unknown bytes leaves an empty event.
        public override fun redact(`value`: OnCancelClicked): OnCancelClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcelable creator that reads and writes the message through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * phone_number and from_default are REQUIRED proto2 fields, so both are non-null constructor
   * parameters. The builder and the decoder keep them nullable until they are checked.
   */
  @Suppress("UNCHECKED_CAST")
  public class OnDoneClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = REQUIRED,
    )
    public val phone_number: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    public val phone_number_token: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = REQUIRED,
    )
    public val from_default: Boolean,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnDoneClicked, OnDoneClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone_number = phone_number
      builder.phone_number_token = phone_number_token
      builder.from_default = from_default
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (phone_number != other.phone_number) return false
      if (phone_number_token != other.phone_number_token) return false
      if (from_default != other.from_default) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode, folding in phone_number, then the token (0 when
     * null), then from_default.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + phone_number.hashCode()
        result = result * 37 + (phone_number_token?.hashCode() ?: 0)
        result = result * 37 + from_default.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Strings pass through sanitize before joining. phone_number and from_default are always
      // printed, and the token appears only when it is non-null.
      result += """phone_number=${sanitize(phone_number)}"""
      if (phone_number_token != null) result += """phone_number_token=${sanitize(phone_number_token)}"""
      result += """from_default=$from_default"""
      return result.joinToString(
        separator = ", ",
        prefix = "OnDoneClicked{",
        postfix = "}",
      )
    }

    public fun copy(
      phone_number: String = this.phone_number,
      phone_number_token: String? = this.phone_number_token,
      from_default: Boolean = this.from_default,
      unknownFields: ByteString = this.unknownFields,
    ): OnDoneClicked = OnDoneClicked(phone_number, phone_number_token, from_default, unknownFields)

    /**
     * Fields are nullable so build() can tell an unset required value from a set one. from_default
     * is a boxed Boolean for the same reason.
     */
    public class Builder :
        Message.Builder<OnDoneClicked, Builder>() {
      @JvmField
      public var phone_number: String? = null

      @JvmField
      public var phone_number_token: String? = null

      @JvmField
      public var from_default: Boolean? = null

      public fun phone_number(phone_number: String): Builder = apply {
        this.phone_number = phone_number
      }

      public fun phone_number_token(phone_number_token: String?): Builder = apply {
        this.phone_number_token = phone_number_token
      }

      public fun from_default(from_default: Boolean): Builder = apply {
        this.from_default = from_default
      }

      // Throws when phone_number or from_default was never set, while an unset phone_number_token
      // simply stays null.
      public override fun build(): OnDoneClicked = OnDoneClicked(
          phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
          phone_number_token = phone_number_token,
          from_default = from_default ?: throw missingRequiredFields(from_default, "from_default"),
          unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDoneClicked> = object : ProtoAdapter<OnDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse.OnDoneClicked", 
        PROTO_2, 
        null, 
        "displays/receipt_phone_input_display.proto"
      ) {
        // Must agree byte for byte with encode, since the result becomes the length prefix when
        // this message is nested. Example: phone_number "555", no token, from_default true and no
        // unknown bytes give 1 key + 1 length + 3 = 5 bytes for tag 1. The null token adds 0 and
        // tag 3 adds 1 key + 1 value byte, for a total of 7.
        public override fun encodedSize(`value`: OnDoneClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone_number)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_number_token)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.from_default)
          return size
        }

        // Writes the fields in ascending tag order with the unknown bytes last. encodeWithTag
        // skips a null token.
        public override fun encode(writer: ProtoWriter, `value`: OnDoneClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number_token)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.from_default)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these steps run in the
        // opposite order to produce the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.from_default)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_number_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone_number)
        }

        // Locals start null so that a missing required tag can be detected after the loop. If a
        // tag repeats, the later value overwrites the earlier one.
        public override fun decode(reader: ProtoReader): OnDoneClicked {
          var phone_number: String? = null
          var phone_number_token: String? = null
          var from_default: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone_number = ProtoAdapter.STRING.decode(reader)
              2 -> phone_number_token = ProtoAdapter.STRING.decode(reader)
              3 -> from_default = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws when tag 1 or tag 3 never appeared in the input, while an absent tag 2 leaves
          // the token null.
          return OnDoneClicked(
            phone_number = phone_number ?: throw missingRequiredFields(phone_number, "phone_number"),
            phone_number_token = phone_number_token,
            from_default = from_default ?: throw missingRequiredFields(from_default,
                "from_default"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. phone_number, phone_number_token and from_default
        // are copied over unchanged.
        public override fun redact(`value`: OnDoneClicked): OnDoneClicked =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Parcelable creator that reads and writes the message through ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<OnDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReceiptPhoneInputDisplayResponse> = object : ProtoAdapter<ReceiptPhoneInputDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReceiptPhoneInputDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayResponse", 
      PROTO_2, 
      null, 
      "displays/receipt_phone_input_display.proto"
    ) {
      // Each nested event counts its own tag and length prefix through encodedSizeWithTag, and a
      // null event adds 0. Example: an OnCancelClicked with no unknown bytes still costs 2 bytes,
      // a key plus a zero length, so its presence survives encoding even though it carries no
      // data.
      public override fun encodedSize(`value`: ReceiptPhoneInputDisplayResponse): Int {
        var size = value.unknownFields.size
        size += ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodedSizeWithTag(1,
            value.on_cancel_clicked)
        size += ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodedSizeWithTag(2,
            value.on_done_clicked)
        return size
      }

      // Forward order is tag 1, then tag 2, then the unknown bytes, with null events left out.
      public override fun encode(writer: ProtoWriter, `value`: ReceiptPhoneInputDisplayResponse) {
        ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_cancel_clicked)
        ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_done_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer takes the unknown bytes first, then tag 2, then tag 1, so the finished
      // bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter,
          `value`: ReceiptPhoneInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.encodeWithTag(writer, 2,
            value.on_done_clicked)
        ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.encodeWithTag(writer, 1,
            value.on_cancel_clicked)
      }

      // Nested messages are decoded through their own adapters. A repeated tag replaces the
      // earlier event outright instead of merging with it.
      public override fun decode(reader: ProtoReader): ReceiptPhoneInputDisplayResponse {
        var on_cancel_clicked: ReceiptPhoneInputDisplayResponse.OnCancelClicked? = null
        var on_done_clicked: ReceiptPhoneInputDisplayResponse.OnDoneClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_clicked = ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.decode(reader)
            2 -> on_done_clicked = ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ReceiptPhoneInputDisplayResponse(
          on_cancel_clicked = on_cancel_clicked,
          on_done_clicked = on_done_clicked,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each present event goes through its own adapter's redact, and this
      // message's unknown bytes are dropped.
      public override fun redact(`value`: ReceiptPhoneInputDisplayResponse):
          ReceiptPhoneInputDisplayResponse = value.copy(
        on_cancel_clicked = value.on_cancel_clicked?.let { 
            ReceiptPhoneInputDisplayResponse.OnCancelClicked.ADAPTER.redact(it) },
        on_done_clicked = value.on_done_clicked?.let { 
            ReceiptPhoneInputDisplayResponse.OnDoneClicked.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator that writes and reads the whole message, nested events included, through
     * ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ReceiptPhoneInputDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
