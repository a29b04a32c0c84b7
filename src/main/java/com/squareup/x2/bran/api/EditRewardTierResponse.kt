/*
 * Defines a proto2 message with two optional nested messages: a quantity update that carries a
 * required int32, and a confirmation that has no declared fields. Each message class pairs an
 * immutable value with a mutable Builder, and its companion holds a ProtoAdapter plus a Parcelable
 * CREATOR built from that adapter. The outer adapter delegates field tags 1 and 2 to the nested
 * adapters for sizing, encoding, decoding and redaction. Every adapter keeps unrecognized tags as
 * raw bytes in unknownFields, so a decode and re-encode carries them through unchanged.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import java.io.IOException

/**
 * The two fields are independent and nullable: the code does not stop both or neither from being
 * set, and a null field is left out of the encoded bytes.
 */
class EditRewardTierResponse (
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.EditRewardTierResponse\$UpdateRewardTierQuantity#ADAPTER"
  )
  @JvmField
  val on_update_reward_tier_quantity: UpdateRewardTierQuantity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.EditRewardTierResponse\$ConfirmEditRewardTier#ADAPTER"
  )
  @JvmField
  val on_confirm_edit_reward_tier: ConfirmEditRewardTier? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EditRewardTierResponse, EditRewardTierResponse.Builder>(ADAPTER, unknownFields) {

  /**
   * Copies the field references and the preserved unknown bytes, so calling build() on an
   * untouched builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_update_reward_tier_quantity = on_update_reward_tier_quantity
    builder.on_confirm_edit_reward_tier = on_confirm_edit_reward_tier
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with the same known fields but different
   * preserved unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditRewardTierResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_update_reward_tier_quantity != other.on_update_reward_tier_quantity) return false
    if (on_confirm_edit_reward_tier != other.on_confirm_edit_reward_tier) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a hash
   * that really is 0 is worked out again on every call. The formula is u*37*37 + h1*37 + h2, with
   * int overflow wrapping, where u is the unknown-bytes hash, h1 and h2 are the field hashes, and
   * 0 stands in for a null field.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (on_update_reward_tier_quantity?.hashCode() ?: 0)
      result = result * 37 + (on_confirm_edit_reward_tier?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknown bytes are never shown, so a message with both
   * fields null prints EditRewardTierResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_update_reward_tier_quantity != null) result += """on_update_reward_tier_quantity=$on_update_reward_tier_quantity"""
    if (on_confirm_edit_reward_tier != null) result += """on_confirm_edit_reward_tier=$on_confirm_edit_reward_tier"""
    return result.joinToString(prefix = "EditRewardTierResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    on_update_reward_tier_quantity: UpdateRewardTierQuantity? = this.on_update_reward_tier_quantity,
    on_confirm_edit_reward_tier: ConfirmEditRewardTier? = this.on_confirm_edit_reward_tier,
    unknownFields: ByteString = this.unknownFields
  ): EditRewardTierResponse = EditRewardTierResponse(on_update_reward_tier_quantity,
      on_confirm_edit_reward_tier, unknownFields)

  class Builder : Message.Builder<EditRewardTierResponse, Builder>() {
    @JvmField
    var on_update_reward_tier_quantity: UpdateRewardTierQuantity? = null

    @JvmField
    var on_confirm_edit_reward_tier: ConfirmEditRewardTier? = null

    fun on_update_reward_tier_quantity(on_update_reward_tier_quantity: UpdateRewardTierQuantity?):
        Builder {
      this.on_update_reward_tier_quantity = on_update_reward_tier_quantity
      return this
    }

    fun on_confirm_edit_reward_tier(on_confirm_edit_reward_tier: ConfirmEditRewardTier?): Builder {
      this.on_confirm_edit_reward_tier = on_confirm_edit_reward_tier
      return this
    }

    // This level has no required fields, so build never throws. buildUnknownFields returns
    // whatever bytes were added through addUnknownFields.
    override fun build(): EditRewardTierResponse {
      return EditRewardTierResponse(
          on_update_reward_tier_quantity = on_update_reward_tier_quantity,
          on_confirm_edit_reward_tier = on_confirm_edit_reward_tier,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Has no declared fields, so its encoded body is only the unknown bytes it preserved. It is
   * empty for an instance built fresh.
   */
  class ConfirmEditRewardTier(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ConfirmEditRewardTier, ConfirmEditRewardTier.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ConfirmEditRewardTier) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other classes, the hash is not cached. It is read from unknownFields on every
     * call.
     */
    override fun hashCode(): Int {
      return unknownFields.hashCode()
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ConfirmEditRewardTier{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): ConfirmEditRewardTier =
        ConfirmEditRewardTier(unknownFields)

    class Builder : Message.Builder<ConfirmEditRewardTier, Builder>() {
      override fun build(): ConfirmEditRewardTier {
        return ConfirmEditRewardTier(
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ConfirmEditRewardTier> = object : ProtoAdapter<ConfirmEditRewardTier>(
        FieldEncoding.LENGTH_DELIMITED,
        ConfirmEditRewardTier::class,
        "type.googleapis.com/com.squareup.x2.bran.api.EditRewardTierResponse.ConfirmEditRewardTier",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // The size is just the count of preserved bytes, 0 for a fresh instance. The tag and
        // length prefix are added by the caller through encodedSizeWithTag.
        override fun encodedSize(value: ConfirmEditRewardTier): Int {
          var size = value.unknownFields.size
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: ConfirmEditRewardTier) {
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: ConfirmEditRewardTier) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag lands in the else path of readUnknownField, so all content read here is kept
        // as unknown bytes.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): ConfirmEditRewardTier {
          val unknownFields = reader.forEachTag { tag ->
              reader.readUnknownField(tag)
          }
          return ConfirmEditRewardTier(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty message, since nothing else is stored.
        override fun redact(value: ConfirmEditRewardTier): ConfirmEditRewardTier = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ConfirmEditRewardTier> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * quantity is a non-null Int here. Its absence can only be seen in the Builder or during decode,
   * and both throw rather than build an instance without it.
   */
  class UpdateRewardTierQuantity(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
    )
    @JvmField
    val quantity: Int,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<UpdateRewardTierQuantity, UpdateRewardTierQuantity.Builder>(ADAPTER,
      unknownFields) {

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.quantity = quantity
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UpdateRewardTierQuantity) return false
      if (unknownFields != other.unknownFields) return false
      if (quantity != other.quantity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + quantity.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """quantity=$quantity"""
      return result.joinToString(prefix = "UpdateRewardTierQuantity{", separator = ", ", postfix =
          "}")
    }

    fun copy(
      quantity: Int = this.quantity,
      unknownFields: ByteString = this.unknownFields
    ): UpdateRewardTierQuantity = UpdateRewardTierQuantity(quantity, unknownFields)

    class Builder : Message.Builder<UpdateRewardTierQuantity, Builder>() {
      // Stays null until set, so build() can tell a quantity that was never given apart from an
      // explicit 0.
      @JvmField
      var quantity: Int? = null

      fun quantity(quantity: Int): Builder {
        this.quantity = quantity
        return this
      }

      // Throws through missingRequiredFields when quantity was never set. A value of 0 is
      // accepted.
      override fun build(): UpdateRewardTierQuantity {
        return UpdateRewardTierQuantity(
            quantity = quantity ?: throw missingRequiredFields(quantity, "quantity"),
            unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UpdateRewardTierQuantity> =
          object : ProtoAdapter<UpdateRewardTierQuantity>(
        FieldEncoding.LENGTH_DELIMITED,
        UpdateRewardTierQuantity::class,
        "type.googleapis.com/com.squareup.x2.bran.api.EditRewardTierResponse" +
            ".UpdateRewardTierQuantity",
        Syntax.PROTO_2,
        null,
        "displays/front_of_transaction_check_in_display.proto"
      ) {
        // Field 1 is always counted, even at 0, because it is required. For example, quantity 5
        // takes 1 tag byte plus 1 varint byte = 2. Quantity -1 takes 1 + 10 = 11, because negative
        // int32 values are sign-extended to a 10-byte varint.
        override fun encodedSize(value: UpdateRewardTierQuantity): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.quantity)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: UpdateRewardTierQuantity) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.quantity)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output back to front, so writing the unknown bytes first and
        // the quantity last gives the same byte order as the forward encode above.
        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: UpdateRewardTierQuantity) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.quantity)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): UpdateRewardTierQuantity {
          // If tag 1 never appears, quantity stays null and decode throws. If tag 1 repeats, the
          // last value read wins.
          var quantity: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> quantity = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UpdateRewardTierQuantity(
            quantity = quantity ?: throw missingRequiredFields(quantity, "quantity"),
            unknownFields = unknownFields
          )
        }

        // quantity is kept, because only the unknown bytes are cleared here.
        override fun redact(value: UpdateRewardTierQuantity): UpdateRewardTierQuantity =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<UpdateRewardTierQuantity> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EditRewardTierResponse> = object :
        ProtoAdapter<EditRewardTierResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      EditRewardTierResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.EditRewardTierResponse",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // A null field adds nothing. For example, with only the update set to quantity 5 and no
      // unknown bytes: the inner size is 2, plus 1 tag byte and 1 length byte, giving 4.
      override fun encodedSize(value: EditRewardTierResponse): Int {
        var size = value.unknownFields.size
        size += UpdateRewardTierQuantity.ADAPTER.encodedSizeWithTag(1,
            value.on_update_reward_tier_quantity)
        size += ConfirmEditRewardTier.ADAPTER.encodedSizeWithTag(2,
            value.on_confirm_edit_reward_tier)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EditRewardTierResponse) {
        // encodeWithTag writes nothing for a null value, which is how an unset field is left out
        // of the output.
        UpdateRewardTierQuantity.ADAPTER.encodeWithTag(writer, 1,
            value.on_update_reward_tier_quantity)
        ConfirmEditRewardTier.ADAPTER.encodeWithTag(writer, 2,
            value.on_confirm_edit_reward_tier)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: EditRewardTierResponse) {
        // Written in the reverse order of the forward encode (unknown bytes, then field 2, then
        // field 1), so the back-to-front writer yields the same byte order.
        writer.writeBytes(value.unknownFields)
        ConfirmEditRewardTier.ADAPTER.encodeWithTag(writer, 2,
            value.on_confirm_edit_reward_tier)
        UpdateRewardTierQuantity.ADAPTER.encodeWithTag(writer, 1,
            value.on_update_reward_tier_quantity)
      }

      // Tags other than 1 and 2 are kept as unknown bytes. A repeated tag 1 or 2 replaces the
      // earlier nested message instead of merging with it.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EditRewardTierResponse {
        var on_update_reward_tier_quantity: UpdateRewardTierQuantity? = null
        var on_confirm_edit_reward_tier: ConfirmEditRewardTier? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_update_reward_tier_quantity = UpdateRewardTierQuantity.ADAPTER.decode(reader)
            2 -> on_confirm_edit_reward_tier = ConfirmEditRewardTier.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EditRewardTierResponse(
          on_update_reward_tier_quantity = on_update_reward_tier_quantity,
          on_confirm_edit_reward_tier = on_confirm_edit_reward_tier,
          unknownFields = unknownFields
        )
      }

      // Redacts each non-null nested message with its own adapter and clears unknown bytes at both
      // levels. The quantity value itself is kept.
      override fun redact(value: EditRewardTierResponse): EditRewardTierResponse = value.copy(
        on_update_reward_tier_quantity =
          value.on_update_reward_tier_quantity?.let(UpdateRewardTierQuantity.ADAPTER::redact),
        on_confirm_edit_reward_tier =
          value.on_confirm_edit_reward_tier?.let(ConfirmEditRewardTier.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message as the bytes produced by ADAPTER, so a Parcel round trip follows the
     * same encode and decode rules as above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EditRewardTierResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
