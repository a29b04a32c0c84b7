/*
 * Defines a parcelable Wire protobuf message carrying two optional strings, a decline title under
 * tag 1 and a decline subtitle under tag 2, and keeps unrecognized fields as raw bytes. The
 * companion ADAPTER sizes and writes both strings in tag order, then the retained unknown bytes,
 * and decode reads them back into a new instance. CREATOR builds Parcelable support from that
 * adapter. newBuilder, the chainable Builder setters and copy move values between the immutable
 * message and a mutable builder, and they carry the unknown bytes along.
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

class SaveCardOnFileFailure(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val decline_title: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val decline_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SaveCardOnFileFailure, SaveCardOnFileFailure.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.decline_title = decline_title
    builder.decline_subtitle = decline_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SaveCardOnFileFailure) return false
    // Unknown bytes count toward equality alongside both strings, so matching titles alone do not
    // make two messages equal.
    return unknownFields == other.unknownFields
        && decline_title == other.decline_title
        && decline_subtitle == other.decline_subtitle
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // computed hash of 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (decline_title?.hashCode() ?: 0)
      // Each null string adds 0 before the next multiply, so with both strings null the result is
      // unknownFields.hashCode() * 37 * 37.
      result = result * 37 + (decline_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (decline_title != null) result += """decline_title=$decline_title"""
    // Null strings are omitted, so a title of Declined with no subtitle prints
    // SaveCardOnFileFailure{decline_title=Declined}.
    if (decline_subtitle != null) result +=
        """decline_subtitle=$decline_subtitle"""
    return result.joinToString(prefix = "SaveCardOnFileFailure{", separator = ", ", postfix = "}")
  }

  fun copy(
    decline_title: String? = this.decline_title,
    decline_subtitle: String? = this.decline_subtitle,
    unknownFields: ByteString = this.unknownFields
  ) =
      SaveCardOnFileFailure(decline_title, decline_subtitle, unknownFields)

  class Builder() : Message.Builder<SaveCardOnFileFailure, Builder>() {
    @JvmField
    var decline_title: String? = null

    @JvmField
    var decline_subtitle: String? = null

    // Each setter returns the builder through apply, so calls can be chained before build.
    fun decline_title(decline_title: String?) = apply { this.decline_title = decline_title }

    fun decline_subtitle(decline_subtitle: String?) = apply { this.decline_subtitle =
        decline_subtitle }

    override fun build(): SaveCardOnFileFailure {
      return SaveCardOnFileFailure(
          decline_title = decline_title,
          decline_subtitle = decline_subtitle,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SaveCardOnFileFailure> = object :
        ProtoAdapter<SaveCardOnFileFailure>(
      FieldEncoding.LENGTH_DELIMITED, 
      SaveCardOnFileFailure::class
    ) {
      // This must match what encode writes. A null string adds 0, and an 8-character ASCII title
      // adds 10 bytes: one tag byte, one length byte and 8 UTF-8 bytes.
      override fun encodedSize(value: SaveCardOnFileFailure): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.decline_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.decline_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SaveCardOnFileFailure) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decline_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_subtitle)
        // The unknown bytes go after the known fields, so re-encoding keeps any fields this class
        // does not declare.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SaveCardOnFileFailure {
        var decline_title: String? = null
        var decline_subtitle: String? = null
        // Strings start as null and stay null when their tag is absent; a repeated tag overwrites
        // the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> decline_title = ProtoAdapter.STRING.decode(reader)
            2 -> decline_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SaveCardOnFileFailure(
            decline_title = decline_title,
            decline_subtitle = decline_subtitle,
            unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; both decline strings are kept.
      override fun redact(value: SaveCardOnFileFailure): SaveCardOnFileFailure = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SaveCardOnFileFailure> = AndroidMessage.newCreator(ADAPTER)
  }
}
