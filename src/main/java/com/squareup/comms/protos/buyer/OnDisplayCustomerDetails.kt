/*
 * Models an event message that declares no fields, so its entire content is the unknown-field
 * bytes it carries. The constructor, Builder, copy and ADAPTER all hand those bytes along
 * unchanged, so a payload holding extra tags is re-encoded byte for byte. Only redact drops them.
 * CREATOR makes instances Parcelable by routing them through ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class OnDisplayCustomerDetails(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnDisplayCustomerDetails, OnDisplayCustomerDetails.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Seeds the builder with the current unknown bytes, so that calling build() with no further
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnDisplayCustomerDetails) return false
    // With no declared fields, equality rests only on the carried bytes, so an empty message never
    // equals one that kept extra tags.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * This text is fixed, so any unknown bytes the message carries never show up in it.
   */
  override fun toString(): String = "OnDisplayCustomerDetails{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): OnDisplayCustomerDetails =
      OnDisplayCustomerDetails(unknownFields)

  public class Builder : Message.Builder<OnDisplayCustomerDetails,
      OnDisplayCustomerDetails.Builder>() {
    override fun build(): OnDisplayCustomerDetails =
        OnDisplayCustomerDetails(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnDisplayCustomerDetails> = object :
        ProtoAdapter<OnDisplayCustomerDetails>(FieldEncoding.LENGTH_DELIMITED, OnDisplayCustomerDetails::class)
        {
      override fun encodedSize(`value`: OnDisplayCustomerDetails): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: OnDisplayCustomerDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnDisplayCustomerDetails {
        val token = reader.beginMessage()
        // Every tag is stored as unknown, so nothing in the payload is lost. nextTag returns -1
        // once this message's bytes are used up, which ends the loop.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return OnDisplayCustomerDetails(unknownFields = reader.endMessageAndGetUnknownFields(token))
      }

      override fun redact(`value`: OnDisplayCustomerDetails): OnDisplayCustomerDetails =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnDisplayCustomerDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
