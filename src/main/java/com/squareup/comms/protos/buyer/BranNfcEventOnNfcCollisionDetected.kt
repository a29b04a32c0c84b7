/*
 * Defines a message with no declared fields whose only content is the unknown-field bytes it
 * carries. ADAPTER's decode sends every tag to the unknown-field reader, and both encoders write
 * those bytes back unchanged, so a decode followed by an encode gives the same bytes back.
 * Redaction discards them, and CREATOR wraps ADAPTER for Android Parcel transport. Equality,
 * hashing, copy and the Builder depend on unknownFields alone.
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

public class BranNfcEventOnNfcCollisionDetected(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNfcEventOnNfcCollisionDetected, BranNfcEventOnNfcCollisionDetected.Builder>(
    ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder starts with this instance's unknown bytes, so build() without further calls
    // gives an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcCollisionDetected) return false
    // Equality rests only on the retained unknown bytes, so two instances that carry no unknown
    // bytes are always equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from the unknown bytes alone, which keeps it in step with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is the same for every instance, whatever unknown bytes it holds.
   */
  override fun toString(): String = "BranNfcEventOnNfcCollisionDetected{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnNfcCollisionDetected = BranNfcEventOnNfcCollisionDetected(unknownFields)

  public class Builder :
      Message.Builder<BranNfcEventOnNfcCollisionDetected, Builder>() {
    public override fun build(): BranNfcEventOnNfcCollisionDetected =
        BranNfcEventOnNfcCollisionDetected(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcCollisionDetected> =
        object :
        ProtoAdapter<BranNfcEventOnNfcCollisionDetected>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcCollisionDetected::class, 
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcCollisionDetected", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(`value`: BranNfcEventOnNfcCollisionDetected): Int {
        // The only content is the retained unknown bytes, so their length is the entire encoded
        // size.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BranNfcEventOnNfcCollisionDetected)
          {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: BranNfcEventOnNfcCollisionDetected) {
        // With a single part to write, the reverse encoder writes the same bytes as the forward
        // one.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): BranNfcEventOnNfcCollisionDetected {
        // Every tag goes to the else branch, so any field on the wire is kept as unknown bytes
        // instead of being parsed or refused.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcCollisionDetected(
          unknownFields = unknownFields
        )
      }

      public override
          // Clearing the unknown bytes leaves nothing, so every redacted instance is equal to
          // every other.
          fun redact(`value`: BranNfcEventOnNfcCollisionDetected): BranNfcEventOnNfcCollisionDetected =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcCollisionDetected> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
