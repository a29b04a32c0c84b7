/*
 * Carries one optional nested StartTmnPaymentInteraction, which in turn holds four required
 * fields: a request-type enum, a transaction id string, a brand enum and an int64 amount. Each
 * level has its own ADAPTER; the outer one hands tag 1 to the nested ADAPTER for size, encoding,
 * decoding and redaction, and the nested one hands its enum tags to the enum ADAPTERs. A nested
 * value cannot exist with a field missing, because both its Builder.build() and its decode throw
 * through missingRequiredFields when any of the four is null. CREATOR at each level parcels
 * through the matching ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * The reader's TMN payment start as the buyer side reports it to the seller: the same fields and
 * enum values as cardreader.proto.TmnInteraction.StartTmnPaymentInteraction.
 * Field tags are numbered in declaration order.
 */
class TmnPaymentFeatureResult(
  start_tmn_payment_interaction: StartTmnPaymentInteraction? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TmnPaymentFeatureResult, TmnPaymentFeatureResult.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult\$StartTmnPaymentInteraction#ADAPTER"
  )
  @JvmField
  val start_tmn_payment_interaction: StartTmnPaymentInteraction? = start_tmn_payment_interaction

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copies the nested reference along with the unknown bytes, so build() on the result equals
    // this message.
    builder.start_tmn_payment_interaction = start_tmn_payment_interaction
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnPaymentFeatureResult) return false
    if (unknownFields != other.unknownFields) return false
    // Uses the nested message's equals, which compares its unknown bytes and all four fields.
    if (start_tmn_payment_interaction != other.start_tmn_payment_interaction) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null nested value adds 0; otherwise its own cached hash is mixed in with the multiplier
      // 37.
      result = result * 37 + (start_tmn_payment_interaction?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested value prints through its own toString, so the output nests braces, as in
    // TmnPaymentFeatureResult{start_tmn_payment_interaction=StartTmnPaymentInteraction{requestType=...}};
    // a null value gives TmnPaymentFeatureResult{}.
    if (start_tmn_payment_interaction != null) result += """start_tmn_payment_interaction=$start_tmn_payment_interaction"""
    return result.joinToString(prefix = "TmnPaymentFeatureResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    start_tmn_payment_interaction: StartTmnPaymentInteraction? = this.start_tmn_payment_interaction,
    unknownFields: ByteString = this.unknownFields
  ): TmnPaymentFeatureResult = TmnPaymentFeatureResult(start_tmn_payment_interaction, unknownFields)

  class Builder : Message.Builder<TmnPaymentFeatureResult, Builder>() {
    @JvmField
    var start_tmn_payment_interaction: StartTmnPaymentInteraction? = null

    fun start_tmn_payment_interaction(start_tmn_payment_interaction: StartTmnPaymentInteraction?): Builder {
      this.start_tmn_payment_interaction = start_tmn_payment_interaction
      return this
    }

    override fun build(): TmnPaymentFeatureResult = TmnPaymentFeatureResult(
      start_tmn_payment_interaction = start_tmn_payment_interaction,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TmnPaymentFeatureResult> = object : ProtoAdapter<TmnPaymentFeatureResult>(
      FieldEncoding.LENGTH_DELIMITED,
      TmnPaymentFeatureResult::class,
      "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: TmnPaymentFeatureResult): Int {
        var size = value.unknownFields.size
        // For a nested body of n bytes this adds 1 key byte, the varint length of n, and n itself;
        // a 12-byte body costs 14, and null costs 0.
        size += StartTmnPaymentInteraction.ADAPTER.encodedSizeWithTag(1, value.start_tmn_payment_interaction)
        return size
      }

      override fun encode(writer: ProtoWriter, value: TmnPaymentFeatureResult) {
        // The forward writer emits known fields first and the unknown bytes after them.
        StartTmnPaymentInteraction.ADAPTER.encodeWithTag(writer, 1, value.start_tmn_payment_interaction)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TmnPaymentFeatureResult) {
        // The reverse writer builds output from the end backwards, so writing the unknown bytes
        // first and field 1 last yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        StartTmnPaymentInteraction.ADAPTER.encodeWithTag(writer, 1, value.start_tmn_payment_interaction)
      }

      override fun decode(reader: ProtoReader): TmnPaymentFeatureResult {
        var start_tmn_payment_interaction: StartTmnPaymentInteraction? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the second decoded value replaces the first; an invalid
            // nested message throws from the nested decode.
            1 -> start_tmn_payment_interaction = StartTmnPaymentInteraction.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TmnPaymentFeatureResult(
          start_tmn_payment_interaction = start_tmn_payment_interaction,
          unknownFields = unknownFields
        )
      }

      // The nested value goes through its own redact, which clears only its unknown bytes; null
      // stays null.
      override fun redact(value: TmnPaymentFeatureResult): TmnPaymentFeatureResult = value.copy(
        start_tmn_payment_interaction = value.start_tmn_payment_interaction?.let(StartTmnPaymentInteraction.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TmnPaymentFeatureResult> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The four fields are non-null constructor parameters, so an instance always has every required
   * value; only the builder and decode paths can hold them as null.
   */
  class StartTmnPaymentInteraction(
    requestType: TmnRequestType,
    transactionId: String,
    brandId: TmnBrandId,
    amountAuthorized: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<StartTmnPaymentInteraction, StartTmnPaymentInteraction.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult\$StartTmnPaymentInteraction\$TmnRequestType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    /**
     * The REQUIRED label matches the non-null type; the field is written on every encode, even
     * when it holds TMN_REQUEST_TRANSACTION.
     */
    @JvmField
    val requestType: TmnRequestType = requestType

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val transactionId: String = transactionId

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.buyer.TmnPaymentFeatureResult\$StartTmnPaymentInteraction\$TmnBrandId#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val brandId: TmnBrandId = brandId

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val amountAuthorized: Long = amountAuthorized

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.requestType = requestType
      builder.transactionId = transactionId
      builder.brandId = brandId
      // Copies all four values and the unknown bytes, so an untouched builder rebuilds an equal
      // message.
      builder.amountAuthorized = amountAuthorized
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is StartTmnPaymentInteraction) return false
      // Unknown bytes are compared first, then the fields in tag order; any mismatch returns false
      // at once.
      if (unknownFields != other.unknownFields) return false
      if (requestType != other.requestType) return false
      if (transactionId != other.transactionId) return false
      if (brandId != other.brandId) return false
      if (amountAuthorized != other.amountAuthorized) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The fields are folded in tag order, each step multiplying by 37, so reordering these
        // lines would change every hash.
        result = result * 37 + requestType.hashCode()
        result = result * 37 + transactionId.hashCode()
        result = result * 37 + brandId.hashCode()
        // Long.hashCode folds the high 32 bits into the low 32 bits; an amount of 1000 contributes
        // 1000.
        result = result * 37 + amountAuthorized.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // All four fields are non-null, so each is always printed; the transaction id appears in
      // full.
      result += """requestType=$requestType"""
      result += """transactionId=$transactionId"""
      result += """brandId=$brandId"""
      result += """amountAuthorized=$amountAuthorized"""
      return result.joinToString(prefix = "StartTmnPaymentInteraction{", separator = ", ", postfix = "}")
    }

    fun copy(
      requestType: TmnRequestType = this.requestType,
      transactionId: String = this.transactionId,
      brandId: TmnBrandId = this.brandId,
      amountAuthorized: Long = this.amountAuthorized,
      unknownFields: ByteString = this.unknownFields
    ): StartTmnPaymentInteraction = StartTmnPaymentInteraction(requestType, transactionId, brandId, amountAuthorized, unknownFields)

    class Builder : Message.Builder<StartTmnPaymentInteraction, Builder>() {
      // The builder fields are nullable so that values can be set one by one; build() checks them.
      @JvmField
      var requestType: TmnRequestType? = null

      @JvmField
      var transactionId: String? = null

      @JvmField
      var brandId: TmnBrandId? = null

      @JvmField
      var amountAuthorized: Long? = null

      fun requestType(requestType: TmnRequestType?): Builder {
        this.requestType = requestType
        return this
      }

      fun transactionId(transactionId: String?): Builder {
        this.transactionId = transactionId
        return this
      }

      fun brandId(brandId: TmnBrandId?): Builder {
        this.brandId = brandId
        return this
      }

      fun amountAuthorized(amountAuthorized: Long?): Builder {
        this.amountAuthorized = amountAuthorized
        return this
      }

      // The elvis checks run in argument order, so the first null field in the order requestType,
      // transactionId, brandId, amountAuthorized is the one named in the thrown exception.
      override fun build(): StartTmnPaymentInteraction = StartTmnPaymentInteraction(
        requestType = requestType ?: throw missingRequiredFields(requestType, "requestType"),
        transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
        brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
        amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<StartTmnPaymentInteraction> = object : ProtoAdapter<StartTmnPaymentInteraction>(
        FieldEncoding.LENGTH_DELIMITED,
        StartTmnPaymentInteraction::class,
        "type.googleapis.com/squareup.comms.TmnPaymentFeatureResult.StartTmnPaymentInteraction",
        Syntax.PROTO_2,
        null,
        "comms.proto"
      ) {
        override fun encodedSize(value: StartTmnPaymentInteraction): Int {
          var size = value.unknownFields.size
          size += TmnRequestType.ADAPTER.encodedSizeWithTag(1, value.requestType)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transactionId)
          size += TmnBrandId.ADAPTER.encodedSizeWithTag(3, value.brandId)
          // Example: TMN_REQUEST_CHECK_BALANCE (2 bytes), transactionId "abc" (5),
          // TMN_BRAND_ID_SUICA (2) and an amount of 1000 (1 key byte plus 2 varint bytes, 3) total
          // 12 plus any unknown bytes; a negative amount takes a 10-byte varint, so -1 costs 11.
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.amountAuthorized)
          return size
        }

        override fun encode(writer: ProtoWriter, value: StartTmnPaymentInteraction) {
          TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          // The forward order is tags 1 to 4, then the unknown bytes.
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: StartTmnPaymentInteraction) {
          // Written in the exact reverse of the forward encode (unknown bytes, then tags 4 to 1),
          // so the final bytes come out in the same order.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.amountAuthorized)
          TmnBrandId.ADAPTER.encodeWithTag(writer, 3, value.brandId)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transactionId)
          TmnRequestType.ADAPTER.encodeWithTag(writer, 1, value.requestType)
        }

        override fun decode(reader: ProtoReader): StartTmnPaymentInteraction {
          var requestType: TmnRequestType? = null
          var transactionId: String? = null
          var brandId: TmnBrandId? = null
          var amountAuthorized: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If the varint names no constant (say 9), the exception carries that number and it
              // is kept as an unknown varint on tag 1; requestType stays null, so unless a valid
              // tag 1 also arrives, the required check below throws.
              1 -> try {
                requestType = TmnRequestType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // As with every tag here, a repeated tag 2 overwrites the earlier value.
              2 -> transactionId = ProtoAdapter.STRING.decode(reader)
              3 -> try {
                brandId = TmnBrandId.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Same handling as tag 1: an unlisted brand number is kept in the unknown fields,
                // and brandId stays null.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // Read as a plain varint, so negative amounts round-trip through their 10-byte form.
              4 -> amountAuthorized = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A field that was absent, or that held only unlisted enum numbers, is still null here
          // and makes decode throw instead of returning a partial message.
          return StartTmnPaymentInteraction(
            requestType = requestType ?: throw missingRequiredFields(requestType, "requestType"),
            transactionId = transactionId ?: throw missingRequiredFields(transactionId, "transactionId"),
            brandId = brandId ?: throw missingRequiredFields(brandId, "brandId"),
            amountAuthorized = amountAuthorized ?: throw missingRequiredFields(amountAuthorized, "amountAuthorized"),
            unknownFields = unknownFields
          )
        }

        // transactionId and amountAuthorized pass through redaction unchanged; only the unknown
        // bytes are cleared.
        override fun redact(value: StartTmnPaymentInteraction): StartTmnPaymentInteraction = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<StartTmnPaymentInteraction> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant's value is its wire number, 0 to 6.
     */
    enum class TmnRequestType(override val value: Int) : WireEnum {
      TMN_REQUEST_TRANSACTION(0),
      TMN_REQUEST_CHECK_BALANCE(1),
      TMN_REQUEST_CANCELLATION(2),
      TMN_REQUEST_CHECK_HISTORY(3),
      TMN_REQUEST_ONLINE_TEST(4),
      TMN_REQUEST_CHECK_RESULT(5),
      TMN_REQUEST_VOID_UNKNOWN(6);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TmnRequestType> = TmnRequestTypeAdapter(TmnRequestType::class, Syntax.PROTO_2, TMN_REQUEST_TRANSACTION)

        @JvmStatic
        fun fromValue(value: Int): TmnRequestType? = when (value) {
          0 -> TMN_REQUEST_TRANSACTION
          1 -> TMN_REQUEST_CHECK_BALANCE
          2 -> TMN_REQUEST_CANCELLATION
          3 -> TMN_REQUEST_CHECK_HISTORY
          4 -> TMN_REQUEST_ONLINE_TEST
          5 -> TMN_REQUEST_CHECK_RESULT
          6 -> TMN_REQUEST_VOID_UNKNOWN
          else -> null
        }
      }
    }

    /**
     * Each constant's value is its wire number, 0 to 7.
     */
    enum class TmnBrandId(override val value: Int) : WireEnum {
      TMN_BRAND_ID_COMMON(0),
      TMN_BRAND_ID_QUICPAY(1),
      TMN_BRAND_ID_ID(2),
      TMN_BRAND_ID_SUICA(3),
      TMN_BRAND_ID_RAKUTEN(4),
      TMN_BRAND_ID_WAON(5),
      TMN_BRAND_ID_NANACO(6),
      TMN_BRAND_ID_PITAPA(7);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TmnBrandId> = TmnBrandIdAdapter(TmnBrandId::class, Syntax.PROTO_2, TMN_BRAND_ID_COMMON)

        @JvmStatic
        fun fromValue(value: Int): TmnBrandId? = when (value) {
          0 -> TMN_BRAND_ID_COMMON
          1 -> TMN_BRAND_ID_QUICPAY
          2 -> TMN_BRAND_ID_ID
          3 -> TMN_BRAND_ID_SUICA
          4 -> TMN_BRAND_ID_RAKUTEN
          5 -> TMN_BRAND_ID_WAON
          6 -> TMN_BRAND_ID_NANACO
          7 -> TMN_BRAND_ID_PITAPA
          else -> null
        }
      }
    }
  }
}
