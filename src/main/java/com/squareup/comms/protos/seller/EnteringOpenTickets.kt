/*
 * Carries the two required Boolean flags can_swipe and can_dip_tap as protobuf fields 1 and 2,
 * plus any unrecognised fields. Instances are immutable, so changes go through copy or through
 * newBuilder, whose Builder keeps nullable slots and throws on build until both flags are set. The
 * companion ADAPTER converts to and from bytes, and CREATOR reuses it for Android parcelling.
 * encodedSize and encode must stay in step, since the size is computed separately from the
 * writing.
 */
package com.squareup.comms.protos.seller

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

public class EnteringOpenTickets(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  public val can_swipe: Boolean,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  public val can_dip_tap: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringOpenTickets, EnteringOpenTickets.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying both flags and the unknown bytes into the builder lets an unchanged rebuild compare
   * equal to this message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.can_swipe = can_swipe
    builder.can_dip_tap = can_dip_tap
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringOpenTickets) return false
    // Retained unknown bytes count toward equality, not just the two flags.
    return unknownFields == other.unknownFields
        && can_swipe == other.can_swipe
        && can_dip_tap == other.can_dip_tap
  }

  public override fun hashCode(): Int {
    // Zero in the inherited hashCode slot means the hash has not been computed yet; a computed
    // hash of 0 is never cached and is recomputed each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + can_swipe.hashCode()
      result = result * 37 + can_dip_tap.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """can_swipe=$can_swipe"""
    result += """can_dip_tap=$can_dip_tap"""
    return result.joinToString(prefix = "EnteringOpenTickets{", separator = ", ", postfix = "}")
  }

  public fun copy(
    can_swipe: Boolean = this.can_swipe,
    can_dip_tap: Boolean = this.can_dip_tap,
    unknownFields: ByteString = this.unknownFields
  ): EnteringOpenTickets = EnteringOpenTickets(can_swipe, can_dip_tap, unknownFields)

  public class Builder : Message.Builder<EnteringOpenTickets, Builder>() {
    // Null means the flag has not been set, and false is a real value, so a builder that only had
    // can_dip_tap set still fails to build.
    @JvmField
    public var can_swipe: Boolean? = null

    @JvmField
    public var can_dip_tap: Boolean? = null

    public fun can_swipe(can_swipe: Boolean): Builder {
      this.can_swipe = can_swipe
      return this
    }

    public fun can_dip_tap(can_dip_tap: Boolean): Builder {
      this.can_dip_tap = can_dip_tap
      return this
    }

    public override fun build(): EnteringOpenTickets {
      // Each flag is checked before construction, so a builder missing either one throws instead
      // of yielding a message.
      val can_swipe = can_swipe ?: throw missingRequiredFields(can_swipe, "can_swipe")
      val can_dip_tap = can_dip_tap ?: throw missingRequiredFields(can_dip_tap, "can_dip_tap")
      return EnteringOpenTickets(
        can_swipe = can_swipe,
        can_dip_tap = can_dip_tap,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnteringOpenTickets> = object : ProtoAdapter<EnteringOpenTickets>(
        FieldEncoding.LENGTH_DELIMITED, 
        EnteringOpenTickets::class
    ) {
      public override fun encodedSize(`value`: EnteringOpenTickets): Int {
        var size = value.unknownFields.size
        // Each flag always costs two bytes, one tag byte and one value byte, even when false, so a
        // message with no unknown fields encodes to 4 bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_swipe)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_dip_tap)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: EnteringOpenTickets): Unit {
        // Declared fields go out first and the unknown bytes follow, so unknown fields may change
        // position relative to the original input.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_swipe)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_dip_tap)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): EnteringOpenTickets {
        var can_swipe: Boolean? = null
        var can_dip_tap: Boolean? = null
        val token = reader.beginMessage()
        while (true) {
          // If a tag repeats, the later value replaces the earlier one; tags other than 1 and 2
          // are kept as unknown fields.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> can_swipe = ProtoAdapter.BOOL.decode(reader)
            2 -> can_dip_tap = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        // Decoding throws when either flag is absent from the input, so it never yields a message
        // with a guessed default.
        return EnteringOpenTickets(
          can_swipe = can_swipe ?: throw missingRequiredFields(can_swipe, "can_swipe"),
          can_dip_tap = can_dip_tap ?: throw missingRequiredFields(can_dip_tap, "can_dip_tap"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps both flags unchanged.
      public override fun redact(`value`: EnteringOpenTickets): EnteringOpenTickets = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnteringOpenTickets> = AndroidMessage.newCreator(ADAPTER)
  }
}
