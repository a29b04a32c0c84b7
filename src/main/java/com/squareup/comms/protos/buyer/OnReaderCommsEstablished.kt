/*
 * Models a field-less protobuf message from buyer.proto, named by the type URL given to its
 * adapter. ADAPTER handles the wire format and treats all input as unknown fields, while CREATOR
 * reuses that adapter for Android parcelling.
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

public class OnReaderCommsEstablished : AndroidMessage<OnReaderCommsEstablished, OnReaderCommsEstablished.Builder> {
  public constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnReaderCommsEstablished) return false
    // Comparison rests only on unknownFields, which matches hashCode below, so equal instances
    // hash alike.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    // The text form leaves out unknown fields, so instances that differ in them still print the
    // same.
    return "OnReaderCommsEstablished{}"
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnReaderCommsEstablished {
    return OnReaderCommsEstablished(unknownFields)
  }

  public class Builder : Message.Builder<OnReaderCommsEstablished, Builder>() {
    override fun build(): OnReaderCommsEstablished {
      return OnReaderCommsEstablished(buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnReaderCommsEstablished> = object : ProtoAdapter<OnReaderCommsEstablished>(
      FieldEncoding.LENGTH_DELIMITED,
      OnReaderCommsEstablished::class,
      "type.googleapis.com/squareup.comms.OnReaderCommsEstablished",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: OnReaderCommsEstablished): Int {
        // The size is only the preserved bytes, since there are no declared fields to add to it.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnReaderCommsEstablished) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer gets the same raw bytes, because the message has nothing else to write
      // in either direction.
      override fun encode(writer: ReverseProtoWriter, value: OnReaderCommsEstablished) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnReaderCommsEstablished {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnReaderCommsEstablished(unknownFields)
      }

      // Redaction removes everything this message holds, since it holds only unknown fields.
      override fun redact(value: OnReaderCommsEstablished): OnReaderCommsEstablished = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnReaderCommsEstablished> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
