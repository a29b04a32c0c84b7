/*
 * Defines a proto2 message with two optional sub-messages, `OnCancelButtonClicked` (tag 1) and
 * `OnTimeout` (tag 2), together with their builders and wire adapters. Neither sub-message
 * declares fields of its own, so each one carries only the unknown fields it was decoded with.
 * Each companion `ADAPTER` does all encoding, decoding, sizing and redaction. The outer adapter
 * passes fields 1 and 2 to the nested adapters and keeps every other tag as unknown fields.
 * `CREATOR` is built from the same adapter, so parceling uses the protobuf encoding.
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

class ErrorHudDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ErrorHudDisplayResponse${'$'}OnCancelButtonClicked#ADAPTER"
  )
  val on_cancel_button_clicked: OnCancelButtonClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ErrorHudDisplayResponse${'$'}OnTimeout#ADAPTER"
  )
  val on_timeout: OnTimeout? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ErrorHudDisplayResponse, ErrorHudDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown fields into the builder, so calling `build()` on the result
   * without changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_button_clicked = on_cancel_button_clicked
    builder.on_timeout = on_timeout
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only if they have the same unknown fields and equal sub-messages. A
   * null field equals only another null field.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorHudDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_button_clicked != other.on_cancel_button_clicked) return false
    if (on_timeout != other.on_timeout) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, and 0 means "not computed yet". A hash
   * that really works out to 0 is therefore recomputed on every call. Each step multiplies by 37
   * and a null field adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_cancel_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_timeout?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. With only `on_timeout` set, the output is
   * "ErrorHudDisplayResponse{on_timeout=OnTimeout{}}", and with neither set it is
   * "ErrorHudDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_cancel_button_clicked != null) result += """on_cancel_button_clicked=$on_cancel_button_clicked"""
    if (on_timeout != null) result += """on_timeout=$on_timeout"""
    return result.joinToString(prefix = "ErrorHudDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so `copy(on_timeout = null)` changes only that
   * field and keeps the unknown fields.
   */
  fun copy(
    on_cancel_button_clicked: OnCancelButtonClicked? = this.on_cancel_button_clicked,
    on_timeout: OnTimeout? = this.on_timeout,
    unknownFields: ByteString = this.unknownFields
  ): ErrorHudDisplayResponse = ErrorHudDisplayResponse(on_cancel_button_clicked, on_timeout, unknownFields)

  /**
   * A mutable counterpart of the message. Its fields start as null, and the setters return the
   * builder so calls can be chained.
   */
  class Builder : Message.Builder<ErrorHudDisplayResponse, ErrorHudDisplayResponse.Builder>() {
    @JvmField
    var on_cancel_button_clicked: OnCancelButtonClicked? = null

    @JvmField
    var on_timeout: OnTimeout? = null

    fun on_cancel_button_clicked(on_cancel_button_clicked: OnCancelButtonClicked?): Builder {
      this.on_cancel_button_clicked = on_cancel_button_clicked
      return this
    }

    fun on_timeout(on_timeout: OnTimeout?): Builder {
      this.on_timeout = on_timeout
      return this
    }

    // Unknown fields added through `addUnknownFields` in `newBuilder` are attached here by
    // `buildUnknownFields()`.
    override fun build(): ErrorHudDisplayResponse = ErrorHudDisplayResponse(on_cancel_button_clicked, on_timeout,
        buildUnknownFields())
  }

  /**
   * Has no declared fields, so every instance differs only by its unknown fields. An empty
   * instance still matters as a value: whether it is present or null in the parent is what the
   * parent's encoding records.
   */
  class OnCancelButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelButtonClicked, OnCancelButtonClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelButtonClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer class, this hash is not cached. It is derived from the unknown fields
     * alone, which matches `equals`.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    /**
     * The list is always empty, so this always returns "OnCancelButtonClicked{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelButtonClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelButtonClicked =
        OnCancelButtonClicked(unknownFields)

    class Builder : Message.Builder<OnCancelButtonClicked, OnCancelButtonClicked.Builder>() {
      override fun build(): OnCancelButtonClicked = OnCancelButtonClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelButtonClicked> = object : ProtoAdapter<OnCancelButtonClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCancelButtonClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse.OnCancelButtonClicked",
        Syntax.PROTO_2,
        null,
        "displays/error_hud_display.proto"
      ) {
        // The size is just the unknown-field bytes. An empty instance is 0 bytes long, but as
        // field 1 of the parent it still costs 2 bytes: one key byte and one length byte of 0.
        override fun encodedSize(value: OnCancelButtonClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Any tag found inside this message is kept as an unknown field, because none are
        // declared.
        override fun decode(reader: ProtoReader): OnCancelButtonClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnCancelButtonClicked(
            unknownFields = unknownFields
          )
        }

        // Redacting drops every unknown field, so the result is always an empty instance.
        override fun redact(value: OnCancelButtonClicked): OnCancelButtonClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same shape as `OnCancelButtonClicked` but is a separate type with its own type URL,
   * and in the parent it sits under tag 2.
   */
  class OnTimeout(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnTimeout, OnTimeout.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnTimeout) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached. It depends only on the unknown fields, which agrees with `equals`.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnTimeout{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnTimeout = OnTimeout(unknownFields)

    class Builder : Message.Builder<OnTimeout, OnTimeout.Builder>() {
      override fun build(): OnTimeout = OnTimeout(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnTimeout> = object : ProtoAdapter<OnTimeout>(
        FieldEncoding.LENGTH_DELIMITED,
        OnTimeout::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse.OnTimeout",
        Syntax.PROTO_2,
        null,
        "displays/error_hud_display.proto"
      ) {
        // Example: an empty `OnTimeout` has size 0 here. Under tag 2 with the length-delimited
        // wire type, its key is (2 << 3) | 2 = 18, a single byte, followed by a length byte of 0,
        // so it takes 2 bytes.
        override fun encodedSize(value: OnTimeout): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnTimeout) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnTimeout) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag read here becomes an unknown field, and the result keeps those bytes for
        // re-encoding.
        override fun decode(reader: ProtoReader): OnTimeout {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnTimeout(
            unknownFields = unknownFields
          )
        }

        // Drops the unknown fields, which are the only data this type holds.
        override fun redact(value: OnTimeout): OnTimeout = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnTimeout> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorHudDisplayResponse> = object : ProtoAdapter<ErrorHudDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ErrorHudDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/error_hud_display.proto"
    ) {
      // A null field adds nothing to the size. Set fields add their key, their length prefix and
      // their body. The total must match what both `encode` overloads write.
      override fun encodedSize(value: ErrorHudDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnCancelButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_button_clicked)
        size += OnTimeout.ADAPTER.encodedSizeWithTag(2, value.on_timeout)
        return size
      }

      // Writes field 1, then field 2, then the preserved unknown fields.
      override fun encode(writer: ProtoWriter, value: ErrorHudDisplayResponse) {
        OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
        OnTimeout.ADAPTER.encodeWithTag(writer, 2, value.on_timeout)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` builds its output from the end backwards, so the steps run in the
      // opposite order to produce the same byte sequence as the forward writer.
      override fun encode(writer: ReverseProtoWriter, value: ErrorHudDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnTimeout.ADAPTER.encodeWithTag(writer, 2, value.on_timeout)
        OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
      }

      // If tag 1 or tag 2 appears more than once, each later occurrence replaces the earlier value
      // instead of merging with it. Fields that never appear stay null.
      override fun decode(reader: ProtoReader): ErrorHudDisplayResponse {
        var on_cancel_button_clicked: OnCancelButtonClicked? = null
        var on_timeout: OnTimeout? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_cancel_button_clicked = OnCancelButtonClicked.ADAPTER.decode(reader)
            2 -> on_timeout = OnTimeout.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorHudDisplayResponse(
          on_cancel_button_clicked = on_cancel_button_clicked,
          on_timeout = on_timeout,
          unknownFields = unknownFields
        )
      }

      // Each field that is set is redacted through its own adapter, null fields stay null, and the
      // outer unknown fields are cleared.
      override fun redact(value: ErrorHudDisplayResponse): ErrorHudDisplayResponse = value.copy(
        on_cancel_button_clicked = value.on_cancel_button_clicked?.let(OnCancelButtonClicked.ADAPTER::redact),
        on_timeout = value.on_timeout?.let(OnTimeout.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the message cross Android parcel boundaries by writing and reading the bytes `ADAPTER`
     * produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorHudDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
