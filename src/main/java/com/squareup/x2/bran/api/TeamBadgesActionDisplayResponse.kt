/*
 * Defines a proto2 message with two optional nested messages, and its Wire serialization. Neither
 * nested message has any declared field, so each one only keeps the unknown bytes it was decoded
 * with. Each type's companion ADAPTER does sizing, encoding, decoding and redaction. The outer
 * adapter hands tags 1 and 2 to the nested adapters and keeps any other tag as unknown bytes.
 * Builders collect values in mutable fields and build() turns them into immutable instances;
 * newBuilder() and copy() go the other way. Each CREATOR sends instances through Android Parcels
 * by way of its ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Both fields are nullable, and null means the field is left off the wire. unknownFields holds the
 * bytes of any unrecognized tags, so re-encoding a decoded instance writes them back out.
 */
class TeamBadgesActionDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.TeamBadgesActionDisplayResponse${'$'}RemoveBadgePairing#ADAPTER"
  )
  @JvmField
  val remove_badge_pairing: RemoveBadgePairing? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.TeamBadgesActionDisplayResponse${'$'}CancelPairingOverwrite#ADAPTER"
  )
  @JvmField
  val cancel_pairing_overwrite: CancelPairingOverwrite? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TeamBadgesActionDisplayResponse, TeamBadgesActionDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so calling build() on the result with no changes
   * gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.remove_badge_pairing = remove_badge_pairing
    builder.cancel_pairing_overwrite = cancel_pairing_overwrite
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are part of equality, so two messages with the same nested values but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TeamBadgesActionDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (remove_badge_pairing != other.remove_badge_pairing) return false
    if (cancel_pairing_overwrite != other.cancel_pairing_overwrite) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed.
   * Example: if the unknown bytes hash to h and both fields are null, the result is (h*37+0)*37+0
   * = 1369*h. A true result of 0 is simply recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (remove_badge_pairing?.hashCode() ?: 0)
      result = result * 37 + (cancel_pairing_overwrite?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown bytes are never shown, so an instance with both
   * fields null prints as TeamBadgesActionDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (remove_badge_pairing != null) result += """remove_badge_pairing=$remove_badge_pairing"""
    if (cancel_pairing_overwrite != null) result += """cancel_pairing_overwrite=$cancel_pairing_overwrite"""
    return result.joinToString(prefix = "TeamBadgesActionDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    remove_badge_pairing: RemoveBadgePairing? = this.remove_badge_pairing,
    cancel_pairing_overwrite: CancelPairingOverwrite? = this.cancel_pairing_overwrite,
    unknownFields: ByteString = this.unknownFields
  ): TeamBadgesActionDisplayResponse =
      TeamBadgesActionDisplayResponse(remove_badge_pairing, cancel_pairing_overwrite, unknownFields)

  /**
   * Builder fields are public and mutable. Each setter returns the builder so calls can be chained
   * before build().
   */
  class Builder : Message.Builder<TeamBadgesActionDisplayResponse, Builder>() {
    @JvmField
    var remove_badge_pairing: RemoveBadgePairing? = null

    @JvmField
    var cancel_pairing_overwrite: CancelPairingOverwrite? = null

    fun remove_badge_pairing(remove_badge_pairing: RemoveBadgePairing?) = apply {
      this.remove_badge_pairing = remove_badge_pairing
    }

    fun cancel_pairing_overwrite(cancel_pairing_overwrite: CancelPairingOverwrite?) = apply {
      this.cancel_pairing_overwrite = cancel_pairing_overwrite
    }

    // buildUnknownFields() carries over any bytes added through addUnknownFields, such as those
    // copied by newBuilder().
    override fun build(): TeamBadgesActionDisplayResponse {
      return TeamBadgesActionDisplayResponse(remove_badge_pairing, cancel_pairing_overwrite,
          buildUnknownFields())
    }
  }

  /**
   * Its only state is unknownFields. Two instances decoded from bodies with the same unrecognized
   * bytes, including empty bodies, are therefore equal and hash the same.
   */
  class RemoveBadgePairing(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RemoveBadgePairing, RemoveBadgePairing.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RemoveBadgePairing) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Computed on every call rather than cached, since the value depends only on the unknown
     * bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The list is always empty, so the result is always RemoveBadgePairing{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "RemoveBadgePairing{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): RemoveBadgePairing =
        RemoveBadgePairing(unknownFields)

    class Builder : Message.Builder<RemoveBadgePairing, Builder>() {
      override fun build(): RemoveBadgePairing {
        return RemoveBadgePairing(buildUnknownFields())
      }
    }

    companion object {
      /**
       * LENGTH_DELIMITED matches how this message sits inside the parent, as length-prefixed bytes
       * under tag 1. The type URL names it when it is packed into an Any.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<RemoveBadgePairing> = object : ProtoAdapter<RemoveBadgePairing>(
        FieldEncoding.LENGTH_DELIMITED, 
        RemoveBadgePairing::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesActionDisplayResponse.RemoveBadgePairing", 
        Syntax.PROTO_2, 
        null, 
        "displays/team_badges_display.proto"
      ) {
        // With no declared fields the size is just the unknown byte count. An empty instance is 0
        // bytes, so inside the parent it costs only its key byte and a one-byte zero length.
        override fun encodedSize(value: RemoveBadgePairing): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: RemoveBadgePairing) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: RemoveBadgePairing) {
          writer.writeBytes(value.unknownFields)
        }

        // No tags are declared, so every tag read is kept as unknown bytes, in the order read.
        override fun decode(reader: ProtoReader): RemoveBadgePairing {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return RemoveBadgePairing(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty instance equal to RemoveBadgePairing().
        override fun redact(value: RemoveBadgePairing): RemoveBadgePairing = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels hold the ADAPTER encoding, so unknown bytes survive a trip through a Parcel.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<RemoveBadgePairing> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same structure as RemoveBadgePairing: no declared fields, only unknown bytes. It is
   * carried under tag 2 of the parent.
   */
  class CancelPairingOverwrite(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CancelPairingOverwrite, CancelPairingOverwrite.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CancelPairingOverwrite) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Computed on every call, not cached.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "CancelPairingOverwrite{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): CancelPairingOverwrite =
        CancelPairingOverwrite(unknownFields)

    class Builder : Message.Builder<CancelPairingOverwrite, Builder>() {
      override fun build(): CancelPairingOverwrite {
        return CancelPairingOverwrite(buildUnknownFields())
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CancelPairingOverwrite> = object : ProtoAdapter<CancelPairingOverwrite>(
        FieldEncoding.LENGTH_DELIMITED, 
        CancelPairingOverwrite::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesActionDisplayResponse.CancelPairingOverwrite", 
        Syntax.PROTO_2, 
        null, 
        "displays/team_badges_display.proto"
      ) {
        // Example: an empty instance encodes to 0 bytes.
        override fun encodedSize(value: CancelPairingOverwrite): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: CancelPairingOverwrite) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: CancelPairingOverwrite) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag inside this message is kept as unknown bytes.
        override fun decode(reader: ProtoReader): CancelPairingOverwrite {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return CancelPairingOverwrite(
            unknownFields = unknownFields
          )
        }

        // Redaction clears the unknown bytes and returns an empty instance.
        override fun redact(value: CancelPairingOverwrite): CancelPairingOverwrite = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<CancelPairingOverwrite> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each field here is a nested message, so adapters and their tag numbers must stay in step
   * across encodedSize, both encode methods, decode and redact.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TeamBadgesActionDisplayResponse> = object : ProtoAdapter<TeamBadgesActionDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      TeamBadgesActionDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.TeamBadgesActionDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/team_badges_display.proto"
    ) {
      // encodedSizeWithTag gives 0 for a null value. Example: with both fields set to empty
      // instances and no unknown bytes, each field takes a one-byte key ((1<<3)|2 = 10 for tag 1)
      // plus a one-byte zero length, so the total is 4.
      override fun encodedSize(value: TeamBadgesActionDisplayResponse): Int {
        var size = value.unknownFields.size
        size += RemoveBadgePairing.ADAPTER.encodedSizeWithTag(1, value.remove_badge_pairing)
        size += CancelPairingOverwrite.ADAPTER.encodedSizeWithTag(2, value.cancel_pairing_overwrite)
        return size
      }

      // Writes tag 1, then tag 2, then the unknown bytes. Null fields write nothing.
      override fun encode(writer: ProtoWriter, value: TeamBadgesActionDisplayResponse) {
        RemoveBadgePairing.ADAPTER.encodeWithTag(writer, 1, value.remove_badge_pairing)
        CancelPairingOverwrite.ADAPTER.encodeWithTag(writer, 2, value.cancel_pairing_overwrite)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from back to front, so these calls come in the
      // opposite order to the forward encoder. The final byte order still puts tag 1 first and the
      // unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, value: TeamBadgesActionDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        CancelPairingOverwrite.ADAPTER.encodeWithTag(writer, 2, value.cancel_pairing_overwrite)
        RemoveBadgePairing.ADAPTER.encodeWithTag(writer, 1, value.remove_badge_pairing)
      }

      // Fields start as null, so a tag missing from the input stays absent. If a tag appears more
      // than once, the later value replaces the earlier one, because each assignment overwrites.
      // Unrecognized tags are collected into unknownFields.
      override fun decode(reader: ProtoReader): TeamBadgesActionDisplayResponse {
        var remove_badge_pairing: RemoveBadgePairing? = null
        var cancel_pairing_overwrite: CancelPairingOverwrite? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> remove_badge_pairing = RemoveBadgePairing.ADAPTER.decode(reader)
            2 -> cancel_pairing_overwrite = CancelPairingOverwrite.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TeamBadgesActionDisplayResponse(
          remove_badge_pairing = remove_badge_pairing,
          cancel_pairing_overwrite = cancel_pairing_overwrite,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted through its own adapter, and the outer unknown
      // bytes are cleared. Null fields stay null.
      override fun redact(value: TeamBadgesActionDisplayResponse): TeamBadgesActionDisplayResponse = value.copy(
        remove_badge_pairing = value.remove_badge_pairing?.let(RemoveBadgePairing.ADAPTER::redact),
        cancel_pairing_overwrite = value.cancel_pairing_overwrite?.let(CancelPairingOverwrite.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets the outer message be written to and read from Android Parcels through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TeamBadgesActionDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
