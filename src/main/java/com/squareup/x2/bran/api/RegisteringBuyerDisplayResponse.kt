/*
 * Defines the protobuf message that a registering-buyer display sends back, using Wire; its only
 * field is an optional OnActivateEGiftCardEvent wrapper around an ActivateEGiftCardEvent. Each
 * message class pairs an immutable value type with a mutable Builder and a companion ProtoAdapter.
 * The adapter handles encoding, decoding, sizing and redaction, and the Parcelable CREATOR reuses
 * it. Tags the decoder does not recognize are kept as unknownFields and written back on encode, so
 * they survive a decode-encode round trip. The outer adapter delegates field 1 to the nested
 * type's adapter, which in turn delegates to ActivateEGiftCardEvent.ADAPTER.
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
import okio.ByteString

/**
 * Immutable response value; a null on_activate_egiftcard_event means no event was sent, and the
 * field is then left out of both the encoded bytes and toString.
 */
class RegisteringBuyerDisplayResponse(
  @field:WireField(tag = 1, adapter = "com.squareup.x2.bran.api.RegisteringBuyerDisplayResponse${'$'}OnActivateEGiftCardEvent#ADAPTER")
  val on_activate_egiftcard_event: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisteringBuyerDisplayResponse, RegisteringBuyerDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the kept unknown bytes into a fresh Builder, so build() on an untouched
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_activate_egiftcard_event = on_activate_egiftcard_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisteringBuyerDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages with the same known field but different
    // unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_activate_egiftcard_event != other.on_activate_egiftcard_event) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is simply recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Folds the field in with multiplier 37, and a null field contributes 0: with no event the
      // result is 37 times the unknownFields hash.
      result = result * 37 + (on_activate_egiftcard_event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with no event prints as
    // RegisteringBuyerDisplayResponse{}.
    if (on_activate_egiftcard_event != null) result += """on_activate_egiftcard_event=$on_activate_egiftcard_event"""
    return result.joinToString(prefix = "RegisteringBuyerDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message that replaces only the arguments given; redact uses it to clear
   * unknownFields.
   */
  fun copy(
    on_activate_egiftcard_event: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent?
        = this.on_activate_egiftcard_event,
    unknownFields: ByteString = this.unknownFields
  ): RegisteringBuyerDisplayResponse = RegisteringBuyerDisplayResponse(
    on_activate_egiftcard_event = on_activate_egiftcard_event,
    unknownFields = unknownFields
  )

  /**
   * Mutable builder whose setters return the builder for chaining; build() snapshots the current
   * field together with any unknown bytes added through addUnknownFields.
   */
  class Builder : Message.Builder<RegisteringBuyerDisplayResponse, Builder>() {
    @JvmField
    var on_activate_egiftcard_event: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent? =
        null

    fun on_activate_egiftcard_event(on_activate_egiftcard_event:
        RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent?): Builder {
      this.on_activate_egiftcard_event = on_activate_egiftcard_event
      return this
    }

    override fun build(): RegisteringBuyerDisplayResponse = RegisteringBuyerDisplayResponse(
      on_activate_egiftcard_event = on_activate_egiftcard_event,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Wrapper message for one activate-eGift-card event; the event itself may be null, which decodes
   * from a wrapper with no tag 1 and encodes as an empty wrapper.
   */
  class OnActivateEGiftCardEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent#ADAPTER")
    val event: ActivateEGiftCardEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent,
      RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.event = event
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (event != other.event) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (event?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (event != null) result += """event=$event"""
      return result.joinToString(prefix = "OnActivateEGiftCardEvent{", separator = ", ", postfix =
          "}")
    }

    fun copy(event: ActivateEGiftCardEvent? = this.event, unknownFields: ByteString =
        this.unknownFields): RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent =
        RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent(
      event = event,
      unknownFields = unknownFields
    )

    class Builder : Message.Builder<RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent,
        Builder>() {
      @JvmField
      var event: ActivateEGiftCardEvent? = null

      fun event(event: ActivateEGiftCardEvent?): Builder {
        this.event = event
        return this
      }

      override fun build(): RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent =
          RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent(
        event = event,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent> =
          object :
          ProtoAdapter<RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent>(
        FieldEncoding.LENGTH_DELIMITED,
        RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent::class,
        "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent",
        Syntax.PROTO_2,
        null,
        "displays/registering_buyer_display.proto"
      ) {
        // Size is the unknown bytes plus the tagged event; a null event adds nothing, matching
        // encode, which writes no tag for it.
        override fun encodedSize(value: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent):
            Int {
          var size = value.unknownFields.size
          size += ActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1, value.event)
          return size
        }

        override fun encode(writer: ProtoWriter,
            value: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent) {
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so writing unknownFields first puts
        // them after field 1 in the output, giving the same byte order as the forward encode
        // above.
        override fun encode(writer: ReverseProtoWriter,
            value: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent) {
          writer.writeBytes(value.unknownFields)
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
        }

        override fun decode(reader: ProtoReader):
            RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent {
          var event: ActivateEGiftCardEvent? = null
          // forEachTag walks each field until the message ends and returns the bytes of every tag
          // handed to readUnknownField; if tag 1 appears more than once, the last decoded value is
          // kept.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> event = ActivateEGiftCardEvent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent(
            event = event,
            unknownFields = unknownFields
          )
        }

        // Redaction drops all unknown bytes and passes a present event to ActivateEGiftCardEvent's
        // own redact; a null event stays null.
        override fun redact(value: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent):
            RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent = value.copy(
          event = value.event?.let(ActivateEGiftCardEvent.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets the wrapper travel as a Parcelable by encoding and decoding it with ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the outer message; each step for field 1 is handed to
   * OnActivateEGiftCardEvent.ADAPTER, which nests one level further to
   * ActivateEGiftCardEvent.ADAPTER.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RegisteringBuyerDisplayResponse> = object :
        ProtoAdapter<RegisteringBuyerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RegisteringBuyerDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/registering_buyer_display.proto"
    ) {
      override fun encodedSize(value: RegisteringBuyerDisplayResponse): Int {
        var size = value.unknownFields.size
        size += RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(
            1, value.on_activate_egiftcard_event)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RegisteringBuyerDisplayResponse) {
        RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
        writer.writeBytes(value.unknownFields)
      }

      // Uses the same reverse ordering as the nested adapter: unknown bytes are written first so
      // they land after field 1.
      override fun encode(writer: ReverseProtoWriter, value: RegisteringBuyerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
      }

      override fun decode(reader: ProtoReader): RegisteringBuyerDisplayResponse {
        var on_activate_egiftcard_event: RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent? =
            null
        // Tags other than 1 are kept raw in unknownFields, so re-encoding the decoded message
        // reproduces them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_activate_egiftcard_event =
                RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisteringBuyerDisplayResponse(
          on_activate_egiftcard_event = on_activate_egiftcard_event,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested wrapper recursively and clears unknownFields; a response without an
      // event comes back with only its unknown bytes removed.
      override fun redact(value: RegisteringBuyerDisplayResponse): RegisteringBuyerDisplayResponse =
          value.copy(
        on_activate_egiftcard_event =
            value.on_activate_egiftcard_event?.let(RegisteringBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support for the outer message, built on the same ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RegisteringBuyerDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
