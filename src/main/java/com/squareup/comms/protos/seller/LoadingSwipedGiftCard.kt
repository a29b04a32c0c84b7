/*
 * Declares an empty Wire protobuf message: it defines no fields of its own and keeps only unknown
 * fields met while decoding. Instances are built directly or through the Builder, encoded and
 * decoded by ADAPTER, and parceled on Android by CREATOR, which also goes through ADAPTER.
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

public class LoadingSwipedGiftCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoadingSwipedGiftCard, LoadingSwipedGiftCard.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoadingSwipedGiftCard) return false
    // Since no fields are declared, instances differ only in their unknown bytes; hashCode below
    // hashes the same bytes, keeping it consistent with this check.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Create a copy with optional parameter overrides
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): LoadingSwipedGiftCard =
      LoadingSwipedGiftCard(unknownFields)

  override fun toString(): String = "LoadingSwipedGiftCard{}"

  public class Builder : Message.Builder<LoadingSwipedGiftCard, Builder>() {
    /**
     * Building never fails, because there are no required fields to check.
     */
    override fun build(): LoadingSwipedGiftCard = LoadingSwipedGiftCard(
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LoadingSwipedGiftCard> = object :
        ProtoAdapter<LoadingSwipedGiftCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoadingSwipedGiftCard::class
    ) {
      override fun encodedSize(`value`: LoadingSwipedGiftCard): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LoadingSwipedGiftCard) {
        // Writes nothing but the preserved unknown bytes, matching encodedSize, which returns
        // their length.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LoadingSwipedGiftCard {
        val beginMessage = reader.beginMessage()
        var tag: Int
        while (true) {
          tag = reader.nextTag()
          
          // A tag of -1 marks the end of this message; with no known tags, each field read is
          // stored as unknown.
          if (tag == -1) break
          when (tag) {
            else -> 
              reader.readUnknownField(tag)
          }
        }
        // Closes the message opened by beginMessage and returns the unknown fields gathered in the
        // loop.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return LoadingSwipedGiftCard(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: LoadingSwipedGiftCard): LoadingSwipedGiftCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<LoadingSwipedGiftCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
