/*
 * Models an instruction carrying a list of customer detail strings, stored as repeated field 1.
 * ADAPTER converts between the list and the protobuf wire form, the Builder assembles instances,
 * and newBuilder and copy derive new instances from existing ones. Fields with other tags survive
 * decoding as unknown bytes and are written back on encoding. CREATOR sends the message through
 * Android parcels using the same adapter.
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
import com.squareup.wire.internal.checkElementsNotNull
import okio.ByteString

/**
 * Instructs the seller app to display the passed in String details.
 */
class DisplayCustomerDetails(
  /**
   * Information relating to the customer.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  val details: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayCustomerDetails, DisplayCustomerDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder() = Builder().also {
    it.details = details
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayCustomerDetails) return false
    // Unknown bytes take part in equality, so two messages with the same details but different
    // unknown fields are not equal.
    return unknownFields == other.unknownFields
        && details == other.details
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    var result = this.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + details.hashCode()

      this.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val arrayList = mutableListOf<String>()
    // An empty list is left out, so a default message prints as DisplayCustomerDetails{}.
    if (details.isNotEmpty()) arrayList += "details=$details"
    return arrayList.joinToString(prefix = "DisplayCustomerDetails{", separator = ", ", postfix = "}")
  }

  fun copy(
    details: List<String> = this.details,
    unknownFields: ByteString = this.unknownFields
  ) = DisplayCustomerDetails(details, unknownFields)

  class Builder : Message.Builder<DisplayCustomerDetails, Builder>() {
    // Assigning this field directly skips the null-element check that details() performs.
    @JvmField var details: List<String> = emptyList()

    /**
     * Information relating to the customer.
     */
    fun details(details: List<String>): Builder {
      // Rejects a list containing a null element before it can reach the message.
      checkElementsNotNull(details)
      this.details = details
      return this
    }

    override fun build() = DisplayCustomerDetails(details, buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<DisplayCustomerDetails> = object : ProtoAdapter<DisplayCustomerDetails>(
      FieldEncoding.LENGTH_DELIMITED, DisplayCustomerDetails::class
    ) {
      // Each string costs a one-byte key, a varint length and its UTF-8 bytes; for ["ab"] that is
      // 1 + 1 + 2 = 4 bytes, and an empty list adds nothing.
      override fun encodedSize(value: DisplayCustomerDetails): Int = 
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.details) +
            value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DisplayCustomerDetails) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.details)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayCustomerDetails {
        val details = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one string, so the decoded list keeps wire order
            // and any duplicates.
            1 -> details.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayCustomerDetails(
                details = details,
                unknownFields = unknownFields
        )
      }

      // Details are kept because the field is not marked redacted; only the unknown bytes are
      // dropped.
      override fun redact(value: DisplayCustomerDetails) = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<DisplayCustomerDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
