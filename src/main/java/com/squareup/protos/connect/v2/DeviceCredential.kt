/*
 * Declares no known fields, so decode sends every tag to readUnknownField and both encode
 * overloads write those collected bytes back out unchanged. ADAPTER handles the wire format, and
 * the Parcelable CREATOR is built from ADAPTER. Builder, newBuilder and copy carry only the
 * unknown bytes, and equality and hashing depend on those bytes alone.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A credential the device holds and hands on with a payment; the server reads it, the app
 * only carries it (its fields travel as unknown fields).
 */
public class DeviceCredential(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DeviceCredential, DeviceCredential.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeviceCredential) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means "not yet computed". A hash that
   * truly comes out as 0 is therefore recomputed on each call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always prints DeviceCredential{} because there are no known fields to list, and the unknown
   * bytes are never shown.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DeviceCredential{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): DeviceCredential = DeviceCredential(unknownFields)

  public class Builder : Message.Builder<DeviceCredential, Builder>() {
    public override fun build(): DeviceCredential = DeviceCredential(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DeviceCredential> = object : ProtoAdapter<DeviceCredential>(
      FieldEncoding.LENGTH_DELIMITED,
      DeviceCredential::class,
      "type.googleapis.com/squareup.connect.v2.DeviceCredential",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // The size is just the length of the kept bytes, which is exactly what both encode overloads
      // write.
      public override fun encodedSize(`value`: DeviceCredential): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DeviceCredential) {
        writer.writeBytes(value.unknownFields)
      }

      // With a single run of bytes, the back-to-front writer needs no field reordering.
      public override fun encode(writer: ReverseProtoWriter, `value`: DeviceCredential) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag, whatever its number, goes through readUnknownField, and forEachTag returns
      // those bytes as the new message's unknownFields.
      public override fun decode(reader: ProtoReader): DeviceCredential {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeviceCredential(
          unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so a redacted credential equals
      // DeviceCredential(). A parent message still holds a non-null value in its slot.
      public override fun redact(`value`: DeviceCredential): DeviceCredential = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<DeviceCredential> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
