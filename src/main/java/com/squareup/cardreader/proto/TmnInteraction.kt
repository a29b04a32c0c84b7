/*
 * Defines the protocol-buffer message types for the tmn_message.proto schema on the Wire runtime:
 * an outer TmnInteraction with no fields of its own and five nested message types. Each type pairs
 * an immutable value class, a mutable Builder and a companion ProtoAdapter that sizes, encodes,
 * decodes and redacts it. Encoding goes from a message through its ADAPTER, which writes known
 * fields in tag order and then appends the unknownFields bytes kept from an earlier decode.
 * Decoding reads tags until the message ends, sends known tags to typed adapters and gathers the
 * rest as unknownFields, so unrecognized data survives a round trip. Both Builder.build and decode
 * refuse to produce a message whose required fields are absent.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Declares no fields, so anything present on the wire is kept only as unknownFields, and two
 * instances are equal exactly when those preserved bytes match.
 */
@RootInterfaceOption("com.squareup.cardreader.PaymentFeatureMessage")
class TmnInteraction(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TmnInteraction, TmnInteraction.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the preserved unknown bytes so that build() on it gives back an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnInteraction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached in the inherited hashCode slot the way the nested types do it, so each call
   * rehashes the unknown bytes; with none, this is the hash of ByteString.EMPTY.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text that leaves out unknownFields, so two unequal instances can print the same.
   */
  override fun toString(): String = "TmnInteraction{}"

  /**
   * Only unknownFields can vary, so copy() with no argument returns an equal but separate
   * instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): TmnInteraction = TmnInteraction(unknownFields)

  class Builder : Message.Builder<TmnInteraction, Builder>() {
    override fun build(): TmnInteraction = TmnInteraction(buildUnknownFields())
  }

  /**
   * Payment-start request whose four fields are all REQUIRED with tags 1 to 4; none is nullable,
   * so every instance built in Kotlin has all four set.
   */
  class StartTmnPaymentInteraction(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.TmnRequestType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    val requestType: TmnRequestType,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    val transactionId: String,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.cardreader.proto.TmnBrandId#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    val brandId: TmnBrandId,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    val amountAuthorized: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartTmnPaymentInteraction, StartTmnPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into the builder, so newBuilder().build() yields an
     * equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.requestType = requestType
      builder.transactionId = transactionId
      builder.brandId = brandId
      builder.amountAuthorized = amountAuthorized
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes take part in equality, so a message decoded with extra unrecognized tags is
     * not equal to one built with the same four values and no extras.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnPaymentInteraction) return false
      if (unknownFields != other.unknownFields) return false
      if (requestType != other.requestType) return false
      if (transactionId != other.transactionId) return false
      if (brandId != other.brandId) return false
      if (amountAuthorized != other.amountAuthorized) return false
      return true
    }

    /**
     * Memoizes in the inherited hashCode field, with 0 meaning not yet computed; the fields are
     * folded in with a multiplier of 37, and if the combined result happens to be 0 it is
     * recomputed on every call.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + requestType.hashCode()
        result = result * 37 + transactionId.hashCode()
        result = result * 37 + brandId.hashCode()
        result = result * 37 + amountAuthorized.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The two enums and the Long are printed as they stand, while transactionId goes through
     * Wire's sanitize so separator characters inside it don't blur the joined field list.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """requestType=$requestType"""
      result += """transactionId=${sanitize(transactionId)}"""
      result += """brandId=$brandId"""
      result += """amountAuthorized=$amountAuthorized"""
      return result.joinToString(prefix = "StartTmnPaymentInteraction{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so naming one argument, such as
     * amountAuthorized = 500L, changes only that field and keeps the rest, unknown bytes included.
     */
    fun copy(
      requestType: TmnRequestType = this.requestType,
      transactionId: String = this.transactionId,
      brandId: TmnBrandId = this.brandId,
      amountAuthorized: Long = this.amountAuthorized,
      unknownFields: ByteString = this.unknownFields
    ): StartTmnPaymentInteraction = StartTmnPaymentInteraction(requestType, transactionId, brandId,
        amountAuthorized, unknownFields)

    class Builder : Message.Builder<StartTmnPaymentInteraction, Builder>() {
      @JvmField
      var requestType: TmnRequestType? = null

      @JvmField
      var transactionId: String? = null

      @JvmField
      var brandId: TmnBrandId? = null

      @JvmField
      var amountAuthorized: Long? = null

      // Each setter returns this so calls can be chained before build().
      fun requestType(requestType: TmnRequestType): Builder {
        this.requestType = requestType
        return this
      }

      fun transactionId(transactionId: String): Builder {
        this.transactionId = transactionId
        return this
      }

      fun brandId(brandId: TmnBrandId): Builder {
        this.brandId = brandId
        return this
      }

      fun amountAuthorized(amountAuthorized: Long): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      // Checks the fields in tag order and throws on the first one that is still null, so a
      // builder with only requestType set fails naming transactionId.
      override fun build(): StartTmnPaymentInteraction {
        val requestType = this.requestType ?: throw missingRequiredFields(
          this.requestType, "requestType")
        val transactionId = this.transactionId ?: throw missingRequiredFields(this.transactionId,
            "transactionId")
        val brandId = this.brandId ?: throw missingRequiredFields(this.brandId, "brandId")
        val amountAuthorized = this.amountAuthorized ?: throw missingRequiredFields(this.amountAuthorized,
            "amountAuthorized")
        return StartTmnPaymentInteraction(requestType, transactionId, brandId, amountAuthorized,
            buildUnknownFields())
      }
    }

    companion object {
      /**
       * LENGTH_DELIMITED because the message is embedded as a length-prefixed field when nested;
       * the type URL and proto file name identify it to Wire.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<StartTmnPaymentInteraction> = object :
          ProtoAdapter<StartTmnPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartTmnPaymentInteraction::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction.StartTmnPaymentInteraction",
        PROTO_2, 
        null, 
        "tmn_message.proto"
      ) {
        // The sum of each field's tag-plus-value size and the raw unknown bytes; for example a
        // transactionId of "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all, and
        // amountAuthorized 1000 costs 1 key byte plus a 2-byte varint, while any negative INT64
        // takes a 10-byte varint.
        override fun encodedSize(value: StartTmnPaymentInteraction): Int = value.unknownFields.size +
            TmnRequestType.ADAPTER.encodedSizeWithTag(1, value.requestType) + ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.transactionId) + TmnBrandId.ADAPTER.encodedSizeWithTag(3, value.brandId) +
            ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountAuthorized)

        // Writes tags 1 to 4 in ascending order, then the preserved unknown bytes verbatim at the
        // end.
        override fun encode(writer: ProtoWriter, value: StartTmnPaymentInteraction): Unit {
          TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the back, so writing unknown bytes first and
        // tag 1 last yields the same byte order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: StartTmnPaymentInteraction): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
        }

        // Each field starts as null so the end of decode can tell which required tags never
        // appeared.
        override fun decode(reader: ProtoReader): StartTmnPaymentInteraction {
          var requestType: TmnRequestType? = null
          var transactionId: String? = null
          var brandId: TmnBrandId? = null
          var amountAuthorized: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An enum number with no matching constant is kept as an unknown varint field
              // instead of failing here, but requestType then stays null and the required-field
              // check below throws; brandId at tag 3 goes the same way.
              1 -> try {
                requestType = TmnRequestType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A repeated tag simply overwrites the earlier value, so the last occurrence on the
              // wire wins.
              2 -> transactionId = ProtoAdapter.STRING.decode(reader)
              3 -> try {
                brandId = TmnBrandId.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Each missing required field throws through missingRequiredFields, so a payload holding
          // only tags 1 and 2 fails naming brandId rather than returning a partial message.
          return StartTmnPaymentInteraction(requestType = requestType ?: throw
              missingRequiredFields(requestType, "requestType"), transactionId = transactionId
              ?: throw missingRequiredFields(transactionId, "transactionId"), brandId = brandId
              ?: throw missingRequiredFields(brandId, "brandId"), amountAuthorized =
              amountAuthorized ?: throw missingRequiredFields(amountAuthorized,
              "amountAuthorized"), unknownFields = unknownFields)
        }

        // Only the unknown bytes are dropped; transactionId and the other fields are carried over
        // unchanged.
        override fun redact(value: StartTmnPaymentInteraction): StartTmnPaymentInteraction =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * A fixed serialization version for this Serializable message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps a single required BYTES field at tag 1.
   */
  class TmnSendBytesToReader(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    val tmnBytes: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TmnSendBytesToReader, TmnSendBytesToReader.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.tmnBytes = tmnBytes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TmnSendBytesToReader) return false
      if (unknownFields != other.unknownFields) return false
      if (tmnBytes != other.tmnBytes) return false
      return true
    }

    /**
     * Same memoized scheme as above, over the unknown bytes and then tmnBytes.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + tmnBytes.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * tmnBytes is rendered by ByteString's own toString and is not passed through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """tmnBytes=$tmnBytes"""
      return result.joinToString(prefix = "TmnSendBytesToReader{", separator = ", ", postfix = "}")
    }

    fun copy(tmnBytes: ByteString = this.tmnBytes, unknownFields: ByteString =
        this.unknownFields): TmnSendBytesToReader = TmnSendBytesToReader(tmnBytes, unknownFields)

    class Builder : Message.Builder<TmnSendBytesToReader, Builder>() {
      @JvmField
      var tmnBytes: ByteString? = null

      fun tmnBytes(tmnBytes: ByteString): Builder {
        this.tmnBytes = tmnBytes
        return this
      }

      // Fails with the missing field name if tmnBytes was never set; an empty ByteString counts as
      // set.
      override fun build(): TmnSendBytesToReader = TmnSendBytesToReader(tmnBytes ?: throw
          missingRequiredFields(tmnBytes, "tmnBytes"), buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TmnSendBytesToReader> = object :
          ProtoAdapter<TmnSendBytesToReader>(
        FieldEncoding.LENGTH_DELIMITED, 
        TmnSendBytesToReader::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction.TmnSendBytesToReader",
        PROTO_2, 
        null, 
        "tmn_message.proto"
      ) {
        // A 10-byte payload costs 1 key byte, 1 length byte and 10 data bytes, 12 in all, plus any
        // unknown bytes.
        override fun encodedSize(value: TmnSendBytesToReader): Int = value.unknownFields.size +
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnBytes)

        override fun encode(writer: ProtoWriter, value: TmnSendBytesToReader): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer ends up placing them after
        // tag 1.
        override fun encode(writer: ReverseProtoWriter, value: TmnSendBytesToReader): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
        }

        // Any tag other than 1 goes to unknownFields; a message with no tag 1 throws at the check
        // below.
        override fun decode(reader: ProtoReader): TmnSendBytesToReader {
          var tmnBytes: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> tmnBytes = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TmnSendBytesToReader(tmnBytes = tmnBytes ?: throw
              missingRequiredFields(tmnBytes, "tmnBytes"), unknownFields = unknownFields)
        }

        // Returns the same tmnBytes with the unknown bytes stripped.
        override fun redact(value: TmnSendBytesToReader): TmnSendBytesToReader =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two required fields: a byte payload at tag 1 and a string id at tag 2.
   */
  class StartTmnMiryo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    val miryoData: ByteString,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    val miryoTransactionId: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<StartTmnMiryo, StartTmnMiryo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.miryoData = miryoData
      builder.miryoTransactionId = miryoTransactionId
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnMiryo) return false
      if (unknownFields != other.unknownFields) return false
      if (miryoData != other.miryoData) return false
      if (miryoTransactionId != other.miryoTransactionId) return false
      return true
    }

    /**
     * Memoized in the inherited hashCode slot and combined in declaration order, so swapping the
     * two fold lines would change every hash value.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + miryoData.hashCode()
        result = result * 37 + miryoTransactionId.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only the string id is passed through sanitize; the byte field uses ByteString's own
     * rendering.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """miryoData=$miryoData"""
      result += """miryoTransactionId=${sanitize(miryoTransactionId)}"""
      return result.joinToString(prefix = "StartTmnMiryo{", separator = ", ", postfix = "}")
    }

    fun copy(
      miryoData: ByteString = this.miryoData,
      miryoTransactionId: String = this.miryoTransactionId,
      unknownFields: ByteString = this.unknownFields
    ): StartTmnMiryo = StartTmnMiryo(miryoData, miryoTransactionId, unknownFields)

    class Builder : Message.Builder<StartTmnMiryo, Builder>() {
      @JvmField
      var miryoData: ByteString? = null

      @JvmField
      var miryoTransactionId: String? = null

      fun miryoData(miryoData: ByteString): Builder {
        this.miryoData = miryoData
        return this
      }

      fun miryoTransactionId(miryoTransactionId: String): Builder {
        this.miryoTransactionId = miryoTransactionId
        return this
      }

      // Checks miryoData before miryoTransactionId, so if both are missing the exception is built
      // from miryoData's check.
      override fun build(): StartTmnMiryo = StartTmnMiryo(miryoData ?: throw
          missingRequiredFields(miryoData, "miryoData"), miryoTransactionId ?: throw
          missingRequiredFields(miryoTransactionId, "miryoTransactionId"), buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartTmnMiryo> = object : ProtoAdapter<StartTmnMiryo>(
        FieldEncoding.LENGTH_DELIMITED, 
        StartTmnMiryo::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction.StartTmnMiryo",
        PROTO_2, 
        null, 
        "tmn_message.proto"
      ) {
        // A 4-byte miryoData and a 2-character ASCII id cost 1+1+4 and 1+1+2, 10 bytes in all,
        // before unknown bytes are added.
        override fun encodedSize(value: StartTmnMiryo): Int = value.unknownFields.size +
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.miryoData) + ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.miryoTransactionId)

        override fun encode(writer: ProtoWriter, value: StartTmnMiryo): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 before tag 1 here because the reverse writer flips the order, giving tag 1 first
        // in the output.
        override fun encode(writer: ReverseProtoWriter, value: StartTmnMiryo): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
        }

        // Both fields must appear at least once; a repeated tag keeps its last value.
        override fun decode(reader: ProtoReader): StartTmnMiryo {
          var miryoData: ByteString? = null
          var miryoTransactionId: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> miryoData = ProtoAdapter.BYTES.decode(reader)
              2 -> miryoTransactionId = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return StartTmnMiryo(miryoData = miryoData ?: throw missingRequiredFields(miryoData,
              "miryoData"), miryoTransactionId = miryoTransactionId ?: throw
              missingRequiredFields(miryoTransactionId, "miryoTransactionId"), unknownFields =
              unknownFields)
        }

        override fun redact(value: StartTmnMiryo): StartTmnMiryo =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A message with no declared fields; everything read for it lands in unknownFields.
   */
  class AckTmnWriteNotify(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<AckTmnWriteNotify, AckTmnWriteNotify.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AckTmnWriteNotify) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Like the outer type, hashes the unknown bytes directly on each call without caching.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "AckTmnWriteNotify{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AckTmnWriteNotify =
        AckTmnWriteNotify(unknownFields)

    class Builder : Message.Builder<AckTmnWriteNotify, Builder>() {
      override fun build(): AckTmnWriteNotify = AckTmnWriteNotify(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AckTmnWriteNotify> = object : ProtoAdapter<AckTmnWriteNotify>(
        FieldEncoding.LENGTH_DELIMITED, 
        AckTmnWriteNotify::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction.AckTmnWriteNotify",
        PROTO_2, 
        null, 
        "tmn_message.proto"
      ) {
        // Size is just the preserved bytes, so a freshly built instance encodes to zero bytes.
        override fun encodedSize(value: AckTmnWriteNotify): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: AckTmnWriteNotify): Unit {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: AckTmnWriteNotify): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Passing readUnknownField as the per-tag handler keeps every tag present, so nothing is
        // rejected and nothing can be missing.
        override fun decode(reader: ProtoReader): AckTmnWriteNotify {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return AckTmnWriteNotify(unknownFields)
        }

        // Strips the only content this type holds, so every redacted instance equals a newly built
        // one.
        override fun redact(value: AckTmnWriteNotify): AckTmnWriteNotify =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Also carries no declared fields and is encoded, decoded and redacted exactly like
   * AckTmnWriteNotify.
   */
  class CancelTmnRequest(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CancelTmnRequest, CancelTmnRequest.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelTmnRequest) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CancelTmnRequest{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CancelTmnRequest =
        CancelTmnRequest(unknownFields)

    class Builder : Message.Builder<CancelTmnRequest, Builder>() {
      override fun build(): CancelTmnRequest = CancelTmnRequest(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CancelTmnRequest> = object : ProtoAdapter<CancelTmnRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        CancelTmnRequest::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction.CancelTmnRequest",
        PROTO_2, 
        null, 
        "tmn_message.proto"
      ) {
        override fun encodedSize(value: CancelTmnRequest): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: CancelTmnRequest): Unit {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CancelTmnRequest): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is collected as unknown, so any well-formed field data decodes without error.
        override fun decode(reader: ProtoReader): CancelTmnRequest {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return CancelTmnRequest(unknownFields)
        }

        override fun redact(value: CancelTmnRequest): CancelTmnRequest =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the outer type, which has no tags of its own and so only passes the unknown bytes
   * through.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnInteraction> = object : ProtoAdapter<TmnInteraction>(
      FieldEncoding.LENGTH_DELIMITED, 
      TmnInteraction::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.TmnInteraction",
      PROTO_2, 
      null, 
      "tmn_message.proto"
    ) {
      override fun encodedSize(value: TmnInteraction): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: TmnInteraction): Unit {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TmnInteraction): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // Reads every tag as unknown and keeps the bytes, so re-encoding reproduces the fields that
      // were read.
      override fun decode(reader: ProtoReader): TmnInteraction {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return TmnInteraction(unknownFields)
      }

      // Redaction leaves an instance with no content, equal to TmnInteraction() with default
      // arguments.
      override fun redact(value: TmnInteraction): TmnInteraction =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Fixed serialization version for the outer class, matching the nested types' value of zero.
     */
    private const val serialVersionUID: Long = 0L
  }
}
