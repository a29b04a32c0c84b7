/*
 * Holds four optional fields (one byte string and three strings on tags 1 to 4) as an immutable
 * Wire protobuf message, together with any unknown fields met while decoding. ADAPTER writes the
 * present fields in tag order, then the unknown bytes. It reads tags in any order and keeps the
 * ones it does not recognise. Builder, newBuilder and copy move the same five values between the
 * message and a mutable builder. CREATOR parcels the message by reusing ADAPTER.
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
import okio.ByteString

/**
 * Every field defaults to null, meaning absent on the wire, and none is required, so an all-null
 * instance encodes to nothing but its unknown bytes.
 */
public class OnEmvPaymentReversed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  public val encrypted_card_data: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val standard_message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val decline_title: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val decline_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEmvPaymentReversed, OnEmvPaymentReversed.Builder>(ADAPTER, unknownFields) {

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_card_data = encrypted_card_data
    builder.standard_message = standard_message
    builder.decline_title = decline_title
    builder.decline_subtitle = decline_subtitle
    // Carrying the unknown fields into the builder lets build() return a message equal to this
    // one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEmvPaymentReversed) return false
    // Unknown fields take part in equality, so matching known fields with different preserved
    // bytes still compare unequal.
    return unknownFields == other.unknownFields
        && encrypted_card_data == other.encrypted_card_data
        && standard_message == other.standard_message
        && decline_title == other.decline_title
        && decline_subtitle == other.decline_subtitle
  }

  // Computed once and cached in the message's hashCode field.
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero doubles as "not yet computed", so an instance whose hash really works out to 0
    // recomputes it on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field's hash, with null counting as 0,
      // so the same values in different fields give different results.
      result = result * 37 + (encrypted_card_data?.hashCode() ?: 0)
      result = result * 37 + (standard_message?.hashCode() ?: 0)
      result = result * 37 + (decline_title?.hashCode() ?: 0)
      result = result * 37 + (decline_subtitle?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed; with all four null the output is "OnEmvPaymentReversed{}".
    // String values are inserted as-is, without quotes.
    encrypted_card_data?.let { result += """encrypted_card_data=$it""" }
    standard_message?.let { result += """standard_message=$it""" }
    decline_title?.let { result += """decline_title=$it""" }
    decline_subtitle?.let { result += """decline_subtitle=$it""" }
    return result.joinToString(prefix = "OnEmvPaymentReversed{", separator = ", ", postfix = "}")
  }

  public fun copy(
    encrypted_card_data: ByteString? = this.encrypted_card_data,
    standard_message: String? = this.standard_message,
    decline_title: String? = this.decline_title,
    decline_subtitle: String? = this.decline_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): OnEmvPaymentReversed = OnEmvPaymentReversed(encrypted_card_data, standard_message, decline_title,
      decline_subtitle, unknownFields)

  /**
   * The public vars and the fluent setters both assign the same fields, so the two styles can be
   * mixed before build().
   */
  public class Builder : Message.Builder<OnEmvPaymentReversed, Builder>() {
    @JvmField
    public var encrypted_card_data: ByteString? = null

    @JvmField
    public var standard_message: String? = null

    @JvmField
    public var decline_title: String? = null

    @JvmField
    public var decline_subtitle: String? = null

    public fun encrypted_card_data(encrypted_card_data: ByteString?): Builder {
      this.encrypted_card_data = encrypted_card_data
      return this
    }

    public fun standard_message(standard_message: String?): Builder {
      this.standard_message = standard_message
      return this
    }

    public fun decline_title(decline_title: String?): Builder {
      this.decline_title = decline_title
      return this
    }

    public fun decline_subtitle(decline_subtitle: String?): Builder {
      this.decline_subtitle = decline_subtitle
      return this
    }

    // No validation happens here; any mix of nulls builds.
    override fun build(): OnEmvPaymentReversed = OnEmvPaymentReversed(
        encrypted_card_data = encrypted_card_data,
        standard_message = standard_message,
        decline_title = decline_title,
        decline_subtitle = decline_subtitle,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnEmvPaymentReversed> = object :
        ProtoAdapter<OnEmvPaymentReversed>(
        FieldEncoding.LENGTH_DELIMITED,
        OnEmvPaymentReversed::class,
    ) {
      override fun encodedSize(value: OnEmvPaymentReversed): Int {
        var size = value.unknownFields.size
        // Null fields add 0 here and are skipped by encode. Example: decline_title "Declined"
        // costs one key byte for tag 3, one length byte and 8 UTF-8 bytes, 10 in all.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_card_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.standard_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.decline_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.decline_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnEmvPaymentReversed) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.standard_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decline_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_subtitle)
        // Unknown bytes go last, after the known tags, and are copied verbatim.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnEmvPaymentReversed {
        var encrypted_card_data: ByteString? = null
        var standard_message: String? = null
        var decline_title: String? = null
        var decline_subtitle: String? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. If a known tag
        // repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> encrypted_card_data = ProtoAdapter.BYTES.decode(reader)
            2 -> standard_message = ProtoAdapter.STRING.decode(reader)
            3 -> decline_title = ProtoAdapter.STRING.decode(reader)
            4 -> decline_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEmvPaymentReversed(
          encrypted_card_data = encrypted_card_data,
          standard_message = standard_message,
          decline_title = decline_title,
          decline_subtitle = decline_subtitle,
          unknownFields = unknownFields
        )
      }

      // Redaction removes only the unknown bytes. All four known fields, encrypted_card_data
      // included, stay unchanged.
      override fun redact(value: OnEmvPaymentReversed): OnEmvPaymentReversed = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling stores the ADAPTER encoding and decodes it on the receiving side.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnEmvPaymentReversed> = AndroidMessage.newCreator(ADAPTER)
  }
}
