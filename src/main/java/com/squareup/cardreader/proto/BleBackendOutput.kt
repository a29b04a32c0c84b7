/*
 * Defines proto2 message types for the output side of a BLE backend: an outer message with no
 * declared fields and four nested messages, three with no declared fields and one carrying a
 * required bytes payload. Each type pairs an immutable message class, a Builder for making or
 * rebuilding it, and a companion ADAPTER that sizes, encodes, decodes and redacts it. The class
 * hands that ADAPTER to the Wire Message base, so serialization of an instance goes through it.
 * Decoding reads tags until the reader reports -1 and keeps every unrecognized field as raw bytes
 * in unknownFields, so re-encoding writes those fields back out. Equality and hashing cover
 * unknownFields plus any declared field.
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
 * The outer message declares no fields, so everything it holds lives in unknownFields.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
class BleBackendOutput(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BleBackendOutput, BleBackendOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown fields into the builder means that building from it returns a message with
   * the same bytes.
   */
  override fun newBuilder() = Builder().apply { addUnknownFields(unknownFields) }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BleBackendOutput) return false
    // With no declared fields, two instances are equal exactly when their unknown-field bytes
    // match, so any two empty instances are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // Hashes only unknownFields, matching what equals compares.
    return unknownFields.hashCode()
  }

  /**
   * Prints only the type name with empty braces; unknown fields are never shown.
   */
  override fun toString(): String = buildString {
    append("BleBackendOutput{")
    append("}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BleBackendOutput =
      BleBackendOutput(unknownFields)

  class Builder : Message.Builder<BleBackendOutput, Builder>() {
    // buildUnknownFields collects whatever unknown fields were added to this builder, giving an
    // empty ByteString if none were.
    override fun build(): BleBackendOutput = BleBackendOutput(buildUnknownFields())
  }

  /**
   * A field-less nested message whose content, like the outer one's, is only its unknown fields.
   */
  class OnBleBackendInitialized(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OnBleBackendInitialized, OnBleBackendInitialized.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().apply { addUnknownFields(unknownFields) }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnBleBackendInitialized) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = buildString {
      append("OnBleBackendInitialized{")
      append("}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnBleBackendInitialized =
        OnBleBackendInitialized(unknownFields)

    class Builder : Message.Builder<OnBleBackendInitialized, Builder>() {
      override fun build(): OnBleBackendInitialized = OnBleBackendInitialized(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnBleBackendInitialized> = object :
          ProtoAdapter<OnBleBackendInitialized>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnBleBackendInitialized::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendOutput.OnBleBackendInitialized",
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        // The encoded size is just the length of the kept unknown bytes, so an instance with none
        // encodes to zero bytes.
        override fun encodedSize(value: OnBleBackendInitialized): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: OnBleBackendInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards; with a single chunk the order
        // does not matter.
        override fun encode(writer: ReverseProtoWriter, value: OnBleBackendInitialized) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): OnBleBackendInitialized {
          // The token from beginMessage must be passed to endMessageAndGetUnknownFields to close
          // this message and collect what was skipped.
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            // nextTag returns -1 once the message's bytes are used up.
            if (tag == -1) break
            // No tag is declared, so every field read is stored as unknown.
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return OnBleBackendInitialized(unknownFields = reader.endMessageAndGetUnknownFields(endpoint))
        }

        // Redaction drops all unknown fields, so the result equals an empty instance.
        override fun redact(value: OnBleBackendInitialized): OnBleBackendInitialized = value.copy(
            unknownFields = ByteString.EMPTY)
      }
    }
  }

  /**
   * Another field-less nested message; its adapter sizes, writes, reads and redacts only unknown
   * fields, in the same way as OnBleBackendInitialized.
   */
  class ReadAckVector(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ReadAckVector, ReadAckVector.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().apply { addUnknownFields(unknownFields) }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReadAckVector) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = buildString {
      append("ReadAckVector{")
      append("}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ReadAckVector =
        ReadAckVector(unknownFields)

    class Builder : Message.Builder<ReadAckVector, Builder>() {
      override fun build(): ReadAckVector = ReadAckVector(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReadAckVector> = object : ProtoAdapter<ReadAckVector>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReadAckVector::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendOutput.ReadAckVector",
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        override fun encodedSize(value: ReadAckVector): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ReadAckVector) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ReadAckVector) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag is kept as unknown until nextTag returns -1.
        override fun decode(reader: ProtoReader): ReadAckVector {
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ReadAckVector(unknownFields = reader.endMessageAndGetUnknownFields(endpoint))
        }

        // Clearing unknownFields leaves nothing, so every redacted instance is equal to an empty
        // one.
        override fun redact(value: ReadAckVector): ReadAckVector = value.copy(unknownFields =
            ByteString.EMPTY)
      }
    }
  }

  /**
   * A third field-less nested message, handled by its adapter in the same way as the other two.
   */
  class ReadMtu(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ReadMtu, ReadMtu.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder() = Builder().apply { addUnknownFields(unknownFields) }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReadMtu) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String = buildString {
      append("ReadMtu{")
      append("}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ReadMtu = ReadMtu(unknownFields)

    class Builder : Message.Builder<ReadMtu, Builder>() {
      override fun build(): ReadMtu = ReadMtu(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ReadMtu> = object : ProtoAdapter<ReadMtu>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReadMtu::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendOutput.ReadMtu",
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        override fun encodedSize(value: ReadMtu): Int = value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ReadMtu) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ReadMtu) {
          writer.writeBytes(value.unknownFields)
        }

        // Reads the fields into unknownFields; an empty input yields an instance equal to
        // ReadMtu().
        override fun decode(reader: ProtoReader): ReadMtu {
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ReadMtu(unknownFields = reader.endMessageAndGetUnknownFields(endpoint))
        }

        override fun redact(value: ReadMtu): ReadMtu = value.copy(unknownFields = ByteString.EMPTY)
      }
    }
  }

  /**
   * Carries one required bytes field at tag 1, bleData; decoding and building both fail if it is
   * absent.
   */
  class WriteToCharacteristic(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
    )
    val bleData: ByteString,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<WriteToCharacteristic, WriteToCharacteristic.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      // The builder gets the current payload, so build() on an unchanged builder succeeds rather
      // than reporting a missing field.
      builder.bleData = bleData
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WriteToCharacteristic) return false
      if (unknownFields != other.unknownFields) return false
      // Compares payloads by content, since ByteString equality is by bytes.
      if (bleData != other.bleData) return false
      return true
    }

    override fun hashCode(): Int {
      // The result is cached in the base class's hashCode field, where 0 means not yet computed; a
      // hash that works out to 0 is recomputed on each call.
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Combines in a fixed order: unknown-field hash times 37, plus the payload hash.
        result = result * 37 + bleData.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Shows the payload in ByteString's own text form, with no field names beyond bleData.
      result += """bleData=$bleData"""
      return result.joinToString(prefix = "WriteToCharacteristic{", separator = ", ", postfix = "}")
    }

    fun copy(bleData: ByteString = this.bleData, unknownFields: ByteString = this.unknownFields):
        WriteToCharacteristic = WriteToCharacteristic(bleData, unknownFields)

    class Builder : Message.Builder<WriteToCharacteristic, Builder>() {
      // Stays null until set, and build() rejects a null value.
      @JvmField
      var bleData: ByteString? = null

      fun bleData(bleData: ByteString): Builder {
        this.bleData = bleData
        return this
      }

      override fun build(): WriteToCharacteristic {
        // A builder whose bleData was never set throws the exception made by
        // missingRequiredFields, naming bleData.
        val bleData = bleData ?: throw missingRequiredFields(bleData, "bleData")
        return WriteToCharacteristic(
          bleData = bleData,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<WriteToCharacteristic> = object : ProtoAdapter<WriteToCharacteristic>(
        FieldEncoding.LENGTH_DELIMITED, 
        WriteToCharacteristic::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendOutput.WriteToCharacteristic",
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        // The size counts the tag-1 key, the length prefix and the payload, plus unknown bytes.
        // For a 3-byte payload: 1 key byte + 1 length byte + 3 = 5 bytes.
        override fun encodedSize(value: WriteToCharacteristic): Int = 
            value.unknownFields.size + BYTES.encodedSizeWithTag(1, value.bleData)

        override fun encode(writer: ProtoWriter, value: WriteToCharacteristic) {
          // The forward writer puts field 1 first, then the unknown bytes.
          BYTES.encodeWithTag(writer, 1, value.bleData)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: WriteToCharacteristic) {
          // The reverse writer fills from the end, so unknown fields are written first to land
          // after field 1, giving the same byte order as the forward encode.
          writer.writeBytes(value.unknownFields)
          BYTES.encodeWithTag(writer, 1, value.bleData)
        }

        override fun decode(reader: ProtoReader): WriteToCharacteristic {
          var mutable_bleData: ByteString? = null
          val endpoint = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              // If tag 1 appears more than once, each read overwrites the previous one, so the
              // last value wins.
              1 -> mutable_bleData = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Closes the message before the required-field check, so the reader has consumed the
          // full message before any exception is thrown.
          val unknownFields = reader.endMessageAndGetUnknownFields(endpoint)
          // Input with no tag 1, including empty input, throws instead of returning a message.
          return WriteToCharacteristic(
            bleData = mutable_bleData ?: throw missingRequiredFields(mutable_bleData, 
                "bleData"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps bleData and clears only the unknown fields.
        override fun redact(value: WriteToCharacteristic): WriteToCharacteristic = value.copy(
            unknownFields = ByteString.EMPTY)
      }
    }
  }

  /**
   * The outer message's adapter, which handles only unknown fields, as the nested field-less ones
   * do.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BleBackendOutput> = object : ProtoAdapter<BleBackendOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      BleBackendOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.BleBackendOutput",
      Syntax.PROTO_2, 
      null, 
      "ble_backend.proto"
    ) {
      override fun encodedSize(value: BleBackendOutput): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: BleBackendOutput) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BleBackendOutput) {
        writer.writeBytes(value.unknownFields)
      }

      // Any field in the input, whatever its tag, is skipped into unknownFields.
      override fun decode(reader: ProtoReader): BleBackendOutput {
        val endpoint = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BleBackendOutput(unknownFields = reader.endMessageAndGetUnknownFields(endpoint))
      }

      // Redacting returns an instance equal to an empty BleBackendOutput.
      override fun redact(value: BleBackendOutput): BleBackendOutput = value.copy(unknownFields =
          ByteString.EMPTY)
    }
  }
}
