/*
 * Wire proto2 message holding two required byte fields, storageType on tag 1 and payload on tag 2,
 * plus any unrecognised fields read from the wire. Values are built either directly, through copy,
 * or through the mutable Builder, whose build rejects a missing field. The companion ADAPTER
 * sizes, encodes, decodes and redacts instances, writing unknown fields back out so they survive a
 * decode-encode round trip.
 */
package com.squareup.cardreader.proto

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

public class RecordData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val storageType: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  public val payload: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RecordData, RecordData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown fields, so building the result unchanged gives an
   * equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.storageType = storageType
    builder.payload = payload
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with equal known fields but different
   * extra bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RecordData) return false
    if (unknownFields != other.unknownFields) return false
    if (storageType != other.storageType) return false
    if (payload != other.payload) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result; 0 means not yet computed, so a result that
    // is genuinely 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + storageType.hashCode()
      result = result * 37 + payload.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """storageType=$storageType"""
    result += """payload=$payload"""
    return result.joinToString(prefix = "RecordData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    storageType: ByteString = this.storageType,
    payload: ByteString = this.payload,
    unknownFields: ByteString = this.unknownFields,
  ): RecordData = RecordData(storageType, payload, unknownFields)

  /**
   * Fields start null; each setter returns this for chaining, and build fails unless both fields
   * are set.
   */
  public class Builder : Message.Builder<RecordData, Builder>() {
    @JvmField
    public var storageType: ByteString? = null

    @JvmField
    public var payload: ByteString? = null

    public fun storageType(storageType: ByteString): Builder {
      this.storageType = storageType
      return this
    }

    public fun payload(payload: ByteString): Builder {
      this.payload = payload
      return this
    }

    public override fun build(): RecordData {
      val storageType = storageType
        ?: throw missingRequiredFields(this.storageType, "storageType")
      val payload = payload
        ?: throw missingRequiredFields(this.payload, "payload")
      return RecordData(
        storageType = storageType,
        payload = payload,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RecordData> = object : ProtoAdapter<RecordData>(
      FieldEncoding.LENGTH_DELIMITED, 
      RecordData::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.RecordData", 
      Syntax.PROTO_2, 
      null, 
      "record_message.proto"
    ) {
      // Each field adds its key, length prefix and bytes: a 3-byte storageType costs 1 + 1 + 3 = 5
      // bytes.
      public override fun encodedSize(`value`: RecordData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.storageType)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.payload)
        return size
      }

      // Forward writing emits tag 1, then tag 2, then unknown fields.
      public override fun encode(writer: ProtoWriter, `value`: RecordData): Unit {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so steps run backwards to yield the same
      // byte order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RecordData): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.payload)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.storageType)
      }

      public override fun decode(reader: ProtoReader): RecordData {
        var storageType: ByteString? = null
        var payload: ByteString? = null
        // Collects any tag other than 1 or 2 into unknownFields; if a tag repeats, the last value
        // read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> storageType = ProtoAdapter.BYTES.decode(reader)
            2 -> payload = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A message missing either required field fails to decode instead of producing an empty
        // value.
        return RecordData(
          storageType = storageType ?: throw missingRequiredFields(storageType, "storageType"),
          payload = payload ?: throw missingRequiredFields(payload, "payload"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; storageType and payload are kept as they are.
      public override fun redact(`value`: RecordData): RecordData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
