/*
 * Holds a protobuf message with an optional merchant name (tag 1), a repeated list of raw byte
 * blobs (tag 2), and any unrecognised fields kept as raw bytes. Instances are immutable, so
 * changes go through newBuilder or copy, and Builder.build gathers the fields and buffered unknown
 * fields into a new instance. The companion ADAPTER does all wire sizing, encoding, decoding and
 * redaction. CREATOR reuses ADAPTER so the message can cross Android Parcel boundaries.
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
import com.squareup.wire.internal.checkElementsNotNull
import okio.ByteString

class MerchantData(
  @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  @JvmField
  val merchant_name: String? = null,

  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.REPEATED)
  @JvmField
  val background_images: List<ByteString> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MerchantData, MerchantData.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current values and unknown fields, so calling build() with no
   * changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_name = merchant_name
    builder.background_images = background_images
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MerchantData) return false
    return unknownFields == other.unknownFields
        && merchant_name == other.merchant_name
        && background_images == other.background_images
  }

  /**
   * Caches the result in the inherited hashCode field, with 0 meaning "not computed yet", so a
   * hash that really is 0 is recomputed on every call. A null merchant_name contributes 0 through
   * Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + merchant_name.hashCode()
      result = result * 37 + background_images.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Absent or empty fields are left out, so a default instance prints "MerchantData{}" and one
    // with only merchant_name "A" prints "MerchantData{merchant_name=A}". Unknown fields are never
    // printed.
    if (merchant_name != null) result += """merchant_name=$merchant_name"""
    if (background_images.isNotEmpty()) result += """background_images=$background_images"""
    return result.joinToString(prefix = "MerchantData{", separator = ", ", postfix = "}")
  }

  fun copy(
    merchant_name: String? = this.merchant_name,
    background_images: List<ByteString> = this.background_images,
    unknownFields: ByteString = this.unknownFields
  ): MerchantData = MerchantData(merchant_name, background_images, unknownFields)

  class Builder : Message.Builder<MerchantData, Builder>() {
    @JvmField
    var merchant_name: String? = null

    @JvmField
    var background_images: List<ByteString> = emptyList()

    fun merchant_name(merchant_name: String?): Builder {
      this.merchant_name = merchant_name
      return this
    }

    fun background_images(background_images: List<ByteString>): Builder {
      // Rejects a list that holds null elements, which Java callers could otherwise pass in.
      checkElementsNotNull(background_images)
      this.background_images = background_images
      return this
    }

    override fun build(): MerchantData = MerchantData(
      merchant_name = merchant_name,
      background_images = background_images,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MerchantData> = object : ProtoAdapter<MerchantData>(
      FieldEncoding.LENGTH_DELIMITED, 
      MerchantData::class
    ) {
      override fun encodedSize(`value`: MerchantData): Int {
        // Unknown fields are written back byte for byte, so their length is added as is. A null
        // name adds nothing to the size.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.merchant_name)
        size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(2, value.background_images)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MerchantData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.merchant_name)
        ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 2, value.background_images)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MerchantData {
        var merchant_name: String? = null
        val background_images = mutableListOf<ByteString>()
        // If tag 1 appears twice, the last value wins, while each tag 2 entry appends one blob in
        // wire order. Any other tag is collected into the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_name = ProtoAdapter.STRING.decode(reader)
            2 -> background_images.add(ProtoAdapter.BYTES.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MerchantData(
          merchant_name = merchant_name,
          background_images = background_images,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped here; merchant_name and background_images are kept
      // unchanged.
      override fun redact(`value`: MerchantData): MerchantData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MerchantData> = AndroidMessage.newCreator(ADAPTER)
  }
}
