/*
 * Holds the title, subtitle, required auto-timeout and optional secondary subtitle for a welcome
 * screen request, and converts it to and from protobuf bytes and Android parcels. Values come in
 * through the constructor, through copy, or through the Builder, whose build checks that title,
 * subtitle and auto_timeout_duration_ms are set. ADAPTER encodes fields 1 to 4 and decodes them
 * back, applying the same required-field check. Unknown fields read during decode are kept in
 * unknownFields and written back out on encode, so bytes from a newer schema survive a round trip.
 * CREATOR hands parceling to ADAPTER, so both paths use one wire format.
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

/**
 * Request for the Welcome screen of the Front Of Transaction flow.
 *
 * auto_timeout_duration_ms is a required timeout carried with the request.
 */
class FrontOfTransactionWelcomeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  ) val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  ) val subtitle: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  ) val auto_timeout_duration_ms: Long,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val secondary_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionWelcomeRequest, FrontOfTransactionWelcomeRequest.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies every field including unknownFields, so newBuilder().build() yields a message equal to
   * this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.auto_timeout_duration_ms = auto_timeout_duration_ms
    builder.secondary_subtitle = secondary_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with identical visible fields but
   * different retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionWelcomeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (auto_timeout_duration_ms != other.auto_timeout_duration_ms) return false
    if (secondary_subtitle != other.secondary_subtitle) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 is recomputed on every call, which gives the same answer each
   * time because all fields are vals.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + auto_timeout_duration_ms.hashCode()
      result = result * 37 + (secondary_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Strings go through sanitize while the numeric timeout is printed as is; a null
   * secondary_subtitle is left out entirely rather than printed as null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """auto_timeout_duration_ms=$auto_timeout_duration_ms"""
    if (secondary_subtitle != null) result += """secondary_subtitle=${sanitize(secondary_subtitle)}"""
    return result.joinToString(prefix = "FrontOfTransactionWelcomeRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    auto_timeout_duration_ms: Long = this.auto_timeout_duration_ms,
    secondary_subtitle: String? = this.secondary_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionWelcomeRequest = FrontOfTransactionWelcomeRequest(title, subtitle, auto_timeout_duration_ms, secondary_subtitle, unknownFields)

  /**
   * Builder fields are nullable so build can tell an unset required field from a set one.
   */
  class Builder : Message.Builder<FrontOfTransactionWelcomeRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var auto_timeout_duration_ms: Long? = null

    @JvmField
    var secondary_subtitle: String? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun subtitle(subtitle: String): Builder {
      this.subtitle = subtitle
      return this
    }

    fun auto_timeout_duration_ms(auto_timeout_duration_ms: Long): Builder {
      this.auto_timeout_duration_ms = auto_timeout_duration_ms
      return this
    }

    fun secondary_subtitle(secondary_subtitle: String?): Builder {
      this.secondary_subtitle = secondary_subtitle
      return this
    }

    // Throws via missingRequiredFields when any required field is still null; secondary_subtitle
    // may stay null.
    override fun build(): FrontOfTransactionWelcomeRequest = FrontOfTransactionWelcomeRequest(
      title = title ?: throw missingRequiredFields(title, "title"),
      subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
      auto_timeout_duration_ms = auto_timeout_duration_ms
          ?: throw missingRequiredFields(auto_timeout_duration_ms, "auto_timeout_duration_ms"),
      secondary_subtitle = secondary_subtitle,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionWelcomeRequest> = object : ProtoAdapter<FrontOfTransactionWelcomeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionWelcomeRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionWelcomeRequest",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // Must match the bytes encode writes. Example: title "Hi" costs 1 key byte, 1 length byte
      // and 2 data bytes, 4 in all; a timeout of 30000 costs 1 key byte plus a 3-byte varint. A
      // null secondary_subtitle adds 0.
      override fun encodedSize(value: FrontOfTransactionWelcomeRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.auto_timeout_duration_ms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionWelcomeRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.auto_timeout_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so writing unknown fields
      // first and then tags 4 down to 1 yields the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionWelcomeRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_subtitle)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.auto_timeout_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // If a tag appears more than once, the later value overwrites the earlier one; tags other
      // than 1 to 4 are collected as unknown fields.
      override fun decode(reader: ProtoReader): FrontOfTransactionWelcomeRequest {
        var title: String? = null
        var subtitle: String? = null
        var auto_timeout_duration_ms: Long? = null
        var secondary_subtitle: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> subtitle = ProtoAdapter.STRING.decode(reader)
            3 -> auto_timeout_duration_ms = ProtoAdapter.INT64.decode(reader)
            4 -> secondary_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks title, subtitle or the timeout makes decode throw instead of returning
        // a partial message.
        return FrontOfTransactionWelcomeRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          auto_timeout_duration_ms = auto_timeout_duration_ms
              ?: throw missingRequiredFields(auto_timeout_duration_ms, "auto_timeout_duration_ms"),
          secondary_subtitle = secondary_subtitle,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so only unknownFields is cleared and all four known values
      // are kept.
      override fun redact(value: FrontOfTransactionWelcomeRequest): FrontOfTransactionWelcomeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writes and reads go through ADAPTER, so a parcelled request uses the same protobuf
     * encoding as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionWelcomeRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
