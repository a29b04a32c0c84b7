/*
 * Holds a protobuf message that has no declared fields and keeps only unknown-field bytes. When a
 * payload is decoded, ADAPTER stores every tag as unknown, and on encoding it emits those bytes
 * untouched. Instances compare and hash by that ByteString alone. The Builder rebuilds an instance
 * from the collected bytes, and CREATOR routes Parcelable support through ADAPTER.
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

@Suppress("NAME_SHADOWING")
class EnteringSaveCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringSaveCard, EnteringSaveCard.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringSaveCard) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringSaveCard =
      EnteringSaveCard(unknownFields)

  override fun toString(): String = "EnteringSaveCard{}"

  /**
   * build() wraps whatever buildUnknownFields returns, so a fresh Builder with nothing added
   * yields an instance equal to EnteringSaveCard().
   */
  class Builder : Message.Builder<EnteringSaveCard, Builder>() {
    override fun build(): EnteringSaveCard = EnteringSaveCard(buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that when this message is nested in another, it is written as a
     * length prefix followed by its bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringSaveCard> = object : ProtoAdapter<EnteringSaveCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringSaveCard::class
    ) {
      override fun encodedSize(value: EnteringSaveCard): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringSaveCard) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringSaveCard {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringSaveCard(
          unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so every redacted value equals the default
      // instance.
      override fun redact(value: EnteringSaveCard): EnteringSaveCard =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringSaveCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
