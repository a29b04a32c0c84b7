/*
 * Holds the result of a failed EMV payment as three optional fields on Wire: raw bytes in arpc
 * under tag 1, and two strings, decline_title and decline_subtitle, under tags 2 and 3. ADAPTER
 * writes the present fields in tag order and then appends any preserved unknown fields. On decode
 * it assigns the known tags and keeps any other tag as unknown, so a decode and re-encode round
 * trip keeps both. Builder and newBuilder move the same four values in and out of an instance, and
 * CREATOR uses ADAPTER for Android Parcel transport.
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

class EmvPaymentFailureResult(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  val arpc: ByteString? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val decline_title: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val decline_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvPaymentFailureResult,
    EmvPaymentFailureResult.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field plus the unknown fields so that build() on the untouched builder returns an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.arpc = arpc
    builder.decline_title = decline_title
    builder.decline_subtitle = decline_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvPaymentFailureResult) return false
    return unknownFields == other.unknownFields && arpc == other.arpc && decline_title ==
        other.decline_title && decline_subtitle == other.decline_subtitle
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; if the
   * computed hash happens to be 0 it is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and then adds, so the result is u*37^3 + a*37^2 + t*37 + s,
      // where a null field contributes 0.
      result = result * 37 + (arpc?.hashCode() ?: 0)
      result = result * 37 + (decline_title?.hashCode() ?: 0)
      result = result * 37 + (decline_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, so a result with only decline_title set to "X" prints as
   * EmvPaymentFailureResult{decline_title=X}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (arpc != null) result += """arpc=$arpc"""
    if (decline_title != null) result += """decline_title=$decline_title"""
    if (decline_subtitle != null) result += """decline_subtitle=$decline_subtitle"""
    return result.joinToString(prefix = "EmvPaymentFailureResult{", separator = ", ", postfix = "}")
  }

  fun copy(
    arpc: ByteString? = this.arpc,
    decline_title: String? = this.decline_title,
    decline_subtitle: String? = this.decline_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): EmvPaymentFailureResult = EmvPaymentFailureResult(arpc, decline_title, decline_subtitle,
      unknownFields)

  /**
   * Mutable, chainable staging area; any field left unset stays null in the built message.
   */
  class Builder : Message.Builder<EmvPaymentFailureResult, Builder>() {
    @JvmField
    var arpc: ByteString? = null

    @JvmField
    var decline_title: String? = null

    @JvmField
    var decline_subtitle: String? = null

    fun arpc(arpc: ByteString?): Builder {
      this.arpc = arpc
      return this
    }

    fun decline_title(decline_title: String?): Builder {
      this.decline_title = decline_title
      return this
    }

    fun decline_subtitle(decline_subtitle: String?): Builder {
      this.decline_subtitle = decline_subtitle
      return this
    }

    override fun build(): EmvPaymentFailureResult = EmvPaymentFailureResult(arpc, decline_title,
        decline_subtitle, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvPaymentFailureResult> =
        object : ProtoAdapter<EmvPaymentFailureResult>(
        FieldEncoding.LENGTH_DELIMITED,
        EmvPaymentFailureResult::class
    ) {
      // Must agree byte for byte with encode; a null field adds no size because nothing is written
      // for it.
      override fun encodedSize(value: EmvPaymentFailureResult): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.arpc)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.decline_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.decline_subtitle)
        return size
      }

      // Known fields are written in tag order 1 to 3, and the preserved unknown fields follow
      // them.
      override fun encode(writer: ProtoWriter, value: EmvPaymentFailureResult) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.arpc)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decline_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmvPaymentFailureResult {
        var arpc: ByteString? = null
        var decline_title: String? = null
        var decline_subtitle: String? = null
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // If a tag repeats, the later value overwrites the earlier one, and an unrecognised tag
          // is kept so that encode can write it back.
          when (tag) {
            -1 -> break
            1 -> arpc = ProtoAdapter.BYTES.decode(reader)
            2 -> decline_title = ProtoAdapter.STRING.decode(reader)
            3 -> decline_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmvPaymentFailureResult(
            arpc = arpc,
            decline_title = decline_title,
            decline_subtitle = decline_subtitle,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the unknown fields are removed; arpc and both decline strings pass through unchanged.
      override fun redact(value: EmvPaymentFailureResult): EmvPaymentFailureResult =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvPaymentFailureResult> = AndroidMessage.newCreator(
        ADAPTER)
  }
}
