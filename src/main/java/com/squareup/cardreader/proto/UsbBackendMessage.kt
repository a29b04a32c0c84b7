/*
 * Defines proto2 Wire messages for a USB backend: an empty outer message, an empty nested
 * initialization message, and a nested message carrying one required bytes field for a HID report.
 * Each message pairs an immutable class with a Builder and a companion ADAPTER, and all sizing,
 * encoding, decoding and redaction go through that ADAPTER. The two empty messages hold only
 * unknown fields, so any bytes they receive are kept and written back out unchanged.
 * OnHidReportReceived needs tag 1: building or decoding it without that field throws.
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
 * The outer message declares no fields, so its only state is unknownFields; equality, hashing and
 * copy all depend on those bytes alone.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
class UsbBackendMessage(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsbBackendMessage, UsbBackendMessage.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copying the unknown fields into the builder lets build() return a message equal to this one.
   */
  public override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsbBackendMessage) return false
    // Two instances are equal only when their retained unknown bytes match, so any two instances
    // with no unknown bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no contents, even when unknown fields are present.
   */
  public override fun toString(): String = "UsbBackendMessage{}"

  public fun copy(unknownFields: ByteString = this.unknownFields) = UsbBackendMessage(
      unknownFields
  )

  public class Builder : com.squareup.wire.Message.Builder<UsbBackendMessage, Builder>() {
    public override fun build(): UsbBackendMessage = UsbBackendMessage(
        buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UsbBackendMessage> = object :
        ProtoAdapter<UsbBackendMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      UsbBackendMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendMessage",
      Syntax.PROTO_2, 
      null, "usb_backend.proto"
    ) {
      // With no known fields, the size is just the length of the retained unknown bytes, so an
      // empty instance encodes to zero bytes.
      public override fun encodedSize(`value`: UsbBackendMessage): Int = 
        value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: UsbBackendMessage) =
          writer.writeBytes(value.unknownFields)

      // Only one chunk is written, so the reverse writer produces the same bytes as the forward
      // writer.
      public override fun encode(writer: ReverseProtoWriter, `value`: UsbBackendMessage) =
          writer.writeBytes(value.unknownFields)

      public override fun decode(reader: ProtoReader): UsbBackendMessage {
        // Every tag counts as unknown here, so each field is kept through readUnknownField, and
        // forEachTag returns all of them as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return UsbBackendMessage(
          unknownFields = unknownFields
        )
      }

      // Redaction drops every unknown field and yields an empty message.
      public override fun redact(`value`: UsbBackendMessage): UsbBackendMessage =
          value.copy(ByteString.EMPTY)
    }
  }

  
  /**
   * Follows the same rules as the outer message: it has no declared fields, equality depends on
   * unknownFields alone, and redaction empties it.
   */
  class InitializeUsbBackend(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InitializeUsbBackend, InitializeUsbBackend.Builder>(
      ADAPTER, unknownFields
  ) {
    public override fun newBuilder(): Builder = Builder().apply {
      addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeUsbBackend) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "InitializeUsbBackend{}"

    public fun copy(unknownFields: ByteString = this.unknownFields) = InitializeUsbBackend(
        unknownFields
    )

    public class Builder : com.squareup.wire.Message.Builder<InitializeUsbBackend, Builder>() {
      public override fun build(): InitializeUsbBackend = InitializeUsbBackend(
          buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<InitializeUsbBackend> = object :
          ProtoAdapter<InitializeUsbBackend>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeUsbBackend::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendMessage.InitializeUsbBackend",
        Syntax.PROTO_2, 
        null, "usb_backend.proto"
      ) {
        public override fun encodedSize(`value`: InitializeUsbBackend): Int = 
          value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: InitializeUsbBackend) =
            writer.writeBytes(value.unknownFields)

        public override fun encode(writer: ReverseProtoWriter, `value`: InitializeUsbBackend) =
            writer.writeBytes(value.unknownFields)

        public override fun decode(reader: ProtoReader): InitializeUsbBackend {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return InitializeUsbBackend(
            unknownFields = unknownFields
          )
        }

        public override fun redact(`value`: InitializeUsbBackend): InitializeUsbBackend =
            value.copy(ByteString.EMPTY)
      }
    }
  }
  
  /**
   * Carries one HID report as raw bytes; the Kotlin name has a trailing underscore while the wire
   * name stays "value".
   */
  class OnHidReportReceived(
    
    value_: ByteString,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<OnHidReportReceived, OnHidReportReceived.Builder>(
      ADAPTER, unknownFields
  ) {
    
    /**
     * Tag 1 is a required bytes field, so the constructor takes it as non-null.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      declaredName = "value",
    )
    @JvmField
    public val value_: ByteString = value_
    public override fun newBuilder(): Builder = Builder().apply {
      this.value_ = this@OnHidReportReceived.value_
      addUnknownFields(unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnHidReportReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (value_ != other.value_) return false
      return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not yet computed, so a message whose
     * real hash is 0 recomputes it on every call.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Combines the two parts as unknownFields.hashCode() * 37 + value_.hashCode(), the same
        // fields that equals compares.
        result = result * 37 + value_.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String = buildList {
      add("value_=$value_")
    }.joinToString(
        prefix = "OnHidReportReceived{",
        separator = ", ",
        postfix = "}",
    )

    public fun copy(value_: ByteString = this.value_, unknownFields: ByteString =
        this.unknownFields) = OnHidReportReceived(value_, unknownFields)

    public class Builder : com.squareup.wire.Message.Builder<OnHidReportReceived, Builder>() {
      // Stays null until it is set, and build() throws rather than making a message without it.
      @JvmField
      public var value_: ByteString? = null

      public fun value_(value_: ByteString): Builder {
        this.value_ = value_
        return this
      }

      public override fun build(): OnHidReportReceived = OnHidReportReceived(
          value_ ?: throw missingRequiredFields(this.value_, "value_"),
          buildUnknownFields())
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<OnHidReportReceived> = object :
          ProtoAdapter<OnHidReportReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnHidReportReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.UsbBackendMessage.OnHidReportReceived",
        Syntax.PROTO_2, 
        null, "usb_backend.proto"
      ) {
        // Adds the tag, length prefix and payload to the unknown bytes: for example, a 4-byte
        // report with no unknown fields takes 1 + 1 + 4 = 6 bytes.
        public override fun encodedSize(`value`: OnHidReportReceived): Int {
          var size = value.unknownFields.size
          size += BYTES.encodedSizeWithTag(1, value.value_)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnHidReportReceived) {
          // The forward writer emits field 1 first, followed by the retained unknown bytes.
          BYTES.encodeWithTag(writer, 1, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: OnHidReportReceived) {
          // The reverse writer fills its buffer from the end, so the unknown bytes are written
          // first to keep them after field 1 in the output, matching the forward encoding.
          writer.writeBytes(value.unknownFields)
          BYTES.encodeWithTag(writer, 1, value.value_)
        }

        public override fun decode(reader: ProtoReader): OnHidReportReceived {
          var value_: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each later value replaces the earlier one, so the
              // last one wins.
              1 -> value_ = BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A stream without tag 1 throws, and the error names the field by its wire name "value".
          return OnHidReportReceived(
            value_ = value_ ?: throw missingRequiredFields(value_, "value"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown fields are cleared; the report bytes in value_ are kept.
        public override fun redact(`value`: OnHidReportReceived): OnHidReportReceived =
            value.copy(unknownFields = ByteString.EMPTY)
      }
    }
  }
}
