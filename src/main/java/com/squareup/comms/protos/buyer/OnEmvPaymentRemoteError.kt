/*
 * Defines a Wire protobuf message that declares no fields, so its only content is any unknown
 * fields it was decoded or built with. ADAPTER converts it to and from bytes, and CREATOR reuses
 * ADAPTER for Android parceling. Builder, newBuilder and copy each produce instances that carry
 * the same unknown bytes.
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

public class OnEmvPaymentRemoteError(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEmvPaymentRemoteError, OnEmvPaymentRemoteError.Builder>(ADAPTER, unknownFields) {


  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEmvPaymentRemoteError) return false
    // Equality rests entirely on the preserved unknown bytes, so two instances decoded from
    // different payloads compare unequal even though neither has declared fields.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so this always returns "OnEmvPaymentRemoteError{}" whatever
    // unknown bytes are held.
    return result.joinToString(prefix = "OnEmvPaymentRemoteError{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnEmvPaymentRemoteError =
      OnEmvPaymentRemoteError(unknownFields)

  public class Builder : Message.Builder<OnEmvPaymentRemoteError, Builder>() {
    override fun build(): OnEmvPaymentRemoteError = OnEmvPaymentRemoteError(
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnEmvPaymentRemoteError> = object :
        ProtoAdapter<OnEmvPaymentRemoteError>(
        FieldEncoding.LENGTH_DELIMITED,
        OnEmvPaymentRemoteError::class,
    ) {
      override fun encodedSize(value: OnEmvPaymentRemoteError): Int {
        // This must match what encode writes. For an instance built with no unknown fields it is
        // 0, so the encoded form is empty.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnEmvPaymentRemoteError) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnEmvPaymentRemoteError {
        // Every tag falls to readUnknownField, so fields from a newer schema are kept as raw bytes
        // and written out again by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else ->  reader.readUnknownField(tag)
          }
        }
        return OnEmvPaymentRemoteError(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves an instance equal to a freshly built one.
      override fun redact(value: OnEmvPaymentRemoteError): OnEmvPaymentRemoteError = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A Parcel holds the ADAPTER encoding, so unknown fields are carried through parceling as
     * well.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnEmvPaymentRemoteError> = AndroidMessage.newCreator(ADAPTER)
  }
}
