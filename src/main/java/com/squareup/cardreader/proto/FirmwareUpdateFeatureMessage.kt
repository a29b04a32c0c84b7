/*
 * Defines protobuf (proto2) message classes for firmware update inputs, each built on the Wire
 * runtime: an immutable message, a Builder that assembles one, and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. The outer message and the nested
 * InitializeFirmwareUpdateFeature, PauseUpdates and RequestManifest declare no fields, so their
 * whole wire content is whatever unknown bytes they carry. Update is the only type with data:
 * three repeated bytes fields under tags 1, 2 and 3. Decoding reads tags until the reader reports
 * the end of the message. Known tags fill lists, and any other tag is kept as unknown bytes, which
 * encoding writes back out so unrecognised data survives a round trip.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString

/**
 * The outer message has no declared fields, so its identity comes only from the unknown bytes kept
 * from decoding.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class FirmwareUpdateFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareUpdateFeatureMessage, FirmwareUpdateFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown fields are copied into the builder so that build() on the result reproduces bytes
   * the adapter did not recognise rather than dropping them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareUpdateFeatureMessage) return false
    // Equality and hashCode both depend only on unknownFields, which keeps them consistent: two
    // instances decoded from identical bytes compare equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // Unknown fields are left out of the text form, so every instance prints the same regardless
    // of what it carries.
    return "FirmwareUpdateFeatureMessage{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields) = FirmwareUpdateFeatureMessage(unknownFields)

  class Builder : Message.Builder<FirmwareUpdateFeatureMessage, Builder>() {
    override fun build(): FirmwareUpdateFeatureMessage = FirmwareUpdateFeatureMessage(
        buildUnknownFields()
    )
  }

  /**
   * A field-less marker message; the same pattern is used by PauseUpdates and RequestManifest
   * below, with only the class name and type URL changing.
   */
  class InitializeFirmwareUpdateFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeFirmwareUpdateFeature, InitializeFirmwareUpdateFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeFirmwareUpdateFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "InitializeFirmwareUpdateFeature{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields) = InitializeFirmwareUpdateFeature(unknownFields)

    class Builder : Message.Builder<InitializeFirmwareUpdateFeature, Builder>() {
      override fun build(): InitializeFirmwareUpdateFeature = InitializeFirmwareUpdateFeature(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeFirmwareUpdateFeature> =
          object : ProtoAdapter<InitializeFirmwareUpdateFeature>(
          FieldEncoding.LENGTH_DELIMITED,
          InitializeFirmwareUpdateFeature::class,
          "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature",
          PROTO_2,
          null,
          "firmware_message.proto"
          ) {
            // Without declared fields, the encoded size is just the retained unknown bytes, so a
            // freshly built instance encodes to zero bytes.
            override fun encodedSize(`value`: InitializeFirmwareUpdateFeature): Int {
              var size = value.unknownFields.size
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: InitializeFirmwareUpdateFeature) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: InitializeFirmwareUpdateFeature) {
              writer.writeBytes(value.unknownFields)
            }

            // beginMessage returns a token that must be handed to endMessageAndGetUnknownFields
            // once the loop ends. nextTag returns -1 at the end of this message, and every tag
            // seen before that is skipped into the unknown-field buffer instead of being dropped.
            override fun decode(reader: ProtoReader): InitializeFirmwareUpdateFeature {
              val token = reader.beginMessage()
              while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                reader.readUnknownField(tag)
              }
              return InitializeFirmwareUpdateFeature(
                  reader.endMessageAndGetUnknownFields(token)
              )
            }

            // Redaction discards the unknown fields, so the redacted copy encodes to an empty
            // message.
            override fun redact(`value`: InitializeFirmwareUpdateFeature): InitializeFirmwareUpdateFeature = value.copy(
                unknownFields = ByteString.EMPTY
            )
          }

      private const val serialVersionUID: Long = 0L
    }
  }

  @ToStringOverrideOption("Update(\${headerData.size}\${encryptedData.size})")
  class Update(
    headerData: List<ByteString> = emptyList(),
    encryptedData: List<ByteString> = emptyList(),
    blockIndexTableBytes: List<ByteString> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Update, Update.Builder>(ADAPTER, unknownFields) {
    /**
     * headerData is repeated bytes under tag 1. In proto2, each element is written as its own
     * tag-1 field, so the list order is the order of occurrence on the wire.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
    )
    /**
     * The constructor stores a copy of the list it receives, so assigning a new list to a builder
     * field after build() does not change this message.
     */
    val headerData: List<ByteString> = immutableCopyOf("headerData", headerData)

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
    )
    val encryptedData: List<ByteString> = immutableCopyOf("encryptedData", encryptedData)

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.REPEATED
    )
    /**
     * blockIndexTableBytes follows the same tag-per-element layout as the other two lists, under
     * tag 3.
     */
    val blockIndexTableBytes: List<ByteString> =
        immutableCopyOf("blockIndexTableBytes", blockIndexTableBytes)

    /**
     * The builder receives this message's own lists, and its setters replace those references
     * wholesale. To add an element, pass in a new list.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.headerData = headerData
      builder.encryptedData = encryptedData
      builder.blockIndexTableBytes = blockIndexTableBytes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Update) return false
      if (unknownFields != other.unknownFields) return false
      if (headerData != other.headerData) return false
      if (encryptedData != other.encryptedData) return false
      if (blockIndexTableBytes != other.blockIndexTableBytes) return false
      return true
    }

    /**
     * The hash is cached in the base class, and 0 means it has not been computed yet, so a message
     * whose real hash is 0 recomputes it on every call. Fields are folded as ((u*37+h)*37+e)*37+b
     * over the hashes of unknownFields, headerData, encryptedData and blockIndexTableBytes, in
     * that order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + headerData.hashCode()
        result = result * 37 + encryptedData.hashCode()
        result = result * 37 + blockIndexTableBytes.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Empty lists are omitted, so an Update holding only encryptedData prints as
     * Update{encryptedData=[...]}, and one with all lists empty prints Update{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (headerData.isNotEmpty()) result += "headerData=$headerData"
      if (encryptedData.isNotEmpty()) result += "encryptedData=$encryptedData"
      if (blockIndexTableBytes.isNotEmpty()) result += "blockIndexTableBytes=$blockIndexTableBytes"
      return result.joinToString(prefix = "Update{", separator = ", ", postfix = "}")
    }

    class Builder : Message.Builder<Update, Builder>() {
      @JvmField
      var headerData: List<ByteString> = emptyList()

      @JvmField
      var encryptedData: List<ByteString> = emptyList()

      @JvmField
      var blockIndexTableBytes: List<ByteString> = emptyList()

      /**
       * Each setter rejects a list containing null elements before storing it, and returns the
       * builder so calls can be chained.
       */
      fun headerData(headerData: List<ByteString>) = apply {
        checkElementsNotNull(headerData)
        this.headerData = headerData
      }

      fun encryptedData(encryptedData: List<ByteString>) = apply {
        checkElementsNotNull(encryptedData)
        this.encryptedData = encryptedData
      }

      fun blockIndexTableBytes(blockIndexTableBytes: List<ByteString>) = apply {
        checkElementsNotNull(blockIndexTableBytes)
        this.blockIndexTableBytes = blockIndexTableBytes
      }

      /**
       * build() passes the builder's current lists to the constructor, which copies them, so the
       * builder can be reused afterwards.
       */
      override fun build() = Update(
        headerData = headerData,
        encryptedData = encryptedData,
        blockIndexTableBytes = blockIndexTableBytes,
        unknownFields = buildUnknownFields()
      )
    }

    fun copy(
      headerData: List<ByteString> = this.headerData,
      encryptedData: List<ByteString> = this.encryptedData,
      blockIndexTableBytes: List<ByteString> = this.blockIndexTableBytes,
      unknownFields: ByteString = this.unknownFields
    ) = Update(headerData, encryptedData, blockIndexTableBytes, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Update> = object : ProtoAdapter<Update>(
          FieldEncoding.LENGTH_DELIMITED,
          Update::class,
          "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateFeatureMessage.Update",
          PROTO_2,
          null,
          "firmware_message.proto"
          ) {
        // Each list adds, per element, the tag key, a varint length and the payload. For example,
        // a headerData of one 10-byte element costs 1 key byte ((1 << 3) | 2 = 10 fits in one
        // byte), plus 1 length byte, plus 10, giving 12. The unknown bytes are added on top
        // unchanged.
        override fun encodedSize(`value`: Update): Int {
          var size = value.unknownFields.size
          size += BYTES.asRepeated().encodedSizeWithTag(1, value.headerData)
          size += BYTES.asRepeated().encodedSizeWithTag(2, value.encryptedData)
          size += BYTES.asRepeated().encodedSizeWithTag(3, value.blockIndexTableBytes)
          return size
        }

        // The forward writer emits fields in tag order 1, 2, 3 and then appends the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Update) {
          BYTES.asRepeated().encodeWithTag(writer, 1, value.headerData)
          BYTES.asRepeated().encodeWithTag(writer, 2, value.encryptedData)
          BYTES.asRepeated().encodeWithTag(writer, 3, value.blockIndexTableBytes)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds the output from the end backwards, so the steps are mirrored:
        // unknown bytes first, then tags 3, 2, 1. This yields the same byte layout as the forward
        // encode above, and changing one order without the other would make the two encoders
        // disagree.
        override fun encode(writer: ReverseProtoWriter, `value`: Update) {
          writer.writeBytes(value.unknownFields)
          BYTES.asRepeated().encodeWithTag(writer, 3, value.blockIndexTableBytes)
          BYTES.asRepeated().encodeWithTag(writer, 2, value.encryptedData)
          BYTES.asRepeated().encodeWithTag(writer, 1, value.headerData)
        }

        // The lists start empty and grow with each occurrence of their tag. A tag repeated three
        // times yields three elements, in wire order, and a missing tag leaves its list empty.
        override fun decode(reader: ProtoReader): Update {
          val headerData = mutableListOf<ByteString>()
          val encryptedData = mutableListOf<ByteString>()
          val blockIndexTableBytes = mutableListOf<ByteString>()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              // BYTES.decode reads one length-delimited payload for the current tag, so each tag-1
              // field contributes exactly one element.
              1 -> headerData.add(BYTES.decode(reader))
              2 -> encryptedData.add(BYTES.decode(reader))
              3 -> blockIndexTableBytes.add(BYTES.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists are handed to the constructor, which stores copies of them. Tags
          // other than 1 to 3 come back as the unknown-field bytes.
          return Update(
              headerData = headerData,
              encryptedData = encryptedData,
              blockIndexTableBytes = blockIndexTableBytes,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Only the unknown fields are cleared here. The header, encrypted data and block index
        // lists are kept unchanged in the redacted copy.
        override fun redact(`value`: Update): Update = value.copy(
            unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A field-less marker message whose adapter only passes unknown bytes through, like
   * InitializeFirmwareUpdateFeature.
   */
  class PauseUpdates(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PauseUpdates, PauseUpdates.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PauseUpdates) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "PauseUpdates{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields) = PauseUpdates(unknownFields)

    class Builder : Message.Builder<PauseUpdates, Builder>() {
      override fun build(): PauseUpdates = PauseUpdates(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PauseUpdates> = object : ProtoAdapter<PauseUpdates>(
          FieldEncoding.LENGTH_DELIMITED,
          PauseUpdates::class,
          "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateFeatureMessage.PauseUpdates",
          PROTO_2,
          null,
          "firmware_message.proto"
          ) {
            override fun encodedSize(`value`: PauseUpdates): Int {
              var size = value.unknownFields.size
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: PauseUpdates) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: PauseUpdates) {
              writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PauseUpdates {
              val token = reader.beginMessage()
              while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                reader.readUnknownField(tag)
              }
              return PauseUpdates(
                  reader.endMessageAndGetUnknownFields(token)
              )
            }

            override fun redact(`value`: PauseUpdates): PauseUpdates = value.copy(
                unknownFields = ByteString.EMPTY
            )
          }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Another field-less marker message; its only content is whatever unknown bytes were decoded
   * into it.
   */
  class RequestManifest(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestManifest, RequestManifest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestManifest) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      return "RequestManifest{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields) = RequestManifest(unknownFields)

    class Builder : Message.Builder<RequestManifest, Builder>() {
      override fun build(): RequestManifest = RequestManifest(
          buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestManifest> = object : ProtoAdapter<RequestManifest>(
          FieldEncoding.LENGTH_DELIMITED,
          RequestManifest::class,
          "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateFeatureMessage.RequestManifest",
          PROTO_2,
          null,
          "firmware_message.proto"
          ) {
            override fun encodedSize(`value`: RequestManifest): Int {
              var size = value.unknownFields.size
              return size
            }

            override fun encode(writer: ProtoWriter, `value`: RequestManifest) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: RequestManifest) {
              writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RequestManifest {
              val token = reader.beginMessage()
              while (true) {
                val tag = reader.nextTag()
                if (tag == -1) break
                reader.readUnknownField(tag)
              }
              return RequestManifest(
                  reader.endMessageAndGetUnknownFields(token)
              )
            }

            override fun redact(`value`: RequestManifest): RequestManifest = value.copy(
                unknownFields = ByteString.EMPTY
            )
          }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer message's adapter follows the field-less pattern. Its decode loop treats every tag
   * as unknown, so any nested data in a serialized outer message is kept as raw bytes rather than
   * parsed into the nested types.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareUpdateFeatureMessage> = object :
        ProtoAdapter<FirmwareUpdateFeatureMessage>(
        FieldEncoding.LENGTH_DELIMITED,
        FirmwareUpdateFeatureMessage::class,
        "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateFeatureMessage",
        PROTO_2,
        null,
        "firmware_message.proto"
        ) {
          override fun encodedSize(`value`: FirmwareUpdateFeatureMessage): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: FirmwareUpdateFeatureMessage) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: FirmwareUpdateFeatureMessage) {
            writer.writeBytes(value.unknownFields)
          }

          // The token from beginMessage scopes the unknown-field capture to this message, so it
          // must be passed back once nextTag reports the end.
          override fun decode(reader: ProtoReader): FirmwareUpdateFeatureMessage {
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              reader.readUnknownField(tag)
            }
            return FirmwareUpdateFeatureMessage(
                reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Clearing the unknown fields leaves nothing to encode, so the redacted outer message
          // serializes to zero bytes.
          override fun redact(`value`: FirmwareUpdateFeatureMessage):
              FirmwareUpdateFeatureMessage = value.copy(
                  unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L
  }
}
