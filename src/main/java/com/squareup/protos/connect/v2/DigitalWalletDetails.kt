/*
 * Holds a wallet payment's brand string and an optional nested CashAppDetails, plus unknown bytes
 * kept from decoding. ADAPTER maps these to tags 1 and 2, and Payment embeds this message at its
 * tag 13 through the same ADAPTER. Builder, newBuilder and copy provide the mutable path and the
 * copy-with-changes path. redact keeps brand and passes cash_app_details to that type's own
 * redact.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Details of a digital wallet payment: the wallet brand and, for Cash App, the buyer.
 */
public class DigitalWalletDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val brand: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CashAppDetails#ADAPTER",
  )
  public val cash_app_details: CashAppDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DigitalWalletDetails, DigitalWalletDetails.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.cash_app_details = cash_app_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes must also match, so instances that differ only in unread extras are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DigitalWalletDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (brand != other.brand) return false
    if (cash_app_details != other.cash_app_details) return false
    return true
  }

  /**
   * Computes U*37 + the brand hash, then multiplies by 37 and adds the Cash App hash, with null
   * adding 0. With both fields null the result is U*37*37. The value is cached in the inherited
   * field unless it comes out as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (brand?.hashCode() ?: 0)
      result = result * 37 + (cash_app_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * brand goes through sanitize, while cash_app_details prints through its own toString, so its
   * braces appear nested inside these.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (brand != null) result += """brand=${sanitize(brand)}"""
    if (cash_app_details != null) result += """cash_app_details=$cash_app_details"""
    return result.joinToString(prefix = "DigitalWalletDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, unknownFields included, so copy(brand = x) keeps
   * any extras.
   */
  public fun copy(
    brand: String? = this.brand,
    cash_app_details: CashAppDetails? = this.cash_app_details,
    unknownFields: ByteString = this.unknownFields,
  ): DigitalWalletDetails = DigitalWalletDetails(brand, cash_app_details, unknownFields)

  public class Builder : Message.Builder<DigitalWalletDetails, Builder>() {
    @JvmField
    public var brand: String? = null

    @JvmField
    public var cash_app_details: CashAppDetails? = null

    public fun brand(brand: String?): Builder {
      this.brand = brand
      return this
    }

    public fun cash_app_details(cash_app_details: CashAppDetails?): Builder {
      this.cash_app_details = cash_app_details
      return this
    }

    // Unknown bytes added to this builder become the new message's unknownFields.
    public override fun build(): DigitalWalletDetails = DigitalWalletDetails(
      brand = brand,
      cash_app_details = cash_app_details,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DigitalWalletDetails> = object : ProtoAdapter<DigitalWalletDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DigitalWalletDetails::class,
      "type.googleapis.com/squareup.connect.v2.DigitalWalletDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Null fields add 0. A nine-character brand adds 1 key byte + 1 length byte + 9 = 11. The
      // nested message adds its key, its length prefix and its own adapter's size.
      public override fun encodedSize(`value`: DigitalWalletDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.brand)
        size += CashAppDetails.ADAPTER.encodedSizeWithTag(2, value.cash_app_details)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DigitalWalletDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_app_details)
        writer.writeBytes(value.unknownFields)
      }

      // Writes the unknown bytes, then tag 2, then tag 1. The back-to-front writer lays these out
      // as tag 1, tag 2, unknown bytes, which matches the forward overload.
      public override fun encode(writer: ReverseProtoWriter, `value`: DigitalWalletDetails) {
        writer.writeBytes(value.unknownFields)
        CashAppDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_app_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.brand)
      }

      // Tags other than 1 and 2 are kept as unknown bytes instead of failing the decode. A
      // repeated tag keeps its last value.
      public override fun decode(reader: ProtoReader): DigitalWalletDetails {
        var brand: String? = null
        var cash_app_details: CashAppDetails? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = ProtoAdapter.STRING.decode(reader)
            2 -> cash_app_details = CashAppDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DigitalWalletDetails(
          brand = brand,
          cash_app_details = cash_app_details,
          unknownFields = unknownFields
        )
      }

      // Only the nested message is redacted, and only when present. brand is kept and the unknown
      // bytes are cleared.
      public override fun redact(`value`: DigitalWalletDetails): DigitalWalletDetails = value.copy(
        cash_app_details = value.cash_app_details?.let(CashAppDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER's encoded bytes, so a parcelled copy equals the original.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DigitalWalletDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
