/*
 * Holds a card-reader status message with two required booleans and an optional nested PreSwipe,
 * and converts it to and from the protobuf wire format through the companion ADAPTER. Values are
 * made directly, through copy, or through Builder, whose nullable fields let build reject a
 * message that never set a required flag. Decoding and building keep any tags they do not
 * recognize as unknownFields. Those bytes are written back out on encode and take part in equals
 * and hashCode. The same ADAPTER backs CREATOR, so Parcel transport follows the same encoding.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class PreChargeCardStatus(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val inserted: Boolean,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  val chip_card_swiped: Boolean,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.buyer.PreSwipe#ADAPTER"
  )
  val pre_swipe: PreSwipe? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PreChargeCardStatus, PreChargeCardStatus.Builder>(PreChargeCardStatus.ADAPTER,
    unknownFields) {
  /**
   * Copies every field, unknown bytes included, so calling build on the result without changes
   * yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.inserted = inserted
    builder.chip_card_swiped = chip_card_swiped
    builder.pre_swipe = pre_swipe
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreChargeCardStatus) return false
    return unknownFields == other.unknownFields
        && inserted == other.inserted
        && chip_card_swiped == other.chip_card_swiped
        && pre_swipe == other.pre_swipe
  }

  /**
   * Caches the result in the inherited hashCode field, using 0 to mean not yet computed; a message
   * whose hash truly comes out as 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + inserted.hashCode()
      result = result * 37 + chip_card_swiped.hashCode()
      result = result * 37 + (pre_swipe?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """inserted=$inserted"""
    result += """chip_card_swiped=$chip_card_swiped"""
    // pre_swipe is left out when null, so inserted=true and chip_card_swiped=false with no
    // pre_swipe print PreChargeCardStatus{inserted=true, chip_card_swiped=false}; unknownFields
    // never appear.
    if (pre_swipe != null) result += """pre_swipe=$pre_swipe"""
    return result.joinToString(prefix = "PreChargeCardStatus{", separator = ", ", postfix = "}")
  }

  fun copy(
    inserted: Boolean = this.inserted,
    chip_card_swiped: Boolean = this.chip_card_swiped,
    pre_swipe: PreSwipe? = this.pre_swipe,
    unknownFields: ByteString = this.unknownFields
  ): PreChargeCardStatus = PreChargeCardStatus(inserted, chip_card_swiped, pre_swipe, unknownFields)

  class Builder : Message.Builder<PreChargeCardStatus, Builder>() {
    // Nullable even though the message field is required, so build can tell an unset flag from
    // false.
    @JvmField
    var inserted: Boolean? = null

    @JvmField
    var chip_card_swiped: Boolean? = null

    @JvmField
    var pre_swipe: PreSwipe? = null

    fun inserted(inserted: Boolean): Builder {
      this.inserted = inserted
      return this
    }

    fun chip_card_swiped(chip_card_swiped: Boolean): Builder {
      this.chip_card_swiped = chip_card_swiped
      return this
    }

    fun pre_swipe(pre_swipe: PreSwipe?): Builder {
      this.pre_swipe = pre_swipe
      return this
    }

    // Throws through missingRequiredFields when either boolean was never set; pre_swipe may stay
    // null.
    override fun build(): PreChargeCardStatus {
      val inserted = inserted
          ?: throw missingRequiredFields(inserted, "inserted")
      val chip_card_swiped = chip_card_swiped
          ?: throw missingRequiredFields(chip_card_swiped, "chip_card_swiped")
      val pre_swipe = pre_swipe
      return PreChargeCardStatus(
          inserted = inserted,
          chip_card_swiped = chip_card_swiped,
          pre_swipe = pre_swipe,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PreChargeCardStatus> = object :
        ProtoAdapter<PreChargeCardStatus>(
      FieldEncoding.LENGTH_DELIMITED, 
      PreChargeCardStatus::class
    ) {
      // With no pre_swipe and no unknown bytes, each boolean costs one tag byte plus one value
      // byte, so the size is 4; a null pre_swipe adds 0.
      override fun encodedSize(value: PreChargeCardStatus): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.inserted)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.chip_card_swiped)
        size += PreSwipe.ADAPTER.encodedSizeWithTag(3, value.pre_swipe)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PreChargeCardStatus) {
        // Writes fields in tag order and appends the preserved unknown bytes last; a null
        // pre_swipe writes nothing.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.inserted)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.chip_card_swiped)
        PreSwipe.ADAPTER.encodeWithTag(writer, 3, value.pre_swipe)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PreChargeCardStatus {
        var inserted: Boolean? = null
        var chip_card_swiped: Boolean? = null
        var pre_swipe: PreSwipe? = null
        // forEachTag hands every tag to this block and returns the bytes gathered by
        // readUnknownField; if a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> inserted = ProtoAdapter.BOOL.decode(reader)
            2 -> chip_card_swiped = ProtoAdapter.BOOL.decode(reader)
            3 -> pre_swipe = PreSwipe.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required flags are checked only after the whole message is read, so a missing tag 1
        // or 2 throws here rather than yielding a default false.
        return PreChargeCardStatus(
            inserted = inserted ?: throw missingRequiredFields(inserted, "inserted"),
            chip_card_swiped = chip_card_swiped ?: throw
                missingRequiredFields(chip_card_swiped, "chip_card_swiped"),
            pre_swipe = pre_swipe,
            unknownFields = unknownFields
        )
      }

      // Keeps both flags, redacts the nested pre_swipe through its own adapter and drops the
      // unknown bytes.
      override fun redact(value: PreChargeCardStatus): PreChargeCardStatus = value.copy(
        pre_swipe = value.pre_swipe?.let(PreSwipe.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PreChargeCardStatus> = AndroidMessage.newCreator(ADAPTER)
  }
}
