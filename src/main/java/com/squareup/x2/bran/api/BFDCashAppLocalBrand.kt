/*
 * Holds a required display name and two colors stored as 32-bit fixed-width integers under tags 1
 * to 3, and keeps any unrecognized tags as raw bytes. Data enters either through Builder, whose
 * nullable fields let build detect unset values, or through ADAPTER.decode. Both paths reject a
 * message that lacks any of the three fields. ADAPTER also sizes the fields and writes them in
 * forward or reverse order, and CREATOR reuses it for parceling. newBuilder and copy carry every
 * field, unknown bytes included, into the new instance.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BFDCashAppLocalBrand(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val display_name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED
  )
  val foreground_color: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FIXED32",
    label = WireField.Label.REQUIRED
  )
  val background_color: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalBrand, BFDCashAppLocalBrand.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    display_name = this@BFDCashAppLocalBrand.display_name
    foreground_color = this@BFDCashAppLocalBrand.foreground_color
    background_color = this@BFDCashAppLocalBrand.background_color
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalBrand) return false
    if (unknownFields != other.unknownFields) return false
    if (display_name != other.display_name) return false
    if (foreground_color != other.foreground_color) return false
    if (background_color != other.background_color) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with zero meaning not yet computed, so a
   * combination that really hashes to zero is recomputed on each call. Each step multiplies by 37
   * before adding the next field, so the order of the fields changes the result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + display_name.hashCode()
      result = result * 37 + foreground_color.hashCode()
      result = result * 37 + background_color.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name goes through sanitize before printing, while the two colors print as plain decimal
    // Ints, so a negative color value shows with a minus sign.
    result += """display_name=${sanitize(display_name)}"""
    result += """foreground_color=$foreground_color"""
    result += """background_color=$background_color"""
    return result.joinToString(prefix = "BFDCashAppLocalBrand{", separator = ", ", postfix = "}")
  }

  fun copy(
    display_name: String = this.display_name,
    foreground_color: Int = this.foreground_color,
    background_color: Int = this.background_color,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalBrand = BFDCashAppLocalBrand(display_name, foreground_color, background_color,
      unknownFields)

  class Builder : Message.Builder<BFDCashAppLocalBrand, Builder>() {
    @JvmField
    var display_name: String? = null

    @JvmField
    var foreground_color: Int? = null

    @JvmField
    var background_color: Int? = null

    fun display_name(display_name: String) = apply {
      this.display_name = display_name
    }

    fun foreground_color(foreground_color: Int) = apply {
      this.foreground_color = foreground_color
    }

    fun background_color(background_color: Int) = apply {
      this.background_color = background_color
    }

    // Checks the name, then the foreground color, then the background color, and throws at the
    // first null. An empty Builder therefore fails on display_name. Unknown fields added through
    // the base builder are attached last.
    override fun build(): BFDCashAppLocalBrand {
      val displayName = display_name
          ?: throw missingRequiredFields(display_name, "display_name")
      val foregroundColor = foreground_color
          ?: throw missingRequiredFields(foreground_color, "foreground_color")
      val backgroundColor = background_color
          ?: throw missingRequiredFields(background_color, "background_color")
      return BFDCashAppLocalBrand(
        display_name = displayName,
        foreground_color = foregroundColor,
        background_color = backgroundColor,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalBrand> = object : ProtoAdapter<BFDCashAppLocalBrand>(
    	FieldEncoding.LENGTH_DELIMITED,
    	BFDCashAppLocalBrand::class,
    	"type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalBrand",
    	Syntax.PROTO_2,
    	null,
    	"displays/cash_app_local_signup_display.proto"
    ) {
      // This size must agree byte for byte with what encode writes. Tags 1 to 3 fit in a one-byte
      // key and FIXED32 always takes four bytes, so each color costs 5 bytes. The name costs a key
      // byte, a varint length and its UTF-8 bytes. For example, the name "Ab" with no unknown
      // bytes gives 4 + 5 + 5 = 14.
      override fun encodedSize(value: BFDCashAppLocalBrand): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(2, value.foreground_color)
        size += ProtoAdapter.FIXED32.encodedSizeWithTag(3, value.background_color)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalBrand) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        writer.writeBytes(value.unknownFields)
      }

      // This writer fills its buffer from the end backwards, so fields are emitted in reverse. The
      // result has the same layout as the forward overload: tag 1, tag 2, tag 3, then the unknown
      // bytes.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalBrand) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 3, value.background_color)
        ProtoAdapter.FIXED32.encodeWithTag(writer, 2, value.foreground_color)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
      }

      // Locals start as null so that a required tag missing from the input can be detected after
      // the loop. If a tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): BFDCashAppLocalBrand {
        var display_name: String? = null
        var foreground_color: Int? = null
        var background_color: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_name = ProtoAdapter.STRING.decode(reader)
            2 -> foreground_color = ProtoAdapter.FIXED32.decode(reader)
            3 -> background_color = ProtoAdapter.FIXED32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required tag raises the exception from missingRequiredFields rather than
        // falling back to a default, so a payload lacking tag 2, for example, cannot be decoded.
        return BFDCashAppLocalBrand(
          display_name = display_name ?: throw missingRequiredFields(display_name, "display_name"),
          foreground_color = foreground_color ?: throw
              missingRequiredFields(foreground_color, "foreground_color"),
          background_color = background_color ?: throw
              missingRequiredFields(background_color, "background_color"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; the name and both colors pass through unchanged
      // because none of their WireField annotations sets redaction.
      override fun redact(value: BFDCashAppLocalBrand): BFDCashAppLocalBrand = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Reading from a Parcel goes through ADAPTER's decode, so the same required-field checks apply
     * when an instance is rebuilt from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalBrand> = AndroidMessage.newCreator(ADAPTER)
  }
}
