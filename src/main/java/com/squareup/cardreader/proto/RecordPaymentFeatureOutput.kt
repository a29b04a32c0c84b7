/*
 * Defines a protocol buffer (proto2) message that declares no fields, plus two nested messages:
 * OnMidRequest, with a required uid and an optional uid_length, and OnRecordRequestComplete, whose
 * seven fields are all required. Each message is immutable and has a Builder that checks required
 * fields only in build(), and a companion ADAPTER that measures, encodes, decodes and redacts it.
 * Decoding puts every tag it does not recognize into unknownFields, and encoding writes those
 * bytes back out, so data from other schema versions survives a round trip. equals and hashCode
 * cover every declared field plus unknownFields, and the hash is computed once and then cached.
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

@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureOutput")
class RecordPaymentFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RecordPaymentFeatureOutput, RecordPaymentFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * The outer message declares no fields, so the new builder carries only the unknown field bytes;
   * calling build() on it gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown field bytes, so any two instances decoded from input with
   * no fields compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordPaymentFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * The unknown field bytes are left out of the text, so two unequal instances can print the same
   * string.
   */
  override fun toString(): String {
    return "RecordPaymentFeatureOutput{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): RecordPaymentFeatureOutput =
    RecordPaymentFeatureOutput(unknownFields)

  class Builder : Message.Builder<RecordPaymentFeatureOutput, Builder>() {
    // Nothing is required here, so build() never throws for a missing field.
    override fun build(): RecordPaymentFeatureOutput {
      return RecordPaymentFeatureOutput(
        buildUnknownFields()
      )
    }
  }

  /**
   * uid must always be present; uid_length is nullable, and null means tag 2 is absent on the
   * wire.
   */
  class OnMidRequest(
    uid: ByteString,
    uid_length: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnMidRequest, OnMidRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * The field is required on the wire, but the constructor does no check of its own; the
     * non-null ByteString type is what keeps uid from being absent.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val uid: ByteString = uid

    /**
     * The adapter passes a null uid_length to encodeWithTag, which writes nothing for null, so an
     * absent length adds no bytes.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val uid_length: Int? = uid_length

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.uid = uid
      builder.uid_length = uid_length
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnMidRequest) return false
      if (unknownFields != other.unknownFields) return false
      if (uid != other.uid) return false
      if (uid_length != other.uid_length) return false
      return true
    }

    /**
     * The hash is cached in the hashCode field inherited from Message, and 0 means "not yet
     * computed". It is ((unknownFields hash × 37) + uid hash) × 37 + uid_length hash, and a null
     * uid_length adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + (uid_length?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * uid is always listed, but uid_length appears only when non-null, so an absent length
     * produces just "OnMidRequest{uid=…}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """uid=$uid"""
      if (uid_length != null) result += """uid_length=$uid_length"""
      return result.joinToString(prefix = "OnMidRequest{", separator = ", ", postfix = "}")
    }

    fun copy(
      uid: ByteString = this.uid,
      uid_length: Int? = this.uid_length,
      unknownFields: ByteString = this.unknownFields
    ): OnMidRequest = OnMidRequest(uid, uid_length, unknownFields)

    /**
     * The builder fields are nullable even where the message field is required, so that build()
     * can tell when uid was never set.
     */
    class Builder : Message.Builder<OnMidRequest, Builder>() {
      @JvmField
      var uid: ByteString? = null

      @JvmField
      var uid_length: Int? = null

      fun uid(uid: ByteString): Builder {
        this.uid = uid
        return this
      }

      // This setter accepts null, which clears a length that was set earlier.
      fun uid_length(uid_length: Int?): Builder {
        this.uid_length = uid_length
        return this
      }

      // Throws when uid was never set; uid_length may stay null and simply passes through as
      // absent.
      override fun build(): OnMidRequest {
        val uid = uid ?: throw missingRequiredFields(uid, "uid")
        return OnMidRequest(
          uid = uid,
          uid_length = uid_length,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      /**
       * The LENGTH_DELIMITED encoding means that when this message is nested in another, it is
       * written as a length prefix followed by its bytes; the string arguments give the type URL
       * and the schema file name.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<OnMidRequest> = object : ProtoAdapter<OnMidRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        OnMidRequest::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput.OnMidRequest",
        PROTO_2,
        null,
        "record_message.proto"
      ) {
        // The size must match what encode writes exactly, because writers use it for length
        // prefixes. For example, an 8-byte uid costs a 1-byte key, a 1-byte length and 8 bytes of
        // data, which is 10; a uid_length of 4 costs a 1-byte key plus 1 byte, which is 2; with no
        // unknown fields the total is 12.
        override fun encodedSize(value: OnMidRequest): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.uid)
          size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.uid_length)
          return size
        }

        // Fields are written in ascending tag order, and the saved unknown field bytes are added
        // at the end.
        override fun encode(writer: ProtoWriter, value: OnMidRequest) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.uid)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.uid_length)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from back to front, so the steps run in the opposite
        // order to the forward encode, and the resulting bytes come out the same.
        override fun encode(writer: ReverseProtoWriter, value: OnMidRequest) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.uid_length)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.uid)
        }

        // forEachTag visits every field in the input, so a tag that repeats overwrites the earlier
        // value and the last one wins; any other tag is read into the unknown field bytes that
        // forEachTag returns.
        override fun decode(reader: ProtoReader): OnMidRequest {
          var uid: ByteString? = null
          var uid_length: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> uid = ProtoAdapter.BYTES.decode(reader)
              2 -> uid_length = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The check for uid happens only after all tags have been read, so the order of fields
          // in the input does not matter.
          return OnMidRequest(
            uid = uid ?: throw missingRequiredFields(uid, "uid"),
            uid_length = uid_length,
            unknownFields = unknownFields
          )
        }

        // Only the unknown field bytes are dropped; uid and uid_length are kept unchanged.
        override fun redact(value: OnMidRequest): OnMidRequest = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * All seven fields are required, and a Builder or a decode that lacks any one of them throws
   * instead of building the message.
   */
  class OnRecordRequestComplete(
    applicationType: NdefApplicationType,
    merchantId: ByteString,
    uid: ByteString,
    index: Int,
    totalIndex: Int,
    recordData: RecordData,
    resultCode: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnRecordRequestComplete, OnRecordRequestComplete.Builder>(ADAPTER, unknownFields) {
    /**
     * Decoding a tag-1 value that is not a known enum constant leaves this field unset, so the
     * decode fails unless another tag 1 holds a known value.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val applicationType: NdefApplicationType = applicationType

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val merchantId: ByteString = merchantId

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val uid: ByteString = uid

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val index: Int = index

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val totalIndex: Int = totalIndex

    /**
     * recordData is a nested message; its own adapter encodes and redacts it.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.cardreader.proto.RecordData#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val recordData: RecordData = recordData

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val resultCode: Int = resultCode

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.applicationType = applicationType
      builder.merchantId = merchantId
      builder.uid = uid
      builder.index = index
      builder.totalIndex = totalIndex
      builder.recordData = recordData
      builder.resultCode = resultCode
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRecordRequestComplete) return false
      if (unknownFields != other.unknownFields) return false
      if (applicationType != other.applicationType) return false
      if (merchantId != other.merchantId) return false
      if (uid != other.uid) return false
      if (index != other.index) return false
      if (totalIndex != other.totalIndex) return false
      if (recordData != other.recordData) return false
      if (resultCode != other.resultCode) return false
      return true
    }

    /**
     * The same cached-hash scheme is used, with each field folded in by ×37 in declaration order.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + applicationType.hashCode()
        result = result * 37 + merchantId.hashCode()
        result = result * 37 + uid.hashCode()
        result = result * 37 + index.hashCode()
        result = result * 37 + totalIndex.hashCode()
        result = result * 37 + recordData.hashCode()
        result = result * 37 + resultCode.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Every field is always printed, including the merchantId and uid bytes and the text of
     * recordData.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """applicationType=$applicationType"""
      result += """merchantId=$merchantId"""
      result += """uid=$uid"""
      result += """index=$index"""
      result += """totalIndex=$totalIndex"""
      result += """recordData=$recordData"""
      result += """resultCode=$resultCode"""
      return result.joinToString(prefix = "OnRecordRequestComplete{", separator = ", ", postfix = "}")
    }

    fun copy(
      applicationType: NdefApplicationType = this.applicationType,
      merchantId: ByteString = this.merchantId,
      uid: ByteString = this.uid,
      index: Int = this.index,
      totalIndex: Int = this.totalIndex,
      recordData: RecordData = this.recordData,
      resultCode: Int = this.resultCode,
      unknownFields: ByteString = this.unknownFields
    ): OnRecordRequestComplete = OnRecordRequestComplete(
      applicationType, merchantId, uid, index, totalIndex, recordData, resultCode, unknownFields
    )

    class Builder : Message.Builder<OnRecordRequestComplete, Builder>() {
      @JvmField
      var applicationType: NdefApplicationType? = null

      @JvmField
      var merchantId: ByteString? = null

      @JvmField
      var uid: ByteString? = null

      @JvmField
      var index: Int? = null

      @JvmField
      var totalIndex: Int? = null

      @JvmField
      var recordData: RecordData? = null

      @JvmField
      var resultCode: Int? = null

      fun applicationType(applicationType: NdefApplicationType): Builder {
        this.applicationType = applicationType
        return this
      }

      fun merchantId(merchantId: ByteString): Builder {
        this.merchantId = merchantId
        return this
      }

      fun uid(uid: ByteString): Builder {
        this.uid = uid
        return this
      }

      fun index(index: Int): Builder {
        this.index = index
        return this
      }

      fun totalIndex(totalIndex: Int): Builder {
        this.totalIndex = totalIndex
        return this
      }

      // Unlike the other setters, this one accepts null, which clears recordData back to unset;
      // build() then throws.
      fun recordData(recordData: RecordData?): Builder {
        this.recordData = recordData
        return this
      }

      fun resultCode(resultCode: Int): Builder {
        this.resultCode = resultCode
        return this
      }

      // Each field is checked in declaration order, and the throw names only the first missing
      // field, even if more are unset.
      override fun build(): OnRecordRequestComplete {
        val applicationType = applicationType
          ?: throw missingRequiredFields(applicationType, "applicationType")
        val merchantId = merchantId
          ?: throw missingRequiredFields(merchantId, "merchantId")
        val uid = uid
          ?: throw missingRequiredFields(uid, "uid")
        val index = index
          ?: throw missingRequiredFields(index, "index")
        val totalIndex = totalIndex
          ?: throw missingRequiredFields(totalIndex, "totalIndex")
        val recordData = recordData
          ?: throw missingRequiredFields(recordData, "recordData")
        val resultCode = resultCode
          ?: throw missingRequiredFields(resultCode, "resultCode")
        return OnRecordRequestComplete(
          applicationType = applicationType,
          merchantId = merchantId,
          uid = uid,
          index = index,
          totalIndex = totalIndex,
          recordData = recordData,
          resultCode = resultCode,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnRecordRequestComplete> = object : ProtoAdapter<OnRecordRequestComplete>(
        FieldEncoding.LENGTH_DELIMITED,
        OnRecordRequestComplete::class,
        "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput.OnRecordRequestComplete",
        PROTO_2,
        null,
        "record_message.proto"
      ) {
        // The RecordData term includes that message's own length prefix as well as the tag key.
        override fun encodedSize(value: OnRecordRequestComplete): Int {
          var size = value.unknownFields.size
          size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.applicationType)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.uid)
          size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.index)
          size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.totalIndex)
          size += RecordData.ADAPTER.encodedSizeWithTag(6, value.recordData)
          size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.resultCode)
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnRecordRequestComplete) {
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.applicationType)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.index)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.totalIndex)
          RecordData.ADAPTER.encodeWithTag(writer, 6, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.resultCode)
          writer.writeBytes(value.unknownFields)
        }

        // The steps run from tag 7 down to tag 1, mirroring the forward encode so that both
        // writers produce the same bytes.
        override fun encode(writer: ReverseProtoWriter, value: OnRecordRequestComplete) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.resultCode)
          RecordData.ADAPTER.encodeWithTag(writer, 6, value.recordData)
          ProtoAdapter.INT32.encodeWithTag(writer, 5, value.totalIndex)
          ProtoAdapter.INT32.encodeWithTag(writer, 4, value.index)
          ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.uid)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
          NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.applicationType)
        }

        override fun decode(reader: ProtoReader): OnRecordRequestComplete {
          var applicationType: NdefApplicationType? = null
          var merchantId: ByteString? = null
          var uid: ByteString? = null
          var index: Int? = null
          var totalIndex: Int? = null
          var recordData: RecordData? = null
          var resultCode: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the enum value is not known, its raw number is kept as a varint unknown field
              // under tag 1, and applicationType keeps whatever value it had before, which may be
              // null.
              1 -> try {
                applicationType = NdefApplicationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unrecognized enum values are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
              3 -> uid = ProtoAdapter.BYTES.decode(reader)
              4 -> index = ProtoAdapter.INT32.decode(reader)
              5 -> totalIndex = ProtoAdapter.INT32.decode(reader)
              6 -> recordData = RecordData.ADAPTER.decode(reader)
              7 -> resultCode = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // If applicationType is still null here, even after an unknown value for it was kept,
          // the decode throws as though the field were missing.
          return OnRecordRequestComplete(
            applicationType = applicationType ?: throw missingRequiredFields(applicationType, "applicationType"),
            merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
            uid = uid ?: throw missingRequiredFields(uid, "uid"),
            index = index ?: throw missingRequiredFields(index, "index"),
            totalIndex = totalIndex ?: throw missingRequiredFields(totalIndex, "totalIndex"),
            recordData = recordData ?: throw missingRequiredFields(recordData, "recordData"),
            resultCode = resultCode ?: throw missingRequiredFields(resultCode, "resultCode"),
            unknownFields = unknownFields
          )
        }

        // recordData goes through RecordData's own redaction, unknownFields is emptied, and
        // merchantId, uid and the integer fields are kept as they are.
        override fun redact(value: OnRecordRequestComplete): OnRecordRequestComplete = value.copy(
          recordData = RecordData.ADAPTER.redact(value.recordData),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * The outer message declares no fields, so this adapter treats every tag it reads as unknown.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RecordPaymentFeatureOutput> = object : ProtoAdapter<RecordPaymentFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED,
      RecordPaymentFeatureOutput::class,
      "type.googleapis.com/com.squareup.cardreader.proto.RecordPaymentFeatureOutput",
      PROTO_2,
      null,
      "record_message.proto"
    ) {
      // The size is just the length of the kept bytes, which is 0 when nothing unknown was
      // decoded.
      override fun encodedSize(value: RecordPaymentFeatureOutput): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RecordPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RecordPaymentFeatureOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // The when has only an else branch, so every tag goes through readUnknownField and is kept.
      override fun decode(reader: ProtoReader): RecordPaymentFeatureOutput {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return RecordPaymentFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Redacting always yields an empty message, which is equal to every other instance that has
      // no unknown fields.
      override fun redact(value: RecordPaymentFeatureOutput): RecordPaymentFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
