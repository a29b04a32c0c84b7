/*
 * Defines an immutable protobuf request with five optional fields: a delivery time, a recipient
 * email, a theme token, a client request identifier and an itemization id pair. Values are
 * assembled through the constructor or Builder and turned to and from bytes by ADAPTER, whose
 * size, forward encode, reverse encode and decode steps all map the same tags 1 to 5 and must
 * change together. The recipient email is marked redacted, so toString masks it and ADAPTER.redact
 * clears it. Unrecognised tags survive a decode-encode round trip in unknownFields, and CREATOR
 * reuses ADAPTER for Android parcels.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.client.IdPair
import shadow.com.squareup.protos.common.time.DateTime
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
 * unknownFields takes part in equals and hashCode, so requests that match field by field but carry
 * different unknown bytes are not equal.
 */
public class RegisterEGiftCardRequest(
  delivery_date: DateTime? = null,
  recipient_email: String? = null,
  egift_theme_token: String? = null,
  client_request_uuid: String? = null,
  itemization_id_pair: IdPair? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisterEGiftCardRequest, RegisterEGiftCardRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  @JvmField
  public val delivery_date: DateTime? = delivery_date

  /**
   * Because redacted is true, toString prints a fixed mask in place of this value and
   * ADAPTER.redact sets it to null.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  @JvmField
  public val recipient_email: String? = recipient_email

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val egift_theme_token: String? = egift_theme_token

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val client_request_uuid: String? = client_request_uuid

  @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  @JvmField
  public val itemization_id_pair: IdPair? = itemization_id_pair

  /**
   * Copies every field and the unknown fields into a fresh builder, so build() without changes
   * returns a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.delivery_date = delivery_date
    builder.recipient_email = recipient_email
    builder.egift_theme_token = egift_theme_token
    builder.client_request_uuid = client_request_uuid
    builder.itemization_id_pair = itemization_id_pair
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks identity first, then unknown fields, then each field in tag order; the nested DateTime
   * and IdPair are compared through their own equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterEGiftCardRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (delivery_date != other.delivery_date) return false
    if (recipient_email != other.recipient_email) return false
    if (egift_theme_token != other.egift_theme_token) return false
    if (client_request_uuid != other.client_request_uuid) return false
    if (itemization_id_pair != other.itemization_id_pair) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
   * request whose hash works out to 0 is recomputed on every call. Starting from the
   * unknown-fields hash, each field is folded in as result * 37 + fieldHash, and a null field adds
   * 0.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (delivery_date?.hashCode() ?: 0)
      result = result * 37 + (recipient_email?.hashCode() ?: 0)
      result = result * 37 + (egift_theme_token?.hashCode() ?: 0)
      result = result * 37 + (client_request_uuid?.hashCode() ?: 0)
      result = result * 37 + (itemization_id_pair?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a request with nothing set prints as RegisterEGiftCardRequest{}.
   * The email is never printed, the theme token and request id pass through sanitize, and the
   * nested messages use their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (delivery_date != null) result += """delivery_date=$delivery_date"""
    if (recipient_email != null) result += """recipient_email=██"""
    if (egift_theme_token != null)
        result += """egift_theme_token=${sanitize(egift_theme_token)}"""
    if (client_request_uuid != null)
        result += """client_request_uuid=${sanitize(client_request_uuid)}"""
    if (itemization_id_pair != null) result += """itemization_id_pair=$itemization_id_pair"""
    return result.joinToString(prefix = "RegisterEGiftCardRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Parameters that are not passed keep this request's values, and the result is a new instance.
   */
  public fun copy(
    delivery_date: DateTime? = this.delivery_date,
    recipient_email: String? = this.recipient_email,
    egift_theme_token: String? = this.egift_theme_token,
    client_request_uuid: String? = this.client_request_uuid,
    itemization_id_pair: IdPair? = this.itemization_id_pair,
    unknownFields: ByteString = this.unknownFields
  ): RegisterEGiftCardRequest = RegisterEGiftCardRequest(delivery_date, recipient_email,
      egift_theme_token, client_request_uuid, itemization_id_pair, unknownFields)

  /**
   * Every setter accepts null and performs no checks, so build() succeeds whatever has or has not
   * been set.
   */
  public class Builder : Message.Builder<RegisterEGiftCardRequest, Builder>() {
    @JvmField
    public var delivery_date: DateTime? = null

    @JvmField
    public var recipient_email: String? = null

    @JvmField
    public var egift_theme_token: String? = null

    @JvmField
    public var client_request_uuid: String? = null

    @JvmField
    public var itemization_id_pair: IdPair? = null

    public fun delivery_date(delivery_date: DateTime?): Builder {
      this.delivery_date = delivery_date
      return this
    }

    public fun recipient_email(recipient_email: String?): Builder {
      this.recipient_email = recipient_email
      return this
    }

    public fun egift_theme_token(egift_theme_token: String?): Builder {
      this.egift_theme_token = egift_theme_token
      return this
    }

    public fun client_request_uuid(client_request_uuid: String?): Builder {
      this.client_request_uuid = client_request_uuid
      return this
    }

    public fun itemization_id_pair(itemization_id_pair: IdPair?): Builder {
      this.itemization_id_pair = itemization_id_pair
      return this
    }

    // Unknown fields gathered on the builder through addUnknownFields are carried into the built
    // request.
    public override fun build(): RegisterEGiftCardRequest {
      return RegisterEGiftCardRequest(
        delivery_date = delivery_date,
        recipient_email = recipient_email,
        egift_theme_token = egift_theme_token,
        client_request_uuid = client_request_uuid,
        itemization_id_pair = itemization_id_pair,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisterEGiftCardRequest> = object :
        ProtoAdapter<RegisterEGiftCardRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RegisterEGiftCardRequest::class,
      "type.googleapis.com/squareup.client.giftcards.RegisterEGiftCardRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      // The total is the unknown bytes plus each present field with its tag prefix; null fields
      // add nothing, so a request with no fields set has the size of its unknownFields alone.
      public override fun encodedSize(value: RegisterEGiftCardRequest): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.DATE_TIME.encodedSizeWithTag(1, value.delivery_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.recipient_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.egift_theme_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_request_uuid)
        size += RelocatedWireAdapter.ID_PAIR.encodedSizeWithTag(5, value.itemization_id_pair)
        return size
      }

      // Fields are written in ascending tag order, followed by the stored unknown bytes.
      public override fun encode(writer: ProtoWriter, value: RegisterEGiftCardRequest) {
        RelocatedWireAdapter.DATE_TIME.encodeWithTag(writer, 1, value.delivery_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recipient_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.egift_theme_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        RelocatedWireAdapter.ID_PAIR.encodeWithTag(writer, 5, value.itemization_id_pair)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and then
      // tags 5 down to 1 produces the same byte order as the forward encode above.
      public override fun encode(writer: ReverseProtoWriter, value: RegisterEGiftCardRequest) {
        writer.writeBytes(value.unknownFields)
        RelocatedWireAdapter.ID_PAIR.encodeWithTag(writer, 5, value.itemization_id_pair)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_request_uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.egift_theme_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.recipient_email)
        RelocatedWireAdapter.DATE_TIME.encodeWithTag(writer, 1, value.delivery_date)
      }

      // Each local starts null and is set only when its tag appears; if a tag repeats, the later
      // value replaces the earlier one, and any tag outside 1 to 5 is read into unknownFields.
      public override fun decode(reader: ProtoReader): RegisterEGiftCardRequest {
        var delivery_date: DateTime? = null
        var recipient_email: String? = null
        var egift_theme_token: String? = null
        var client_request_uuid: String? = null
        var itemization_id_pair: IdPair? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // DateTime and IdPair are decoded through the adapters on RelocatedWireAdapter, the
            // same ones encode and encodedSize use for tags 1 and 5.
            1 -> delivery_date = RelocatedWireAdapter.DATE_TIME.decode(reader)
            2 -> recipient_email = ProtoAdapter.STRING.decode(reader)
            3 -> egift_theme_token = ProtoAdapter.STRING.decode(reader)
            4 -> client_request_uuid = ProtoAdapter.STRING.decode(reader)
            5 -> itemization_id_pair = RelocatedWireAdapter.ID_PAIR.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Tags that never appeared stay null here, matching the constructor defaults.
        return RegisterEGiftCardRequest(
          delivery_date = delivery_date,
          recipient_email = recipient_email,
          egift_theme_token = egift_theme_token,
          client_request_uuid = client_request_uuid,
          itemization_id_pair = itemization_id_pair,
          unknownFields = unknownFields
        )
      }

      // The email is cleared outright, the two nested messages go through their own adapters'
      // redact, and unknown fields are dropped; the theme token and request id pass through
      // unchanged. The ?.let calls keep absent nested fields null rather than redacting them.
      public override fun redact(value: RegisterEGiftCardRequest): RegisterEGiftCardRequest =
          value.copy(
        delivery_date = value.delivery_date?.let(RelocatedWireAdapter.DATE_TIME::redact),
        recipient_email = null,
        itemization_id_pair = value.itemization_id_pair?.let(RelocatedWireAdapter.ID_PAIR::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcel carries the protobuf encoding,
     * unknown fields included.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisterEGiftCardRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
