/*
 * Holds five string fields under tags 1 to 5, where headline, skip_label and phone_label are
 * required and total and call_to_action are optional, as an immutable proto2 message. Builder
 * collects fields one at a time, and build() refuses to finish while a required field is null.
 * ADAPTER turns the message into protobuf bytes and back, keeping any tags it does not recognize
 * in unknownFields so that re-encoding keeps them. CREATOR sends the message through an Android
 * Parcel by way of that same adapter.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The required fields are non-null constructor parameters, so a message missing one cannot be
 * built here. unknownFields defaults to empty and holds the raw bytes of unrecognized tags from
 * decoding.
 */
class CashAppLocalSignupSelectionDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val total: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val headline: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val call_to_action: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val skip_label: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val phone_label: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashAppLocalSignupSelectionDisplayRequest,
    CashAppLocalSignupSelectionDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknownFields, so a message edited through the builder and
   * rebuilt still carries tags this class does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.headline = headline
    builder.call_to_action = call_to_action
    builder.skip_label = skip_label
    builder.phone_label = phone_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashAppLocalSignupSelectionDisplayRequest) return false
    // unknownFields is compared too, so two messages with the same five strings but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (headline != other.headline) return false
    if (call_to_action != other.call_to_action) return false
    if (skip_label != other.skip_label) return false
    if (phone_label != other.phone_label) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hashCode uses 0 to mean "not computed yet". A hash that really comes out as 0 is
    // recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a null total gives unknownFields.hashCode() * 37 + 0.
      result = result * 37 + (total?.hashCode() ?: 0)
      result = result * 37 + headline.hashCode()
      result = result * 37 + (call_to_action?.hashCode() ?: 0)
      result = result * 37 + skip_label.hashCode()
      result = result * 37 + phone_label.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null optional fields are left out, so with only the required fields set the output is
    // "CashAppLocalSignupSelectionDisplayRequest{headline=…, skip_label=…, phone_label=…}".
    if (total != null) result += """total=${sanitize(total)}"""
    result += """headline=${sanitize(headline)}"""
    if (call_to_action != null) result +=
        """call_to_action=${sanitize(call_to_action)}"""
    result += """skip_label=${sanitize(skip_label)}"""
    result += """phone_label=${sanitize(phone_label)}"""
    return result.joinToString(prefix = "CashAppLocalSignupSelectionDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to this message's current value, so copy(headline = x) changes only
   * the headline and keeps the unknown fields.
   */
  fun copy(
    total: String? = this.total,
    headline: String = this.headline,
    call_to_action: String? = this.call_to_action,
    skip_label: String = this.skip_label,
    phone_label: String = this.phone_label,
    unknownFields: ByteString = this.unknownFields
  ): CashAppLocalSignupSelectionDisplayRequest =
      CashAppLocalSignupSelectionDisplayRequest(total, headline, call_to_action, skip_label,
      phone_label, unknownFields)

  class Builder :
      Message.Builder<CashAppLocalSignupSelectionDisplayRequest,
      CashAppLocalSignupSelectionDisplayRequest.Builder>() {
    // All builder fields are nullable, even the required ones, so a partly filled builder is
    // allowed until build() checks it.
    @JvmField
    var total: String? = null

    @JvmField
    var headline: String? = null

    @JvmField
    var call_to_action: String? = null

    @JvmField
    var skip_label: String? = null

    @JvmField
    var phone_label: String? = null

    fun total(total: String?): Builder {
      this.total = total
      return this
    }

    fun headline(headline: String): Builder {
      this.headline = headline
      return this
    }

    fun call_to_action(call_to_action: String?): Builder {
      this.call_to_action = call_to_action
      return this
    }

    fun skip_label(skip_label: String): Builder {
      this.skip_label = skip_label
      return this
    }

    fun phone_label(phone_label: String): Builder {
      this.phone_label = phone_label
      return this
    }

    // Throws through missingRequiredFields if headline, skip_label or phone_label is still null.
    // total and call_to_action may stay null.
    override fun build(): CashAppLocalSignupSelectionDisplayRequest = CashAppLocalSignupSelectionDisplayRequest(
      total,
      headline ?: throw missingRequiredFields(headline, "headline"),
      call_to_action,
      skip_label ?: throw missingRequiredFields(skip_label, "skip_label"),
      phone_label ?: throw missingRequiredFields(phone_label, "phone_label"),
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * A length-delimited proto2 adapter named by its type URL and source .proto path. encode,
     * decode and encodedSize must keep the same tag numbers for the bytes to round-trip.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashAppLocalSignupSelectionDisplayRequest> = object :
        ProtoAdapter<CashAppLocalSignupSelectionDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashAppLocalSignupSelectionDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CashAppLocalSignupSelectionDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_selection_display.proto"
    ) {
      override fun encodedSize(value: CashAppLocalSignupSelectionDisplayRequest): Int {
        var size = value.unknownFields.size
        // A null optional field adds nothing to the size, matching encode, which writes nothing
        // for it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.headline)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.call_to_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.skip_label)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.phone_label)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: CashAppLocalSignupSelectionDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headline)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_to_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skip_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_label)
        // Unknown fields go after the known tags, in the byte form in which they were read.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer back to front. Writing unknownFields first and tags 5
      // down to 1 gives the same final byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: CashAppLocalSignupSelectionDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.phone_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.skip_label)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.call_to_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.headline)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      override fun decode(reader: ProtoReader): CashAppLocalSignupSelectionDisplayRequest {
        var total: String? = null
        var headline: String? = null
        var call_to_action: String? = null
        var skip_label: String? = null
        var phone_label: String? = null
        // Each tag read is assigned to its variable. If a tag appears twice, the later value
        // overwrites the earlier one. Unmatched tags are kept by readUnknownField and returned as
        // the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> headline = ProtoAdapter.STRING.decode(reader)
            3 -> call_to_action = ProtoAdapter.STRING.decode(reader)
            4 -> skip_label = ProtoAdapter.STRING.decode(reader)
            5 -> phone_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required check happens only after the whole input has been read, so a required tag
        // may appear anywhere in the stream. If one is absent, decoding throws instead of
        // returning a message.
        return CashAppLocalSignupSelectionDisplayRequest(
          total = total,
          headline = headline ?: throw missingRequiredFields(headline, "headline"),
          call_to_action = call_to_action,
          skip_label = skip_label ?: throw missingRequiredFields(skip_label, "skip_label"),
          phone_label = phone_label ?: throw missingRequiredFields(phone_label, "phone_label"),
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields. No field here is marked as redacted, so all five
      // strings stay.
      override fun redact(value: CashAppLocalSignupSelectionDisplayRequest):
          CashAppLocalSignupSelectionDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcelled message uses the same bytes as
     * the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashAppLocalSignupSelectionDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
