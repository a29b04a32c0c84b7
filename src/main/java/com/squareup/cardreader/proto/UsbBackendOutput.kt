/*
 * Defines protobuf messages in Wire style, using proto2 and the usb_backend.proto schema: an outer
 * UsbBackendOutput with no fields, and two nested messages. OnUsbBackendInitialized has no fields,
 * and WriteToHidReport carries one required bytes field, hidData. Each type pairs an immutable
 * message with a Builder and a companion ADAPTER, and the message hands that ADAPTER to the
 * Message base class for serialization. Decoding reads tags until the end marker and keeps every
 * tag it does not recognize as unknownFields, so re-encoding writes those bytes back out.
 * newBuilder and build move state in both directions, so a message survives a round trip through
 * its Builder.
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

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
public class UsbBackendOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UsbBackendOutput, UsbBackendOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields into the new Builder, so calling build on it right away gives a
   * message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The outer message declares no fields, so equality rests only on unknownFields; two instances
   * decoded from the same bytes compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsbBackendOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string is fixed and never shows unknownFields, so two unequal instances can print the
   * same.
   */
  public override fun toString(): String = "UsbBackendOutput{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): UsbBackendOutput =
      UsbBackendOutput(unknownFields)

  public class Builder : Message.Builder<UsbBackendOutput, Builder>() {
    // The Builder holds only the unknown fields it has gathered, which become the new message's
    // unknownFields.
    public override fun build(): UsbBackendOutput = UsbBackendOutput(
      buildUnknownFields())
  }

  /**
   * A nested message with no declared fields; any bytes inside it are kept only as unknownFields.
   */
  public class OnUsbBackendInitialized(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnUsbBackendInitialized, OnUsbBackendInitialized.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnUsbBackendInitialized) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "OnUsbBackendInitialized{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): OnUsbBackendInitialized =
        OnUsbBackendInitialized(unknownFields)

    public class Builder : Message.Builder<OnUsbBackendInitialized, Builder>() {
      public override fun build(): OnUsbBackendInitialized = OnUsbBackendInitialized(
        buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnUsbBackendInitialized> = object : ProtoAdapter<OnUsbBackendInitialized>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnUsbBackendInitialized::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendOutput.OnUsbBackendInitialized", 
        Syntax.PROTO_2, 
        null, 
        "usb_backend.proto"
      ) {
        // With no known fields, the encoded size is just the size of the kept unknown bytes; a
        // freshly built instance encodes to 0 bytes.
        public override fun encodedSize(value: OnUsbBackendInitialized): Int = value.unknownFields.size

        public override fun encode(writer: ProtoWriter, value: OnUsbBackendInitialized): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, value: OnUsbBackendInitialized): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // nextTag returns -1 once the message is used up, which ends the loop. readUnknownField
        // records each other tag, and endMessageAndGetUnknownFields returns what was gathered
        // since beginMessage.
        public override fun decode(reader: ProtoReader): OnUsbBackendInitialized {
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            when (tag) {
              -1 -> break
              else -> reader.readUnknownField(tag)
            }
          }
          return OnUsbBackendInitialized(
            reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Clearing unknownFields leaves nothing to encode, so a redacted instance encodes to zero
        // bytes.
        public override fun redact(value: OnUsbBackendInitialized): OnUsbBackendInitialized =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries one required bytes payload, hidData, under tag 1; there is no empty default, so an
   * instance always has a hidData value.
   */
  public class WriteToHidReport(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val hidData: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<WriteToHidReport, WriteToHidReport.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hidData = hidData
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WriteToHidReport) return false
      if (unknownFields != other.unknownFields) return false
      if (hidData != other.hidData) return false
      return true
    }

    /**
     * The result is cached in the base class's hashCode field, where 0 means not yet computed; a
     * hash that truly comes out as 0 is recomputed on each call. The value is unknownFields' hash
     * times 37 plus hidData's hash.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + hidData.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Only hidData is listed, through ByteString's own toString; unknownFields are left out.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """hidData=$hidData"""
      return result.joinToString(prefix = "WriteToHidReport{", separator = ", ", postfix = "}")
    }

    public fun copy(hidData: ByteString = this.hidData,
        unknownFields: ByteString = this.unknownFields): WriteToHidReport =
        WriteToHidReport(hidData, unknownFields)

    /**
     * hidData stays null until it is set, either through the setter or by newBuilder copying it
     * in.
     */
    public class Builder : Message.Builder<WriteToHidReport, Builder>() {
      @JvmField
      public var hidData: ByteString? = null

      // Returns this Builder, so calls can be chained before build.
      public fun hidData(hidData: ByteString): Builder {
        this.hidData = hidData
        return this
      }

      // If hidData was never set, build throws missingRequiredFields instead of making a message
      // without the required field.
      public override fun build(): WriteToHidReport = WriteToHidReport(
          hidData = hidData ?: throw missingRequiredFields(hidData, "hidData"),
          unknownFields = buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<WriteToHidReport> = object : ProtoAdapter<WriteToHidReport>(
        FieldEncoding.LENGTH_DELIMITED, 
        WriteToHidReport::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendOutput.WriteToHidReport", 
        Syntax.PROTO_2, 
        null, 
        "usb_backend.proto"
      ) {
        // Adds the kept unknown bytes to the tagged size of field 1, which counts the tag, the
        // length prefix and the payload. For example, a 3-byte hidData takes 1 + 1 + 3 = 5 bytes.
        public override fun encodedSize(value: WriteToHidReport): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.hidData)
          return size
        }

        // The forward writer puts field 1 first and then appends the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: WriteToHidReport): Unit {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hidData)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds its output from back to front, so the steps come in the
        // opposite order to give the same byte layout as the forward encode.
        public override fun encode(writer: ReverseProtoWriter, value: WriteToHidReport): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.hidData)
        }

        // Each time tag 1 is seen, hidData is overwritten, so a repeated field keeps its last
        // value. If tag 1 never appears, the throw happens only after the whole message has been
        // read.
        public override fun decode(reader: ProtoReader): WriteToHidReport {
          var hidData: ByteString? = null
          val token = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            when (tag) {
              -1 -> break
              1 -> hidData = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return WriteToHidReport(
            hidData = hidData ?: throw missingRequiredFields(hidData, "hidData"),
            unknownFields = unknownFields
          )
        }

        // Redaction keeps hidData exactly as it is and drops only the unknown fields.
        public override fun redact(value: WriteToHidReport): WriteToHidReport = value.copy(
          hidData = value.hidData,
          unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The adapter for the outer message follows the same pattern as OnUsbBackendInitialized: every
   * byte it handles is an unknown field.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UsbBackendOutput> = object : ProtoAdapter<UsbBackendOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      UsbBackendOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendOutput", 
      Syntax.PROTO_2, 
      null, 
      "usb_backend.proto"
    ) {
      public override fun encodedSize(value: UsbBackendOutput): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: UsbBackendOutput): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: UsbBackendOutput): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // Nothing is declared here, so every tag read, whatever its number, goes through
      // readUnknownField and ends up in the returned unknownFields.
      public override fun decode(reader: ProtoReader): UsbBackendOutput {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return UsbBackendOutput(
          reader.endMessageAndGetUnknownFields(token)
        )
      }

      // A redacted outer message has no unknown fields left and encodes to zero bytes.
      public override fun redact(value: UsbBackendOutput): UsbBackendOutput =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
