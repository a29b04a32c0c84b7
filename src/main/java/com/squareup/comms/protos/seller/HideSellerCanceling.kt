/*
 * Defines a Wire protobuf message with no declared fields, so it carries meaning only by being
 * sent, plus whatever unknown fields were read from the wire. ADAPTER encodes and decodes it, the
 * Builder rebuilds it from captured unknown bytes, and CREATOR routes Android parceling through
 * that same adapter.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class HideSellerCanceling(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<HideSellerCanceling, HideSellerCanceling.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HideSellerCanceling) return false
    // Equality rests only on the preserved unknown bytes, so any two instances made with the empty
    // default are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Create a copy with optional parameter overrides
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): HideSellerCanceling =
      HideSellerCanceling(unknownFields)

  /**
   * Fixed text that never shows unknown fields, even when some are present.
   */
  override fun toString(): String = "HideSellerCanceling{}"

  public class Builder : Message.Builder<HideSellerCanceling, Builder>() {
    override fun build(): HideSellerCanceling = HideSellerCanceling(
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HideSellerCanceling> = object :
        ProtoAdapter<HideSellerCanceling>(
      FieldEncoding.LENGTH_DELIMITED, 
      HideSellerCanceling::class
    ) {
      override fun encodedSize(`value`: HideSellerCanceling): Int {
        // Only unknown bytes count, so an instance made with the empty default encodes to zero
        // bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HideSellerCanceling) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): HideSellerCanceling {
        val beginMessage = reader.beginMessage()
        var tag: Int
        while (true) {
          tag = reader.nextTag()
          
          // nextTag returns -1 once the message's bytes are used up; every tag goes to
          // readUnknownField, which keeps it so re-encoding passes the field on.
          if (tag == -1) break
          when (tag) {
            else -> 
              reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return HideSellerCanceling(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every preserved byte, leaving an empty message.
      override fun redact(`value`: HideSellerCanceling): HideSellerCanceling = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HideSellerCanceling> = AndroidMessage.newCreator(ADAPTER)
  }
}
