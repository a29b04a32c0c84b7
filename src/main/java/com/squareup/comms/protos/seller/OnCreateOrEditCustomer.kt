/*
 * Wire protobuf message that carries one optional CustomerInformation as field 1, plus any
 * unrecognized fields it was decoded with. The companion ADAPTER does all the wire work. Encode
 * writes field 1 and then replays the kept unknown bytes. Decode reads tags until the end marker,
 * setting aside the ones it doesn't recognize. CREATOR reuses that same adapter so the message can
 * travel as an Android Parcelable. Instances are immutable: changes go through copy, or through
 * newBuilder, whose Builder brings the field and unknown fields back into a new instance on build.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.CustomerInformation
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class OnCreateOrEditCustomer(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.CustomerInformation#ADAPTER")
  @JvmField
  val customer_info: CustomerInformation? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCreateOrEditCustomer,
    OnCreateOrEditCustomer.Builder>(ADAPTER, unknownFields) {

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCreateOrEditCustomer> = object :
        ProtoAdapter<OnCreateOrEditCustomer>(
        FieldEncoding.LENGTH_DELIMITED,
        OnCreateOrEditCustomer::class
    ) {
      // The size is the kept unknown bytes plus the tag, length prefix and body of field 1. A null
      // customer_info adds 0, so an empty message sizes to its unknown bytes alone.
      override fun encodedSize(value: OnCreateOrEditCustomer): Int {
        var size = value.unknownFields.size
        size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_info)
        return size
      }

      override fun encode(
        writer: ProtoWriter,
        value: OnCreateOrEditCustomer
      ) {
        CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_info)
        // Unknown fields are written after field 1, so a message decoded from a newer schema is
        // re-emitted with its extra fields intact.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCreateOrEditCustomer {
        var customer_info_: CustomerInformation? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once this message's bytes are used up, which ends the loop. If tag
          // 1 appears more than once, each decoded value replaces the earlier one.
          when (val tag = reader.nextTag()) {
            1 -> customer_info_ = CustomerInformation.ADAPTER.decode(reader)
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnCreateOrEditCustomer(
            customer_info = customer_info_,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Redaction passes the nested customer info through its own adapter's redact and drops all
      // unknown fields.
      override fun redact(value: OnCreateOrEditCustomer): OnCreateOrEditCustomer =
          value.copy(
              customer_info = value.customer_info?.let(CustomerInformation.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
          )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCreateOrEditCustomer> = AndroidMessage.newCreator(ADAPTER)
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder starts from the current values, so build() with no changes yields an equal
    // message.
    builder.customer_info = customer_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCreateOrEditCustomer) return false
    return unknownFields == other.unknownFields &&
        customer_info == other.customer_info
  }

  override fun hashCode(): Int {
    // hashCode is a cached field from Message, and 0 means not yet computed. A message whose real
    // hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null customer_info contributes 0. For example, an unknown-field hash of 5 and an info
      // hash of 2 give 5*37+2 = 187.
      result = result * 37 + (customer_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty message prints as OnCreateOrEditCustomer{}.
    if (customer_info != null) result += """customer_info=$customer_info"""
    return result.joinToString(prefix = "OnCreateOrEditCustomer{", separator = ", ", postfix = "}")
  }

  fun copy(
    customer_info: CustomerInformation? = this.customer_info,
    unknownFields: ByteString = this.unknownFields
  ): OnCreateOrEditCustomer = OnCreateOrEditCustomer(customer_info, unknownFields)

  class Builder : Message.Builder<OnCreateOrEditCustomer, Builder>() {
    @JvmField
    var customer_info: CustomerInformation? = null

    // Returns the builder so setters can be chained before build.
    fun customer_info(customer_info: CustomerInformation?): Builder {
      this.customer_info = customer_info
      return this
    }

    override fun build(): OnCreateOrEditCustomer = OnCreateOrEditCustomer(
        customer_info = customer_info,
        unknownFields = buildUnknownFields()
    )
  }
}
