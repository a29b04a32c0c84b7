/*
 * Models a proto2 wire message with two optional fields, each holding a nested message that has no
 * fields of its own, so whether a field is present is all it carries; bytes for tags it does not
 * recognise are kept as unknown fields. Each of the three types pairs an immutable message with a
 * mutable Builder and a companion ProtoAdapter that sizes, encodes, decodes and redacts it. The
 * outer adapter hands tags 1 and 2 to the nested adapters, and each CREATOR routes Android
 * parceling through the same adapter. Both fields may be set at once; decode keeps whatever it
 * reads.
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
import okio.ByteString

/**
 * A null field means the field is absent: it is skipped when encoding and omitted from toString.
 */
class TextNotificationPromptDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.TextNotificationPromptDisplayResponse${'$'}DeclineClicked#ADAPTER"
  )
  public val decline_clicked: DeclineClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.TextNotificationPromptDisplayResponse${'$'}AcceptClicked#ADAPTER"
  )
  public val accept_clicked: AcceptClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextNotificationPromptDisplayResponse, TextNotificationPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into the builder, so calling build() on the result
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.decline_clicked = decline_clicked
    builder.accept_clicked = accept_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextNotificationPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (decline_clicked != other.decline_clicked) return false
    if (accept_clicked != other.accept_clicked) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // result that really is 0 is therefore recomputed on every call. Each step folds in one field
    // with multiplier 37, and a null field contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (decline_clicked?.hashCode() ?: 0)
      result = result * 37 + (accept_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown fields are never printed. With both fields null
   * the result is "TextNotificationPromptDisplayResponse{}".
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (decline_clicked != null) result += """decline_clicked=$decline_clicked"""
    if (accept_clicked != null) result += """accept_clicked=$accept_clicked"""
    return result.joinToString(prefix = "TextNotificationPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. Passing null clears that field in the new
   * instance.
   */
  public fun copy(
    decline_clicked: DeclineClicked? = this.decline_clicked,
    accept_clicked: AcceptClicked? = this.accept_clicked,
    unknownFields: ByteString = this.unknownFields
  ): TextNotificationPromptDisplayResponse = TextNotificationPromptDisplayResponse(decline_clicked,
      accept_clicked, unknownFields)

  /**
   * Mutable counterpart used by newBuilder; build() runs no checks, so any combination of the two
   * fields is accepted.
   */
  public class Builder :
      Message.Builder<TextNotificationPromptDisplayResponse, Builder>() {
    public var decline_clicked: DeclineClicked? = null

    public var accept_clicked: AcceptClicked? = null

    public fun decline_clicked(decline_clicked: DeclineClicked?): Builder =
        apply { this.decline_clicked = decline_clicked }

    public fun accept_clicked(accept_clicked: AcceptClicked?): Builder = apply {
      this.accept_clicked = accept_clicked
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, so unknown fields
    // survive a newBuilder/build round trip.
    public override fun build(): TextNotificationPromptDisplayResponse =
        TextNotificationPromptDisplayResponse(decline_clicked, accept_clicked, buildUnknownFields())
  }

  /**
   * Has no declared fields, so an instance's whole content is its unknown bytes, which are usually
   * empty.
   */
  public class DeclineClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<DeclineClicked, DeclineClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeclineClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer class, this does not cache and hashes the unknown bytes on every call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is always empty, so the result is always "DeclineClicked{}", whatever unknown
      // bytes are held.
      return result.joinToString(prefix = "DeclineClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): DeclineClicked =
        DeclineClicked(unknownFields)

    public class Builder : Message.Builder<DeclineClicked, Builder>() {
      public override fun build(): DeclineClicked = DeclineClicked(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * LENGTH_DELIMITED means that, when nested, this message is written as a key, a length, and
       * then its bytes.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<DeclineClicked> = object :
          ProtoAdapter<DeclineClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeclineClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.TextNotificationPromptDisplayResponse.DeclineClicked",
        Syntax.PROTO_2, 
        null, 
        "displays/text_notification_prompt_display.proto"
      ) {
        // Size is just the unknown bytes. An empty instance is 0 bytes, so as field 1 it costs 2
        // bytes: key (1<<3)|2 = 10 and a length of 0.
        public override fun encodedSize(value: DeclineClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: DeclineClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: DeclineClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // There are no known tags, so every tag read goes to readUnknownField and is kept in the
        // returned instance.
        public override fun decode(reader: ProtoReader): DeclineClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return DeclineClicked(
            unknownFields = unknownFields
          )
        }

        // Clearing the unknown bytes leaves an empty instance, equal to DeclineClicked().
        public override fun redact(value: DeclineClicked): DeclineClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parceling writes the message through ADAPTER and reads it back with the same adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<DeclineClicked> =
          AndroidMessage.newCreator<DeclineClicked>(ADAPTER)
    }
  }

  /**
   * Same shape as DeclineClicked, but a separate type that the outer message carries under tag 2.
   */
  public class AcceptClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<AcceptClicked, AcceptClicked.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AcceptClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "AcceptClicked{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): AcceptClicked =
        AcceptClicked(unknownFields)

    public class Builder : Message.Builder<AcceptClicked, Builder>() {
      public override fun build(): AcceptClicked = AcceptClicked(buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<AcceptClicked> = object : ProtoAdapter<AcceptClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        AcceptClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.TextNotificationPromptDisplayResponse.AcceptClicked",
        Syntax.PROTO_2, 
        null, 
        "displays/text_notification_prompt_display.proto"
      ) {
        // Same sizing as DeclineClicked. Empty, it costs 2 bytes as field 2: key (2<<3)|2 = 18 and
        // a length of 0.
        public override fun encodedSize(value: AcceptClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: AcceptClicked) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: AcceptClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is treated as unknown and kept, as in DeclineClicked.
        public override fun decode(reader: ProtoReader): AcceptClicked {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AcceptClicked(
            unknownFields = unknownFields
          )
        }

        public override fun redact(value: AcceptClicked): AcceptClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<AcceptClicked> =
          AndroidMessage.newCreator<AcceptClicked>(ADAPTER)
    }
  }

  /**
   * Holds the outer message's adapter and parcel creator; the nested adapters it calls are defined
   * in the nested classes.
   */
  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TextNotificationPromptDisplayResponse> = object :
        ProtoAdapter<TextNotificationPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextNotificationPromptDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.TextNotificationPromptDisplayResponse",
      Syntax.PROTO_2, 
      null, 
      "displays/text_notification_prompt_display.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. With both
      // fields set and empty: 0 + 2 + 2 = 4 bytes.
      public override fun encodedSize(value: TextNotificationPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += DeclineClicked.ADAPTER.encodedSizeWithTag(1, value.decline_clicked)
        size += AcceptClicked.ADAPTER.encodedSizeWithTag(2, value.accept_clicked)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the unknown bytes, so known fields come
      // first on the wire.
      public override fun encode(writer: ProtoWriter, value: TextNotificationPromptDisplayResponse) {
        DeclineClicked.ADAPTER.encodeWithTag(writer, 1, value.decline_clicked)
        AcceptClicked.ADAPTER.encodeWithTag(writer, 2, value.accept_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so calling in the opposite order yields
      // the same byte sequence as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: TextNotificationPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        AcceptClicked.ADAPTER.encodeWithTag(writer, 2, value.accept_clicked)
        DeclineClicked.ADAPTER.encodeWithTag(writer, 1, value.decline_clicked)
      }

      // Fields start null and stay null if their tag never appears. An empty input gives a message
      // with both fields null.
      public override fun decode(reader: ProtoReader): TextNotificationPromptDisplayResponse {
        var decline_clicked: DeclineClicked? = null
        var accept_clicked: AcceptClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read replaces the last, so the final
            // occurrence wins; tag 2 behaves the same.
            1 -> decline_clicked = DeclineClicked.ADAPTER.decode(reader)
            2 -> accept_clicked = AcceptClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextNotificationPromptDisplayResponse(
          decline_clicked = decline_clicked,
          accept_clicked = accept_clicked,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each present nested message and drops all unknown bytes at both
      // levels. Null fields stay null.
      public override fun redact(value: TextNotificationPromptDisplayResponse):
          TextNotificationPromptDisplayResponse = value.copy(
        decline_clicked = value.decline_clicked?.let(DeclineClicked.ADAPTER::redact),
        accept_clicked = value.accept_clicked?.let(AcceptClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message be passed in a Parcel, encoded and decoded through ADAPTER.
     */
    @JvmField
    public val CREATOR: android.os.Parcelable.Creator<TextNotificationPromptDisplayResponse> =
        AndroidMessage.newCreator<TextNotificationPromptDisplayResponse>(ADAPTER)
  }
}
