/*
 * Defines an immutable protobuf message with two optional booleans and one redacted optional
 * string, and the Wire `ProtoAdapter` that sizes, encodes, decodes and redacts it. Instances come
 * from the constructor, from `ADAPTER.decode`, from `copy`, or from `newBuilder` followed by
 * `Builder.build`. Unread tags are kept in `unknownFields` so they can be encoded again. The hash
 * is cached in the inherited `hashCode` property, and `CREATOR` parcels the message through
 * `ADAPTER`.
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

/**
 * The booleans are three-state: null means the field is absent and is not written, while false is
 * still encoded.
 */
class CustomerDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val customer_initiated: Boolean? = null,
  customer_ip: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val seller_keyed_in: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerDetails, CustomerDetails.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  /**
   * This field is marked `redacted`, which makes `toString` mask it and `ADAPTER.redact` clear it.
   */
  val customer_ip: String? = customer_ip

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.customer_initiated = customer_initiated
    builder.customer_ip = customer_ip
    builder.seller_keyed_in = seller_keyed_in
    // This carries unread tags into the builder, so `build` keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerDetails) return false
    // Unknown fields are compared first, so differing unread bytes make messages unequal even when
    // all known fields match.
    if (unknownFields != other.unknownFields) return false
    if (customer_initiated != other.customer_initiated) return false
    if (customer_ip != other.customer_ip) return false
    if (seller_keyed_in != other.seller_keyed_in) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // Zero marks an uncomputed hash. The first call computes it and stores it in the inherited
    // cache, and later calls return the stored value.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_initiated?.hashCode() ?: 0)
      result = result * 37 + (customer_ip?.hashCode() ?: 0)
      result = result * 37 + (seller_keyed_in?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (customer_initiated != null) result += """customer_initiated=$customer_initiated"""
    // Only the field's presence is shown, never its value.
    if (customer_ip != null) result += """customer_ip=██"""
    if (seller_keyed_in != null) result += """seller_keyed_in=$seller_keyed_in"""
    return result.joinToString(prefix = "CustomerDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, which lets `redact` replace just two fields.
   */
  fun copy(
    customer_initiated: Boolean? = this.customer_initiated,
    customer_ip: String? = this.customer_ip,
    seller_keyed_in: Boolean? = this.seller_keyed_in,
    unknownFields: ByteString = this.unknownFields
  ): CustomerDetails = CustomerDetails(customer_initiated, customer_ip, seller_keyed_in, unknownFields)

  class Builder : Message.Builder<CustomerDetails, Builder>() {
    @JvmField
    var customer_initiated: Boolean? = null

    @JvmField
    var customer_ip: String? = null

    @JvmField
    var seller_keyed_in: Boolean? = null

    fun customer_initiated(customer_initiated: Boolean?): Builder {
      this.customer_initiated = customer_initiated
      return this
    }

    // Unlike the constructor call, the builder does no validation here, so any string, including
    // null, is accepted.
    fun customer_ip(customer_ip: String?): Builder {
      this.customer_ip = customer_ip
      return this
    }

    fun seller_keyed_in(seller_keyed_in: Boolean?): Builder {
      this.seller_keyed_in = seller_keyed_in
      return this
    }

    // `buildUnknownFields` returns whatever bytes were added through `addUnknownFields`.
    override fun build(): CustomerDetails = CustomerDetails(
        customer_initiated = customer_initiated, 
        customer_ip = customer_ip, 
        seller_keyed_in = seller_keyed_in, 
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerDetails> = object : ProtoAdapter<CustomerDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerDetails::class,
      "type.googleapis.com/squareup.connect.v2.CustomerDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // This must match what `encode` writes. For example, `customer_initiated = false` adds 2
      // bytes (key 8 plus value 0), and `customer_ip = "abc"` adds 5 bytes (key 18, length 3,
      // three bytes). Null fields add 0.
      override fun encodedSize(value: CustomerDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.customer_initiated)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.customer_ip)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.seller_keyed_in)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CustomerDetails) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.customer_initiated)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_ip)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.seller_keyed_in)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending tag order
      // after the unknown fields to match the forward layout.
      override fun encode(writer: ReverseProtoWriter, value: CustomerDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.seller_keyed_in)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.customer_ip)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.customer_initiated)
      }

      override fun decode(reader: ProtoReader): CustomerDetails {
        var customer_initiated: Boolean? = null
        var customer_ip: String? = null
        var seller_keyed_in: Boolean? = null
        // A repeated tag overwrites the earlier value, and unrecognised tags are collected into
        // the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> customer_initiated = ProtoAdapter.BOOL.decode(reader)
            2 -> customer_ip = ProtoAdapter.STRING.decode(reader)
            3 -> seller_keyed_in = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerDetails(
          customer_initiated = customer_initiated,
          customer_ip = customer_ip,
          seller_keyed_in = seller_keyed_in,
          unknownFields = unknownFields
        )
      }

      // Only `customer_ip` and the unknown fields are cleared. Both booleans are kept as they are.
      override fun redact(value: CustomerDetails): CustomerDetails = value.copy(
        customer_ip = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<CustomerDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
