/*
 * Defines a protobuf message with no declared fields, which can also be passed as an Android
 * Parcelable through CREATOR. Its only state is the unknown bytes kept from decoding:
 * ADAPTER.decode collects every tag it meets into them, both encode methods write them back
 * unchanged, and equals, hashCode and copy look at nothing else. An instance built with the
 * default constructor therefore encodes to zero bytes.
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
 * Signals that a firmware update has started.
 */
@Suppress(
    "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT",
    "DUPLICATED_MODIFIERS_IN_INTERFACE"
)
@SuppressLint("AutoParcelGen")
@JvmSuppressWildcards
class OnFirmwareUpdateStarted(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnFirmwareUpdateStarted, OnFirmwareUpdateStarted.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests on the retained unknown bytes alone, so a decoded message that carried extra
   * fields differs from a freshly built one.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnFirmwareUpdateStarted) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike a message with fields, the result is not cached in super.hashCode; it stays consistent
   * with equals by hashing the same unknown bytes.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unknown bytes are not printed, so every instance renders as OnFirmwareUpdateStarted{}
    // whatever it carries.
    return result.joinToString(prefix = "OnFirmwareUpdateStarted{", separator = ", ", postfix =
        "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnFirmwareUpdateStarted
      = OnFirmwareUpdateStarted(unknownFields)

  public class Builder : Message.Builder<OnFirmwareUpdateStarted, Builder>() {
    // Never throws, since there is no required field to check.
    public override fun build(): OnFirmwareUpdateStarted {
      return OnFirmwareUpdateStarted(
          unknownFields = buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnFirmwareUpdateStarted> = object :
        ProtoAdapter<OnFirmwareUpdateStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnFirmwareUpdateStarted::class, 
      "type.googleapis.com/squareup.comms.OnFirmwareUpdateStarted", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(value: OnFirmwareUpdateStarted): Int {
        // The size is exactly the unknown-byte count, 0 for an instance built with defaults.
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OnFirmwareUpdateStarted) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: OnFirmwareUpdateStarted) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnFirmwareUpdateStarted {
        // Every tag goes to readUnknownField, so any well-formed input, an empty one included,
        // decodes without a missing-field error.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnFirmwareUpdateStarted(
          unknownFields = unknownFields,
        )
      }

      // Redaction empties the unknown bytes, leaving an instance equal to
      // OnFirmwareUpdateStarted().
      public override fun redact(value: OnFirmwareUpdateStarted): OnFirmwareUpdateStarted =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnFirmwareUpdateStarted> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
