/*
 * Wraps one optional LoyaltyCartBanner as field 1 of a protobuf message and converts it between
 * objects, Wire bytes and Android parcels. Builder collects the field plus any unknown bytes, and
 * build() turns them into an immutable instance. The companion ADAPTER writes the banner as a
 * length-delimited entry under tag 1, followed by unknown bytes. Its decode skips and keeps
 * unrecognized tags, so they are written back unchanged. CREATOR parcels through the same ADAPTER.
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
import okio.ByteString

class UpdateLoyaltyCartBanner(
  @WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.seller.LoyaltyCartBanner#ADAPTER"
  )
  val loyalty_cart_banner: LoyaltyCartBanner? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateLoyaltyCartBanner, UpdateLoyaltyCartBanner.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the banner and the retained unknown bytes, so building the returned builder unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.loyalty_cart_banner = loyalty_cart_banner
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of equality, so two wrappers with equal banners but different extra
   * tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateLoyaltyCartBanner) return false
    return unknownFields == other.unknownFields
        && loyalty_cart_banner == other.loyalty_cart_banner
  }

  /**
   * Computed once and stored in the inherited hashCode field, where 0 means not yet computed. A
   * null banner contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (loyalty_cart_banner?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Leaves out a null banner, so an empty message prints as UpdateLoyaltyCartBanner{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (loyalty_cart_banner != null) result +=
        """loyalty_cart_banner=$loyalty_cart_banner"""
    return result.joinToString(prefix = "UpdateLoyaltyCartBanner{", separator = ", ", postfix =
    "}")
  }

  fun copy(
    loyalty_cart_banner: LoyaltyCartBanner? = this.loyalty_cart_banner,
    unknownFields: ByteString = this.unknownFields
  ): UpdateLoyaltyCartBanner = UpdateLoyaltyCartBanner(loyalty_cart_banner, unknownFields)

  class Builder : Message.Builder<UpdateLoyaltyCartBanner, Builder>() {
    @JvmField
    var loyalty_cart_banner: LoyaltyCartBanner? = null

    fun loyalty_cart_banner(loyalty_cart_banner: LoyaltyCartBanner?): Builder {
      this.loyalty_cart_banner = loyalty_cart_banner
      return this
    }

    // buildUnknownFields() attaches the bytes gathered by addUnknownFields, such as those copied
    // in by newBuilder.
    override fun build(): UpdateLoyaltyCartBanner = UpdateLoyaltyCartBanner(
      loyalty_cart_banner = loyalty_cart_banner,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateLoyaltyCartBanner> = object :
        ProtoAdapter<UpdateLoyaltyCartBanner>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateLoyaltyCartBanner::class
    ) {
      // Has to match encode's output length. A null banner contributes 0, and unknown bytes count
      // at their raw size.
      override fun encodedSize(value: UpdateLoyaltyCartBanner): Int {
        var size = value.unknownFields.size
        size += LoyaltyCartBanner.ADAPTER.encodedSizeWithTag(1, value.loyalty_cart_banner)
        return size
      }

      // The banner is written first and unknown bytes last, in the form decode kept them.
      override fun encode(writer: ProtoWriter, value: UpdateLoyaltyCartBanner) {
        LoyaltyCartBanner.ADAPTER.encodeWithTag(writer, 1, value.loyalty_cart_banner)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateLoyaltyCartBanner {
        var loyalty_cart_banner: LoyaltyCartBanner? = null
        // forEachTag runs over every field and hands back the bytes kept by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 leaves only the last banner decoded. A missing tag 1 leaves the
            // field null.
            1 -> loyalty_cart_banner = LoyaltyCartBanner.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateLoyaltyCartBanner(
          loyalty_cart_banner = loyalty_cart_banner,
          unknownFields = unknownFields
        )
      }

      // Redacts the banner through LoyaltyCartBanner's adapter when present and clears unknown
      // bytes. A null banner stays null.
      override fun redact(value: UpdateLoyaltyCartBanner): UpdateLoyaltyCartBanner = value.copy(
        loyalty_cart_banner = value.loyalty_cart_banner?.let(LoyaltyCartBanner.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding with ADAPTER and reads the same bytes back on creation.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateLoyaltyCartBanner> = AndroidMessage.newCreator(ADAPTER)
  }
}
