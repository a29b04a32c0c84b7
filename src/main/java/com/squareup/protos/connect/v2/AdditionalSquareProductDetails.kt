/*
 * Carries two optional strings, a product name and a reference id, as an immutable protobuf
 * message, paired with a Builder and a companion ADAPTER for wire-format size, encode, decode and
 * redact. Construction via the constructor, copy(), Builder.build() or ADAPTER.decode always
 * threads unknownFields through, so unrecognized tags are kept across a round trip. Neither field
 * is marked redacted, so toString prints both, and CREATOR parcels the message using ADAPTER.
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

/**
 * Additional details for the Square products which are associated with the card.
 */
class AdditionalSquareProductDetails(
  /**
   * Indicate the name of the product on which the card was used as a payment method.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val square_product: String? = null,
  /**
   * Reference id of the product on which the card was used as a payment method.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_reference_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AdditionalSquareProductDetails, AdditionalSquareProductDetails.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the builder with both fields and the unknown bytes, so an unchanged builder builds an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.square_product = square_product
    builder.product_reference_id = product_reference_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Both fields and the raw unknownFields bytes must match; a message decoded with an extra
   * unrecognized tag differs from one without it.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AdditionalSquareProductDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (square_product != other.square_product) return false
    if (product_reference_id != other.product_reference_id) return false
    return true
  }

  /**
   * Lazily cached; 0 marks "not computed", so a true hash of 0 is recalculated each time. A null
   * field contributes 0, e.g. both fields null gives unknownFields.hashCode() * 37 * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + square_product.hashCode()
      result = result * 37 + product_reference_id.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, each passed through sanitize; with both null the output is
   * AdditionalSquareProductDetails{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    if (product_reference_id != null) result +=
        """product_reference_id=${sanitize(product_reference_id)}"""
    return result.joinToString(prefix = "AdditionalSquareProductDetails{", separator = ", ",
        postfix = "}")
  }

  /**
   * Unnamed arguments keep the current values, so copy(product_reference_id = null) clears just
   * that field.
   */
  fun copy(square_product: String? = this.square_product, product_reference_id: String? =
      this.product_reference_id, unknownFields: ByteString = this.unknownFields):
      AdditionalSquareProductDetails =
      AdditionalSquareProductDetails(square_product, product_reference_id, unknownFields)

  /**
   * Setters return the builder for chaining, and build() snapshots the current values, so one
   * builder can produce several messages.
   */
  class Builder : Message.Builder<AdditionalSquareProductDetails, Builder>() {
    @JvmField
    var square_product: String? = null

    @JvmField
    var product_reference_id: String? = null

    fun square_product(square_product: String?): Builder {
      this.square_product = square_product
      return this
    }

    fun product_reference_id(product_reference_id: String?): Builder {
      this.product_reference_id = product_reference_id
      return this
    }

    // buildUnknownFields supplies the bytes collected through addUnknownFields, such as those
    // copied in by newBuilder.
    override fun build(): AdditionalSquareProductDetails = AdditionalSquareProductDetails(
        square_product = square_product, product_reference_id = product_reference_id, unknownFields =
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AdditionalSquareProductDetails> = object :
        ProtoAdapter<AdditionalSquareProductDetails>(FieldEncoding.LENGTH_DELIMITED,
        AdditionalSquareProductDetails::class,
        "type.googleapis.com/squareup.connect.v2.AdditionalSquareProductDetails", Syntax.PROTO_2, null,
        "squareup/pago/external/payments_api.proto") {
      // Must equal the bytes encode produces: null fields contribute 0, and unknownFields are
      // added at their stored length.
      override fun encodedSize(`value`: AdditionalSquareProductDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.square_product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_reference_id)
        return size
      }

      // Tag 1 then tag 2 are written, with the preserved unknown bytes appended last.
      override fun encode(writer: ProtoWriter, `value`: AdditionalSquareProductDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.square_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_reference_id)
        writer.writeBytes(value.unknownFields)
      }

      // Written back to front, so the unknown bytes go first and tag 1 last, giving the same final
      // layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AdditionalSquareProductDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.square_product)
      }

      override fun decode(reader: ProtoReader): AdditionalSquareProductDetails {
        var square_product: String? = null
        var product_reference_id: String? = null
        // Loops over every tag until the message ends; tags other than 1 and 2 are captured into
        // unknownFields, and a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> square_product = ProtoAdapter.STRING.decode(reader)
            2 -> product_reference_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AdditionalSquareProductDetails(
          square_product = square_product,
          product_reference_id = product_reference_id,
          unknownFields = unknownFields
        )
      }

      // Neither field is redacted, so redaction only strips unknownFields and keeps both strings.
      override fun redact(`value`: AdditionalSquareProductDetails): AdditionalSquareProductDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writes and reads go through ADAPTER's encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AdditionalSquareProductDetails> = AndroidMessage.newCreator(
        ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
