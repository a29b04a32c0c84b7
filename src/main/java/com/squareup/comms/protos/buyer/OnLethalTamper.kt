/*
 * Defines a field-less protobuf message whose instances differ only in the unknown bytes they
 * carry. ADAPTER.decode files every tag under those bytes, both encode paths write them back
 * verbatim, and redact clears them. CREATOR moves instances across Android parcels using the same
 * ADAPTER encoding.
 */
package com.squareup.comms.protos.buyer

import android.annotation.SuppressLint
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

/**
 * Signals that the device has been lethally tampered.
 */
@Suppress(
    "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT",
    "DUPLICATED_MODIFIERS_IN_INTERFACE"
)
@SuppressLint("AutoParcelGen")
@JvmSuppressWildcards
class OnLethalTamper(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnLethalTamper, OnLethalTamper.Builder>(ADAPTER, unknownFields) {
  /**
   * Only the unknown bytes are handed to the builder, as there is nothing else to carry over.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnLethalTamper) return false
    // Two instances are equal exactly when their unknown bytes match; default-built instances are
    // all equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes equals compares, with no caching.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list stays empty, so the output is always OnLethalTamper{} even when unknown bytes are
    // present.
    return result.joinToString(prefix = "OnLethalTamper{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnLethalTamper =
      OnLethalTamper(unknownFields)

  public class Builder : Message.Builder<OnLethalTamper, Builder>() {
    public override fun build(): OnLethalTamper {
      // No field is required, so build always succeeds.
      return OnLethalTamper(
          unknownFields = buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnLethalTamper> = object : ProtoAdapter<OnLethalTamper>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnLethalTamper::class, 
      "type.googleapis.com/squareup.comms.OnLethalTamper", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(value: OnLethalTamper): Int {
        // Nothing but unknown bytes is written, so the size equals their length.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OnLethalTamper) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: OnLethalTamper) {
        // A single write has no order to reverse, so this produces the same bytes as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnLethalTamper {
        // Each tag, known or not, is read as unknown and kept, so a decode then encode returns the
        // input fields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnLethalTamper(
          unknownFields = unknownFields,
        )
      }

      // Returns a copy with no unknown bytes, equal to OnLethalTamper().
      public override fun redact(value: OnLethalTamper): OnLethalTamper = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnLethalTamper> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
