/*
 * Defines a proto2 message with one repeated string field, customerDetails (tag 1), plus the Wire
 * code to build, compare, encode, decode and parcel it. Builder.build passes the list and any
 * collected unknown fields to the constructor, and newBuilder copies them back the other way. The
 * companion ADAPTER handles all wire-format work, and CREATOR reuses it for Parcelable. Tags that
 * decode does not recognize are kept as unknownFields and written back on encode.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class ReviewCustomerDisplayRequest(
  customerDetails: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReviewCustomerDisplayRequest, ReviewCustomerDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The stored list is the result of immutableCopyOf on the constructor argument, tagged with the
   * field name, rather than the argument itself.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val customerDetails: List<String> = immutableCopyOf("customerDetails", customerDetails)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets this message's list as is. Calling customerDetails on the builder replaces
    // the list instead of appending to it.
    builder.customerDetails = customerDetails
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReviewCustomerDisplayRequest) return false
    // Unknown fields count toward equality, so two requests with the same details but different
    // unrecognized bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (customerDetails != other.customerDetails) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet, so a real
    // hash of 0 is recomputed on every call. For example, an unknown-field hash u and a list hash
    // h give u * 37 + h.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + customerDetails.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list adds nothing, so such a request prints as ReviewCustomerDisplayRequest{}.
    // Unknown fields are never printed.
    if (customerDetails.isNotEmpty()) result += """customerDetails=${sanitize(customerDetails)}"""
    return result.joinToString(prefix = "ReviewCustomerDisplayRequest{", separator = ", ", postfix =
        "}")
  }

  public fun copy(customerDetails: List<String> = this.customerDetails, unknownFields: ByteString =
      this.unknownFields): ReviewCustomerDisplayRequest =
      ReviewCustomerDisplayRequest(customerDetails, unknownFields)

  public class Builder : Message.Builder<ReviewCustomerDisplayRequest, Builder>() {
    // Assigning this public JVM field directly skips the null-element check that the setter below
    // performs.
    @JvmField
    public var customerDetails: List<String> = listOf()

    public fun customerDetails(customerDetails: List<String>): Builder {
      checkElementsNotNull(customerDetails)
      this.customerDetails = customerDetails
      return this
    }

    public override fun build(): ReviewCustomerDisplayRequest =
        ReviewCustomerDisplayRequest(customerDetails, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReviewCustomerDisplayRequest> =
        object : ProtoAdapter<ReviewCustomerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReviewCustomerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ReviewCustomerDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/review_customer_display.proto"
    ) {
      public override fun encodedSize(value: ReviewCustomerDisplayRequest): Int {
        var size = value.unknownFields.size
        size += STRING.asRepeated().encodedSizeWithTag(1, value.customerDetails)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ReviewCustomerDisplayRequest): Unit {
        STRING.asRepeated().encodeWithTag(writer, 1, value.customerDetails)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ReviewCustomerDisplayRequest):
          Unit {
        // The reverse writer fills from the end, so unknown bytes go in first here and end up
        // after field 1, the same order as the forward encode.
        writer.writeBytes(value.unknownFields)
        STRING.asRepeated().encodeWithTag(writer, 1, value.customerDetails)
      }

      public override fun decode(reader: ProtoReader): ReviewCustomerDisplayRequest {
        val customerDetails = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one string, so entries keep their wire order. Other
            // tags become raw bytes in the value that forEachTag returns.
            1 -> customerDetails.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ReviewCustomerDisplayRequest(
          customerDetails = customerDetails,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; customerDetails is left unchanged.
      public override fun redact(value: ReviewCustomerDisplayRequest):
          ReviewCustomerDisplayRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ReviewCustomerDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
