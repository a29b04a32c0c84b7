/*
 * Holds an optional FirmwareAsset and a required version string as a proto2 message, and converts
 * it to and from the wire format through the ADAPTER in the companion. Instances are immutable.
 * The Builder collects fields one at a time, and build() checks that version was set; decode()
 * applies the same check to parsed bytes. Tags it does not recognise on decode are kept in
 * unknownFields and written back on encode, so a decode followed by an encode keeps them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The constructor takes a non-null version, so a missing version has to be caught before
 * construction, in Builder.build() or the adapter's decode().
 */
class FirmwareAssetInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.FirmwareAsset#ADAPTER"
  )
  val firmwareAsset: FirmwareAsset? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val version: String,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FirmwareAssetInfo, FirmwareAssetInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.firmwareAsset = firmwareAsset
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareAssetInfo) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised tags are unequal.
    if (unknownFields != other.unknownFields) return false
    if (firmwareAsset != other.firmwareAsset) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // result that happens to be 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (firmwareAsset?.hashCode() ?: 0)
      result = result * 37 + version.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null firmwareAsset is left out of the output, while version is always shown and is passed
    // through sanitize first.
    firmwareAsset?.let { result += """firmwareAsset=$it""" }
    result += """version=${sanitize(version)}"""
    return result.joinToString(separator = ", ", prefix = "FirmwareAssetInfo{", postfix = "}")
  }

  fun copy(
    firmwareAsset: FirmwareAsset? = this.firmwareAsset,
    version: String = this.version,
    unknownFields: ByteString = this.unknownFields
  ): FirmwareAssetInfo = FirmwareAssetInfo(firmwareAsset, version, unknownFields)

  class Builder : Message.Builder<FirmwareAssetInfo, Builder>() {
    @JvmField
    var firmwareAsset: FirmwareAsset? = null

    // This is nullable even though the field is required, so fields can be set in any order;
    // build() enforces that version is present.
    @JvmField
    var version: String? = null

    fun firmwareAsset(firmwareAsset: FirmwareAsset?): Builder {
      this.firmwareAsset = firmwareAsset
      return this
    }

    fun version(version: String): Builder {
      this.version = version
      return this
    }

    override fun build(): FirmwareAssetInfo {
      return FirmwareAssetInfo(
          firmwareAsset = firmwareAsset,
          version = version ?: throw missingRequiredFields(version, "version"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<FirmwareAssetInfo> = object : ProtoAdapter<FirmwareAssetInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareAssetInfo::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.FirmwareAssetInfo", 
      Syntax.PROTO_2, 
      null, 
      "firmware_assets.proto"
    ) {
      // encodedSizeWithTag adds nothing for a null firmwareAsset, which matches encode, since
      // encode writes no tag 1 in that case.
      override fun encodedSize(value: FirmwareAssetInfo): Int = 
        FirmwareAsset.ADAPTER.encodedSizeWithTag(1, value.firmwareAsset) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.version) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: FirmwareAssetInfo) {
        FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to the forward encode to produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: FirmwareAssetInfo) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        FirmwareAsset.ADAPTER.encodeWithTag(writer, 1, value.firmwareAsset)
      }

      override fun decode(reader: ProtoReader): FirmwareAssetInfo {
        var firmwareAsset: FirmwareAsset? = null
        var version: String? = null
        // If a tag appears more than once, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              firmwareAsset = FirmwareAsset.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // When tag 1 holds a value that FirmwareAsset's adapter cannot map, the raw number
              // is kept as an unknown varint field under tag 1, and the rest of the message still
              // decodes.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // This runs after every tag has been read; input with no tag 2 throws here instead of
        // producing a message without a version.
        return FirmwareAssetInfo(
            firmwareAsset = firmwareAsset,
            version = version ?: throw missingRequiredFields(version, "version"),
            unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; firmwareAsset and version are kept as they are.
      override fun redact(value: FirmwareAssetInfo): FirmwareAssetInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
