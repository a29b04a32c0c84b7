/*
 * Defines four protobuf messages built on the Wire library: an outer message with no declared
 * fields, and three nested ones holding byte strings, an NdefApplicationType, an index, a timeout
 * and, in one, a nested RecordData and a Boolean flag. Each message is an immutable value; its
 * Builder collects fields and build() throws when a required one was never set. Each companion
 * ADAPTER turns a value into bytes through encodedSize and the two encode overloads, and back
 * through decode. decode reads tags in a loop and keeps any tag it does not handle as
 * unknownFields, so those bytes are written again on the next encode. newBuilder and copy start
 * from an existing value, and redact returns a copy with the unknown fields dropped.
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
import com.squareup.wire.WireField.Label.REQUIRED
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Carries no declared fields, so its whole state is unknownFields; equality, hashing, encoding and
 * redaction all act on that byte string alone.
 */
@DebugMessageOption(true)
@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureMessage")
public class RecordInteraction(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RecordInteraction, RecordInteraction.Builder>(ADAPTER, unknownFields) {
  /**
   * Only unknown fields exist to carry over, so calling build() on the returned builder gives back
   * an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown-field bytes match, since there is no other
   * state.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordInteraction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the nested messages, this hash is not cached in super.hashCode; it is recomputed from
   * unknownFields on every call.
   */
  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * The list is never filled, so every instance prints as RecordInteraction{} and unknown fields
   * are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RecordInteraction{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): RecordInteraction =
      RecordInteraction(unknownFields)

  /**
   * Has nothing to set; build() only packages whatever unknown fields were added, for example by
   * newBuilder().
   */
  public class Builder : Message.Builder<RecordInteraction, Builder>() {
    public override fun build(): RecordInteraction = RecordInteraction(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is the wire type this message takes when nested in another message; the
     * type URL names it when packed into google.protobuf.Any, and the last argument names the
     * schema file.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RecordInteraction> = object :
        ProtoAdapter<RecordInteraction>(
      FieldEncoding.LENGTH_DELIMITED, 
      RecordInteraction::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction", 
      PROTO_2, 
      null, 
      "record_message.proto"
    ) {
      // The size is just the unknown-field byte count because nothing else is written; it has to
      // match exactly what encode emits.
      public override fun encodedSize(`value`: RecordInteraction): Int = value.unknownFields.size

      // Writes back only the unknown fields that decode captured.
      public override fun encode(writer: ProtoWriter, `value`: RecordInteraction): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, but with a single write the order of
      // writes makes no difference here.
      public override fun encode(writer: ReverseProtoWriter, `value`: RecordInteraction): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RecordInteraction {
        // Every tag goes to readUnknownField, so any field in the input is kept as unknown rather
        // than dropped; empty input gives an instance with empty unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RecordInteraction(
          unknownFields = unknownFields
        )
      }

      // With no declared fields, the redacted value is equal to RecordInteraction() with its
      // default empty unknown fields.
      public override fun redact(`value`: RecordInteraction): RecordInteraction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message is Serializable; this pins the class's serialization version to 0.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds one required byte field, cak, at tag 1; it is non-null in the constructor, so an
   * instance can only exist with cak set.
   */
  public class RequestMidResponse(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = REQUIRED
    )
    @JvmField
    public val cak: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestMidResponse, RequestMidResponse.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies cak and the unknown fields into a new builder, so changing the builder never alters
     * this instance.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.cak = cak
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown fields are compared first, so two messages with the same cak but different unhandled
     * tags are not equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestMidResponse) return false
      if (unknownFields != other.unknownFields) return false
      if (cak != other.cak) return false
      return true
    }

    /**
     * The hash is cached in the Message base field, where 0 means not yet computed. If
     * unknownFields hashes to u and cak to c, the result is u * 37 + c, with Int overflow
     * wrapping. A result that happens to be 0 is simply recomputed on each call.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + cak.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Renders cak with okio ByteString's own toString, which shows its bytes; unknown fields are
     * not printed.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """cak=$cak"""
      return result.joinToString(prefix = "RequestMidResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(cak: ByteString = this.cak, unknownFields: ByteString = this.unknownFields):
        RequestMidResponse = RequestMidResponse(cak, unknownFields)

    public class Builder : Message.Builder<RequestMidResponse, Builder>() {
      // Nullable so that build() can tell an unset cak from a set one.
      @JvmField
      public var cak: ByteString? = null

      public fun cak(cak: ByteString): Builder {
        this.cak = cak
        return this
      }

      // Throws the exception from missingRequiredFields when cak was never set, so a builder
      // cannot produce a message without its required field.
      public override fun build(): RequestMidResponse {
        return RequestMidResponse(
          cak = cak ?: throw missingRequiredFields(cak, "cak"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestMidResponse> = object :
          ProtoAdapter<RequestMidResponse>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestMidResponse::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestMidResponse", 
        PROTO_2, 
        null, 
        "record_message.proto"
      ) {
        // Worked size: a 16-byte cak costs 1 key byte (tag 1, length-delimited), 1 length byte and
        // 16 data bytes, 18 in all, plus any unknown bytes. Wire uses this value as the length
        // prefix when the message is nested, so it has to agree with encode.
        public override fun encodedSize(`value`: RequestMidResponse): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.cak)
          return size
        }

        // Writes the declared field before the unknown fields, so re-encoding puts tag 1 first
        // whatever order the input had.
        public override fun encode(writer: ProtoWriter, `value`: RequestMidResponse): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cak)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end, so writing unknown fields first and tag 1
        // last gives the same byte order as the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, `value`: RequestMidResponse): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.cak)
        }

        public override fun decode(reader: ProtoReader): RequestMidResponse {
          var cak: ByteString? = null
          // forEachTag runs the block once per field in the input and returns the bytes of every
          // tag passed to readUnknownField. If tag 1 repeats, the last value wins because each
          // read overwrites cak.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> cak = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A payload without tag 1, including an empty payload, throws here rather than yielding
          // a default cak.
          return RequestMidResponse(
            cak = cak ?: throw missingRequiredFields(cak, "cak"),
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped; cak is carried into the redacted copy unchanged.
        public override fun redact(`value`: RequestMidResponse): RequestMidResponse =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has an optional merchantId at tag 1 and required applicationType, index and timeoutSeconds at
   * tags 2 to 4; merchantId is the only nullable constructor parameter.
   */
  public class RequestReadRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val merchantId: ByteString?,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = REQUIRED
    )
    @JvmField
    public val applicationType: NdefApplicationType,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = REQUIRED
    )
    @JvmField
    public val index: Int,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = REQUIRED
    )
    @JvmField
    public val timeoutSeconds: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestReadRecord, RequestReadRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown fields, so build() on the untouched builder returns an
     * equal message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.merchantId = merchantId
      builder.applicationType = applicationType
      builder.index = index
      builder.timeoutSeconds = timeoutSeconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown fields, then each field in tag order; a null merchantId on both sides
     * counts as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestReadRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (merchantId != other.merchantId) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    /**
     * Folds the fields in tag order with multiplier 37, and a null merchantId contributes 0.
     * Int.hashCode is the value itself and Long.hashCode xors its two halves, so index 5 adds 5
     * and timeoutSeconds 30 adds 30 at their steps. The result is cached like the other messages,
     * with 0 meaning not computed.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (merchantId?.hashCode() ?: 0)
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + timeoutSeconds.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * A null merchantId is left out, so a message holding only its required fields prints three
     * entries.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (merchantId != null) result += """merchantId=$merchantId"""
      result += """applicationType=$applicationType"""
      result += """index=$index"""
      result += """timeoutSeconds=$timeoutSeconds"""
      return result.joinToString(prefix = "RequestReadRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; passing merchantId = null explicitly
     * clears it.
     */
    public fun copy(
      merchantId: ByteString? = this.merchantId,
      applicationType: NdefApplicationType = this.applicationType,
      index: Int = this.index,
      timeoutSeconds: Long = this.timeoutSeconds,
      unknownFields: ByteString = this.unknownFields
    ): RequestReadRecord = RequestReadRecord(merchantId, applicationType, index, timeoutSeconds,
        unknownFields)

    /**
     * All fields start null, and the required ones stay nullable here so build() can detect which
     * were never set.
     */
    public class Builder : Message.Builder<RequestReadRecord, Builder>() {
      @JvmField
      public var merchantId: ByteString? = null

      @JvmField
      public var applicationType: NdefApplicationType? = null

      @JvmField
      public var index: Int? = null

      @JvmField
      public var timeoutSeconds: Long? = null

      // Accepts null, which leaves merchantId out of the encoded message.
      public fun merchantId(merchantId: ByteString?): Builder {
        this.merchantId = merchantId
        return this
      }

      public fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      public fun index(index: Int): Builder {
        this.index = index
        return this
      }

      public fun timeoutSeconds(timeoutSeconds: Long): Builder {
        this.timeoutSeconds = timeoutSeconds
        return this
      }

      // Named arguments are evaluated in order, so the first unset field among applicationType,
      // index and timeoutSeconds is the one reported; merchantId passes through whether null or
      // not.
      public override fun build(): RequestReadRecord {
        return RequestReadRecord(
          merchantId = merchantId,
          applicationType = applicationType ?: throw
              missingRequiredFields(applicationType, "applicationType"),
          index = index ?: throw missingRequiredFields(index, "index"),
          timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
              "timeoutSeconds"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestReadRecord> = object :
          ProtoAdapter<RequestReadRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestReadRecord::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestReadRecord", 
        PROTO_2, 
        null, 
        "record_message.proto"
      ) {
        // A null merchantId adds 0, since Wire's encodedSizeWithTag skips nulls. Worked size for
        // index 3 and timeoutSeconds 300: tag 3 costs 1 key byte plus 1 varint byte, and tag 4
        // costs 1 key byte plus 2 varint bytes, 5 bytes for the two. A negative index costs 10
        // value bytes, because INT32 negatives are sign-extended to a 64-bit varint.
        public override fun encodedSize(`value`: RequestReadRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantId)
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(2, value.applicationType)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.index)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timeoutSeconds)
          return size
        }

        // Writes the tags in ascending order and then the unknown fields; a null merchantId writes
        // nothing.
        public override fun encode(writer: ProtoWriter, `value`: RequestReadRecord): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields)
        }

        // Mirrors the forward encoder in exact reverse (unknown fields, then tags 4 down to 1), so
        // the finished buffer reads tag 1 first.
        public override fun encode(writer: ReverseProtoWriter, `value`: RequestReadRecord): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timeoutSeconds)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
        }

        public override fun decode(reader: ProtoReader): RequestReadRecord {
          // Each field starts null so the required checks after the loop can see which tags never
          // arrived.
          var merchantId: ByteString? = null
          var applicationType: NdefApplicationType? = null
          var index: Int? = null
          var timeoutSeconds: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              // A number that NdefApplicationType does not recognise is stored as a varint unknown
              // field instead of failing the read at this point. applicationType then stays null
              // unless another tag 2 in the payload decoded, so the required check below still
              // throws.
              2 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Keep unrecognized enum values as unknown fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag 3 or 4 overwrites the earlier value.
              3 -> index = ProtoAdapter.INT32.decode(reader)
              4 -> timeoutSeconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The required checks run only after the whole payload is read, so the order of tags in
          // the input does not matter; a missing tag 2, 3 or 4 throws here.
          return RequestReadRecord(
            merchantId = merchantId,
            applicationType = applicationType ?: throw
                missingRequiredFields(applicationType, "applicationType"),
            index = index ?: throw missingRequiredFields(index, "index"),
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
                "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown fields; merchantId and the other fields are kept as they are.
        public override fun redact(`value`: RequestReadRecord): RequestReadRecord = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has optional merchantId (tag 1) and uid (tag 6) and required applicationType, index,
   * recordData, forceOverWrite and timeoutSeconds. recordData is a nested message encoded
   * length-delimited at tag 4.
   */
  public class RequestWriteRecord(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val merchantId: ByteString?,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = REQUIRED
    )
    @JvmField
    public val applicationType: NdefApplicationType,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = REQUIRED
    )
    @JvmField
    public val index: Int,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.cardreader.proto.RecordData#ADAPTER",
      label = REQUIRED
    )
    @JvmField
    public val recordData: RecordData,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = REQUIRED
    )
    @JvmField
    public val forceOverWrite: Boolean,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val uid: ByteString?,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = REQUIRED
    )
    @JvmField
    public val timeoutSeconds: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestWriteRecord, RequestWriteRecord.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.merchantId = merchantId
      builder.applicationType = applicationType
      builder.index = index
      builder.recordData = recordData
      builder.forceOverWrite = forceOverWrite
      builder.uid = uid
      builder.timeoutSeconds = timeoutSeconds
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares every field, including the nested recordData through its own equals; null
     * merchantId or uid on both sides count as equal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestWriteRecord) return false
      if (unknownFields != other.unknownFields) return false
      if (merchantId != other.merchantId) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      if (recordData != other.recordData) return false
      if (forceOverWrite != other.forceOverWrite) return false
      if (uid != other.uid) return false
      if (timeoutSeconds != other.timeoutSeconds) return false
      return true
    }

    /**
     * Uses the same fold with multiplier 37 over seven fields. forceOverWrite hashes as
     * Boolean.hashCode (1231 for true, 1237 for false), and a null merchantId or uid contributes
     * 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (merchantId?.hashCode() ?: 0)
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + recordData.hashCode()
        result = result * 37 + forceOverWrite.hashCode()
        result = result * 37 + (uid?.hashCode() ?: 0)
        result = result * 37 + timeoutSeconds.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * recordData is printed through its own toString; a null merchantId or uid is left out.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (merchantId != null) result += """merchantId=$merchantId"""
      result += """applicationType=$applicationType"""
      result += """index=$index"""
      result += """recordData=$recordData"""
      result += """forceOverWrite=$forceOverWrite"""
      if (uid != null) result += """uid=$uid"""
      result += """timeoutSeconds=$timeoutSeconds"""
      return result.joinToString(prefix = "RequestWriteRecord{", separator = ", ", postfix = "}")
    }

    public fun copy(
      merchantId: ByteString? = this.merchantId,
      applicationType: NdefApplicationType = this.applicationType,
      index: Int = this.index,
      recordData: RecordData = this.recordData,
      forceOverWrite: Boolean = this.forceOverWrite,
      uid: ByteString? = this.uid,
      timeoutSeconds: Long = this.timeoutSeconds,
      unknownFields: ByteString = this.unknownFields
    ): RequestWriteRecord = RequestWriteRecord(merchantId, applicationType, index, recordData,
        forceOverWrite, uid, timeoutSeconds, unknownFields)

    /**
     * forceOverWrite is a nullable Boolean so that an explicit false differs from never set;
     * build() rejects only the latter.
     */
    public class Builder : Message.Builder<RequestWriteRecord, Builder>() {
      @JvmField
      public var merchantId: ByteString? = null

      @JvmField
      public var applicationType: NdefApplicationType? = null

      @JvmField
      public var index: Int? = null

      @JvmField
      public var recordData: RecordData? = null

      @JvmField
      public var forceOverWrite: Boolean? = null

      @JvmField
      public var uid: ByteString? = null

      @JvmField
      public var timeoutSeconds: Long? = null

      public fun merchantId(merchantId: ByteString?): Builder {
        this.merchantId = merchantId
        return this
      }

      public fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      public fun index(index: Int): Builder {
        this.index = index
        return this
      }

      // Takes a nullable RecordData, unlike the other required setters, but passing null only
      // moves the failure to build().
      public fun recordData(recordData: RecordData?): Builder {
        this.recordData = recordData
        return this
      }

      public fun forceOverWrite(forceOverWrite: Boolean): Builder {
        this.forceOverWrite = forceOverWrite
        return this
      }

      public fun uid(uid: ByteString?): Builder {
        this.uid = uid
        return this
      }

      public fun timeoutSeconds(timeoutSeconds: Long): Builder {
        this.timeoutSeconds = timeoutSeconds
        return this
      }

      // Throws for the first unset field in the order applicationType, index, recordData,
      // forceOverWrite, timeoutSeconds; merchantId and uid may stay null.
      public override fun build(): RequestWriteRecord {
        return RequestWriteRecord(
          merchantId = merchantId,
          applicationType = applicationType ?: throw
              missingRequiredFields(applicationType, "applicationType"),
          index = index ?: throw missingRequiredFields(index, "index"),
          recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
          forceOverWrite = forceOverWrite ?: throw missingRequiredFields(forceOverWrite,
              "forceOverWrite"),
          uid = uid,
          timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
              "timeoutSeconds"),
          unknownFields = buildUnknownFields()
        )
      }
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestWriteRecord> = object :
          ProtoAdapter<RequestWriteRecord>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestWriteRecord::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.RecordInteraction.RequestWriteRecord", 
        PROTO_2, 
        null, 
        "record_message.proto"
      ) {
        // Worked size: forceOverWrite true adds 2 bytes (key 40, value 1), and timeoutSeconds 30
        // at tag 7 adds 2 bytes (key 56, value 30). recordData adds its key, a length prefix and
        // whatever RecordData.ADAPTER reports for it.
        public override fun encodedSize(`value`: RequestWriteRecord): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.merchantId)
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(2, value.applicationType)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.index)
          size += RecordData.ADAPTER.encodedSizeWithTag(4, value.recordData)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.forceOverWrite)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.uid)
          size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.timeoutSeconds)
          return size
        }

        // Writes tags 1 to 7 in ascending order and then the unknown fields; a null merchantId or
        // uid is skipped.
        public override fun encode(writer: ProtoWriter, `value`: RequestWriteRecord): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          RecordData.ADAPTER.encodeWithTag(writer, 4, value.recordData)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.forceOverWrite)
          ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.uid)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timeoutSeconds)
          writer.writeBytes(value.unknownFields)
        }

        // Exact reverse of the forward encoder, so both writers produce the same bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: RequestWriteRecord): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 7, value.timeoutSeconds)
          ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.uid)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.forceOverWrite)
          RecordData.ADAPTER.encodeWithTag(writer, 4, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.index)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 2, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.merchantId)
        }

        public override fun decode(reader: ProtoReader): RequestWriteRecord {
          var merchantId: ByteString? = null
          var applicationType: NdefApplicationType? = null
          var index: Int? = null
          var recordData: RecordData? = null
          var forceOverWrite: Boolean? = null
          var uid: ByteString? = null
          var timeoutSeconds: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              // As in RequestReadRecord, an unrecognised applicationType number is kept as a
              // varint unknown field, and the required check after the loop still throws if no tag
              // 2 decoded.
              2 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Keep unrecognized enum values as unknown fields
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> index = ProtoAdapter.INT32.decode(reader)
              // recordData is read as a nested message from its length-delimited bytes; if tag 4
              // repeats, the later message replaces the earlier one and is not merged with it.
              4 -> recordData = RecordData.ADAPTER.decode(reader)
              5 -> forceOverWrite = ProtoAdapter.BOOL.decode(reader)
              6 -> uid = ProtoAdapter.BYTES.decode(reader)
              7 -> timeoutSeconds = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A payload missing any of tags 2, 3, 4, 5 or 7 throws here, while absent tags 1 and 6
          // leave merchantId and uid null.
          return RequestWriteRecord(
            merchantId = merchantId,
            applicationType = applicationType ?: throw
                missingRequiredFields(applicationType, "applicationType"),
            index = index ?: throw missingRequiredFields(index, "index"),
            recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
            forceOverWrite = forceOverWrite ?: throw missingRequiredFields(forceOverWrite,
                "forceOverWrite"),
            uid = uid,
            timeoutSeconds = timeoutSeconds ?: throw missingRequiredFields(timeoutSeconds,
                "timeoutSeconds"),
            unknownFields = unknownFields
          )
        }

        // Unlike the other messages, redaction also passes recordData through
        // RecordData.ADAPTER.redact, so whatever that adapter clears is cleared here as well; the
        // remaining fields are kept.
        public override fun redact(`value`: RequestWriteRecord): RequestWriteRecord = value.copy(
          recordData = RecordData.ADAPTER.redact(value.recordData),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Pins this class's serialization version to 0, as in the other messages.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
