/*
 * Defines Wire proto2 message classes for a BLE backend: an outer message with no fields of its
 * own and four nested messages, each carrying one field (received data bytes, an MTU, an ack
 * vector, or a list of comms version blobs). Each message is an immutable value class paired with
 * a Builder and a companion ADAPTER. ADAPTER.encode writes tag 1 and then the saved unknown bytes.
 * ADAPTER.decode reads tag 1 and keeps every other tag as unknownFields, so unrecognised data
 * survives a decode and re-encode. Builders and decode both reject a message whose required field
 * never arrived.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

/**
 * With no declared fields, decode sends every incoming tag to unknownFields and encode writes
 * those bytes back as they are, so any payload round-trips through this type unchanged.
 */
@RootInterfaceOption("com.squareup.cardreader.ReaderMessage.ReaderInput")
public class BleBackendMessage(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BleBackendMessage, BleBackendMessage.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies unknownFields into the new builder so that build() on an untouched builder yields an
   * equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the unknown-field bytes, since the message declares no fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BleBackendMessage) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the nested types, this one does not use the inherited hashCode cache and recomputes on
   * each call.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Leaves out unknownFields, so every instance prints as BleBackendMessage{} whatever bytes it
   * holds.
   */
  public override fun toString(): String = "BleBackendMessage{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): BleBackendMessage =
      BleBackendMessage(unknownFields)

  public class Builder : Message.Builder<BleBackendMessage, Builder>() {
    public override fun build(): BleBackendMessage = BleBackendMessage(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BleBackendMessage> = object : ProtoAdapter<BleBackendMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      BleBackendMessage::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.BleBackendMessage", 
      Syntax.PROTO_2, 
      null, 
      "ble_backend.proto"
    ) {
      // The encoded size is just the saved unknown bytes, so a message decoded from an empty
      // buffer encodes to 0 bytes.
      public override fun encodedSize(`value`: BleBackendMessage): Int =
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: BleBackendMessage) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer emits fields back to front; with nothing but unknown bytes, the order
      // does not matter here.
      public override fun encode(writer: ReverseProtoWriter, `value`: BleBackendMessage): Unit {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag loops until the reader's end and returns the collected unknown fields; every
      // tag lands there because nothing is matched.
      public override fun decode(reader: ProtoReader): BleBackendMessage {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return BleBackendMessage(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the only content this type holds, so the result equals a freshly built
      // empty message.
      public override fun redact(`value`: BleBackendMessage): BleBackendMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization id for Java serialization of the Message base.
     */
    private const val serialVersionUID: Long = 0L
  }

  /**
   * The Kotlin property is value_, while declaredName keeps the proto field name as value; tag 1
   * is required, so no instance exists without a payload.
   */
  public class OnDataReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      declaredName = "value"
    )
    public val value_: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnDataReceived, OnDataReceived.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      // Copies the required payload so the builder can build() again without setting it.
      builder.value_ = value_
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknownFields before value_; both must match, so the same payload with different
     * extra tags counts as unequal.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnDataReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (value_ != other.value_) return false
      return true
    }

    /**
     * Caches the hash in the inherited hashCode field. A computed result of 0 is never stored, so
     * that case is recomputed on every call.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, with an unknown-field hash u, a payload hash p gives u * 37 + p.
        result = result * 37 + value_.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints the payload through ByteString's own toString and omits unknownFields.
      result += """value_=$value_"""
      return result.joinToString(prefix = "OnDataReceived{", separator = ", ", postfix = "}")
    }

    public fun copy(value_: ByteString = this.value_, unknownFields: ByteString =
        this.unknownFields): OnDataReceived = OnDataReceived(
      value_ = value_,
      unknownFields = unknownFields
    )

    public class Builder : Message.Builder<OnDataReceived, Builder>() {
      // Stays null until value_() is called or newBuilder() fills it; build() checks this.
      public var value_: ByteString? = null

      public fun value_(value_: ByteString): Builder {
        this.value_ = value_
        return this
      }

      // Throws through missingRequiredFields, naming value_, if the payload was never set.
      public override fun build(): OnDataReceived = OnDataReceived(
        value_ = value_ ?: throw missingRequiredFields(value_, "value_"),
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnDataReceived> = object : ProtoAdapter<OnDataReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnDataReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendMessage.OnDataReceived", 
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        // Adds the tag-1 bytes field to the unknown bytes. For example, a 20-byte payload costs 1
        // key byte, 1 length byte and 20 data bytes, 22 in all.
        public override fun encodedSize(`value`: OnDataReceived): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.value_)
          return size
        }

        // Writes the field before the unknown bytes, so known data comes first on the wire.
        public override fun encode(writer: ProtoWriter, `value`: OnDataReceived) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so unknown bytes are written first here to end up after tag
        // 1, matching the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnDataReceived): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.value_)
        }

        // If tag 1 repeats in the input, each read overwrites value_ and the last occurrence wins.
        public override fun decode(reader: ProtoReader): OnDataReceived {
          var value_: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> value_ = ProtoAdapter.BYTES.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Input without tag 1 fails here, and the error names the proto field value rather than
          // the Kotlin property.
          return OnDataReceived(
            value_ = value_ ?: throw missingRequiredFields(value_, "value"),
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; the payload is kept because its field carries no
        // redaction marker.
        public override fun redact(`value`: OnDataReceived): OnDataReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds one required INT32 at tag 1; builder and decode both reject a message without it.
   */
  public class OnMtuReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val mtu: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnMtuReceived, OnMtuReceived.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      // Copies mtu into the builder, where the nullable type otherwise marks it as unset.
      builder.mtu = mtu
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnMtuReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (mtu != other.mtu) return false
      return true
    }

    /**
     * Same caching as the other nested types: computed once unless the result is 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, mtu 185 with unknown-field hash u gives u * 37 + 185.
        result = result * 37 + mtu.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """mtu=$mtu"""
      return result.joinToString(prefix = "OnMtuReceived{", separator = ", ", postfix = "}")
    }

    public fun copy(mtu: Int = this.mtu, unknownFields: ByteString = this.unknownFields):
        OnMtuReceived = OnMtuReceived(
      mtu = mtu,
      unknownFields = unknownFields
    )

    public class Builder : Message.Builder<OnMtuReceived, Builder>() {
      // Null means unset; build() throws rather than defaulting to 0.
      public var mtu: Int? = null

      public fun mtu(mtu: Int): Builder {
        this.mtu = mtu
        return this
      }

      public override fun build(): OnMtuReceived = OnMtuReceived(
        mtu = mtu ?: throw missingRequiredFields(mtu, "mtu"),
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnMtuReceived> = object : ProtoAdapter<OnMtuReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnMtuReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendMessage.OnMtuReceived", 
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        public override fun encodedSize(`value`: OnMtuReceived): Int {
          var size = value.unknownFields.size
          // INT32 is a varint with key byte 1. For example, mtu 185 needs 2 varint bytes, so 3
          // bytes in all, while a negative value is sign-extended to 10 varint bytes, 11 in all.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.mtu)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnMtuReceived) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mtu)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes are written first because the reverse writer prepends, so on the wire they
        // still follow tag 1.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnMtuReceived): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.mtu)
        }

        public override fun decode(reader: ProtoReader): OnMtuReceived {
          var mtu: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites mtu, so the last value read wins.
              1 -> mtu = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Missing tag 1 ends decoding with the missingRequiredFields error naming mtu.
          return OnMtuReceived(
            mtu = mtu ?: throw missingRequiredFields(mtu, "mtu"),
            unknownFields = unknownFields
          )
        }

        // Keeps mtu and drops only unknownFields.
        public override fun redact(`value`: OnMtuReceived): OnMtuReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds one required INT32 at tag 1, stored as a plain Int with no meaning given to its bits
   * here.
   */
  public class OnAckVectorReceived(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    public val ackVector: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<OnAckVectorReceived, OnAckVectorReceived.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      // Copies ackVector so the builder starts from this message's value.
      builder.ackVector = ackVector
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnAckVectorReceived) return false
      if (unknownFields != other.unknownFields) return false
      if (ackVector != other.ackVector) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // For example, ackVector 3 with unknown-field hash u gives u * 37 + 3, cached unless that
        // equals 0.
        result = result * 37 + ackVector.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      result += """ackVector=$ackVector"""
      return result.joinToString(prefix = "OnAckVectorReceived{", separator = ", ", postfix = "}")
    }

    public fun copy(ackVector: Int = this.ackVector, unknownFields: ByteString = this.unknownFields):
        OnAckVectorReceived = OnAckVectorReceived(
      ackVector = ackVector,
      unknownFields = unknownFields
    )

    public class Builder : Message.Builder<OnAckVectorReceived, Builder>() {
      // Null until set; build() throws if it stays null.
      public var ackVector: Int? = null

      public fun ackVector(ackVector: Int): Builder {
        this.ackVector = ackVector
        return this
      }

      public override fun build(): OnAckVectorReceived = OnAckVectorReceived(
        ackVector = ackVector ?: throw missingRequiredFields(ackVector, "ackVector"),
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<OnAckVectorReceived> = object :
          ProtoAdapter<OnAckVectorReceived>(
        FieldEncoding.LENGTH_DELIMITED, 
        OnAckVectorReceived::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendMessage.OnAckVectorReceived", 
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        public override fun encodedSize(`value`: OnAckVectorReceived): Int {
          var size = value.unknownFields.size
          // Sizing follows the same INT32 rules: values 0 to 127 take 2 bytes with the key, and
          // negative values take 11.
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.ackVector)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: OnAckVectorReceived) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ackVector)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in the reverse of the forward encode's order so both produce the same bytes.
        public override fun encode(writer: ReverseProtoWriter, `value`: OnAckVectorReceived): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ackVector)
        }

        public override fun decode(reader: ProtoReader): OnAckVectorReceived {
          var ackVector: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // With a duplicated tag 1, the last value read is kept.
              1 -> ackVector = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Throws through missingRequiredFields, naming ackVector, when tag 1 never appeared.
          return OnAckVectorReceived(
            ackVector = ackVector ?: throw missingRequiredFields(ackVector, "ackVector"),
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are removed; ackVector passes through unchanged.
        public override fun redact(`value`: OnAckVectorReceived): OnAckVectorReceived = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Carries a repeated bytes field; with no entries it is still valid, since nothing here is
   * required.
   */
  public class InitializeBleBackend(
    commsVersion: List<ByteString> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeBleBackend, InitializeBleBackend.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REPEATED
    )
    /**
     * Goes through Wire's immutableCopyOf, which receives the field name for its error messages.
     */
    public val commsVersion: List<ByteString> = immutableCopyOf("commsVersion", commsVersion)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      // Hands the builder the stored list; the builder's setter is skipped, so its null check does
      // not run here.
      builder.commsVersion = commsVersion
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeBleBackend) return false
      if (unknownFields != other.unknownFields) return false
      // List equality is order-sensitive, so the same versions in a different order make the
      // messages unequal.
      if (commsVersion != other.commsVersion) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // Hashes the list by element order, matching equals.
        result = result * 37 + commsVersion.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      // The field is printed only when non-empty, so an empty list prints InitializeBleBackend{}.
      if (commsVersion.isNotEmpty()) result += """commsVersion=$commsVersion"""
      return result.joinToString(prefix = "InitializeBleBackend{", separator = ", ", postfix = "}")
    }

    public fun copy(commsVersion: List<ByteString> = this.commsVersion, unknownFields: ByteString =
        this.unknownFields): InitializeBleBackend = InitializeBleBackend(
      commsVersion = commsVersion,
      unknownFields = unknownFields
    )

    public class Builder : Message.Builder<InitializeBleBackend, Builder>() {
      // Defaults to an empty list, so build() never fails on this field.
      public var commsVersion: List<ByteString> = emptyList()

      public fun commsVersion(commsVersion: List<ByteString>): Builder {
        // Rejects lists that contain null elements before storing them.
        checkElementsNotNull(commsVersion)
        this.commsVersion = commsVersion
        return this
      }

      public override fun build(): InitializeBleBackend = InitializeBleBackend(
        commsVersion = commsVersion,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<InitializeBleBackend> = object :
          ProtoAdapter<InitializeBleBackend>(
        FieldEncoding.LENGTH_DELIMITED, 
        InitializeBleBackend::class, 
        "type.googleapis.com/com.squareup.cardreader.proto.BleBackendMessage.InitializeBleBackend", 
        Syntax.PROTO_2, 
        null, 
        "ble_backend.proto"
      ) {
        public override fun encodedSize(`value`: InitializeBleBackend): Int {
          var size = value.unknownFields.size
          // Proto2 repeated bytes are not packed: each element carries its own key and length. For
          // example, two 2-byte entries cost 2 × (1 + 1 + 2) = 8 bytes, and an empty list costs 0.
          size += ProtoAdapter.BYTES.asRepeated().encodedSizeWithTag(1, value.commsVersion)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: InitializeBleBackend) {
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.commsVersion)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer prepends, so unknown bytes go first here and the repeated entries end
        // up ahead of them in the output.
        public override fun encode(writer: ReverseProtoWriter, `value`: InitializeBleBackend):
            Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.BYTES.asRepeated().encodeWithTag(writer, 1, value.commsVersion)
        }

        public override fun decode(reader: ProtoReader): InitializeBleBackend {
          // Collects entries in arrival order; each tag-1 occurrence appends one, so duplicates
          // are kept.
          val commsVersion = mutableListOf<ByteString>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> commsVersion.add(ProtoAdapter.BYTES.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // Input with no tag 1 yields an empty list rather than an error.
          return InitializeBleBackend(
            commsVersion = commsVersion,
            unknownFields = unknownFields
          )
        }

        // Keeps commsVersion and clears only unknownFields.
        public override fun redact(`value`: InitializeBleBackend): InitializeBleBackend =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      /**
       * Fixed serialization id for this nested message type.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
