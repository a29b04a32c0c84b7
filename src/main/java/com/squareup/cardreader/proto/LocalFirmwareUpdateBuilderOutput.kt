/*
 * Defines two Wire proto2 messages: a reader output with no fields of its own, and a nested
 * message that carries one required FirmwareUpdateAssets. Each message is made either through its
 * Builder or by decoding with its ADAPTER, and both routes throw the missingRequiredFields error
 * when the required field is absent. Tags the code does not recognize are kept as raw bytes. Those
 * bytes carry through newBuilder, copy and encode, and only redact drops them.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import java.io.IOException

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class LocalFirmwareUpdateBuilderOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalFirmwareUpdateBuilderOutput, LocalFirmwareUpdateBuilderOutput.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The unknown bytes are copied into the builder, so a message rebuilt from it still encodes the
   * fields this code did not recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their raw unknown bytes are equal, because the class has
   * no other state.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalFirmwareUpdateBuilderOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "LocalFirmwareUpdateBuilderOutput{}"

  fun copy(unknownFields: ByteString = this.unknownFields): LocalFirmwareUpdateBuilderOutput =
      LocalFirmwareUpdateBuilderOutput(unknownFields)

  /**
   * build never throws here because there are no required fields to check.
   */
  class Builder : Message.Builder<LocalFirmwareUpdateBuilderOutput, Builder>() {
    override fun build(): LocalFirmwareUpdateBuilderOutput =
        LocalFirmwareUpdateBuilderOutput(buildUnknownFields())
  }

  class FirmwareUpdateAssetsReceived(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.cardreader.proto.FirmwareUpdateAssets#ADAPTER",
        label = WireField.Label.REQUIRED
    )
    val firmwareUpdateAssets: FirmwareUpdateAssets,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FirmwareUpdateAssetsReceived, FirmwareUpdateAssetsReceived.Builder>(ADAPTER,
      unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.firmwareUpdateAssets = firmwareUpdateAssets
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FirmwareUpdateAssetsReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (firmwareUpdateAssets != other.firmwareUpdateAssets) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
      // real hash of 0 is recomputed on every call. For example, an unknown-bytes hash of 2 and an
      // assets hash of 5 give 2 * 37 + 5 = 79.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + firmwareUpdateAssets.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only the named field is printed, and unknown fields never appear in the text.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """firmwareUpdateAssets=$firmwareUpdateAssets"""
      return result.joinToString(prefix = "FirmwareUpdateAssetsReceived{", separator = ", ",
          postfix = "}")
    }

    fun copy(
      firmwareUpdateAssets: FirmwareUpdateAssets = this.firmwareUpdateAssets,
      unknownFields: ByteString = this.unknownFields
    ): FirmwareUpdateAssetsReceived = FirmwareUpdateAssetsReceived(firmwareUpdateAssets,
        unknownFields)

    class Builder : Message.Builder<FirmwareUpdateAssetsReceived, Builder>() {
      // The field is nullable so a builder can start empty, and build checks it before
      // constructing the message.
      @JvmField
      var firmwareUpdateAssets: FirmwareUpdateAssets? = null

      fun firmwareUpdateAssets(firmwareUpdateAssets: FirmwareUpdateAssets?): Builder {
        this.firmwareUpdateAssets = firmwareUpdateAssets
        return this
      }

      // Throws if firmwareUpdateAssets was never set or was set back to null, so an invalid
      // message cannot be built.
      override fun build(): FirmwareUpdateAssetsReceived = FirmwareUpdateAssetsReceived(
          firmwareUpdateAssets = firmwareUpdateAssets ?: throw missingRequiredFields(
            firmwareUpdateAssets, "firmwareUpdateAssets"),
          unknownFields = buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FirmwareUpdateAssetsReceived> = object :
          ProtoAdapter<FirmwareUpdateAssetsReceived>(
          FieldEncoding.LENGTH_DELIMITED, 
          FirmwareUpdateAssetsReceived::class, 
          "type.googleapis.com/com.squareup.cardreader.proto.LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived", 
          PROTO_2, 
          null, 
          "firmware_assets.proto"
        ) {
        // The size is the raw unknown bytes plus field 1 encoded with its tag and length prefix.
        override fun encodedSize(value: FirmwareUpdateAssetsReceived): Int {
          var size = value.unknownFields.size
          size += FirmwareUpdateAssets.ADAPTER.encodedSizeWithTag(1, value.firmwareUpdateAssets)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: FirmwareUpdateAssetsReceived) {
          // Field 1 is written before the unknown bytes, and decode accepts tags in any order.
          FirmwareUpdateAssets.ADAPTER.encodeWithTag(writer, 1, value.firmwareUpdateAssets)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: FirmwareUpdateAssetsReceived) {
          // ReverseProtoWriter fills its output from the end backwards, so writing the unknown
          // bytes first places them after field 1, giving the same layout as the forward encode.
          writer.writeBytes(value.unknownFields)
          FirmwareUpdateAssets.ADAPTER.encodeWithTag(writer, 1, value.firmwareUpdateAssets)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): FirmwareUpdateAssetsReceived {
          var firmwareUpdateAssets: FirmwareUpdateAssets? = null
          // forEachTag calls the lambda once per tag, and readUnknownField saves the bytes of any
          // tag other than 1 into the returned ByteString.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each decode replaces the previous value instead
              // of merging with it.
              1 -> firmwareUpdateAssets = FirmwareUpdateAssets.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A stream with no tag 1 throws here instead of producing a message.
          return FirmwareUpdateAssetsReceived(
            firmwareUpdateAssets = firmwareUpdateAssets ?: throw missingRequiredFields(firmwareUpdateAssets,"firmwareUpdateAssets"),
            unknownFields = unknownFields
          )
        }

        // The nested assets are redacted through their own adapter, and the unknown bytes are
        // cleared because their contents cannot be inspected.
        override fun redact(value: FirmwareUpdateAssetsReceived): FirmwareUpdateAssetsReceived = value.copy(
          firmwareUpdateAssets = FirmwareUpdateAssets.ADAPTER.redact(value.firmwareUpdateAssets),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalFirmwareUpdateBuilderOutput> = object :
        ProtoAdapter<LocalFirmwareUpdateBuilderOutput>(
        FieldEncoding.LENGTH_DELIMITED, 
        LocalFirmwareUpdateBuilderOutput::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.LocalFirmwareUpdateBuilderOutput", 
        PROTO_2, 
        null, 
        "firmware_assets.proto"
      ) {
      override fun encodedSize(value: LocalFirmwareUpdateBuilderOutput): Int {
        // With no declared fields, the encoded size equals the length of the unknown bytes.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: LocalFirmwareUpdateBuilderOutput) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: LocalFirmwareUpdateBuilderOutput) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LocalFirmwareUpdateBuilderOutput {
        // Every tag counts as unknown for this message, so the whole body is kept as raw bytes and
        // can be re-encoded unchanged.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return LocalFirmwareUpdateBuilderOutput(
          unknownFields = unknownFields
        )
      }

      // Redacting leaves a message with no fields and no unknown bytes.
      override fun redact(value: LocalFirmwareUpdateBuilderOutput): LocalFirmwareUpdateBuilderOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
