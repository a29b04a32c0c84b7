/*
 * Holds one immutable eventing record with six optional fields, and converts it to and from proto3
 * bytes and Android parcels. The companion ADAPTER does the byte work. decode reads tagged fields
 * into locals and then constructs the message. The two encode paths write the same fields in
 * opposite call orders, and CREATOR routes parcels through ADAPTER. Builder and copy each produce
 * a new instance rather than changing one. Tags this class doesn't know are kept in unknownFields,
 * so they survive a decode and re-encode; redact drops them.
 */
package com.squareup.protos.unifiedeventing.messages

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
 * One unified eventing message as queued and uploaded: an operation id, the time it was enqueued,
 * its context, the tracked event, and the entity it is about.
 */
public class UnifiedEventingMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val operation_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val sent_at_millis: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.unifiedeventing.messages.Context#ADAPTER",
  )
  public val context: Context? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.TrackMessage#ADAPTER",
  )
  public val track: TrackMessage? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val entity_type: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val entity_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<UnifiedEventingMessage, UnifiedEventingMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, which use copy with named arguments instead.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Every field and the retained unknown bytes are carried over, so calling build() on an
   * untouched builder returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation_id = operation_id
    builder.sent_at_millis = sent_at_millis
    builder.context = context
    builder.track = track
    builder.entity_type = entity_type
    builder.entity_token = entity_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same six fields but different
   * retained unknown tags are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UnifiedEventingMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (operation_id != other.operation_id) return false
    if (sent_at_millis != other.sent_at_millis) return false
    if (context != other.context) return false
    if (track != other.track) return false
    if (entity_type != other.entity_type) return false
    if (entity_token != other.entity_token) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0. For example, if unknownFields hashes to h
   * and only entity_token is set, with hash t, the result is h·37⁶ + t (Int arithmetic wraps on
   * overflow).
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (operation_id?.hashCode() ?: 0)
    result = result * 37 + (sent_at_millis?.hashCode() ?: 0)
    result = result * 37 + (context?.hashCode() ?: 0)
    result = result * 37 + (track?.hashCode() ?: 0)
    result = result * 37 + (entity_type?.hashCode() ?: 0)
    result = result * 37 + (entity_token?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * Only non-null fields are listed, and unknown fields never are. A message with just
   * sent_at_millis = 5 prints as UnifiedEventingMessage{sent_at_millis=5}. String fields pass
   * through sanitize, and nested messages use their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (operation_id != null) result += """operation_id=${sanitize(operation_id)}"""
    if (sent_at_millis != null) result += """sent_at_millis=$sent_at_millis"""
    if (context != null) result += """context=$context"""
    if (track != null) result += """track=$track"""
    if (entity_type != null) result += """entity_type=${sanitize(entity_type)}"""
    if (entity_token != null) result += """entity_token=${sanitize(entity_token)}"""
    return result.joinToString(prefix = "UnifiedEventingMessage{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, including unknownFields; passing null explicitly
   * clears a field.
   */
  public fun copy(
    operation_id: String? = this.operation_id,
    sent_at_millis: Long? = this.sent_at_millis,
    context: Context? = this.context,
    track: TrackMessage? = this.track,
    entity_type: String? = this.entity_type,
    entity_token: String? = this.entity_token,
    unknownFields: ByteString = this.unknownFields,
  ): UnifiedEventingMessage = UnifiedEventingMessage(operation_id, sent_at_millis, context, track, entity_type, entity_token, unknownFields)

  /**
   * A mutable counterpart of the message: Java code can assign the public fields directly, and
   * each setter returns this so calls can be chained.
   */
  public class Builder : Message.Builder<UnifiedEventingMessage, Builder>() {
    @JvmField
    public var operation_id: String? = null

    @JvmField
    public var sent_at_millis: Long? = null

    @JvmField
    public var context: Context? = null

    @JvmField
    public var track: TrackMessage? = null

    @JvmField
    public var entity_type: String? = null

    @JvmField
    public var entity_token: String? = null

    public fun operation_id(operation_id: String?): Builder {
      this.operation_id = operation_id
      return this
    }

    public fun sent_at_millis(sent_at_millis: Long?): Builder {
      this.sent_at_millis = sent_at_millis
      return this
    }

    public fun context(context: Context?): Builder {
      this.context = context
      return this
    }

    public fun track(track: TrackMessage?): Builder {
      this.track = track
      return this
    }

    public fun entity_type(entity_type: String?): Builder {
      this.entity_type = entity_type
      return this
    }

    public fun entity_token(entity_token: String?): Builder {
      this.entity_token = entity_token
      return this
    }

    // Each call makes a new message from the current field values, plus whatever unknown bytes
    // were added, for example by newBuilder.
    public override fun build(): UnifiedEventingMessage = UnifiedEventingMessage(
      operation_id = operation_id,
      sent_at_millis = sent_at_millis,
      context = context,
      track = track,
      entity_type = entity_type,
      entity_token = entity_token,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UnifiedEventingMessage> = object : ProtoAdapter<UnifiedEventingMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      UnifiedEventingMessage::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.UnifiedEventingMessage",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/message.proto"
    ) {
      // Sums each field's tagged size plus the raw unknown bytes; null fields add nothing.
      public override fun encodedSize(`value`: UnifiedEventingMessage): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.operation_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.sent_at_millis)
        size += com.squareup.protos.unifiedeventing.messages.Context.ADAPTER.encodedSizeWithTag(3, value.context)
        size += com.squareup.protos.unifiedeventing.messages.TrackMessage.ADAPTER.encodedSizeWithTag(4, value.track)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.entity_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.entity_token)
        return size
      }

      // Writes the fields in ascending tag order, then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: UnifiedEventingMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sent_at_millis)
        com.squareup.protos.unifiedeventing.messages.Context.ADAPTER.encodeWithTag(writer, 3, value.context)
        com.squareup.protos.unifiedeventing.messages.TrackMessage.ADAPTER.encodeWithTag(writer, 4, value.track)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.entity_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.entity_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so the calls run in the
      // opposite order (unknown bytes first, then tags 6 down to 1). The resulting bytes are
      // ordered the same as the forward encode's output.
      public override fun encode(writer: ReverseProtoWriter, `value`: UnifiedEventingMessage) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.entity_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.entity_type)
        com.squareup.protos.unifiedeventing.messages.TrackMessage.ADAPTER.encodeWithTag(writer, 4, value.track)
        com.squareup.protos.unifiedeventing.messages.Context.ADAPTER.encodeWithTag(writer, 3, value.context)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sent_at_millis)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation_id)
      }

      // Fields absent from the input stay null. If a tag appears more than once, the later value
      // overwrites the earlier one. forEachTag returns the bytes that readUnknownField collected
      // for unrecognised tags.
      public override fun decode(reader: ProtoReader): UnifiedEventingMessage {
        var operation_id: String? = null
        var sent_at_millis: Long? = null
        var context: Context? = null
        var track: TrackMessage? = null
        var entity_type: String? = null
        var entity_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> operation_id = ProtoAdapter.STRING.decode(reader)
            2 -> sent_at_millis = ProtoAdapter.INT64.decode(reader)
            3 -> context = com.squareup.protos.unifiedeventing.messages.Context.ADAPTER.decode(reader)
            4 -> track = com.squareup.protos.unifiedeventing.messages.TrackMessage.ADAPTER.decode(reader)
            5 -> entity_type = ProtoAdapter.STRING.decode(reader)
            6 -> entity_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UnifiedEventingMessage(
          operation_id = operation_id,
          sent_at_millis = sent_at_millis,
          context = context,
          track = track,
          entity_type = entity_type,
          entity_token = entity_token,
          unknownFields = unknownFields
        )
      }

      // operation_id, sent_at_millis and both entity strings are kept as they are. Context and
      // track are replaced by their own adapters' redacted forms, and a null one stays null.
      // Unknown bytes are dropped.
      public override fun redact(`value`: UnifiedEventingMessage): UnifiedEventingMessage = value.copy(
        context = value.context?.let(com.squareup.protos.unifiedeventing.messages.Context.ADAPTER::redact),
        track = value.track?.let(com.squareup.protos.unifiedeventing.messages.TrackMessage.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels hold the message's proto encoding and are read back through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<UnifiedEventingMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
