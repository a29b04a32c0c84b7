/*
 * Carries a slideshow position as two required int32 values, the current image index (tag 1) and
 * the total image count (tag 2), plus any unknown fields. Values reach an instance through the
 * constructor, through Builder, whose build refuses unset fields, or through ADAPTER.decode, which
 * refuses a payload missing either tag. ADAPTER.encodedSize and encode must agree field by field,
 * since the writer relies on the computed size. CREATOR sends instances through an Android Parcel
 * by way of the same adapter.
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

class BranSlideshowProgress : AndroidMessage<BranSlideshowProgress, BranSlideshowProgress.Builder> {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  /**
   * The value is never checked against totalImageCount, so an index at or past the count, or a
   * negative one, is accepted as is.
   */
  val currentImageIndex: Int

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  val totalImageCount: Int

  constructor(
    currentImageIndex: Int,
    totalImageCount: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields) {
    this.currentImageIndex = currentImageIndex
    this.totalImageCount = totalImageCount
  }

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.currentImageIndex = currentImageIndex
    builder.totalImageCount = totalImageCount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranSlideshowProgress) return false
    // Unknown fields take part in equality, so two messages with the same ints but different extra
    // bytes are not equal.
    return unknownFields == other.unknownFields
        && currentImageIndex == other.currentImageIndex
        && totalImageCount == other.totalImageCount
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that truly works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currentImageIndex
      // For an unknown-field hash h, index 2 and count 5, the result is (h*37+2)*37+5, which is
      // 1369h+79.
      result = result * 37 + totalImageCount
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "currentImageIndex=$currentImageIndex"
    result += "totalImageCount=$totalImageCount"
    // For index 2 and count 5 this gives "BranSlideshowProgress{currentImageIndex=2,
    // totalImageCount=5}"; unknown fields are not printed.
    return result.joinToString(prefix = "BranSlideshowProgress{", separator = ", ", postfix = "}")
  }

  fun copy(
    currentImageIndex: Int = this.currentImageIndex,
    totalImageCount: Int = this.totalImageCount,
    unknownFields: ByteString = this.unknownFields
  ): BranSlideshowProgress = BranSlideshowProgress(currentImageIndex, totalImageCount, unknownFields)

  class Builder : Message.Builder<BranSlideshowProgress, Builder>() {
    // The fields are nullable so that build can tell an unset value from an explicit 0.
    @JvmField
    var currentImageIndex: Int? = null

    @JvmField
    var totalImageCount: Int? = null

    fun currentImageIndex(currentImageIndex: Int): Builder {
      this.currentImageIndex = currentImageIndex
      return this
    }

    fun totalImageCount(totalImageCount: Int): Builder {
      this.totalImageCount = totalImageCount
      return this
    }

    override fun build(): BranSlideshowProgress {
      // If either field was never set, build throws the exception from missingRequiredFields
      // rather than using a default; setting only the index still fails.
      val currentImageIndex_0 = currentImageIndex ?: throw missingRequiredFields(
      currentImageIndex, "currentImageIndex")
      val totalImageCount_1 = totalImageCount ?: throw missingRequiredFields(
      totalImageCount, "totalImageCount")
      return BranSlideshowProgress(currentImageIndex_0, totalImageCount_1,
          buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranSlideshowProgress> = object :
        ProtoAdapter<BranSlideshowProgress>(
          FieldEncoding.LENGTH_DELIMITED, 
          BranSlideshowProgress::class
        ) {
      override fun encodedSize(value: BranSlideshowProgress): Int {
        var size = value.unknownFields.size
        // Each field costs one tag byte plus its varint, so index 2 and count 5 with no unknown
        // fields total 4 bytes; a negative int32 takes a 10-byte varint.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.currentImageIndex)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.totalImageCount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranSlideshowProgress) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.currentImageIndex)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.totalImageCount)
        // Unknown bytes are written last, after the known tags, and this order is kept on every
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranSlideshowProgress {
        var currentImageIndex: Int? = null
        var totalImageCount: Int? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          val fieldTag = reader.nextTag()
          // -1 marks the end of the message
          if (fieldTag == -1) break
          when (fieldTag) {
            // If a tag appears more than once, the last value read wins.
            1 -> currentImageIndex = ProtoAdapter.INT32.decode(reader)
            2 -> totalImageCount = ProtoAdapter.INT32.decode(reader)
            else -> {
              reader.readUnknownField(fieldTag)
            }
          }
        }
        // A payload that lacks either tag throws here, after the whole message has been read.
        return BranSlideshowProgress(
            currentImageIndex = currentImageIndex ?: throw missingRequiredFields(currentImageIndex,
            "currentImageIndex"),
            totalImageCount = totalImageCount ?: throw missingRequiredFields(totalImageCount,
            "totalImageCount"),
            unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction keeps both ints and drops only the unknown bytes.
      override fun redact(value: BranSlideshowProgress): BranSlideshowProgress = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranSlideshowProgress> = AndroidMessage.newCreator(ADAPTER)
  }
}
