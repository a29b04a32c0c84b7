/*
 * Represents a signature-request event as a Wire protobuf message that declares no fields, so its
 * content and identity consist only of the unknown tags it has kept. The adapter stores every tag
 * it reads as unknown and writes those bytes back unchanged, the Builder only carries unknown
 * fields, and CREATOR uses the same adapter for Android Parcel transport.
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

class BranEmvEventOnSigRequested(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnSigRequested, BranEmvEventOnSigRequested.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their retained unknown bytes
   * match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnSigRequested) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Computed on every call rather than cached, which is cheap because it hashes a single
   * ByteString.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list stays empty, so the result is always the bare text "BranEmvEventOnSigRequested{}"
   * whatever unknown fields are present.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranEmvEventOnSigRequested{", separator = ", ", postfix =
        "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranEmvEventOnSigRequested =
      BranEmvEventOnSigRequested(unknownFields)

  class Builder : Message.Builder<BranEmvEventOnSigRequested,
      Builder>() {
    override fun build(): BranEmvEventOnSigRequested {
      return BranEmvEventOnSigRequested(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnSigRequested> = object :
        ProtoAdapter<BranEmvEventOnSigRequested>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranEmvEventOnSigRequested::class, 
      "type.googleapis.com/squareup.comms.BranEmvEventOnSigRequested", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // The size equals the retained unknown byte count, so an instance built with no unknown
      // fields encodes to zero bytes.
      override fun encodedSize(value: BranEmvEventOnSigRequested): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvEventOnSigRequested) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnSigRequested) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranEmvEventOnSigRequested {
        // Every tag is unknown here, so each one is read and kept by readUnknownField, and
        // forEachTag returns the collected bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranEmvEventOnSigRequested(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves nothing, so every redacted instance equals a freshly
      // built empty one.
      override fun redact(value: BranEmvEventOnSigRequested): BranEmvEventOnSigRequested =
          value.copy(unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnSigRequested> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
