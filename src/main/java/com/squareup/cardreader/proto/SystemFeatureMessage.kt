/*
 * Defines proto2 messages for card reader system features on the Wire runtime. The outer
 * SystemFeatureMessage carries no fields and holds five nested messages: SetFeatureFlags holds a
 * string-to-boolean map, GetReaderFeatureFlag a required string, and SendDisconnectNotification a
 * required 64-bit timeout, while InitializeSystemFeature and RequestSystemInfo carry nothing. Each
 * class pairs an immutable value with a mutable Builder and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. newBuilder copies the current fields into a Builder and build()
 * turns them back into a fresh instance. Bytes for tags the schema does not define are kept in
 * unknownFields and written back out on encode.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

@RootInterfaceOption(
  "com.squareup.cardreader.ReaderMessage.ReaderInput"
)
/**
 * With no fields of its own, equality, hashing, size and encoding all depend only on
 * unknownFields.
 */
class SystemFeatureMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SystemFeatureMessage, SystemFeatureMessage.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying unknown fields over keeps a newBuilder().build() round trip from dropping bytes
    // this schema does not define.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SystemFeatureMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached in super.hashCode as the field-bearing classes below are, so it is recomputed from
   * the ByteString on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown field bytes are never printed, so two unequal instances can show the same text.
   */
  override fun toString(): String = "SystemFeatureMessage{}"

  fun copy(unknownFields: ByteString = this.unknownFields): SystemFeatureMessage =
      SystemFeatureMessage(unknownFields)

  class Builder : Message.Builder<SystemFeatureMessage, Builder>() {
    // buildUnknownFields gathers whatever was passed to addUnknownFields, so a Builder with none
    // of it yields an instance equal to a default one.
    override fun build(): SystemFeatureMessage = SystemFeatureMessage(buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that, nested in another message, this one is written as a
     * length-prefixed block, and the type URL names it when packed into a protobuf Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SystemFeatureMessage> = object :
        ProtoAdapter<SystemFeatureMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      SystemFeatureMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage", 
      PROTO_2, 
      null, 
      "system_feature_message.proto"
    ) {
      override fun encodedSize(value: SystemFeatureMessage): Int {
        // The size is just the raw unknown byte count, so a default instance has size 0 and
        // encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SystemFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SystemFeatureMessage) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SystemFeatureMessage {
        // forEachTag reads until the end of the message and returns as a ByteString everything
        // handed to readUnknownField, which here is every tag because the when has only an else
        // branch.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SystemFeatureMessage(
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields, since there are no declared fields to blank.
      override fun redact(value: SystemFeatureMessage): SystemFeatureMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Holds flag names mapped to on/off values in tag 1; the default empty map adds nothing to the
   * encoding.
   */
  class SetFeatureFlags(
    featureFlags: Map<String, Boolean> = emptyMap(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SetFeatureFlags, SetFeatureFlags.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val featureFlags: Map<String, Boolean> = immutableCopyOf("featureFlags", featureFlags)

    override fun newBuilder(): Builder {
      val builder = Builder()
      // The Builder takes the same read-only Map; assigning a new map to the Builder later does
      // not change this message.
      builder.featureFlags = featureFlags
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SetFeatureFlags) return false
      if (unknownFields != other.unknownFields) return false
      // Map equality compares entries regardless of order, so two messages with the same flags
      // inserted in a different order are equal.
      if (featureFlags != other.featureFlags) return false
      return true
    }

    override fun hashCode(): Int {
      // super.hashCode stays 0 until first computed; a result that happens to be 0 is recomputed
      // on every call, which gives the same value, only more slowly.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, an unknownFields hash of 1 and a map hash of 5 give 1 * 37 + 5 = 42.
        result = result * 37 + featureFlags.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String = mutableListOf<String>().apply {
      // An empty map is left out entirely, so a default instance prints as "SetFeatureFlags{}".
      if (featureFlags.isNotEmpty()) add("featureFlags=$featureFlags")
    }.joinToString(prefix = "SetFeatureFlags{", separator = ", ", postfix = "}")

    fun copy(featureFlags: Map<String, Boolean> = this.featureFlags, unknownFields: ByteString =
        this.unknownFields): SetFeatureFlags = SetFeatureFlags(featureFlags, unknownFields)

    class Builder : Message.Builder<SetFeatureFlags, Builder>() {
      // Defaults to an empty map, so build() never fails on this field.
      @JvmField
      var featureFlags: Map<String, Boolean> = emptyMap()

      fun featureFlags(featureFlags: Map<String, Boolean>): Builder = apply {
        this.featureFlags = featureFlags
      }

      override fun build(): SetFeatureFlags = SetFeatureFlags(featureFlags, buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SetFeatureFlags> = object : ProtoAdapter<SetFeatureFlags>(
        FieldEncoding.LENGTH_DELIMITED, 
        SetFeatureFlags::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.SetFeatureFlags", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        // Built lazily on first use; the map adapter writes each entry as its own tag-1 record
        // holding key and value.
        private val featureFlagsAdapter: ProtoAdapter<Map<String, Boolean>> by lazy {
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)
        }

        override fun encodedSize(value: SetFeatureFlags): Int {
          var size = value.unknownFields.size
          // Sums the per-entry records, so an empty map adds 0. For {"a" to true}, the entry body
          // is 3 bytes for the key plus 2 for the value, 5 bytes; with the tag byte and a length
          // byte, the field takes 7 bytes.
          size += featureFlagsAdapter.encodedSizeWithTag(1, value.featureFlags)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SetFeatureFlags) {
          // Known field first, then the unknown bytes appended after it.
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so calling in the opposite order to
        // the forward encode gives the same byte sequence.
        override fun encode(writer: ReverseProtoWriter, value: SetFeatureFlags) {
          writer.writeBytes(value.unknownFields)
          featureFlagsAdapter.encodeWithTag(writer, 1, value.featureFlags)
        }

        override fun decode(reader: ProtoReader): SetFeatureFlags {
          // A LinkedHashMap keeps entries in the order they are first seen on the wire.
          var featureFlags: LinkedHashMap<String, Boolean> = linkedMapOf()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record decodes to a single entry merged in with putAll, so a repeated
              // key takes the later value but keeps its first position: records a=true, b=false,
              // a=false yield {a=false, b=false}.
              1 -> featureFlags.putAll(featureFlagsAdapter.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return SetFeatureFlags(
            featureFlags = featureFlags,
            unknownFields = unknownFields
          )
        }

        // The flag map is kept; only unknownFields are cleared.
        override fun redact(value: SetFeatureFlags): SetFeatureFlags = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Carries no fields, so a default instance encodes to zero bytes and any decoded bytes survive
   * only as unknownFields.
   */
  class InitializeSystemFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeSystemFeature, InitializeSystemFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeSystemFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializeSystemFeature{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeSystemFeature =
        InitializeSystemFeature(unknownFields)

    class Builder : Message.Builder<InitializeSystemFeature, Builder>() {
      override fun build(): InitializeSystemFeature = InitializeSystemFeature(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeSystemFeature> = object :
          ProtoAdapter<InitializeSystemFeature>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeSystemFeature::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.InitializeSystemFeature", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: InitializeSystemFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: InitializeSystemFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: InitializeSystemFeature) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): InitializeSystemFeature {
          // Every tag is routed to readUnknownField, so nothing in the input is ever rejected
          // here.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return InitializeSystemFeature(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: InitializeSystemFeature): InitializeSystemFeature = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Same empty shape as InitializeSystemFeature; the two are told apart only by their Kotlin type
   * and type URL.
   */
  class RequestSystemInfo(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<RequestSystemInfo, RequestSystemInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestSystemInfo) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "RequestSystemInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): RequestSystemInfo =
        RequestSystemInfo(unknownFields)

    class Builder : Message.Builder<RequestSystemInfo, Builder>() {
      override fun build(): RequestSystemInfo = RequestSystemInfo(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RequestSystemInfo> = object :
          ProtoAdapter<RequestSystemInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestSystemInfo::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.RequestSystemInfo", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: RequestSystemInfo): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: RequestSystemInfo) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: RequestSystemInfo) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): RequestSystemInfo {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          // An empty input decodes to an instance equal to RequestSystemInfo().
          return RequestSystemInfo(
            unknownFields = unknownFields
          )
        }

        override fun redact(value: RequestSystemInfo): RequestSystemInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * featureFlag is required and non-null in the constructor, so both the Builder and decode must
   * supply it or throw.
   */
  class GetReaderFeatureFlag(
    featureFlag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GetReaderFeatureFlag, GetReaderFeatureFlag.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val featureFlag: String = featureFlag

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.featureFlag = featureFlag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GetReaderFeatureFlag) return false
      if (unknownFields != other.unknownFields) return false
      if (featureFlag != other.featureFlag) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + featureFlag.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String = mutableListOf<String>().apply {
      // Always printed because the field is required; the text goes through sanitize before being
      // placed inside the braces.
      add("featureFlag=${sanitize(featureFlag)}")
    }.joinToString(prefix = "GetReaderFeatureFlag{", separator = ", ", postfix = "}")

    fun copy(featureFlag: String = this.featureFlag, unknownFields: ByteString = this.unknownFields):
        GetReaderFeatureFlag = GetReaderFeatureFlag(featureFlag, unknownFields)

    class Builder : Message.Builder<GetReaderFeatureFlag, Builder>() {
      // Nullable only so that build() can tell a field that was never set from a set value.
      @JvmField
      var featureFlag: String? = null

      fun featureFlag(featureFlag: String): Builder = apply {
        this.featureFlag = featureFlag
      }

      // Throws the exception from missingRequiredFields, naming featureFlag, when the field was
      // never set.
      override fun build(): GetReaderFeatureFlag = GetReaderFeatureFlag(
        featureFlag = featureFlag ?: throw missingRequiredFields(featureFlag, "featureFlag"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<GetReaderFeatureFlag> = object :
          ProtoAdapter<GetReaderFeatureFlag>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetReaderFeatureFlag::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.GetReaderFeatureFlag", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: GetReaderFeatureFlag): Int {
          var size = value.unknownFields.size
          // Always written because the field is required; for "abc" this is 1 tag byte, 1 length
          // byte and 3 bytes of text, 5 bytes.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.featureFlag)
          return size
        }

        override fun encode(writer: ProtoWriter, value: GetReaderFeatureFlag) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureFlag)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: GetReaderFeatureFlag) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.featureFlag)
        }

        override fun decode(reader: ProtoReader): GetReaderFeatureFlag {
          // Stays null until tag 1 is read; if tag 1 appears more than once, the last value wins.
          var featureFlag: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> featureFlag = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input lacking tag 1 fails decoding instead of producing an empty string.
          return GetReaderFeatureFlag(
            featureFlag = featureFlag ?: throw missingRequiredFields(featureFlag, "featureFlag"),
            unknownFields = unknownFields
          )
        }

        // featureFlag is kept; only unknownFields are cleared.
        override fun redact(value: GetReaderFeatureFlag): GetReaderFeatureFlag = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * timeout is a required 64-bit value encoded as an INT64 varint in tag 1.
   */
  class SendDisconnectNotification(
    timeout: Long,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SendDisconnectNotification, SendDisconnectNotification.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val timeout: Long = timeout

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.timeout = timeout
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SendDisconnectNotification) return false
      if (unknownFields != other.unknownFields) return false
      if (timeout != other.timeout) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Long.hashCode folds the high and low 32 bits, so timeouts differing only in the high
        // bits can still hash differently.
        result = result * 37 + timeout.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String = mutableListOf<String>().apply {
      // Printed even when 0, because a required field has no default to omit.
      add("timeout=$timeout")
    }.joinToString(prefix = "SendDisconnectNotification{", separator = ", ", postfix = "}")

    fun copy(timeout: Long = this.timeout, unknownFields: ByteString = this.unknownFields):
        SendDisconnectNotification = SendDisconnectNotification(timeout, unknownFields)

    class Builder : Message.Builder<SendDisconnectNotification, Builder>() {
      // Nullable only to detect a missing required value; 0 is a real value here, not "unset".
      @JvmField
      var timeout: Long? = null

      fun timeout(timeout: Long): Builder = apply {
        this.timeout = timeout
      }

      // Throws the exception from missingRequiredFields, naming timeout, when timeout() was never
      // called.
      override fun build(): SendDisconnectNotification = SendDisconnectNotification(
        timeout = timeout ?: throw missingRequiredFields(timeout, "timeout"),
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SendDisconnectNotification> = object :
          ProtoAdapter<SendDisconnectNotification>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendDisconnectNotification::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.SystemFeatureMessage.SendDisconnectNotification", 
        PROTO_2, 
        null, 
        "system_feature_message.proto"
      ) {
        override fun encodedSize(value: SendDisconnectNotification): Int {
          var size = value.unknownFields.size
          // INT64 is a varint: timeout 1000 needs 2 bytes plus 1 tag byte, 3 bytes in all, while
          // any negative value takes 10 bytes plus the tag, 11 in all.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timeout)
          return size
        }

        override fun encode(writer: ProtoWriter, value: SendDisconnectNotification) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: SendDisconnectNotification) {
          writer.writeBytes(value.unknownFields)
          // Reversed order matches the ReverseProtoWriter back-to-front layout, as in the other
          // adapters.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timeout)
        }

        override fun decode(reader: ProtoReader): SendDisconnectNotification {
          var timeout: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier value, so the last one read wins.
              1 -> timeout = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input lacking tag 1 fails decoding instead of yielding a timeout of 0.
          return SendDisconnectNotification(
            timeout = timeout ?: throw missingRequiredFields(timeout, "timeout"),
            unknownFields = unknownFields
          )
        }

        // timeout is kept; only unknownFields are cleared.
        override fun redact(value: SendDisconnectNotification): SendDisconnectNotification =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
