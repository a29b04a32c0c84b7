/*
 * Defines Wire protobuf message types for the reader_message.proto schema, built on Wire's
 * Message, Builder and ProtoAdapter classes. ReaderMessage, ReaderInput, ReaderOutput and
 * UserInteractionFeatureOutput declare no fields, so any bytes they are decoded from are kept
 * verbatim as unknown fields and written back out unchanged. Success and Failure each wrap one
 * required ReaderInput under tag 1. Each type's companion ADAPTER does the wire work, and the
 * constructor, Builder.build and decode all end in the same primary constructor, which passes
 * ADAPTER to the Message base class. Builders carry the unknown fields over from newBuilder, so a
 * value rebuilt through a builder keeps them.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Top-level message with no declared fields, so its whole content is its unknownFields and two
 * instances are equal exactly when those bytes match.
 */
class ReaderMessage : Message<ReaderMessage, ReaderMessage.Builder> {
  @JvmOverloads
  constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  /**
   * Seeds the builder with this message's unknown fields so that build() returns an equal message;
   * skipping this would make a rebuilt message lose every byte it was decoded from.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderMessage) return false
    // Equality is byte-for-byte on the retained unknown fields, so the same fields encoded in a
    // different order compare unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed from the unknown fields on each call, unlike Success and Failure, which cache the
   * value in the base class.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Returns a constant string even when unknown fields are present, so the retained bytes never
   * appear in log output.
   */
  override fun toString(): String = "ReaderMessage{}"

