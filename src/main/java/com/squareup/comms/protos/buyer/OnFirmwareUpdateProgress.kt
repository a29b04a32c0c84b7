/*
 * Carries one required integer, percentComplete, as a protobuf message that can also travel as an
 * Android Parcelable. Instances come from the constructor, from Builder, whose build rejects an
 * unset percentage, or from ADAPTER.decode, which reads tag 1 and keeps every other tag as unknown
 * bytes. ADAPTER writes the percentage ahead of those retained unknown bytes, so fields this code
 * does not know survive a decode and re-encode. CREATOR reuses ADAPTER, so a parcel holds the same
 * bytes as encode.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * Reports the progress of a running firmware update.
 */
@Suppress(
    "ACTUAL_ANNOTATIONS_NOT_MATCH_EXPECT",
    "DUPLICATED_MODIFIERS_IN_INTERFACE"
)
@SuppressLint("AutoParcelGen")
@JvmSuppressWildcards
class OnFirmwareUpdateProgress(
  /**
   * Completed percentage.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val percentComplete: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnFirmwareUpdateProgress, OnFirmwareUpdateProgress.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies both the percentage and the retained unknown bytes, so calling build on the result
   * gives an equal message unless a setter changes it first.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.percentComplete = percentComplete
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnFirmwareUpdateProgress) return false
    // Unknown bytes count toward equality, so two messages with the same percentage but different
    // unrecognized fields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (percentComplete != other.percentComplete) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed; a hash that really works out
    // to 0 is simply recomputed on each call, giving the same value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + percentComplete.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """percentComplete=$percentComplete"""
    return result.joinToString(prefix = "OnFirmwareUpdateProgress{", separator = ", ", postfix =
        "}")
  }

  public fun copy(percentComplete: Int = this.percentComplete, unknownFields: ByteString =
      this.unknownFields): OnFirmwareUpdateProgress = OnFirmwareUpdateProgress(percentComplete,
      unknownFields)

  public class Builder : Message.Builder<OnFirmwareUpdateProgress, Builder>() {
    // Nullable so that build can tell an unset percentage from a real 0.
    @JvmField
    public var percentComplete: Int? = null

    /**
     * Completed percentage.
     */
    public fun percentComplete(percentComplete: Int): Builder {
      this.percentComplete = percentComplete
      return this
    }

    // Throws the exception from missingRequiredFields when percentComplete was never set; no range
    // check is made, so values below 0 or above 100 pass.
    public override fun build(): OnFirmwareUpdateProgress {
      return OnFirmwareUpdateProgress(
          percentComplete = percentComplete ?: throw
              missingRequiredFields(percentComplete, "percentComplete"),
          unknownFields = buildUnknownFields())
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<OnFirmwareUpdateProgress> = object :
        ProtoAdapter<OnFirmwareUpdateProgress>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnFirmwareUpdateProgress::class, 
      "type.googleapis.com/squareup.comms.OnFirmwareUpdateProgress", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      public override fun encodedSize(value: OnFirmwareUpdateProgress): Int {
        var size = value.unknownFields.size
        // Tag byte plus varint: 50 costs 1 + 1 = 2 bytes, 200 costs 1 + 2 = 3, and a negative
        // value is sign-extended to a 10-byte varint, 11 bytes in all.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.percentComplete)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: OnFirmwareUpdateProgress) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentComplete)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so writing the unknown bytes
      // first places them after tag 1, the same byte order the forward encode produces.
      public override fun encode(writer: ReverseProtoWriter, value: OnFirmwareUpdateProgress) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.percentComplete)
      }

      public override fun decode(reader: ProtoReader): OnFirmwareUpdateProgress {
        var percentComplete: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> percentComplete = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag) 
          }
        }
        // A stream without tag 1 throws instead of defaulting to 0.
        return OnFirmwareUpdateProgress(
          percentComplete = percentComplete ?: throw missingRequiredFields(percentComplete,
              "percentComplete"),
          unknownFields = unknownFields,
        )
      }

      // Only the unknown bytes are dropped; the percentage is kept as is.
      public override fun redact(value: OnFirmwareUpdateProgress): OnFirmwareUpdateProgress = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnFirmwareUpdateProgress> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
