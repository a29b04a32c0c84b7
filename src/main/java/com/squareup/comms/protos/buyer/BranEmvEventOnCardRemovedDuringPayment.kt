/*
 * Defines an empty-bodied proto2 message whose instances hold nothing but unrecognized wire bytes.
 * Its companion ADAPTER reads every tag into those bytes and writes them back out unchanged. The
 * same adapter supplies the Parcelable CREATOR. copy, newBuilder and the nested Builder pass those
 * bytes between instances.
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
import okio.ByteString

class BranEmvEventOnCardRemovedDuringPayment @JvmOverloads constructor(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnCardRemovedDuringPayment, BranEmvEventOnCardRemovedDuringPayment.Builder>(
    ADAPTER,
    unknownFields
) {
  fun copy(unknownFields: ByteString = this.unknownFields): BranEmvEventOnCardRemovedDuringPayment =
      BranEmvEventOnCardRemovedDuringPayment(unknownFields = unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnCardRemovedDuringPayment) return false
    // Only the unknown bytes are compared, so instances decoded from different inputs differ even
    // though neither has declared fields.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // The hash of the unknown bytes is stored in the inherited slot after the first call. A value
    // of 0 is recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * No fields are ever added, so the result is always BranEmvEventOnCardRemovedDuringPayment{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(
        prefix = "BranEmvEventOnCardRemovedDuringPayment{", separator = ", ", postfix = "}"
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField val ADAPTER: ProtoAdapter<BranEmvEventOnCardRemovedDuringPayment> = object : ProtoAdapter<BranEmvEventOnCardRemovedDuringPayment>(
        FieldEncoding.LENGTH_DELIMITED, BranEmvEventOnCardRemovedDuringPayment::class, "type.googleapis.com/squareup.comms.BranEmvEventOnCardRemovedDuringPayment",
            Syntax.PROTO_2, null, "buyer.proto"
    ) {
      override fun encodedSize(value: BranEmvEventOnCardRemovedDuringPayment): Int {
        // The encoded length equals the stored unknown bytes, for example 0 for an instance built
        // with no arguments.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvEventOnCardRemovedDuringPayment) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnCardRemovedDuringPayment) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranEmvEventOnCardRemovedDuringPayment {
        // readUnknownField handles every tag, so all input bytes end up in unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranEmvEventOnCardRemovedDuringPayment(
            unknownFields = unknownFields
        )
      }

      // After redaction the result encodes to zero bytes and equals a default instance.
      override fun redact(value: BranEmvEventOnCardRemovedDuringPayment): BranEmvEventOnCardRemovedDuringPayment =
          value.copy(
              unknownFields = ByteString.EMPTY
          )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnCardRemovedDuringPayment> =
        AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<BranEmvEventOnCardRemovedDuringPayment, Builder>() {
    /**
     * buildUnknownFields returns whatever bytes were added through newBuilder or addUnknownFields.
     */
    override fun build(): BranEmvEventOnCardRemovedDuringPayment =
        BranEmvEventOnCardRemovedDuringPayment(
            unknownFields = buildUnknownFields()
        )
  }
}
