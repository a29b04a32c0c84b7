/*
 * Describes the buyer display's eGift card activation flow as four messages, the outer state and
 * three nested steps, none of which declares a field. Each type keeps every byte it decodes as
 * unknownFields and writes those bytes back unchanged. Each nested class has its own companion
 * ADAPTER and CREATOR, and that nearer companion's ADAPTER is the one its constructor hands to
 * AndroidMessage. The outer message has no field that holds a nested step, so a step that arrives
 * inside the outer message is kept only as raw retained bytes.
 */
package com.squareup.comms.protos.common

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
 * Where the eGift card activation flow stands, as shown on the buyer display; its nested messages are
 * the steps the displays render.
 */
class ActivateEGiftCardState(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActivateEGiftCardState, ActivateEGiftCardState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the retained bytes into the new builder; without this, newBuilder().build() would lose
   * them and no longer equal the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivateEGiftCardState) return false
    // With no declared fields, the retained bytes are the whole comparison, so two instances built
    // with no bytes are equal.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Uses the base class's cached hash, where 0 stands for not yet computed; the value is stored
   * after the first call so later calls skip hashing the bytes again.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list stays empty because there are no fields to print, so the output is always
    // ActivateEGiftCardState{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ActivateEGiftCardState{", separator = ", ", postfix = "}")
  }

  /**
   * The retained bytes are the only thing copy can change, so copy() with no arguments gives an
   * equal instance.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ActivateEGiftCardState = ActivateEGiftCardState(unknownFields)

  /**
   * Holds only the unknown fields added through addUnknownFields, which build turns into the new
   * instance's bytes.
   */
  class Builder : Message.Builder<ActivateEGiftCardState, Builder>() {
    override fun build(): ActivateEGiftCardState = ActivateEGiftCardState(
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The buyer is choosing the card design.
   */
  class ChoosingDesign(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingDesign, ChoosingDesign.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // The type check keeps the steps apart: a ChoosingDesign never equals a ChoosingAmount, even
      // when both hold the same bytes.
      if (other !is ChoosingDesign) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Computed once from the retained bytes and then cached in the base class field.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // Always yields ChoosingDesign{}, since no entry is ever added.
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ChoosingDesign{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ChoosingDesign = ChoosingDesign(unknownFields)

    class Builder : Message.Builder<ChoosingDesign, Builder>() {
      override fun build(): ChoosingDesign = ChoosingDesign(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The type URL places this step under ActivateEGiftCardState when it is packed into a
       * protobuf Any. LENGTH_DELIMITED lets the message be embedded as a field of another message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingDesign> = object : ProtoAdapter<ChoosingDesign>(
        FieldEncoding.LENGTH_DELIMITED,
        ChoosingDesign::class,
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingDesign",
        Syntax.PROTO_2,
        null,
        "common.proto"
      ) {
        // Reports exactly the byte count that encode writes, so a step holding 3 retained bytes
        // has an encodedSize of 3.
        override fun encodedSize(value: ChoosingDesign): Int {
          var size = value.unknownFields.size
          return size
        }

        // Writes the retained bytes as they are. They already include their own tags, so no tag or
        // length prefix is added here.
        override fun encode(writer: ProtoWriter, value: ChoosingDesign) {
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer fills its buffer from the end, but with a single write the output
        // matches the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ChoosingDesign) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ChoosingDesign {
          // Every tag falls to the else branch, where readUnknownField keeps the field so
          // forEachTag can return all of them as bytes.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return ChoosingDesign(
            unknownFields = unknownFields
          )
        }

        // Clears the retained bytes, leaving an instance equal to ChoosingDesign().
        override fun redact(value: ChoosingDesign): ChoosingDesign = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcels hold the ADAPTER encoding, so a parcel round trip keeps the same retained bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingDesign> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The buyer is choosing the amount.
   */
  class ChoosingAmount(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingAmount, ChoosingAmount.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // Only another ChoosingAmount with identical retained bytes compares equal.
      if (other !is ChoosingAmount) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      // A hash of 0 cannot be told apart from the unset cache value, so such a hash is computed
      // again on each call; the result stays correct.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      // No fields are listed, so the string is always ChoosingAmount{}.
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ChoosingAmount{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ChoosingAmount = ChoosingAmount(unknownFields)

    class Builder : Message.Builder<ChoosingAmount, Builder>() {
      override fun build(): ChoosingAmount = ChoosingAmount(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingAmount> = object : ProtoAdapter<ChoosingAmount>(
        FieldEncoding.LENGTH_DELIMITED,
        ChoosingAmount::class,
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingAmount",
        Syntax.PROTO_2,
        null,
        "common.proto"
      ) {
        // Equals the retained byte count, since encode writes nothing else; an empty step has size
        // 0.
        override fun encodedSize(value: ChoosingAmount): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ChoosingAmount) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ChoosingAmount) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ChoosingAmount {
          // Every field read is unknown here, so all of them end up in the returned bytes in the
          // order they were read.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return ChoosingAmount(
            unknownFields = unknownFields
          )
        }

        // Redaction removes the retained bytes, which are the step's only content.
        override fun redact(value: ChoosingAmount): ChoosingAmount = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingAmount> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The buyer is entering a custom amount.
   */
  class ChoosingCustomAmount(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ChoosingCustomAmount, ChoosingCustomAmount.Builder>(ADAPTER, unknownFields) {
    /**
     * Starts the builder from the retained bytes, so build reproduces this step.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ChoosingCustomAmount) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Prints ChoosingCustomAmount{} whatever bytes are retained.
      return result.joinToString(prefix = "ChoosingCustomAmount{", separator = ", ", postfix = "}")
    }

    fun copy(
      unknownFields: ByteString = this.unknownFields
    ): ChoosingCustomAmount = ChoosingCustomAmount(unknownFields)

    class Builder : Message.Builder<ChoosingCustomAmount, Builder>() {
      override fun build(): ChoosingCustomAmount = ChoosingCustomAmount(
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChoosingCustomAmount> = object : ProtoAdapter<ChoosingCustomAmount>(
        FieldEncoding.LENGTH_DELIMITED,
        ChoosingCustomAmount::class,
        "type.googleapis.com/squareup.comms.ActivateEGiftCardState.ChoosingCustomAmount",
        Syntax.PROTO_2,
        null,
        "common.proto"
      ) {
        // Must agree with encode, and both use only the retained bytes.
        override fun encodedSize(value: ChoosingCustomAmount): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: ChoosingCustomAmount) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: ChoosingCustomAmount) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ChoosingCustomAmount {
          // An empty input makes forEachTag return empty bytes, giving an instance equal to
          // ChoosingCustomAmount().
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {

              else -> reader.readUnknownField(tag)
            }
          }
          return ChoosingCustomAmount(
            unknownFields = unknownFields
          )
        }

        // After redaction nothing remains, so every redacted custom amount step is equal to every
        // other.
        override fun redact(value: ChoosingCustomAmount): ChoosingCustomAmount = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Builds Parcelable support from ADAPTER, so parcels and the wire format carry the same
       * bytes.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ChoosingCustomAmount> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Handles only the outer state. Nested steps found in its input are not decoded into their own
     * types but kept as retained bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ActivateEGiftCardState> = object : ProtoAdapter<ActivateEGiftCardState>(
      FieldEncoding.LENGTH_DELIMITED,
      ActivateEGiftCardState::class,
      "type.googleapis.com/squareup.comms.ActivateEGiftCardState",
      Syntax.PROTO_2,
      null,
      "common.proto"
    ) {
      // Counts only the retained bytes, matching what both encode overloads write.
      override fun encodedSize(value: ActivateEGiftCardState): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ActivateEGiftCardState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ActivateEGiftCardState) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ActivateEGiftCardState {
        // With no known tags, each field read becomes a retained unknown field of the outer state.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ActivateEGiftCardState(
          unknownFields = unknownFields
        )
      }

      // Returns an instance with the retained bytes removed, equal to ActivateEGiftCardState().
      override fun redact(value: ActivateEGiftCardState): ActivateEGiftCardState = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ActivateEGiftCardState> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Version marker used when Java serialization handles this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
