/*
 * Defines proto2 messages with the Wire runtime: an outer CoreDumpFeatureOutput with no declared
 * fields, and nested messages for core dump events, three of which carry required booleans or
 * integers, one two repeated byte lists, and the rest nothing. Each message is an immutable value
 * with a Builder for step-by-step construction and a companion ADAPTER that computes encoded size,
 * writes to forward and reverse writers, decodes, and redacts. Decoding reads each tag into a
 * local, sends unrecognized tags to unknownFields, then checks required fields before constructing
 * the value. The field-bearing messages cache their hash in the base Message field hashCode, where
 * 0 means not yet computed.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class CoreDumpFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CoreDumpFeatureOutput, CoreDumpFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder so that newBuilder().build() returns a value equal to
   * this one, including bytes from tags this schema does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality depends only on unknownFields, so two instances decoded from
   * different unrecognized bytes are unequal even though both print as "CoreDumpFeatureOutput{}".
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CoreDumpFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on each call rather than cached, since only the one ByteString feeds the hash.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text; unknownFields never appear in the output, so it cannot tell instances apart.
   */
  override fun toString(): String = "CoreDumpFeatureOutput{}"

  /**
   * The only value to replace is unknownFields; copy() with no argument yields an equal but
   * separate instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): CoreDumpFeatureOutput =
      CoreDumpFeatureOutput(unknownFields)

  /**
   * Has no setters of its own; anything passed to addUnknownFields ends up in the built message
   * through buildUnknownFields().
   */
  class Builder : Message.Builder<CoreDumpFeatureOutput, Builder>() {
    override fun build(): CoreDumpFeatureOutput = CoreDumpFeatureOutput(
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * The constructor arguments give length-delimited wire encoding (how this message is framed
     * when nested), the type URL used when packing into Any, proto2 syntax, no identity value, and
     * the source .proto file name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CoreDumpFeatureOutput> = object : ProtoAdapter<CoreDumpFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      CoreDumpFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput", 
      PROTO_2, 
      null, 
      "core_dump_feature_message.proto"
    ) {
      // Must agree byte for byte with both encode methods, since a writer sizes the length prefix
      // of an enclosing message from this value; here it is just the length of the stored unknown
      // bytes.
      override fun encodedSize(value: CoreDumpFeatureOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the preserved unknown bytes unchanged, so a decode then encode keeps fields that
      // this schema does not know.
      override fun encode(writer: ProtoWriter, value: CoreDumpFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from back to front; with a single write, order does
      // not matter here.
      override fun encode(writer: ReverseProtoWriter, value: CoreDumpFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag reads every tag up to the end of this message and returns the bytes gathered by
      // readUnknownField; since the when has only an else branch, every tag goes there.
      override fun decode(reader: ProtoReader): CoreDumpFeatureOutput {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return CoreDumpFeatureOutput(
          unknownFields
        )
      }

      // Removes the unknown bytes; with no declared fields, the redacted value always prints and
      // compares like a freshly built empty message.
      override fun redact(value: CoreDumpFeatureOutput): CoreDumpFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so the Java serialization identity of the class stays the same.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Carries no fields; receivers tell it apart by its Kotlin type and its type URL, not by its
   * content.
   */
  class OnCheckForCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCheckForCoreDump, OnCheckForCoreDump.Builder>(ADAPTER, unknownFields) {
    /**
     * Same round-trip rule as the outer builder: only unknownFields need carrying over.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Like the outer message, equality rests on unknownFields alone, so an instance holding
     * unrecognized bytes is not equal to OnCheckForCoreDump().
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCheckForCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCheckForCoreDump{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCheckForCoreDump =
        OnCheckForCoreDump(unknownFields)

    class Builder : Message.Builder<OnCheckForCoreDump, Builder>() {
      override fun build(): OnCheckForCoreDump = OnCheckForCoreDump(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCheckForCoreDump> = object : ProtoAdapter<OnCheckForCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCheckForCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCheckForCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        override fun encodedSize(value: OnCheckForCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCheckForCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCheckForCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        // A message with zero bytes decodes to an instance with empty unknownFields; any present
        // tag, whatever its number, is kept as unknown.
        override fun decode(reader: ProtoReader): OnCheckForCoreDump {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCheckForCoreDump(
            unknownFields
          )
        }

        // Drops preserved unknown bytes, the only data this message can hold.
        override fun redact(value: OnCheckForCoreDump): OnCheckForCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Another fieldless event message; its size, encode, decode and redact logic matches
   * OnCheckForCoreDump except for the type URL.
   */
  class OnCoreDumpErased(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpErased, OnCoreDumpErased.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Type check first, so an OnCheckForCoreDump holding the same unknown bytes is still not equal
     * to this.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpErased) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCoreDumpErased{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCoreDumpErased =
        OnCoreDumpErased(unknownFields)

    class Builder : Message.Builder<OnCoreDumpErased, Builder>() {
      override fun build(): OnCoreDumpErased = OnCoreDumpErased(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpErased> = object : ProtoAdapter<OnCoreDumpErased>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpErased::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpErased", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        override fun encodedSize(value: OnCoreDumpErased): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCoreDumpErased) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpErased) {
          writer.writeBytes(value.unknownFields)
        }

        // A repeated or out-of-order tag in the input is simply appended to unknownFields; nothing
        // here rejects it.
        override fun decode(reader: ProtoReader): OnCoreDumpErased {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCoreDumpErased(
            unknownFields
          )
        }

        override fun redact(value: OnCoreDumpErased): OnCoreDumpErased = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds a single required boolean, tag 1, telling whether a core dump is present per the
   * builder's doc; because it is required, the constructor, Builder.build() and decode all refuse
   * to create an instance without it.
   */
  class OnCoreDumpInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val isCoredump: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpInfo, OnCoreDumpInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the value into the nullable builder slot so that building again from the result needs
     * no further setter call.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.isCoredump = isCoredump
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknownFields first and then the boolean; both must match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (isCoredump != other.isCoredump) return false
      return true
    }

    /**
     * Reads the cached value from the base class field; 0 means not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      // Only a 0 cache triggers computing, so a hash that happens to be 0 is recomputed on every
      // call, which gives the same answer each time.
      if (result == 0) {
        result = unknownFields.hashCode()
        // Mixes in the boolean with multiplier 37: with an unknown-bytes hash u and isCoredump
        // true, the result is u*37 + 1231, since Boolean.hashCode() is 1231 for true and 1237 for
        // false.
        result = result * 37 + isCoredump.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Always lists the field, even when false, because proto2 required fields have no omitted
      // default here.
      result += """isCoredump=$isCoredump"""
      return result.joinToString(prefix = "OnCoreDumpInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new instance directly through the constructor, so the result never passes through
     * the builder's null check.
     */
    fun copy(isCoredump: Boolean = this.isCoredump, unknownFields: ByteString = this.unknownFields):
        OnCoreDumpInfo = OnCoreDumpInfo(isCoredump, unknownFields)

    class Builder : Message.Builder<OnCoreDumpInfo, Builder>() {
      // Nullable so build() can tell "never set" apart from false.
      @JvmField
      var isCoredump: Boolean? = null

      /**
       * True if there is a coredump
       */
      fun isCoredump(isCoredump: Boolean): Builder {
        this.isCoredump = isCoredump
        return this
      }

      // Throws the exception from missingRequiredFields naming "isCoredump" when the setter was
      // never called; a false value passes.
      override fun build(): OnCoreDumpInfo {
        return OnCoreDumpInfo(
          isCoredump = isCoredump ?: throw missingRequiredFields(isCoredump, "isCoredump"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpInfo> = object : ProtoAdapter<OnCoreDumpInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpInfo::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpInfo", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Adds one tag byte (field 1, varint, key 8) and one value byte, so any instance is 2
        // bytes plus its unknown bytes.
        override fun encodedSize(value: OnCoreDumpInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isCoredump)
          return size
        }

        // Declared field first, then unknown bytes, which puts tag 1 ahead of any preserved tags
        // in the output.
        override fun encode(writer: ProtoWriter, value: OnCoreDumpInfo) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isCoredump)
          writer.writeBytes(value.unknownFields)
        }

        // Reversed call order because the reverse writer prepends: writing unknown bytes first and
        // tag 1 last yields the same byte layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpInfo) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isCoredump)
        }

        // Null until tag 1 is read; stays null if the input lacks it.
        override fun decode(reader: ProtoReader): OnCoreDumpInfo {
          var isCoredump: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each read overwrites the last, so the final
              // occurrence wins.
              1 -> isCoredump = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input without tag 1 fails here instead of defaulting to false.
          return OnCoreDumpInfo(
            isCoredump = isCoredump ?: throw missingRequiredFields(isCoredump, "isCoredump"),
            unknownFields = unknownFields
          )
        }

        // Keeps isCoredump and drops only unknown bytes; no field here is marked for redaction.
        override fun redact(value: OnCoreDumpInfo): OnCoreDumpInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Fieldless event message handled exactly like OnCheckForCoreDump; only its name and type URL
   * differ.
   */
  class OnCoreDumpInitialized(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpInitialized, OnCoreDumpInitialized.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpInitialized) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the field-bearing messages below.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnCoreDumpInitialized{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnCoreDumpInitialized =
        OnCoreDumpInitialized(unknownFields)

    class Builder : Message.Builder<OnCoreDumpInitialized, Builder>() {
      override fun build(): OnCoreDumpInitialized = OnCoreDumpInitialized(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpInitialized> = object : ProtoAdapter<OnCoreDumpInitialized>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpInitialized::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpInitialized", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        override fun encodedSize(value: OnCoreDumpInitialized): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCoreDumpInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is treated as unknown and kept, so bytes written by a schema with more fields
        // survive a decode then encode.
        override fun decode(reader: ProtoReader): OnCoreDumpInitialized {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnCoreDumpInitialized(
            unknownFields
          )
        }

        // Result always equals a message built from an empty builder.
        override fun redact(value: OnCoreDumpInitialized): OnCoreDumpInitialized = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Three required int32 counters described by the builder docs as bytes just received, running
   * total and overall size; nothing in this class checks how they relate, so bytesSoFar above
   * bytesTotal or negative values are accepted.
   */
  class OnCoreDumpProgress(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val bytesReceived: Int,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val bytesSoFar: Int,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val bytesTotal: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpProgress, OnCoreDumpProgress.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all three counters so the builder starts fully populated and build() will not fail on
     * required fields.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.bytesReceived = bytesReceived
      builder.bytesSoFar = bytesSoFar
      builder.bytesTotal = bytesTotal
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpProgress) return false
      if (unknownFields != other.unknownFields) return false
      if (bytesReceived != other.bytesReceived) return false
      if (bytesSoFar != other.bytesSoFar) return false
      if (bytesTotal != other.bytesTotal) return false
      return true
    }

    /**
     * Folds the fields in declaration order, each step multiplying by 37: ((u*37 + received)*37 +
     * soFar)*37 + total, with Int overflow wrapping as Kotlin Int arithmetic always does.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + bytesReceived.hashCode()
        result = result * 37 + bytesSoFar.hashCode()
        result = result * 37 + bytesTotal.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints all three counters in tag order, for example "OnCoreDumpProgress{bytesReceived=64,
     * bytesSoFar=128, bytesTotal=512}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """bytesReceived=$bytesReceived"""
      result += """bytesSoFar=$bytesSoFar"""
      result += """bytesTotal=$bytesTotal"""
      return result.joinToString(prefix = "OnCoreDumpProgress{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments you leave out keep their current values, so copy(bytesSoFar = 256) changes one
     * counter and keeps the others and unknownFields.
     */
    fun copy(
      bytesReceived: Int = this.bytesReceived,
      bytesSoFar: Int = this.bytesSoFar,
      bytesTotal: Int = this.bytesTotal,
      unknownFields: ByteString = this.unknownFields
    ): OnCoreDumpProgress = OnCoreDumpProgress(
      bytesReceived, bytesSoFar, bytesTotal, unknownFields
    )

    /**
     * The three slots start null; build() requires each to have been set, either by its setter or
     * by newBuilder().
     */
    class Builder : Message.Builder<OnCoreDumpProgress, Builder>() {
      @JvmField
      var bytesReceived: Int? = null

      @JvmField
      var bytesSoFar: Int? = null

      @JvmField
      var bytesTotal: Int? = null

      /**
       * How many bytes have just been received
       */
      fun bytesReceived(bytesReceived: Int): Builder {
        this.bytesReceived = bytesReceived
        return this
      }

      /**
       * The total number of bytes received so far
       */
      fun bytesSoFar(bytesSoFar: Int): Builder {
        this.bytesSoFar = bytesSoFar
        return this
      }

      /**
       * The total size of the coredump
       */
      fun bytesTotal(bytesTotal: Int): Builder {
        this.bytesTotal = bytesTotal
        return this
      }

      // Checks the fields in order and throws for the first one still null, so a builder missing
      // several reports bytesReceived before the others.
      override fun build(): OnCoreDumpProgress {
        return OnCoreDumpProgress(
          bytesReceived = bytesReceived ?: throw missingRequiredFields(bytesReceived, "bytesReceived"),
          bytesSoFar = bytesSoFar ?: throw missingRequiredFields(bytesSoFar, "bytesSoFar"),
          bytesTotal = bytesTotal ?: throw missingRequiredFields(bytesTotal, "bytesTotal"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpProgress> = object : ProtoAdapter<OnCoreDumpProgress>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpProgress::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpProgress", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Int32 varint sizes: for bytesReceived=300, one key byte plus two varint bytes give 3;
        // any negative value takes a 10-byte varint, so three negatives cost 33 bytes plus unknown
        // bytes.
        override fun encodedSize(value: OnCoreDumpProgress): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.bytesReceived)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.bytesSoFar)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.bytesTotal)
          return size
        }

        // Tags go out in ascending order 1, 2, 3, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: OnCoreDumpProgress) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bytesReceived)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bytesSoFar)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bytesTotal)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward order backwards (unknown, 3, 2, 1) because the reverse writer
        // prepends, giving the same final byte order.
        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpProgress) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.bytesTotal)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.bytesSoFar)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.bytesReceived)
        }

        // Each local stays null until its tag is seen, so the checks below can spot a missing
        // counter.
        override fun decode(reader: ProtoReader): OnCoreDumpProgress {
          var bytesReceived: Int? = null
          var bytesSoFar: Int? = null
          var bytesTotal: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag overwrites the earlier value; only the last occurrence of each
              // counter is kept.
              1 -> bytesReceived = ProtoAdapter.INT32.decode(reader)
              2 -> bytesSoFar = ProtoAdapter.INT32.decode(reader)
              3 -> bytesTotal = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Any counter absent from the input makes decode throw instead of returning a partial
          // message.
          return OnCoreDumpProgress(
            bytesReceived = bytesReceived ?: throw missingRequiredFields(bytesReceived, "bytesReceived"),
            bytesSoFar = bytesSoFar ?: throw missingRequiredFields(bytesSoFar, "bytesSoFar"),
            bytesTotal = bytesTotal ?: throw missingRequiredFields(bytesTotal, "bytesTotal"),
            unknownFields = unknownFields
          )
        }

        // Counters are kept as is; only unknown bytes are removed.
        override fun redact(value: OnCoreDumpProgress): OnCoreDumpProgress = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two repeated bytes fields, tag 1 and tag 2; the constructor takes any List and stores its own
   * immutable copy, so later changes to the caller's list do not reach the message.
   */
  class OnCoreDumpReceived(
    keyBytes: List<ByteString> = emptyList(),
    dataBytes: List<ByteString> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpReceived, OnCoreDumpReceived.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf snapshots the list and rejects null elements, naming "keyBytes" in the
     * error.
     */
    @JvmField
    val keyBytes: List<ByteString> = immutableCopyOf("keyBytes", keyBytes)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    /**
     * Same snapshot and null check for dataBytes.
     */
    @JvmField
    val dataBytes: List<ByteString> = immutableCopyOf("dataBytes", dataBytes)

    /**
     * Hands the builder the message's immutable lists; builder setters replace the list reference
     * instead of changing it, so the message is not affected.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.keyBytes = keyBytes
      builder.dataBytes = dataBytes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * List equality compares element by element in order, so the same chunks in a different order
     * make the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (keyBytes != other.keyBytes) return false
      if (dataBytes != other.dataBytes) return false
      return true
    }

    /**
     * Each list's hashCode depends on its elements' ByteString hashes, so equal contents give
     * equal hashes; the result is cached like the other field-bearing messages.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + keyBytes.hashCode()
        result = result * 37 + dataBytes.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists are left out, so a message with both lists empty prints "OnCoreDumpReceived{}";
     * elements print through ByteString.toString().
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (keyBytes.isNotEmpty()) result += """keyBytes=$keyBytes"""
      if (dataBytes.isNotEmpty()) result += """dataBytes=$dataBytes"""
      return result.joinToString(prefix = "OnCoreDumpReceived{", separator = ", ", postfix = "}")
    }

    /**
     * The new lists go through the constructor, so they are copied and null-checked again.
     */
    fun copy(
      keyBytes: List<ByteString> = this.keyBytes,
      dataBytes: List<ByteString> = this.dataBytes,
      unknownFields: ByteString = this.unknownFields
    ): OnCoreDumpReceived = OnCoreDumpReceived(keyBytes, dataBytes, unknownFields)

    class Builder : Message.Builder<OnCoreDumpReceived, Builder>() {
      // Defaults to an empty list, so building without calling a setter gives an empty field, not
      // an error.
      @JvmField
      var keyBytes: List<ByteString> = emptyList()

      @JvmField
      var dataBytes: List<ByteString> = emptyList()

      // Fails at once on a null element instead of waiting for build(); the list itself is stored
      // without copying until build().
      fun keyBytes(keyBytes: List<ByteString>): Builder {
        checkElementsNotNull(keyBytes)
        this.keyBytes = keyBytes
        return this
      }

      fun dataBytes(dataBytes: List<ByteString>): Builder {
        checkElementsNotNull(dataBytes)
        this.dataBytes = dataBytes
        return this
      }

      // Neither list is required; the constructor makes the immutable copies.
      override fun build(): OnCoreDumpReceived {
        return OnCoreDumpReceived(
          keyBytes = keyBytes,
          dataBytes = dataBytes,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpReceived> = object : ProtoAdapter<OnCoreDumpReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpReceived", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Repeated bytes are not packed: each element adds its own tag byte, a varint length and
        // its bytes, so a 3-byte element under tag 1 costs 5 bytes and an empty list costs
        // nothing.
        override fun encodedSize(value: OnCoreDumpReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.keyBytes)
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.dataBytes)
          return size
        }

        // All keyBytes entries (tag 1) are written before all dataBytes entries (tag 2), each list
        // in list order.
        override fun encode(writer: ProtoWriter, value: OnCoreDumpReceived) {
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.keyBytes)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.dataBytes)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: the dataBytes list goes before the keyBytes list,
        // with the adapter handling element order inside each list, so the output matches the
        // forward writer.
        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpReceived) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.dataBytes)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.keyBytes)
        }

        // Mutable accumulators, filled as tags arrive and copied into immutable lists by the
        // constructor.
        override fun decode(reader: ProtoReader): OnCoreDumpReceived {
          val keyBytes = mutableListOf<ByteString>()
          val dataBytes = mutableListOf<ByteString>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag 1 occurrence appends one element, so an input that interleaves tags 1 and
              // 2 keeps the order within each list but not the order between them.
              1 -> keyBytes.add(ProtoAdapter.BYTES.decode(reader))
              2 -> dataBytes.add(ProtoAdapter.BYTES.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Missing tags simply leave a list empty; unlike the required-field messages, decode
          // never fails for lack of a field.
          return OnCoreDumpReceived(
            keyBytes = keyBytes,
            dataBytes = dataBytes,
            unknownFields = unknownFields
          )
        }

        // Keeps both byte lists in full; redaction only clears unknown bytes.
        override fun redact(value: OnCoreDumpReceived): OnCoreDumpReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One required boolean at tag 1; its size, encode and decode logic match OnCoreDumpInfo apart
   * from the field name.
   */
  class OnCoreDumpTriggered(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val wasTriggered: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnCoreDumpTriggered, OnCoreDumpTriggered.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.wasTriggered = wasTriggered
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnCoreDumpTriggered) return false
      if (unknownFields != other.unknownFields) return false
      if (wasTriggered != other.wasTriggered) return false
      return true
    }

    /**
     * Same cached fold as OnCoreDumpInfo: u*37 + wasTriggered.hashCode().
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + wasTriggered.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """wasTriggered=$wasTriggered"""
      return result.joinToString(prefix = "OnCoreDumpTriggered{", separator = ", ", postfix = "}")
    }

    fun copy(wasTriggered: Boolean = this.wasTriggered, unknownFields: ByteString =
        this.unknownFields): OnCoreDumpTriggered = OnCoreDumpTriggered(wasTriggered, unknownFields)

    class Builder : Message.Builder<OnCoreDumpTriggered, Builder>() {
      @JvmField
      var wasTriggered: Boolean? = null

      // Setting false counts as set; only a never-called setter leaves the slot null.
      fun wasTriggered(wasTriggered: Boolean): Builder {
        this.wasTriggered = wasTriggered
        return this
      }

      // Fails with the name "wasTriggered" when the value was never set.
      override fun build(): OnCoreDumpTriggered {
        return OnCoreDumpTriggered(
          wasTriggered = wasTriggered ?: throw missingRequiredFields(wasTriggered, "wasTriggered"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnCoreDumpTriggered> = object : ProtoAdapter<OnCoreDumpTriggered>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnCoreDumpTriggered::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnCoreDumpTriggered", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        // Always 2 bytes for the tag and boolean, plus unknown bytes.
        override fun encodedSize(value: OnCoreDumpTriggered): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.wasTriggered)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnCoreDumpTriggered) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.wasTriggered)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpTriggered) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.wasTriggered)
        }

        // Starts null so that a message without tag 1 can be detected.
        override fun decode(reader: ProtoReader): OnCoreDumpTriggered {
          var wasTriggered: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // The last occurrence of tag 1 wins if it repeats.
              1 -> wasTriggered = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Decode fails instead of defaulting, so an empty byte string cannot decode to this
          // type.
          return OnCoreDumpTriggered(
            wasTriggered = wasTriggered ?: throw missingRequiredFields(wasTriggered, "wasTriggered"),
            unknownFields = unknownFields
          )
        }

        // Keeps wasTriggered; removes only unknown bytes.
        override fun redact(value: OnCoreDumpTriggered): OnCoreDumpTriggered = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Last of the fieldless event messages; it carries only unknownFields and differs from the
   * others by type and type URL.
   */
  class OnRetrieveCoreDump(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnRetrieveCoreDump, OnRetrieveCoreDump.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRetrieveCoreDump) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Direct hash of the unknown bytes, recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "OnRetrieveCoreDump{}"

    fun copy(unknownFields: ByteString = this.unknownFields): OnRetrieveCoreDump =
        OnRetrieveCoreDump(unknownFields)

    class Builder : Message.Builder<OnRetrieveCoreDump, Builder>() {
      override fun build(): OnRetrieveCoreDump = OnRetrieveCoreDump(
        buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnRetrieveCoreDump> = object : ProtoAdapter<OnRetrieveCoreDump>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnRetrieveCoreDump::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CoreDumpFeatureOutput.OnRetrieveCoreDump", 
        PROTO_2, 
        null, 
        "core_dump_feature_message.proto"
      ) {
        override fun encodedSize(value: OnRetrieveCoreDump): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnRetrieveCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnRetrieveCoreDump) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to unknownFields; decode cannot fail for lack of a field since none are
        // required.
        override fun decode(reader: ProtoReader): OnRetrieveCoreDump {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnRetrieveCoreDump(
            unknownFields
          )
        }

        // The redacted result equals OnRetrieveCoreDump().
        override fun redact(value: OnRetrieveCoreDump): OnRetrieveCoreDump = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Kept at 0 like every other message class here, so the Java serialization identity stays
       * fixed.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
