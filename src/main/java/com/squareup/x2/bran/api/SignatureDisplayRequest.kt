/*
 * Holds the three required values of a signature display request (total, agreement and a smoothing
 * flag) and converts them to and from protobuf bytes and Android parcels. Instances are immutable.
 * The Builder collects values one at a time, and neither build() nor ADAPTER.decode() will produce
 * an instance while any of the three is absent. ADAPTER is the single codec: encodedSize, both
 * encode methods and decode agree on tags 1 to 3, and CREATOR routes parcelling through it. Tags
 * this class does not know are kept in unknownFields and written back out, so they survive a
 * decode and re-encode.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class SignatureDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val total: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val agreement: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val signature_smoothing_enabled: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SignatureDisplayRequest, SignatureDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies all three fields and the unknown fields into a fresh Builder, so calling build() on it
   * unchanged gives an equal instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.total = total
    builder.agreement = agreement
    builder.signature_smoothing_enabled = signature_smoothing_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with the same three values differ if one
   * was decoded with an extra tag.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SignatureDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (total != other.total) return false
    if (agreement != other.agreement) return false
    if (signature_smoothing_enabled != other.signature_smoothing_enabled) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache held by the message base class, where 0 means not yet computed. A
    // combination that truly hashes to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total.hashCode()
      result = result * 37 + agreement.hashCode()
      result = result * 37 + signature_smoothing_enabled.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """total=${sanitize(total)}"""
    result += """agreement=${sanitize(agreement)}"""
    result += """signature_smoothing_enabled=$signature_smoothing_enabled"""
    // Strings pass through sanitize before joining, giving a form like
    // SignatureDisplayRequest{total=…, agreement=…, signature_smoothing_enabled=false}. Unknown
    // fields are never printed.
    return result.joinToString(prefix = "SignatureDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to this instance's value, so copy(agreement = x) changes only that
   * field and keeps the unknown fields.
   */
  public fun copy(
    total: String = this.total,
    agreement: String = this.agreement,
    signature_smoothing_enabled: Boolean = this.signature_smoothing_enabled,
    unknownFields: ByteString = this.unknownFields
  ): SignatureDisplayRequest = SignatureDisplayRequest(total, agreement, signature_smoothing_enabled,
      unknownFields)

  /**
   * The fields are nullable so build() can tell an unset required value from a set one. The
   * setters return the same Builder for chaining.
   */
  public class Builder : Message.Builder<SignatureDisplayRequest, Builder>() {
    @JvmField
    public var total: String? = null

    @JvmField
    public var agreement: String? = null

    @JvmField
    public var signature_smoothing_enabled: Boolean? = null

    public fun total(total: String): Builder {
      this.total = total
      return this
    }

    public fun agreement(agreement: String): Builder {
      this.agreement = agreement
      return this
    }

    public fun signature_smoothing_enabled(signature_smoothing_enabled: Boolean): Builder {
      this.signature_smoothing_enabled = signature_smoothing_enabled
      return this
    }

    // Throws the exception made by missingRequiredFields when total, agreement or the flag is
    // still null, checked in that order.
    public override fun build(): SignatureDisplayRequest = SignatureDisplayRequest(
      total = total ?: throw missingRequiredFields(total, "total"),
      agreement = agreement ?: throw missingRequiredFields(agreement, "agreement"),
      signature_smoothing_enabled = signature_smoothing_enabled ?:
          throw missingRequiredFields(signature_smoothing_enabled, "signature_smoothing_enabled"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<SignatureDisplayRequest> = object :
        ProtoAdapter<SignatureDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SignatureDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.SignatureDisplayRequest",
      PROTO_2,
      null,
      "displays/signature_display.proto"
    ) {
      // Must equal the byte count the encoders write. A total of "abc" costs 1 key byte + 1 length
      // byte + 3 bytes = 5. The flag is always 2 bytes: key 24 plus a value of 0 or 1. Unknown
      // fields add their raw length.
      public override fun encodedSize(value: SignatureDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.total)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.agreement)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.signature_smoothing_enabled)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: SignatureDisplayRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agreement)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.signature_smoothing_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer back to front. Writing fields in descending order
      // makes them come out as tags 1, 2, 3 followed by the unknown fields, the same bytes as the
      // forward encoder produces.
      public override fun encode(writer: ReverseProtoWriter, value: SignatureDisplayRequest): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.signature_smoothing_enabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agreement)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.total)
      }

      public override fun decode(reader: ProtoReader): SignatureDisplayRequest {
        var total: String? = null
        var agreement: String? = null
        var signature_smoothing_enabled: Boolean? = null
        // forEachTag reads tags until the message ends and returns the unrecognised fields as
        // unknownFields. If a tag repeats, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total = ProtoAdapter.STRING.decode(reader)
            2 -> agreement = ProtoAdapter.STRING.decode(reader)
            3 -> signature_smoothing_enabled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A required field missing from the input makes decode throw rather than return a partial
        // message.
        return SignatureDisplayRequest(
          total = total ?: throw missingRequiredFields(total, "total"),
          agreement = agreement ?: throw missingRequiredFields(agreement, "agreement"),
          signature_smoothing_enabled = signature_smoothing_enabled ?:
              throw missingRequiredFields(signature_smoothing_enabled,
              "signature_smoothing_enabled"),
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown fields. None of the three declared fields is marked redacted, so
      // their values pass through unchanged.
      public override fun redact(value: SignatureDisplayRequest): SignatureDisplayRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel carries the same protobuf bytes that encode
     * produces.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<SignatureDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
