/*
 * Immutable Wire message holding three required fields: a byte payload (tag 1), a transaction ID
 * string (tag 2) and a nested CardreaderConnectionId (tag 3). Android code can also send it
 * through a Parcel via CREATOR. The companion ADAPTER handles the wire work and hands the nested
 * field to CardreaderConnectionId.ADAPTER for size, encoding, decoding and redaction. Decode and
 * Builder.build share the same rule: a missing field makes them throw instead of returning a
 * partly filled message.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.comms.protos.common.CardreaderConnectionId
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StartTmnMiryo(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  val miryoData: ByteString,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  val miryoTransactionId: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StartTmnMiryo, StartTmnMiryo.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves all three fields and the unknown bytes into a fresh Builder, so changes made through the
   * Builder leave this instance as it is.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.miryoData = miryoData
    builder.miryoTransactionId = miryoTransactionId
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartTmnMiryo) return false
    return unknownFields == other.unknownFields
        && miryoData == other.miryoData
        && miryoTransactionId == other.miryoTransactionId
        && readerId == other.readerId
  }

  /**
   * The hash is folded in field order with multiplier 37 and cached in the inherited hashCode
   * field, where 0 means not yet computed. For hashes u, d, t and r the result is ((u * 37 + d) *
   * 37 + t) * 37 + r.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + miryoData.hashCode()
      result = result * 37 + miryoTransactionId.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """miryoData=$miryoData"""
    // Only the string field goes through Wire's sanitize, so commas or braces inside the ID cannot
    // be mistaken for the separators and brackets of this output.
    result += """miryoTransactionId=${sanitize(miryoTransactionId)}"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "StartTmnMiryo{", separator = ", ", postfix = "}")
  }

  fun copy(
    miryoData: ByteString = this.miryoData,
    miryoTransactionId: String = this.miryoTransactionId,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): StartTmnMiryo = StartTmnMiryo(miryoData, miryoTransactionId, readerId, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<StartTmnMiryo> = object : ProtoAdapter<StartTmnMiryo>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartTmnMiryo::class, 
      "type.googleapis.com/squareup.comms.StartTmnMiryo", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // Each field is counted with its tag and length prefix, and the nested reader ID uses its
      // own adapter's size. This total must match what encode writes.
      override fun encodedSize(value: StartTmnMiryo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.miryoData)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.miryoTransactionId)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(3, value.readerId)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartTmnMiryo) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in descending order
      // (unknown bytes, then 3, 2, 1) to produce the same layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: StartTmnMiryo) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 3, value.readerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.miryoTransactionId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.miryoData)
      }

      // All three slots start as null and are filled as their tags appear, in any order. A
      // repeated tag keeps its last value, and any other tag is kept as raw bytes in
      // unknownFields.
      override fun decode(reader: ProtoReader): StartTmnMiryo {
        var miryoData: ByteString? = null
        var miryoTransactionId: String? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> miryoData = ProtoAdapter.BYTES.decode(reader)
            2 -> miryoTransactionId = ProtoAdapter.STRING.decode(reader)
            3 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Checks run in field order, so input missing both miryoData and readerId reports
        // miryoData first.
        return StartTmnMiryo(
          miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
          miryoTransactionId = miryoTransactionId ?: throw
              missingRequiredFields(miryoTransactionId, "miryoTransactionId"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Only the nested reader ID is passed to its own redaction; the byte payload and the
      // transaction ID are kept, and the unknown fields are dropped.
      override fun redact(value: StartTmnMiryo): StartTmnMiryo = value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StartTmnMiryo> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<StartTmnMiryo, Builder>() {
    @JvmField
    var miryoData: ByteString? = null

    @JvmField
    var miryoTransactionId: String? = null

    @JvmField
    var readerId: CardreaderConnectionId? = null

    fun miryoData(miryoData: ByteString): Builder {
      this.miryoData = miryoData
      return this
    }

    fun miryoTransactionId(miryoTransactionId: String): Builder {
      this.miryoTransactionId = miryoTransactionId
      return this
    }

    /**
     * Unlike the other two setters, this one accepts null, which clears the field so that a later
     * build throws.
     */
    fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    /**
     * Throws on the first of the three fields still null, checked in declaration order, and adds
     * any unknown fields gathered through the base Builder.
     */
    override fun build(): StartTmnMiryo = StartTmnMiryo(
      miryoData = miryoData ?: throw missingRequiredFields(miryoData, "miryoData"),
      miryoTransactionId = miryoTransactionId ?: throw
          missingRequiredFields(miryoTransactionId, "miryoTransactionId"),
      readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
      unknownFields = buildUnknownFields()
    )
  }
}
