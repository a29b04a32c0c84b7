/*
 * Models a declined EMV payment event with four optional fields: card data as raw bytes, plus
 * three strings for the message, title and subtitle, under proto tags 1 to 4. ADAPTER converts
 * instances to and from the wire format. encodedSize and encode walk the same fields in the same
 * tag order. decode fills local variables and then builds one immutable instance. Builder and copy
 * both end in the constructor. newBuilder copies every field and the unknown bytes, so an edit
 * round trip keeps them. CREATOR routes Parcel writes through ADAPTER.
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
 * Each WireField annotation ties a property to its tag number and to the adapter named in its
 * string. Changing a tag here alone would not match the hard-coded tags in ADAPTER.
 */
public class OnEmvPaymentDeclined(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public val encrypted_card_data: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val standard_message: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val decline_title: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val decline_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEmvPaymentDeclined, OnEmvPaymentDeclined.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all four fields and the unknown bytes, so that build() on an untouched builder returns
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_card_data = encrypted_card_data
    builder.standard_message = standard_message
    builder.decline_title = decline_title
    builder.decline_subtitle = decline_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEmvPaymentDeclined) return false
    // The unknown bytes count too, so a decoded message with extra tags differs from one built
    // with the same four values.
    return unknownFields == other.unknownFields
        && encrypted_card_data == other.encrypted_card_data
        && standard_message == other.standard_message
        && decline_title == other.decline_title
        && decline_subtitle == other.decline_subtitle
  }

  override fun hashCode(): Int {
    // The hashCode field caches the result, and 0 means it has not been computed yet. A
    // combination that happens to hash to 0 is therefore recomputed on every call. Each null field
    // adds 0 before the next multiply by 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (encrypted_card_data?.hashCode() ?: 0)
      result = result * 37 + (standard_message?.hashCode() ?: 0)
      result = result * 37 + (decline_title?.hashCode() ?: 0)
      result = result * 37 + (decline_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped, so an instance with every field null prints as
    // OnEmvPaymentDeclined{}. Unknown bytes are never listed.
    if (encrypted_card_data != null) result += """encrypted_card_data=$encrypted_card_data"""
    if (standard_message != null) result += """standard_message=$standard_message"""
    if (decline_title != null) result += """decline_title=$decline_title"""
    if (decline_subtitle != null) result += """decline_subtitle=$decline_subtitle"""
    return result.joinToString(prefix = "OnEmvPaymentDeclined{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including the unknown bytes, so
   * copy(decline_title = null) changes only that field.
   */
  public fun copy(
    encrypted_card_data: ByteString? = this.encrypted_card_data,
    standard_message: String? = this.standard_message,
    decline_title: String? = this.decline_title,
    decline_subtitle: String? = this.decline_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): OnEmvPaymentDeclined = OnEmvPaymentDeclined(encrypted_card_data, standard_message, decline_title,
      decline_subtitle, unknownFields)

  public class Builder : Message.Builder<OnEmvPaymentDeclined, OnEmvPaymentDeclined.Builder>() {
    @JvmField
    public var encrypted_card_data: ByteString? = null

    @JvmField
    public var standard_message: String? = null

    @JvmField
    public var decline_title: String? = null

    @JvmField
    public var decline_subtitle: String? = null

    // Each setter returns the same builder for chaining, and passing null clears that field back
    // to its default.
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

    // Fields never set stay null. buildUnknownFields packs whatever bytes were added through
    // addUnknownFields.
    override fun build(): OnEmvPaymentDeclined = OnEmvPaymentDeclined(encrypted_card_data,
        standard_message, decline_title, decline_subtitle, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnEmvPaymentDeclined> = object :
        ProtoAdapter<OnEmvPaymentDeclined>(FieldEncoding.LENGTH_DELIMITED, OnEmvPaymentDeclined::class) {
      // A null field adds 0. For example, standard_message "ab" adds 4: one key byte for tag 2
      // (length-delimited key 18, under 128), one length byte, and two data bytes.
      override fun encodedSize(`value`: OnEmvPaymentDeclined): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_card_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.standard_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.decline_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.decline_subtitle)
        return size
      }

      // Writes tags 1 to 4 in order and then appends the unknown bytes, so the total must match
      // encodedSize exactly. Null fields write nothing.
      override fun encode(writer: ProtoWriter, `value`: OnEmvPaymentDeclined) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.standard_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.decline_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.decline_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnEmvPaymentDeclined {
        var encrypted_card_data: ByteString? = null
        var standard_message: String? = null
        var decline_title: String? = null
        var decline_subtitle: String? = null
        val token = reader.beginMessage()
        while (true) {
          // If a tag repeats, the later value overwrites the earlier one. Tags other than 1 to 4
          // go to the unknown set rather than failing.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> encrypted_card_data = ProtoAdapter.BYTES.decode(reader)
            2 -> standard_message = ProtoAdapter.STRING.decode(reader)
            3 -> decline_title = ProtoAdapter.STRING.decode(reader)
            4 -> decline_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEmvPaymentDeclined(encrypted_card_data = encrypted_card_data,
            standard_message = standard_message, decline_title = decline_title,
            decline_subtitle = decline_subtitle, unknownFields = reader.endMessageAndGetUnknownFields(
            token))
      }

      // Only the unknown bytes are emptied, while the four declared fields are carried over as
      // they are.
      override fun redact(`value`: OnEmvPaymentDeclined): OnEmvPaymentDeclined = value.copy(
          unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels hold the ADAPTER encoding, so they follow the same field rules as wire bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnEmvPaymentDeclined> = AndroidMessage.newCreator(ADAPTER)
  }
}
