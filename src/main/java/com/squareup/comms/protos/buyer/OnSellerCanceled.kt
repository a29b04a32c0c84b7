/*
 * Defines a protobuf message without declared fields whose only state is its unknown fields.
 * ADAPTER turns those bytes to and from the wire: decode gathers every tag into them, and encode
 * writes them out unchanged. CREATOR wraps the same ADAPTER for Parcel use, while equality,
 * hashing and copy compare or pass along only those bytes.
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

public class OnSellerCanceled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSellerCanceled,
    OnSellerCanceled.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSellerCanceled) return false
    // Equality rests entirely on the unknown bytes, since no other state exists.
    return unknownFields == other.unknownFields
  }

  override public fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnSellerCanceled =
      OnSellerCanceled(unknownFields)

  override public fun toString(): String = "OnSellerCanceled{}"

  public class Builder : Message.Builder<OnSellerCanceled, Builder>() {
    override public fun build(): OnSellerCanceled = OnSellerCanceled(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSellerCanceled> = object :
        ProtoAdapter<OnSellerCanceled>(FieldEncoding.LENGTH_DELIMITED, 
        OnSellerCanceled::class) {
      // Size is the count of retained unknown bytes. For example, a decoded 7-byte body reports 7,
      // and a default instance reports 0.
      override fun encodedSize(value: OnSellerCanceled): Int = 0 +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnSellerCanceled) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSellerCanceled {
        // The token pairs with endMessageAndGetUnknownFields below and must be passed back to it
        // to close this message and collect its bytes.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return OnSellerCanceled(reader.endMessageAndGetUnknownFields(token))
      }

      // The redacted copy has no unknown bytes, so it encodes as an empty body.
      override fun redact(value: OnSellerCanceled): OnSellerCanceled = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the Parcel holds the same bytes that encode writes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnSellerCanceled> = AndroidMessage.newCreator(ADAPTER)
  }
}
