/*
 * Carries two required boolean flags as a protobuf message, encoded and decoded by the companion
 * ADAPTER and parceled through a CREATOR built from it. Because both fields are required, the
 * Builder and decode each refuse to produce an instance when either flag is absent, so every
 * constructed object has both values. The Builder holds nullable fields only so that it can detect
 * that absence. Unrecognized tags survive as raw unknown bytes and are written back after the two
 * flags.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class LoyaltyCartBannerClicked(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val clicked_on_idle: Boolean,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val already_checked_in: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyCartBannerClicked, LoyaltyCartBannerClicked.Builder>(ADAPTER,
    unknownFields) {

  /**
   * Copies both flags, so calling build on the returned builder cannot fail for a missing field.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.clicked_on_idle = clicked_on_idle
    builder.already_checked_in = already_checked_in
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyCartBannerClicked) return false
    return unknownFields == other.unknownFields
        && clicked_on_idle == other.clicked_on_idle
        && already_checked_in == other.already_checked_in
  }

  /**
   * Zero in the inherited cache means not yet computed; the unknown bytes and the two flags are
   * folded together with a multiplier of 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + clicked_on_idle.hashCode()
      result = result * 37 + already_checked_in.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both flags are always printed, even when false, because neither can be absent.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """clicked_on_idle=$clicked_on_idle"""
    result += """already_checked_in=$already_checked_in"""
    return result.joinToString(prefix = "LoyaltyCartBannerClicked{", separator = ", ", postfix =
    "}")
  }

  fun copy(
    clicked_on_idle: Boolean = this.clicked_on_idle,
    already_checked_in: Boolean = this.already_checked_in,
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyCartBannerClicked = LoyaltyCartBannerClicked(clicked_on_idle, already_checked_in,
        unknownFields)

  class Builder : Message.Builder<LoyaltyCartBannerClicked, Builder>() {
    // Null marks a flag that was never set, which build uses to report the missing field.
    @JvmField
    var clicked_on_idle: Boolean? = null

    @JvmField
    var already_checked_in: Boolean? = null

    fun clicked_on_idle(clicked_on_idle: Boolean) = apply {
      this.clicked_on_idle = clicked_on_idle
    }

    fun already_checked_in(already_checked_in: Boolean) = apply {
      this.already_checked_in = already_checked_in
    }

    // Throws the exception built by missingRequiredFields. clicked_on_idle is checked before
    // already_checked_in, so when both are unset the error names clicked_on_idle.
    override fun build(): LoyaltyCartBannerClicked {
      return LoyaltyCartBannerClicked(
          clicked_on_idle = clicked_on_idle ?: throw missingRequiredFields(
              clicked_on_idle, "clicked_on_idle"),
          already_checked_in = already_checked_in ?: throw missingRequiredFields(
              already_checked_in, "already_checked_in"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyCartBannerClicked> = object :
        ProtoAdapter<LoyaltyCartBannerClicked>(
        FieldEncoding.LENGTH_DELIMITED, LoyaltyCartBannerClicked::class) {
      // Both flags are always counted, even when false. Each costs one tag byte and one value
      // byte, so an instance with no unknown bytes encodes to 4 bytes.
      override fun encodedSize(value: LoyaltyCartBannerClicked): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.clicked_on_idle)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.already_checked_in)
        return size
      }

      // Writes the fields in tag order, followed by the unknown bytes.
      override fun encode(writer: ProtoWriter, value: LoyaltyCartBannerClicked) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.clicked_on_idle)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.already_checked_in)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LoyaltyCartBannerClicked {
        var clicked_on_idle: Boolean? = null
        var already_checked_in: Boolean? = null
        // If a tag appears more than once, the later value overwrites the earlier one; any other
        // tag number is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> clicked_on_idle = ProtoAdapter.BOOL.decode(reader)
            2 -> already_checked_in = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks tag 1 or tag 2 fails here instead of defaulting to false.
        return LoyaltyCartBannerClicked(
            clicked_on_idle = clicked_on_idle ?: throw missingRequiredFields(
                clicked_on_idle, "clicked_on_idle"),
            already_checked_in = already_checked_in ?: throw missingRequiredFields(
                already_checked_in, "already_checked_in"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; both flags are kept, since neither field is marked for
      // redaction.
      override fun redact(value: LoyaltyCartBannerClicked): LoyaltyCartBannerClicked =
          value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyCartBannerClicked> = AndroidMessage.newCreator(ADAPTER)
  }
}
