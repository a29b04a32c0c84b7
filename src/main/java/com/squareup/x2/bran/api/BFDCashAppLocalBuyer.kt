/*
 * Defines a proto2 Wire message with three optional fields: a display name string, raw picture
 * bytes and a picture URL string. The message can be encoded, decoded and passed through Android
 * parcels. Instances are immutable, so changes go through newBuilder or copy, and both paths keep
 * any unrecognized fields read during decode. The companion ADAPTER does all byte-level work and
 * also backs CREATOR, so parceling uses the same protobuf encoding. Equality and the cached hash
 * cover the unknown fields as well as the three named ones.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Wire message declared in displays/cash_app_local_signup_display.proto.
 */
class BFDCashAppLocalBuyer(
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
  @JvmField
  val display_name: String? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 2)
  @JvmField
  val profile_picture: ByteString? = null,
  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  @JvmField
  val profile_picture_url: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalBuyer, BFDCashAppLocalBuyer.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown fields, into a fresh Builder, so calling build()
   * with no changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.display_name = display_name
    builder.profile_picture = profile_picture
    builder.profile_picture_url = profile_picture_url
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalBuyer) return false
    // Unknown fields take part in equality, so two messages with identical named fields but
    // different retained unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (display_name != other.display_name) return false
    if (profile_picture != other.profile_picture) return false
    if (profile_picture_url != other.profile_picture_url) return false
    return true
  }

  override fun hashCode(): Int {
    // The hashCode property is inherited from Message and caches the result, with 0 meaning not
    // yet computed; a hash that really equals 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a multiplier of 37, and a null field contributes 0, so absent
      // fields still shift the positions of later fields in the sum.
      result = result * 37 + (display_name?.hashCode() ?: 0)
      result = result * 37 + (profile_picture?.hashCode() ?: 0)
      result = result * 37 + (profile_picture_url?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Strings pass through sanitize, and the picture bytes print via ByteString's own toString.
    // Null fields and unknown fields are never printed, so a message with no fields set prints as
    // BFDCashAppLocalBuyer{}.
    if (display_name != null) result += """display_name=${sanitize(display_name)}"""
    if (profile_picture != null) result += """profile_picture=$profile_picture"""
    if (profile_picture_url != null) result += """profile_picture_url=${sanitize(profile_picture_url)}"""
    return result.joinToString(prefix = "BFDCashAppLocalBuyer{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(display_name = null) clears only the
   * name and keeps the picture fields and unknown fields.
   */
  fun copy(
    display_name: String? = this.display_name,
    profile_picture: ByteString? = this.profile_picture,
    profile_picture_url: String? = this.profile_picture_url,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalBuyer = BFDCashAppLocalBuyer(display_name, profile_picture, profile_picture_url,
      unknownFields)

  class Builder : Message.Builder<BFDCashAppLocalBuyer, Builder>() {
    @JvmField
    var display_name: String? = null

    @JvmField
    var profile_picture: ByteString? = null

    @JvmField
    var profile_picture_url: String? = null

    // Each setter returns this so calls chain, for example
    // Builder().display_name(n).profile_picture_url(u).build().
    fun display_name(display_name: String?): Builder {
      this.display_name = display_name
      return this
    }

    fun profile_picture(profile_picture: ByteString?): Builder {
      this.profile_picture = profile_picture
      return this
    }

    fun profile_picture_url(profile_picture_url: String?): Builder {
      this.profile_picture_url = profile_picture_url
      return this
    }

    // buildUnknownFields supplies whatever was passed to addUnknownFields, which is how newBuilder
    // round-trips unknown tags.
    override fun build(): BFDCashAppLocalBuyer {
      return BFDCashAppLocalBuyer(
          display_name, profile_picture, profile_picture_url, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalBuyer> = object : ProtoAdapter<BFDCashAppLocalBuyer>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalBuyer::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalBuyer", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      override fun encodedSize(value: BFDCashAppLocalBuyer): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag returns 0 for a null value, so absent fields add nothing to the size.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.display_name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.profile_picture)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.profile_picture_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalBuyer) {
        // Fields are written in ascending tag order, with the retained unknown field bytes
        // appended last.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.profile_picture)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_picture_url)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalBuyer) {
        // ReverseProtoWriter fills its output back to front, so steps run in the reverse order of
        // the forward encoder to produce the same bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.profile_picture_url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.profile_picture)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.display_name)
      }

      override fun decode(reader: ProtoReader): BFDCashAppLocalBuyer {
        var display_name: String? = null
        var profile_picture: ByteString? = null
        var profile_picture_url: String? = null
        // forEachTag visits each field and returns the bytes collected by readUnknownField. If a
        // tag repeats, the last decoded value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> display_name = ProtoAdapter.STRING.decode(reader)
            2 -> profile_picture = ProtoAdapter.BYTES.decode(reader)
            3 -> profile_picture_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDCashAppLocalBuyer(
          display_name = display_name,
          profile_picture = profile_picture,
          profile_picture_url = profile_picture_url,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: BFDCashAppLocalBuyer): BFDCashAppLocalBuyer {
        // Only the unknown fields are dropped; the name, picture bytes and URL are kept unchanged.
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Android [Parcelable.Creator] for [BFDCashAppLocalBuyer].
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalBuyer> = AndroidMessage.newCreator(ADAPTER)
  }
}
