/*
 * Holds one payment proposal as an immutable Wire protocol-buffer message whose six fields are all
 * optional, and carries any unrecognised tags along in unknownFields. Builder gathers field values
 * one at a time and build() turns them into a new message, while newBuilder() and copy() start
 * from an existing one. The companion ADAPTER is the single codec: it sizes, encodes, decodes and
 * redacts messages, and CREATOR reuses it for Android Parcelable support. Nested parameters and
 * status go through their own adapters, so this class only orders and tags them.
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
 * A payment proposal: the parameters of the payment it proposes, its status and, once taken,
 * the payment made for it.
 */
public class PaymentProposal(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val proposal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
  )
  public val payment_params: CreatePaymentParams? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.PaymentProposalStatus#ADAPTER",
  )
  public val status: PaymentProposalStatus? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val app_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val valid_until: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentProposal, PaymentProposal.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus the unknown bytes into a fresh Builder, so calling build() without
   * changes gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.payment_params = payment_params
    builder.status = status
    builder.payment_id = payment_id
    builder.app_id = app_id
    builder.valid_until = valid_until
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two proposals with identical known fields but
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposal) return false
    if (unknownFields != other.unknownFields) return false
    if (proposal_id != other.proposal_id) return false
    if (payment_params != other.payment_params) return false
    if (status != other.status) return false
    if (payment_id != other.payment_id) return false
    if (app_id != other.app_id) return false
    if (valid_until != other.valid_until) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
   * that really comes out as 0 is therefore recomputed on every call. Each step multiplies by 37
   * and null fields add 0. For example, with unknown-field hash h and only proposal_id set to a
   * value with hash p, the result is (h*37+p)*37^5.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (app_id?.hashCode() ?: 0)
      result = result * 37 + (valid_until?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so an empty proposal prints as PaymentProposal{}. String values pass
   * through sanitize, while the nested params and status print through their own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (payment_params != null) result += """payment_params=$payment_params"""
    if (status != null) result += """status=$status"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (app_id != null) result += """app_id=${sanitize(app_id)}"""
    if (valid_until != null) result += """valid_until=${sanitize(valid_until)}"""
    return result.joinToString(prefix = "PaymentProposal{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps this message's value, including its unknown bytes.
   */
  public fun copy(
    proposal_id: String? = this.proposal_id,
    payment_params: CreatePaymentParams? = this.payment_params,
    status: PaymentProposalStatus? = this.status,
    payment_id: String? = this.payment_id,
    app_id: String? = this.app_id,
    valid_until: String? = this.valid_until,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentProposal = PaymentProposal(proposal_id, payment_params, status, payment_id, app_id, valid_until, unknownFields)

  /**
   * Mutable staging area for a PaymentProposal. Nothing is checked until build(), and an unset
   * field simply stays null.
   */
  public class Builder : Message.Builder<PaymentProposal, Builder>() {
    @JvmField
    public var proposal_id: String? = null

    @JvmField
    public var payment_params: CreatePaymentParams? = null

    @JvmField
    public var status: PaymentProposalStatus? = null

    @JvmField
    public var payment_id: String? = null

    @JvmField
    public var app_id: String? = null

    @JvmField
    public var valid_until: String? = null

    // Each setter stores its value and returns the same builder so that calls can be chained.
    // Passing null clears the field.
    public fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    public fun payment_params(payment_params: CreatePaymentParams?): Builder {
      this.payment_params = payment_params
      return this
    }

    public fun status(status: PaymentProposalStatus?): Builder {
      this.status = status
      return this
    }

    public fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    public fun app_id(app_id: String?): Builder {
      this.app_id = app_id
      return this
    }

    public fun valid_until(valid_until: String?): Builder {
      this.valid_until = valid_until
      return this
    }

    // Snapshots the current values together with the unknown fields gathered so far, so later
    // edits to the builder do not change the returned message.
    public override fun build(): PaymentProposal = PaymentProposal(
      proposal_id = proposal_id,
      payment_params = payment_params,
      status = status,
      payment_id = payment_id,
      app_id = app_id,
      valid_until = valid_until,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Shared codec and Parcelable creator that every PaymentProposal instance relies on.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentProposal> = object : ProtoAdapter<PaymentProposal>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentProposal::class,
      "type.googleapis.com/squareup.connect.v2.PaymentProposal",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      // Must agree byte for byte with both encode methods. A null field contributes nothing, and
      // the retained unknown bytes are counted as they are.
      public override fun encodedSize(`value`: PaymentProposal): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
        size += CreatePaymentParams.ADAPTER.encodedSizeWithTag(2, value.payment_params)
        size += PaymentProposalStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.valid_until)
        return size
      }

      // Writes fields in ascending tag order and then appends the unknown bytes unchanged. Null
      // fields produce no output.
      public override fun encode(writer: ProtoWriter, `value`: PaymentProposal) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_until)
        writer.writeBytes(value.unknownFields)
      }

      // Emits the same steps as the forward encoder but in reverse order, because
      // ReverseProtoWriter fills its buffer from the end. The final bytes therefore still read
      // tags 1 to 6 followed by the unknown fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentProposal) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.valid_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      // Each field starts as null and is overwritten whenever its tag is read. If a tag appears
      // twice, the later value wins, including for payment_params, which is replaced rather than
      // merged.
      public override fun decode(reader: ProtoReader): PaymentProposal {
        var proposal_id: String? = null
        var payment_params: CreatePaymentParams? = null
        var status: PaymentProposalStatus? = null
        var payment_id: String? = null
        var app_id: String? = null
        var valid_until: String? = null
        // Tags other than 1 to 6 are kept as raw bytes and returned here, so re-encoding the
        // message preserves them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            2 -> payment_params = CreatePaymentParams.ADAPTER.decode(reader)
            3 -> status = PaymentProposalStatus.ADAPTER.decode(reader)
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> app_id = ProtoAdapter.STRING.decode(reader)
            6 -> valid_until = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // An empty input yields a proposal with every field null and no unknown bytes.
        return PaymentProposal(
          proposal_id = proposal_id,
          payment_params = payment_params,
          status = status,
          payment_id = payment_id,
          app_id = app_id,
          valid_until = valid_until,
          unknownFields = unknownFields
        )
      }

      // Only the nested payment parameters are redacted, using their own adapter. The unknown
      // bytes are dropped, and the string fields and status are returned unchanged.
      public override fun redact(`value`: PaymentProposal): PaymentProposal = value.copy(
        payment_params = value.payment_params?.let(CreatePaymentParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message by encoding it through ADAPTER and rebuilds it by decoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentProposal> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Pins the Java serialization version of the class to a fixed value.
     */
    private const val serialVersionUID: Long = 0L
  }
}
