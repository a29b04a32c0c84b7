/*
 * Models card reader lifecycle output as a family of proto2 messages that declare no fields:
 * LifecycleOutput itself, a nested Error with two nested error kinds, and CreatedFeatures. Because
 * nothing is declared, each message's whole content is its unknownFields bytes, which every
 * companion ADAPTER reads, sizes and writes back unchanged. Builders, copy, equals and hashCode
 * all work from those same bytes, so a message survives decode, rebuild and re-encode intact.
 * Redaction drops the bytes and leaves an empty message of the same type.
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
 * Any field arriving on the wire for this message lands in unknownFields, since none is declared,
 * and is re-emitted when the message is encoded again.
 */
@DebugMessageOption(true)
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class LifecycleOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LifecycleOutput, LifecycleOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the preserved bytes makes build() return an equal message; without
   * addUnknownFields a trip through the builder would lose them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the type and the preserved bytes decide equality, so two messages decoded from empty
   * input are equal, while an Error holding the same bytes is not equal because it fails the type
   * check.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LifecycleOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashing the same bytes that equals compares keeps equal messages at equal hash codes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text shows no content, so preserved bytes never reach logs through toString.
   */
  override fun toString(): String = "LifecycleOutput{}"

  /**
   * The only thing copy can vary is the byte payload; calling it with the default yields a
   * distinct instance equal to this one.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): LifecycleOutput =
      LifecycleOutput(unknownFields)

  class Builder : Message.Builder<LifecycleOutput, Builder>() {
    // buildUnknownFields returns whatever bytes were added to the builder, so a fresh builder with
    // nothing added produces an empty message.
    override fun build(): LifecycleOutput = LifecycleOutput(buildUnknownFields())
  }

  /**
   * Error has the same field-less shape; the two kinds nested inside it are separate message
   * types, not fields, so an Error carries them only as raw unknown bytes.
   */
  class Error(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Error, Error.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Error) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "Error{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Error = Error(unknownFields)

    class Builder : Message.Builder<Error, Builder>() {
      override fun build(): Error = Error(buildUnknownFields())
    }

    /**
     * NonExistantCardReader carries nothing but preserved bytes, so its meaning comes entirely
     * from its type.
     */
    class NonExistantCardReader(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<NonExistantCardReader, NonExistantCardReader.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NonExistantCardReader) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "NonExistantCardReader{}"

      fun copy(unknownFields: ByteString = this.unknownFields): NonExistantCardReader =
          NonExistantCardReader(unknownFields)

      class Builder : Message.Builder<NonExistantCardReader, Builder>() {
        override fun build(): NonExistantCardReader = NonExistantCardReader(buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NonExistantCardReader> = object : ProtoAdapter<NonExistantCardReader>(
          FieldEncoding.LENGTH_DELIMITED, 
          NonExistantCardReader::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error.NonExistantCardReader", 
          Syntax.PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // Only the unknown bytes are written, so the size is their length: three preserved bytes
          // give 3, an empty message gives 0, matching what encode emits.
          override fun encodedSize(value: NonExistantCardReader): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: NonExistantCardReader) {
            // The stored bytes already contain their own tags and lengths, so writing them
            // verbatim reproduces the fields that were read.
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer receives the same single chunk, so the output matches the forward
          // encoder byte for byte.
          override fun encode(writer: ReverseProtoWriter, value: NonExistantCardReader) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): NonExistantCardReader {
            // With no known tags, forEachTag passes every tag to readUnknownField until the
            // message ends and returns the collected bytes; empty input yields an empty
            // ByteString.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return NonExistantCardReader(
              unknownFields = unknownFields
            )
          }

          // Redaction replaces the only content with empty bytes, so the result encodes to zero
          // bytes.
          override fun redact(value: NonExistantCardReader): NonExistantCardReader = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * A fixed serial version id keeps serialized instances compatible while the class shape
         * stays as is.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * DuplicateCardreader mirrors NonExistantCardReader exactly; only its type distinguishes the
     * two error kinds.
     */
    class DuplicateCardreader(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DuplicateCardreader, DuplicateCardreader.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DuplicateCardreader) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "DuplicateCardreader{}"

      fun copy(unknownFields: ByteString = this.unknownFields): DuplicateCardreader =
          DuplicateCardreader(unknownFields)

      class Builder : Message.Builder<DuplicateCardreader, Builder>() {
        override fun build(): DuplicateCardreader = DuplicateCardreader(buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DuplicateCardreader> = object : ProtoAdapter<DuplicateCardreader>(
          FieldEncoding.LENGTH_DELIMITED, 
          DuplicateCardreader::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error.DuplicateCardreader", 
          Syntax.PROTO_2, 
          null, 
          "lifecycle_message.proto"
        ) {
          // Size equals the preserved byte count, because encode writes nothing besides those
          // bytes.
          override fun encodedSize(value: DuplicateCardreader): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: DuplicateCardreader) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: DuplicateCardreader) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): DuplicateCardreader {
            // Every tag read here is unknown, so the message is rebuilt purely from the bytes
            // collected across the whole input.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return DuplicateCardreader(
              unknownFields = unknownFields
            )
          }

          // Stripping the bytes leaves an instance equal to any other redacted
          // DuplicateCardreader.
          override fun redact(value: DuplicateCardreader): DuplicateCardreader = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * This adapter handles only Error's own bytes; it never dispatches to the nested kinds'
     * adapters, since Error holds no fields of those types.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
        FieldEncoding.LENGTH_DELIMITED, 
        Error::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.Error", 
        Syntax.PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        override fun encodedSize(value: Error): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Error) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Error) {
          writer.writeBytes(value.unknownFields)
        }

        // Tags belonging to either nested error kind are kept as unknown bytes here rather than
        // decoded into typed values.
        override fun decode(reader: ProtoReader): Error {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Error(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: Error): Error = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * CreatedFeatures is another content-free message, told apart from the others only by its type.
   */
  class CreatedFeatures(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CreatedFeatures, CreatedFeatures.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CreatedFeatures) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CreatedFeatures{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CreatedFeatures =
        CreatedFeatures(unknownFields)

    class Builder : Message.Builder<CreatedFeatures, Builder>() {
      override fun build(): CreatedFeatures = CreatedFeatures(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CreatedFeatures> = object : ProtoAdapter<CreatedFeatures>(
        FieldEncoding.LENGTH_DELIMITED, 
        CreatedFeatures::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput.CreatedFeatures", 
        Syntax.PROTO_2, 
        null, 
        "lifecycle_message.proto"
      ) {
        // An empty CreatedFeatures measures 0, so it adds nothing but its framing when embedded
        // elsewhere.
        override fun encodedSize(value: CreatedFeatures): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CreatedFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CreatedFeatures) {
          writer.writeBytes(value.unknownFields)
        }

        // Decoding keeps every incoming field as raw bytes, so re-encoding returns the same
        // payload.
        override fun decode(reader: ProtoReader): CreatedFeatures {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CreatedFeatures(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: CreatedFeatures): CreatedFeatures = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This is the adapter passed to the Message constructor above, so encoding or decoding a
   * LifecycleOutput instance goes through it.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LifecycleOutput> = object : ProtoAdapter<LifecycleOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      LifecycleOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.LifecycleOutput", 
      Syntax.PROTO_2, 
      null, 
      "lifecycle_message.proto"
    ) {
      override fun encodedSize(value: LifecycleOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LifecycleOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LifecycleOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // Nested Error or CreatedFeatures data inside a LifecycleOutput is not decoded into those
      // types; it stays among the unknown bytes.
      override fun decode(reader: ProtoReader): LifecycleOutput {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return LifecycleOutput(
          unknownFields = unknownFields
        )
      }

      // After redaction the message equals a freshly built empty LifecycleOutput.
      override fun redact(value: LifecycleOutput): LifecycleOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Kept constant so serialized LifecycleOutput instances stay readable while the class shape is
     * unchanged.
     */
    private const val serialVersionUID: Long = 0L
  }
}
