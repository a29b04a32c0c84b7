/*
 * DisplayLoyaltyEarnRewards and its nested PointsTerminology are two Wire proto2 messages that
 * declare no fields, so each holds only its unknownFields bytes. In each adapter, decode sends
 * every tag to readUnknownField and both encode paths write the bytes back as read. newBuilder and
 * build carry the bytes across, so a decode followed by an encode reproduces the input.
 * PointsTerminology is nested only by name: it has its own adapter, builder and Parcelable
 * creator, and DisplayLoyaltyEarnRewards neither holds nor encodes one.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Seller-to-buyer comms message with no fields that its callers read; unknown fields are kept.
 */
class DisplayLoyaltyEarnRewards(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayLoyaltyEarnRewards, DisplayLoyaltyEarnRewards.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayLoyaltyEarnRewards) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The cache lives in the Message base class, with 0 meaning not yet computed, so a hash that
    // really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is never filled, so the text is always DisplayLoyaltyEarnRewards{} and unknown
    // bytes are never shown.
    return result.joinToString(prefix = "DisplayLoyaltyEarnRewards{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): DisplayLoyaltyEarnRewards = DisplayLoyaltyEarnRewards(unknownFields)

  class Builder : Message.Builder<DisplayLoyaltyEarnRewards, Builder>() {
    override fun build(): DisplayLoyaltyEarnRewards = DisplayLoyaltyEarnRewards(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayLoyaltyEarnRewards> = object : ProtoAdapter<DisplayLoyaltyEarnRewards>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplayLoyaltyEarnRewards::class,
      "type.googleapis.com/squareup.comms.DisplayLoyaltyEarnRewards",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // The size is exactly the byte count of the kept unknown fields, since nothing else is
      // written.
      override fun encodedSize(value: DisplayLoyaltyEarnRewards): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayLoyaltyEarnRewards) {
        writer.writeBytes(value.unknownFields)
      }

      // A single write of the unknown bytes, so the reverse writer's back-to-front order changes
      // nothing here.
      override fun encode(writer: ReverseProtoWriter, value: DisplayLoyaltyEarnRewards) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayLoyaltyEarnRewards {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayLoyaltyEarnRewards(
          unknownFields = unknownFields
        )
      }

      // Unknown fields are the only content, so the redacted copy is always an empty message.
      override fun redact(value: DisplayLoyaltyEarnRewards): DisplayLoyaltyEarnRewards = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayLoyaltyEarnRewards> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Declared inside DisplayLoyaltyEarnRewards but independent of it: the ADAPTER named in this
   * constructor resolves to PointsTerminology's own companion, not the outer one.
   */
  class PointsTerminology(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PointsTerminology, PointsTerminology.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PointsTerminology) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Same caching rule as the outer message: a stored 0 means not yet computed.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "PointsTerminology{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): PointsTerminology = PointsTerminology(unknownFields)

    class Builder : Message.Builder<PointsTerminology, Builder>() {
      override fun build(): PointsTerminology = PointsTerminology(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PointsTerminology> = object : ProtoAdapter<PointsTerminology>(
        FieldEncoding.LENGTH_DELIMITED,
        PointsTerminology::class,
        "type.googleapis.com/squareup.comms.DisplayLoyaltyEarnRewards.PointsTerminology",
        Syntax.PROTO_2,
        null,
        "comms.proto"
      ) {
        override fun encodedSize(value: PointsTerminology): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: PointsTerminology) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: PointsTerminology) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to readUnknownField, so any content a peer sends ends up in
        // unknownFields.
        override fun decode(reader: ProtoReader): PointsTerminology {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return PointsTerminology(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown fields leaves nothing, so redaction yields an empty
        // PointsTerminology.
        override fun redact(value: PointsTerminology): PointsTerminology = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels as ADAPTER's encoding, which for this type is just the unknown bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PointsTerminology> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
