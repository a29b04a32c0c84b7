/*
 * Describes a payment recorded from an outside source as three optional strings and an optional
 * Money fee, plus unknown bytes kept through decode. ADAPTER maps these to tags 1 to 4 in
 * encodedSize, both encode overloads and decode, and Payment nests this message at its tag 12.
 * Builder setters chain by returning the builder; newBuilder copies an instance into one, and
 * build returns to the immutable form. redact leaves the strings as they are, sends the fee
 * through Money's redact and drops the unknown bytes.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Details of a payment taken outside the card reader (cheque, bank transfer, another
 * processor); type and source say what it was, source_fee_money what that source charged.
 */
public class ExternalPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val type: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val source_fee_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ExternalPaymentDetails, ExternalPaymentDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so the builder round-trips the message
   * unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.type = type
    builder.source = source
    builder.source_id = source_id
    builder.source_fee_money = source_fee_money
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the unknown bytes, then each field in tag order, returning at the first difference.
   * source_fee_money is compared using Money's own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExternalPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (source != other.source) return false
    if (source_id != other.source_id) return false
    if (source_fee_money != other.source_fee_money) return false
    return true
  }

  /**
   * Each step is result*37 + the next hash, with null adding 0, and overflow wraps within Int.
   * Example: with unknown-bytes hash U and only type set, with hash T, the result is 37*37*37*37*U
   * + 37*37*37*T. The value is cached in the inherited field, and a result of 0 is recomputed on
   * each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (source_fee_money?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty message prints ExternalPaymentDetails{}, and one holding
   * only type "X" prints ExternalPaymentDetails{type=X}. The fee prints through Money's toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${sanitize(type)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    if (source_fee_money != null) result += """source_fee_money=$source_fee_money"""
    return result.joinToString(prefix = "ExternalPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults take this instance's values. The new instance refers to the same Money object as the
   * old one.
   */
  public fun copy(
    type: String? = this.type,
    source: String? = this.source,
    source_id: String? = this.source_id,
    source_fee_money: Money? = this.source_fee_money,
    unknownFields: ByteString = this.unknownFields,
  ): ExternalPaymentDetails = ExternalPaymentDetails(type, source, source_id, source_fee_money, unknownFields)

  public class Builder : Message.Builder<ExternalPaymentDetails, Builder>() {
    @JvmField
    public var type: String? = null

    @JvmField
    public var source: String? = null

    @JvmField
    public var source_id: String? = null

    @JvmField
    public var source_fee_money: Money? = null

    // Each setter stores its argument as given and returns this builder so calls can chain.
    public fun type(type: String?): Builder {
      this.type = type
      return this
    }

    public fun source(source: String?): Builder {
      this.source = source
      return this
    }

    public fun source_id(source_id: String?): Builder {
      this.source_id = source_id
      return this
    }

    public fun source_fee_money(source_fee_money: Money?): Builder {
      this.source_fee_money = source_fee_money
      return this
    }

    public override fun build(): ExternalPaymentDetails = ExternalPaymentDetails(
      type = type,
      source = source,
      source_id = source_id,
      source_fee_money = source_fee_money,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExternalPaymentDetails> = object : ProtoAdapter<ExternalPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      ExternalPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.ExternalPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Sums key-plus-payload sizes, with null fields adding 0; Money's share comes from its own
      // adapter plus a key and length prefix. A 10-character source_id adds 1 key byte + 1 length
      // byte + 10 = 12.
      public override fun encodedSize(`value`: ExternalPaymentDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.source_fee_money)
        return size
      }

      // Writes tags 1 to 4 forward and then the unknown bytes. The reverse overload below writes
      // the mirror sequence so both produce the same bytes.
      public override fun encode(writer: ProtoWriter, `value`: ExternalPaymentDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
        Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first and tag 1 last because this writer fills from the end of its
      // buffer.
      public override fun encode(writer: ReverseProtoWriter, `value`: ExternalPaymentDetails) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 4, value.source_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
      }

      // Locals start at null, so absent tags stay null, and each known tag overwrites its local.
      // The fee's bytes are decoded by Money.ADAPTER as a nested message. Unrecognised tags go to
      // readUnknownField and come back from forEachTag as unknownFields.
      public override fun decode(reader: ProtoReader): ExternalPaymentDetails {
        var type: String? = null
        var source: String? = null
        var source_id: String? = null
        var source_fee_money: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> type = ProtoAdapter.STRING.decode(reader)
            2 -> source = ProtoAdapter.STRING.decode(reader)
            3 -> source_id = ProtoAdapter.STRING.decode(reader)
            4 -> source_fee_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ExternalPaymentDetails(
          type = type,
          source = source,
          source_id = source_id,
          source_fee_money = source_fee_money,
          unknownFields = unknownFields
        )
      }

      // source_fee_money is the only field that goes through a redact step, and only when it is
      // non-null. type, source and source_id are kept as given.
      public override fun redact(`value`: ExternalPaymentDetails): ExternalPaymentDetails = value.copy(
        source_fee_money = value.source_fee_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes and reads ADAPTER's encoded bytes, so unknown bytes are kept across a
     * Parcel.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ExternalPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
