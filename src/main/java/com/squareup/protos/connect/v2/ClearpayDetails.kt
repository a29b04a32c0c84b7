/*
 * A protocol-buffer message carrying a single redacted field, an email address, together with any
 * unknown tags met while decoding. Values are put together through the Builder or copy(). The
 * companion ADAPTER turns them into wire bytes and back, and CREATOR exposes that adapter for
 * Android parcels. Because the field is marked redacted, toString() masks it and the adapter's
 * redact() removes it.
 */
package com.squareup.protos.connect.v2

import android.annotation.SuppressLint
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

@SuppressLint("ParcelCreator", "NewApi")
class ClearpayDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  val email_address: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ClearpayDetails, ClearpayDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the email address and the unknown fields into a fresh Builder, so an unchanged builder
   * rebuilds an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.email_address = email_address
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal only when both the unknown fields and the email address match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClearpayDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (email_address != other.email_address) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where zero means not yet computed. A null address adds
   * 0 after the unknown-fields hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (email_address?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A set address prints as a fixed mask rather than its value, matching redacted = true on the
   * field. An unset one is left out, giving ClearpayDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (email_address != null) result += """email_address=██"""
    return result.joinToString(prefix = "ClearpayDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. redact() below relies on this by passing null and
   * empty bytes.
   */
  fun copy(email_address: String? = this.email_address, unknownFields: ByteString =
      this.unknownFields): ClearpayDetails = ClearpayDetails(email_address, unknownFields)

  class Builder : Message.Builder<ClearpayDetails, Builder>() {
    var email_address: String? = null

    fun email_address(email_address: String?): Builder {
      this.email_address = email_address
      return this
    }

    // Combines the address with any unknown fields collected on the builder.
    override fun build(): ClearpayDetails = ClearpayDetails(
      email_address,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Both constructors and CREATOR depend on this instance.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClearpayDetails> = object :
        ProtoAdapter<ClearpayDetails>(
          FieldEncoding.LENGTH_DELIMITED, 
          ClearpayDetails::class, 
          "type.googleapis.com/squareup.connect.v2.ClearpayDetails", 
          Syntax.PROTO_2, 
          null, 
          "squareup/pago/external/payments_model.proto"
        ) {
      // A null address adds nothing; otherwise the size covers the tag, the length and the
      // string's encoded bytes.
      override fun encodedSize(value: ClearpayDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.email_address)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClearpayDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go first because the reverse writer prepends, leaving tag 1 ahead of them
      // in the output.
      override fun encode(writer: ReverseProtoWriter, value: ClearpayDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.email_address)
      }

      // If tag 1 occurs more than once, the last string read wins; any other tag is kept as
      // unknown bytes.
      override fun decode(reader: ProtoReader): ClearpayDetails {
        var email_address: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> email_address = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClearpayDetails(
          email_address = email_address,
          unknownFields = unknownFields
        )
      }

      // Clears the address and drops unknown fields, so a redacted message has no fields set.
      override fun redact(value: ClearpayDetails): ClearpayDetails = value.copy(
        email_address = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they use the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ClearpayDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
