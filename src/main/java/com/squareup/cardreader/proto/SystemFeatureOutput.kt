/*
 * Defines proto2 wire messages and enums for the reader's system-feature output, built on the Wire
 * runtime. The outer SystemFeatureOutput message has no fields of its own and serves as the
 * namespace for four enums and nine nested result messages. Each message is an immutable class
 * with a mutable Builder and a companion ADAPTER; the adapter computes sizes, encodes forward or
 * back to front, decodes and redacts. Tags a message does not declare are kept as raw
 * unknownFields bytes and written after the known fields, so they survive a decode and re-encode.
 * Required fields are checked in both Builder.build and decode, and an absent one raises
 * missingRequiredFields.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * The outer message carries only unknownFields. Its real content is the nested types below, which
 * other code builds and decodes on their own.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderOutput")
public class SystemFeatureOutput(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemFeatureOutput, SystemFeatureOutput.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with only the unknown bytes, because there are no declared fields to copy.
   * Calling build on it without changes gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown field bytes. Two instances built with the defaults are
   * therefore equal, and two that decoded different unrecognised tags are not.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemFeatureOutput) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached in super.hashCode here, because it is only the ByteString hash and
   * costs little to recompute.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The fixed string leaves out unknownFields, so two unequal instances can print identically.
   */
  public override fun toString(): String = "SystemFeatureOutput{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureOutput =
      SystemFeatureOutput(unknownFields)

  /**
   * build cannot fail, because there is no required field to check. It only packages whatever
   * unknown fields were added.
   */
  public class Builder : Message.Builder<SystemFeatureOutput, Builder>() {
    override fun build(): SystemFeatureOutput = SystemFeatureOutput(
      buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Wire messages take part in Java serialization, and the UID is pinned at 0 for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * This single adapter is the one passed to the Message constructor above. Its arguments set
     * LENGTH_DELIMITED encoding for use as an embedded field, the type URL used when the message
     * is packed as an Any, proto2 syntax, a null identity value and the source .proto file name.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SystemFeatureOutput> =
        object : ProtoAdapter<SystemFeatureOutput>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemFeatureOutput::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput", 
      PROTO_2, 
      null, 
      "system_feature_output.proto"
    ) {
      // With no declared fields, the size is just the stored unknown bytes. A default instance
      // encodes to zero bytes.
      public override fun encodedSize(value: SystemFeatureOutput): Int =
          value.unknownFields.size

      // The stored unknown bytes are written verbatim. Tags from a newer schema therefore come
      // back out unchanged after a decode and re-encode.
      public override fun encode(writer: ProtoWriter, value: SystemFeatureOutput): Unit =
          writer.writeBytes(value.unknownFields)

      // With a single write there is nothing to reverse, so this produces the same bytes as the
      // forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: SystemFeatureOutput): Unit =
          writer.writeBytes(value.unknownFields)

      // Every tag is unknown to this message, so forEachTag routes each one to readUnknownField.
      // It returns all of them as one ByteString once the message ends.
      public override fun decode(reader: ProtoReader): SystemFeatureOutput {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return SystemFeatureOutput(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, which leaves a value equal to a freshly built default
      // instance.
      public override fun redact(value: SystemFeatureOutput): SystemFeatureOutput = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Each constant carries its wire number in value. Reordering the constants does not change their
   * encoding, but changing a number does.
   */
  public enum class SystemResult(
    override val `value`: Int
  ) : WireEnum {
    SystemResultSuccess(0),
    SystemResultInvalidParameter(1),
    SystemResultNotInitialized(2),
    SystemResultAlreadyInitialized(3),
    SystemResultNotTerminated(4),
    SystemResultAlreadyTerminated(5),
    SystemResultSessionError(6),
    SystemResultCallUnexpected(7),
    SystemResultFatal(8),
    ;

    public companion object {
      /**
       * EnumAdapter is given SystemResultSuccess, the zero-valued constant, as its identity. Its
       * fromValue delegates to the table below. A null from that table makes EnumAdapter.decode
       * throw EnumConstantNotFoundException, which the message decoders catch.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<SystemResult> = object : EnumAdapter<SystemResult>(
          SystemResult::class, 
          PROTO_2, 
          SystemResultSuccess
      ) {
        public override fun fromValue(`value`: Int): SystemResult? = SystemResult.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): SystemResult? = when (value) {
        0 -> SystemResultSuccess
        1 -> SystemResultInvalidParameter
        2 -> SystemResultNotInitialized
        3 -> SystemResultAlreadyInitialized
        4 -> SystemResultNotTerminated
        5 -> SystemResultAlreadyTerminated
        6 -> SystemResultSessionError
        7 -> SystemResultCallUnexpected
        8 -> SystemResultFatal
        else -> null
      }
    }
  }

  /**
   * The notification types are numbered 0 through 4. Number 0 is the Unknown constant, and the
   * adapter uses it as its identity.
   */
  @RequiresReaderStackVersionEnumOption(1)
  public enum class ReaderNotificationType(
    override val `value`: Int
  ) : WireEnum {
    ReaderNotificationTypeUnknown(0),
    ReaderNotificationTypeInformational(1),
    ReaderNotificationTypeActionRequired(2),
    ReaderNotificationTypeFatal(3),
    ReaderNotificationTypeDisconnect(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderNotificationType> = object : EnumAdapter<ReaderNotificationType>(
          ReaderNotificationType::class, 
          PROTO_2, 
          ReaderNotificationTypeUnknown
      ) {
        // Delegates to the companion table, so numbers outside 0..4 surface as
        // EnumConstantNotFoundException during decode.
        public override fun fromValue(`value`: Int): ReaderNotificationType? = ReaderNotificationType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReaderNotificationType? = when (value) {
        0 -> ReaderNotificationTypeUnknown
        1 -> ReaderNotificationTypeInformational
        2 -> ReaderNotificationTypeActionRequired
        3 -> ReaderNotificationTypeFatal
        4 -> ReaderNotificationTypeDisconnect
        else -> null
      }
    }
  }

  /**
   * The ids run contiguously from 0 to 18. ReaderNotificationMax is an ordinary constant with its
   * own number, 18, and it encodes and decodes like the others.
   */
  @RequiresReaderStackVersionEnumOption(1)
  public enum class ReaderNotificationId(
    override val `value`: Int
  ) : WireEnum {
    ReaderNotificationFuelGaugeConfiguration(0),
    ReaderNotificationK400MissingManifest(1),
    ReaderNotificationUsbPlugEventOverflow(2),
    ReaderNotificationTouchPanelSecurityEvent(3),
    ReaderNotificationSquidTouchDriverDisable(4),
    ReaderNotificationK450Cpu0MissingManifest(5),
    ReaderNotificationDisconnectFwupReset(6),
    ReaderNotificationDisconnectDailyReset(7),
    ReaderNotificationDisconnectCriticalBatteryPowerOff(8),
    ReaderNotificationDisconnectIdleTimeoutPowerOff(9),
    ReaderNotificationDisconnectPowerReset(10),
    ReaderNotificationDisconnectPowerOff(11),
    ReaderNotificationDisconnectBlePairing(12),
    ReaderNotificationDisconnectBleUnpair(13),
    ReaderNotificationUsbThermalFault(14),
    ReaderNotificationThermalFaultDisconnectUsb(15),
    ReaderNotificationThermalFaultPowerOff(16),
    ReaderNotificationDisconnectSwitchToUsb(17),
    ReaderNotificationMax(18),
    ;

    public companion object {
      /**
       * The zero-numbered constant, ReaderNotificationFuelGaugeConfiguration, is the identity
       * value handed to EnumAdapter.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderNotificationId> = object : EnumAdapter<ReaderNotificationId>(
          ReaderNotificationId::class, 
          PROTO_2, 
          ReaderNotificationFuelGaugeConfiguration
      ) {
        public override fun fromValue(`value`: Int): ReaderNotificationId? = ReaderNotificationId.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReaderNotificationId? = when (value) {
        0 -> ReaderNotificationFuelGaugeConfiguration
        1 -> ReaderNotificationK400MissingManifest
        2 -> ReaderNotificationUsbPlugEventOverflow
        3 -> ReaderNotificationTouchPanelSecurityEvent
        4 -> ReaderNotificationSquidTouchDriverDisable
        5 -> ReaderNotificationK450Cpu0MissingManifest
        6 -> ReaderNotificationDisconnectFwupReset
        7 -> ReaderNotificationDisconnectDailyReset
        8 -> ReaderNotificationDisconnectCriticalBatteryPowerOff
        9 -> ReaderNotificationDisconnectIdleTimeoutPowerOff
        10 -> ReaderNotificationDisconnectPowerReset
        11 -> ReaderNotificationDisconnectPowerOff
        12 -> ReaderNotificationDisconnectBlePairing
        13 -> ReaderNotificationDisconnectBleUnpair
        14 -> ReaderNotificationUsbThermalFault
        15 -> ReaderNotificationThermalFaultDisconnectUsb
        16 -> ReaderNotificationThermalFaultPowerOff
        17 -> ReaderNotificationDisconnectSwitchToUsb
        18 -> ReaderNotificationMax
        else -> null
      }
    }
  }

  /**
   * The actions are numbered 0 through 4, and ReaderNotificationActionNone at 0 is the adapter's
   * identity.
   */
  @RequiresReaderStackVersionEnumOption(1)
  public enum class ReaderNotificationAction(
    override val `value`: Int
  ) : WireEnum {
    ReaderNotificationActionNone(0),
    ReaderNotificationActionRequestUsbUnplug(1),
    ReaderNotificationActionRequestFwup(2),
    ReaderNotificationActionDisablePinpad(3),
    ReaderNotificationActionCheckPinpad(4),
    ;

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderNotificationAction> = object : EnumAdapter<ReaderNotificationAction>(
          ReaderNotificationAction::class, 
          PROTO_2, 
          ReaderNotificationActionNone
      ) {
        // A null from the table turns an unrecognised action number into
        // EnumConstantNotFoundException inside ReaderNotification's decoder.
        public override fun fromValue(`value`: Int): ReaderNotificationAction? = ReaderNotificationAction.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReaderNotificationAction? = when (value) {
        0 -> ReaderNotificationActionNone
        1 -> ReaderNotificationActionRequestUsbUnplug
        2 -> ReaderNotificationActionRequestFwup
        3 -> ReaderNotificationActionDisablePinpad
        4 -> ReaderNotificationActionCheckPinpad
        else -> null
      }
    }
  }

  /**
   * A field-less result message with the same behaviour as the outer class. Its type URL nests
   * under SystemFeatureOutput, so the two are distinct types on the wire despite identical bytes.
   */
  public class SystemFeatureSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SystemFeatureSuccess, SystemFeatureSuccess.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SystemFeatureSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is not cached, because it only forwards the ByteString hash of the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "SystemFeatureSuccess{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureSuccess =
        SystemFeatureSuccess(unknownFields)

    public class Builder : Message.Builder<SystemFeatureSuccess, Builder>() {
      override fun build(): SystemFeatureSuccess = SystemFeatureSuccess(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<SystemFeatureSuccess> =
          object : ProtoAdapter<SystemFeatureSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        SystemFeatureSuccess::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.SystemFeatureSuccess",
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        public override fun encodedSize(value: SystemFeatureSuccess): Int =
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, value: SystemFeatureSuccess): Unit =
            writer.writeBytes(value.unknownFields)

        public override fun encode(writer: ReverseProtoWriter, value: SystemFeatureSuccess): Unit =
            writer.writeBytes(value.unknownFields)

        // Any bytes that arrive for this message are kept as unknown fields. Decoding never throws
        // for a missing field, because none is required.
        public override fun decode(reader: ProtoReader): SystemFeatureSuccess {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return SystemFeatureSuccess(
            unknownFields = unknownFields
          )
        }

        // This yields an instance with empty unknownFields, equal to a default
        // SystemFeatureSuccess.
        public override fun redact(value: SystemFeatureSuccess): SystemFeatureSuccess =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Carries one required string at tag 1. The Kotlin type is non-null, so an instance can only
   * exist with a value present, though that value may be an empty string.
   */
  public class HardwareSerialNumberReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val hardwareSerialNumber: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<HardwareSerialNumberReceived, HardwareSerialNumberReceived.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Both the serial number and the unknown bytes go into the builder. Editing the builder
     * afterwards leaves this immutable instance untouched.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hardwareSerialNumber = hardwareSerialNumber
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * The unknown bytes are compared before the declared field. Two messages with the same serial
     * number but different unrecognised tags are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is HardwareSerialNumberReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (hardwareSerialNumber != other.hardwareSerialNumber) return false
      return true
    }

    /**
     * super.hashCode holds 0 until the first call, then the cached result. The formula is
     * unknownFields.hashCode() * 37 plus the string hash, and Int arithmetic wraps on overflow. A
     * result that is itself 0 is simply recomputed on each call, with the same value each time.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + hardwareSerialNumber.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The string field goes through sanitize before it is joined into the braces format. Unknown
     * fields never appear in the output.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """hardwareSerialNumber=${sanitize(hardwareSerialNumber)}"""
      return result.joinToString(prefix = "HardwareSerialNumberReceived{", separator = ", ", postfix =
          "}")
    }

    /**
     * copy needs no validation, because its parameters are non-null types. Any combination it
     * accepts is a valid message.
     */
    public fun copy(hardwareSerialNumber: String = this.hardwareSerialNumber,
        unknownFields: ByteString = this.unknownFields): HardwareSerialNumberReceived =
        HardwareSerialNumberReceived(hardwareSerialNumber, unknownFields)

    public class Builder : Message.Builder<HardwareSerialNumberReceived, Builder>() {
      // The field is nullable so that build can tell unset apart from set. Java callers can assign
      // it directly through @JvmField or use the fluent setter below.
      @JvmField
      public var hardwareSerialNumber: String? = null

      public fun hardwareSerialNumber(hardwareSerialNumber: String): Builder {
        this.hardwareSerialNumber = hardwareSerialNumber
        return this
      }

      // The let returns as soon as the value is non-null. Control reaches the throw only when the
      // serial number was never set.
      override fun build(): HardwareSerialNumberReceived {
        hardwareSerialNumber?.let {
          return HardwareSerialNumberReceived(
            hardwareSerialNumber = it,
            unknownFields = buildUnknownFields()
          )
        }
        throw missingRequiredFields(hardwareSerialNumber, "hardwareSerialNumber")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<HardwareSerialNumberReceived> =
          object : ProtoAdapter<HardwareSerialNumberReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        HardwareSerialNumberReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.HardwareSerialNumberReceived",
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // A required field is always counted. For example, "ABC123" costs 1 key byte, 1 length
        // byte and 6 UTF-8 bytes, which is 8 bytes, plus the unknown bytes. An empty string still
        // costs 2 bytes.
        public override fun encodedSize(value: HardwareSerialNumberReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hardwareSerialNumber)
          return size
        }

        // Tag 1 is written first and the unknown bytes after it. This must stay in step with
        // encodedSize, because the length prefix of an enclosing message comes from that size.
        public override fun encode(writer: ProtoWriter, value: HardwareSerialNumberReceived): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter assembles output back to front, so the unknown bytes are written
        // first here. The final stream still reads field 1 followed by the unknown bytes, the same
        // as the forward encoder.
        public override fun encode(writer: ReverseProtoWriter, value: HardwareSerialNumberReceived):
            Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hardwareSerialNumber)
        }

        // If tag 1 appears more than once, the last value wins, because each read overwrites the
        // local variable. If it never appears, the elvis below throws.
        public override fun decode(reader: ProtoReader): HardwareSerialNumberReceived {
          var hardwareSerialNumber: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hardwareSerialNumber = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return HardwareSerialNumberReceived(
            hardwareSerialNumber = hardwareSerialNumber ?: throw
                missingRequiredFields(hardwareSerialNumber, "hardwareSerialNumber"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared. The serial number is not marked redacted, so it
        // passes through unchanged.
        public override fun redact(value: HardwareSerialNumberReceived):
            HardwareSerialNumberReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Has the same shape as HardwareSerialNumberReceived: one required string at tag 1, here named
   * fwVersion.
   */
  public class FirmwareVersionReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val fwVersion: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FirmwareVersionReceived, FirmwareVersionReceived.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.fwVersion = fwVersion
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FirmwareVersionReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (fwVersion != other.fwVersion) return false
      return true
    }

    /**
     * Uses the same lazy cache in super.hashCode. The value is unknownFields.hashCode() * 37 plus
     * the hash of fwVersion.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + fwVersion.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The version string is sanitized before it is placed between the braces.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """fwVersion=${sanitize(fwVersion)}"""
      return result.joinToString(prefix = "FirmwareVersionReceived{", separator = ", ", postfix =
          "}")
    }

    public fun copy(fwVersion: String = this.fwVersion, unknownFields: ByteString =
        this.unknownFields): FirmwareVersionReceived = FirmwareVersionReceived(fwVersion,
        unknownFields)

    public class Builder : Message.Builder<FirmwareVersionReceived, Builder>() {
      // Stays null until it is set, which is what lets build detect a missing version.
      @JvmField
      public var fwVersion: String? = null

      public fun fwVersion(fwVersion: String): Builder {
        this.fwVersion = fwVersion
        return this
      }

      // Returns from inside let when fwVersion is present; otherwise it falls through to the
      // missing-field throw.
      override fun build(): FirmwareVersionReceived {
        fwVersion?.let {
          return FirmwareVersionReceived(
            fwVersion = it,
            unknownFields = buildUnknownFields()
          )
        }
        throw missingRequiredFields(fwVersion, "fwVersion")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<FirmwareVersionReceived> = object :
          ProtoAdapter<FirmwareVersionReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        FirmwareVersionReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FirmwareVersionReceived", 
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // The length counts UTF-8 bytes rather than characters. "1.2.3" costs 1 + 1 + 5 = 7 bytes,
        // and a two-byte character such as "é" adds 2 bytes to the payload.
        public override fun encodedSize(value: FirmwareVersionReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.fwVersion)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: FirmwareVersionReceived): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes go first here and tag 1 after them, because the reverse writer
        // prepends each write.
        public override fun encode(writer: ReverseProtoWriter, value: FirmwareVersionReceived): Unit
            {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fwVersion)
        }

        // The last tag 1 seen wins. A message without tag 1 fails with
        // missingRequiredFields("fwVersion").
        public override fun decode(reader: ProtoReader): FirmwareVersionReceived {
          var fwVersion: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> fwVersion = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return FirmwareVersionReceived(
            fwVersion = fwVersion ?: throw missingRequiredFields(fwVersion, "fwVersion"),
            unknownFields = unknownFields
          )
        }

        // fwVersion is kept as is; only the unrecognised tags are dropped.
        public override fun redact(value: FirmwareVersionReceived): FirmwareVersionReceived =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Carries a required int32 at tag 1. Because the field is a non-null Int, 0 is a real value and
   * not "absent".
   */
  public class ChargeCycleCountReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val count: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ChargeCycleCountReceived, ChargeCycleCountReceived.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.count = count
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChargeCycleCountReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (count != other.count) return false
      return true
    }

    /**
     * Int.hashCode is the number itself, so with an unknown-bytes hash H and count 5 the cached
     * value is H * 37 + 5.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + count.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Numbers are printed directly and need no sanitize.
      result += """count=$count"""
      return result.joinToString(prefix = "ChargeCycleCountReceived{", separator = ", ", postfix =
          "}")
    }

    public fun copy(count: Int = this.count, unknownFields: ByteString = this.unknownFields):
        ChargeCycleCountReceived = ChargeCycleCountReceived(count, unknownFields)

    public class Builder : Message.Builder<ChargeCycleCountReceived, Builder>() {
      // The boxed Int? lets the builder treat 0 as set. count(0) followed by build succeeds, and
      // only a never-set count throws.
      @JvmField
      public var count: Int? = null

      public fun count(count: Int): Builder {
        this.count = count
        return this
      }

      // Returns from inside let when count was set, including when it is 0; otherwise it throws
      // for "count".
      override fun build(): ChargeCycleCountReceived {
        count?.let {
          return ChargeCycleCountReceived(
            count = it,
            unknownFields = buildUnknownFields()
          )
        }
        throw missingRequiredFields(count, "count")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<ChargeCycleCountReceived> =
          object : ProtoAdapter<ChargeCycleCountReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        ChargeCycleCountReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ChargeCycleCountReceived",
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // INT32 is encoded as a varint behind a one-byte key. Count 1 costs 2 bytes and 300 costs
        // 3, while any negative value sign-extends to a 10-byte varint and costs 11.
        public override fun encodedSize(value: ChargeCycleCountReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.count)
          return size
        }

        // The key and varint for tag 1 are written first, then the raw unknown bytes.
        public override fun encode(writer: ProtoWriter, value: ChargeCycleCountReceived): Unit {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
          writer.writeBytes(value.unknownFields)
        }

        // Runs in the reverse order of the forward encode, so the resulting bytes match it.
        public override fun encode(writer: ReverseProtoWriter, value: ChargeCycleCountReceived):
            Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.count)
        }

        // INT32.decode reads the varint back into an Int. If tag 1 repeats, the last one wins.
        public override fun decode(reader: ProtoReader): ChargeCycleCountReceived {
          var count: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> count = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ChargeCycleCountReceived(
            count = count ?: throw missingRequiredFields(count, "count"),
            unknownFields = unknownFields
          )
        }

        // The count survives redaction; only unknownFields is emptied.
        public override fun redact(value: ChargeCycleCountReceived): ChargeCycleCountReceived =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Wraps one required ReaderError at tag 1. All of its encoding goes through ReaderError.ADAPTER.
   */
  public class ReaderErrorReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.ReaderError#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val error: ReaderError,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderErrorReceived, ReaderErrorReceived.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderErrorReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      return true
    }

    /**
     * Combines the unknown bytes' hash with the error's hashCode, and caches the result in
     * super.hashCode after the first non-zero computation.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The error is printed through its own toString, without sanitize.
      result += """error=$error"""
      return result.joinToString(prefix = "ReaderErrorReceived{", separator = ", ", postfix = "}")
    }

    public fun copy(error: ReaderError = this.error, unknownFields: ByteString = this.unknownFields):
        ReaderErrorReceived = ReaderErrorReceived(error, unknownFields)

    public class Builder : Message.Builder<ReaderErrorReceived, Builder>() {
      // Stays null until it is set, so build can report a missing error.
      @JvmField
      public var error: ReaderError? = null

      public fun error(error: ReaderError): Builder {
        this.error = error
        return this
      }

      // Returns inside let when error is present; otherwise it throws missingRequiredFields for
      // "error".
      override fun build(): ReaderErrorReceived {
        error?.let {
          return ReaderErrorReceived(
            error = it,
            unknownFields = buildUnknownFields()
          )
        }
        throw missingRequiredFields(error, "error")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderErrorReceived> = object :
          ProtoAdapter<ReaderErrorReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderErrorReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderErrorReceived", 
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // The size of tag 1 comes entirely from ReaderError.ADAPTER, plus the stored unknown
        // bytes.
        public override fun encodedSize(value: ReaderErrorReceived): Int {
          var size = value.unknownFields.size
          size += ReaderError.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: ReaderErrorReceived): Unit {
          ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes are written before tag 1, because the reverse writer prepends each
        // write.
        public override fun encode(writer: ReverseProtoWriter, value: ReaderErrorReceived): Unit {
          writer.writeBytes(value.unknownFields)
          ReaderError.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        public override fun decode(reader: ProtoReader): ReaderErrorReceived {
          var error: ReaderError? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If ReaderError.ADAPTER rejects the number, the raw number is recorded as a varint
              // unknown field under tag 1 and error stays null. Unless a later tag 1 carries an
              // accepted value, the required check below then throws.
              1 -> try {
                error = ReaderError.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return ReaderErrorReceived(
            error = error ?: throw missingRequiredFields(error, "error"),
            unknownFields = unknownFields
          )
        }

        // The error value is kept; only the unknown bytes are removed.
        public override fun redact(value: ReaderErrorReceived): ReaderErrorReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * A notification record sent by the reader.
   *
   * @param name notification name
   * @param id notification ID
   * @param notificationType notification type
   * @param action action requested by the notification
   */
  @RequiresReaderStackVersionOption(1)
  public class ReaderNotification(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val name: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationId#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val id: ReaderNotificationId,
    @field:WireField(
      tag = 3,
      adapter =
          "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationType#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val notificationType: ReaderNotificationType,
    @field:WireField(
      tag = 4,
      adapter =
          "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}ReaderNotificationAction#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val action: ReaderNotificationAction,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ReaderNotification, ReaderNotification.Builder>(ADAPTER, unknownFields) {
    /**
     * All four required fields and the unknown bytes are copied, so build on an unchanged builder
     * succeeds and returns an equal message.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.id = id
      builder.notificationType = notificationType
      builder.action = action
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then name, id, type and action in tag order. Any single
     * difference makes the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReaderNotification) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (id != other.id) return false
      if (notificationType != other.notificationType) return false
      if (action != other.action) return false
      return true
    }

    /**
     * Chains the values as ((((U * 37 + name) * 37 + id) * 37 + type) * 37 + action), with Int
     * overflow wrapping. Kotlin enum hashCode is identity-based, so this cached value can differ
     * between processes even for equal messages.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + notificationType.hashCode()
        result = result * 37 + action.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only name is sanitized. The three enums print as their constant names, for example
     * id=ReaderNotificationMax.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """name=${sanitize(name)}"""
      result += """id=$id"""
      result += """notificationType=$notificationType"""
      result += """action=$action"""
      return result.joinToString(prefix = "ReaderNotification{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(action = ReaderNotificationActionNone)
     * changes only the action and keeps the unknown bytes.
     */
    public fun copy(
      name: String = this.name,
      id: ReaderNotificationId = this.id,
      notificationType: ReaderNotificationType = this.notificationType,
      action: ReaderNotificationAction = this.action,
      unknownFields: ByteString = this.unknownFields
    ): ReaderNotification = ReaderNotification(name, id, notificationType, action, unknownFields)

    public class Builder : Message.Builder<ReaderNotification, Builder>() {
      // Every field starts null and stays null until it is assigned, which is how build detects a
      // required field that was never given.
      @JvmField
      public var name: String? = null

      @JvmField
      public var id: ReaderNotificationId? = null

      @JvmField
      public var notificationType: ReaderNotificationType? = null

      @JvmField
      public var action: ReaderNotificationAction? = null

      // Each setter returns this, so calls chain. A later call for the same field replaces the
      // earlier value.
      public fun name(name: String): Builder {
        this.name = name
        return this
      }

      public fun id(id: ReaderNotificationId): Builder {
        this.id = id
        return this
      }

      public fun notificationType(notificationType: ReaderNotificationType): Builder {
        this.notificationType = notificationType
        return this
      }

      public fun action(action: ReaderNotificationAction): Builder {
        this.action = action
        return this
      }

      // Each nested let's it shadows the outer one, so the innermost block reads the fields with
      // !!. The checks run in the order name, id, notificationType, action, and only the first
      // missing field is reported. For example, with name and action both unset, the exception
      // names "name".
      override fun build(): ReaderNotification {
        name?.let {
          id?.let {
            notificationType?.let {
              action?.let {
                return ReaderNotification(
                  name = name!!,
                  id = id!!,
                  notificationType = notificationType!!,
                  action = action!!,
                  unknownFields = buildUnknownFields()
                )
              }
              throw missingRequiredFields(action, "action")
            }
            throw missingRequiredFields(notificationType, "notificationType")
          }
          throw missingRequiredFields(id, "id")
        }
        throw missingRequiredFields(name, "name")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<ReaderNotification> = object :
          ProtoAdapter<ReaderNotification>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReaderNotification::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.ReaderNotification", 
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // Each enum is a one-byte key plus a varint. For example, name "X" with id 18, type 4 and
        // action 2 costs 3 + 2 + 2 + 2 = 9 bytes before any unknown bytes.
        public override fun encodedSize(value: ReaderNotification): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ReaderNotificationId.ADAPTER.encodedSizeWithTag(2, value.id)
          size += ReaderNotificationType.ADAPTER.encodedSizeWithTag(3, value.notificationType)
          size += ReaderNotificationAction.ADAPTER.encodedSizeWithTag(4, value.action)
          return size
        }

        // Fields are written in ascending tag order, 1 to 4, followed by the unknown bytes.
        public override fun encode(writer: ProtoWriter, value: ReaderNotification): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
          ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3, value.notificationType)
          ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4, value.action)
          writer.writeBytes(value.unknownFields)
        }

        // The calls run in exact reverse, unknown bytes and then tags 4, 3, 2, 1. Since the
        // reverse writer prepends, the stream reads 1, 2, 3, 4 and then the unknown bytes, as the
        // forward encoder produces.
        public override fun encode(writer: ReverseProtoWriter, value: ReaderNotification): Unit {
          writer.writeBytes(value.unknownFields)
          ReaderNotificationAction.ADAPTER.encodeWithTag(writer, 4, value.action)
          ReaderNotificationType.ADAPTER.encodeWithTag(writer, 3, value.notificationType)
          ReaderNotificationId.ADAPTER.encodeWithTag(writer, 2, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        }

        // All four locals start null, so a tag that never arrives is still null when the required
        // checks run.
        public override fun decode(reader: ProtoReader): ReaderNotification {
          var name: String? = null
          var id: ReaderNotificationId? = null
          var notificationType: ReaderNotificationType? = null
          var action: ReaderNotificationAction? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              // An id number outside 0..18 is kept as a varint unknown field for tag 2 and leaves
              // id null. For example, 25 ends in missingRequiredFields for "id" unless a later tag
              // 2 brings a known number.
              2 -> try {
                id = ReaderNotificationId.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // An unrecognised type number is handled the same way: it is stored under tag 3 and
              // leaves notificationType null.
              3 -> try {
                notificationType = ReaderNotificationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // An action number outside 0..4 is kept as an unknown varint for tag 4, so the
              // required action check fails.
              4 -> try {
                action = ReaderNotificationAction.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // Kotlin evaluates these arguments in order, so the first null among name, id,
          // notificationType and action is the one the exception names.
          return ReaderNotification(
            name = name ?: throw missingRequiredFields(name, "name"),
            id = id ?: throw missingRequiredFields(id, "id"),
            notificationType = notificationType ?: throw
                missingRequiredFields(notificationType, "notificationType"),
            action = action ?: throw missingRequiredFields(action, "action"),
            unknownFields = unknownFields
          )
        }

        // The name and all three enums survive redaction; only unknownFields is cleared.
        public override fun redact(value: ReaderNotification): ReaderNotification = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * A field-less success message. It behaves like SystemFeatureSuccess, but its distinct type URL
   * is under FeatureFlagsSuccess.
   */
  public class FeatureFlagsSuccess(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FeatureFlagsSuccess,
      FeatureFlagsSuccess.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureFlagsSuccess) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is not cached, because it just returns the hash of the unknown bytes.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    public override fun toString(): String = "FeatureFlagsSuccess{}"

    public fun copy(unknownFields: ByteString = this.unknownFields):
        FeatureFlagsSuccess = FeatureFlagsSuccess(unknownFields)

    public class Builder : Message.Builder<FeatureFlagsSuccess, Builder>() {
      override fun build(): FeatureFlagsSuccess =
          FeatureFlagsSuccess(
        buildUnknownFields()
      )
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureFlagsSuccess> =
          object : ProtoAdapter<FeatureFlagsSuccess>(
        FieldEncoding.LENGTH_DELIMITED, 
        FeatureFlagsSuccess::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FeatureFlagsSuccess",
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        public override fun encodedSize(value: FeatureFlagsSuccess): Int =
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, value:
            FeatureFlagsSuccess): Unit = writer.writeBytes(value.unknownFields)

        public override fun encode(writer: ReverseProtoWriter, value:
            FeatureFlagsSuccess): Unit = writer.writeBytes(value.unknownFields)

        // Every incoming tag becomes an unknown field, and decoding cannot fail on a missing
        // field.
        public override fun decode(reader: ProtoReader): FeatureFlagsSuccess {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return FeatureFlagsSuccess(
            unknownFields = unknownFields
          )
        }

        // Redacting yields an instance equal to a default FeatureFlagsSuccess.
        public override fun redact(value: FeatureFlagsSuccess):
            FeatureFlagsSuccess = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Reports the failure as a required SystemResult at tag 1, encoded as a varint through
   * SystemResult.ADAPTER.
   */
  public class FeatureFlagsFailed(
    @field:WireField(
      tag = 1,
      adapter =
          "com.squareup.cardreader.proto.SystemFeatureOutput${'$'}SystemResult#ADAPTER",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val error: SystemResult,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FeatureFlagsFailed,
      FeatureFlagsFailed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error = error
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FeatureFlagsFailed) return false
      if (unknownFields != other.unknownFields) return false
      if (error != other.error) return false
      return true
    }

    /**
     * Cached as unknownFields.hashCode() * 37 plus the enum's hashCode. Because enum hashes are
     * identity-based, the value is only stable within one process.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error.hashCode()
        super.hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error=$error"""
      return result.joinToString(prefix = "FeatureFlagsFailed{", separator =
          ", ", postfix = "}")
    }

    public fun copy(error: SystemResult = this.error, unknownFields: ByteString = this.unknownFields):
        FeatureFlagsFailed = FeatureFlagsFailed(error,
        unknownFields)

    public class Builder : Message.Builder<FeatureFlagsFailed, Builder>() {
      @JvmField
      public var error: SystemResult? = null

      public fun error(error: SystemResult): Builder {
        this.error = error
        return this
      }

      // Returns inside let when error was set; otherwise it throws missingRequiredFields for
      // "error".
      override fun build(): FeatureFlagsFailed {
        error?.let {
          return FeatureFlagsFailed(
            error = it,
            unknownFields = buildUnknownFields()
          )
        }
        throw missingRequiredFields(error, "error")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<FeatureFlagsFailed> =
          object : ProtoAdapter<FeatureFlagsFailed>(
        FieldEncoding.LENGTH_DELIMITED, 
        FeatureFlagsFailed::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.FeatureFlagsFailed",
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // For example, SystemResultFatal (8) costs one key byte and one varint byte, which is 2
        // bytes, plus the unknown bytes.
        public override fun encodedSize(value: FeatureFlagsFailed): Int {
          var size = value.unknownFields.size
          size += SystemResult.ADAPTER.encodedSizeWithTag(1, value.error)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: FeatureFlagsFailed):
            Unit {
          SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
          writer.writeBytes(value.unknownFields)
        }

        // The unknown bytes are written before tag 1 so that the prepended result matches the
        // forward encoding.
        public override fun encode(writer: ReverseProtoWriter,
            value: FeatureFlagsFailed): Unit {
          writer.writeBytes(value.unknownFields)
          SystemResult.ADAPTER.encodeWithTag(writer, 1, value.error)
        }

        public override fun decode(reader: ProtoReader): FeatureFlagsFailed {
          var error: SystemResult? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A SystemResult number outside 0..8, such as 9, is kept as a varint unknown field.
              // error stays null, so the check below throws unless another tag 1 holds a known
              // value.
              1 -> try {
                error = SystemResult.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return FeatureFlagsFailed(
            error = error ?: throw missingRequiredFields(error, "error"),
            unknownFields = unknownFields
          )
        }

        // The SystemResult value is kept; only unrecognised tags are dropped.
        public override fun redact(value: FeatureFlagsFailed):
            FeatureFlagsFailed = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Pairs a required flag id string at tag 1 with a required boolean at tag 2. false is a real
   * value, not "absent".
   */
  public class GetFeatureFlagResult(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val flagId: String,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    public val enabled: Boolean,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetFeatureFlagResult,
      GetFeatureFlagResult.Builder>(ADAPTER, unknownFields) {
    /**
     * Both fields and the unknown bytes go into the builder, so build on it without changes
     * succeeds.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.flagId = flagId
      builder.enabled = enabled
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetFeatureFlagResult) return false
      if (unknownFields != other.unknownFields) return false
      if (flagId != other.flagId) return false
      if (enabled != other.enabled) return false
      return true
    }

    /**
     * Cached as (U * 37 + flagId hash) * 37 + the Boolean hash. It is recomputed only while the
     * stored value is 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + flagId.hashCode()
        result = result * 37 + enabled.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The flag id is sanitized, and enabled prints as true or false.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """flagId=${sanitize(flagId)}"""
      result += """enabled=$enabled"""
      return result.joinToString(prefix = "GetFeatureFlagResult{", separator =
          ", ", postfix = "}")
    }

    public fun copy(
      flagId: String = this.flagId,
      enabled: Boolean = this.enabled,
      unknownFields: ByteString = this.unknownFields
    ): GetFeatureFlagResult = GetFeatureFlagResult(flagId,
        enabled, unknownFields)

    public class Builder : Message.Builder<GetFeatureFlagResult, Builder>() {
      @JvmField
      public var flagId: String? = null

      // The boxed Boolean? separates "never set" from false, so enabled(false) is accepted by
      // build.
      @JvmField
      public var enabled: Boolean? = null

      public fun flagId(flagId: String): Builder {
        this.flagId = flagId
        return this
      }

      public fun enabled(enabled: Boolean): Builder {
        this.enabled = enabled
        return this
      }

      // The nested lets shadow it, so the values are read with !!. flagId is checked first, so
      // with both unset the exception names "flagId".
      override fun build(): GetFeatureFlagResult {
        flagId?.let {
          enabled?.let {
            return GetFeatureFlagResult(
              flagId = flagId!!,
              enabled = enabled!!,
              unknownFields = buildUnknownFields()
            )
          }
          throw missingRequiredFields(enabled, "enabled")
        }
        throw missingRequiredFields(flagId, "flagId")
      }
    }

    public companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      public val ADAPTER: ProtoAdapter<GetFeatureFlagResult> =
          object : ProtoAdapter<GetFeatureFlagResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetFeatureFlagResult::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureOutput.GetFeatureFlagResult", 
        PROTO_2, 
        null, 
        "system_feature_output.proto"
      ) {
        // For example, flagId "abc" costs 1 + 1 + 3 = 5 bytes and enabled costs 2, which is 7
        // bytes plus the unknown bytes. A false flag is still written, because the field is
        // required.
        public override fun encodedSize(value: GetFeatureFlagResult): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.flagId)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
          return size
        }

        public override fun encode(writer: ProtoWriter, value: GetFeatureFlagResult):
            Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
          writer.writeBytes(value.unknownFields)
        }

        // Writes the unknown bytes, then tag 2, then tag 1, so the prepended output reads tag 1,
        // tag 2 and then the unknown bytes.
        public override fun encode(writer: ReverseProtoWriter,
            value: GetFeatureFlagResult): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.flagId)
        }

        // A later duplicate of either tag overwrites the earlier value. A decoded false is
        // non-null, so it passes the required check.
        public override fun decode(reader: ProtoReader): GetFeatureFlagResult {
          var flagId: String? = null
          var enabled: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> flagId = ProtoAdapter.STRING.decode(reader)
              2 -> enabled = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GetFeatureFlagResult(
            flagId = flagId ?: throw missingRequiredFields(flagId, "flagId"),
            enabled = enabled ?: throw missingRequiredFields(enabled, "enabled"),
            unknownFields = unknownFields
          )
        }

        // Both flagId and enabled are kept; only unknownFields is emptied.
        public override fun redact(value: GetFeatureFlagResult):
            GetFeatureFlagResult = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
