/*
 * Models a field-less protobuf message whose only state is the unknownFields passed to the
 * constructor. The companion ADAPTER fills those bytes on decode and writes them back on encode.
 * newBuilder seeds a Builder with the bytes and build() passes them to a new instance, so a
 * builder round trip keeps them. CREATOR routes Parcelable reading through the same ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class OnPaymentCanceled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnPaymentCanceled, OnPaymentCanceled.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnPaymentCanceled) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnPaymentCanceled =
      OnPaymentCanceled(unknownFields)

  /**
   * The text is fixed and never shows unknownFields, so two unequal instances print alike.
   */
  override fun toString(): String = "OnPaymentCanceled{}"

  class Builder : Message.Builder<OnPaymentCanceled, Builder>() {
    override fun build(): OnPaymentCanceled {
      return OnPaymentCanceled(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnPaymentCanceled> = object : ProtoAdapter<OnPaymentCanceled>(
      FieldEncoding.LENGTH_DELIMITED,
      OnPaymentCanceled::class
    ) {
      override fun encodedSize(value: OnPaymentCanceled): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnPaymentCanceled) {
        // The bytes are written verbatim, so the output length matches the count encodedSize
        // reports for the same value.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnPaymentCanceled {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnPaymentCanceled(unknownFields)
      }

      // Redaction empties unknownFields, so the result equals OnPaymentCanceled() and encodes to
      // zero bytes.
      override fun redact(value: OnPaymentCanceled): OnPaymentCanceled {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnPaymentCanceled> = AndroidMessage.newCreator(ADAPTER)
  }
}
