/*
 * Wraps one required block of bytes, encodedData, as a proto2 message and moves it to and from the
 * wire format through the companion ADAPTER. The Builder and decode() both refuse to produce a
 * message without encodedData. Tags other than 1 are kept in unknownFields so they survive
 * re-encoding. Equality and hashing cover both the bytes and the unknown fields.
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

@DebugMessageOption(true)
@ToStringOverrideOption("FirmwareUpdateAsset(\${encodedData.size})")
class FirmwareUpdateAsset(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  val encodedData: ByteString,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareUpdateAsset, FirmwareUpdateAsset.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encodedData = encodedData
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareUpdateAsset) return false
    // ByteString equality compares content, so two messages holding equal bytes in separate
    // buffers are equal.
    if (unknownFields != other.unknownFields) return false
    if (encodedData != other.encodedData) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached with 0 meaning not yet computed. For example, an unknownFields hash h and
    // a data hash d give h * 37 + d, which wraps on Int overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encodedData.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only the known field is printed; unknown fields never appear in the output.
    result += """encodedData=$encodedData"""
    return result.joinToString(separator = ", ", prefix = "FirmwareUpdateAsset{", postfix = "}")
  }

  fun copy(encodedData: ByteString = this.encodedData, unknownFields: ByteString = this.unknownFields): FirmwareUpdateAsset = FirmwareUpdateAsset(encodedData, unknownFields)

  class Builder : Message.Builder<FirmwareUpdateAsset, Builder>() {
    @JvmField
    var encodedData: ByteString? = null

    fun encodedData(encodedData: ByteString): Builder {
      this.encodedData = encodedData
      return this
    }

    override fun build(): FirmwareUpdateAsset {
      // This throws when encodedData was never set, because the constructor requires a non-null
      // value.
      return FirmwareUpdateAsset(encodedData = encodedData ?: throw missingRequiredFields(encodedData, "encodedData"), unknownFields = buildUnknownFields())
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareUpdateAsset> = object : ProtoAdapter<FirmwareUpdateAsset>(
      FieldEncoding.LENGTH_DELIMITED,
      FirmwareUpdateAsset::class,
      "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateAsset",
      Syntax.PROTO_2,
      null,
      "firmware_assets.proto") {
      override fun encodedSize(value: FirmwareUpdateAsset): Int = BYTES.encodedSizeWithTag(1, value.encodedData) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FirmwareUpdateAsset) {
        BYTES.encodeWithTag(writer, 1, value.encodedData)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields are written first and tag 1 second, because the reverse writer prepends;
      // this leaves tag 1 ahead of the unknown bytes, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: FirmwareUpdateAsset) {
        writer.writeBytes(value.unknownFields)
        BYTES.encodeWithTag(writer, 1, value.encodedData)
      }

      override fun decode(reader: ProtoReader): FirmwareUpdateAsset {
        var encodedData: ByteString? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, only the last value read is kept.
            1 -> encodedData = BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input without tag 1 fails here, so every decoded message has encodedData.
        return FirmwareUpdateAsset(encodedData = encodedData ?: throw missingRequiredFields(encodedData, "encodedData"), unknownFields = unknownFields)
      }

      // Redaction drops the unknown fields but keeps encodedData unchanged.
      override fun redact(value: FirmwareUpdateAsset): FirmwareUpdateAsset = value.copy(
        unknownFields = ByteString.EMPTY)
    }
  }
}
