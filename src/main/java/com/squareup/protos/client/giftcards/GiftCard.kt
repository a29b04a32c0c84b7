/*
 * Wraps one optional State enum under tag 1 as an immutable Kotlin message that can be sized,
 * written forward or backward, read, redacted and parcelled. Decode walks the tags with
 * forEachTag, which returns the bytes of every tag passed to readUnknownField or addUnknownField,
 * and the constructor takes state plus those bytes. copy and Builder.build both create new
 * instances, and redact is copy with the unknown bytes removed.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * A gift card as the gift card service returns it.
 */
class GiftCard(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.giftcards.GiftCard${'$'}State#ADAPTER"
  )
  @JvmField
  val state: State? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GiftCard, GiftCard.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.state = state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCard) return false
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is the cache, and 0 means not yet computed. Example: unknownFields.hashCode()
    // * 37 + state.hashCode(), or + 0 when state is null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (state?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (state != null) result += """state=${state}"""
    // joinToString adds the prefix and postfix even to an empty list, giving "GiftCard{}"; a set
    // state gives "GiftCard{state=ACTIVE}".
    return result.joinToString(prefix = "GiftCard{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults keep each field not passed, so copy(unknownFields = ByteString.EMPTY) changes only
   * the raw bytes.
   */
  fun copy(
    state: State? = this.state,
    unknownFields: ByteString = this.unknownFields
  ): GiftCard = GiftCard(state, unknownFields)

  class Builder : Message.Builder<GiftCard, Builder>() {
    @JvmField
    var state: State? = null

    fun state(state: State?): Builder {
      this.state = state
      return this
    }

    override fun build(): GiftCard = GiftCard(
      state = state,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The gift card's state; only an active card has a balance to check.
   */
  enum class State(
    override val value: Int
  ) : WireEnum {
    ACTIVE(1),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<State> = object : EnumAdapter<State>(
        State::class,
        Syntax.PROTO_2,
        null
      ) {
        // Called by EnumAdapter to map a wire number; a null return makes decode throw
        // EnumConstantNotFoundException, which GiftCard.ADAPTER.decode catches.
        override fun fromValue(value: Int): State? = State.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): State? = entries.firstOrNull { it.value == value }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftCard> = object : ProtoAdapter<GiftCard>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCard::class,
      "type.googleapis.com/squareup.client.giftcards.GiftCard",
      Syntax.PROTO_2,
      null,
      "squareup/client/giftcards/giftcards.proto"
    ) {
      override fun encodedSize(value: GiftCard): Int {
        // Example: state ACTIVE costs one key byte and one varint byte, 2 in total, plus the raw
        // bytes; a null state adds nothing.
        var size = value.unknownFields.size
        size += State.ADAPTER.encodedSizeWithTag(1, value.state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftCard) {
        State.ADAPTER.encodeWithTag(writer, 1, value.state)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing the unknown bytes first and
      // state second yields the same order as the forward encode: state, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GiftCard) {
        writer.writeBytes(value.unknownFields)
        State.ADAPTER.encodeWithTag(writer, 1, value.state)
      }

      override fun decode(reader: ProtoReader): GiftCard {
        var state: State? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              state = State.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftCard(
          state = state,
          unknownFields = unknownFields
        )
      }

      // Also drops any unrecognised state number kept in the unknown bytes, while a recognised
      // state is kept.
      override fun redact(value: GiftCard): GiftCard = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GiftCard> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
