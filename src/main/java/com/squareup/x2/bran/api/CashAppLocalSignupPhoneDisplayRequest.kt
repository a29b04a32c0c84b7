/*
 * Holds the three required parts of a phone-entry signup screen request (brand, phone data, terms
 * data) as an immutable Wire proto2 message, and converts it to and from the protobuf wire format
 * and Android parcels. The companion ADAPTER does all encoding, decoding and redaction by handing
 * each field to that field type's own ADAPTER, and CREATOR reuses ADAPTER. Instances come from the
 * constructor, copy, the Builder or ADAPTER.decode. Unknown tags read while decoding are kept in
 * unknownFields and written back on encode, so they survive a round trip.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class CashAppLocalSignupPhoneDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalBrand#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val brand: BFDCashAppLocalBrand,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupPhoneData#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val phone_data: CashAppLocalSignupPhoneData,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.CashAppLocalSignupTermsData#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val terms_data: CashAppLocalSignupTermsData,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupPhoneDisplayRequest, CashAppLocalSignupPhoneDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Preloads every field and the unknown fields, so calling build() with no changes yields an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.brand = brand
    builder.phone_data = phone_data
    builder.terms_data = terms_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared too, so messages with the same three fields but different retained
   * unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupPhoneDisplayRequest) return false
    return unknownFields == other.unknownFields &&
        brand == other.brand &&
        phone_data == other.phone_data &&
        terms_data == other.terms_data
  }

  /**
   * The result is cached in super.hashCode, with 0 meaning not yet computed, so a message whose
   * combined hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + brand.hashCode()
      result = result * 37 + phone_data.hashCode()
      result = result * 37 + terms_data.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * unknownFields are left out of the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """brand=$brand"""
    result += """phone_data=$phone_data"""
    result += """terms_data=$terms_data"""
    return result.joinToString(prefix = "CashAppLocalSignupPhoneDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument left out keeps the current value, and this message is not changed.
   */
  fun copy(
    brand: BFDCashAppLocalBrand = this.brand,
    phone_data: CashAppLocalSignupPhoneData = this.phone_data,
    terms_data: CashAppLocalSignupTermsData = this.terms_data,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupPhoneDisplayRequest = CashAppLocalSignupPhoneDisplayRequest(brand, phone_data, terms_data, unknownFields)

  /**
   * Fields start null and may be set in any order, but all three must be set before build().
   */
  class Builder : Message.Builder<CashAppLocalSignupPhoneDisplayRequest, Builder>() {
    @JvmField
    var brand: BFDCashAppLocalBrand? = null

    @JvmField
    var phone_data: CashAppLocalSignupPhoneData? = null

    @JvmField
    var terms_data: CashAppLocalSignupTermsData? = null

    fun brand(brand: BFDCashAppLocalBrand?): Builder {
      this.brand = brand
      return this
    }

    fun phone_data(phone_data: CashAppLocalSignupPhoneData?): Builder {
      this.phone_data = phone_data
      return this
    }

    fun terms_data(terms_data: CashAppLocalSignupTermsData?): Builder {
      this.terms_data = terms_data
      return this
    }

    // Checks brand, then phone_data, then terms_data, and throws for the first one that is null.
    override fun build(): CashAppLocalSignupPhoneDisplayRequest {
      val brand = brand ?: throw missingRequiredFields(brand, "brand")
      val phone_data = phone_data ?: throw missingRequiredFields(phone_data, "phone_data")
      val terms_data = terms_data ?: throw missingRequiredFields(terms_data, "terms_data")
      return CashAppLocalSignupPhoneDisplayRequest(
          brand,
          phone_data,
          terms_data,
          buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupPhoneDisplayRequest> = object : ProtoAdapter<CashAppLocalSignupPhoneDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupPhoneDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupPhoneDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // Sums the retained unknown-field bytes and each field's tagged size from that field's
      // adapter, which must match what encode writes.
      override fun encodedSize(value: CashAppLocalSignupPhoneDisplayRequest): Int {
        var size = value.unknownFields.size
        size += BFDCashAppLocalBrand.ADAPTER.encodedSizeWithTag(1, value.brand)
        size += CashAppLocalSignupPhoneData.ADAPTER.encodedSizeWithTag(2, value.phone_data)
        size += CashAppLocalSignupTermsData.ADAPTER.encodedSizeWithTag(3, value.terms_data)
        return size
      }

      // Writes tags 1, 2 and 3 in ascending order, then the raw unknown-field bytes.
      override fun encode(writer: ProtoWriter, value: CashAppLocalSignupPhoneDisplayRequest) {
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
        CashAppLocalSignupPhoneData.ADAPTER.encodeWithTag(writer, 2, value.phone_data)
        CashAppLocalSignupTermsData.ADAPTER.encodeWithTag(writer, 3, value.terms_data)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its output from the end, so the steps run backwards (unknown
      // fields, then tags 3, 2, 1) to give the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CashAppLocalSignupPhoneDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        CashAppLocalSignupTermsData.ADAPTER.encodeWithTag(writer, 3, value.terms_data)
        CashAppLocalSignupPhoneData.ADAPTER.encodeWithTag(writer, 2, value.phone_data)
        BFDCashAppLocalBrand.ADAPTER.encodeWithTag(writer, 1, value.brand)
      }

      // Tags 1 to 3 set their field, and a repeated tag replaces the earlier value; forEachTag
      // collects any other tag into unknownFields.
      override fun decode(reader: ProtoReader): CashAppLocalSignupPhoneDisplayRequest {
        var brand: BFDCashAppLocalBrand? = null
        var phone_data: CashAppLocalSignupPhoneData? = null
        var terms_data: CashAppLocalSignupTermsData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> brand = BFDCashAppLocalBrand.ADAPTER.decode(reader)
            2 -> phone_data = CashAppLocalSignupPhoneData.ADAPTER.decode(reader)
            3 -> terms_data = CashAppLocalSignupTermsData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message missing any required tag raises an exception instead of being built.
        return CashAppLocalSignupPhoneDisplayRequest(
          brand = brand ?: throw missingRequiredFields(brand, "brand"),
          phone_data = phone_data ?: throw missingRequiredFields(phone_data, "phone_data"),
          terms_data = terms_data ?: throw missingRequiredFields(terms_data, "terms_data"),
          unknownFields = unknownFields
        )
      }

      // Each nested field is redacted by its own adapter, and unknown fields are dropped.
      override fun redact(value: CashAppLocalSignupPhoneDisplayRequest): CashAppLocalSignupPhoneDisplayRequest = value.copy(
        brand = BFDCashAppLocalBrand.ADAPTER.redact(value.brand),
        phone_data = CashAppLocalSignupPhoneData.ADAPTER.redact(value.phone_data),
        terms_data = CashAppLocalSignupTermsData.ADAPTER.redact(value.terms_data),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupPhoneDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
