/*
 * Wire protobuf message that holds one optional EmvCaptureArgs at tag 1, plus any unrecognized
 * fields kept as raw bytes in unknownFields. Instances are immutable, so changes go through
 * newBuilder() or copy(), and Builder.build() makes a new instance. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message. CREATOR reuses that adapter, so an Android Parcel
 * carries the same encoded bytes.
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

class CapturePaymentForPasscodeLock(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.EmvCaptureArgs#ADAPTER"
  )
  @JvmField
  val capture_args: EmvCaptureArgs? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CapturePaymentForPasscodeLock, CapturePaymentForPasscodeLock.Builder>(ADAPTER, unknownFields) {
  /**
   * Both the field and the retained unknown bytes go into the fresh Builder, so
   * newBuilder().build() keeps fields this class does not declare.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.capture_args = capture_args
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with the same capture_args but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CapturePaymentForPasscodeLock) return false
    return unknownFields == other.unknownFields
        && capture_args == other.capture_args
  }

  /**
   * hashCode is a cached slot from the message base, and zero means not yet computed. With
   * capture_args null the result is unknownFields.hashCode() * 37 + 0.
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
   * Only non-null fields are listed, so an empty message prints as
   * CapturePaymentForPasscodeLock{}. Unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (capture_args != null) result += """capture_args=$capture_args"""
    return result.joinToString(prefix = "CapturePaymentForPasscodeLock{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(capture_args = null) drops the field but
   * keeps unknownFields.
   */
  fun copy(capture_args: EmvCaptureArgs? = this.capture_args,
      unknownFields: ByteString = this.unknownFields): CapturePaymentForPasscodeLock =
      CapturePaymentForPasscodeLock(capture_args, unknownFields)

  class Builder : Message.Builder<CapturePaymentForPasscodeLock, Builder>() {
    // The field is exposed through @JvmField, so Java callers can assign it directly as well as
    // through the chained setter.
    @JvmField
    var capture_args: EmvCaptureArgs? = null

    fun capture_args(capture_args: EmvCaptureArgs?): Builder {
      this.capture_args = capture_args
      return this
    }

    // buildUnknownFields() gathers the bytes added through addUnknownFields. This build checks for
    // no required field.
    override fun build(): CapturePaymentForPasscodeLock {
      return CapturePaymentForPasscodeLock(
        capture_args = capture_args,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED because a message nested in another is written as a length prefix followed
     * by its bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CapturePaymentForPasscodeLock> = object : ProtoAdapter<CapturePaymentForPasscodeLock>(
      FieldEncoding.LENGTH_DELIMITED, 
      CapturePaymentForPasscodeLock::class
    ) {
      // This must match encode exactly. A null capture_args adds 0, so a default instance sizes to
      // 0 bytes.
      override fun encodedSize(value: CapturePaymentForPasscodeLock): Int {
        var size = value.unknownFields.size
        size += EmvCaptureArgs.ADAPTER.encodedSizeWithTag(1, value.capture_args)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CapturePaymentForPasscodeLock) {
        EmvCaptureArgs.ADAPTER.encodeWithTag(writer, 1, value.capture_args)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 appears twice, the later value overwrites the earlier one here. Any other tag is
      // kept as raw bytes, which forEachTag returns.
      override fun decode(reader: ProtoReader): CapturePaymentForPasscodeLock {
        var capture_args: EmvCaptureArgs? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> capture_args = EmvCaptureArgs.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CapturePaymentForPasscodeLock(
          capture_args = capture_args,
          unknownFields = unknownFields
        )
      }

      // Redaction defers to EmvCaptureArgs.ADAPTER.redact for the nested value and clears all
      // unknown bytes, since their contents cannot be sorted field by field.
      override fun redact(value: CapturePaymentForPasscodeLock): CapturePaymentForPasscodeLock = value.copy(
        capture_args = value.capture_args?.let(EmvCaptureArgs.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so writing and reading a Parcel follow the same rules as
     * encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CapturePaymentForPasscodeLock> = AndroidMessage.newCreator(ADAPTER)
  }
}
