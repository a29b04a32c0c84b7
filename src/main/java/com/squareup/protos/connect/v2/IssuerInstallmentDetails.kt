/*
 * Models installment details as two optional proto2 fields, an enum type at tag 1 and an int32
 * count at tag 2, plus any unrecognized bytes kept in unknownFields. The companion ADAPTER is the
 * one codec. Encoding writes tag 1, then tag 2, then the unknown bytes. Decoding rebuilds an
 * instance and routes unmatched tags or unknown enum numbers into unknownFields, so they survive a
 * re-encode. Builder and copy produce new instances, and equals, hashCode and toString all read
 * the same two fields plus unknownFields.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

@Suppress("DEPRECATION")
class IssuerInstallmentDetails(
  @field:WireField(
    tag = 1,
    adapter =
        "com.squareup.protos.connect.v2.IssuerInstallmentDetails${'$'}IssuerInstallmentType#ADAPTER"
  )
  public val type: IssuerInstallmentType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public val installment_count: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IssuerInstallmentDetails, IssuerInstallmentDetails.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Carries unknownFields into the builder so build() reproduces them; without this a rebuilt
   * message would lose fields this code does not recognize.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.installment_count = installment_count
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IssuerInstallmentDetails) return false
    // Unknown bytes take part in equality, so two messages with equal type and count but different
    // unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (installment_count != other.installment_count) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, where 0 means not yet computed, so a computed
    // value of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Multiplying by 37 before each addition makes field order matter; a null field contributes
      // 0.
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (installment_count?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so type FIXED with count 3 prints
    // IssuerInstallmentDetails{type=FIXED, installment_count=3}, and an empty message prints
    // IssuerInstallmentDetails{}.
    if (type != null) result += """type=$type"""
    if (installment_count != null) result += """installment_count=$installment_count"""
    return result.joinToString(prefix = "IssuerInstallmentDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    type: IssuerInstallmentType? = this.type,
    installment_count: Int? = this.installment_count,
    unknownFields: ByteString = this.unknownFields
  ): IssuerInstallmentDetails = IssuerInstallmentDetails(type, installment_count, unknownFields)

  public class Builder : Message.Builder<IssuerInstallmentDetails, Builder>() {
    @JvmField
    public var type: IssuerInstallmentType? = null

    @JvmField
    public var installment_count: Int? = null

    public fun type(type: IssuerInstallmentType?): Builder {
      this.type = type
      return this
    }

    public fun installment_count(installment_count: Int?): Builder {
      this.installment_count = installment_count
      return this
    }

    public override fun build(): IssuerInstallmentDetails = IssuerInstallmentDetails(
      type = type,
      installment_count = installment_count,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Each constant's value is the number written on the wire under tag 1.
   */
  public enum class IssuerInstallmentType(
    override val `value`: Int
  ) : WireEnum {
    /**
     * The card was not used to make an installment payment.
     */
    NO_INSTALLMENTS(0),

    /**
     * The card was used to make a payment with a fixed number of installments.
     */
    FIXED(1),

    /**
     * A revolving credit card was used to make the payment.
     */
    REVOLVING(2),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IssuerInstallmentType> =
          object : EnumAdapter<IssuerInstallmentType>(
          IssuerInstallmentType::class,
          Syntax.PROTO_2,
          NO_INSTALLMENTS
          ) {
        // Delegates to the companion lookup so the adapter and Java callers share one mapping; a
        // null result here makes the enum decoder throw EnumConstantNotFoundException.
        override fun fromValue(`value`: Int): IssuerInstallmentType? = IssuerInstallmentType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): IssuerInstallmentType? = when (value) {
        // Any number other than 0, 1 or 2 yields null rather than a constant.
        0 -> NO_INSTALLMENTS
        1 -> FIXED
        2 -> REVOLVING
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IssuerInstallmentDetails> = object :
        ProtoAdapter<IssuerInstallmentDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      IssuerInstallmentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.IssuerInstallmentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: IssuerInstallmentDetails): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing; this total
        // must match what encode writes.
        size += IssuerInstallmentType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.installment_count)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IssuerInstallmentDetails) {
        IssuerInstallmentType.ADAPTER.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.installment_count)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in opposite order here to
      // produce the same byte layout as the forward encode: tag 1, tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: IssuerInstallmentDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.installment_count)
        IssuerInstallmentType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      override fun decode(reader: ProtoReader): IssuerInstallmentDetails {
        var type: IssuerInstallmentType? = null
        var installment_count: Int? = null
        // forEachTag reads to the end of the message and returns the bytes collected for unmatched
        // tags; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this code does not know, for example 7, is not dropped: type stays
            // null and 7 is stored as a varint under tag 1 in unknownFields, so encoding again
            // emits it.
            1 -> try {
              type = IssuerInstallmentType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> installment_count = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IssuerInstallmentDetails(
          type = type,
          installment_count = installment_count,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps type and installment_count and clears only the unrecognized bytes.
      override fun redact(value: IssuerInstallmentDetails): IssuerInstallmentDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built from ADAPTER, so parceling follows the same encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<IssuerInstallmentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
