/*
 * Defines a proto2 Wire message that holds two optional nested messages: SendClicked, with a
 * required input string and an optional phone_token, and BackPressed, which has no declared
 * fields. Each class pairs an immutable value type with a mutable Builder and a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it. The outer adapter hands tags 1 and 2
 * to the nested adapters. Unrecognized tags read during decoding are kept as raw bytes and written
 * after the known fields, so they survive a round trip. The CREATOR fields carry instances through
 * Android Parcels using the same adapters.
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
 * Both fields may be null, or both may be set; nothing here makes them exclusive, so callers must
 * check each one. unknownFields goes to the base class and feeds equals, hashCode and encoding.
 */
class SmsMarketingInputDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse${'$'}SendClicked#ADAPTER"
  )
  val send_clicked: SendClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse${'$'}BackPressed#ADAPTER"
  )
  val back_pressed: BackPressed? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingInputDisplayResponse, SmsMarketingInputDisplayResponse.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Copies the current values and unknown bytes into a fresh Builder, so calling build() on it
   * unchanged yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.send_clicked = send_clicked
    builder.back_pressed = back_pressed
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingInputDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (send_clicked != other.send_clicked) return false
    if (back_pressed != other.back_pressed) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // happens to be 0 is recomputed on every call. Example: unknown hash 0, send_clicked null and
    // back_pressed hash 5 give (0*37+0)*37+5 = 5.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (send_clicked?.hashCode() ?: 0)
      result = result * 37 + (back_pressed?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // SmsMarketingInputDisplayResponse{}.
    if (send_clicked != null) result += """send_clicked=$send_clicked"""
    if (back_pressed != null) result += """back_pressed=$back_pressed"""
    return result.joinToString(prefix = "SmsMarketingInputDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, and this instance is not changed.
   */
  fun copy(
    send_clicked: SendClicked? = this.send_clicked,
    back_pressed: BackPressed? = this.back_pressed,
    unknownFields: ByteString = this.unknownFields
  ): SmsMarketingInputDisplayResponse = SmsMarketingInputDisplayResponse(send_clicked, back_pressed, unknownFields)

  /**
   * With no declared fields, the only content is unknownFields, so two instances are equal exactly
   * when those bytes match.
   */
  class BackPressed(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BackPressed, BackPressed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BackPressed) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // Not cached, unlike the other classes here; it hashes the single ByteString each time.
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so this always prints BackPressed{}, even when unknown bytes are
      // present.
      return result.joinToString(prefix = "BackPressed{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): BackPressed = BackPressed(unknownFields)

    class Builder : Message.Builder<BackPressed, Builder>() {
      override fun build(): BackPressed = BackPressed(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<BackPressed> = object : ProtoAdapter<BackPressed>(
          FieldEncoding.LENGTH_DELIMITED,
          BackPressed::class,
          "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse.BackPressed",
          Syntax.PROTO_2,
          null,
          "displays/sms_marketing_input_display.proto"
      ) {
        // Only the unknown bytes count, so an instance without them encodes to zero bytes. Inside
        // the outer message it still costs two bytes: the one-byte key for tag 2 and a zero
        // length.
        override fun encodedSize(value: BackPressed): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: BackPressed) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): BackPressed {
          // There are no known tags, so every field read is copied into unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return BackPressed(
              unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty BackPressed.
        override fun redact(value: BackPressed): BackPressed = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Rebuilds instances from a Parcel by decoding with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<BackPressed> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Fields are public and mutable, and build() does no checks, because both fields are optional.
   */
  class Builder : Message.Builder<SmsMarketingInputDisplayResponse, Builder>() {
    @JvmField
    var send_clicked: SendClicked? = null

    @JvmField
    var back_pressed: BackPressed? = null

    fun send_clicked(send_clicked: SendClicked?): Builder {
      this.send_clicked = send_clicked
      return this
    }

    fun back_pressed(back_pressed: BackPressed?): Builder {
      this.back_pressed = back_pressed
      return this
    }

    override fun build(): SmsMarketingInputDisplayResponse = SmsMarketingInputDisplayResponse(
        send_clicked = send_clicked,
        back_pressed = back_pressed,
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * input cannot be null here, so building or decoding without it fails instead of falling back to
   * an empty string.
   */
  class SendClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    val input: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val phone_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<SendClicked, SendClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.input = input
      builder.phone_token = phone_token
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (input != other.input) return false
      if (phone_token != other.phone_token) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // input is non-null and is hashed directly; a null phone_token adds 0 before the multiply.
        result = result * 37 + input.hashCode()
        result = result * 37 + (phone_token?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // input is always printed and passes through sanitize; phone_token appears only when it is
      // present.
      result += """input=${sanitize(input)}"""
      if (phone_token != null) result += """phone_token=${sanitize(phone_token)}"""
      return result.joinToString(prefix = "SendClicked{", separator = ", ", postfix = "}")
    }

    fun copy(
      input: String = this.input,
      phone_token: String? = this.phone_token,
      unknownFields: ByteString = this.unknownFields
    ): SendClicked = SendClicked(input, phone_token, unknownFields)

    class Builder : Message.Builder<SendClicked, Builder>() {
      // Nullable in the Builder so that build() can detect that input was never set.
      @JvmField
      var input: String? = null

      @JvmField
      var phone_token: String? = null

      fun input(input: String): Builder {
        this.input = input
        return this
      }

      fun phone_token(phone_token: String?): Builder {
        this.phone_token = phone_token
        return this
      }

      override fun build(): SendClicked {
        // The local copy lets the compiler smart-cast input. If it is null, missingRequiredFields
        // throws an exception naming "input".
        val input = input
        return SendClicked(
            input = input ?: throw missingRequiredFields(input, "input"),
            phone_token = phone_token,
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<SendClicked> = object : ProtoAdapter<SendClicked>(
          FieldEncoding.LENGTH_DELIMITED,
          SendClicked::class,
          "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse.SendClicked",
          Syntax.PROTO_2,
          null,
          "displays/sms_marketing_input_display.proto"
      ) {
        // Example: input "abc", phone_token null and no unknown bytes give a 1-byte key, a 1-byte
        // length and 3 bytes of text, 5 in all. The null phone_token adds 0.
        override fun encodedSize(value: SendClicked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.input)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.phone_token)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SendClicked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end. Writing unknown bytes, then tag 2,
        // then tag 1 leaves the same byte order as the forward encode: tag 1, tag 2, unknown
        // bytes.
        override fun encode(writer: ReverseProtoWriter, value: SendClicked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.phone_token)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.input)
        }

        override fun decode(reader: ProtoReader): SendClicked {
          var input: String? = null
          var phone_token: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats, the later value overwrites the earlier one, so the last
              // occurrence wins.
              1 -> input = ProtoAdapter.STRING.decode(reader)
              2 -> phone_token = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The required check runs only after the whole message has been read. Input without tag
          // 1 fails to decode even when phone_token is present.
          return SendClicked(
              input = input ?: throw missingRequiredFields(input, "input"),
              phone_token = phone_token,
              unknownFields = unknownFields
          )
        }

        // input and phone_token are kept as they are, and only the unknown bytes are removed,
        // since neither field is marked for redaction.
        override fun redact(value: SendClicked): SendClicked = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<SendClicked> =
          AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingInputDisplayResponse> = object : ProtoAdapter<SmsMarketingInputDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        SmsMarketingInputDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayResponse",
        Syntax.PROTO_2,
        null,
        "displays/sms_marketing_input_display.proto"
    ) {
      override fun encodedSize(value: SmsMarketingInputDisplayResponse): Int {
        var size = value.unknownFields.size
        // A null child adds 0, so an absent action costs no bytes.
        size += SendClicked.ADAPTER.encodedSizeWithTag(1, value.send_clicked)
        size += BackPressed.ADAPTER.encodedSizeWithTag(2, value.back_pressed)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SmsMarketingInputDisplayResponse) {
        SendClicked.ADAPTER.encodeWithTag(writer, 1, value.send_clicked)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingInputDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        BackPressed.ADAPTER.encodeWithTag(writer, 2, value.back_pressed)
        SendClicked.ADAPTER.encodeWithTag(writer, 1, value.send_clicked)
      }

      override fun decode(reader: ProtoReader): SmsMarketingInputDisplayResponse {
        var send_clicked: SendClicked? = null
        var back_pressed: BackPressed? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier SendClicked instead of merging the two.
            1 -> send_clicked = SendClicked.ADAPTER.decode(reader)
            2 -> back_pressed = BackPressed.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SmsMarketingInputDisplayResponse(
            send_clicked = send_clicked,
            back_pressed = back_pressed,
            unknownFields = unknownFields
        )
      }

      // Each present child is redacted by its own adapter, null children stay null, and this
      // message's unknown bytes are cleared.
      override fun redact(value: SmsMarketingInputDisplayResponse): SmsMarketingInputDisplayResponse = value.copy(
          send_clicked = value.send_clicked?.let(SendClicked.ADAPTER::redact),
          back_pressed = value.back_pressed?.let(BackPressed.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingInputDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
