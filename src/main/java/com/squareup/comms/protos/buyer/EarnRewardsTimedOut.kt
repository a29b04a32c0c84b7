/*
 * Represents a protobuf message whose only content is unknown fields, since it declares none of
 * its own. ADAPTER turns wire bytes into an instance by storing every tag it meets as an unknown
 * field, and it turns an instance back into bytes by writing those fields out again. The Builder
 * and copy only move unknownFields between instances, and CREATOR routes Android parceling through
 * ADAPTER.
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

class EarnRewardsTimedOut(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EarnRewardsTimedOut,
    EarnRewardsTimedOut.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EarnRewardsTimedOut) return false
    // Only unknownFields is compared, as it is the sole state.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): EarnRewardsTimedOut =
      EarnRewardsTimedOut(unknownFields)

  /**
   * The fixed text omits the unknown bytes.
   */
  override fun toString(): String = "EarnRewardsTimedOut{}"

  class Builder : Message.Builder<EarnRewardsTimedOut,
      Builder>() {
    override fun build(): EarnRewardsTimedOut {
      return EarnRewardsTimedOut(
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EarnRewardsTimedOut> = object : ProtoAdapter<EarnRewardsTimedOut>(
        FieldEncoding.LENGTH_DELIMITED, 
        EarnRewardsTimedOut::class
    ) {
      // With no declared fields, the encoded size equals the length of the unknown bytes.
      override fun encodedSize(value: EarnRewardsTimedOut): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: EarnRewardsTimedOut) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EarnRewardsTimedOut {
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // The loop ends on -1, which signals the end of this message, and every other tag is
          // kept as an unknown field.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return EarnRewardsTimedOut(
          unknownFields = unknownFields
        )
      }

      // Redaction returns a copy with the unknown bytes cleared.
      override fun redact(value: EarnRewardsTimedOut): EarnRewardsTimedOut = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EarnRewardsTimedOut> = AndroidMessage.newCreator(ADAPTER)

  }
}
