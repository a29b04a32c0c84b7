/*
 * Defines three Wire proto2 message types, an outer message and two nested ones, that declare no
 * fields, so each instance holds only the unknown-field bytes it was built or decoded with. Each
 * type's companion ADAPTER encodes a message by writing those bytes back unchanged and decodes one
 * by collecting every tag as an unknown field, so data from a richer schema survives a decode and
 * re-encode round trip. newBuilder, Builder.build and copy all pass the same unknownFields value
 * between instances, and equals and hashCode depend on it alone.
 */
package com.squareup.cardreader.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import okio.ByteString

@RootInterfaceOption(
  "com.squareup.cardreader.ReaderMessage.ReaderInput"
)
/**
 * With the default ByteString.EMPTY this is the empty message, whose encoded size is zero.
 */
class LocalSecureSessionFeature(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LocalSecureSessionFeature, LocalSecureSessionFeature.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the current unknown fields makes build() on an untouched builder
   * return an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are the only state, so two freshly constructed instances compare equal, and any
   * difference in the retained bytes makes them unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocalSecureSessionFeature) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the one value equals compares, which keeps the two consistent.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints no content, not even the unknown fields, so every instance gives the same string.
   */
  override fun toString(): String = "LocalSecureSessionFeature{}"

  /**
   * unknownFields is the only property, so copy() with no argument returns an equal but distinct
   * instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): LocalSecureSessionFeature =
      LocalSecureSessionFeature(unknownFields)

  class Builder : Message.Builder<LocalSecureSessionFeature, Builder>() {
    // buildUnknownFields() returns the bytes added through addUnknownFields, such as those seeded
    // by newBuilder.
    override fun build(): LocalSecureSessionFeature = LocalSecureSessionFeature(buildUnknownFields())
  }

  /**
   * Has the same field-free shape as the outer message but its own adapter and nested type URL, so
   * it is encoded and identified separately.
   */
  class InitializeSecureSessionRevocationFeature(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<InitializeSecureSessionRevocationFeature, InitializeSecureSessionRevocationFeature.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is InitializeSecureSessionRevocationFeature) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "InitializeSecureSessionRevocationFeature{}"

    fun copy(unknownFields: ByteString = this.unknownFields): InitializeSecureSessionRevocationFeature =
        InitializeSecureSessionRevocationFeature(unknownFields)

    class Builder : Message.Builder<InitializeSecureSessionRevocationFeature, Builder>() {
      override fun build(): InitializeSecureSessionRevocationFeature =
          InitializeSecureSessionRevocationFeature(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<InitializeSecureSessionRevocationFeature> = object : ProtoAdapter<InitializeSecureSessionRevocationFeature>(
        FieldEncoding.LENGTH_DELIMITED,
        InitializeSecureSessionRevocationFeature::class,
        "type.googleapis.com/com.squareup.cardreader.proto.LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature",
        PROTO_2,
        null,
        "local_secure_session.proto"
      ) {
        // The size is just the retained unknown bytes. For example, 4 stored bytes give 4, which
        // matches what both encode overloads write.
        override fun encodedSize(value: InitializeSecureSessionRevocationFeature): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained bytes verbatim and emits no tags of its own.
        override fun encode(writer: ProtoWriter, value: InitializeSecureSessionRevocationFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer receives the same bytes, so both encode paths give identical output.
        override fun encode(writer: ReverseProtoWriter, value: InitializeSecureSessionRevocationFeature) {
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads to the end of this message and returns whatever readUnknownField
        // gathered. Every tag number therefore lands in unknownFields.
        override fun decode(reader: ProtoReader): InitializeSecureSessionRevocationFeature {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return InitializeSecureSessionRevocationFeature(unknownFields)
        }

        // With no declared fields and the unknown fields dropped, the redacted result equals a
        // default instance.
        override fun redact(value: InitializeSecureSessionRevocationFeature): InitializeSecureSessionRevocationFeature =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same structure as InitializeSecureSessionRevocationFeature. Because equals checks the
   * class, an instance of one never equals an instance of the other, even with identical bytes.
   */
  class CheckLocalSecureSessionRevokedStatus(
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<CheckLocalSecureSessionRevokedStatus, CheckLocalSecureSessionRevokedStatus.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CheckLocalSecureSessionRevokedStatus) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CheckLocalSecureSessionRevokedStatus{}"

    fun copy(unknownFields: ByteString = this.unknownFields): CheckLocalSecureSessionRevokedStatus =
        CheckLocalSecureSessionRevokedStatus(unknownFields)

    class Builder : Message.Builder<CheckLocalSecureSessionRevokedStatus, Builder>() {
      override fun build(): CheckLocalSecureSessionRevokedStatus =
          CheckLocalSecureSessionRevokedStatus(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CheckLocalSecureSessionRevokedStatus> = object : ProtoAdapter<CheckLocalSecureSessionRevokedStatus>(
        FieldEncoding.LENGTH_DELIMITED,
        CheckLocalSecureSessionRevokedStatus::class,
        "type.googleapis.com/com.squareup.cardreader.proto.LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus",
        PROTO_2,
        null,
        "local_secure_session.proto"
      ) {
        // Equals the retained byte count, as in the other two adapters.
        override fun encodedSize(value: CheckLocalSecureSessionRevokedStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CheckLocalSecureSessionRevokedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CheckLocalSecureSessionRevokedStatus) {
          writer.writeBytes(value.unknownFields)
        }

        // Keeps every tag as an unknown field because the message declares none.
        override fun decode(reader: ProtoReader): CheckLocalSecureSessionRevokedStatus {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return CheckLocalSecureSessionRevokedStatus(unknownFields)
        }

        // Returns an instance that carries no data at all.
        override fun redact(value: CheckLocalSecureSessionRevokedStatus): CheckLocalSecureSessionRevokedStatus =
            value.copy(unknownFields = ByteString.EMPTY)
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * This adapter is the one the outer class passes to its Message superclass constructor.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocalSecureSessionFeature> = object : ProtoAdapter<LocalSecureSessionFeature>(
      FieldEncoding.LENGTH_DELIMITED,
      LocalSecureSessionFeature::class,
      "type.googleapis.com/com.squareup.cardreader.proto.LocalSecureSessionFeature",
      PROTO_2,
      null,
      "local_secure_session.proto"
    ) {
      // An instance decoded from empty input has size zero.
      override fun encodedSize(value: LocalSecureSessionFeature): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LocalSecureSessionFeature) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LocalSecureSessionFeature) {
        writer.writeBytes(value.unknownFields)
      }

      // An empty input yields ByteString.EMPTY and so a default instance.
      override fun decode(reader: ProtoReader): LocalSecureSessionFeature {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LocalSecureSessionFeature(unknownFields)
      }

      // Dropping the unknown fields removes all content, because there is nothing else to clear.
      override fun redact(value: LocalSecureSessionFeature): LocalSecureSessionFeature =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
