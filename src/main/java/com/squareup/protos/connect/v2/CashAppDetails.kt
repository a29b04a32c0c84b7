/*
 * Holds a buyer's full name, country code and cashtag as an immutable protobuf message that Wire
 * can encode, decode, parcel and redact. Values come in through the constructor, through Builder
 * (filled by newBuilder and finished by build), or through ADAPTER.decode. ADAPTER also writes
 * them back out and backs CREATOR, so Android parcels carry the same bytes as the wire format.
 * Tags the adapter does not recognise are kept as unknownFields and pass through copy, newBuilder,
 * equals and encoding, but redact drops them along with the name and cashtag.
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
 * Name and cashtag are flagged redacted, which toString and ADAPTER.redact both honour; the
 * country code is not flagged, so it stays visible.
 */
public class CashAppDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  public val buyer_full_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = false,
  )
  public val buyer_country_code: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  public val buyer_cashtag: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CashAppDetails, CashAppDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() on an
   * unchanged builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_full_name = buyer_full_name
    builder.buyer_country_code = buyer_country_code
    builder.buyer_cashtag = buyer_cashtag
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppDetails) return false
    return unknownFields == other.unknownFields
        && buyer_full_name == other.buyer_full_name
        && buyer_country_code == other.buyer_country_code
        && buyer_cashtag == other.buyer_cashtag
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; if the combined hash
    // itself comes out as 0, it is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_full_name?.hashCode() ?: 0)
      result = result * 37 + (buyer_country_code?.hashCode() ?: 0)
      result = result * 37 + (buyer_cashtag?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Redacted fields print a fixed marker instead of their value, and null fields are left out,
    // so a message with no fields set prints as CashAppDetails{}.
    if (buyer_full_name != null) result += """buyer_full_name=██"""
    if (buyer_country_code != null) result += """buyer_country_code=${sanitize(buyer_country_code)}"""
    if (buyer_cashtag != null) result += """buyer_cashtag=██"""
    return result.joinToString(prefix = "CashAppDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments change; passing null explicitly clears that field.
   */
  public fun copy(
    buyer_full_name: String? = this.buyer_full_name,
    buyer_country_code: String? = this.buyer_country_code,
    buyer_cashtag: String? = this.buyer_cashtag,
    unknownFields: ByteString = this.unknownFields,
  ): CashAppDetails =
      CashAppDetails(buyer_full_name, buyer_country_code, buyer_cashtag, unknownFields)

  public class Builder : Message.Builder<CashAppDetails, Builder>() {
    @JvmField
    public var buyer_full_name: String? = null

    @JvmField
    public var buyer_country_code: String? = null

    @JvmField
    public var buyer_cashtag: String? = null

    public fun buyer_full_name(buyer_full_name: String?): Builder {
      this.buyer_full_name = buyer_full_name
      return this
    }

    public fun buyer_country_code(buyer_country_code: String?): Builder {
      this.buyer_country_code = buyer_country_code
      return this
    }

    public fun buyer_cashtag(buyer_cashtag: String?): Builder {
      this.buyer_cashtag = buyer_cashtag
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, or an empty ByteString
    // if none were added.
    override fun build(): CashAppDetails = CashAppDetails(
      buyer_full_name,
      buyer_country_code,
      buyer_cashtag,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CashAppDetails> = object : ProtoAdapter<CashAppDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppDetails::class, 
      "type.googleapis.com/squareup.connect.v2.CashAppDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(`value`: CashAppDetails): Int {
        // Null fields add nothing. A country code of "US" adds 4 bytes: one key byte for tag 2,
        // one length byte and two UTF-8 bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_full_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.buyer_country_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_cashtag)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CashAppDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing unknown fields first and then
      // tags in descending order leaves the same byte order as the forward encode: tags 1, 2, 3,
      // then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: CashAppDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_cashtag)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.buyer_country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_full_name)
      }

      override fun decode(reader: ProtoReader): CashAppDetails {
        var buyer_full_name: String? = null
        var buyer_country_code: String? = null
        var buyer_cashtag: String? = null
        // forEachTag gathers the bytes that readUnknownField consumes into the returned
        // ByteString; if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buyer_full_name = ProtoAdapter.STRING.decode(reader)
            2 -> buyer_country_code = ProtoAdapter.STRING.decode(reader)
            3 -> buyer_cashtag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashAppDetails(
          buyer_full_name = buyer_full_name,
          buyer_country_code = buyer_country_code,
          buyer_cashtag = buyer_cashtag,
          unknownFields = unknownFields
        )
      }

      // Clears the two redacted fields and all unknown bytes; buyer_country_code is kept.
      override fun redact(`value`: CashAppDetails): CashAppDetails = value.copy(
        buyer_full_name = null,
        buyer_cashtag = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they hold the protobuf encoding of the
     * message.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CashAppDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
