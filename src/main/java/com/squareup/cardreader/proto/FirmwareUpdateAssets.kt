/*
 * Models a proto2 message that pairs a repeated list of firmware update assets (tag 1) with a
 * required boolean flag (tag 2), and keeps unrecognized fields so they survive a decode/encode
 * round trip. Instances are immutable. Builder gathers values mutably, and build() rejects a
 * missing flag. The companion ADAPTER sizes, encodes, decodes and redacts the message. Decoding
 * loops over tags and fails if tag 2 never appeared.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The constructor takes tmsUpdateNeeded as non-null, so every instance carries the required flag.
 * An absent value is caught earlier, in Builder.build or in decode.
 */
class FirmwareUpdateAssets(
  assets: List<FirmwareUpdateAsset> = listOf(),
  tmsUpdateNeeded: Boolean,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<FirmwareUpdateAssets, FirmwareUpdateAssets.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
  )
  @JvmField
  val tmsUpdateNeeded: Boolean = tmsUpdateNeeded

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.cardreader.proto.FirmwareUpdateAsset#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val assets: List<FirmwareUpdateAsset> = immutableCopyOf("assets", assets)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.assets = assets
    builder.tmsUpdateNeeded = tmsUpdateNeeded
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareUpdateAssets) return false
    // Unknown fields count toward equality, so two messages with the same assets and flag but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (assets != other.assets) return false
    if (tmsUpdateNeeded != other.tmsUpdateNeeded) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The hash folds in the unknown fields, then the assets, then the flag, multiplying by 37 at
      // each step. For example, r becomes (r*37 + a)*37 + f.
      result = result * 37 + assets.hashCode()
      result = result * 37 + tmsUpdateNeeded.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty asset list is left out, but the flag is always printed, for example
    // FirmwareUpdateAssets{tmsUpdateNeeded=false}.
    if (assets.isNotEmpty()) result += """assets=$assets"""
    result += """tmsUpdateNeeded=$tmsUpdateNeeded"""
    return result.joinToString(prefix = "FirmwareUpdateAssets{", separator = ", ", postfix = "}")
  }

  public fun copy(
    assets: List<FirmwareUpdateAsset> = this.assets,
    tmsUpdateNeeded: Boolean = this.tmsUpdateNeeded,
    unknownFields: ByteString = this.unknownFields,
  ): FirmwareUpdateAssets =
      FirmwareUpdateAssets(assets, tmsUpdateNeeded, unknownFields)

  public class Builder :
      Message.Builder<FirmwareUpdateAssets, Builder>() {
    @JvmField
    public var assets: List<FirmwareUpdateAsset> = listOf()

    @JvmField
    public var tmsUpdateNeeded: Boolean? = null

    public fun assets(assets: List<FirmwareUpdateAsset>): Builder {
      // Null elements are rejected before the list is stored.
      checkElementsNotNull(assets)
      this.assets = assets
      return this
    }

    public fun tmsUpdateNeeded(tmsUpdateNeeded: Boolean): Builder {
      this.tmsUpdateNeeded = tmsUpdateNeeded
      return this
    }

    public override fun build(): FirmwareUpdateAssets = FirmwareUpdateAssets(
      assets = assets,
      tmsUpdateNeeded = tmsUpdateNeeded ?: throw missingRequiredFields(tmsUpdateNeeded,
          "tmsUpdateNeeded"),
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FirmwareUpdateAssets> = object :
        ProtoAdapter<FirmwareUpdateAssets>(
      FieldEncoding.LENGTH_DELIMITED, 
      FirmwareUpdateAssets::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.FirmwareUpdateAssets", 
      PROTO_2, 
      null, 
      "firmware_assets.proto"
    ) {
      public override fun encodedSize(value: FirmwareUpdateAssets): Int {
        // Counting starts from the unknown-field bytes because both encode methods write them out
        // verbatim.
        var size = value.unknownFields.size
        size += FirmwareUpdateAsset.ADAPTER.asRepeated().encodedSizeWithTag(1, value.assets)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.tmsUpdateNeeded)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: FirmwareUpdateAssets) {
        FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: FirmwareUpdateAssets) {
        // The reverse writer fills its buffer from the end. Writing unknown fields first, then tag
        // 2, then tag 1 yields the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tmsUpdateNeeded)
        FirmwareUpdateAsset.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.assets)
      }

      public override fun decode(reader: ProtoReader): FirmwareUpdateAssets {
        val assets = mutableListOf<FirmwareUpdateAsset>()
        var tmsUpdateNeeded: Boolean? = null
        // forEachTag returns the bytes of any tags handled by readUnknownField. Each tag 1 entry
        // appends one asset. If tag 2 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> assets.add(FirmwareUpdateAsset.ADAPTER.decode(reader))
            2 -> tmsUpdateNeeded = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FirmwareUpdateAssets(
          assets = assets,
          tmsUpdateNeeded = tmsUpdateNeeded ?: throw missingRequiredFields(tmsUpdateNeeded,
              "tmsUpdateNeeded"),
          unknownFields = unknownFields
        )
      }

      // Redaction redacts each asset through its own adapter and drops the unknown fields. The
      // flag is kept as it is.
      public override fun redact(value: FirmwareUpdateAssets): FirmwareUpdateAssets =
          value.copy(
        assets = value.assets.redactElements(FirmwareUpdateAsset.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
