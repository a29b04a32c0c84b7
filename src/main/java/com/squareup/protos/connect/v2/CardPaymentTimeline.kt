/*
 * Holds three optional timestamp strings for a card payment as an immutable Wire protobuf message,
 * and moves it between objects, the protobuf wire format and Android parcels. Messages come from
 * the constructor, copy, Builder.build or ADAPTER.decode, and newBuilder turns one back into a
 * Builder. The companion ADAPTER does sizing, encoding, decoding and redaction. Unrecognised tags
 * are kept as raw unknownFields bytes, are written after the known fields, and take part in equals
 * and hashCode.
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
 * Maps out different important timestamps in the lifecycle of a payment.
 */
class CardPaymentTimeline(
  /**
   * The timestamp of when the payment was authorized.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val authorized_at: String? = null,
  /**
   * The timestamp of when the payment was captured.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val captured_at: String? = null,
  /**
   * The timestamp of when the payment was voided.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val voided_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPaymentTimeline, CardPaymentTimeline.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build straight away yields a message
   * equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.authorized_at = authorized_at
    builder.captured_at = captured_at
    builder.voided_at = voided_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two timelines with the same timestamps but different
   * unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPaymentTimeline) return false
    if (unknownFields != other.unknownFields) return false
    if (authorized_at != other.authorized_at) return false
    if (captured_at != other.captured_at) return false
    if (voided_at != other.voided_at) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a hash that
   * works out to 0 is recomputed on each call. A null field adds 0 through the nullable hashCode
   * extension, so with only captured_at set the result is ((unknownFields hash * 37 + 0) * 37 +
   * captured_at hash) * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + authorized_at.hashCode()
      result = result * 37 + captured_at.hashCode()
      result = result * 37 + voided_at.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, each passed through sanitize. With nothing set, the result is
   * CardPaymentTimeline{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (authorized_at != null) result += """authorized_at=${sanitize(authorized_at)}"""
    if (captured_at != null) result += """captured_at=${sanitize(captured_at)}"""
    if (voided_at != null) result += """voided_at=${sanitize(voided_at)}"""
    return result.joinToString(prefix = "CardPaymentTimeline{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(voided_at = null) clears one timestamp
   * and keeps the rest, including the unknown bytes.
   */
  fun copy(
    authorized_at: String? = this.authorized_at,
    captured_at: String? = this.captured_at,
    voided_at: String? = this.voided_at,
    unknownFields: ByteString = this.unknownFields,
  ): CardPaymentTimeline = CardPaymentTimeline(authorized_at, captured_at, voided_at, unknownFields)

  class Builder : Message.Builder<CardPaymentTimeline, Builder>() {
    /**
     * The timestamp of when the payment was authorized.
     */
    @JvmField
    var authorized_at: String? = null

    /**
     * The timestamp of when the payment was captured.
     */
    @JvmField
    var captured_at: String? = null

    /**
     * The timestamp of when the payment was voided.
     */
    @JvmField
    var voided_at: String? = null

    /**
     * The timestamp of when the payment was authorized.
     */
    fun authorized_at(authorized_at: String?) =
        apply { this.authorized_at = authorized_at }

    /**
     * The timestamp of when the payment was captured.
     */
    fun captured_at(captured_at: String?) = apply { this.captured_at = captured_at }

    /**
     * The timestamp of when the payment was voided.
     */
    fun voided_at(voided_at: String?) = apply { this.voided_at = voided_at }

    override fun build(): CardPaymentTimeline = CardPaymentTimeline(
      authorized_at = authorized_at,
      captured_at = captured_at,
      voided_at = voided_at,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CardPaymentTimeline> = object :
        ProtoAdapter<CardPaymentTimeline>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardPaymentTimeline::class, 
      "type.googleapis.com/squareup.connect.v2.CardPaymentTimeline", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // This must match what encode writes. A null field contributes no bytes, and unknown fields
      // count at their raw size.
      override fun encodedSize(value: CardPaymentTimeline): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorized_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.captured_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.voided_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardPaymentTimeline) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorized_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.captured_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.voided_at)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer back to front. Writing the unknown bytes first and
      // tags 3, 2, 1 after that leaves the same order as the forward encoder: tag 1, 2, 3, then
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: CardPaymentTimeline) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.voided_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.captured_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorized_at)
      }

      // Tags are read in whatever order they arrive. A tag seen twice keeps its last value, fields
      // never seen stay null, and forEachTag returns the bytes that readUnknownField gathered.
      override fun decode(reader: ProtoReader): CardPaymentTimeline {
        var authorized_at: String? = null
        var captured_at: String? = null
        var voided_at: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authorized_at = ProtoAdapter.STRING.decode(reader)
            2 -> captured_at = ProtoAdapter.STRING.decode(reader)
            3 -> voided_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardPaymentTimeline(
          authorized_at = authorized_at,
          captured_at = captured_at,
          voided_at = voided_at,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and all three timestamps are kept.
      override fun redact(value: CardPaymentTimeline): CardPaymentTimeline = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling encodes and decodes through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardPaymentTimeline> = AndroidMessage.newCreator(ADAPTER)
  }
}
