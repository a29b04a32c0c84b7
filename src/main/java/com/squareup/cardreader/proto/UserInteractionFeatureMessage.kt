/*
 * Defines three Wire protocol-buffer messages that declare no fields: the outer
 * UserInteractionFeatureMessage and its nested Identify and InitializeUserInteractionFeature. Each
 * instance holds only the unknown-field bytes it was built or decoded with, so equality, hashing,
 * copying, size and encoding all work on that one ByteString. Decoding runs through each type's
 * companion ADAPTER: it reads every tag as unknown, gathers the bytes when the message ends, and
 * hands them to a Builder. newBuilder seeds a Builder with the same bytes, so a
 * decode-modify-build round trip keeps them.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

/**
 * Protocol buffers for the UserInteractionFeature.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
public class UserInteractionFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInteractionFeatureMessage, UserInteractionFeatureMessage.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The new Builder gets the current unknown fields, so calling build() on it right away yields a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match,
   * after a quick identity check.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserInteractionFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same ByteString that equals compares, which keeps hashCode consistent with equals.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is never filled, so the result is always "UserInteractionFeatureMessage{}", and the
   * unknown bytes are never printed.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "UserInteractionFeatureMessage{", separator = ", ",
        postfix = "}")
  }

  /**
   * Omitting the argument gives an equal message, and passing ByteString.EMPTY gives the same
   * result as redact.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): UserInteractionFeatureMessage =
      UserInteractionFeatureMessage(unknownFields)

  public class Builder :
      com.squareup.wire.Message.Builder<UserInteractionFeatureMessage, Builder>() {
    // buildUnknownFields returns whatever addUnknownFields collected, or an empty ByteString if
    // nothing was added.
    public override fun build(): UserInteractionFeatureMessage =
        UserInteractionFeatureMessage(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserInteractionFeatureMessage> = object :
        ProtoAdapter<UserInteractionFeatureMessage>(
        FieldEncoding.LENGTH_DELIMITED,
        UserInteractionFeatureMessage::class,
        "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage",
        PROTO_2,
        null,
        "user_interaction_feature_message.proto"
    ) {
      // The encoded size is just the unknown-field byte count, because there are no declared
      // fields; for example, 7 retained bytes give a size of 7.
      public override fun encodedSize(value: UserInteractionFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the retained bytes exactly as they were, so tags and values survive re-encoding
      // unchanged.
      public override fun encode(writer: ProtoWriter, value: UserInteractionFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same single write, so both encoding paths produce identical
      // output.
      public override fun encode(writer: ReverseProtoWriter, value: UserInteractionFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // nextTag returns -1 at the end of this message; every other tag goes to readUnknownField,
      // which buffers it. The token from beginMessage must be passed back to
      // endMessageAndGetUnknownFields, which closes the message and returns the buffered bytes.
      public override fun decode(reader: ProtoReader): UserInteractionFeatureMessage {
        var builder = Builder()
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token))
        return builder.build()
      }

      // Redaction drops every unknown field, so a redacted message always encodes to zero bytes.
      public override
          fun redact(value: UserInteractionFeatureMessage): UserInteractionFeatureMessage =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * A fixed serialVersionUID keeps the Java-serialized form stable across builds of this class.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Identify is a nested message with the same empty shape, and its instances are not equal to the
   * outer type's, because equals checks the concrete class.
   */
  public class Identify(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Identify, Identify.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Identify) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Identify{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): Identify =
        Identify(unknownFields)

    public class Builder : com.squareup.wire.Message.Builder<Identify, Builder>() {
      public override fun build(): Identify = Identify(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Identify> = object : ProtoAdapter<Identify>(
          FieldEncoding.LENGTH_DELIMITED,
          Identify::class,
          "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage.Identify",
          PROTO_2,
          null,
          "user_interaction_feature_message.proto"
      ) {
        public override fun encodedSize(value: Identify): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: Identify) {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: Identify) {
          writer.writeBytes(value.unknownFields)
        }

        // Works like the outer decode: every tag is kept as unknown, so any bytes decode without
        // error.
        public override fun decode(reader: ProtoReader): Identify {
          var builder = Builder()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token))
          return builder.build()
        }

        // Returns a copy with no unknown fields, equal to Identify().
        public override fun redact(value: Identify): Identify = value.copy(unknownFields =
            ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * InitializeUserInteractionFeature has the same no-field structure, with its own type URL and
   * adapter.
   */
  public class InitializeUserInteractionFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeUserInteractionFeature,
      InitializeUserInteractionFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder name is written in full to make clear which of the file's three nested Builder
     * classes is meant.
     */
    public override fun newBuilder(): InitializeUserInteractionFeature.Builder {
      val builder = InitializeUserInteractionFeature.Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeUserInteractionFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "InitializeUserInteractionFeature{", separator = ", ",
          postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): InitializeUserInteractionFeature
        = InitializeUserInteractionFeature(unknownFields)

    public class Builder : com.squareup.wire.Message.Builder<InitializeUserInteractionFeature,
        InitializeUserInteractionFeature.Builder>() {
      public override fun build(): InitializeUserInteractionFeature =
          InitializeUserInteractionFeature(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<InitializeUserInteractionFeature> = object :
          ProtoAdapter<InitializeUserInteractionFeature>(
          FieldEncoding.LENGTH_DELIMITED,
          InitializeUserInteractionFeature::class,
          "type.googleapis.com/com.squareup.cardreader.proto.UserInteractionFeatureMessage.InitializeUserInteractionFeature",
          PROTO_2,
          null,
          "user_interaction_feature_message.proto"
      ) {
        public override fun encodedSize(value: InitializeUserInteractionFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, value: InitializeUserInteractionFeature)
            {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter,
            value: InitializeUserInteractionFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // Even a message that carries fields decodes here, keeping those fields only as unknown
        // bytes that encode passes through again.
        public override fun decode(reader: ProtoReader): InitializeUserInteractionFeature {
          var builder = Builder()
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            reader.readUnknownField(tag)
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token))
          return builder.build()
        }

        // Clears the retained bytes, so the redacted copy's toString and encoding both show no
        // content.
        public override
            fun redact(value: InitializeUserInteractionFeature): InitializeUserInteractionFeature =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
