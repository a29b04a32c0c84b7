/*
 * Defines a protobuf message describing a fee: a repeated list of string price selectors, an
 * optional type, an optional Money amount, an optional party account id and an optional effective
 * time string, plus unknown fields kept as raw bytes. The companion ADAPTER converts between this
 * class and the wire format, and it produces the redacted copy. Instances are built by decode, by
 * Builder.build or by copy, and each of these goes through the constructor. There, the price
 * selector list is passed through immutableCopyOf before it is stored. CREATOR sends Android
 * parceling through ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * price_selector is a plain constructor parameter rather than a property, because the stored field
 * below wraps it.
 */
class AppProcessingFee(
  price_selector: List<String> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val party_account_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val effective_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AppProcessingFee, AppProcessingFee.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  /**
   * The name passed to immutableCopyOf labels the list in any error it raises. Decode passes the
   * mutable list it filled, and this step is what keeps the field from being that list.
   */
  @JvmField
  val price_selector: List<String> = immutableCopyOf("price_selector", price_selector)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin. The builder receives every field and the unknown bytes, so build
   * reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.price_selector = price_selector
    builder.type = type
    builder.amount_money = amount_money
    builder.party_account_id = party_account_id
    builder.effective_at = effective_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppProcessingFee) return false
    // The unknown bytes are compared too, so messages that match on all five fields can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (price_selector != other.price_selector) return false
    if (type != other.type) return false
    if (amount_money != other.amount_money) return false
    if (party_account_id != other.party_account_id) return false
    if (effective_at != other.effective_at) return false
    return true
  }

  override fun hashCode(): Int {
    // A zero result means "not computed" and triggers a fresh calculation. Each field is folded in
    // as result times 37 plus the field's hash, with 0 used for a null field. An empty list adds
    // the empty list's hash, not 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_selector.hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (party_account_id?.hashCode() ?: 0)
      result = result * 37 + (effective_at?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only set fields appear. With only type set to x, the output is AppProcessingFee{type=x}.
    // String values go through sanitize, and the amount uses Money's own toString.
    if (price_selector.isNotEmpty()) result += """price_selector=${sanitize(price_selector)}"""
    if (type != null) result += """type=${sanitize(type)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (party_account_id != null) result += """party_account_id=${sanitize(party_account_id)}"""
    if (effective_at != null) result += """effective_at=${sanitize(effective_at)}"""
    return result.joinToString(prefix = "AppProcessingFee{", separator = ", ", postfix = "}")
  }

  /**
   * Passing a new price_selector list sends it through the constructor again, so the stored list
   * is always the wrapped one.
   */
  fun copy(
    price_selector: List<String> = this.price_selector,
    type: String? = this.type,
    amount_money: Money? = this.amount_money,
    party_account_id: String? = this.party_account_id,
    effective_at: String? = this.effective_at,
    unknownFields: ByteString = this.unknownFields
  ): AppProcessingFee = AppProcessingFee(price_selector, type, amount_money, party_account_id,
      effective_at, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppProcessingFee> = object : ProtoAdapter<AppProcessingFee>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppProcessingFee::class, 
      "type.googleapis.com/squareup.connect.v2.AppProcessingFee", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(value: AppProcessingFee): Int {
        var size = value.unknownFields.size
        // Must agree with encode, which writes the same five tags plus the unknown bytes. Null
        // fields and an empty list are not written.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.price_selector)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.party_account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.effective_at)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppProcessingFee) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.party_account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.effective_at)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written from tag 5 down to tag 1, after the unknown bytes, because a reverse
      // writer prepends each step. The resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: AppProcessingFee) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.effective_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.party_account_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.price_selector)
      }

      override fun decode(reader: ProtoReader): AppProcessingFee {
        val price_selector = mutableListOf<String>()
        var type: String? = null
        var amount_money: Money? = null
        var party_account_id: String? = null
        var effective_at: String? = null
        // forEachTag calls the block once for each field read and returns the bytes of the tags
        // that are not handled here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one string, so three entries on the wire give a list
            // of three in wire order. For the other tags, a repeated occurrence overwrites the
            // earlier value.
            1 -> price_selector.add(ProtoAdapter.STRING.decode(reader))
            2 -> type = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            4 -> party_account_id = ProtoAdapter.STRING.decode(reader)
            5 -> effective_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppProcessingFee(
          price_selector = price_selector,
          type = type,
          amount_money = amount_money,
          party_account_id = party_account_id,
          effective_at = effective_at,
          unknownFields = unknownFields
        )
      }

      // Only the amount is redacted, through Money's own adapter. The type, selectors, account id
      // and time are kept as they are, while all unknown bytes are removed.
      override fun redact(value: AppProcessingFee): AppProcessingFee = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcels as the protobuf encoding produced by ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<AppProcessingFee> = AndroidMessage.newCreator(ADAPTER)
  }

  class Builder : Message.Builder<AppProcessingFee, Builder>() {
    /**
     * Starts empty, so build gives an empty list when no selectors are set.
     */
    @JvmField
    var price_selector: List<String> = emptyList()

    @JvmField
    var type: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var party_account_id: String? = null

    @JvmField
    var effective_at: String? = null

    fun price_selector(price_selector: List<String>): Builder {
      // Rejects null elements when the list is set through this method. Assigning the field
      // directly skips this check, which leaves immutableCopyOf in the constructor as the
      // remaining guard.
      checkElementsNotNull(price_selector)
      this.price_selector = price_selector
      return this
    }

    fun type(type: String?): Builder {
      this.type = type
      return this
    }

    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    fun party_account_id(party_account_id: String?): Builder {
      this.party_account_id = party_account_id
      return this
    }

    fun effective_at(effective_at: String?): Builder {
      this.effective_at = effective_at
      return this
    }

    /**
     * Unknown fields collected through addUnknownFields, for example by newBuilder, are carried
     * into the new message.
     */
    override fun build(): AppProcessingFee = AppProcessingFee(
      price_selector = price_selector,
      type = type,
      amount_money = amount_money,
      party_account_id = party_account_id,
      effective_at = effective_at,
      unknownFields = buildUnknownFields()
    )
  }
}
