/*
 * Holds three optional text values for one open-banking payment (a transaction id, a resource
 * token and an authorization time) and turns them into protobuf bytes, Android parcels and log
 * text, and back again. Callers build instances either through the constructor or through Builder.
 * The companion ADAPTER does all encoding, decoding and redaction, and CREATOR reuses it for
 * Parcelable. Tags it does not recognise are kept in unknownFields, so they survive a decode
 * followed by an encode. resource_token is marked redacted, so toString and redact both withhold
 * it.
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
 * Immutable message: every field is nullable, and a null field is left out of the encoded bytes
 * rather than written as an empty string.
 */
class OpenBankingDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val transaction_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  val resource_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val buyer_authorized_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OpenBankingDetails, OpenBankingDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields over as well, so calling build() on an untouched builder gives a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.transaction_id = transaction_id
    builder.resource_token = resource_token
    builder.buyer_authorized_at = buyer_authorized_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OpenBankingDetails) return false
    // Unknown bytes count toward equality, so two messages with the same three fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (transaction_id != other.transaction_id) return false
    if (resource_token != other.resource_token) return false
    if (buyer_authorized_at != other.buyer_authorized_at) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed"; a result
    // that really is 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with only transaction_id = "a" ("a".hashCode() is 97) and an unknown-field hash
      // h, the result is ((h*37 + 97)*37 + 0)*37 + 0.
      result = result * 37 + (transaction_id?.hashCode() ?: 0)
      result = result * 37 + (resource_token?.hashCode() ?: 0)
      result = result * 37 + (buyer_authorized_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (transaction_id != null) result += """transaction_id=${sanitize(transaction_id)}"""
    // The real token value never appears here; only the placeholder is printed when the token is
    // set.
    if (resource_token != null) result += """resource_token=██"""
    if (buyer_authorized_at != null) result +=
        """buyer_authorized_at=${sanitize(buyer_authorized_at)}"""
    return result.joinToString(prefix = "OpenBankingDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    transaction_id: String? = this.transaction_id,
    resource_token: String? = this.resource_token,
    buyer_authorized_at: String? = this.buyer_authorized_at,
    unknownFields: ByteString = this.unknownFields
  ): OpenBankingDetails = OpenBankingDetails(transaction_id, resource_token, buyer_authorized_at,
      unknownFields)

  class Builder : Message.Builder<OpenBankingDetails, Builder>() {
    @JvmField
    var transaction_id: String? = null

    @JvmField
    var resource_token: String? = null

    @JvmField
    var buyer_authorized_at: String? = null

    fun transaction_id(transaction_id: String?): Builder {
      this.transaction_id = transaction_id
      return this
    }

    fun resource_token(resource_token: String?): Builder {
      this.resource_token = resource_token
      return this
    }

    fun buyer_authorized_at(buyer_authorized_at: String?): Builder {
      this.buyer_authorized_at = buyer_authorized_at
      return this
    }

    // buildUnknownFields collects any bytes that were added with addUnknownFields, such as those
    // copied in by newBuilder.
    public override fun build(): OpenBankingDetails = OpenBankingDetails(
      transaction_id = transaction_id,
      resource_token = resource_token,
      buyer_authorized_at = buyer_authorized_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OpenBankingDetails> = object : ProtoAdapter<OpenBankingDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      OpenBankingDetails::class, 
      "type.googleapis.com/squareup.connect.v2.OpenBankingDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Each non-null string costs a tag byte, a varint length and its UTF-8 bytes, so
      // transaction_id "abc" adds 1 + 1 + 3 = 5.
      override fun encodedSize(value: OpenBankingDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.resource_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_authorized_at)
        return size
      }

      // Writes the fields in tag order, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: OpenBankingDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run backwards to produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: OpenBankingDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_authorized_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.resource_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id)
      }

      override fun decode(reader: ProtoReader): OpenBankingDetails {
        var transaction_id: String? = null
        var resource_token: String? = null
        var buyer_authorized_at: String? = null
        // forEachTag loops until the message ends and returns whatever readUnknownField captured.
        // If a tag repeats, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> transaction_id = ProtoAdapter.STRING.decode(reader)
            2 -> resource_token = ProtoAdapter.STRING.decode(reader)
            3 -> buyer_authorized_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OpenBankingDetails(
          transaction_id = transaction_id,
          resource_token = resource_token,
          buyer_authorized_at = buyer_authorized_at,
          unknownFields = unknownFields
        )
      }

      // Drops the token and any unrecognised bytes, which could hold data that cannot be checked;
      // the other two fields are kept.
      override fun redact(value: OpenBankingDetails): OpenBankingDetails = value.copy(
        resource_token = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels are written and read through ADAPTER, so a parcel holds the same bytes as a protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OpenBankingDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
