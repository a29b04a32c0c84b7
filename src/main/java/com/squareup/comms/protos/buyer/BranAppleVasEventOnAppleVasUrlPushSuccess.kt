/*
 * Models a proto2 message with one required boolean, finished, at tag 1, and keeps any
 * unrecognised wire bytes as unknownFields. The companion ADAPTER does all the wire work. Its
 * decode reads tags into a local and then builds the instance, encode and encodedSize write or
 * count tag 1 followed by the kept bytes, and redact strips only the unknown bytes. Builder and
 * newBuilder carry the same two values back and forth, and CREATOR parcels the message through
 * that same adapter. Both build and decode throw when finished was never supplied, so no instance
 * exists without it.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import java.io.IOException

class BranAppleVasEventOnAppleVasUrlPushSuccess(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val finished: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranAppleVasEventOnAppleVasUrlPushSuccess, BranAppleVasEventOnAppleVasUrlPushSuccess.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the field and the raw unknown bytes, so calling build() on the result yields an equal
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.finished = finished
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, so two messages with the same finished but different
   * carried-over fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranAppleVasEventOnAppleVasUrlPushSuccess) return false
    return unknownFields == other.unknownFields
        && finished == other.finished
  }

  /**
   * The result is cached in super.hashCode, where 0 means not yet computed. For example,
   * unknown-fields hash h and finished true give h*37 + 1231. A result that happens to be 0 is
   * simply recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + finished.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only finished is printed; the unknown bytes are left out.
    result += """finished=$finished"""
    return result.joinToString(prefix = "BranAppleVasEventOnAppleVasUrlPushSuccess{", separator = ", ", postfix = "}")
  }

  /**
   * Both arguments default to the current values, so copy() with no arguments makes an equal
   * instance.
   */
  fun copy(
    finished: Boolean = this.finished,
    unknownFields: ByteString = this.unknownFields
  ): BranAppleVasEventOnAppleVasUrlPushSuccess = BranAppleVasEventOnAppleVasUrlPushSuccess(finished, unknownFields)

  class Builder : Message.Builder<BranAppleVasEventOnAppleVasUrlPushSuccess, Builder>() {
    // Null means never set; build() rejects that case instead of defaulting to false.
    @JvmField
    var finished: Boolean? = null

    fun finished(finished: Boolean): Builder = apply {
      this.finished = finished
    }

    override fun build(): BranAppleVasEventOnAppleVasUrlPushSuccess {
      return BranAppleVasEventOnAppleVasUrlPushSuccess(
        finished = finished ?: throw missingRequiredFields(finished, "finished"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranAppleVasEventOnAppleVasUrlPushSuccess> = object : ProtoAdapter<BranAppleVasEventOnAppleVasUrlPushSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranAppleVasEventOnAppleVasUrlPushSuccess::class, 
      "type.googleapis.com/squareup.comms.BranAppleVasEventOnAppleVasUrlPushSuccess", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranAppleVasEventOnAppleVasUrlPushSuccess): Int {
        var size = value.unknownFields.size
        // The field is required, so its tag and value are always counted.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.finished)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranAppleVasEventOnAppleVasUrlPushSuccess) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end backwards, so the unknown bytes are
      // written first here to land after tag 1, matching the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranAppleVasEventOnAppleVasUrlPushSuccess) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.finished)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranAppleVasEventOnAppleVasUrlPushSuccess {
        // Stays null unless tag 1 is read. A repeated tag 1 overwrites the earlier value, so the
        // last one wins.
        var finished: Boolean? = null
        // Every other tag goes to readUnknownField, and forEachTag returns all of those together
        // as the unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> finished = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranAppleVasEventOnAppleVasUrlPushSuccess(
          finished = finished ?: throw missingRequiredFields(finished, "finished"),
          unknownFields = unknownFields
        )
      }

      // Keeps finished and drops only the unknown bytes.
      override fun redact(value: BranAppleVasEventOnAppleVasUrlPushSuccess): BranAppleVasEventOnAppleVasUrlPushSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranAppleVasEventOnAppleVasUrlPushSuccess> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
