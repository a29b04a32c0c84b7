/*
 * Defines a protobuf message that declares no fields, so each instance holds only the unknown
 * bytes kept from whatever it was decoded from. ADAPTER.decode stores every incoming tag there,
 * the two encode methods write those bytes back untouched, and equals, hashCode and copy compare,
 * hash or carry only them. CREATOR lets the same message cross Android process or component
 * boundaries as a Parcelable, using ADAPTER's byte format. A default instance encodes to an empty
 * byte string.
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
 * Signals that the PIN accessibility instructions screen was dismissed.
 */
@Suppress(
    "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT",
    "DUPLICATED_MODIFIERS_IN_INTERFACE"
)
@SuppressLint("AutoParcelGen")
@JvmSuppressWildcards
class OnPinAccessibilityInstructionsDismissed(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnPinAccessibilityInstructionsDismissed,
    OnPinAccessibilityInstructionsDismissed.Builder>(ADAPTER, unknownFields) {
  /**
   * Keeps the unknown bytes on the builder, so build yields an equal instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnPinAccessibilityInstructionsDismissed) return false
    // Unrecognized fields make two otherwise empty instances unequal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed on each call from the unknown bytes, matching what equals compares.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // No field is listed, so the text is OnPinAccessibilityInstructionsDismissed{} regardless of
    // the unknown bytes.
    return result.joinToString(prefix = "OnPinAccessibilityInstructionsDismissed{", separator =
        ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      OnPinAccessibilityInstructionsDismissed = OnPinAccessibilityInstructionsDismissed(unknownFields)

  public class Builder : Message.Builder<OnPinAccessibilityInstructionsDismissed, Builder>() {
    // Has no required field, so this cannot fail.
    public override fun build(): OnPinAccessibilityInstructionsDismissed {
      return OnPinAccessibilityInstructionsDismissed(
          unknownFields = buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnPinAccessibilityInstructionsDismissed> = object :
        ProtoAdapter<OnPinAccessibilityInstructionsDismissed>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnPinAccessibilityInstructionsDismissed::class, 
      "type.googleapis.com/squareup.comms.OnPinAccessibilityInstructionsDismissed", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(value: OnPinAccessibilityInstructionsDismissed):
          Int {
        // Equals the unknown-byte length, 0 for a default instance.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter,
          value: OnPinAccessibilityInstructionsDismissed) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          value: OnPinAccessibilityInstructionsDismissed) {
        // One write only, so reverse order yields the same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader):
          OnPinAccessibilityInstructionsDismissed {
        // Any tag is accepted and kept as unknown, so no input is rejected for a missing field.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnPinAccessibilityInstructionsDismissed(
          unknownFields = unknownFields,
        )
      }

      // Clearing the unknown bytes leaves nothing, giving an instance equal to the default one.
      public override fun redact(value: OnPinAccessibilityInstructionsDismissed):
          OnPinAccessibilityInstructionsDismissed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A parcel stores the ADAPTER encoding, which here is just the unknown bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnPinAccessibilityInstructionsDismissed> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
