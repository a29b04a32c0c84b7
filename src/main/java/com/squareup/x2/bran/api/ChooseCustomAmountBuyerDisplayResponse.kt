/*
 * Carries the buyer display's reply for choosing a custom amount as a proto2 message, optionally
 * wrapping an ActivateEGiftCardEvent in a nested message. Each message type pairs an immutable
 * value class with a mutable Builder and a companion ProtoAdapter that sizes, encodes, decodes and
 * redacts it. The outer adapter hands field 1 to the nested adapter, which hands its own field 1
 * to ActivateEGiftCardEvent.ADAPTER. Unknown tags read while decoding are kept in unknownFields
 * and written back on encode, so a round trip keeps fields this code does not model. Each CREATOR
 * lets its message cross Android Parcel boundaries through its adapter.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardEvent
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
import okio.ByteString

/**
 * The only field is optional, so a message with no event is valid: it encodes to just its unknown
 * fields and prints as "ChooseCustomAmountBuyerDisplayResponse{}".
 */
class ChooseCustomAmountBuyerDisplayResponse(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplayResponse${'$'}OnActivateEGiftCardEvent#ADAPTER"
  )
  @JvmField
  val on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseCustomAmountBuyerDisplayResponse, ChooseCustomAmountBuyerDisplayResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the field and the preserved unknown bytes, so building the returned builder unchanged
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_activate_egiftcard_event = on_activate_egiftcard_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two replies with the same event but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseCustomAmountBuyerDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_activate_egiftcard_event != other.on_activate_egiftcard_event) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and zero means "not computed yet", so a
   * hash that really is zero is recomputed on every call; otherwise it is unknownFields' hash
   * times 37 plus the event's hash, or plus 0 when the event is null.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_activate_egiftcard_event?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_activate_egiftcard_event != null) result += """on_activate_egiftcard_event=$on_activate_egiftcard_event"""
    return result.joinToString(prefix = "ChooseCustomAmountBuyerDisplayResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy() with no arguments gives an equal
   * message.
   */
  fun copy(
    on_activate_egiftcard_event: OnActivateEGiftCardEvent? = this.on_activate_egiftcard_event,
    unknownFields: ByteString = this.unknownFields
  ): ChooseCustomAmountBuyerDisplayResponse =
      ChooseCustomAmountBuyerDisplayResponse(on_activate_egiftcard_event, unknownFields)

  class Builder :
      Message.Builder<ChooseCustomAmountBuyerDisplayResponse, Builder>() {
    @JvmField
    var on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null

    fun on_activate_egiftcard_event(on_activate_egiftcard_event: OnActivateEGiftCardEvent?):
        Builder {
      this.on_activate_egiftcard_event = on_activate_egiftcard_event
      return this
    }

    // Never fails, because the field is optional; buildUnknownFields() collects whatever was added
    // through addUnknownFields.
    override fun build(): ChooseCustomAmountBuyerDisplayResponse =
        ChooseCustomAmountBuyerDisplayResponse(
            on_activate_egiftcard_event =
                on_activate_egiftcard_event,
            unknownFields = buildUnknownFields()
        )
  }

  /**
   * Wraps a required ActivateEGiftCardEvent; the Kotlin type is non-null and the wire label is
   * REQUIRED, so every instance has an event.
   */
  class OnActivateEGiftCardEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val event: ActivateEGiftCardEvent,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnActivateEGiftCardEvent, OnActivateEGiftCardEvent.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.event = event
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnActivateEGiftCardEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (event != other.event) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // No null check is needed here, since event is non-null.
        result = result * 37 + event.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """event=$event"""
      return result.joinToString(prefix = "OnActivateEGiftCardEvent{", separator = ", ",
          postfix = "}")
    }

    fun copy(event: ActivateEGiftCardEvent = this.event,
      unknownFields: ByteString = this.unknownFields): OnActivateEGiftCardEvent =
        OnActivateEGiftCardEvent(event, unknownFields)

    class Builder :
        Message.Builder<OnActivateEGiftCardEvent, Builder>() {
      // Nullable here, unlike in the message, so a builder can exist before the event is set;
      // build() enforces presence.
      @JvmField
      var event: ActivateEGiftCardEvent? = null

      fun event(event: ActivateEGiftCardEvent?): Builder {
        this.event = event
        return this
      }

      override fun build(): OnActivateEGiftCardEvent {
        // An unset event makes build() throw through missingRequiredFields instead of producing an
        // instance without its required field.
        val event = event ?: throw missingRequiredFields(event, "event")
        return OnActivateEGiftCardEvent(
            event = event,
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnActivateEGiftCardEvent> = object :
          ProtoAdapter<OnActivateEGiftCardEvent>(
          FieldEncoding.LENGTH_DELIMITED, 
          OnActivateEGiftCardEvent::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplayResponse.OnActivateEGiftCardEvent",
          Syntax.PROTO_2, 
          null, 
          "displays/choose_custom_amount_buyer_display.proto"
      ) {
        // The size is the preserved unknown bytes plus field 1 with its tag and length prefix, and
        // it must match what encode writes.
        override fun encodedSize(value: OnActivateEGiftCardEvent): Int {
          var size = value.unknownFields.size
          size += ActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1, value.event)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnActivateEGiftCardEvent) {
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so unknown fields are written first
        // here in order to land after field 1, the same final byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnActivateEGiftCardEvent) {
          writer.writeBytes(value.unknownFields)
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
        }

        // If tag 1 appears more than once, the last decoded value wins because each one overwrites
        // the local; a stream with no tag 1 throws once reading ends.
        override fun decode(reader: ProtoReader): OnActivateEGiftCardEvent {
          var event: ActivateEGiftCardEvent? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> event = ActivateEGiftCardEvent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnActivateEGiftCardEvent(
              event = event ?: throw missingRequiredFields(event, "event"),
              unknownFields = unknownFields
          )
        }

        // Redaction recurses into the event with its own adapter and drops every unknown field,
        // since their contents cannot be inspected.
        override fun redact(value: OnActivateEGiftCardEvent): OnActivateEGiftCardEvent =
            value.copy(
            event = ActivateEGiftCardEvent.ADAPTER.redact(value.event),
            unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnActivateEGiftCardEvent> = AndroidMessage.newCreator(ADAPTER)

      /**
       * A constant version ID keeps Java serialization compatible across builds of this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseCustomAmountBuyerDisplayResponse> = object :
        ProtoAdapter<ChooseCustomAmountBuyerDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChooseCustomAmountBuyerDisplayResponse::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplayResponse", 
        Syntax.PROTO_2, 
        null, 
        "displays/choose_custom_amount_buyer_display.proto"
    ) {
      // A null event adds nothing to the size, because Wire's tagged helpers skip null values; the
      // empty message's size is therefore just its unknown bytes.
      override fun encodedSize(value: ChooseCustomAmountBuyerDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1,
            value.on_activate_egiftcard_event)
        return size
      }

      // Field 1 goes first, then the unknown bytes, so known fields precede preserved ones in the
      // output.
      override fun encode(writer: ProtoWriter, value: ChooseCustomAmountBuyerDisplayResponse) {
        OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChooseCustomAmountBuyerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
      }

      // Unlike the nested decode, no field is required here: a stream without tag 1 decodes to a
      // message with a null event.
      override fun decode(reader: ProtoReader): ChooseCustomAmountBuyerDisplayResponse {
        var on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_activate_egiftcard_event = OnActivateEGiftCardEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChooseCustomAmountBuyerDisplayResponse(
            on_activate_egiftcard_event, unknownFields)
      }

      // The let keeps a null event null and redacts only a present one; unknown fields are cleared
      // either way.
      override fun redact(value: ChooseCustomAmountBuyerDisplayResponse):
          ChooseCustomAmountBuyerDisplayResponse = value.copy(
          on_activate_egiftcard_event = value.on_activate_egiftcard_event?.let({
              OnActivateEGiftCardEvent.ADAPTER.redact(
              it)
            }),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the same bytes as its wire
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChooseCustomAmountBuyerDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
