/*
 * Carries two optional text fields, decline_title under tag 1 and decline_subtitle under tag 2, as
 * a Wire protobuf message, together with any unknownFields from the wire. ADAPTER turns instances
 * into bytes and back: encode writes tag 1, then tag 2, then the unknown bytes, encodedSize sums
 * the same pieces, and decode fills both fields from tags 1 and 2 while keeping other tags as
 * unknown data. newBuilder, Builder and copy pass all three values between instances, and CREATOR
 * uses ADAPTER for Android parcelling.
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

class OnSwipePaymentDeclined(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val decline_title: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val decline_subtitle: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSwipePaymentDeclined, OnSwipePaymentDeclined.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.decline_title = decline_title
    builder.decline_subtitle = decline_subtitle
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSwipePaymentDeclined) return false
    // Both text fields and unknownFields must match, so differing unknown bytes alone make two
    // instances unequal.
    return unknownFields == other.unknownFields
        && decline_title == other.decline_title
        && decline_subtitle == other.decline_subtitle
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0: with
      // unknown hash h, title hash t and a null subtitle, the result is (h*37+t)*37.
      result = result * 37 + (decline_title?.hashCode() ?: 0)
      result = result * 37 + (decline_subtitle?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with only a title of Declined prints
    // OnSwipePaymentDeclined{decline_title=Declined}, and one with neither field prints
    // OnSwipePaymentDeclined{}.
    if (decline_title != null) result += """decline_title=$decline_title"""
    if (decline_subtitle != null) result += """decline_subtitle=$decline_subtitle"""
    return result.joinToString(prefix = "OnSwipePaymentDeclined{", separator = ", ", postfix = "}")
  }

  fun copy(
    decline_title: String? = this.decline_title,
    decline_subtitle: String? = this.decline_subtitle,
    unknownFields: ByteString = this.unknownFields
  ): OnSwipePaymentDeclined = OnSwipePaymentDeclined(decline_title, decline_subtitle,
      unknownFields)

  class Builder : Message.Builder<OnSwipePaymentDeclined, Builder>() {
    @JvmField
    var decline_title: String? = null

    @JvmField
    var decline_subtitle: String? = null

    // Setters return the Builder so calls can be chained before build.
    fun decline_title(decline_title: String?): Builder {
      this.decline_title = decline_title
      return this
    }

    fun decline_subtitle(decline_subtitle: String?): Builder {
      this.decline_subtitle = decline_subtitle
      return this
    }

    override fun build(): OnSwipePaymentDeclined = OnSwipePaymentDeclined(
      decline_title = decline_title,
      decline_subtitle = decline_subtitle,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnSwipePaymentDeclined> = object :
        ProtoAdapter<OnSwipePaymentDeclined>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnSwipePaymentDeclined::class
    ) {
      override fun encodedSize(value: OnSwipePaymentDeclined): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag plus the length-prefixed UTF-8 bytes and adds 0 for a
        // null field, matching encode, which writes nothing for a null field.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.decline_title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.decline_subtitle)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnSwipePaymentDeclined) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decline_title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_subtitle)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSwipePaymentDeclined {
        var decline_title: String? = null
        var decline_subtitle: String? = null
        val unknownFields = reader.beginMessage()
        loop@ while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break@loop
            // If a tag appears more than once, the later value replaces the earlier one.
            1 -> decline_title = ProtoAdapter.STRING.decode(reader)
            2 -> decline_subtitle = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OnSwipePaymentDeclined(
          decline_title = decline_title,
          decline_subtitle = decline_subtitle,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction clears only unknownFields; decline_title and decline_subtitle are kept as they
      // are.
      override fun redact(value: OnSwipePaymentDeclined): OnSwipePaymentDeclined =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnSwipePaymentDeclined> = AndroidMessage.newCreator(ADAPTER)
  }
}
