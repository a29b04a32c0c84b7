/*
 * Defines a protobuf message with one optional email address field, which is marked as redacted,
 * plus any unknown fields kept as raw bytes. The companion ADAPTER does all the work: it sizes,
 * encodes and decodes the wire form, and it also builds the redacted copy. Builder and copy both
 * create new instances through the constructor. CREATOR sends Android parceling through ADAPTER,
 * so a parceled value takes the same path as a protobuf encode or decode.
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
import okio.ByteString

class AfterpayDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AfterpayDetails, AfterpayDetails.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead. The builder takes the email and the unknown
   * bytes, so build returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address = email_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AfterpayDetails) return false
    // Unknown bytes count toward equality, so two messages with the same email are still unequal
    // if they carry different unrecognized fields.
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached field means "not yet computed". With no unknown fields and a null email,
    // the result is the empty bytes' hash times 37 plus 0. A true hash of 0 is simply recomputed
    // on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The address is never printed, only a fixed placeholder, so logs show that it is set but not
    // what it is.
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "AfterpayDetails{", separator = ", ", postfix = "}")
  }

  fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): AfterpayDetails = AfterpayDetails(email_address, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AfterpayDetails> = object : ProtoAdapter<AfterpayDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      AfterpayDetails::class, 
      "type.googleapis.com/squareup.connect.v2.AfterpayDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: AfterpayDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_address)
        return size
      }

      // Known fields are written first and unknown bytes last, so a decode and re-encode keeps
      // unrecognized data.
      override fun encode(writer: ProtoWriter, value: AfterpayDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and give the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: AfterpayDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
      }

      override fun decode(reader: ProtoReader): AfterpayDetails {
        var email_address: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value wins. Other tags are kept in the
            // unknown field bytes that forEachTag returns.
            1 -> email_address = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AfterpayDetails(
          email_address = email_address,
          unknownFields = unknownFields
        )
      }

      // Drops the email and all unknown bytes, since unknown data could hold anything.
      override fun redact(value: AfterpayDetails): AfterpayDetails = value.copy(
        email_address = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels as the protobuf encoding produced by ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<AfterpayDetails> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<AfterpayDetails, Builder>() {
    @JvmField
    var email_address: String? = null

    fun email_address(email_address: String?): Builder {
      this.email_address = email_address
      return this
    }

    override fun build(): AfterpayDetails = AfterpayDetails(
      email_address = email_address,
      unknownFields = buildUnknownFields()
    )
  }
}
