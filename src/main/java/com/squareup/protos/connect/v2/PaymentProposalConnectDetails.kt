/*
 * Holds two optional text values, developer_ip and user_agent, as an immutable proto2 message that
 * can be built, copied, compared, printed, serialized and read back from an Android Parcel.
 * ADAPTER is the one codec: the constructor passes it to AndroidMessage, and CREATOR wraps it for
 * Parcel reads. encodedSize, both encode overloads and decode all handle tags 1 and 2 in step.
 * Bytes for tags it does not know are kept in unknownFields on decode and written back on encode,
 * so they survive a round trip.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class PaymentProposalConnectDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val developer_ip: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val user_agent: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentProposalConnectDetails, PaymentProposalConnectDetails.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both fields and the kept unknown bytes, so calling build() on the untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.developer_ip = developer_ip
    builder.user_agent = user_agent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same two fields but different
   * unrecognized tags are not equal; a null field equals only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposalConnectDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (developer_ip != other.developer_ip) return false
    if (user_agent != other.user_agent) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a message whose
   * hash really is 0 is recomputed on each call. With both fields null the result is
   * unknownFields.hashCode() times 37 times 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (developer_ip?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with neither field set prints
   * PaymentProposalConnectDetails{}; both values pass through sanitize before printing.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (developer_ip != null) result += """developer_ip=${sanitize(developer_ip)}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    return result.joinToString(prefix = "PaymentProposalConnectDetails{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    developer_ip: String? = this.developer_ip,
    user_agent: String? = this.user_agent,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentProposalConnectDetails =
      PaymentProposalConnectDetails(developer_ip, user_agent, unknownFields)

  public class Builder : Message.Builder<PaymentProposalConnectDetails, Builder>() {
    @JvmField
    public var developer_ip: String? = null

    @JvmField
    public var user_agent: String? = null

    public fun developer_ip(developer_ip: String?): Builder {
      this.developer_ip = developer_ip
      return this
    }

    public fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    // buildUnknownFields collects the bytes added through addUnknownFields, as newBuilder does, so
    // they carry into the new message.
    public override fun build(): PaymentProposalConnectDetails = PaymentProposalConnectDetails(
          developer_ip = developer_ip,
          user_agent = user_agent,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentProposalConnectDetails> =
        object : ProtoAdapter<PaymentProposalConnectDetails>(
          FieldEncoding.LENGTH_DELIMITED, 
          PaymentProposalConnectDetails::class, 
          "type.googleapis.com/squareup.connect.v2.PaymentProposalConnectDetails", 
          PROTO_2, 
          null, 
          "squareup/propono/external/payment_proposal_model.proto"
        ) {
          // A null field adds nothing; "abc" under tag 1 adds 5 bytes: one key byte, one length
          // byte and three bytes of text.
          public override fun encodedSize(value: PaymentProposalConnectDetails): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.developer_ip)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: PaymentProposalConnectDetails) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.developer_ip)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
            writer.writeBytes(value.unknownFields)
          }

          // The reverse writer fills its buffer from the end, so these steps run opposite to the
          // forward encode to give the same byte order: tag 1, then tag 2, then the unknown bytes.
          public override fun encode(writer: ReverseProtoWriter,
              `value`: PaymentProposalConnectDetails) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.developer_ip)
          }

          public override fun decode(reader: ProtoReader): PaymentProposalConnectDetails {
            var developer_ip: String? = null
            var user_agent: String? = null
            // If a tag appears more than once, the later value overwrites the earlier one; any
            // other tag is copied into the unknown bytes that forEachTag returns.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> developer_ip = ProtoAdapter.STRING.decode(reader)
                2 -> user_agent = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return PaymentProposalConnectDetails(
              developer_ip = developer_ip,
              user_agent = user_agent,
              unknownFields = unknownFields
            )
          }

          // No field here is marked for redaction, so both values stay and only the unknown bytes
          // are dropped.
          public override fun redact(`value`: PaymentProposalConnectDetails): PaymentProposalConnectDetails = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentProposalConnectDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
