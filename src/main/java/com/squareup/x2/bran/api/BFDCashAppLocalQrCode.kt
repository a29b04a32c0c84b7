/*
 * Holds one proto2 message with a QR image as raw bytes, a QR URL, two required flags for loading
 * and error, an optional label for each state, and any unknown fields kept from decoding. The
 * companion ADAPTER does all wire work: it sizes, encodes forward or in reverse, decodes and
 * redacts, using tags 1 to 6. CREATOR builds the Parcelable form from that same adapter. Builder
 * collects values that may be missing and checks the two flags only in build; newBuilder and copy
 * start from an existing instance, so unknown fields carry over unless they are replaced.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The two Boolean parameters have no default and can't be null, so building directly can't omit
 * them; only Builder.build and decode can fail with a missing-field error.
 */
class BFDCashAppLocalQrCode(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
  val qr_image: ByteString? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val qr_url: String? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
  val show_loading: Boolean,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val loading_label: String? = null,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label = WireField.Label.REQUIRED)
  val show_error: Boolean,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val error_label: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalQrCode, BFDCashAppLocalQrCode.Builder>(ADAPTER, unknownFields) {
  /**
   * Every field is copied, unknown bytes included, so the builder's flags are already set and
   * build() on an unchanged builder gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.qr_image = qr_image
    builder.qr_url = qr_url
    builder.show_loading = show_loading
    builder.loading_label = loading_label
    builder.show_error = show_error
    builder.error_label = error_label
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count too, so two messages with the same declared fields but different unknown
   * fields are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalQrCode) return false
    if (unknownFields != other.unknownFields) return false
    if (qr_image != other.qr_image) return false
    if (qr_url != other.qr_url) return false
    if (show_loading != other.show_loading) return false
    if (loading_label != other.loading_label) return false
    if (show_error != other.show_error) return false
    if (error_label != other.error_label) return false
    return true
  }

  /**
   * The hash is stored in the inherited hashCode slot, where 0 means not yet computed; a message
   * whose hash is truly 0 recomputes it on every call. Null fields add 0 at their step in the ×37
   * chain.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (qr_image?.hashCode() ?: 0)
      result = result * 37 + (qr_url?.hashCode() ?: 0)
      result = result * 37 + show_loading.hashCode()
      result = result * 37 + (loading_label?.hashCode() ?: 0)
      result = result * 37 + show_error.hashCode()
      result = result * 37 + (error_label?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * The two flags are always printed, null optional fields are left out, and unknown fields are
   * never shown; with only the flags set, show_loading true and show_error false print as
   * BFDCashAppLocalQrCode{show_loading=true, show_error=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (qr_image != null) result += """qr_image=$qr_image"""
    if (qr_url != null) result += """qr_url=${sanitize(qr_url)}"""
    result += """show_loading=$show_loading"""
    if (loading_label != null) result += """loading_label=${sanitize(loading_label)}"""
    result += """show_error=$show_error"""
    if (error_label != null) result += """error_label=${sanitize(error_label)}"""
    return result.joinToString(prefix = "BFDCashAppLocalQrCode{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(show_error = true) changes only that flag
   * and keeps the unknown fields.
   */
  fun copy(
    qr_image: ByteString? = this.qr_image,
    qr_url: String? = this.qr_url,
    show_loading: Boolean = this.show_loading,
    loading_label: String? = this.loading_label,
    show_error: Boolean = this.show_error,
    error_label: String? = this.error_label,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalQrCode = BFDCashAppLocalQrCode(qr_image, qr_url, show_loading, loading_label,
      show_error, error_label, unknownFields)

  /**
   * Every field is nullable, the flags included, so build can tell an unset required flag from
   * false.
   */
  class Builder : Message.Builder<BFDCashAppLocalQrCode, Builder>() {
    @JvmField
    var qr_image: ByteString? = null

    @JvmField
    var qr_url: String? = null

    // Null here means not set, and build() then throws.
    @JvmField
    var show_loading: Boolean? = null

    @JvmField
    var loading_label: String? = null

    @JvmField
    var show_error: Boolean? = null

    @JvmField
    var error_label: String? = null

    fun qr_image(qr_image: ByteString?): Builder {
      this.qr_image = qr_image
      return this
    }

    fun qr_url(qr_url: String?): Builder {
      this.qr_url = qr_url
      return this
    }

    // The setter takes a non-null Boolean, so after this call the flag can only become null again
    // by writing the field directly.
    fun show_loading(show_loading: Boolean): Builder {
      this.show_loading = show_loading
      return this
    }

    fun loading_label(loading_label: String?): Builder {
      this.loading_label = loading_label
      return this
    }

    fun show_error(show_error: Boolean): Builder {
      this.show_error = show_error
      return this
    }

    fun error_label(error_label: String?): Builder {
      this.error_label = error_label
      return this
    }

    // Throws through missingRequiredFields when show_loading or show_error is still null; unknown
    // fields added with addUnknownFields become the message's unknownFields.
    override fun build(): BFDCashAppLocalQrCode {
      return BFDCashAppLocalQrCode(
        qr_image = qr_image,
        qr_url = qr_url,
        show_loading = show_loading ?: throw missingRequiredFields(show_loading,
            "show_loading"),
        loading_label = loading_label,
        show_error = show_error ?: throw missingRequiredFields(show_error, "show_error"),
        error_label = error_label,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the encoding used when this message sits inside another; the type URL
     * and proto path identify it to Wire.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalQrCode> = object : ProtoAdapter<BFDCashAppLocalQrCode>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalQrCode::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalQrCode", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_signup_display.proto"
    ) {
      // encodedSizeWithTag counts 0 for a null value, so only fields that are set add to the size.
      // The two flags always count: each takes a 1-byte key plus a 1-byte varint, so the smallest
      // encoding is 4 bytes.
      override fun encodedSize(value: BFDCashAppLocalQrCode): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_image)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.qr_url)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.show_loading)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.loading_label)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_error)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_label)
        return size
      }

      // Writes fields in ascending tag order, skips null values, and appends the unknown bytes
      // last.
      override fun encode(writer: ProtoWriter, value: BFDCashAppLocalQrCode) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_url)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.loading_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_label)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so calling the fields in reverse order
      // gives the same bytes as the forward encoder: tags 1 to 6, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: BFDCashAppLocalQrCode) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_error)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.loading_label)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.show_loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.qr_url)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_image)
      }

      // Each tag overwrites its local variable, so when a tag appears more than once the last
      // value wins; tags outside 1 to 6 are kept by readUnknownField and returned from forEachTag.
      override fun decode(reader: ProtoReader): BFDCashAppLocalQrCode {
        var qr_image: ByteString? = null
        var qr_url: String? = null
        var show_loading: Boolean? = null
        var loading_label: String? = null
        var show_error: Boolean? = null
        var error_label: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> qr_image = ProtoAdapter.BYTES.decode(reader)
            2 -> qr_url = ProtoAdapter.STRING.decode(reader)
            3 -> show_loading = ProtoAdapter.BOOL.decode(reader)
            4 -> loading_label = ProtoAdapter.STRING.decode(reader)
            5 -> show_error = ProtoAdapter.BOOL.decode(reader)
            6 -> error_label = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required-field check runs only after the whole input has been read, so a message
        // missing tag 3 or 5 fails here, not partway through.
        return BFDCashAppLocalQrCode(
          qr_image = qr_image,
          qr_url = qr_url,
          show_loading = show_loading ?: throw missingRequiredFields(show_loading,
              "show_loading"),
          loading_label = loading_label,
          show_error = show_error ?: throw missingRequiredFields(show_error, "show_error"),
          error_label = error_label,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; every declared field is kept.
      override fun redact(value: BFDCashAppLocalQrCode): BFDCashAppLocalQrCode = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled message carries the same bytes as its proto
     * encoding, unknown fields included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalQrCode> = AndroidMessage.newCreator(ADAPTER)
  }
}
