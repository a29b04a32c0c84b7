/*
 * Defines two Wire protobuf messages that declare no fields: the outer EventLogFeatureMessage and
 * the nested InitializeEventLogFeature. Each one holds only the unknown-field bytes kept from
 * decoding. Each type's companion ADAPTER does the data flow: decode gathers every tag into those
 * bytes, encode writes them back unchanged, and encodedSize reports their length. Builders and
 * copy rebuild instances from the same unknownFields, so that ByteString alone decides equality
 * and hashing.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.Syntax

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class EventLogFeatureMessage(
  unknownFields: okio.ByteString = okio.ByteString.EMPTY
) : com.squareup.wire.Message<EventLogFeatureMessage, EventLogFeatureMessage.Builder>(
    ADAPTER, unknownFields) {

  class InitializeEventLogFeature(
    unknownFields: okio.ByteString = okio.ByteString.EMPTY
  ) : com.squareup.wire.Message<InitializeEventLogFeature,
      InitializeEventLogFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeding the builder with the current unknown fields makes build() return an equal message.
     * For example, a message decoded with 3 unknown bytes rebuilds with the same 3 bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeEventLogFeature) return false
      // With no declared fields, equality rests only on the unknown bytes, so any two instances
      // without unknown fields are equal. hashCode below uses the same bytes to stay consistent.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is never filled, so this always prints the type name with empty braces, and
      // unknown fields never appear.
      return "InitializeEventLogFeature{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: okio.ByteString = this.unknownFields): InitializeEventLogFeature =
        InitializeEventLogFeature(unknownFields)

    class Builder :
        com.squareup.wire.Message.Builder<InitializeEventLogFeature, Builder>() {
      override fun build(): InitializeEventLogFeature = InitializeEventLogFeature(
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: com.squareup.wire.ProtoAdapter<InitializeEventLogFeature> = object :
          com.squareup.wire.ProtoAdapter<InitializeEventLogFeature>(
          com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
          InitializeEventLogFeature::class,
          "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureMessage.InitializeEventLogFeature",
          Syntax.PROTO_2,
          null,
          "eventlog_message.proto"
      ) {
        override fun encodedSize(value: InitializeEventLogFeature): Int {
          // The size is the raw unknown-field byte count, so an instance with no unknown fields
          // reports 0.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: com.squareup.wire.ProtoWriter,
            value: InitializeEventLogFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // A single write of the whole ByteString is all there is to emit, so the reverse writer's
        // back-to-front order changes nothing.
        override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
            value: InitializeEventLogFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: com.squareup.wire.ProtoReader): InitializeEventLogFeature {
          // forEachTag reads to the end of this message, and readUnknownField keeps each tag. The
          // ByteString it returns is the accumulated unknown fields, or empty when no tags appear.
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return InitializeEventLogFeature(
              unknownFields = unknownFields
          )
        }

        // Unknown fields are the only content, so the redacted copy is always an empty message.
        override fun redact(value: InitializeEventLogFeature): InitializeEventLogFeature =
            value.copy(
            unknownFields = okio.ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Same rule as the nested type: only unknownFields decides equality, matching hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventLogFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return "EventLogFeatureMessage{${result.joinToString(", ")}}"
  }

  fun copy(unknownFields: okio.ByteString = this.unknownFields): EventLogFeatureMessage =
      EventLogFeatureMessage(unknownFields)

  class Builder :
      com.squareup.wire.Message.Builder<EventLogFeatureMessage, Builder>() {
    override fun build(): EventLogFeatureMessage = EventLogFeatureMessage(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: com.squareup.wire.ProtoAdapter<EventLogFeatureMessage> = object :
        com.squareup.wire.ProtoAdapter<EventLogFeatureMessage>(
        com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
        EventLogFeatureMessage::class,
        "type.googleapis.com/com.squareup.cardreader.proto.EventLogFeatureMessage",
        Syntax.PROTO_2,
        null,
        "eventlog_message.proto"
    ) {
      override fun encodedSize(value: EventLogFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: EventLogFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: com.squareup.wire.ReverseProtoWriter,
          value: EventLogFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: com.squareup.wire.ProtoReader): EventLogFeatureMessage {
        // Every tag is unknown here, so the whole body is kept as unknown fields and re-encoded
        // as-is by encode.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return EventLogFeatureMessage(
            unknownFields = unknownFields
        )
      }

      // Redaction clears the only stored data, leaving an empty message.
      override fun redact(value: EventLogFeatureMessage): EventLogFeatureMessage = value.copy(
          unknownFields = okio.ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
