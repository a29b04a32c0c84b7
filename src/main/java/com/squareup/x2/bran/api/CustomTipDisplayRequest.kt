/*
 * An immutable proto2 message that sends the custom tip screen two display strings and a flag for
 * whether delete is enabled. All three fields are required. Builder gathers nullable values and
 * build() throws if one is unset. ADAPTER writes tags 1 to 3, keeps unrecognised tags in
 * unknownFields so they survive a round trip, and CREATOR uses that adapter to pass the message
 * through Android Parcels. Equality and hashing cover the three fields and unknownFields.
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

class CustomTipDisplayRequest(
    total_with_tip: String,
    tip: String,
    delete_enabled: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomTipDisplayRequest, CustomTipDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag number is the field's wire identity, so it must stay fixed for compatibility. REQUIRED
   * makes decode and build fail when the field is absent.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val total_with_tip: String

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val tip: String

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val delete_enabled: Boolean

  init {
    this.total_with_tip = total_with_tip
    this.tip = tip
    this.delete_enabled = delete_enabled
  }

  /**
   * Copies the unknown fields as well, so that building without changes gives a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total_with_tip = total_with_tip
    builder.tip = tip
    builder.delete_enabled = delete_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomTipDisplayRequest) return false
    // Because unknownFields is compared, two messages with the same three values but different
    // unrecognised bytes are not equal.
    return unknownFields == other.unknownFields
        && total_with_tip == other.total_with_tip
        && tip == other.tip
        && delete_enabled == other.delete_enabled
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_with_tip.hashCode()
      result = result * 37 + tip.hashCode()
      result = result * 37 + delete_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values go through sanitize, while the boolean is printed directly.
    result += """total_with_tip=${sanitize(total_with_tip)}"""
    result += """tip=${sanitize(tip)}"""
    result += """delete_enabled=$delete_enabled"""
    return result.joinToString(prefix = "CustomTipDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(tip = "2.00") changes only the tip and
   * keeps the unknown fields.
   */
  fun copy(
    total_with_tip: String = this.total_with_tip,
    tip: String = this.tip,
    delete_enabled: Boolean = this.delete_enabled,
    unknownFields: ByteString = this.unknownFields
  ): CustomTipDisplayRequest = CustomTipDisplayRequest(total_with_tip, tip, delete_enabled,
      unknownFields)

  /**
   * The fields are nullable so that build() can tell a value that was never set from a value that
   * was set.
   */
  class Builder : Message.Builder<CustomTipDisplayRequest, Builder>() {
    @JvmField
    var total_with_tip: String? = null

    @JvmField
    var tip: String? = null

    @JvmField
    var delete_enabled: Boolean? = null

    fun total_with_tip(total_with_tip: String): Builder {
      this.total_with_tip = total_with_tip
      return this
    }

    fun tip(tip: String): Builder {
      this.tip = tip
      return this
    }

    fun delete_enabled(delete_enabled: Boolean): Builder {
      this.delete_enabled = delete_enabled
      return this
    }

    // The checks run in declaration order and each throws on its own, so when several fields are
    // missing, only the first is reported.
    override fun build(): CustomTipDisplayRequest {
      val total_with_tip = this.total_with_tip ?: throw missingRequiredFields(this.total_with_tip,
          "total_with_tip")
      val tip = this.tip ?: throw missingRequiredFields(this.tip, "tip")
      val delete_enabled = this.delete_enabled ?: throw missingRequiredFields(this.delete_enabled,
          "delete_enabled")
      return CustomTipDisplayRequest(total_with_tip, tip, delete_enabled, buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CustomTipDisplayRequest> = object : ProtoAdapter<CustomTipDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED,
        CustomTipDisplayRequest::class,
        "type.googleapis.com/com.squareup.x2.bran.api.CustomTipDisplayRequest",
        Syntax.PROTO_2,
        null,
        "displays/custom_tip_display.proto"
    ) {
      // Example: a tip of "5" adds 3 bytes (one key byte, one length byte, one data byte), and
      // delete_enabled adds 2 bytes (a key byte and a varint byte).
      override fun encodedSize(value: CustomTipDisplayRequest): Int {
        var result = value.unknownFields.size
        result += STRING.encodedSizeWithTag(1, value.total_with_tip)
        result += STRING.encodedSizeWithTag(2, value.tip)
        result += BOOL.encodedSizeWithTag(3, value.delete_enabled)
        return result
      }

      override fun encode(writer: ProtoWriter, value: CustomTipDisplayRequest) {
        STRING.encodeWithTag(writer, 1, value.total_with_tip)
        STRING.encodeWithTag(writer, 2, value.tip)
        BOOL.encodeWithTag(writer, 3, value.delete_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields first
      // and then tags 3, 2, 1 gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CustomTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        BOOL.encodeWithTag(writer, 3, value.delete_enabled)
        STRING.encodeWithTag(writer, 2, value.tip)
        STRING.encodeWithTag(writer, 1, value.total_with_tip)
      }

      override fun decode(reader: ProtoReader): CustomTipDisplayRequest {
        var total_with_tip: String? = null
        var tip: String? = null
        var delete_enabled: Boolean? = null
        // forEachTag returns the bytes of unrecognised tags as they are read. If a tag appears
        // more than once, the last value is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_with_tip = STRING.decode(reader)
            2 -> tip = STRING.decode(reader)
            3 -> delete_enabled = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing required field throws here during decode, so a partial message never reaches
        // callers.
        return CustomTipDisplayRequest(
            total_with_tip = total_with_tip ?: throw missingRequiredFields(total_with_tip, "total_with_tip"),
            tip = tip ?: throw missingRequiredFields(tip, "tip"),
            delete_enabled = delete_enabled ?: throw missingRequiredFields(delete_enabled, "delete_enabled"),
            unknownFields = unknownFields
        )
      }

      // Redaction keeps all three fields, because none is marked redacted, and clears only the
      // unrecognised bytes.
      override fun redact(value: CustomTipDisplayRequest): CustomTipDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling works by encoding through ADAPTER, so a Parcel holds the same proto bytes and
     * obeys the same required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomTipDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
