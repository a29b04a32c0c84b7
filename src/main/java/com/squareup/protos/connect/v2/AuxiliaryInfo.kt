/*
 * Message type with no declared fields whose whole content is the unknown-field bytes it was built
 * or decoded with. Those bytes pass from decode into the constructor, and back out through both
 * encode paths. They also drive equals, hashCode and copy. Redact empties them, and CREATOR lets
 * the message cross Android parcels through the same ADAPTER.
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
 * Extra information a caller attaches to a payment for the server; the app only carries it
 * (its fields travel as unknown fields).
 */
public class AuxiliaryInfo(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AuxiliaryInfo, AuxiliaryInfo.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AuxiliaryInfo) return false
    // Equality rests on the unknown bytes alone, so two instances decoded from different bytes are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is computed once and kept in the inherited hashCode field, where 0 means not yet
    // computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // No fields are declared, so the list stays empty and the result is always AuxiliaryInfo{}.
    return result.joinToString(prefix = "AuxiliaryInfo{", separator = ", ", postfix = "}")
  }

  /**
   * The only parameter is the unknown bytes, so copy either keeps them or swaps them; redact uses
   * it to empty them.
   */
  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): AuxiliaryInfo = AuxiliaryInfo(unknownFields)

  public class Builder : Message.Builder<AuxiliaryInfo, Builder>() {
    public override fun build(): AuxiliaryInfo = AuxiliaryInfo(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * After the class, the arguments are the type URL, proto2 syntax, a null identity value and
     * the schema file path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AuxiliaryInfo> = object : ProtoAdapter<AuxiliaryInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      AuxiliaryInfo::class,
      "type.googleapis.com/squareup.connect.v2.AuxiliaryInfo",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      public override fun encodedSize(`value`: AuxiliaryInfo): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AuxiliaryInfo) {
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end. With only one block of bytes, the result
      // matches the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: AuxiliaryInfo) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): AuxiliaryInfo {
        // forEachTag visits every tag to the end of the message and returns what readUnknownField
        // kept. Those bytes become the entire message content.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return AuxiliaryInfo(
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: AuxiliaryInfo): AuxiliaryInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AuxiliaryInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
