/*
 * Defines three protobuf message types with no declared fields: an outer message and two nested
 * ones, each carrying only the unknown fields it was decoded with. Each type's companion ADAPTER
 * decodes by storing every tag it reads as an unknown field, and encodes by writing those stored
 * bytes back unchanged, so a decode then encode round trip keeps the input's field bytes. Builders
 * pass unknownFields from newBuilder through to build, and equality, hashing and redaction all
 * depend only on that byte string.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The outer message is tagged with a root-interface annotation naming a reader input type; the
 * nested messages carry no such annotation.
 */
@RootInterfaceOption(
  "com.squareup.cardreader.ReaderMessage.ReaderInput")
class TransportSecurityFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TransportSecurityFeatureMessage,
    TransportSecurityFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields, so newBuilder().build() gives a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Since there are no declared fields, two instances are equal exactly when their unknown-field
   * bytes match; two empty messages are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TransportSecurityFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always prints empty braces, whatever unknownFields holds, so logs show no field bytes.
   */
  override fun toString(): String = "TransportSecurityFeatureMessage{}"

  fun copy(unknownFields: ByteString = this.unknownFields):
      TransportSecurityFeatureMessage = TransportSecurityFeatureMessage(
        unknownFields)

  /**
   * Holds only unknown fields; build wraps whatever was added via addUnknownFields or newBuilder.
   */
  class Builder : Message.Builder<TransportSecurityFeatureMessage,
      Builder>() {
    override fun build(): TransportSecurityFeatureMessage =
        TransportSecurityFeatureMessage(buildUnknownFields())
  }

  /**
   * Inside this class, ADAPTER in the superclass call resolves to this class's own companion
   * adapter, not the outer one, because the class's own companion is the nearer scope.
   */
  class InitializeTransportSecurityFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeTransportSecurityFeature,
      InitializeTransportSecurityFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeTransportSecurityFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializeTransportSecurityFeature{}"

    fun copy(unknownFields: ByteString = this.unknownFields):
        InitializeTransportSecurityFeature = InitializeTransportSecurityFeature(
          unknownFields)

    class Builder : Message.Builder<InitializeTransportSecurityFeature,
        Builder>() {
      override fun build(): InitializeTransportSecurityFeature =
          InitializeTransportSecurityFeature(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeTransportSecurityFeature> =
          object : ProtoAdapter<InitializeTransportSecurityFeature>(
          FieldEncoding.LENGTH_DELIMITED,
          InitializeTransportSecurityFeature::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureMessage.InitializeTransportSecurityFeature",
          Syntax.PROTO_2,
          null,
          "sts_feature.proto"
        ) {
        // Size equals the raw unknown-field byte count, because encode writes nothing else; for
        // example, 3 stored bytes give an encoded size of 3, and an empty message gives 0.
        override fun encodedSize(value: InitializeTransportSecurityFeature):
            Int = value.unknownFields.size

        // The stored bytes already hold complete tag and value pairs, so they are written as one
        // blob with no extra framing.
        override fun encode(writer: ProtoWriter,
            value: InitializeTransportSecurityFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // Writing a single blob gives the same output from the reverse writer as from the forward
        // one.
        override fun encode(writer: ReverseProtoWriter,
            value: InitializeTransportSecurityFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag collects every field read through readUnknownField into the returned
        // ByteString; for example, an input holding only field 1 as a varint comes back as those
        // same bytes in unknownFields.
        override fun decode(reader: ProtoReader):
            InitializeTransportSecurityFeature {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return InitializeTransportSecurityFeature(unknownFields)
        }

        // With no declared fields, dropping unknownFields leaves an empty message that encodes to
        // zero bytes.
        override fun redact(value: InitializeTransportSecurityFeature):
            InitializeTransportSecurityFeature = value.copy(
            ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Follows the same pattern as the other nested message: no declared fields, content kept only in
   * unknownFields, and its own companion ADAPTER passed to the superclass.
   */
  class EstablishSession(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EstablishSession, EstablishSession.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EstablishSession) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "EstablishSession{}"

    fun copy(unknownFields: ByteString = this.unknownFields): EstablishSession =
        EstablishSession(unknownFields)

    class Builder : Message.Builder<EstablishSession, Builder>() {
      override fun build(): EstablishSession = EstablishSession(
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EstablishSession> =
          object : ProtoAdapter<EstablishSession>(
          FieldEncoding.LENGTH_DELIMITED,
          EstablishSession::class,
          "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureMessage.EstablishSession",
          Syntax.PROTO_2,
          null,
          "sts_feature.proto"
        ) {
        override fun encodedSize(value: EstablishSession): Int =
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: EstablishSession) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: EstablishSession)
            {
          writer.writeBytes(value.unknownFields)
        }

        // Decoding never fails on an unexpected tag, because every tag is kept as unknown.
        override fun decode(reader: ProtoReader): EstablishSession {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return EstablishSession(unknownFields)
        }

        // Redaction returns a copy with no bytes, matching the other two adapters.
        override fun redact(value: EstablishSession): EstablishSession =
            value.copy(ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer adapter treats its payload the same way as the nested ones, so a nested message's
   * bytes inside it are kept only as raw unknown fields, not parsed into nested objects.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TransportSecurityFeatureMessage> =
        object : ProtoAdapter<TransportSecurityFeatureMessage>(
        FieldEncoding.LENGTH_DELIMITED,
        TransportSecurityFeatureMessage::class,
        "type.googleapis.com/com.squareup.cardreader.proto.TransportSecurityFeatureMessage",
        Syntax.PROTO_2,
        null,
        "sts_feature.proto"
      ) {
      override fun encodedSize(value: TransportSecurityFeatureMessage): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter,
          value: TransportSecurityFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: TransportSecurityFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader):
          TransportSecurityFeatureMessage {
        // Each tag read here is kept as an unknown field, in input order.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return TransportSecurityFeatureMessage(unknownFields)
      }

      override fun redact(value: TransportSecurityFeatureMessage):
          TransportSecurityFeatureMessage = value.copy(ByteString.EMPTY)
    }

    /**
     * The same constant serialVersionUID is declared in each of the three companions.
     */
    private const val serialVersionUID: Long = 0L
  }
}
