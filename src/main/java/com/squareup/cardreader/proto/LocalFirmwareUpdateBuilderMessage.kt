/*
 * Defines a Wire proto2 message with no known fields, plus a nested message that holds one
 * required bytes field. Each type has a builder and a ProtoAdapter that sizes, encodes, decodes
 * and redacts it. Instances come from a builder or from decode and are immutable; newBuilder
 * copies their state back so they can be edited and rebuilt. Unknown fields are carried through
 * every path, so tags this code does not know survive a decode and re-encode round trip.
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

/**
 * Carries nothing but unknownFields, so two instances are equal exactly when their unknown bytes
 * match.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class LocalFirmwareUpdateBuilderMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalFirmwareUpdateBuilderMessage, LocalFirmwareUpdateBuilderMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying the unknown fields into the builder lets build() reproduce the same encoded bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalFirmwareUpdateBuilderMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash uses only unknownFields, the same value equals compares, so equal messages hash
    // alike.
    return unknownFields.hashCode()
  }

  override fun toString(): String {
    // Unknown fields are left out, so every instance prints the same text.
    return "LocalFirmwareUpdateBuilderMessage{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): LocalFirmwareUpdateBuilderMessage =
      LocalFirmwareUpdateBuilderMessage(unknownFields)

  class Builder : Message.Builder<LocalFirmwareUpdateBuilderMessage, Builder>() {
    override fun build(): LocalFirmwareUpdateBuilderMessage {
      return LocalFirmwareUpdateBuilderMessage(
          unknownFields = buildUnknownFields())
    }
  }

  /**
   * speManifest is tag 1 and non-null, so any instance built here always has it; decode and build
   * both reject a message that lacks it.
   */
  class RequestFirmwareUpdateAssets(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val speManifest: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestFirmwareUpdateAssets, RequestFirmwareUpdateAssets.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.speManifest = speManifest
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestFirmwareUpdateAssets) return false
      if (unknownFields != other.unknownFields) return false
      if (speManifest != other.speManifest) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A
      // hash that really comes out as 0 is therefore recomputed on every call, with the same
      // result.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + speManifest.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """speManifest=$speManifest"""
      return result.joinToString(prefix = "RequestFirmwareUpdateAssets{", separator = ", ",
          postfix = "}")
    }

    fun copy(speManifest: ByteString = this.speManifest, unknownFields: ByteString =
        this.unknownFields): RequestFirmwareUpdateAssets = RequestFirmwareUpdateAssets(speManifest,
        unknownFields)

    class Builder : Message.Builder<RequestFirmwareUpdateAssets, Builder>() {
      @JvmField
      var speManifest: ByteString? = null

      fun speManifest(speManifest: ByteString): Builder {
        this.speManifest = speManifest
        return this
      }

      override fun build(): RequestFirmwareUpdateAssets {
        // If speManifest was never set, build() throws the exception that missingRequiredFields
        // creates, naming speManifest.
        return RequestFirmwareUpdateAssets(
            speManifest = speManifest ?: throw missingRequiredFields(speManifest, "speManifest"),
            unknownFields = buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestFirmwareUpdateAssets> =
          object : ProtoAdapter<RequestFirmwareUpdateAssets>(
              FieldEncoding.LENGTH_DELIMITED,
              RequestFirmwareUpdateAssets::class,
              "type.googleapis.com/com.squareup.cardreader.proto.LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets",
              Syntax.PROTO_2,
              null,
              "firmware_message.proto"
          ) {
            override fun encodedSize(value: RequestFirmwareUpdateAssets): Int {
              // Size is the unknown bytes plus the tagged field: a key byte, a varint length and
              // the data. A 10-byte manifest adds 1 + 1 + 10 = 12.
              var size = value.unknownFields.size
              size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.speManifest)
              return size
            }

            override fun encode(writer: ProtoWriter, value: RequestFirmwareUpdateAssets) {
              ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.speManifest)
              // The forward writer emits known fields first and then the unknown bytes.
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RequestFirmwareUpdateAssets) {
              // ReverseProtoWriter builds its output from the end, so writing the unknown bytes
              // first here gives the same field order as the forward encode.
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.speManifest)
            }

            override fun decode(reader: ProtoReader): RequestFirmwareUpdateAssets {
              var speManifest: ByteString? = null
              // forEachTag reads every tag and returns the bytes gathered by readUnknownField. If
              // tag 1 occurs more than once, the last value wins.
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> speManifest = ProtoAdapter.BYTES.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Input that never contained tag 1 fails here instead of yielding a message without
              // a manifest.
              return RequestFirmwareUpdateAssets(
                  speManifest = speManifest ?: throw missingRequiredFields(speManifest,
                      "speManifest"),
                  unknownFields = unknownFields)
            }

            // No field is marked redacted, so only the unknown fields are dropped and speManifest
            // is kept.
            override fun redact(value: RequestFirmwareUpdateAssets): RequestFirmwareUpdateAssets =
                value.copy(unknownFields = ByteString.EMPTY)
          }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalFirmwareUpdateBuilderMessage> =
        object : ProtoAdapter<LocalFirmwareUpdateBuilderMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            LocalFirmwareUpdateBuilderMessage::class,
            "type.googleapis.com/com.squareup.cardreader.proto.LocalFirmwareUpdateBuilderMessage",
            Syntax.PROTO_2,
            null,
            "firmware_message.proto"
        ) {
          override fun encodedSize(value: LocalFirmwareUpdateBuilderMessage): Int {
            // With no known fields, an instance with no unknown bytes encodes to zero bytes.
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: LocalFirmwareUpdateBuilderMessage) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter,
              value: LocalFirmwareUpdateBuilderMessage) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): LocalFirmwareUpdateBuilderMessage {
            // The message has no known fields; every tag is kept as an unknown field.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return LocalFirmwareUpdateBuilderMessage(
                unknownFields = unknownFields)
          }

          // Dropping the unknown fields leaves an instance with no content at all.
          override fun redact(value: LocalFirmwareUpdateBuilderMessage):
              LocalFirmwareUpdateBuilderMessage = value.copy(unknownFields = ByteString.EMPTY)
        }

    private const val serialVersionUID: Long = 0L
  }
}