  /**
   * With no argument this returns an equal new instance; passing ByteString.EMPTY gives the same
   * result as ADAPTER.redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): ReaderMessage =
      ReaderMessage(unknownFields)

  class Builder : Message.Builder<ReaderMessage, Builder>() {
    override fun build(): ReaderMessage = ReaderMessage(
        buildUnknownFields())
  }

  /**
   * Field-less message used as the payload of Success and Failure; like its parent, it keeps any
   * content only as unknownFields.
   */
  @OverrideObjectToInterfaceOption(true)
  class ReaderInput : Message<ReaderInput, ReaderInput.Builder> {
    @JvmOverloads
    constructor(
      unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderInput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReaderInput{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ReaderInput =
        ReaderInput(unknownFields)

    class Builder : Message.Builder<ReaderInput, Builder>() {
      override fun build(): ReaderInput = ReaderInput(
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderInput> = object : ProtoAdapter<ReaderInput>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderInput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderInput",
        PROTO_2, 
        null, 
        "reader_message.proto"
      ) {
        // The size is just the retained bytes because there are no declared fields; the outer tag
        // and length prefix are added by a parent's encodedSizeWithTag call.
        override fun encodedSize(value: ReaderInput): Int =
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ReaderInput) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from back to front, but with a single chunk to write
        // the order makes no difference here.
        override fun encode(writer: ReverseProtoWriter, value: ReaderInput) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag, including 1, goes to readUnknownField; nextTag returns -1 at the end of this
        // message's bytes, and the token ties the collected unknown bytes to this nesting level.
        override fun decode(reader: ProtoReader): ReaderInput {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return ReaderInput(unknownFields = reader.endMessageAndGetUnknownFields(token))
        }

        // Redaction drops all content because everything this type holds is unknown bytes, so the
        // result encodes to zero bytes.
        override fun redact(value: ReaderInput): ReaderInput =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Pins the Java serialization version of this Message subclass.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Field-less message whose nested types Success, Failure and UserInteractionFeatureOutput take
   * its type URL as a prefix; it stores nothing beyond its own unknownFields.
   */
  class ReaderOutput : Message<ReaderOutput, ReaderOutput.Builder> {
    @JvmOverloads
    constructor(
      unknownFields: ByteString = ByteString.EMPTY
    ) : super(ADAPTER, unknownFields)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderOutput) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ReaderOutput{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ReaderOutput =
        ReaderOutput(unknownFields)

    class Builder : Message.Builder<ReaderOutput, Builder>() {
      override fun build(): ReaderOutput = ReaderOutput(
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReaderOutput> = object : ProtoAdapter<ReaderOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput",
        PROTO_2, 
        null, 
        "reader_message.proto"
      ) {
        override fun encodedSize(value: ReaderOutput): Int =
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ReaderOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ReaderOutput) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ReaderOutput {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          return ReaderOutput(unknownFields = reader.endMessageAndGetUnknownFields(token))
        }

        override fun redact(value: ReaderOutput): ReaderOutput =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Another field-less message, nested under ReaderOutput, whose builder, equality and adapter
     * behave the same way as ReaderInput's.
     */
    @OverrideObjectToInterfaceOption(true)
    class UserInteractionFeatureOutput : Message<UserInteractionFeatureOutput, UserInteractionFeatureOutput.Builder> {
      @JvmOverloads
      constructor(
        unknownFields: ByteString = ByteString.EMPTY
      ) : super(ADAPTER, unknownFields)

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInteractionFeatureOutput) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "UserInteractionFeatureOutput{}"

      fun copy(unknownFields: ByteString = this.unknownFields): UserInteractionFeatureOutput =
          UserInteractionFeatureOutput(unknownFields)

      class Builder : Message.Builder<UserInteractionFeatureOutput, Builder>() {
        override fun build(): UserInteractionFeatureOutput = UserInteractionFeatureOutput(
            buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserInteractionFeatureOutput> = object : ProtoAdapter<UserInteractionFeatureOutput>(
          FieldEncoding.LENGTH_DELIMITED, 
          UserInteractionFeatureOutput::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.UserInteractionFeatureOutput",
          PROTO_2, 
          null, 
          "reader_message.proto"
        ) {
          override fun encodedSize(value: UserInteractionFeatureOutput): Int =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: UserInteractionFeatureOutput) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: UserInteractionFeatureOutput) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): UserInteractionFeatureOutput {
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              reader.readUnknownField(tag)
            }
            return UserInteractionFeatureOutput(unknownFields = reader.endMessageAndGetUnknownFields(token))
          }

          override fun redact(value: UserInteractionFeatureOutput): UserInteractionFeatureOutput =
              value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Wraps exactly one ReaderInput under tag 1, marked REQUIRED, so a Failure cannot be built or
     * decoded without it; the adapter string in the annotation points at ReaderInput's companion
     * ADAPTER.
     */
    class Failure : Message<Failure, Failure.Builder> {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ReaderMessage${'$'}ReaderInput#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      val message: ReaderInput

      constructor(
        message: ReaderInput,
        unknownFields: ByteString = ByteString.EMPTY
      ) : super(ADAPTER, unknownFields) {
        this.message = message
      }

      /**
       * Copies both the message and the unknown fields into the builder, so build() on the result
       * succeeds without any further setter call.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message = message
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Failure) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        return true
      }

      /**
       * Caches the hash in the base class's hashCode slot, where 0 means not yet computed; if the
       * combined value is itself 0, it is recomputed on each call. Example: an unknown-field hash
       * h and a message hash m give h * 37 + m, with Int overflow wrapping around.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + message.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * The nested ReaderInput prints through its own constant toString, so the output is always
       * Failure{message=ReaderInput{}}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """message=${message}"""
        return result.joinToString(prefix = "Failure{", separator = ", ", postfix = "}")
      }

      fun copy(message: ReaderInput = this.message, unknownFields: ByteString = this.unknownFields):
          Failure = Failure(message, unknownFields)

      class Builder : Message.Builder<Failure, Builder>() {
        @JvmField
        var message: ReaderInput? = null

        // Fluent setter that returns the builder for chaining; Java callers can also assign the
        // public field directly.
        fun message(message: ReaderInput): Builder {
          this.message = message
          return this
        }

        // Throws Wire's missing-required-fields exception when message() was never called or the
        // public field was set back to null.
        override fun build(): Failure {
          val message = message ?: throw missingRequiredFields(message, "message")
          return Failure(
              message,
              buildUnknownFields())
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Failure> = object : ProtoAdapter<Failure>(
            FieldEncoding.LENGTH_DELIMITED, 
            Failure::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.Failure",
            PROTO_2, 
            null, 
            "reader_message.proto"
        ) {
          // Adds the tagged, length-prefixed size of the nested message. Example: an empty
          // ReaderInput costs one tag byte (field 1, length-delimited, 0x0A) plus one length byte
          // of 0, so a Failure with no unknown fields encodes to 2 bytes.
          override fun encodedSize(value: Failure): Int {
            var size = value.unknownFields.size
            size += ReaderInput.ADAPTER.encodedSizeWithTag(1, value.message)
            return size
          }

          // Forward writing emits field 1 first and then the retained unknown bytes.
          override fun encode(writer: ProtoWriter, value: Failure) {
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
            writer.writeBytes(value.unknownFields)
          }

          // The calls run in the opposite order from the forward encoder because the reverse
          // writer prepends, so both encoders produce field 1 followed by the unknown bytes.
          override fun encode(writer: ReverseProtoWriter, value: Failure) {
            writer.writeBytes(value.unknownFields)
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
          }

          // Repeated tag 1 entries replace one another, so the last one read is kept. Named
          // arguments are evaluated in the order written, so endMessageAndGetUnknownFields closes
          // the message before a missing field causes the throw.
          override fun decode(reader: ProtoReader): Failure {
            var message: ReaderInput? = null
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> message = ReaderInput.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Failure(
              unknownFields = reader.endMessageAndGetUnknownFields(token),
              message = message ?: throw missingRequiredFields(message, "message")
            )
          }

          // Also redacts the nested ReaderInput, which empties it, so a redacted Failure still
          // holds a message and still satisfies the required field.
          override fun redact(value: Failure): Failure = value.copy(
            message = ReaderInput.ADAPTER.redact(value.message),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Has the same shape as Failure: one required ReaderInput under tag 1, with identical
     * encoding, decoding and redaction. Only the class and type URL differ, so the same bytes
     * decode as either type.
     */
    class Success : Message<Success, Success.Builder> {
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.ReaderMessage${'$'}ReaderInput#ADAPTER",
        label = WireField.Label.REQUIRED
      )
      val message: ReaderInput

      constructor(
        message: ReaderInput,
        unknownFields: ByteString = ByteString.EMPTY
      ) : super(ADAPTER, unknownFields) {
        this.message = message
      }

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.message = message
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Success) return false
        if (unknownFields != other.unknownFields) return false
        if (message != other.message) return false
        return true
      }

      /**
       * Uses the same caching scheme as Failure.hashCode, where a zero slot means the hash has not
       * been computed yet.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + message.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        result += """message=${message}"""
        return result.joinToString(prefix = "Success{", separator = ", ", postfix = "}")
      }

      fun copy(message: ReaderInput = this.message, unknownFields: ByteString = this.unknownFields):
          Success = Success(message, unknownFields)

      class Builder : Message.Builder<Success, Builder>() {
        @JvmField
        var message: ReaderInput? = null

        fun message(message: ReaderInput): Builder {
          this.message = message
          return this
        }

        override fun build(): Success {
          val message = message ?: throw missingRequiredFields(message, "message")
          return Success(
              message,
              buildUnknownFields())
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Success> = object : ProtoAdapter<Success>(
            FieldEncoding.LENGTH_DELIMITED, 
            Success::class, 
            "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage.ReaderOutput.Success",
            PROTO_2, 
            null, 
            "reader_message.proto"
        ) {
          override fun encodedSize(value: Success): Int {
            var size = value.unknownFields.size
            size += ReaderInput.ADAPTER.encodedSizeWithTag(1, value.message)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Success) {
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Success) {
            writer.writeBytes(value.unknownFields)
            ReaderInput.ADAPTER.encodeWithTag(writer, 1, value.message)
          }

          // Tag 1 decodes a nested ReaderInput and any other tag is kept as unknown bytes; a
          // missing tag 1 throws only after the message has been closed.
          override fun decode(reader: ProtoReader): Success {
            var message: ReaderInput? = null
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              when (tag) {
                1 -> message = ReaderInput.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Success(
              unknownFields = reader.endMessageAndGetUnknownFields(token),
              message = message ?: throw missingRequiredFields(message, "message")
            )
          }

          override fun redact(value: Success): Success = value.copy(
            message = ReaderInput.ADAPTER.redact(value.message),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Adapter for the top-level message; like the field-less nested adapters, it treats every field
   * it reads as unknown.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderMessage> = object : ProtoAdapter<ReaderMessage>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderMessage::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.ReaderMessage",
        PROTO_2, 
        null, 
        "reader_message.proto"
    ) {
      override fun encodedSize(value: ReaderMessage): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ReaderMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ReaderMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // Reads to the end of the message and keeps each field as raw unknown bytes; empty input
      // yields a ReaderMessage equal to ReaderMessage().
      override fun decode(reader: ProtoReader): ReaderMessage {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return ReaderMessage(unknownFields = reader.endMessageAndGetUnknownFields(token))
      }

      // Clearing the unknown fields leaves nothing, so a redacted ReaderMessage always equals
      // ReaderMessage().
      override fun redact(value: ReaderMessage): ReaderMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
