/*
 * Holds a protobuf message with an optional brand string and two optional nested detail messages,
 * and converts it to and from the wire format through ADAPTER in the companion object. Instances
 * are immutable, so changes go through copy or through newBuilder. newBuilder seeds a Builder with
 * the current values and unknown fields, so build returns an equal message. ADAPTER sizes, writes
 * and reads the fields under tags 1, 2 and 3, and keeps any other tag as raw unknown bytes so it
 * survives a decode and re-encode.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is nullable and defaults to null, and a null field is left out of both the
 * encoded bytes and toString.
 */
public class BuyNowPayLaterDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val brand: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.AfterpayDetails#ADAPTER"
  )
  @JvmField
  public val afterpay_details: AfterpayDetails? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.ClearpayDetails#ADAPTER"
  )
  @JvmField
  public val clearpay_details: ClearpayDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BuyNowPayLaterDetails, BuyNowPayLaterDetails.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.afterpay_details = afterpay_details
    builder.clearpay_details = clearpay_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same three fields but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyNowPayLaterDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (afterpay_details != other.afterpay_details) return false
    if (clearpay_details != other.clearpay_details) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash works out to 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the next field's hash, or 0 for null, and Int overflow wraps.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (afterpay_details?.hashCode() ?: 0)
      result = result * 37 + (clearpay_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A message with no fields set prints as BuyNowPayLaterDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (afterpay_details != null) result += """afterpay_details=$afterpay_details"""
    if (clearpay_details != null) result += """clearpay_details=$clearpay_details"""
    return result.joinToString(prefix = "BuyNowPayLaterDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(brand = "x") changes only brand and keeps
   * the nested messages and unknown fields.
   */
  public fun copy(
    brand: String? = this.brand,
    afterpay_details: AfterpayDetails? = this.afterpay_details,
    clearpay_details: ClearpayDetails? = this.clearpay_details,
    unknownFields: ByteString = this.unknownFields
  ): BuyNowPayLaterDetails = BuyNowPayLaterDetails(brand, afterpay_details, clearpay_details,
      unknownFields)

  public class Builder :
      Message.Builder<BuyNowPayLaterDetails, Builder>() {
    @JvmField
    public var brand: String? = null

    @JvmField
    public var afterpay_details: AfterpayDetails? = null

    @JvmField
    public var clearpay_details: ClearpayDetails? = null

    public fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    public
        fun afterpay_details(afterpay_details: AfterpayDetails?): Builder {
      this.afterpay_details = afterpay_details
      return this
    }

    public
        fun clearpay_details(clearpay_details: ClearpayDetails?): Builder {
      this.clearpay_details = clearpay_details
      return this
    }

    public override fun build(): BuyNowPayLaterDetails = BuyNowPayLaterDetails(
      brand = brand,
      afterpay_details = afterpay_details,
      clearpay_details = clearpay_details,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BuyNowPayLaterDetails> = object :
        ProtoAdapter<BuyNowPayLaterDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      BuyNowPayLaterDetails::class,
      "type.googleapis.com/squareup.connect.v2.BuyNowPayLaterDetails",
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // A null field adds nothing. For example, brand "abc" alone with no unknown fields takes one
      // key byte, one length byte and three UTF-8 bytes, for a size of 5.
      override fun encodedSize(value: BuyNowPayLaterDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
        size += AfterpayDetails.ADAPTER.encodedSizeWithTag(2, value.afterpay_details)
        size += ClearpayDetails.ADAPTER.encodedSizeWithTag(3, value.clearpay_details)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BuyNowPayLaterDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        AfterpayDetails.ADAPTER.encodeWithTag(writer, 2, value.afterpay_details)
        ClearpayDetails.ADAPTER.encodeWithTag(writer, 3, value.clearpay_details)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in last to first. The bytes
      // then come out in the same order as the forward encode: tag 1, 2, 3, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: BuyNowPayLaterDetails) {
        writer.writeBytes(value.unknownFields)
        ClearpayDetails.ADAPTER.encodeWithTag(writer, 3, value.clearpay_details)
        AfterpayDetails.ADAPTER.encodeWithTag(writer, 2, value.afterpay_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
      }

      // If a tag appears more than once, the later value replaces the earlier one, and that
      // includes the nested messages. Fields missing from the input stay null.
      override fun decode(reader: ProtoReader): BuyNowPayLaterDetails {
        var brand: String? = null
        var afterpay_details: AfterpayDetails? = null
        var clearpay_details: ClearpayDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = ProtoAdapter.STRING.decode(reader)
            2 -> afterpay_details = AfterpayDetails.ADAPTER.decode(reader)
            3 -> clearpay_details = ClearpayDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BuyNowPayLaterDetails(
          brand = brand,
          afterpay_details = afterpay_details,
          clearpay_details = clearpay_details,
          unknownFields = unknownFields
        )
      }

      // brand is kept unchanged, the nested messages are redacted by their own adapters, and
      // unknown fields are dropped.
      override fun redact(value: BuyNowPayLaterDetails): BuyNowPayLaterDetails = value.copy(
        afterpay_details = value.afterpay_details?.let(AfterpayDetails.ADAPTER::redact),
        clearpay_details = value.clearpay_details?.let(ClearpayDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling and unparceling run through ADAPTER's encode and decode.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BuyNowPayLaterDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
