/*
 * Immutable proto2 message that pairs a required byte payload with a required
 * CardreaderConnectionId. Instances come from the constructor, copy, the Builder or
 * ADAPTER.decode. ADAPTER sizes, encodes, decodes and redacts them, and CREATOR moves them across
 * Android Parcelable boundaries through that same adapter. Builder.build and decode both throw via
 * missingRequiredFields when either field is absent. Fields with unrecognized tags are kept in
 * unknownFields, so they are written back out on re-encoding.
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
import okio.ByteString

/**
 * The constructor does no checks of its own; the non-null parameter types are what guarantee both
 * required fields are present.
 */
public class TmnSendBytesToReader(
  tmnBytes: ByteString,
  readerId: CardreaderConnectionId,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TmnSendBytesToReader, TmnSendBytesToReader.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  public val tmnBytes: ByteString = tmnBytes

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.common.CardreaderConnectionId#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  public val readerId: CardreaderConnectionId = readerId

  /**
   * Copies both fields and the unknown bytes, so build() on an untouched builder yields a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tmnBytes = tmnBytes
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same payload and reader but
   * different unrecognized bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TmnSendBytesToReader) return false
    if (unknownFields != other.unknownFields) return false
    if (tmnBytes != other.tmnBytes) return false
    if (readerId != other.readerId) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and zero means "not yet computed", so a message whose
   * hash really is 0 is recomputed on each call. Each field folds in as result * 37 + fieldHash,
   * starting from the unknown fields' hash.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + tmnBytes.hashCode()
      result = result * 37 + readerId.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the two known fields are listed; unknownFields never appear in the text.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """tmnBytes=$tmnBytes"""
    result += """readerId=$readerId"""
    return result.joinToString(prefix = "TmnSendBytesToReader{", separator = ", ", postfix = "}")
  }

  public fun copy(
    tmnBytes: ByteString = this.tmnBytes,
    readerId: CardreaderConnectionId = this.readerId,
    unknownFields: ByteString = this.unknownFields
  ): TmnSendBytesToReader = TmnSendBytesToReader(tmnBytes, readerId, unknownFields)

  /**
   * Fields are nullable so that build() can tell an unset required field apart from a set one.
   */
  public class Builder : Message.Builder<TmnSendBytesToReader, Builder>() {
    @JvmField
    public var tmnBytes: ByteString? = null

    @JvmField
    public var readerId: CardreaderConnectionId? = null

    public fun tmnBytes(tmnBytes: ByteString): Builder {
      this.tmnBytes = tmnBytes
      return this
    }

    // Unlike tmnBytes, this setter accepts null, which build() then rejects.
    public fun readerId(readerId: CardreaderConnectionId?): Builder {
      this.readerId = readerId
      return this
    }

    // Throws through missingRequiredFields if either field is still null.
    public override fun build(): TmnSendBytesToReader {
      return TmnSendBytesToReader(
        tmnBytes = tmnBytes ?: throw missingRequiredFields(tmnBytes, "tmnBytes"),
        readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TmnSendBytesToReader> = object :
        ProtoAdapter<TmnSendBytesToReader>(
      FieldEncoding.LENGTH_DELIMITED, 
      TmnSendBytesToReader::class, 
      "type.googleapis.com/squareup.comms.TmnSendBytesToReader", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // The total is the raw unknown-field bytes plus each field's tag, length prefix and body.
      public override fun encodedSize(value: TmnSendBytesToReader): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.tmnBytes)
        size += CardreaderConnectionId.ADAPTER.encodedSizeWithTag(2, value.readerId)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: TmnSendBytesToReader) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same bytes as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: TmnSendBytesToReader) {
        writer.writeBytes(value.unknownFields)
        CardreaderConnectionId.ADAPTER.encodeWithTag(writer, 2, value.readerId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.tmnBytes)
      }

      // A tag that appears more than once keeps its last decoded value, because each occurrence
      // overwrites the local variable.
      public override fun decode(reader: ProtoReader): TmnSendBytesToReader {
        var tmnBytes: ByteString? = null
        var readerId: CardreaderConnectionId? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tmnBytes = ProtoAdapter.BYTES.decode(reader)
            2 -> readerId = CardreaderConnectionId.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TmnSendBytesToReader(
          tmnBytes = tmnBytes ?: throw missingRequiredFields(tmnBytes, "tmnBytes"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Keeps tmnBytes unchanged, applies the reader id adapter's own redaction to readerId, and
      // discards the unknown fields.
      public override fun redact(value: TmnSendBytesToReader): TmnSendBytesToReader = 
          value.copy(
        readerId = CardreaderConnectionId.ADAPTER.redact(value.readerId),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TmnSendBytesToReader> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
