/*
 * Models a proto2 message from buyer.proto that carries a repeated list of BranPaymentTiming
 * entries under tag 1, alongside any unknown fields. The constructor stores an immutable copy of
 * the list, and Builder collects a list and hands it to that constructor in build. ADAPTER writes
 * each entry as its own tag-1 record followed by the unknown bytes, and on read it appends one
 * entry per tag-1 record, keeping their order. Redaction delegates to BranPaymentTiming.ADAPTER
 * for every element, and the hash is computed once and cached in the base class.
 */
package com.squareup.comms.protos.buyer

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
import com.squareup.wire.internal.redactElements
import java.io.IOException
import okio.ByteString

class BranNfcEventOnNfcTimedOut(
  payment_timings: List<BranPaymentTiming> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcTimedOut, BranNfcEventOnNfcTimedOut.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The element adapter is named as a string, so renaming BranPaymentTiming or its ADAPTER field
   * means updating this reference.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.BranPaymentTiming#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is copied into an immutable one, so later changes to the list the caller passed in do
   * not reach the message.
   */
  @JvmField
  val payment_timings: List<BranPaymentTiming> = immutableCopyOf("payment_timings",
      payment_timings)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder takes the same immutable list. The builder's setter replaces the reference
    // rather than mutating the list, so sharing it is harmless.
    builder.payment_timings = payment_timings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcTimedOut) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is element by element and order matters, so the same timings in a different
    // order are not equal.
    if (payment_timings != other.payment_timings) return false
    return true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means no hash has been computed yet, so a hash that truly works out to 0
    // is recomputed on every call. Otherwise the result is unknownFields.hashCode() * 37 +
    // payment_timings.hashCode().
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_timings.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no timings prints as
    // "BranNfcEventOnNfcTimedOut{}".
    if (payment_timings.isNotEmpty()) result += """payment_timings=$payment_timings"""
    return result.joinToString(prefix = "BranNfcEventOnNfcTimedOut{", separator = ", ", postfix =
        "}")
  }

  fun copy(payment_timings: List<BranPaymentTiming> = this.payment_timings,
      unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcTimedOut =
      BranNfcEventOnNfcTimedOut(payment_timings, unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcTimedOut, Builder>() {
    @JvmField
    var payment_timings: List<BranPaymentTiming> = emptyList()

    // Null elements are rejected here. The list is stored as given and is copied only when build
    // passes it to the constructor.
    fun payment_timings(payment_timings: List<BranPaymentTiming>): Builder {
      checkElementsNotNull(payment_timings)
      this.payment_timings = payment_timings
      return this
    }

    override fun build(): BranNfcEventOnNfcTimedOut = BranNfcEventOnNfcTimedOut(payment_timings,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcTimedOut> = object :
        ProtoAdapter<BranNfcEventOnNfcTimedOut>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNfcEventOnNfcTimedOut::class, 
        "type.googleapis.com/squareup.comms.BranNfcEventOnNfcTimedOut", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      override fun encodedSize(value: BranNfcEventOnNfcTimedOut): Int {
        var size = value.unknownFields.size
        // Each element adds its tag, length prefix and body, and an empty list adds 0.
        size += BranPaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(1, value.payment_timings)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcTimedOut) {
        // Field 1 is written first and the unknown bytes last, so the unknown bytes always follow
        // the declared field.
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_timings)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcTimedOut) {
        // The reverse writer fills from the end, so writing the unknown bytes first puts them
        // after field 1 in the final output, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.payment_timings)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcTimedOut {
        val payment_timings = mutableListOf<BranPaymentTiming>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes one full BranPaymentTiming and appends it. For example,
            // three such records in the input become a three-element list in input order, while
            // any other tag is kept as unknown bytes.
            1 -> payment_timings.add(BranPaymentTiming.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcTimedOut(
          payment_timings = payment_timings,
          unknownFields = unknownFields
        )
      }

      // Each timing is redacted by its own adapter, and the unknown bytes are dropped because they
      // cannot be redacted field by field.
      override fun redact(value: BranNfcEventOnNfcTimedOut): BranNfcEventOnNfcTimedOut = value.copy(
        payment_timings = value.payment_timings.redactElements(BranPaymentTiming.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel content is the ADAPTER encoding, including the timings list.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcTimedOut> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
