/*
 * Defines a proto2 message, encoded with Wire, whose single optional field at tag 1 is a wrapper
 * message that must hold an ActivateEGiftCardEvent at its own tag 1. Each class's companion
 * ADAPTER computes size, encodes, decodes and redacts, and CREATOR builds a Parcelable creator
 * from that same adapter. Builders collect field values and then call build(); in the wrapper,
 * both build() and decode throw if the event is absent. Tags that decoding does not know are kept
 * as unknownFields bytes and written back out on encode.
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

class ChooseDesignBuyerDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ChooseDesignBuyerDisplayResponse\$OnActivateEGiftCardEvent#ADAPTER"
  )
  val on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseDesignBuyerDisplayResponse, ChooseDesignBuyerDisplayResponse.Builder>(ADAPTER, unknownFields)  {
  /**
   * Copies both the field and the unknown bytes, so newBuilder().build() gives a message equal to
   * this one.
   */
  override fun newBuilder() = Builder().also {
    it.on_activate_egiftcard_event = on_activate_egiftcard_event
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseDesignBuyerDisplayResponse) return false
    // Unknown bytes count toward equality, so two messages that differ only in unrecognized fields
    // are not equal.
    if (unknownFields != other.unknownFields) return false
    if (on_activate_egiftcard_event != other.on_activate_egiftcard_event) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet; a hash that really is 0 is recomputed on each call but is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0 through Kotlin's nullable hashCode, so an empty message hashes to
      // unknownFields.hashCode() * 37.
      result = result * 37 + on_activate_egiftcard_event.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString() = mutableListOf<String>().apply {
    // The field is left out when null, so an empty message prints as
    // "ChooseDesignBuyerDisplayResponse{}".
    if (on_activate_egiftcard_event != null) add("on_activate_egiftcard_event=$on_activate_egiftcard_event")
  }.joinToString(prefix = "ChooseDesignBuyerDisplayResponse{", separator = ", ", postfix = "}")

  fun copy(
    on_activate_egiftcard_event: OnActivateEGiftCardEvent? = this.on_activate_egiftcard_event,
    unknownFields: ByteString = this.unknownFields
  ): ChooseDesignBuyerDisplayResponse = ChooseDesignBuyerDisplayResponse(on_activate_egiftcard_event, unknownFields)

  /**
   * The event is non-null here, so every wrapper that is built or decoded carries one.
   */
  class OnActivateEGiftCardEvent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.ActivateEGiftCardEvent#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    val event: ActivateEGiftCardEvent,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnActivateEGiftCardEvent, OnActivateEGiftCardEvent.Builder>(ADAPTER, unknownFields)  {
    override fun newBuilder() = Builder().also {
      it.event = event
      it.addUnknownFields(unknownFields)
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
        result = result * 37 + event.hashCode()
        hashCode = result
      }
      return result
    }

    // The event is always printed because it can never be null.
    override fun toString() = mutableListOf<String>().apply { add("event=$event") }.joinToString(prefix =
        "OnActivateEGiftCardEvent{", separator = ", ", postfix = "}")

    fun copy(event: ActivateEGiftCardEvent = this.event, unknownFields: ByteString = this.unknownFields): OnActivateEGiftCardEvent =
        OnActivateEGiftCardEvent(event, unknownFields)

    class Builder : Message.Builder<OnActivateEGiftCardEvent, Builder>() {
      @JvmField
      var event: ActivateEGiftCardEvent? = null

      fun event(event: ActivateEGiftCardEvent?): Builder {
        this.event = event
        return this
      }

      // Throws the missingRequiredFields error, which names "event", when no event was set.
      override fun build() = OnActivateEGiftCardEvent(
          event = event ?: throw missingRequiredFields(event, "event"),
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnActivateEGiftCardEvent> = object : ProtoAdapter<OnActivateEGiftCardEvent>(
          FieldEncoding.LENGTH_DELIMITED,
          OnActivateEGiftCardEvent::class,
          "type.googleapis.com/com.squareup.x2.bran.api.ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent",
          Syntax.PROTO_2,
          null,
          "displays/choose_design_buyer_display.proto"
      ) {
        // The size is the unknown bytes plus the event's tag key, length prefix and body.
        override fun encodedSize(value: OnActivateEGiftCardEvent): Int {
          var size = value.unknownFields.size
          size += ActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1, value.event)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnActivateEGiftCardEvent) {
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
          writer.writeBytes(value.unknownFields)
        }

        // A reverse writer fills from back to front, so writing the unknown bytes first puts them
        // after the event, the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnActivateEGiftCardEvent) {
          writer.writeBytes(value.unknownFields)
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
        }

        override fun decode(reader: ProtoReader): OnActivateEGiftCardEvent {
          var event: ActivateEGiftCardEvent? = null
          // forEachTag reads until the end of this message and returns the bytes of unhandled
          // tags; if tag 1 appears twice, the later value replaces the earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> event = ActivateEGiftCardEvent.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1 fails here instead of producing a wrapper without an event.
          return OnActivateEGiftCardEvent(
              event = event ?: throw missingRequiredFields(event, "event"),
              unknownFields = unknownFields
          )
        }

        // Drops the unknown bytes and passes the required event through its own adapter's
        // redaction.
        override fun redact(value: OnActivateEGiftCardEvent): OnActivateEGiftCardEvent = value.copy(
            event = ActivateEGiftCardEvent.ADAPTER.redact(value.event),
            unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnActivateEGiftCardEvent> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer field is optional, so build() never throws.
   */
  class Builder : Message.Builder<ChooseDesignBuyerDisplayResponse, Builder>() {
    @JvmField
    var on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null

    fun on_activate_egiftcard_event(on_activate_egiftcard_event: OnActivateEGiftCardEvent?): Builder {
      this.on_activate_egiftcard_event = on_activate_egiftcard_event
      return this
    }

    override fun build() = ChooseDesignBuyerDisplayResponse(on_activate_egiftcard_event, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseDesignBuyerDisplayResponse> = object :
        ProtoAdapter<ChooseDesignBuyerDisplayResponse>(
        FieldEncoding.LENGTH_DELIMITED,
        ChooseDesignBuyerDisplayResponse::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ChooseDesignBuyerDisplayResponse",
        Syntax.PROTO_2,
        null,
        "displays/choose_design_buyer_display.proto"
    ) {
      override fun encodedSize(value: ChooseDesignBuyerDisplayResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for a null value, so an absent wrapper adds nothing
        // beyond the unknown bytes.
        size += ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(
            1,
            value.on_activate_egiftcard_event
        )
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChooseDesignBuyerDisplayResponse) {
        // A null wrapper writes no bytes; encodeWithTag skips null values.
        ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first so that they end up last in the output, as in the
      // forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChooseDesignBuyerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1,
            value.on_activate_egiftcard_event)
      }

      override fun decode(reader: ProtoReader): ChooseDesignBuyerDisplayResponse {
        var on_activate_egiftcard_event: ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent? =
            null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A nested decode failure, such as a wrapper without its event, propagates and aborts
            // decoding of the whole response.
            1 -> on_activate_egiftcard_event =
                ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If tag 1 never appears, the field stays null rather than causing an error.
        return ChooseDesignBuyerDisplayResponse(
            on_activate_egiftcard_event = on_activate_egiftcard_event,
            unknownFields = unknownFields
        )
      }

      override fun redact(value: ChooseDesignBuyerDisplayResponse): ChooseDesignBuyerDisplayResponse
          = value.copy(
          on_activate_egiftcard_event = value.on_activate_egiftcard_event?.let {
              ChooseDesignBuyerDisplayResponse.OnActivateEGiftCardEvent.ADAPTER.redact(it)
          },
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChooseDesignBuyerDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
