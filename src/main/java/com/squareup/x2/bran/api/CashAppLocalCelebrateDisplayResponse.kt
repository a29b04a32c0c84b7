/*
 * Defines a proto2 Wire message with one optional nested message, action_auto_advance, which has
 * no fields of its own, so its presence alone carries the meaning. Each message class has a
 * ProtoAdapter in its companion that sizes, encodes, decodes and redacts it. It also has a Builder
 * for step-by-step construction and a Parcelable CREATOR built from that adapter. Tags that decode
 * does not recognize are kept as unknownFields and written back on encode, so they survive a round
 * trip.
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
 * The single declared field uses tag 1 and is null when the tag is absent from the wire bytes.
 */
class CashAppLocalCelebrateDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayResponse${'$'}ActionAutoAdvance#ADAPTER"
  )
  val action_auto_advance: CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalCelebrateDisplayResponse, CashAppLocalCelebrateDisplayResponse.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Copies both the field and the preserved unknown bytes, so build() on the result gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.action_auto_advance = action_auto_advance
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalCelebrateDisplayResponse) return false
    // Unknown fields take part in equality, so two messages with the same action_auto_advance but
    // different preserved bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (action_auto_advance != other.action_auto_advance) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really equals 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with action_auto_advance null and unknown-field hash h, the result is h * 37
      // + 0.
      result = result * 37 + (action_auto_advance?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields and unknown fields are not printed, so a message with a null field prints as
    // CashAppLocalCelebrateDisplayResponse{}.
    if (action_auto_advance != null) result += """action_auto_advance=$action_auto_advance"""
    return result.joinToString(prefix =
        "CashAppLocalCelebrateDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(action_auto_advance: ActionAutoAdvance? = this.action_auto_advance, unknownFields:
      ByteString = this.unknownFields): CashAppLocalCelebrateDisplayResponse =
      CashAppLocalCelebrateDisplayResponse(action_auto_advance, unknownFields)

  /**
   * Empty marker message: it declares no fields, so all of its wire content is held in
   * unknownFields.
   */
  class ActionAutoAdvance(unknownFields: ByteString = ByteString.EMPTY) :
          AndroidMessage<CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance,
      CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ActionAutoAdvance) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // Unlike the outer class, this hash is not cached and is recomputed from unknownFields on
    // every call.
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ActionAutoAdvance{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ActionAutoAdvance =
        ActionAutoAdvance(unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ActionAutoAdvance> = object :
              ProtoAdapter<CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance>(
              FieldEncoding.LENGTH_DELIMITED,
              ActionAutoAdvance::class,
              "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance",
              Syntax.PROTO_2,
              null,
              "displays/cash_app_local_signup_display.proto"
      ) {
        override fun encodedSize(value: ActionAutoAdvance): Int {
          // With no declared fields, the size is just the byte count of the unknown fields, which
          // is 0 for a plain ActionAutoAdvance().
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ActionAutoAdvance) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ActionAutoAdvance) {
          writer.writeBytes(value.unknownFields)
        }

        @Suppress("DEPRECATION")
        override fun decode(reader: ProtoReader): ActionAutoAdvance {
          // Every tag falls through to readUnknownField, so any bytes inside this message are kept
          // rather than dropped.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ActionAutoAdvance(unknownFields)
        }

        // Redaction strips the unknown bytes, leaving an empty instance.
        override fun redact(value: ActionAutoAdvance): ActionAutoAdvance = value.copy(
            unknownFields = ByteString.EMPTY)
      }

      // Parcels by writing and reading the adapter's wire encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<ActionAutoAdvance> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    class Builder :
            Message.Builder<CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance, Builder>() {
      /**
       * The built message holds only whatever was passed to addUnknownFields.
       */
      override fun build(): ActionAutoAdvance = ActionAutoAdvance(buildUnknownFields())
    }
  }

  class Builder :
          Message.Builder<CashAppLocalCelebrateDisplayResponse, Builder>() {
    @JvmField
    var action_auto_advance: ActionAutoAdvance? = null

    /**
     * Returns this so setter calls can be chained before build().
     */
    fun action_auto_advance(action_auto_advance: ActionAutoAdvance?): Builder {
      this.action_auto_advance = action_auto_advance
      return this
    }

    override fun build(): CashAppLocalCelebrateDisplayResponse =
        CashAppLocalCelebrateDisplayResponse(action_auto_advance, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalCelebrateDisplayResponse> = object :
            ProtoAdapter<CashAppLocalCelebrateDisplayResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CashAppLocalCelebrateDisplayResponse::class,
            "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalCelebrateDisplayResponse",
            Syntax.PROTO_2,
            null,
            "displays/cash_app_local_signup_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalCelebrateDisplayResponse): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for null, and for an empty ActionAutoAdvance it adds 2
        // bytes: one key byte for tag 1 and one length byte of 0.
        size += ActionAutoAdvance.ADAPTER.encodedSizeWithTag(1, value.action_auto_advance)
        return size
      }

      override fun encode(
        writer: ProtoWriter,
        value: CashAppLocalCelebrateDisplayResponse
      ) {
        // The forward writer emits field 1 first and then the preserved unknown bytes.
        ActionAutoAdvance.ADAPTER.encodeWithTag(writer, 1, value.action_auto_advance)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(
        writer: ReverseProtoWriter,
        value: CashAppLocalCelebrateDisplayResponse
      ) {
        // ReverseProtoWriter builds output back to front, so writing unknownFields before field 1
        // gives the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ActionAutoAdvance.ADAPTER.encodeWithTag(writer, 1, value.action_auto_advance)
      }

      @Suppress("DEPRECATION")
      override fun decode(reader: ProtoReader): CashAppLocalCelebrateDisplayResponse {
        var action_auto_advance: ActionAutoAdvance? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each decode overwrites the variable, so the last
            // occurrence is kept.
            1 -> action_auto_advance = ActionAutoAdvance.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppLocalCelebrateDisplayResponse(action_auto_advance, unknownFields)
      }

      override
      // Redacts the nested message when it is present, keeps null as null, and clears this
      // message's own unknown fields.
      fun redact(value: CashAppLocalCelebrateDisplayResponse): CashAppLocalCelebrateDisplayResponse =
          value.copy(
          action_auto_advance = value.action_auto_advance?.let {
            CashAppLocalCelebrateDisplayResponse.ActionAutoAdvance.ADAPTER.redact(it) },
          unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalCelebrateDisplayResponse> =
            AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
