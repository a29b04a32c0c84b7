/*
 * Holds three optional ACH bank-account strings as an immutable protobuf message, with a mutable
 * Builder for step-by-step construction and a companion ADAPTER that sizes, encodes, decodes and
 * redacts it. Instances come from the constructor, copy(), Builder.build() or ADAPTER.decode, and
 * each path carries unknownFields so tags this class does not model survive a decode-then-encode
 * round trip. equals and hashCode cover unknownFields, while toString masks the routing number,
 * and CREATOR moves the message across Android Parcels through the same ADAPTER.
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

class ACHDetails(
  /**
   * The ACH routing number. Redacted when the message is printed or redacted.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  @JvmField
  val routing_number: String? = null,
  /**
   * The suffix of the ACH account number.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_number_suffix: String? = null,
  /**
   * The type of the bank account that is being used as a payment method.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val account_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ACHDetails, ACHDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field plus unknownFields, so calling build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.routing_number = routing_number
    builder.account_number_suffix = account_number_suffix
    builder.account_type = account_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two messages with identical known fields but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ACHDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (routing_number != other.routing_number) return false
    if (account_number_suffix != other.account_number_suffix) return false
    if (account_type != other.account_type) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on each call. Null fields add 0 through Kotlin's nullable
    // hashCode, so with all fields null the result is just unknownFields.hashCode() multiplied by
    // 37 three times.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + routing_number.hashCode()
      result = result * 37 + account_number_suffix.hashCode()
      result = result * 37 + account_type.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The routing number's value is never printed; only a fixed mask shows it is set. Null fields
    // are left out, so an empty message prints ACHDetails{}.
    if (routing_number != null) result += """routing_number=██"""
    if (account_number_suffix != null) result +=
        """account_number_suffix=${sanitize(account_number_suffix)}"""
    if (account_type != null) result += """account_type=${sanitize(account_type)}"""
    return result.joinToString(prefix = "ACHDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change; passing null
   * explicitly clears a field.
   */
  fun copy(
    routing_number: String? = this.routing_number,
    account_number_suffix: String? = this.account_number_suffix,
    account_type: String? = this.account_type,
    unknownFields: ByteString = this.unknownFields
  ): ACHDetails = ACHDetails(routing_number, account_number_suffix, account_type, unknownFields)

  /**
   * Fields start null and each setter returns the builder for chaining; build() reads the current
   * values, so the builder can be changed and built again.
   */
  class Builder : Message.Builder<ACHDetails, Builder>() {
    @JvmField
    var routing_number: String? = null

    @JvmField
    var account_number_suffix: String? = null

    @JvmField
    var account_type: String? = null

    fun routing_number(routing_number: String?): Builder {
      this.routing_number = routing_number
      return this
    }

    fun account_number_suffix(account_number_suffix: String?): Builder {
      this.account_number_suffix = account_number_suffix
      return this
    }

    fun account_type(account_type: String?): Builder {
      this.account_type = account_type
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, for example those
    // copied in by newBuilder.
    override fun build(): ACHDetails = ACHDetails(
      routing_number = routing_number,
      account_number_suffix = account_number_suffix,
      account_type = account_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ACHDetails> = object : ProtoAdapter<ACHDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      ACHDetails::class, 
      "type.googleapis.com/squareup.connect.v2.ACHDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Must match the byte count encode writes; Wire's encodedSizeWithTag adds nothing for a null
      // value, and unknownFields count at their raw size.
      override fun encodedSize(`value`: ACHDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.routing_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_number_suffix)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_type)
        return size
      }

      // Known tags are written in ascending order 1, 2, 3, followed by the preserved unknown bytes
      // verbatim.
      override fun encode(writer: ProtoWriter, `value`: ACHDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routing_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_number_suffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: ACHDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_number_suffix)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routing_number)
      }

      override fun decode(reader: ProtoReader): ACHDetails {
        var routing_number: String? = null
        var account_number_suffix: String? = null
        var account_type: String? = null
        // Reads until the end of this message; any tag other than 1, 2 or 3 goes to
        // readUnknownField and is returned as unknownFields. A tag seen twice overwrites the
        // earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> routing_number = ProtoAdapter.STRING.decode(reader)
            2 -> account_number_suffix = ProtoAdapter.STRING.decode(reader)
            3 -> account_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ACHDetails(
          routing_number = routing_number,
          account_number_suffix = account_number_suffix,
          account_type = account_type,
          unknownFields = unknownFields
        )
      }

      // Clears the routing number and drops unknownFields, whose contents cannot be inspected,
      // while the suffix and account type are kept.
      override fun redact(`value`: ACHDetails): ACHDetails = value.copy(
        routing_number = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER's encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ACHDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
