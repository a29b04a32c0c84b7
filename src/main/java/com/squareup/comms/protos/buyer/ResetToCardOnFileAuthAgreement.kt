/*
 * Implements a protobuf message that declares no fields, whose only state is the unknown-field
 * bytes read from or headed for the wire. Decoding gathers every field into those bytes, encoding
 * writes them back out, and redact strips them. Equality and hashCode come from the same bytes,
 * and the Parcelable CREATOR comes from ADAPTER.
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

class ResetToCardOnFileAuthAgreement(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ResetToCardOnFileAuthAgreement, ResetToCardOnFileAuthAgreement.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields into the builder means a message rebuilt from it keeps fields this
   * schema does not know.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetToCardOnFileAuthAgreement) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashing the same bytes that equals compares keeps equal instances hashing alike.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): ResetToCardOnFileAuthAgreement = ResetToCardOnFileAuthAgreement(unknownFields)

  override fun toString(): String = "ResetToCardOnFileAuthAgreement{}"

  class Builder : Message.Builder<ResetToCardOnFileAuthAgreement, Builder>() {
    override fun build(): ResetToCardOnFileAuthAgreement = ResetToCardOnFileAuthAgreement(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<ResetToCardOnFileAuthAgreement> = object : ProtoAdapter<ResetToCardOnFileAuthAgreement>(
        FieldEncoding.LENGTH_DELIMITED, 
        ResetToCardOnFileAuthAgreement::class
    ) {
      override fun encodedSize(value: ResetToCardOnFileAuthAgreement): Int {
        // Nothing else is counted because the message has no fields of its own, and encode below
        // writes exactly this many bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResetToCardOnFileAuthAgreement) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ResetToCardOnFileAuthAgreement {
        val beginMessage = reader.beginMessage()
        // Every tag is unknown here; keep them all as unknown fields.
        while (true) {
          val nextTag = reader.nextTag()
          if (nextTag == -1) {
            // Closing with the token from beginMessage hands back every field recorded since then.
            val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
            return ResetToCardOnFileAuthAgreement(
              unknownFields = unknownFields
            )
          }
          reader.readUnknownField(nextTag)
        }
      }

      // Redaction clears all unknown bytes, so a redacted copy equals a fresh
      // ResetToCardOnFileAuthAgreement().
      override fun redact(value: ResetToCardOnFileAuthAgreement): ResetToCardOnFileAuthAgreement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<ResetToCardOnFileAuthAgreement> = AndroidMessage.newCreator(ADAPTER)
  }
}
