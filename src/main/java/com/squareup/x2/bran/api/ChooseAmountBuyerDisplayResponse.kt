/*
 * Holds the buyer's reply from the choose-amount display as a proto2 message. Its one optional
 * field wraps a required ActivateEGiftCardEvent. ADAPTER.decode walks the wire tags, keeps tag 1
 * and collects every other tag into unknownFields, so encode can write those bytes back out
 * unchanged. Instances are immutable: copy, newBuilder and Builder.build each return a fresh
 * instance. hashCode caches its result in the base class, and CREATOR moves instances through an
 * Android Parcel by encoding them with ADAPTER.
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
 * Event received after a buyer's interaction with the
 * [ChooseAmountBuyerDisplay][com.squareup.x2.bran.api.ChooseAmountBuyerDisplay] screen.
 */
class ChooseAmountBuyerDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ChooseAmountBuyerDisplayResponse${'$'}OnActivateEGiftCardEvent#ADAPTER"
  )
  @JvmField
  val on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseAmountBuyerDisplayResponse, ChooseAmountBuyerDisplayResponse.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Wrapper whose single field is required; both Builder.build and ADAPTER.decode throw when it is
   * absent, so a constructed instance always carries an event.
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
  ) : AndroidMessage<OnActivateEGiftCardEvent, OnActivateEGiftCardEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both the event and the retained unknown bytes, so building the returned builder
     * unchanged yields an instance equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.event = event
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Retained unknownFields take part in equality, so two wrappers with equal events but
     * different unknown bytes compare unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnActivateEGiftCardEvent) return false
      if (unknownFields != other.unknownFields) return false
      if (event != other.event) return false
      return true
    }

    /**
     * The value is cached in the base class's hashCode slot, where 0 means "not yet computed".
     * Example: unknown-field hash u and event hash e give u * 37 + e. A combined value of exactly
     * 0 is simply recomputed on each call with the same result.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + event.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only the event is listed; unknownFields never appear in the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += "event=$event"
      return result.joinToString(prefix = "OnActivateEGiftCardEvent{", separator = ", ", postfix = "}")
    }

    fun copy(
      event: ActivateEGiftCardEvent = this.event,
      unknownFields: ByteString = this.unknownFields
    ): OnActivateEGiftCardEvent = OnActivateEGiftCardEvent(event, unknownFields)

    class Builder : Message.Builder<OnActivateEGiftCardEvent, Builder>() {
      // Nullable so the builder can start empty; the required check happens only in build().
      @JvmField
      var event: ActivateEGiftCardEvent? = null

      fun event(event: ActivateEGiftCardEvent?): Builder {
        this.event = event
        return this
      }

      // Throws through missingRequiredFields when event was never set, instead of producing a
      // wrapper with a null event.
      override fun build(): OnActivateEGiftCardEvent = OnActivateEGiftCardEvent(
        event = event ?: throw missingRequiredFields(event, "event"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Length-delimited encoding lets this message be embedded as field 1 of the outer response.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnActivateEGiftCardEvent> = object : ProtoAdapter<OnActivateEGiftCardEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnActivateEGiftCardEvent::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.ChooseAmountBuyerDisplayResponse.OnActivateEGiftCardEvent", 
        Syntax.PROTO_2, 
        null, 
        "displays/choose_amount_buyer_display.proto"
      ) {
        // The total is the raw unknown bytes plus tag, length prefix and payload of field 1; it
        // must match what encode writes.
        override fun encodedSize(value: OnActivateEGiftCardEvent): Int {
          var size = value.unknownFields.size
          size += ActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1, value.event)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnActivateEGiftCardEvent) {
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its output from the end backward, so writing unknownFields
        // first places them after field 1, the same order the forward encode produces.
        override fun encode(writer: ReverseProtoWriter, value: OnActivateEGiftCardEvent) {
          writer.writeBytes(value.unknownFields)
          ActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.event)
        }

        // If tag 1 appears more than once, each later occurrence replaces the earlier one; if it
        // never appears, decoding throws.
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

        // Drops unknownFields and lets the nested event's own adapter redact it.
        override fun redact(value: OnActivateEGiftCardEvent): OnActivateEGiftCardEvent = value.copy(
          event = ActivateEGiftCardEvent.ADAPTER.redact(value.event),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelling goes through ADAPTER, so parcelled bytes are the same as the proto encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnActivateEGiftCardEvent> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_activate_egiftcard_event = on_activate_egiftcard_event
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseAmountBuyerDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_activate_egiftcard_event != other.on_activate_egiftcard_event) return false
    return true
  }

  /**
   * Same caching scheme as the wrapper; a null field contributes 0, so an empty message's hash is
   * just the unknown-field hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_activate_egiftcard_event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * When the field is null, the output is just the empty braces
   * "ChooseAmountBuyerDisplayResponse{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_activate_egiftcard_event != null) {
      result += "on_activate_egiftcard_event=$on_activate_egiftcard_event"
    }
    return result.joinToString(prefix = "ChooseAmountBuyerDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_activate_egiftcard_event: OnActivateEGiftCardEvent? = this.on_activate_egiftcard_event,
    unknownFields: ByteString = this.unknownFields
  ): ChooseAmountBuyerDisplayResponse = ChooseAmountBuyerDisplayResponse(on_activate_egiftcard_event, unknownFields)

  class Builder : Message.Builder<ChooseAmountBuyerDisplayResponse, Builder>() {
    @JvmField
    var on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null

    fun on_activate_egiftcard_event(on_activate_egiftcard_event: OnActivateEGiftCardEvent?): Builder {
      this.on_activate_egiftcard_event = on_activate_egiftcard_event
      return this
    }

    // Never throws, because the field is optional and may stay null.
    override fun build(): ChooseAmountBuyerDisplayResponse = ChooseAmountBuyerDisplayResponse(
      on_activate_egiftcard_event = on_activate_egiftcard_event,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ChooseAmountBuyerDisplayResponse> = object : ProtoAdapter<ChooseAmountBuyerDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChooseAmountBuyerDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ChooseAmountBuyerDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/choose_amount_buyer_display.proto"
    ) {
      override fun encodedSize(value: ChooseAmountBuyerDisplayResponse): Int {
        var size = value.unknownFields.size
        // Wire's encodedSizeWithTag returns 0 for a null value, so an empty response costs only
        // its unknown bytes.
        size += OnActivateEGiftCardEvent.ADAPTER.encodedSizeWithTag(1, value.on_activate_egiftcard_event)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChooseAmountBuyerDisplayResponse) {
        // encodeWithTag writes nothing for a null value, so field 1 is omitted when no event is
        // present.
        OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.on_activate_egiftcard_event)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ChooseAmountBuyerDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnActivateEGiftCardEvent.ADAPTER.encodeWithTag(writer, 1, value.on_activate_egiftcard_event)
      }

      // A message without tag 1 decodes to a response whose field is null rather than failing.
      override fun decode(reader: ProtoReader): ChooseAmountBuyerDisplayResponse {
        var on_activate_egiftcard_event: OnActivateEGiftCardEvent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_activate_egiftcard_event = OnActivateEGiftCardEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChooseAmountBuyerDisplayResponse(
          on_activate_egiftcard_event = on_activate_egiftcard_event,
          unknownFields = unknownFields
        )
      }

      // The safe call leaves a null field null and otherwise redacts it through the wrapper's
      // adapter.
      override fun redact(value: ChooseAmountBuyerDisplayResponse): ChooseAmountBuyerDisplayResponse = value.copy(
        on_activate_egiftcard_event = value.on_activate_egiftcard_event?.let(OnActivateEGiftCardEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ChooseAmountBuyerDisplayResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
