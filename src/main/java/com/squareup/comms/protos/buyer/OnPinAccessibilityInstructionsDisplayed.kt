/*
 * Defines a protobuf message with no declared fields, so each instance carries only the unknown
 * field bytes kept from decoding. ADAPTER.decode reads the input and keeps every tag as unknown
 * bytes. Both encode overloads write those bytes back unchanged, and CREATOR uses the same adapter
 * to move instances through Android parcels. Builder and copy rebuild instances from those same
 * bytes, so decoding and then encoding gives back the input bytes.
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

public class OnPinAccessibilityInstructionsDisplayed : AndroidMessage<OnPinAccessibilityInstructionsDisplayed, OnPinAccessibilityInstructionsDisplayed.Builder> {
  public constructor(unknownFields: ByteString = ByteString.EMPTY) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown bytes into the builder lets build() produce an equal instance rather
    // than an empty one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnPinAccessibilityInstructionsDisplayed) return false
    // With no declared fields, the unknown bytes are the only thing that can tell two instances
    // apart, so an instance decoded from non-empty input is not equal to a default one.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    return "OnPinAccessibilityInstructionsDisplayed{}"
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnPinAccessibilityInstructionsDisplayed {
    return OnPinAccessibilityInstructionsDisplayed(unknownFields)
  }

  public class Builder : Message.Builder<OnPinAccessibilityInstructionsDisplayed, Builder>() {
    override fun build(): OnPinAccessibilityInstructionsDisplayed {
      return OnPinAccessibilityInstructionsDisplayed(buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnPinAccessibilityInstructionsDisplayed> = object : ProtoAdapter<OnPinAccessibilityInstructionsDisplayed>(
      FieldEncoding.LENGTH_DELIMITED,
      OnPinAccessibilityInstructionsDisplayed::class,
      "type.googleapis.com/squareup.comms.OnPinAccessibilityInstructionsDisplayed",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: OnPinAccessibilityInstructionsDisplayed): Int {
        // For example, a default instance encodes to 0 bytes, while one decoded from 5 bytes of
        // unknown fields reports 5.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnPinAccessibilityInstructionsDisplayed) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnPinAccessibilityInstructionsDisplayed) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnPinAccessibilityInstructionsDisplayed {
        // Every tag read here goes into the unknown fields because the message declares none, so
        // no input is dropped.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnPinAccessibilityInstructionsDisplayed(unknownFields)
      }

      // Clearing the unknown bytes leaves a value equal to a default-constructed instance.
      override fun redact(value: OnPinAccessibilityInstructionsDisplayed): OnPinAccessibilityInstructionsDisplayed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnPinAccessibilityInstructionsDisplayed> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
