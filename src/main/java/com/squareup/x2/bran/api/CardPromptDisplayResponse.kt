/*
 * Defines a Wire message with one optional field whose type is a nested message with no declared
 * fields. Only the field's presence carries meaning: null means the field was absent, and a
 * non-null OnCancelButtonClicked means it was present. Each of the two classes has its own
 * Builder, its own ADAPTER and its own CREATOR. The outer ADAPTER hands field 1 to the nested
 * ADAPTER for size, encode, decode and redact. Tags the decoder does not recognise are kept at
 * both levels in unknownFields.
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
 * Defaults to null, so a response built with no arguments carries no click at all.
 */
class CardPromptDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CardPromptDisplayResponse${'$'}OnCancelButtonClicked#ADAPTER"
  )
  @JvmField val on_cancel_button_clicked: OnCancelButtonClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardPromptDisplayResponse, CardPromptDisplayResponse.Builder>(ADAPTER,
    unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_cancel_button_clicked = on_cancel_button_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPromptDisplayResponse) return false
    // Unknown fields are compared first, so responses that differ only in unrecognised tags are
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (on_cancel_button_clicked != other.on_cancel_button_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field contributes 0; with empty unknown fields and no click the hash is the empty
      // ByteString's hash times 37.
      result = result * 37 + (on_cancel_button_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The field is printed only when present, so a bare response prints as
    // CardPromptDisplayResponse{}.
    if (on_cancel_button_clicked != null) result += """on_cancel_button_clicked=$on_cancel_button_clicked"""
    return result.joinToString(prefix = "CardPromptDisplayResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(on_cancel_button_clicked: OnCancelButtonClicked? = this.on_cancel_button_clicked,
      unknownFields: ByteString = this.unknownFields): CardPromptDisplayResponse =
      CardPromptDisplayResponse(on_cancel_button_clicked, unknownFields)

  class Builder : Message.Builder<CardPromptDisplayResponse, Builder>() {
    @JvmField
    var on_cancel_button_clicked: OnCancelButtonClicked? = null

    // Unlike the request's setters, this one accepts null, which clears a click that was set
    // earlier.
    fun on_cancel_button_clicked(on_cancel_button_clicked: OnCancelButtonClicked?): Builder {
      this.on_cancel_button_clicked = on_cancel_button_clicked
      return this
    }

    // There is no required field here, so build() never throws for a missing value.
    override fun build(): CardPromptDisplayResponse {
      return CardPromptDisplayResponse(
          on_cancel_button_clicked = on_cancel_button_clicked,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Has no fields of its own, so two instances differ only by their unknown fields.
   */
  class OnCancelButtonClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelButtonClicked, OnCancelButtonClicked.Builder>(ADAPTER, unknownFields)
  { 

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
     * Unlike the outer class, this hash is not cached and is recomputed from unknownFields on
     * every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      // A constant string; any unknown fields are not shown.
      return "OnCancelButtonClicked{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields):
        com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked = OnCancelButtonClicked(unknownFields)

    class Builder : Message.Builder<OnCancelButtonClicked, Builder>() {
      override fun build(): com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked {
        return OnCancelButtonClicked(
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelButtonClicked> = object : ProtoAdapter<OnCancelButtonClicked>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnCancelButtonClicked::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked", 
          Syntax.PROTO_2, 
          null, 
          "displays/card_prompt_display.proto"
      ) {
        override fun encodedSize(value: com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked): Int {
          // With no declared fields, the body is only the unknown bytes, so a fresh instance has a
          // body of 0 bytes.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unknown here, so all of them go through readUnknownField and are kept.
        override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnCancelButtonClicked(
              unknownFields = unknownFields
          )
        }

        // Dropping the unknown fields makes any redacted instance equal to
        // OnCancelButtonClicked().
        override fun redact(value: com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked): com.squareup.x2.bran.api.CardPromptDisplayResponse.OnCancelButtonClicked
            = value.copy(
        unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelButtonClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardPromptDisplayResponse> = object : ProtoAdapter<CardPromptDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardPromptDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardPromptDisplayResponse", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_prompt_display.proto"
    ) {
      override fun encodedSize(value: CardPromptDisplayResponse): Int {
        var size = 0
        // When present, field 1 is length-delimited with key (1 << 3) | 2 = 10 followed by a
        // length byte, so an empty click adds 2 bytes.
        size += CardPromptDisplayResponse.OnCancelButtonClicked.ADAPTER.encodedSizeWithTag(1, value.on_cancel_button_clicked)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardPromptDisplayResponse) {
        CardPromptDisplayResponse.OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first because the reverse writer prepends; the final output has field 1
      // before them.
      override fun encode(writer: ReverseProtoWriter, value: CardPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        CardPromptDisplayResponse.OnCancelButtonClicked.ADAPTER.encodeWithTag(writer, 1, value.on_cancel_button_clicked)
      }

      override fun decode(reader: ProtoReader): CardPromptDisplayResponse {
        var on_cancel_button_clicked: CardPromptDisplayResponse.OnCancelButtonClicked? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value rather than merging with it; the last
            // occurrence wins.
            1 -> on_cancel_button_clicked = CardPromptDisplayResponse.OnCancelButtonClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPromptDisplayResponse(
            on_cancel_button_clicked = on_cancel_button_clicked,
            unknownFields = unknownFields
        )
      }

      // Redacts the nested message recursively while keeping whether the click was present, and
      // drops the outer unknown fields.
      override fun redact(value: CardPromptDisplayResponse): CardPromptDisplayResponse = value.copy(
        on_cancel_button_clicked = value.on_cancel_button_clicked?.let(CardPromptDisplayResponse.OnCancelButtonClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CardPromptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
