/*
 * Wire protobuf message with the same shape as its passcode-lock counterpart: one optional
 * EmvCaptureArgs at tag 1, plus unknownFields. Callers change it only by building a new instance
 * through newBuilder() and build(), or through copy(). The companion ADAPTER handles sizing,
 * encoding, decoding and redaction. CREATOR wraps that adapter for Parcel transport.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class CapturePaymentForSleep(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.EmvCaptureArgs#ADAPTER"
  )
  @JvmField
  val capture_args: EmvCaptureArgs? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CapturePaymentForSleep, CapturePaymentForSleep.Builder>(ADAPTER, unknownFields) {
  /**
   * Carrying the unknown bytes over means a rebuild does not lose fields this class cannot parse.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.capture_args = capture_args
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality compares unknownFields as well as capture_args, so extra unrecognized bytes make
   * otherwise identical messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CapturePaymentForSleep) return false
    return unknownFields == other.unknownFields
        && capture_args == other.capture_args
  }

  /**
   * The value is computed once and stored in the inherited hashCode slot, where 0 means not yet
   * computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (capture_args?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are omitted, e.g. a default instance prints CapturePaymentForSleep{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (capture_args != null) result += """capture_args=$capture_args"""
    return result.joinToString(prefix = "CapturePaymentForSleep{", separator = ", ", postfix = "}")
  }

  fun copy(capture_args: EmvCaptureArgs? = this.capture_args,
      unknownFields: ByteString = this.unknownFields): CapturePaymentForSleep =
      CapturePaymentForSleep(capture_args, unknownFields)

  class Builder : Message.Builder<CapturePaymentForSleep, Builder>() {
    @JvmField
    var capture_args: EmvCaptureArgs? = null

    fun capture_args(capture_args: EmvCaptureArgs?): Builder {
      this.capture_args = capture_args
      return this
    }

    // No field is required, so build() accepts an empty builder and produces a message that
    // encodes to zero bytes.
    override fun build(): CapturePaymentForSleep {
      return CapturePaymentForSleep(
        capture_args = capture_args,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CapturePaymentForSleep> = object : ProtoAdapter<CapturePaymentForSleep>(
      FieldEncoding.LENGTH_DELIMITED, 
      CapturePaymentForSleep::class
    ) {
      // encodedSizeWithTag returns 0 for a null value, so the size is just the unknown byte count
      // when capture_args is absent.
      override fun encodedSize(value: CapturePaymentForSleep): Int {
        var size = value.unknownFields.size
        size += EmvCaptureArgs.ADAPTER.encodedSizeWithTag(1, value.capture_args)
        return size
      }

      // The known field is written first and the unknown bytes are appended verbatim. A null
      // capture_args writes nothing.
      override fun encode(writer: ProtoWriter, value: CapturePaymentForSleep) {
        EmvCaptureArgs.ADAPTER.encodeWithTag(writer, 1, value.capture_args)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag 1 leaves only the last decoded value. Unrecognized tags are collected into
      // the returned unknownFields.
      override fun decode(reader: ProtoReader): CapturePaymentForSleep {
        var capture_args: EmvCaptureArgs? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> capture_args = EmvCaptureArgs.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CapturePaymentForSleep(
          capture_args = capture_args,
          unknownFields = unknownFields
        )
      }

      // The nested args are redacted by their own adapter, and the unknown bytes are emptied.
      override fun redact(value: CapturePaymentForSleep): CapturePaymentForSleep = value.copy(
        capture_args = value.capture_args?.let(EmvCaptureArgs.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CapturePaymentForSleep> = AndroidMessage.newCreator(ADAPTER)
  }
}
