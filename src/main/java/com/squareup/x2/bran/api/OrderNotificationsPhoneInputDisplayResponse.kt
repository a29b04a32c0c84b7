/*
 * Defines a proto2 message with two optional nested messages: OnDone, which carries an optional
 * phone string, and OnDismissInput, which carries no fields at all. Each message class has a
 * mutable Builder and a companion ADAPTER that sizes, encodes, decodes and redacts it, and a
 * CREATOR that reuses that ADAPTER for Parcelable. On decode, unrecognized tags are kept as
 * unknownFields, written back out on encode, and counted in equality. The outer ADAPTER hands tags
 * 1 and 2 to the nested adapters.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Both fields are optional, and a null field is left out of the encoding. Nothing here stops both
 * from being set at once, so a reader must check each field separately.
 */
public class OrderNotificationsPhoneInputDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayResponse${'$'}OnDone#ADAPTER"
  )
  public val on_done: OnDone? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayResponse${'$'}OnDismissInput#ADAPTER"
  )
  public val on_dismiss_input: OnDismissInput? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OrderNotificationsPhoneInputDisplayResponse,
    OrderNotificationsPhoneInputDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * A null phone means tag 1 is absent from the encoded bytes. An empty string is different: it is
   * written with a zero length.
   */
  public class OnDone(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val phone: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<OnDone, OnDone.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the phone and the unknown bytes, so calling build() on an unchanged builder gives a
     * message equal to this one.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.phone = phone
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The unknownFields comparison means two messages with the same phone but different
     * unrecognized bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDone) return false
      if (unknownFields != other.unknownFields) return false
      if (phone != other.phone) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode, and 0 marks it as not yet computed. If the computed
     * hash happens to be 0, it is recalculated on every call. For a null phone the result is
     * unknownFields.hashCode() * 37 + 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (phone?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are omitted, so an empty message prints as "OnDone{}". The phone goes through
     * sanitize before it is included.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (phone != null) result += """phone=${sanitize(phone)}"""
      return result.joinToString(prefix = "OnDone{", separator = ", ", postfix = "}")
    }

    public fun copy(phone: String? = this.phone, unknownFields: ByteString = this.unknownFields):
        OnDone = OnDone(phone, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDone> = object : ProtoAdapter<OnDone>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDone::class,
        "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayResponse.OnDone",
        Syntax.PROTO_2,
        null,
        "displays/order_notifications_phone_input_display.proto"
      ) {
        // encodedSizeWithTag counts 0 bytes for a null phone. For phone "12" it counts 4 bytes:
        // one tag byte, one length byte and two data bytes. The unknown bytes are added on top.
        public override fun encodedSize(`value`: OnDone): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.phone)
          return size
        }

        // The forward writer emits the known field first and the preserved unknown bytes after it.
        public override fun encode(writer: ProtoWriter, `value`: OnDone) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so it writes in the opposite
        // order. The final bytes still match the forward encoding.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnDone) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.phone)
        }

        // forEachTag returns the bytes of every tag handled by readUnknownField. If tag 1 appears
        // more than once, the last value wins.
        public override fun decode(reader: ProtoReader): OnDone {
          var phone: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> phone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return OnDone(
            phone = phone,
            unknownFields = unknownFields
          )
        }

        // Redaction drops only the unknown bytes. The phone is kept unchanged.
        public override fun redact(`value`: OnDone): OnDone = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnDone> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
      }

    /**
     * A mutable counterpart used through newBuilder; build() snapshots its current phone together
     * with any added unknown fields.
     */
    public class Builder : Message.Builder<OnDone, Builder>() {
      @JvmField
      public var phone: String? = null

      public fun phone(phone: String?): Builder {
        this.phone = phone
        return this
      }

      public override fun build(): OnDone = OnDone(
        phone = phone,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Has no declared fields, so its meaning comes only from being present in the parent message. An
   * empty instance still encodes there as tag 2 with zero length.
   */
  public class OnDismissInput(unknownFields: ByteString = ByteString.EMPTY) :
      AndroidMessage<OnDismissInput, OnDismissInput.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDismissInput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other hashCode methods, this one is not cached; it is recomputed from
     * unknownFields on each call.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is never filled, so this always returns "OnDismissInput{}", even when unknown bytes
     * are present.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnDismissInput{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): OnDismissInput =
        OnDismissInput(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDismissInput> = object : ProtoAdapter<OnDismissInput>(
        FieldEncoding.LENGTH_DELIMITED,
        OnDismissInput::class,
        "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayResponse.OnDismissInput",
        Syntax.PROTO_2, 
        null,
        "displays/order_notifications_phone_input_display.proto"
      ) {
        // The size is just the preserved unknown bytes, which is 0 for an instance built without
        // any.
        public override fun encodedSize(`value`: OnDismissInput): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnDismissInput) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnDismissInput) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): OnDismissInput {
          // Every tag is read as unknown, so any content survives a decode and encode round trip
          // untouched.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return OnDismissInput(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: OnDismissInput): OnDismissInput = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<OnDismissInput> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
      }

    public class Builder : Message.Builder<OnDismissInput, Builder>() {
      public override fun build(): OnDismissInput = OnDismissInput(
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Carries over the nested message references and the unknown bytes, so an unchanged build()
   * gives an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_done = on_done
    builder.on_dismiss_input = on_dismiss_input
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsPhoneInputDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_done != other.on_done) return false
    if (on_dismiss_input != other.on_dismiss_input) return false
    return true
  }

  /**
   * Uses the same caching as OnDone. Nested hashes are combined with a multiplier of 37, and a
   * null field counts as 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_done?.hashCode() ?: 0)
      result = result * 37 + (on_dismiss_input?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Nested messages are rendered by their own toString, so the phone inside is sanitized there.
   * Null fields are skipped.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_done != null) result += """on_done=$on_done"""
    if (on_dismiss_input != null) result += """on_dismiss_input=$on_dismiss_input"""
    return result.joinToString(prefix = "OrderNotificationsPhoneInputDisplayResponse{", separator =
        ", ", postfix = "}")
  }

  public fun copy(
    on_done: OnDone? = this.on_done,
    on_dismiss_input: OnDismissInput? = this.on_dismiss_input,
    unknownFields: ByteString = this.unknownFields,
  ): OrderNotificationsPhoneInputDisplayResponse = OrderNotificationsPhoneInputDisplayResponse(on_done,
      on_dismiss_input, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OrderNotificationsPhoneInputDisplayResponse> = object :
        ProtoAdapter<OrderNotificationsPhoneInputDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsPhoneInputDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/order_notifications_phone_input_display.proto"
    ) {
      // Nested encodedSizeWithTag includes the tag and the length prefix. A present but empty
      // on_dismiss_input adds 2 bytes: one key byte and one zero-length byte.
      public override fun encodedSize(`value`: OrderNotificationsPhoneInputDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnDone.ADAPTER.encodedSizeWithTag(1, value.on_done)
        size += OnDismissInput.ADAPTER.encodedSizeWithTag(2, value.on_dismiss_input)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: OrderNotificationsPhoneInputDisplayResponse) {
        OnDone.ADAPTER.encodeWithTag(writer, 1, value.on_done)
        OnDismissInput.ADAPTER.encodeWithTag(writer, 2, value.on_dismiss_input)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: OrderNotificationsPhoneInputDisplayResponse) {
        // The fields are written in reverse tag order so that the forward byte sequence comes out
        // as tag 1, then tag 2, then the unknown bytes.
        writer.writeBytes(value.unknownFields)
        OnDismissInput.ADAPTER.encodeWithTag(writer, 2, value.on_dismiss_input)
        OnDone.ADAPTER.encodeWithTag(writer, 1, value.on_done)
      }

      public override fun decode(reader: ProtoReader): OrderNotificationsPhoneInputDisplayResponse {
        var on_done: OnDone? = null
        var on_dismiss_input: OnDismissInput? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each nested decode reads one length-delimited submessage. A repeated tag replaces
            // the earlier value rather than merging with it.
            1 -> on_done = OnDone.ADAPTER.decode(reader)
            2 -> on_dismiss_input = OnDismissInput.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderNotificationsPhoneInputDisplayResponse(
          on_done = on_done,
          on_dismiss_input = on_dismiss_input,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each non-null nested message with its own adapter and clears the
      // outer unknown bytes.
      public override
          fun redact(`value`: OrderNotificationsPhoneInputDisplayResponse): OrderNotificationsPhoneInputDisplayResponse = value.copy(
        on_done = value.on_done?.let(OnDone.ADAPTER::redact),
        on_dismiss_input = value.on_dismiss_input?.let(OnDismissInput.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OrderNotificationsPhoneInputDisplayResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
    }

  public class Builder : Message.Builder<OrderNotificationsPhoneInputDisplayResponse, Builder>() {
    @JvmField
    public var on_done: OnDone? = null

    @JvmField
    public var on_dismiss_input: OnDismissInput? = null

    public fun on_done(on_done: OnDone?): Builder {
      this.on_done = on_done
      return this
    }

    public fun on_dismiss_input(on_dismiss_input: OnDismissInput?): Builder {
      this.on_dismiss_input = on_dismiss_input
      return this
    }

    /**
     * Builds from whatever is set, with no requirement that either field be present.
     */
    public override fun build(): OrderNotificationsPhoneInputDisplayResponse =
        OrderNotificationsPhoneInputDisplayResponse(on_done, on_dismiss_input, buildUnknownFields())
  }
}
