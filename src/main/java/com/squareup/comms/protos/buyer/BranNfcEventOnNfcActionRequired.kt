/*
 * Models a message with no declared fields, so its whole content is whatever unknown fields it was
 * decoded or built with. ADAPTER reads every tag into that unknown-field buffer and writes the
 * same bytes back unchanged. Redaction empties the buffer, and CREATOR builds on ADAPTER so the
 * message can pass through an Android Parcel. Equality, hashing, copy and the Builder all deal
 * only with unknownFields.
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

public class BranNfcEventOnNfcActionRequired(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNfcEventOnNfcActionRequired, BranNfcEventOnNfcActionRequired.Builder>(
    ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Passing the unread bytes to the builder means a message rebuilt from it encodes to the same
    // bytes as this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcActionRequired) return false
    // With nothing else to compare, two instances are equal exactly when their unknown-field bytes
    // match, so any two empty instances are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown fields are left out, so two unequal instances can print the same text.
   */
  override fun toString(): String = "BranNfcEventOnNfcActionRequired{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnNfcActionRequired = BranNfcEventOnNfcActionRequired(unknownFields)

  public class Builder :
      Message.Builder<BranNfcEventOnNfcActionRequired, Builder>() {
    public override fun build(): BranNfcEventOnNfcActionRequired =
        BranNfcEventOnNfcActionRequired(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcActionRequired> =
        object :
        ProtoAdapter<BranNfcEventOnNfcActionRequired>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcActionRequired::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcActionRequired", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(`value`: BranNfcEventOnNfcActionRequired): Int {
        // The encoded length is just the retained unknown bytes, so an instance decoded from an
        // empty payload encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BranNfcEventOnNfcActionRequired)
          {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: BranNfcEventOnNfcActionRequired) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BranNfcEventOnNfcActionRequired {
        // No tag has its own branch, so every incoming field is kept as unknown bytes and no input
        // is rejected for its contents.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcActionRequired(
          unknownFields = unknownFields
        )
      }

      public override
          // After redaction nothing is left, so the result equals a freshly constructed instance
          // and encodes to zero bytes.
          fun redact(`value`: BranNfcEventOnNfcActionRequired): BranNfcEventOnNfcActionRequired =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcActionRequired> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
