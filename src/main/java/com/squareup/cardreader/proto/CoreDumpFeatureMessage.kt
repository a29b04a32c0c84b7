/*
 * Defines a proto2 message for the core dump feature and five nested message types. None of them
 * declares any fields. Each class stores only its unknownFields bytes, so construction, equality,
 * hashing, copying and redaction all come down to handling that one ByteString. Each type's
 * companion ADAPTER handles the wire format: decode buffers every tag as an unknown field, encode
 * writes those bytes back unchanged, and encodedSize reports their length. newBuilder hands the
 * bytes to a builder and build puts them back, so a message round-trips through its builder and
 * its adapter with the same bytes.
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
 * Instances differ only by the unknown bytes they carry; one built with the default
 * ByteString.EMPTY encodes to zero bytes.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class CoreDumpFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CoreDumpFeatureMessage, CoreDumpFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current unknown fields lets build() on an untouched builder
   * return a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when the other object is this exact class and holds byte-identical unknown fields,
   * so two default instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoreDumpFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Reports no content even when unknown fields are present, so their bytes do not appear in
   * string output.
   */
  override fun toString(): String {
    return "CoreDumpFeatureMessage{}"
  }

  /**
   * Keeping the default gives an equal message; passing ByteString.EMPTY gives the same result
   * that redact returns.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): CoreDumpFeatureMessage =
      CoreDumpFeatureMessage(unknownFields)

  class Builder : Message.Builder<CoreDumpFeatureMessage, Builder>() {
    // Bytes seeded by newBuilder, or added through the inherited unknown-field methods, become the
    // new message's unknownFields.
    override fun build(): CoreDumpFeatureMessage {
      return CoreDumpFeatureMessage(
        buildUnknownFields()
      )
    }
  }

  /**
   * Declares no fields, so anything that arrives in its payload is kept only as unknownFields.
   */
  class RetrieveCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RetrieveCoreDump, RetrieveCoreDump.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RetrieveCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "RetrieveCoreDump{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): RetrieveCoreDump =
        RetrieveCoreDump(unknownFields)

    class Builder : Message.Builder<RetrieveCoreDump, Builder>() {
      override fun build(): RetrieveCoreDump {
        return RetrieveCoreDump(
          buildUnknownFields()
        )
      }
    }

    /**
     * LENGTH_DELIMITED means a message that embeds this type writes it with a length prefix; the
     * type URL names it when it is packed into a google.protobuf.Any.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RetrieveCoreDump> = object : ProtoAdapter<RetrieveCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        RetrieveCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage.RetrieveCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Size is just the raw unknown-field length. For example, a decoded payload of 0x08 0x05
        // (field 1, varint 5) gives 2, and a default instance gives 0.
        override fun encodedSize(value: RetrieveCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        // Copies the stored bytes verbatim, so each unknown tag is written back in the order it
        // was read.
        override fun encode(writer: ProtoWriter, value: RetrieveCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        // With a single write, the back-to-front order of ReverseProtoWriter makes no difference,
        // and the output matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: RetrieveCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): RetrieveCoreDump {
          // The token from beginMessage is needed by endMessageAndGetUnknownFields to close this
          // message and collect what readUnknownField buffered.
          val token = reader.beginMessage()
          // The message has no fields; every tag is kept as an unknown field.
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once this message's bytes are used up, and that is the loop's
            // only exit.
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          // Traced: the input 0x08 0x05 is read as one unknown varint field, and re-encoding the
          // result gives the same two bytes.
          return RetrieveCoreDump(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Dropping every unknown byte leaves a message equal to RetrieveCoreDump(), since there
        // are no declared fields to redact one by one.
        override fun redact(value: RetrieveCoreDump): RetrieveCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for this class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same shape as RetrieveCoreDump, but a distinct class, so equals treats the two as unequal even
   * when their bytes match.
   */
  class TriggerCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TriggerCoreDump, TriggerCoreDump.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TriggerCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "TriggerCoreDump{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): TriggerCoreDump =
        TriggerCoreDump(unknownFields)

    class Builder : Message.Builder<TriggerCoreDump, Builder>() {
      override fun build(): TriggerCoreDump {
        return TriggerCoreDump(
          buildUnknownFields()
        )
      }
    }

    /**
     * Has its own adapter and type URL; the byte handling matches the other nested adapters.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TriggerCoreDump> = object : ProtoAdapter<TriggerCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        TriggerCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage.TriggerCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Returns zero for a freshly built instance, whose unknownFields default to
        // ByteString.EMPTY.
        override fun encodedSize(value: TriggerCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: TriggerCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: TriggerCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): TriggerCoreDump {
          val token = reader.beginMessage()
          // The message has no fields; every tag is kept as an unknown field.
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            // A field number of any wire type falls to readUnknownField, which buffers it for the
            // result.
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return TriggerCoreDump(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // After redaction, encodedSize returns 0 and encode writes nothing.
        override fun redact(value: TriggerCoreDump): TriggerCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Declares no fields, so decoding and then encoding gives back its unknown bytes unchanged.
   */
  class CheckForCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CheckForCoreDump, CheckForCoreDump.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality rests on raw bytes, so two payloads that carry the same fields in a different order
     * compare unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CheckForCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "CheckForCoreDump{}"
    }

    fun copy(unknownFields: ByteString = this.unknownFields): CheckForCoreDump =
        CheckForCoreDump(unknownFields)

    class Builder : Message.Builder<CheckForCoreDump, Builder>() {
      override fun build(): CheckForCoreDump {
        return CheckForCoreDump(
          buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CheckForCoreDump> = object : ProtoAdapter<CheckForCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        CheckForCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage.CheckForCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // When this message is nested in another, the outer writer adds the tag and length prefix
        // around these bytes; this method counts only the payload.
        override fun encodedSize(value: CheckForCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CheckForCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CheckForCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): CheckForCoreDump {
          // An empty payload ends at once: nextTag gives -1 on the first call, and the result has
          // empty unknownFields.
          val token = reader.beginMessage()
          // The message has no fields; every tag is kept as an unknown field.
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return CheckForCoreDump(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Strips the buffered bytes; the result equals CheckForCoreDump().
        override fun redact(value: CheckForCoreDump): CheckForCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Declares no fields; like its siblings, its only state is unknownFields.
   */
  class EraseCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<EraseCoreDump, EraseCoreDump.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EraseCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "EraseCoreDump{}"
    }

    /**
     * copy() with no argument gives a new instance equal to this one.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): EraseCoreDump =
        EraseCoreDump(unknownFields)

    class Builder : Message.Builder<EraseCoreDump, Builder>() {
      override fun build(): EraseCoreDump {
        return EraseCoreDump(
          buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<EraseCoreDump> = object : ProtoAdapter<EraseCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        EraseCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage.EraseCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // An empty EraseCoreDump counts zero bytes, so as a nested field it costs only its tag and
        // a zero length.
        override fun encodedSize(value: EraseCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: EraseCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: EraseCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        // Decoding follows the same begin, loop, end order as the other adapters; each skipped tag
        // is kept rather than discarded.
        override fun decode(reader: ProtoReader): EraseCoreDump {
          val token = reader.beginMessage()
          // The message has no fields; every tag is kept as an unknown field.
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return EraseCoreDump(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Redaction removes every byte, so any two redacted EraseCoreDump values are equal.
        override fun redact(value: EraseCoreDump): EraseCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The longer class name changes nothing; it also holds only unknownFields.
   */
  class InitializeCoreDumpFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeCoreDumpFeature, InitializeCoreDumpFeature.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeCoreDumpFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      return "InitializeCoreDumpFeature{}"
    }

    /**
     * Passing different bytes builds an instance that is no longer equal to this one, since
     * equality depends on those bytes alone.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): InitializeCoreDumpFeature =
        InitializeCoreDumpFeature(unknownFields)

    class Builder : Message.Builder<InitializeCoreDumpFeature, Builder>() {
      override fun build(): InitializeCoreDumpFeature {
        return InitializeCoreDumpFeature(
          buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeCoreDumpFeature> = object :
          ProtoAdapter<InitializeCoreDumpFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeCoreDumpFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage.InitializeCoreDumpFeature", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        override fun encodedSize(value: InitializeCoreDumpFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeCoreDumpFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InitializeCoreDumpFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): InitializeCoreDumpFeature {
          // Nested payloads inside this message are not parsed; the bytes of each field are
          // buffered whole as unknown data.
          val token = reader.beginMessage()
          // The message has no fields; every tag is kept as an unknown field.
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return InitializeCoreDumpFeature(
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // The redacted copy has empty unknownFields and encodes to zero bytes.
        override fun redact(value: InitializeCoreDumpFeature): InitializeCoreDumpFeature =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The outer message declares none of the nested types as fields, so its adapter also stores any
   * payload only as unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CoreDumpFeatureMessage> = object : ProtoAdapter<CoreDumpFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      CoreDumpFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureMessage", 
      PROTO_2, 
      null, 
      "core_dump_feature_message.proto"
    ) {
      // Counts only the unknown bytes; nested types add nothing unless their bytes were captured
      // there.
      override fun encodedSize(value: CoreDumpFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CoreDumpFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CoreDumpFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // A nested message written inside this one is buffered here as an unknown length-delimited
      // field, not decoded into its class.
      override fun decode(reader: ProtoReader): CoreDumpFeatureMessage {
        val token = reader.beginMessage()
        // The message has no fields; every tag is kept as an unknown field.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CoreDumpFeatureMessage(
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy with no unknown bytes, equal to CoreDumpFeatureMessage().
      override fun redact(value: CoreDumpFeatureMessage): CoreDumpFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the outer class; each nested class declares its own.
     */
    private const val serialVersionUID: Long = 0L
  }
}
