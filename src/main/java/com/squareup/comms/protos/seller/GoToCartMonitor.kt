/*
 * Defines a protobuf message with no declared fields, so an instance carries nothing but the
 * unknown fields read or given to it. ADAPTER reads all tags into that ByteString and writes it
 * back as is. Builder and copy pass it to the constructor, and CREATOR parcels through ADAPTER.
 * Decode, encode and rebuild therefore preserve the bytes, while redact empties them.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class GoToCartMonitor(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GoToCartMonitor, GoToCartMonitor.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The type check rejects other message types even when they also hold no unknown fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GoToCartMonitor) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): GoToCartMonitor =
      GoToCartMonitor(unknownFields)

  public override fun toString(): String = "GoToCartMonitor{}"

  /**
   * Holds unknown fields only, and build() wraps them in a new message.
   */
  public class Builder : Message.Builder<GoToCartMonitor, Builder>() {
    public override fun build(): GoToCartMonitor = GoToCartMonitor(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GoToCartMonitor> = object : ProtoAdapter<GoToCartMonitor>(
      FieldEncoding.LENGTH_DELIMITED, 
      GoToCartMonitor::class
    ) {
      // LENGTH_DELIMITED means an enclosing message prefixes this size, so it must equal the
      // number of bytes that encode writes.
      public override fun encodedSize(`value`: GoToCartMonitor): Int = value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GoToCartMonitor): Unit {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GoToCartMonitor {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GoToCartMonitor(
          unknownFields = unknownFields
        )
      }

      // The redacted output equals GoToCartMonitor() and encodes to nothing.
      public override fun redact(`value`: GoToCartMonitor): GoToCartMonitor = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GoToCartMonitor> = AndroidMessage.newCreator(ADAPTER)
  }
}
