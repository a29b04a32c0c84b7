/*
 * Defines protobuf messages for the tamper feature: one outer message and four nested request
 * messages. None of them declares a field, so each instance holds only its unknownFields byte
 * string. Each class has a ProtoAdapter in its companion: decode gathers every tag it reads into
 * unknownFields, encode writes those bytes back unchanged, and redact discards them. Builders only
 * carry unknownFields in and out, so newBuilder followed by build gives an equal message. Because
 * equals, hashCode and copy look only at unknownFields, two instances of one class with the same
 * bytes are interchangeable.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

/**
 * Message to control the tamper detection feature.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class TamperFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TamperFeatureMessage, TamperFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a new Builder with this message's retained bytes, so build() on the untouched builder
   * returns an equal message. Without addUnknownFields, a round trip through the builder would
   * drop every field that was read from the wire.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality comes down to comparing the retained unknown bytes. An
   * instance made with the default empty ByteString therefore equals any other instance that also
   * holds no bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TamperFeatureMessage) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashing only unknownFields matches equals, so equal instances always produce the same hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty because there are no declared fields to print. The result is always
   * "TamperFeatureMessage{}", and unknown bytes never appear in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return "TamperFeatureMessage{${result.joinToString(", ")}}"
  }

  /**
   * The unknown-field payload is the only thing a copy can change. Calling copy() with no argument
   * returns a new instance equal to this one.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): TamperFeatureMessage =
      TamperFeatureMessage(unknownFields)

  /**
   * build() passes whatever buildUnknownFields() has collected. That is empty unless
   * addUnknownFields was called first, as newBuilder does.
   */
  class Builder : Message.Builder<TamperFeatureMessage, Builder>() {
    override fun build(): TamperFeatureMessage = TamperFeatureMessage(
        unknownFields = buildUnknownFields()
    )
  }

  /**
   * Sent to initialize tamper feature on the card reader.
   */
  class InitializeTamperFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeTamperFeature, InitializeTamperFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * Follows the same pattern as the outer newBuilder: the builder starts with this instance's
     * unknown bytes, so nothing decoded is lost on rebuild.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeTamperFeature) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "InitializeTamperFeature{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeTamperFeature =
        InitializeTamperFeature(unknownFields)

    class Builder : Message.Builder<InitializeTamperFeature, Builder>() {
      override fun build(): InitializeTamperFeature = InitializeTamperFeature(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeTamperFeature> = object :
          ProtoAdapter<InitializeTamperFeature>(
          FieldEncoding.LENGTH_DELIMITED, 
          InitializeTamperFeature::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.TamperFeatureMessage.InitializeTamperFeature", 
          PROTO_2, 
          null, 
          "tamper_feature_message.proto"
        ) {
        // The encoded length is exactly the retained byte count. For example, a payload decoded
        // from field 1 as varint 5 (bytes 08 05) reports 2, and an instance with empty
        // unknownFields reports 0.
        override fun encodedSize(value: InitializeTamperFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained bytes verbatim. They were captured with their tags already in place,
        // so no tag or length prefix is added, and the output matches what was decoded.
        override fun encode(writer: com.squareup.wire.ProtoWriter, value: InitializeTamperFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, but a single write produces the same
        // bytes as the forward encode.
        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: InitializeTamperFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag runs the lambda once per tag until the message ends, and readUnknownField
        // keeps each field under its tag. The collected bytes are forEachTag's return value, so
        // every field, whatever its number, ends up in unknownFields.
        override fun decode(reader: com.squareup.wire.ProtoReader): InitializeTamperFeature {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return InitializeTamperFeature(
              unknownFields = unknownFields
          )
        }

        // Redaction clears the only data the message holds, leaving an instance equal to
        // InitializeTamperFeature().
        override fun redact(value: InitializeTamperFeature): InitializeTamperFeature = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
      /**
       * A const in a Kotlin companion becomes a static field of the enclosing class, which is
       * where Java serialization looks for the version number.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Request the tamper data.
   */
  class RequestTamperData(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestTamperData, RequestTamperData.Builder>(ADAPTER, unknownFields) {
    /**
     * Rebuilding a RequestTamperData keeps its unknown bytes, so newBuilder().build() equals the
     * original.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestTamperData) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "RequestTamperData{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): RequestTamperData =
        RequestTamperData(unknownFields)

    class Builder : Message.Builder<RequestTamperData, Builder>() {
      override fun build(): RequestTamperData = RequestTamperData(
          unknownFields = buildUnknownFields()
      )
    }

    /**
     * Decode treats every tag as unknown, so this adapter reads any well-formed protobuf payload
     * without error, even one meant for a sibling message. The type URL is the only thing that
     * tells these types apart.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestTamperData> = object : ProtoAdapter<RequestTamperData>(
          FieldEncoding.LENGTH_DELIMITED, 
          RequestTamperData::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.TamperFeatureMessage.RequestTamperData", 
          PROTO_2, 
          null, 
          "tamper_feature_message.proto"
        ) {
        override fun encodedSize(value: RequestTamperData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: com.squareup.wire.ProtoWriter, value: RequestTamperData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: RequestTamperData) {
          writer.writeBytes(value.unknownFields)
        }

        // On an empty payload, forEachTag finds no tags and returns empty bytes, giving an
        // instance equal to RequestTamperData().
        override fun decode(reader: com.squareup.wire.ProtoReader): RequestTamperData {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return RequestTamperData(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: RequestTamperData): RequestTamperData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Request the latest tamper status.
   */
  class RequestTamperStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestTamperStatus, RequestTamperStatus.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The type check makes instances of different nested classes unequal even when their bytes
     * match. For example, RequestTamperStatus() never equals RequestTamperData().
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestTamperStatus) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "RequestTamperStatus{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): RequestTamperStatus =
        RequestTamperStatus(unknownFields)

    class Builder : Message.Builder<RequestTamperStatus, Builder>() {
      override fun build(): RequestTamperStatus = RequestTamperStatus(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestTamperStatus> = object : ProtoAdapter<RequestTamperStatus>(
          FieldEncoding.LENGTH_DELIMITED, 
          RequestTamperStatus::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.TamperFeatureMessage.RequestTamperStatus", 
          PROTO_2, 
          null, 
          "tamper_feature_message.proto"
        ) {
        override fun encodedSize(value: RequestTamperStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: com.squareup.wire.ProtoWriter, value: RequestTamperStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: RequestTamperStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Fields that are read as unknown survive a decode followed by an encode. A field this
        // class does not declare therefore passes through unchanged.
        override fun decode(reader: com.squareup.wire.ProtoReader): RequestTamperStatus {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return RequestTamperStatus(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: RequestTamperStatus): RequestTamperStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Clear the flagged tamper status.
   */
  class ClearFlaggedStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ClearFlaggedStatus, ClearFlaggedStatus.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder starts from this ClearFlaggedStatus's unknown bytes, so editing and rebuilding
     * keeps anything received earlier.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ClearFlaggedStatus) return false
      return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return "ClearFlaggedStatus{${result.joinToString(", ")}}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ClearFlaggedStatus =
        ClearFlaggedStatus(unknownFields)

    class Builder : Message.Builder<ClearFlaggedStatus, Builder>() {
      override fun build(): ClearFlaggedStatus = ClearFlaggedStatus(
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ClearFlaggedStatus> = object : ProtoAdapter<ClearFlaggedStatus>(
          FieldEncoding.LENGTH_DELIMITED, 
          ClearFlaggedStatus::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.TamperFeatureMessage.ClearFlaggedStatus", 
          PROTO_2, 
          null, 
          "tamper_feature_message.proto"
        ) {
        // Reports only the retained bytes. A default ClearFlaggedStatus has size 0, which makes it
        // an empty message on the wire.
        override fun encodedSize(value: ClearFlaggedStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: com.squareup.wire.ProtoWriter, value: ClearFlaggedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: ClearFlaggedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: com.squareup.wire.ProtoReader): ClearFlaggedStatus {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return ClearFlaggedStatus(
              unknownFields = unknownFields
          )
        }

        override fun redact(value: ClearFlaggedStatus): ClearFlaggedStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer message's adapter behaves like the nested ones. It does not encode any nested
   * message itself; nested bytes appear only as opaque unknown fields.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TamperFeatureMessage> = object : ProtoAdapter<TamperFeatureMessage>(
        FieldEncoding.LENGTH_DELIMITED, 
        TamperFeatureMessage::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TamperFeatureMessage", 
        PROTO_2, 
        null, 
        "tamper_feature_message.proto"
      ) {
      // The size equals the retained byte count. The outer message adds no framing of its own
      // here.
      override fun encodedSize(value: TamperFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: com.squareup.wire.ProtoWriter, value: TamperFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: TamperFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag in the outer payload is stored as unknown, including any that hold a nested
      // message. Those bytes are never decoded into a nested instance.
      override fun decode(reader: com.squareup.wire.ProtoReader): TamperFeatureMessage {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return TamperFeatureMessage(
            unknownFields = unknownFields
        )
      }

      // After redaction the outer message is empty and equals TamperFeatureMessage(), so nothing
      // read from the wire remains in the redacted copy.
      override fun redact(value: TamperFeatureMessage): TamperFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    /**
     * Holds the Java serialization version for TamperFeatureMessage, in the same way as each
     * nested class's companion.
     */
    private const val serialVersionUID: Long = 0L
  }
}
