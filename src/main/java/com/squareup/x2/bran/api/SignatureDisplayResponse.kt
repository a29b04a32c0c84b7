/*
 * Models a proto2 response from a signature display as a Wire message holding up to three optional
 * event submessages: a signature event, a done click that carries the signature text, and a cancel
 * click. Each type pairs an immutable value class with a mutable Builder and a companion
 * ProtoAdapter. The top-level adapter hands each event to its nested adapter by tag 1, 2 or 3 when
 * sizing, encoding, decoding and redacting. Bytes for tags that no decoder recognises are kept in
 * unknownFields, so they survive a decode and re-encode. CREATOR lets each type travel in an
 * Android Parcel through its adapter.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * All three fields are nullable and independent. Nothing here limits a response to one event, so a
 * decoded message may carry several events or none, and callers must check each one.
 */
class SignatureDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.SignatureDisplayResponse${'$'}OnSignatureEvent#ADAPTER"
  )
  @JvmField
  val on_signature_event: OnSignatureEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.SignatureDisplayResponse${'$'}OnDoneClicked#ADAPTER"
  )
  @JvmField
  val on_done_clicked: OnDoneClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.SignatureDisplayResponse${'$'}OnCancelClicked#ADAPTER"
  )
  @JvmField
  val on_cancel_clicked: OnCancelClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SignatureDisplayResponse, SignatureDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes, so newBuilder().build() yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_signature_event = on_signature_event
    builder.on_done_clicked = on_done_clicked
    builder.on_cancel_clicked = on_cancel_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes take part in equality, so two responses with the same events but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignatureDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_signature_event != other.on_signature_event) return false
    if (on_done_clicked != other.on_done_clicked) return false
    if (on_cancel_clicked != other.on_cancel_clicked) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field acts as a cache, where 0 means not yet computed. A result that
    // happens to be 0 is recomputed on each call and gives the same value. A null field adds 0, so
    // with only on_done_clicked set the result is ((u*37 + 0)*37 + d)*37 + 0, where u and d are
    // the hashes of the unknown fields and the done event.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_signature_event?.hashCode() ?: 0)
      result = result * 37 + (on_done_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_cancel_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a response holding only a done click prints as
   * SignatureDisplayResponse{on_done_clicked=OnDoneClicked{...}} and an empty one prints as
   * SignatureDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_signature_event != null) result += """on_signature_event=$on_signature_event"""
    if (on_done_clicked != null) result += """on_done_clicked=$on_done_clicked"""
    if (on_cancel_clicked != null) result += """on_cancel_clicked=$on_cancel_clicked"""
    return result.joinToString(prefix = "SignatureDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(on_cancel_clicked = null) keeps the other
   * events and the unknown fields.
   */
  fun copy(
    on_signature_event: OnSignatureEvent? = this.on_signature_event,
    on_done_clicked: OnDoneClicked? = this.on_done_clicked,
    on_cancel_clicked: OnCancelClicked? = this.on_cancel_clicked,
    unknownFields: ByteString = this.unknownFields
  ): SignatureDisplayResponse = SignatureDisplayResponse(on_signature_event, on_done_clicked,
      on_cancel_clicked, unknownFields)

  /**
   * Declares no fields, so its presence in the parent at tag 1 is the whole signal. Any bytes
   * inside it are kept only as unknown fields.
   */
  class OnSignatureEvent(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnSignatureEvent, OnSignatureEvent.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnSignatureEvent) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // With no declared fields, the hash comes from the unknown bytes alone and is not cached.
    override fun hashCode(): Int = unknownFields.hashCode()

    // The list stays empty, so every instance prints as OnSignatureEvent{} whatever unknown bytes
    // it holds.
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnSignatureEvent{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnSignatureEvent =
        OnSignatureEvent(unknownFields)

    class Builder : Message.Builder<OnSignatureEvent, Builder>() {
      override fun build(): OnSignatureEvent = OnSignatureEvent(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnSignatureEvent> = object : ProtoAdapter<OnSignatureEvent>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnSignatureEvent::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse.OnSignatureEvent", 
        Syntax.PROTO_2, 
        null, 
        "displays/signature_display.proto"
      ) {
        override fun encodedSize(value: OnSignatureEvent): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnSignatureEvent) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnSignatureEvent) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag inside this message is unrecognised, so all of them are collected into
        // unknownFields. An empty body decodes to an instance with no unknown bytes.
        override fun decode(reader: ProtoReader): OnSignatureEvent {
          val unknownFields = reader.forEachTag { tag -> 
            reader.readUnknownField(tag)
          }
          return OnSignatureEvent(
            unknownFields = unknownFields
          )
        }

        // Redaction strips the unknown bytes, leaving an instance equal to OnSignatureEvent().
        override fun redact(value: OnSignatureEvent): OnSignatureEvent = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels by encoding through ADAPTER and reads back by decoding, so parcelling round-trips
       * unknown fields as well.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnSignatureEvent> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed value used for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Marks the done click and carries encoded_signature, a proto2 required string that must be
   * present on decode and before build.
   */
  class OnDoneClicked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val encoded_signature: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnDoneClicked, OnDoneClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.encoded_signature = encoded_signature
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDoneClicked) return false
      if (unknownFields != other.unknownFields) return false
      if (encoded_signature != other.encoded_signature) return false
      return true
    }

    /**
     * Uses the same caching scheme as the parent. Because encoded_signature is non-null, its hash
     * is always added.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + encoded_signature.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The signature text goes through sanitize rather than being printed directly.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """encoded_signature=${sanitize(encoded_signature)}"""
      return result.joinToString(prefix = "OnDoneClicked{", separator = ", ", postfix = "}")
    }

    /**
     * The defaults keep the current signature and unknown bytes, so copy() alone yields an equal
     * instance.
     */
    fun copy(encoded_signature: String = this.encoded_signature, unknownFields: ByteString =
        this.unknownFields): OnDoneClicked = OnDoneClicked(encoded_signature, unknownFields)

    class Builder : Message.Builder<OnDoneClicked, Builder>() {
      // Nullable so that a builder can exist before the required value is set; build() rejects it
      // while it is still null.
      @JvmField
      var encoded_signature: String? = null

      fun encoded_signature(encoded_signature: String): Builder {
        this.encoded_signature = encoded_signature
        return this
      }

      // Throws the missingRequiredFields exception naming encoded_signature when the setter was
      // never called, so no OnDoneClicked is ever built without a signature.
      override fun build(): OnDoneClicked = OnDoneClicked(
        encoded_signature = encoded_signature ?: throw missingRequiredFields(encoded_signature,
            "encoded_signature"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnDoneClicked> = object : ProtoAdapter<OnDoneClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDoneClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse.OnDoneClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/signature_display.proto"
      ) {
        // The field is always present, so its tagged size is always counted. For example, a
        // three-character ASCII signature takes one key byte, one length byte and three data
        // bytes, five in all, on top of any unknown bytes.
        override fun encodedSize(value: OnDoneClicked): Int {
          var size = value.unknownFields.size
          size += STRING.encodedSizeWithTag(1, value.encoded_signature)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnDoneClicked) {
          STRING.encodeWithTag(writer, 1, value.encoded_signature)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end. Writing the unknown bytes before the
        // field therefore places the field first in the output, matching the forward encoder's
        // order.
        override fun encode(writer: ReverseProtoWriter, value: OnDoneClicked) {
          writer.writeBytes(value.unknownFields)
          STRING.encodeWithTag(writer, 1, value.encoded_signature)
        }

        // Starts as null so that a missing tag 1 can be detected after the loop.
        override fun decode(reader: ProtoReader): OnDoneClicked {
          var encoded_signature: String? = null
          val unknownFields = reader.forEachTag { tag -> 
            when (tag) {
              // If tag 1 appears more than once, each later value replaces the earlier one, so the
              // last occurrence wins.
              1 -> encoded_signature = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A body without tag 1 fails here with the missingRequiredFields exception instead of
          // yielding a message with no signature.
          return OnDoneClicked(
            encoded_signature = encoded_signature ?: throw missingRequiredFields(encoded_signature, "encoded_signature"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; encoded_signature is copied unchanged into the
        // redacted value.
        override fun redact(value: OnDoneClicked): OnDoneClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnDoneClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Like OnSignatureEvent, it declares no fields, so its presence at tag 3 of the parent is the
   * signal.
   */
  class OnCancelClicked(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<OnCancelClicked, OnCancelClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCancelClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnCancelClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnCancelClicked =
        OnCancelClicked(unknownFields)

    /**
     * Builds from the accumulated unknown bytes only, so an untouched builder yields an instance
     * with none.
     */
    class Builder : Message.Builder<OnCancelClicked, Builder>() {
      override fun build(): OnCancelClicked = OnCancelClicked(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCancelClicked> = object : ProtoAdapter<OnCancelClicked>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCancelClicked::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse.OnCancelClicked", 
        Syntax.PROTO_2, 
        null, 
        "displays/signature_display.proto"
      ) {
        override fun encodedSize(value: OnCancelClicked): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCancelClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is unrecognised here, so the whole body becomes unknownFields.
        override fun decode(reader: ProtoReader): OnCancelClicked {
          val unknownFields = reader.forEachTag { tag -> 
            reader.readUnknownField(tag)
          }
          return OnCancelClicked(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: OnCancelClicked): OnCancelClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnCancelClicked> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each field starts as null and build() never rejects nulls, so an untouched builder yields an
   * empty response.
   */
  class Builder : Message.Builder<SignatureDisplayResponse, Builder>() {
    @JvmField
    var on_signature_event: OnSignatureEvent? = null

    @JvmField
    var on_done_clicked: OnDoneClicked? = null

    @JvmField
    var on_cancel_clicked: OnCancelClicked? = null

    /**
     * Accepts null, which clears an event set earlier; each setter returns this for chaining.
     */
    fun on_signature_event(on_signature_event: OnSignatureEvent?): Builder {
      this.on_signature_event = on_signature_event
      return this
    }

    fun on_done_clicked(on_done_clicked: OnDoneClicked?): Builder {
      this.on_done_clicked = on_done_clicked
      return this
    }

    fun on_cancel_clicked(on_cancel_clicked: OnCancelClicked?): Builder {
      this.on_cancel_clicked = on_cancel_clicked
      return this
    }

    /**
     * Unknown bytes added to the builder, for example through newBuilder(), are carried into the
     * built message.
     */
    override fun build(): SignatureDisplayResponse = SignatureDisplayResponse(
      on_signature_event = on_signature_event,
      on_done_clicked = on_done_clicked,
      on_cancel_clicked = on_cancel_clicked,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means the message is written with a length prefix when it is nested in
     * another message. The type URL and source file name identify it to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SignatureDisplayResponse> = object : ProtoAdapter<SignatureDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SignatureDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/signature_display.proto"
    ) {
      // A null event adds nothing, so the size is the unknown bytes plus each present event's key,
      // length and body. For example, a response holding only a done click with a five-byte body
      // is 1 + 1 + 5 = 7 bytes.
      override fun encodedSize(value: SignatureDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnSignatureEvent.ADAPTER.encodedSizeWithTag(1, value.on_signature_event)
        size += OnDoneClicked.ADAPTER.encodedSizeWithTag(2, value.on_done_clicked)
        size += OnCancelClicked.ADAPTER.encodedSizeWithTag(3, value.on_cancel_clicked)
        return size
      }

      // Writes the fields in ascending tag order, skipping null ones, then appends the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, value: SignatureDisplayResponse) {
        OnSignatureEvent.ADAPTER.encodeWithTag(writer, 1, value.on_signature_event)
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 3, value.on_cancel_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // The calls run in the reverse order of the forward encoder because this writer builds from
      // the end. Both encoders produce tags 1, 2 and 3 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: SignatureDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnCancelClicked.ADAPTER.encodeWithTag(writer, 3, value.on_cancel_clicked)
        OnDoneClicked.ADAPTER.encodeWithTag(writer, 2, value.on_done_clicked)
        OnSignatureEvent.ADAPTER.encodeWithTag(writer, 1, value.on_signature_event)
      }

      // Each event starts as null, so any tag missing from the input leaves that field null in the
      // result.
      override fun decode(reader: ProtoReader): SignatureDisplayResponse {
        var on_signature_event: OnSignatureEvent? = null
        var on_done_clicked: OnDoneClicked? = null
        var on_cancel_clicked: OnCancelClicked? = null
        // forEachTag walks every tag in the body and returns the bytes of the tags passed to
        // readUnknownField. Tags 1 to 3 are decoded by the nested adapters, and a repeated tag
        // replaces the earlier value rather than merging with it.
        val unknownFields = reader.forEachTag { tag -> 
          when (tag) {
            1 -> on_signature_event = OnSignatureEvent.ADAPTER.decode(reader)
            2 -> on_done_clicked = OnDoneClicked.ADAPTER.decode(reader)
            3 -> on_cancel_clicked = OnCancelClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // No field is required at this level, so any combination of present events, including
        // none, decodes without error.
        return SignatureDisplayResponse(
          on_signature_event = on_signature_event,
          on_done_clicked = on_done_clicked,
          on_cancel_clicked = on_cancel_clicked,
          unknownFields = unknownFields
        )
      }

      // Each present event goes through its own adapter's redact, and unknown bytes are dropped at
      // every level. A done click keeps its encoded_signature because that adapter copies it
      // unchanged.
      override fun redact(value: SignatureDisplayResponse): SignatureDisplayResponse = value.copy(
        on_signature_event = value.on_signature_event?.let(OnSignatureEvent.ADAPTER::redact),
        on_done_clicked = value.on_done_clicked?.let(OnDoneClicked.ADAPTER::redact),
        on_cancel_clicked = value.on_cancel_clicked?.let(OnCancelClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Shares ADAPTER, so a parcelled response carries its nested events and unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SignatureDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed value used for Java serialization of the top-level message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
