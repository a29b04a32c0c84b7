/*
 * Models a protobuf request message made of three optional strings: a gift card token, a recipient
 * email and an idempotence key. It also provides Wire's builder, copy, adapter and Parcelable
 * support. The email field is marked redacted, so toString masks it and the adapter's redact
 * clears it, while encoding and decoding still carry it in full. ADAPTER handles byte conversion
 * for tags 1 to 3 and keeps unknown tags, and newBuilder, copy and Builder.build all end in the
 * constructor.
 */
package com.squareup.protos.client.giftcards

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

class ResendEGiftRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val gift_card_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  val updated_recipient_email: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val idempotence_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ResendEGiftRequest, ResendEGiftRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three strings and the unknown bytes into a fresh Builder, so edits made there leave
   * this message unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gift_card_token = gift_card_token
    builder.updated_recipient_email = updated_recipient_email
    builder.idempotence_key = idempotence_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResendEGiftRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (gift_card_token != other.gift_card_token) return false
    if (updated_recipient_email != other.updated_recipient_email) return false
    if (idempotence_key != other.idempotence_key) return false
    return true
  }

  /**
   * Lazily computes the hash and caches it in the inherited hashCode field, with 0 meaning not yet
   * computed. Each string folds in as result * 37 + its hash, or 0 when null; for example, a
   * running value of 1 and a null token make the result 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (gift_card_token?.hashCode() ?: 0)
      result = result * 37 + (updated_recipient_email?.hashCode() ?: 0)
      result = result * 37 + (idempotence_key?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val arrayList = ArrayList<String>()
    // The token and key pass through Wire's sanitize. The email, marked redacted in its WireField,
    // is replaced by a fixed mask whenever present, so toString never prints the address.
    if (gift_card_token != null) arrayList += "gift_card_token=${sanitize(gift_card_token)}"
    if (updated_recipient_email != null) arrayList += "updated_recipient_email=██"
    if (idempotence_key != null) arrayList += "idempotence_key=${sanitize(idempotence_key)}"
    return arrayList.joinToString(prefix = "ResendEGiftRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    gift_card_token: String? = this.gift_card_token,
    updated_recipient_email: String? = this.updated_recipient_email,
    idempotence_key: String? = this.idempotence_key,
    unknownFields: ByteString = this.unknownFields
  ): ResendEGiftRequest = ResendEGiftRequest(
    gift_card_token = gift_card_token,
    updated_recipient_email = updated_recipient_email,
    idempotence_key = idempotence_key,
    unknownFields = unknownFields
  )

  /**
   * Mutable Builder filled by newBuilder; setters accept null to clear a field and return the
   * Builder so that calls chain.
   */
  class Builder : Message.Builder<ResendEGiftRequest, Builder>() {
    var gift_card_token: String? = null

    var updated_recipient_email: String? = null

    var idempotence_key: String? = null

    fun gift_card_token(gift_card_token: String?): Builder {
      this.gift_card_token = gift_card_token
      return this
    }

    fun updated_recipient_email(updated_recipient_email: String?): Builder {
      this.updated_recipient_email = updated_recipient_email
      return this
    }

    fun idempotence_key(idempotence_key: String?): Builder {
      this.idempotence_key = idempotence_key
      return this
    }

    override fun build(): ResendEGiftRequest = ResendEGiftRequest(
      gift_card_token = gift_card_token,
      updated_recipient_email = updated_recipient_email,
      idempotence_key = idempotence_key,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<ResendEGiftRequest> = object : ProtoAdapter<ResendEGiftRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ResendEGiftRequest::class,
      "type.googleapis.com/squareup.client.giftcards.ResendEGiftRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      // Must agree with what both encode methods write; a null string adds nothing to the size.
      override fun encodedSize(value: ResendEGiftRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.gift_card_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.updated_recipient_email)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.idempotence_key)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResendEGiftRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.updated_recipient_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotence_key)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse order of the forward encoder because the reverse writer fills from the
      // end. This leaves tags 1, 2, 3 followed by the unknown bytes, the same layout as the
      // ProtoWriter path.
      override fun encode(writer: ReverseProtoWriter, value: ResendEGiftRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotence_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.updated_recipient_email)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gift_card_token)
      }

      // Only the email is cleared: the token and idempotence key survive redaction unchanged, and
      // the unknown bytes are dropped as well.
      override fun redact(value: ResendEGiftRequest): ResendEGiftRequest = value.copy(
        updated_recipient_email = null,
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): ResendEGiftRequest {
        var gift_card_token: String? = null
        var updated_recipient_email: String? = null
        var idempotence_key: String? = null
        val token = reader.beginMessage()
        while (true) {
          // Loops until nextTag signals the end with -1. A repeated tag overwrites the earlier
          // string, and unrecognised tags are buffered so that endMessageAndGetUnknownFields
          // returns them for re-encoding.
          val tag = reader.nextTag()
          if (tag == -1) {
            break
          }
          when (tag) {
            1 -> gift_card_token = ProtoAdapter.STRING.decode(reader)
            2 -> updated_recipient_email = ProtoAdapter.STRING.decode(reader)
            3 -> idempotence_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResendEGiftRequest(
          gift_card_token = gift_card_token,
          updated_recipient_email = updated_recipient_email,
          idempotence_key = idempotence_key,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    /**
     * Parcelling goes through ADAPTER, so a parcelled request keeps its email even though redact
     * would clear it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ResendEGiftRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
