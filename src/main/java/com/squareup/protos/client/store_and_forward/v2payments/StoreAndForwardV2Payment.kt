/*
 * Holds one stored payment as an immutable Wire message and converts it to and from protobuf bytes
 * through ADAPTER. The message has an optional IdPair, two optional token strings and a list of
 * encrypted payloads. Instances come from the constructor, from copy, or from filling a Builder
 * and calling build, and newBuilder goes the other way, so a change is newBuilder, set, build.
 * ADAPTER's decode calls the constructor directly, its redact goes through copy, and CREATOR
 * reuses ADAPTER for parcels. The hash is computed once and kept in the inherited hashCode field.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.protos.client.IdPair
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * One payment taken offline, as it is stored on the device until it can be uploaded: its id pair,
 * the merchant and unit it was taken for, and its encrypted payment requests.
 *
 * IdPair is a message of the relocated runtime, so it is written here as the bytes of its own
 * adapter under tag 1, which is the same length-delimited encoding as an embedded message.
 */
@SuppressLint("ParcelCreator")
class StoreAndForwardV2Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.IdPair#ADAPTER",
  )
  @JvmField
  val payment_id: IdPair? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val unit_token: String? = null,
  encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StoreAndForwardV2Payment, StoreAndForwardV2Payment.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Declared in the body rather than as a constructor property so that the incoming list can pass
   * through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val encrypted_payment_requests: List<PaymentEncryptedPayload> =
      immutableCopyOf("encrypted_payment_requests", encrypted_payment_requests)

  /**
   * Copies every field and the unknown fields into a fresh Builder, handing over the list by the
   * same reference, so calling build with no changes gives a payment equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.merchant_token = merchant_token
    builder.unit_token = unit_token
    builder.encrypted_payment_requests = encrypted_payment_requests
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part, so two payments with the same known fields but different unread tags
   * are not equal. The list is compared element by element through List equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StoreAndForwardV2Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (merchant_token != other.merchant_token) return false
    if (unit_token != other.unit_token) return false
    if (encrypted_payment_requests != other.encrypted_payment_requests) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * payment whose hash really comes to 0 is rehashed on every call. Each step multiplies by 37
   * before adding, so field order matters, and swapping the two token values generally changes the
   * hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      result = result * 37 + (unit_token?.hashCode() ?: 0)
      result = result * 37 + encrypted_payment_requests.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent fields and an empty list are left out, so a payment with nothing set prints as
    // StoreAndForwardV2Payment{}. The two tokens go through sanitize before they are added.
    if (payment_id != null) result += """payment_id=$payment_id"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (encrypted_payment_requests.isNotEmpty()) {
      result += """encrypted_payment_requests=$encrypted_payment_requests"""
    }
    return result.joinToString(prefix = "StoreAndForwardV2Payment{", separator = ", ", postfix =
        "}")
  }

  /**
   * Mutable counterpart used to assemble a payment. Its fields start null and empty, the same as
   * the constructor defaults, and each setter returns the same Builder so calls can be chained.
   */
  class Builder : Message.Builder<StoreAndForwardV2Payment, Builder>() {
    @JvmField
    var payment_id: IdPair? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var unit_token: String? = null

    /**
     * The list is only handed to the constructor at build, so the payment takes its content from
     * the list as it stands at that moment.
     */
    @JvmField
    var encrypted_payment_requests: List<PaymentEncryptedPayload> = emptyList()

    fun payment_id(payment_id: IdPair?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    fun encrypted_payment_requests(encrypted_payment_requests: List<PaymentEncryptedPayload>):
        Builder {
      this.encrypted_payment_requests = encrypted_payment_requests
      return this
    }

    /**
     * Unknown fields added through addUnknownFields, for instance by newBuilder, are carried into
     * the new payment through buildUnknownFields.
     */
    override fun build(): StoreAndForwardV2Payment = StoreAndForwardV2Payment(
      payment_id = payment_id,
      merchant_token = merchant_token,
      unit_token = unit_token,
      encrypted_payment_requests = encrypted_payment_requests,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serializes the IdPair with its own adapter and wraps the array as a ByteString, so that tag
     * 1 can be sized and written by ProtoAdapter.BYTES. encodedSize and both encode paths call
     * this, so one write encodes the IdPair once for sizing and once more for the bytes.
     */
    private fun IdPair.toBytes(): ByteString = IdPair.ADAPTER.encode(this).toByteString()

    /**
     * Besides the class, the arguments record the type URL, proto2 syntax and the path of the
     * proto file the message comes from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<StoreAndForwardV2Payment> = object :
        ProtoAdapter<StoreAndForwardV2Payment>(
      FieldEncoding.LENGTH_DELIMITED,
      StoreAndForwardV2Payment::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.StoreAndForwardV2Payment",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      override fun encodedSize(value: StoreAndForwardV2Payment): Int {
        var size = value.unknownFields.size
        // A null payment_id gives a null argument, which BYTES sizes as 0 bytes; encode then
        // writes nothing for tag 1, so the two stay in step.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.payment_id?.toBytes())
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
        // Each payload is sized as its own tag 4 entry. For two payloads this adds two tag bytes,
        // two length prefixes and the two encoded bodies.
        size += PaymentEncryptedPayload.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.encrypted_payment_requests)
        return size
      }

      // Known fields go out in tag order and the unknown fields follow, so tags this class does
      // not read always end up after tag 4, wherever they first appeared.
      override fun encode(writer: ProtoWriter, value: StoreAndForwardV2Payment) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payment_id?.toBytes())
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.encrypted_payment_requests)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the steps run opposite to the forward
      // encode to produce the same byte sequence: tag 1 first and the unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: StoreAndForwardV2Payment) {
        writer.writeBytes(value.unknownFields)
        PaymentEncryptedPayload.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.encrypted_payment_requests)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.payment_id?.toBytes())
      }

      override fun decode(reader: ProtoReader): StoreAndForwardV2Payment {
        var payment_id: IdPair? = null
        var merchant_token: String? = null
        var unit_token: String? = null
        val encrypted_payment_requests = mutableListOf<PaymentEncryptedPayload>()
        // forEachTag drives the loop, and every tag the when passes to readUnknownField is
        // collected into the ByteString it returns, which becomes unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Tag 1 is read as raw bytes and parsed by IdPair's adapter. If tag 1 occurs more than
            // once, the last occurrence replaces the earlier ones, and the same holds for tags 2
            // and 3.
            1 -> payment_id = IdPair.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())
            2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
            3 -> unit_token = ProtoAdapter.STRING.decode(reader)
            // Each tag 4 occurrence appends one payload, keeping the order in which they appeared.
            4 -> encrypted_payment_requests.add(PaymentEncryptedPayload.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StoreAndForwardV2Payment(
          payment_id = payment_id,
          merchant_token = merchant_token,
          unit_token = unit_token,
          encrypted_payment_requests = encrypted_payment_requests,
          unknownFields = unknownFields
        )
      }

      // Only the payloads are redacted, each by its own adapter, and the unknown fields are
      // dropped. payment_id and both tokens are kept exactly as they are.
      override fun redact(value: StoreAndForwardV2Payment): StoreAndForwardV2Payment = value.copy(
        encrypted_payment_requests = value.encrypted_payment_requests.map {
          PaymentEncryptedPayload.ADAPTER.redact(it)
        },
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcelled payment carries its protobuf
     * encoding, unknown fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StoreAndForwardV2Payment> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Any argument left out keeps this payment's value, and the list passes through immutableCopyOf
   * again in the constructor. redact relies on this to replace only the payload list and the
   * unknown fields.
   */
  fun copy(
    payment_id: IdPair? = this.payment_id,
    merchant_token: String? = this.merchant_token,
    unit_token: String? = this.unit_token,
    encrypted_payment_requests: List<PaymentEncryptedPayload> = this.encrypted_payment_requests,
    unknownFields: ByteString = this.unknownFields
  ): StoreAndForwardV2Payment = StoreAndForwardV2Payment(payment_id, merchant_token, unit_token,
      encrypted_payment_requests, unknownFields)
}
