/*
 * Holds a required integer id paired with a required RemoteCardreaderIdentifier as an immutable
 * proto2 message, and carries any unrecognized wire bytes in unknownFields so they survive a round
 * trip. The companion ADAPTER does all the wire work: decode reads tags into locals and then
 * builds the instance, while encode and encodedSize handle tag 1, then tag 2, then the unknown
 * bytes. Builder is the mutable path: newBuilder copies the current values into it, and build
 * fails unless both fields were set. CREATOR reuses ADAPTER, so Android parcels go through the
 * same encoding.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class CardreaderConnectionId(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val id: Int,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.RemoteCardreaderIdentifier#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val cardreaderIdentifier: RemoteCardreaderIdentifier,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardreaderConnectionId, CardreaderConnectionId.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with both fields and the unknown bytes, so calling build() on an untouched
   * result gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.cardreaderIdentifier = cardreaderIdentifier
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardreaderConnectionId) return false
    // Unknown bytes take part in equality, so two messages with the same id and identifier but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (cardreaderIdentifier != other.cardreaderIdentifier) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is a cached field inherited from the message base, and zero means not yet computed;
    // a hash that really works out to zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order changes the result.
      result = result * 37 + id.hashCode()
      result = result * 37 + cardreaderIdentifier.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "id=$id"
    result += "cardreaderIdentifier=$cardreaderIdentifier"
    return result.joinToString(prefix = "CardreaderConnectionId{", separator = ", ", postfix = "}")
  }

  fun copy(id: Int = this.id, cardreaderIdentifier: RemoteCardreaderIdentifier =
      this.cardreaderIdentifier, unknownFields: ByteString = this.unknownFields):
      CardreaderConnectionId = CardreaderConnectionId(id, cardreaderIdentifier, unknownFields)

  class Builder : Message.Builder<CardreaderConnectionId, Builder>() {
    @JvmField
    var id: Int? = null

    @JvmField
    var cardreaderIdentifier: RemoteCardreaderIdentifier? = null

    fun id(id: Int): Builder {
      this.id = id
      return this
    }

    // Unlike id(), this setter accepts null, and a null left here makes build() throw.
    fun cardreaderIdentifier(cardreaderIdentifier: RemoteCardreaderIdentifier?): Builder {
      this.cardreaderIdentifier = cardreaderIdentifier
      return this
    }

    // Both fields are required: whichever is still null makes missingRequiredFields throw, naming
    // that field, instead of producing a message.
    override fun build(): CardreaderConnectionId {
      return CardreaderConnectionId(
          id = id ?: throw missingRequiredFields(id, "id"),
          cardreaderIdentifier = cardreaderIdentifier ?:
              throw missingRequiredFields(cardreaderIdentifier, "cardreaderIdentifier"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardreaderConnectionId> = object : ProtoAdapter<CardreaderConnectionId>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardreaderConnectionId::class, 
      "type.googleapis.com/squareup.comms.CardreaderConnectionId", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      override fun encodedSize(value: CardreaderConnectionId): Int {
        var size = value.unknownFields.size
        // An id of 5 costs 2 bytes here (one tag byte and one varint byte), while a negative id
        // such as -1 is sign-extended to a 10-byte varint and costs 11.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        size += RemoteCardreaderIdentifier.ADAPTER.encodedSizeWithTag(2, value.cardreaderIdentifier)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CardreaderConnectionId) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        RemoteCardreaderIdentifier.ADAPTER.encodeWithTag(writer, 2, value.cardreaderIdentifier)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in last to first; the
      // finished bytes match the forward encode, with tag 1, then tag 2, then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: CardreaderConnectionId) {
        writer.writeBytes(value.unknownFields)
        RemoteCardreaderIdentifier.ADAPTER.encodeWithTag(writer, 2, value.cardreaderIdentifier)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
      }

      override fun decode(reader: ProtoReader): CardreaderConnectionId {
        var id: Int? = null
        var cardreaderIdentifier: RemoteCardreaderIdentifier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence on the wire
            // wins.
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> cardreaderIdentifier = RemoteCardreaderIdentifier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CardreaderConnectionId(
          id = id ?: throw missingRequiredFields(id, "id"),
          cardreaderIdentifier = cardreaderIdentifier ?:
              throw missingRequiredFields(cardreaderIdentifier, "cardreaderIdentifier"),
          unknownFields = unknownFields
        )
      }

      // Keeps id as it is, passes the nested identifier through its own adapter's redaction and
      // drops all unknown bytes.
      override fun redact(value: CardreaderConnectionId): CardreaderConnectionId = value.copy(
        cardreaderIdentifier = RemoteCardreaderIdentifier.ADAPTER.redact(value.cardreaderIdentifier),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels go through ADAPTER, so a parceled message is rebuilt by decode and must still carry
     * both required fields.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardreaderConnectionId> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
