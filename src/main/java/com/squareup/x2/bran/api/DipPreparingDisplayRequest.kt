/*
 * DipPreparingDisplayRequest is a proto2 message with one required boolean,
 * is_dip_slot_below_screen, at tag 1, plus any unknown fields from decoded input. Builder holds
 * the flag as nullable, and both build and ADAPTER.decode throw through missingRequiredFields when
 * it was never supplied. The hash is cached in the base class's hashCode slot after the first
 * call. Forward and reverse encoding emit the same bytes by making their writes in opposite order.
 */
package com.squareup.x2.bran.api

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

class DipPreparingDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val is_dip_slot_below_screen: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DipPreparingDisplayRequest, DipPreparingDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    is_dip_slot_below_screen = this@DipPreparingDisplayRequest.is_dip_slot_below_screen
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DipPreparingDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    // Equality needs both the unknown bytes and the flag to match.
    return is_dip_slot_below_screen == other.is_dip_slot_below_screen
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 means not yet computed; if the real hash is 0 it is simply recomputed on each
    // call, still giving the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Boolean.hashCode is 1231 for true and 1237 for false, so with unknown-field hash h the
      // result is h*37 + 1231 or h*37 + 1237.
      result = result * 37 + is_dip_slot_below_screen.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the flag is printed; unknown fields never appear in the text.
    result += "is_dip_slot_below_screen=$is_dip_slot_below_screen"
    return result.joinToString(prefix = "DipPreparingDisplayRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    is_dip_slot_below_screen: Boolean = this.is_dip_slot_below_screen,
    unknownFields: ByteString = this.unknownFields
  ): DipPreparingDisplayRequest = DipPreparingDisplayRequest(
    is_dip_slot_below_screen = is_dip_slot_below_screen,
    unknownFields = unknownFields
  )

  class Builder : Message.Builder<DipPreparingDisplayRequest, Builder>() {
    @JvmField
    var is_dip_slot_below_screen: Boolean? = null

    /**
     * True if the chip slot is below the screen.
     */
    fun is_dip_slot_below_screen(is_dip_slot_below_screen: Boolean) = apply {
      this.is_dip_slot_below_screen = is_dip_slot_below_screen
    }

    // An explicit false counts as set; only a null field makes build throw.
    override fun build(): DipPreparingDisplayRequest = DipPreparingDisplayRequest(
          is_dip_slot_below_screen = is_dip_slot_below_screen ?: throw missingRequiredFields(
          is_dip_slot_below_screen, "is_dip_slot_below_screen"),
        unknownFields = buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DipPreparingDisplayRequest> = object :
        ProtoAdapter<DipPreparingDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DipPreparingDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DipPreparingDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/dip_preparing_display.proto"
    ) {
      override fun encodedSize(value: DipPreparingDisplayRequest): Int {
        var size = value.unknownFields.size
        // As a required field the flag is always written, false included; tag 1 as a varint and a
        // bool value take one byte each, so with no unknown fields the size is 2.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_dip_slot_below_screen)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DipPreparingDisplayRequest) {
        // The declared field goes first, then the unknown bytes are appended after it.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_dip_slot_below_screen)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DipPreparingDisplayRequest) {
        // ReverseProtoWriter fills its output from the end backwards, so writing unknown bytes
        // first and the field last yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_dip_slot_below_screen)
      }

      override fun decode(reader: ProtoReader): DipPreparingDisplayRequest {
        // Stays null until tag 1 is read; if the tag appears more than once, the last value wins.
        var is_dip_slot_below_screen: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> is_dip_slot_below_screen = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 makes decoding fail instead of assuming false.
        return DipPreparingDisplayRequest(
          is_dip_slot_below_screen = is_dip_slot_below_screen ?: throw
              missingRequiredFields(is_dip_slot_below_screen, "is_dip_slot_below_screen"),
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the flag and drops only the unknown bytes.
      override fun redact(value: DipPreparingDisplayRequest): DipPreparingDisplayRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DipPreparingDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
