/*
 * Models a protobuf message that says whether a payment method is supported and, when it is not,
 * gives an enumerated reason, and converts it to and from the wire format. Instances are
 * immutable: newBuilder and copy both start from an existing message and carry over both fields
 * plus any unknown fields read from the wire. The companion ADAPTER sizes, encodes, decodes and
 * redacts messages, and CREATOR reuses that adapter for Android Parcelable support. Both fields
 * are optional, so null means the field was absent on the wire.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * unknownFields holds tags this message does not model, so they survive a decode-then-encode round
 * trip.
 */
class PaymentMethodSupportDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_supported: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentMethodSupportDetails${'$'}UnsupportedReason#ADAPTER",
  )
  @JvmField
  val unsupported_reason: UnsupportedReason? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentMethodSupportDetails, PaymentMethodSupportDetails.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.is_supported = is_supported
    builder.unsupported_reason = unsupported_reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same known fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentMethodSupportDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (is_supported != other.is_supported) return false
    if (unsupported_reason != other.unsupported_reason) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field from the message base, and 0 means not yet computed. Example:
    // with an unknownFields hash h, is_supported = true (Boolean hash 1231) and no reason, the
    // result is (h*37 + 1231)*37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (is_supported?.hashCode() ?: 0)
      result = result * 37 + (unsupported_reason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with neither field set prints as
    // PaymentMethodSupportDetails{}.
    if (is_supported != null) result += """is_supported=$is_supported"""
    if (unsupported_reason != null) result += """unsupported_reason=$unsupported_reason"""
    return result.joinToString(prefix = "PaymentMethodSupportDetails{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    is_supported: Boolean? = this.is_supported,
    unsupported_reason: UnsupportedReason? = this.unsupported_reason,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentMethodSupportDetails = PaymentMethodSupportDetails(is_supported, unsupported_reason,
      unknownFields)

  class Builder : Message.Builder<PaymentMethodSupportDetails, Builder>() {
    @JvmField
    var is_supported: Boolean? = null

    @JvmField
    var unsupported_reason: UnsupportedReason? = null

    fun is_supported(is_supported: Boolean?): Builder {
      this.is_supported = is_supported
      return this
    }

    fun unsupported_reason(unsupported_reason: UnsupportedReason?): Builder {
      this.unsupported_reason = unsupported_reason
      return this
    }

    override fun build(): PaymentMethodSupportDetails {
      return PaymentMethodSupportDetails(
          is_supported = is_supported,
          unsupported_reason = unsupported_reason,
          unknownFields = buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentMethodSupportDetails> = object :
        ProtoAdapter<PaymentMethodSupportDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentMethodSupportDetails::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentMethodSupportDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_model.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null value, which matches encode writing nothing for
      // null fields.
      override fun encodedSize(value: PaymentMethodSupportDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_supported)
        size += UnsupportedReason.ADAPTER.encodedSizeWithTag(2, value.unsupported_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentMethodSupportDetails) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_supported)
        UnsupportedReason.ADAPTER.encodeWithTag(writer, 2, value.unsupported_reason)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output back to front, so fields are written in descending
      // order to come out as tag 1, tag 2 and then the unknown fields, as in the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: PaymentMethodSupportDetails) {
        writer.writeBytes(value.unknownFields)
        UnsupportedReason.ADAPTER.encodeWithTag(writer, 2, value.unsupported_reason)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_supported)
      }

      override fun decode(reader: ProtoReader): PaymentMethodSupportDetails {
        var is_supported: Boolean? = null
        var unsupported_reason: UnsupportedReason? = null
        // forEachTag reads fields until the message ends and returns the bytes recorded through
        // readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_supported = ProtoAdapter.BOOL.decode(reader)
            // When an enum number has no matching constant, such as 7, the enum adapter throws.
            // The raw value is then kept as an unknown varint on tag 2, so unsupported_reason
            // stays null but re-encoding still emits 7.
            2 -> try {
              unsupported_reason = UnsupportedReason.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentMethodSupportDetails(
          is_supported = is_supported,
          unsupported_reason = unsupported_reason,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields, and both known fields are kept unchanged.
      override fun redact(value: PaymentMethodSupportDetails): PaymentMethodSupportDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentMethodSupportDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  enum class UnsupportedReason(
    override val value: Int,
  ) : WireEnum {
    /**
     * These numbers are the wire values, and fromValue below has to list the same mapping.
     */
    DO_NOT_USE(0),
    NO_PERMISSION(1),
    UNSUPPORTED_COUNTRY(2),
    MISSING_VENDOR_ID(3),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UnsupportedReason> = object : EnumAdapter<UnsupportedReason>(
        UnsupportedReason::class,
        Syntax.PROTO_2,
        DO_NOT_USE
      ) {
        override fun fromValue(value: Int): UnsupportedReason? = UnsupportedReason.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): UnsupportedReason? = when (value) {
        0 -> DO_NOT_USE
        1 -> NO_PERMISSION
        2 -> UNSUPPORTED_COUNTRY
        3 -> MISSING_VENDOR_ID
        else -> null
      }
    }
  }
}
