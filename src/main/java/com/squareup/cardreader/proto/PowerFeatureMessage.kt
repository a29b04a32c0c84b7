/*
 * Defines a power-related protobuf message and four nested request messages, none of which
 * declares a field, so each carries only the raw bytes of fields its schema does not know. Each
 * companion ADAPTER drives the wire format: decode gathers every tag into unknownFields, encode
 * writes those bytes back unchanged, and redact drops them. Builders and copy pass the same byte
 * string along, so decoding and then encoding reproduces the unrecognised content. Equality,
 * hashing and copying all depend on that one byte string.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
public class PowerFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PowerFeatureMessage, PowerFeatureMessage.Builder>(ADAPTER, unknownFields) {
  @Suppress("DEPRECATION")
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  /**
   * The message has no declared fields, so equality comes down to the unknown bytes. Two instances
   * with empty unknownFields are equal, while the same fields held in a different byte order
   * compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PowerFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes only the unknown bytes, matching equals, so equal messages always share a hash code.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * No field ever adds an entry to result, so this returns "PowerFeatureMessage{}" whatever
   * unknownFields holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PowerFeatureMessage{", separator = ", ", postfix = "}")
  }

  /**
   * The unknown byte string is the only state to copy, so copy() with no argument gives a message
   * equal to this one.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): PowerFeatureMessage =
      PowerFeatureMessage(unknownFields)

  /**
   * The builder holds no fields of its own; build wraps whatever unknown fields were added, for
   * example by newBuilder, into a new message.
   */
  public class Builder : Message.Builder<PowerFeatureMessage, Builder>() {
    public override fun build(): PowerFeatureMessage = PowerFeatureMessage(
      buildUnknownFields()
    )
  }

  /**
   * Nested message with no fields. Its adapter, builder, equality and copy follow the same pattern
   * as the outer message, under its own type URL.
   */
  public class InitializePowerFeature(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<InitializePowerFeature, InitializePowerFeature.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeding the builder with the current unknown fields means newBuilder().build() yields a
     * message equal to this one.
     */
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields)
        }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializePowerFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // As with the outer message, result stays empty, so the text is always
      // "InitializePowerFeature{}".
      return result.joinToString(prefix = "InitializePowerFeature{", separator = ", ", postfix =
          "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): InitializePowerFeature =
        InitializePowerFeature(unknownFields)

    public class Builder : Message.Builder<InitializePowerFeature, Builder>() {
      public override fun build(): InitializePowerFeature = InitializePowerFeature(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * The adapter arguments give length-delimited encoding, this class, the type URL used when
       * the message is packed by type, proto2 syntax, no identity value and the schema file name.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<InitializePowerFeature> = object :
          ProtoAdapter<InitializePowerFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializePowerFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.InitializePowerFeature",
        Syntax.PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        // Only the preserved bytes are encoded, so the size is just their length; an empty message
        // encodes to zero bytes.
        public override fun encodedSize(`value`: InitializePowerFeature): Int = 
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: InitializePowerFeature): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, but with a single byte string to
        // write, its output matches the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: InitializePowerFeature):
            Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): InitializePowerFeature {
          // forEachTag reads to the end of the message and readUnknownField keeps each field it
          // meets. For example, a field 1 varint of 150 arrives as the three bytes 08 96 01 and is
          // kept as those three bytes, so encodedSize later reports 3.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return InitializePowerFeature(
            unknownFields
          )
        }

        // There are no declared fields to inspect, so clearing the unknown bytes is the whole
        // redaction; the result equals a freshly built empty message.
        public override fun redact(`value`: InitializePowerFeature): InitializePowerFeature =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Second nested message without fields; only its class and type URL distinguish it from the
   * sibling messages.
   */
  public class PowerOff(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PowerOff, PowerOff.Builder>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields)
        }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PowerOff) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PowerOff{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): PowerOff =
        PowerOff(unknownFields)

    public class Builder : Message.Builder<PowerOff, Builder>() {
      public override fun build(): PowerOff = PowerOff(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<PowerOff> = object : ProtoAdapter<PowerOff>(
        FieldEncoding.LENGTH_DELIMITED, 
        PowerOff::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.PowerOff",
        Syntax.PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        // As in the other adapters, the encoded size is the length of the preserved bytes and
        // nothing more.
        public override fun encodedSize(`value`: PowerOff): Int = value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: PowerOff): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: PowerOff): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Every field in the input, whatever its tag, lands in unknownFields; an unrecognised tag
        // is kept, not rejected.
        public override fun decode(reader: ProtoReader): PowerOff {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return PowerOff(
            unknownFields
          )
        }

        // Redacting returns a PowerOff with empty unknown bytes, which then encodes to zero bytes.
        public override fun redact(`value`: PowerOff): PowerOff = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Third field-less nested message; it shares the outer message's schema file and proto2 syntax.
   */
  public class Reboot(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Reboot, Reboot.Builder>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields)
        }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Reboot) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "Reboot{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): Reboot =
        Reboot(unknownFields)

    public class Builder : Message.Builder<Reboot, Builder>() {
      public override fun build(): Reboot = Reboot(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<Reboot> = object : ProtoAdapter<Reboot>(
        FieldEncoding.LENGTH_DELIMITED, 
        Reboot::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.Reboot",
        Syntax.PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        // The size equals the unknown byte count, so it stays consistent with the single
        // writeBytes call in each encode.
        public override fun encodedSize(`value`: Reboot): Int = value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: Reboot): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: Reboot): Unit {
          writer.writeBytes(value.unknownFields)
        }

        // Decoding gathers every field into the unknown byte string; a zero-length input gives a
        // Reboot with empty unknownFields.
        public override fun decode(reader: ProtoReader): Reboot {
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return Reboot(
            unknownFields
          )
        }

        // After redaction a Reboot equals any other empty Reboot, because equality looks only at
        // the unknown bytes.
        public override fun redact(`value`: Reboot): Reboot = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Fourth field-less nested message, built, compared and encoded the same way as the other three.
   */
  public class RequestPowerStatus(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<RequestPowerStatus, RequestPowerStatus.Builder>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION")
    public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields)
        }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestPowerStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Like the other toString methods, this always yields "RequestPowerStatus{}", even when
      // unknown bytes are present.
      return result.joinToString(prefix = "RequestPowerStatus{", separator = ", ", postfix = "}")
    }

    public fun copy(unknownFields: ByteString = this.unknownFields): RequestPowerStatus =
        RequestPowerStatus(unknownFields)

    public class Builder : Message.Builder<RequestPowerStatus, Builder>() {
      public override fun build(): RequestPowerStatus = RequestPowerStatus(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<RequestPowerStatus> = object :
          ProtoAdapter<RequestPowerStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestPowerStatus::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage.RequestPowerStatus",
        Syntax.PROTO_2, 
        null, 
        "power_message.proto"
      ) {
        public override fun encodedSize(`value`: RequestPowerStatus): Int = value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: RequestPowerStatus): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: RequestPowerStatus): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): RequestPowerStatus {
          // As in the sibling adapters, all input is kept verbatim, so re-encoding the result
          // gives back the same bytes in the same order.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return RequestPowerStatus(
            unknownFields
          )
        }

        // Dropping the unknown bytes leaves nothing, so the redacted request encodes to an empty
        // body.
        public override fun redact(`value`: RequestPowerStatus): RequestPowerStatus =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the outer message. The nested messages use their own adapters, not this one,
     * because the outer message declares no field of their types.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<PowerFeatureMessage> = object : ProtoAdapter<PowerFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      PowerFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.PowerFeatureMessage",
      Syntax.PROTO_2, 
      null, 
      "power_message.proto"
    ) {
      // With no declared fields, the outer message's size is its unknown byte count alone.
      public override fun encodedSize(`value`: PowerFeatureMessage): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: PowerFeatureMessage): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same bytes as the forward encode, so either writer gives identical output for
      // this message.
      public override fun encode(writer: ReverseProtoWriter, `value`: PowerFeatureMessage): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PowerFeatureMessage {
        // The outer decode does not parse the nested message types; every field it meets,
        // including any that might hold one of them, stays as raw unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PowerFeatureMessage(
          unknownFields
        )
      }

      // Redaction removes everything the outer message carries, so the result equals
      // PowerFeatureMessage() built with no arguments.
      public override fun redact(`value`: PowerFeatureMessage): PowerFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
