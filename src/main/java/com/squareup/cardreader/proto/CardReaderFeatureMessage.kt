/*
 * Defines protobuf message types, each a Wire Message paired with a Builder for stepwise
 * construction and a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Encoding
 * writes the declared fields by tag and then appends the unknown-field bytes the message kept.
 * Decoding gathers known tags into locals, stores every other tag as unknown bytes, and then calls
 * the constructor. Instances are read-only: a change goes through copy, or through newBuilder
 * followed by build. Several types declare no fields at all, so their whole content is the
 * unknown-field bytes they carry through a decode and encode.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Outer message with no fields of its own; it scopes the nested message types. Its adapter only
 * carries unknown fields through a round trip.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class CardReaderFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CardReaderFeatureMessage, CardReaderFeatureMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with only the unknown bytes, because there are no declared fields to copy
   * into it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardReaderFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Follows equals: equal unknown bytes give equal hashes. The value is recomputed on each call
   * instead of being cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "CardReaderFeatureMessage{}"

  /**
   * Changing the unknown bytes is the only variation this message allows.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): CardReaderFeatureMessage =
      CardReaderFeatureMessage(unknownFields)

  /**
   * build wraps whatever unknown fields were added through addUnknownFields.
   */
  class Builder : Message.Builder<CardReaderFeatureMessage, Builder>() {
    override fun build(): CardReaderFeatureMessage = CardReaderFeatureMessage(buildUnknownFields())
  }

  /**
   * Message with two required fields. Both must be set for the Builder's build and for the
   * adapter's decode; either path throws when one is missing. initializeType is a nested message,
   * not an enum, so it is written as a length-delimited submessage.
   */
  class InitializeCardReaderFeature(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.CardReaderFeatureMessage${'$'}InitializeType#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val initializeType: InitializeType,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED
    )
    val lcrLogging: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeCardReaderFeature, InitializeCardReaderFeature.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Copies both required values into the builder, so calling build on an untouched builder gives
     * back an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.initializeType = initializeType
      builder.lcrLogging = lcrLogging
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first, then each field. Two messages that differ only in fields this
     * code does not know about are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeCardReaderFeature) return false
      if (unknownFields != other.unknownFields) return false
      if (initializeType != other.initializeType) return false
      if (lcrLogging != other.lcrLogging) return false
      return true
    }

    /**
     * Caches the hash in the base class's hashCode field, and 0 means "not yet computed". The
     * formula is h = (u*37 + t)*37 + b, where b is the Boolean hash (1231 for true, 1237 for
     * false). If the real hash comes out as 0, it is recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + initializeType.hashCode()
        result = result * 37 + lcrLogging.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Both fields are required and non-null, so both always appear, for example
     * InitializeCardReaderFeature{initializeType=InitializeType{}, lcrLogging=true}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """initializeType=$initializeType"""
      result += """lcrLogging=$lcrLogging"""
      return result.joinToString(prefix = "InitializeCardReaderFeature{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(lcrLogging = false) changes only that
     * flag and keeps the unknown bytes.
     */
    fun copy(
      initializeType: InitializeType = this.initializeType,
      lcrLogging: Boolean = this.lcrLogging,
      unknownFields: ByteString = this.unknownFields
    ): InitializeCardReaderFeature = InitializeCardReaderFeature(initializeType, lcrLogging,
        unknownFields)

    /**
     * Fields start as null so that build can tell "never set" apart from a real value. This
     * matters for lcrLogging, where false is a legitimate value.
     */
    class Builder : Message.Builder<InitializeCardReaderFeature, Builder>() {
      @JvmField
      var initializeType: InitializeType? = null

      @JvmField
      var lcrLogging: Boolean? = null

      // Accepts null, which clears the field. A later build then throws because of that.
      fun initializeType(initializeType: InitializeType?): Builder {
        this.initializeType = initializeType
        return this
      }

      fun lcrLogging(lcrLogging: Boolean): Builder {
        this.lcrLogging = lcrLogging
        return this
      }

      // Each elvis throws the exception built by missingRequiredFields, which names the absent
      // field. initializeType is checked before lcrLogging.
      override fun build(): InitializeCardReaderFeature = InitializeCardReaderFeature(
          initializeType = initializeType ?: throw missingRequiredFields(initializeType,
              "initializeType"),
          lcrLogging = lcrLogging ?: throw missingRequiredFields(lcrLogging, "lcrLogging"),
          unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for length-delimited proto2 messages, registered under the type URL and .proto
       * file name given to the constructor.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeCardReaderFeature> =
          object : ProtoAdapter<InitializeCardReaderFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeCardReaderFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.InitializeCardReaderFeature", 
        Syntax.PROTO_2, 
        null, 
        "cardreader_feature_message.proto"
      ) {
        // Adds up tag, length and payload sizes. With an empty InitializeType and no unknown
        // bytes: field 1 takes 1 key byte + 1 length byte + 0 = 2, field 2 takes 1 key byte + 1
        // value byte = 2, for 4 in total.
        override fun encodedSize(value: InitializeCardReaderFeature): Int {
          var size = value.unknownFields.size
          size += InitializeType.ADAPTER.encodedSizeWithTag(1, value.initializeType)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.lcrLogging)
          return size
        }

        // Writes fields in ascending tag order and then the preserved unknown bytes, which keeps
        // them at the end of the output.
        override fun encode(writer: ProtoWriter, value: InitializeCardReaderFeature) {
          InitializeType.ADAPTER.encodeWithTag(writer, 1, value.initializeType)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.lcrLogging)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from back to front, so the steps run in the reverse
        // order of the forward encode. The resulting bytes are the same: tag 1, then tag 2, then
        // unknown fields.
        override fun encode(writer: ReverseProtoWriter, value: InitializeCardReaderFeature) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.lcrLogging)
          InitializeType.ADAPTER.encodeWithTag(writer, 1, value.initializeType)
        }

        // Locals start as null so that a tag missing from the input can be detected after the
        // loop.
        override fun decode(reader: ProtoReader): InitializeCardReaderFeature {
          var initializeType: InitializeType? = null
          var lcrLogging: Boolean? = null
          // forEachTag returns the bytes of every tag handed to readUnknownField. If a tag
          // repeats, the last value read wins.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> initializeType = InitializeType.ADAPTER.decode(reader)
              2 -> lcrLogging = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A missing required tag makes decoding fail here, not later at first use of the
          // message.
          return InitializeCardReaderFeature(
            initializeType = initializeType ?: throw missingRequiredFields(initializeType, "initializeType"),
            lcrLogging = lcrLogging ?: throw missingRequiredFields(lcrLogging, "lcrLogging"),
            unknownFields = unknownFields
          )
        }

        // Redacts the nested message and drops the unknown bytes. lcrLogging keeps its value.
        override fun redact(value: InitializeCardReaderFeature): InitializeCardReaderFeature = value.copy(
          initializeType = InitializeType.ADAPTER.redact(value.initializeType),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with no declared fields whose nested types Ecr, Rpc and Standard are separate
   * messages, not fields of it. Encoding therefore carries only its unknown bytes.
   */
  @NoParentInterfaceOption(
      value = true
  )
  class InitializeType(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeType, InitializeType.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeType) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializeType{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeType =
        InitializeType(unknownFields)

    class Builder : Message.Builder<InitializeType, Builder>() {
      override fun build(): InitializeType = InitializeType(buildUnknownFields())
    }

    /**
     * Message with a single optional int32. A null value is left out of the encoded output.
     */
    class Ecr(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      val accountCountryCode: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Ecr, Ecr.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.accountCountryCode = accountCountryCode
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Ecr) return false
        if (unknownFields != other.unknownFields) return false
        if (accountCountryCode != other.accountCountryCode) return false
        return true
      }

      /**
       * Same cached-hash scheme as above. A null accountCountryCode adds 0, so h = u*37 when the
       * field is unset.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (accountCountryCode?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Leaves out an unset field, so an empty message prints as Ecr{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (accountCountryCode != null) result += """accountCountryCode=$accountCountryCode"""
        return result.joinToString(prefix = "Ecr{", separator = ", ", postfix = "}")
      }

      fun copy(accountCountryCode: Int? = this.accountCountryCode,
          unknownFields: ByteString = this.unknownFields): Ecr = Ecr(accountCountryCode,
          unknownFields)

      class Builder : Message.Builder<Ecr, Builder>() {
        @JvmField
        var accountCountryCode: Int? = null

        fun accountCountryCode(accountCountryCode: Int?): Builder {
          this.accountCountryCode = accountCountryCode
          return this
        }

        override fun build(): Ecr = Ecr(accountCountryCode, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Ecr> = object : ProtoAdapter<Ecr>(
          FieldEncoding.LENGTH_DELIMITED, 
          Ecr::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.InitializeType.Ecr", 
          Syntax.PROTO_2, 
          null, 
          "cardreader_feature_message.proto"
        ) {
          // ProtoAdapter.encodedSizeWithTag counts nothing for null. The value 300 takes 1 key
          // byte + 2 varint bytes = 3, while any negative int32 takes 1 + 10 = 11 bytes.
          override fun encodedSize(value: Ecr): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.accountCountryCode)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Ecr) {
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.accountCountryCode)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Ecr) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.accountCountryCode)
          }

          // An absent tag 1 leaves accountCountryCode null rather than 0, so "unset" and "zero"
          // stay distinct.
          override fun decode(reader: ProtoReader): Ecr {
            var accountCountryCode: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> accountCountryCode = ProtoAdapter.INT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Ecr(
              accountCountryCode = accountCountryCode,
              unknownFields = unknownFields
            )
          }

          // Keeps accountCountryCode and clears only the unknown bytes.
          override fun redact(value: Ecr): Ecr = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with a single optional string. A null host name is left out of the encoded output.
     */
    class Rpc(
      @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val tcpHostName: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Rpc, Rpc.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.tcpHostName = tcpHostName
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Rpc) return false
        if (unknownFields != other.unknownFields) return false
        if (tcpHostName != other.tcpHostName) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (tcpHostName?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * The host name passes through sanitize before it is joined into the text. A null value is
       * omitted, giving Rpc{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (tcpHostName != null) result += """tcpHostName=${sanitize(tcpHostName)}"""
        return result.joinToString(prefix = "Rpc{", separator = ", ", postfix = "}")
      }

      fun copy(tcpHostName: String? = this.tcpHostName,
          unknownFields: ByteString = this.unknownFields): Rpc = Rpc(tcpHostName, unknownFields)

      class Builder : Message.Builder<Rpc, Builder>() {
        @JvmField
        var tcpHostName: String? = null

        fun tcpHostName(tcpHostName: String?): Builder {
          this.tcpHostName = tcpHostName
          return this
        }

        override fun build(): Rpc = Rpc(tcpHostName, buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Rpc> = object : ProtoAdapter<Rpc>(
          FieldEncoding.LENGTH_DELIMITED, 
          Rpc::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.InitializeType.Rpc", 
          Syntax.PROTO_2, 
          null, 
          "cardreader_feature_message.proto"
        ) {
          // A string costs key + length prefix + UTF-8 bytes. "abc" gives 1 + 1 + 3 = 5 bytes.
          override fun encodedSize(value: Rpc): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tcpHostName)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Rpc) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tcpHostName)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Rpc) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tcpHostName)
          }

          // Without tag 1 the result has a null tcpHostName. An empty string on the wire decodes
          // to "", not null.
          override fun decode(reader: ProtoReader): Rpc {
            var tcpHostName: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> tcpHostName = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Rpc(
              tcpHostName = tcpHostName,
              unknownFields = unknownFields
            )
          }

          override fun redact(value: Rpc): Rpc = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Message with no fields. Its instances differ only by unknown bytes.
     */
    class Standard(
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Standard, Standard.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Standard) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int = unknownFields.hashCode()

      override fun toString(): String = "Standard{}"

      fun copy(unknownFields: ByteString = this.unknownFields): Standard = Standard(unknownFields)

      class Builder : Message.Builder<Standard, Builder>() {
        override fun build(): Standard = Standard(buildUnknownFields())
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Standard> = object : ProtoAdapter<Standard>(
          FieldEncoding.LENGTH_DELIMITED, 
          Standard::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.InitializeType.Standard", 
          Syntax.PROTO_2, 
          null, 
          "cardreader_feature_message.proto"
        ) {
          override fun encodedSize(value: Standard): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: Standard) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: Standard) {
            writer.writeBytes(value.unknownFields)
          }

          // Every tag is unknown here, so readUnknownField is passed straight to forEachTag and
          // all input bytes are kept.
          override fun decode(reader: ProtoReader): Standard {
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Standard(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: Standard): Standard = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Adapter for the outer InitializeType, which carries only unknown bytes. It is also the
     * adapter that InitializeCardReaderFeature uses for its field 1.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeType> = object : ProtoAdapter<InitializeType>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeType::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.InitializeType", 
        Syntax.PROTO_2, 
        null, 
        "cardreader_feature_message.proto"
      ) {
        override fun encodedSize(value: InitializeType): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeType) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InitializeType) {
          writer.writeBytes(value.unknownFields)
        }

        // Any nested content inside field 1 of InitializeCardReaderFeature ends up here as unknown
        // bytes of this message.
        override fun decode(reader: ProtoReader): InitializeType {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return InitializeType(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the unknown bytes, so a redacted InitializeType encodes to zero bytes.
        override fun redact(value: InitializeType): InitializeType = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with no fields. Equality, hashing and encoding depend only on the unknown bytes.
   */
  class ProcessEcrCallback(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ProcessEcrCallback, ProcessEcrCallback.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ProcessEcrCallback) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "ProcessEcrCallback{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ProcessEcrCallback =
        ProcessEcrCallback(unknownFields)

    class Builder : Message.Builder<ProcessEcrCallback, Builder>() {
      override fun build(): ProcessEcrCallback = ProcessEcrCallback(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ProcessEcrCallback> = object : ProtoAdapter<ProcessEcrCallback>(
        FieldEncoding.LENGTH_DELIMITED, 
        ProcessEcrCallback::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.ProcessEcrCallback", 
        Syntax.PROTO_2, 
        null, 
        "cardreader_feature_message.proto"
      ) {
        override fun encodedSize(value: ProcessEcrCallback): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ProcessEcrCallback) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ProcessEcrCallback) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every incoming tag as unknown bytes, so re-encoding gives back the same field
        // data.
        override fun decode(reader: ProtoReader): ProcessEcrCallback {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return ProcessEcrCallback(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: ProcessEcrCallback): ProcessEcrCallback = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message with one map field from String keys to Boolean values, tag 1. Each entry is encoded as
   * a repeated length-delimited entry with the key at tag 1 and the value at tag 2.
   */
  class SetLcrFeatureFlags(
    featureFlags: Map<String, Boolean> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SetLcrFeatureFlags, SetLcrFeatureFlags.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    /**
     * Passes the constructor argument through immutableCopyOf under the field name. This is the
     * map that equals, hashCode, encode and newBuilder read.
     */
    val featureFlags: Map<String, Boolean> = immutableCopyOf("featureFlags", featureFlags)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.featureFlags = featureFlags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SetLcrFeatureFlags) return false
      if (unknownFields != other.unknownFields) return false
      if (featureFlags != other.featureFlags) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + featureFlags.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty map is treated as unset and left out, so the message prints as
     * SetLcrFeatureFlags{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (featureFlags.isNotEmpty()) result += """featureFlags=$featureFlags"""
      return result.joinToString(prefix = "SetLcrFeatureFlags{", separator = ", ", postfix = "}")
    }

    fun copy(featureFlags: Map<String, Boolean> = this.featureFlags,
        unknownFields: ByteString = this.unknownFields): SetLcrFeatureFlags =
        SetLcrFeatureFlags(featureFlags, unknownFields)

    /**
     * The builder's map starts empty, not null, so build never fails for lack of flags. The map
     * passes through immutableCopyOf when the message is built.
     */
    class Builder : Message.Builder<SetLcrFeatureFlags, Builder>() {
      @JvmField
      var featureFlags: Map<String, Boolean> = emptyMap()

      fun featureFlags(featureFlags: Map<String, Boolean>): Builder {
        this.featureFlags = featureFlags
        return this
      }

      override fun build(): SetLcrFeatureFlags = SetLcrFeatureFlags(featureFlags,
          buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SetLcrFeatureFlags> = object : ProtoAdapter<SetLcrFeatureFlags>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetLcrFeatureFlags::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage.SetLcrFeatureFlags", 
        Syntax.PROTO_2, 
        null, 
        "cardreader_feature_message.proto"
      ) {
        // The map adapter is created lazily on first use and then shared by sizing, encoding and
        // decoding.
        private val featureFlagsAdapter: ProtoAdapter<Map<String, Boolean>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)
        }

        // Each map entry is sized as an embedded message. ("a", true) gives an inner size of
        // (1+1+1) + (1+1) = 5, and an outer size of 1 key + 1 length + 5 = 7 bytes.
        override fun encodedSize(value: SetLcrFeatureFlags): Int {
          var size = value.unknownFields.size
          size += featureFlagsAdapter.encodedSizeWithTag(1, value.featureFlags)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SetLcrFeatureFlags) {
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SetLcrFeatureFlags) {
          writer.writeBytes(value.unknownFields)
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
        }

        // Collects entries into a mutable map, because the wire sends one tag-1 record per entry.
        override fun decode(reader: ProtoReader): SetLcrFeatureFlags {
          val featureFlags = mutableMapOf<String, Boolean>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record decodes to one entry and is merged in. With a duplicate key the
              // later record wins: ("a", true) then ("a", false) yields a=false.
              1 -> featureFlags.putAll(featureFlagsAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return SetLcrFeatureFlags(
            featureFlags = featureFlags,
            unknownFields = unknownFields
          )
        }

        // Keeps the flags and clears only the unknown bytes.
        override fun redact(value: SetLcrFeatureFlags): SetLcrFeatureFlags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the outer message. Because that message has no declared fields, every method deals
   * only with unknown bytes.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardReaderFeatureMessage> = object :
        ProtoAdapter<CardReaderFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardReaderFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.CardReaderFeatureMessage", 
      Syntax.PROTO_2, 
      null, 
      "cardreader_feature_message.proto"
    ) {
      override fun encodedSize(value: CardReaderFeatureMessage): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardReaderFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CardReaderFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // All tags read are kept as unknown bytes, so decoding never fails for lack of a field.
      override fun decode(reader: ProtoReader): CardReaderFeatureMessage {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CardReaderFeatureMessage(
          unknownFields = unknownFields
        )
      }

      // The result of redaction is an empty message that encodes to zero bytes.
      override fun redact(value: CardReaderFeatureMessage): CardReaderFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
